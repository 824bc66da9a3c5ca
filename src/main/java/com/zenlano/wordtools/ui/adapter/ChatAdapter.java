/*
 * Binds each DialogueBean into a chat row that shows the prompt, the scrollable answer and its
 * character count, with preset prompts shown as short labels. Work on the prompt view is then
 * deferred to ChatTextTruncateTask, posted to that view's queue. applyExpandableText rebuilds the
 * prompt as a span string with a tappable suffix that flips the bean's expand flag and calls
 * itself again, so the expanded state lives on the bean and survives recycling.
 */
package com.zenlano.wordtools.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.listeners.ChatTextTruncateTask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.bean.DialogueBean;

import java.util.List;

public class ChatAdapter extends BaseQuickAdapter<DialogueBean, BaseViewHolder>{
    /**
     * When true, each bind scrolls the answer view back to its top, since a recycled view would
     * otherwise keep the previous row's scroll offset.
     */
    public boolean scrollOnBind = false;
    public List<String> presetPrompts;
    /**
     * Maximum visible prompt lines while collapsed; expanded mode lifts the limit to
     * Integer.MAX_VALUE.
     */
    public int collapsedLines = 2;
    public ChatAdapter(@Nullable List<DialogueBean> data) {
        super(2131493126, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DialogueBean item) {
        String strAsk = item.getAsk();

        // Needs at least three presets. Each check compares the current, possibly already replaced
        // value, so an ask equal to preset 0 becomes "续写" and can only match a later preset if
        // that preset equals the label.
        if(presetPrompts != null && presetPrompts.size() > 2){
            if(TextUtils.equals(strAsk, presetPrompts.get(0))){
                strAsk = "续写";
            }
            if(TextUtils.equals(strAsk, presetPrompts.get(1))){
                strAsk = "改写";
            }
            if(TextUtils.equals(strAsk, presetPrompts.get(2))){
                strAsk = "润色";
            }
        }
        TextView tvAsk = helper.getView(2131297498);
        TextView tvAnswer = helper.getView(2131297487);
        tvAnswer.setText(item.getStrAnswer());
        tvAnswer.setMovementMethod(new ScrollingMovementMethod()); //加上之后滑动改变text位置
        if(scrollOnBind){
            tvAnswer.scrollTo(0,0);
        }
        // The count is the answer's length in chars followed by "字", e.g. a 120-char answer shows
        // "120字".
        helper.setText(2131297575, item.getStrAnswer().length()+"字");
        tvAsk.setText(strAsk);
        String finalStrAsk = strAsk;
        // Deferred with post so the task runs later on the UI thread, after this bind; it receives
        // the displayed label, not the raw ask.
        tvAsk.post(new ChatTextTruncateTask(this, tvAsk, item, helper, finalStrAsk));

    }

    /**
     * Touches the TextView, so it runs on the UI thread. text is the shortened or labelled prompt;
     * expanded mode swaps in the bean's full ask.
     */
    public void applyExpandableText(DialogueBean item, String text, BaseViewHolder helper){
        TextView textView = helper.getView(2131297498);
        String originalText = text;
        // Flips the bean's flag and re-renders with the text captured here, so repeated taps
        // alternate between the two states.
        ClickableSpan expand = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                widget.setTag(widget.getId(), "click");
                if(item.isExpandText()){
                    item.setExpandText(false);
                }else{
                    item.setExpandText(true);
                }
                applyExpandableText(item, originalText, helper);
            }
        };

        Drawable customDrawable = null;
        String suffix;
        if(item.isExpandText()){
            textView.setMaxLines(Integer.MAX_VALUE);
            text = item.getAsk();
            customDrawable = mContext.getResources().getDrawable(2131231165);
            suffix = " 收起";
        }else{
            textView.setMaxLines(collapsedLines);
            suffix = " 展开";
        }

        // The click, colour and size spans start suffixLength chars from the end. Expanded, "ab"
        // gives "ab 收起." (length 6), so the span covers indices 3 to 6: the label and the trailing
        // dot. Collapsed, it covers the last six chars, which are the three-char suffix plus the
        // three chars before it.
        int suffixLength;
        SpannableStringBuilder spannableStr;
        if(customDrawable != null){
            // The trailing "." is a placeholder char that the ImageSpan below draws the icon over.
            spannableStr = new SpannableStringBuilder(text + suffix + ".");
            suffixLength = 3;
        }else{
            spannableStr = new SpannableStringBuilder(text + suffix);
            suffixLength = 6;
        }
        spannableStr.setSpan(expand, spannableStr.length() - suffixLength, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#3586FC")), spannableStr.length() - suffixLength, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new AbsoluteSizeSpan(18, true), spannableStr.length()-suffixLength, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text before the suffix gets the same 18dp size, so the whole string renders at one
        // size.
        spannableStr.setSpan(new AbsoluteSizeSpan(18, true), 0, spannableStr.length()- suffixLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(customDrawable != null){
            // A top of -5 stretches the icon's bounds five pixels above its usual top.
            customDrawable.setBounds(0, -5, customDrawable.getIntrinsicWidth(), customDrawable.getIntrinsicHeight());
            spannableStr.setSpan(new ImageSpan(customDrawable, ImageSpan.ALIGN_BASELINE),
                    spannableStr.length() - 1, spannableStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, taps would never reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStr);
    }
}
