package common.lib.app.data;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Spells Chinese characters in pinyin as far as the name list's letter index needs it: the
 * Chinese collator orders Hanzi by pinyin, so the last boundary character that a character does
 * not sort before gives its spelling. The table here holds only the first character of each
 * initial letter, so a spelling is that initial letter.
 */
public class PinyinHelper {

    /** First character of each initial, in collation order (阿 = \u963f first). */
    public static final char[] BOUNDARY_CHARS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝".toCharArray();

    /** The spelling of each boundary above (row i belongs to BOUNDARY_CHARS[i]). */
    public static final byte[][] PINYINS = {
            {'a'}, {'b'}, {'c'}, {'d'}, {'e'}, {'f'}, {'g'}, {'h'}, {'j'}, {'k'}, {'l'}, {'m'},
            {'n'}, {'o'}, {'p'}, {'q'}, {'r'}, {'s'}, {'t'}, {'w'}, {'x'}, {'y'}, {'z'}};

    public static final Collator COMPARATOR = Collator.getInstance(Locale.CHINA);

    private static PinyinHelper instance;

    /** Whether this runtime has a Chinese collator (else nothing can be spelled). */
    public final boolean available;

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String pinyin;
    }

    private PinyinHelper(boolean available) {
        this.available = available;
    }

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            boolean found = false;
            for (Locale locale : Collator.getAvailableLocales()) {
                if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE)) {
                    found = true;
                    break;
                }
            }
            instance = new PinyinHelper(found);
        }
        return instance;
    }

    /** Moves the buffered text into the list as one token of the given type. */
    public void addToken(StringBuilder builder, ArrayList<Token> list, int type) {
        Token token = new Token();
        token.type = type;
        token.source = builder.toString();
        token.pinyin = token.source;
        list.add(token);
        builder.setLength(0);
    }
}
