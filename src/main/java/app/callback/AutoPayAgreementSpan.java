/*
 * Clickable text span for the auto-renewal agreement link. A tap opens the agreement page, whose
 * URL is the API base URL plus a fixed HTML path, through VipActivity2's static startPrivacyPage.
 */
package app.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.net.ApiClient;

import com.zenlano.wordtools.ui.activity.VipActivity2;

/**
 * 自动续费协议超链接：打开《自动续费协议》页面。
 */
public class AutoPayAgreementSpan extends ClickableSpan {
    private final VipActivity2 activity;

    public AutoPayAgreementSpan(VipActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VipActivity2.startPrivacyPage(activity, "自动续费协议", ApiClient.getBaseUrl() + "privacyPolicy/word_auto_pay.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default link colour and underline with white text on a
        // transparent background.
        ds.setColor(Color.parseColor("#FFFFFF")); // 字体颜色
        ds.bgColor = Color.TRANSPARENT; // 背景色
        ds.setUnderlineText(false); // 去除下划线
    }
}
