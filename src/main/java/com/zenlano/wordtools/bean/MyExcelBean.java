/*
 * Stores one record's fields as public mutable values with plain getters and setters, and derives
 * a single index letter from name in getLetter. getLetter reads only name plus the shared
 * PinyinHelper instance and its static tables; every other member just stores a value without
 * checks. The class is Serializable with no declared serialVersionUID, so the JVM computes one
 * from the class shape, and adding or retyping a field changes it.
 */
package com.zenlano.wordtools.bean;

import android.text.TextUtils;

import common.lib.app.data.PinyinHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class MyExcelBean implements Serializable {

    public int record_id;
    public long created_time;
    public String name;
    public String file_id;
    public String unique_id;
    public String url;
    public String edit_url;
    public boolean can_edit;
    public String user_id;
    public long updated_time;
    public int file_size;
    public String file_type;


    /**
     * save_success is a String, not a boolean, and nothing in the class interprets it.
     */
    public String save_success;

    public long getCreated_time() {
        return created_time;
    }

    public String getEdit_url() {
        return edit_url;
    }

    public String getFile_id() {
        return file_id;
    }

    public int getFile_size() {
        return file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    /**
     * Returns one lowercase letter a–z taken from how the first character of name resolves. It
     * returns "#" for a null or empty name, a leading digit, an unavailable helper, a leading
     * space, or a first token whose spelling does not start with a–z.
     */
    public String getLetter() {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        if (Character.isDigit(name.toLowerCase().charAt(0))) {
            return "#";
        }

        // Splits the first character into tokens: type 1 is Latin, 2 is pinyin, 3 is anything else
        PinyinHelper helper = PinyinHelper.getInstance();
        // name is non-empty here, so first is exactly one char and the tokenising loop below runs
        // a single time.
        String first = name.substring(0, 1);
        ArrayList<PinyinHelper.Token> list = new ArrayList<>();
        if (helper.available && !TextUtils.isEmpty(first)) {
            int length = first.length();
            StringBuilder builder = new StringBuilder();
            // tokenType records the type of the run buffered in builder; a character of a
            // different type flushes that run through addToken first, so one token never mixes
            // types.
            int tokenType = 1;
            for (int i = 0; i < length; i++) {
                char ch = first.charAt(i);
                if (ch == ' ') {
                    if (builder.length() > 0) {
                        helper.addToken(builder, list, tokenType);
                    }
                } else if (ch < '\u0100') {
                    if (tokenType != 1 && builder.length() > 0) {
                        helper.addToken(builder, list, tokenType);
                    }
                    builder.append(ch);
                    tokenType = 1;
                } else {
                    // Each character at or above U+0100 gets its own Token, and the labelled block
                    // resolve lets the range checks leave early once the type is fixed.
                    PinyinHelper.Token token = new PinyinHelper.Token();
                    String source = Character.toString(ch);
                    token.source = source;
                    resolve:
                    {
                        if (ch < '\u0100') {
                            token.type = 1;
                            token.pinyin = source;
                        } else {
                            // Below the lower bound string (compare < 0) the character becomes
                            // type 3 carrying itself; equal to it maps straight to row 0.
                            int compare = PinyinHelper.COMPARATOR.compare(source, "\u963f");
                            if (compare >= 0) {
                                int index;
                                if (compare == 0) {
                                    token.type = 2;
                                    index = 0;
                                } else {
                                    // Above the upper bound string it is type 3; equal maps to the
                                    // last row; strictly between, index -1 asks for the binary
                                    // search.
                                    compare = PinyinHelper.COMPARATOR.compare(source, "\u9fff");
                                    if (compare > 0) {
                                        token.type = 3;
                                        token.pinyin = source;
                                        break resolve;
                                    }
                                    if (compare == 0) {
                                        token.type = 2;
                                        index = PinyinHelper.BOUNDARY_CHARS.length - 1;
                                    } else {
                                        index = -1;
                                    }
                                }
                                token.type = 2;
                                if (index < 0) {
                                    // Binary search for the boundary character the source falls under
                                    int high = PinyinHelper.BOUNDARY_CHARS.length - 1;
                                    int low = 0;
                                    while (low <= high) {
                                        index = (low + high) / 2;
                                        String boundary = Character.toString(PinyinHelper.BOUNDARY_CHARS[index]);
                                        compare = PinyinHelper.COMPARATOR.compare(source, boundary);
                                        if (compare == 0) {
                                            break;
                                        }
                                        if (compare > 0) {
                                            low = index + 1;
                                        } else {
                                            high = index - 1;
                                        }
                                    }
                                }
                                // A search that missed leaves compare with the sign of its last
                                // probe, and a negative sign steps back one row so index names the
                                // boundary at or below the source. Example: last probe 5 with
                                // compare < 0 gives row 4, while last probe 5 with compare > 0
                                // keeps row 5.
                                if (compare < 0) {
                                    index--;
                                }
                                // The spelling is row PINYINS[index] read one byte per char until
                                // the row ends or a zero byte appears.
                                StringBuilder spelling = new StringBuilder();
                                int pos = 0;
                                while (true) {
                                    byte[][] pinyins = PinyinHelper.PINYINS;
                                    if (pos >= pinyins[index].length || pinyins[index][pos] == 0) {
                                        break;
                                    }
                                    spelling.append((char) pinyins[index][pos]);
                                    pos++;
                                }
                                token.pinyin = spelling.toString();
                                // An empty spelling turns the token into type 3 holding the source
                                // character.
                                if (TextUtils.isEmpty(token.pinyin)) {
                                    token.type = 3;
                                    token.pinyin = token.source;
                                }
                            } else {
                                token.type = 3;
                                token.pinyin = source;
                            }
                        }
                    }
                    int type = token.type;
                    // Type 2 tokens flush any buffered run and are added alone; type 3 characters
                    // are buffered like Latin ones under their own type.
                    if (type == 2) {
                        if (builder.length() > 0) {
                            helper.addToken(builder, list, tokenType);
                        }
                        list.add(token);
                        tokenType = 2;
                    } else {
                        if (tokenType != type && builder.length() > 0) {
                            helper.addToken(builder, list, tokenType);
                        }
                        tokenType = token.type;
                        builder.append(ch);
                    }
                }
            }
            // Flushes the run still buffered after the loop, which for a Latin or type 3 first
            // character is the only token added.
            if (builder.length() > 0) {
                helper.addToken(builder, list, tokenType);
            }
        }
        // Only the first token decides: the first char of its pinyin, lowercased, is returned when
        // it lies in a–z; anything else, such as a type 3 token carrying a character outside a–z,
        // gives "#".
        if (list.size() > 0 && list.get(0).pinyin.length() > 0) {
            String c = list.get(0).pinyin.substring(0, 1).toLowerCase();
            if (c.charAt(0) < 'a' || c.charAt(0) > 'z') {
                return "#";
            }
            return c;
        }
        return "#";
    }

    public String getName() {
        return name;
    }

    public int getRecord_id() {
        return record_id;
    }

    public String getSave_success() {
        return save_success;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public long getUpdated_time() {
        return updated_time;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public void setCan_edit(boolean can_edit) {
        this.can_edit = can_edit;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public void setEdit_url(String edit_url) {
        this.edit_url = edit_url;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setFile_size(int file_size) {
        this.file_size = file_size;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public void setSave_success(String save_success) {
        this.save_success = save_success;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUpdated_time(long updated_time) {
        this.updated_time = updated_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
