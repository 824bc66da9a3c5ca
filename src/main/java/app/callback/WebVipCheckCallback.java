/*
 * Gates a WebView action on the account state after a script evaluation and ignores the script's
 * result. Without the login that isWechatLoggedIn checks, it opens LoginActivity. When logged in
 * without an active VIP, it opens a VIP screen. Only when both checks pass does it clear saving,
 * sync the excel, set pendingFetch and show the loading dialog.
 */
package app.callback;

import android.webkit.ValueCallback;

import app.util.CommonUtils;

import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.activity.WebActivity;

public class WebVipCheckCallback implements ValueCallback {
    private final WebActivity activity;

    public WebVipCheckCallback(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object obj) {
        String str = (String) obj;
        if (!CommonUtils.isWechatLoggedIn()) {
            this.activity.startActivity(LoginActivity.class);
        } else if (!CommonUtils.isVipActive()) {
            // vipCompar is a static on MainActivity; only the value 1 picks VipActivity, and any
            // other value, 0 included, picks VipActivity2.
            if (MainActivity.vipCompar == 1) {
                this.activity.startActivity(VipActivity.class);
            } else {
                this.activity.startActivity(VipActivity2.class);
            }
        } else {
            this.activity.saving = false;
            this.activity.syncExcel();
            this.activity.pendingFetch = true;
            this.activity.showLoadingDialog();
        }
    }
}
