/*
 * Collapses a chat message TextView. If the text spans more lines than the adapter's
 * collapsedLines, the text of those first lines is gathered, shortened and passed to
 * applyExpandableText. Otherwise the fallback text is set unchanged. getLineCount and getLayout
 * are read directly, so the TextView must already be laid out when this runs.
 */
package app.ui.listeners;

import android.text.Layout;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.adapter.ChatAdapter;

public class ChatTextTruncateTask implements Runnable {

    public final ChatAdapter adapter;
    public final TextView textView;
    public final DialogueBean bean;
    public final BaseViewHolder holder;
    public final String fallbackText;

    public ChatTextTruncateTask(ChatAdapter adapter, TextView textView, DialogueBean bean, BaseViewHolder holder, String charSequence) {
        this.adapter = adapter;
        this.textView = textView;
        this.bean = bean;
        this.holder = holder;
        this.fallbackText = charSequence;
    }

    @Override
    public void run() {
        if (this.textView.getLineCount() > this.adapter.collapsedLines) {
            Layout layout = this.textView.getLayout();
            CharSequence text = this.textView.getText();
            if (text != null) {
                StringBuilder sb = new StringBuilder();

                try {
                    for(int i = 0; i < this.adapter.collapsedLines; ++i) {
                        int end = layout.getLineEnd(i);
                        sb.append(text.subSequence(layout.getLineStart(i), Math.min(end, text.length())).toString());
                    }

                    // Drops the last four gathered characters and appends "...". With 20 gathered
                    // characters, the first 16 are kept plus the dots, so the result fits within
                    // the visible lines.
                    String text2 = sb.substring(0, sb.length() - 1 - 3) + "...";
                    this.adapter.applyExpandableText(this.bean, text2, this.holder);
                } catch (StringIndexOutOfBoundsException e) {
                    Log.i("DynamicAdapter", "截取字符串崩溃了");
                }

            }
        } else {
            this.textView.setText(this.fallbackText);
        }
    }

}
