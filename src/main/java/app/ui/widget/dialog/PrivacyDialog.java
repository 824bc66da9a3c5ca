/*
 * Privacy consent dialog. onViewCreated turns two fixed character ranges of the title into
 * colored, non-underlined links that open PrivacyActivity with a page title and URL, and binds the
 * agree and disagree buttons to this class's onClick. Agree stores a flag in MMKV, dismisses and
 * calls the listener's initSdk. Disagree calls the listener's exit, reports the process end to
 * MobclickAgent, finishes each listed activity and exits the process.
 */
package app.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import app.net.ApiClient;
import com.blankj.utilcode.util.ActivityUtils;

import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.PrivacyActivity;
import com.zenlano.wordtools.ui.activity.SplashPrivacyCallback;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PrivacyDialog extends BaseDialog implements View.OnClickListener {
    public TextView titleView;
    public PrivacyListener listener;
    public TextView agreeButton;
    public TextView disagreeButton;

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(View view) {
        // A null view leaves every field unset and no click handling attached.
        if (view == null) return;
        titleView = view.findViewById(R.id.dialog_privacy_title_view);
        agreeButton = view.findViewById(R.id.btn_agree);
        disagreeButton = view.findViewById(R.id.btn_disagree);
        if (agreeButton != null) {
            agreeButton.setOnClickListener(this);
        }
        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(this);
        }
        // Only the title's plain text is copied, so any styling already on it is dropped and the
        // links are rebuilt from scratch.
        SpannableStringBuilder spannable = new SpannableStringBuilder(titleView.getText().toString());
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the page titled by the user_privacy_agreement string; its URL is
                // ApiClient's base URL plus a fixed path and ".html".
                openWebPage(PrivacyDialog.this, MyApplication.getInstance().getString(R.string.user_privacy_agreement),
                        String.format(ApiClient.getBaseUrl() + "%s.html", "3dGmUspuFIbyIxU9ckVzggxYQBEABpHr/UserAg"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link takes colorPrimary, with a transparent background and no underline;
                // userSpan repeats the same styling.
                ds.setColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        };
        // The offsets are fixed: privacySpan covers indices 122 to 127 and userSpan 128 to 134.
        // The title must be at least 135 characters long or setSpan throws, and any edit to that
        // text moves the links.
        spannable.setSpan(privacySpan, 122, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (!AppUtils.isChannel("vivo") && !AppUtils.isChannel("oppo")) {
                    TextUtils.equals("xiaomi", MyApplication.getInstance().getChannel());
                }
                openWebPage(PrivacyDialog.this, MyApplication.getInstance().getString(R.string.user_privacy_policy),
                        ApiClient.getBaseUrl() + "privacyPolicy/word_privacyF.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        };
        spannable.setSpan(userSpan, 128, 135, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (titleView != null) {
            // LinkMovementMethod is needed for taps to reach ClickableSpan.onClick; without it the
            // links are drawn but do nothing.
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
            titleView.setText(spannable);
        }
    }

    /**
     * Takes the dialog to reach its context, and opens nothing when that context is null.
     * PrivacyActivity receives the page through the "url" and "title" extras.
     */
    public static void openWebPage(PrivacyDialog context, String title, String url) {
        if (context.context != null) {
            final Intent intent = new Intent(context.context, PrivacyActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_agree) {
            // The consent flag is written before dismiss and before initSdk, so it is already
            // stored when the listener runs.
            MMKV.defaultMMKV().encode("CACHE_USER_HINT_TAG", true);
            dismiss();
            if (listener != null) {
                ((SplashPrivacyCallback)listener).initSdk();
            }
        } else if (v.getId() == R.id.btn_disagree) {
            if (listener != null) {
                ((SplashPrivacyCallback)listener).exit();
            }
            // MobclickAgent is told about the process ending before the activities finish and
            // System.exit runs.
            MobclickAgent.onKillProcess(MyApplication.getInstance().getApplicationContext());
            dismiss();
            //退出activity
            List<Activity> stack = ActivityUtils.getActivityList();
            // Finishes every activity in the list from ActivityUtils.getActivityList() with no transition animation.
            // System.exit(0) then ends the process.
            for (Activity activity : stack) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
            System.exit(0);
        }
    }

    public interface PrivacyListener {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWidthPercent(0.83);
    }
}
