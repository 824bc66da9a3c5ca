/*
 * Signs the user in through the WeChat SDK. The agreement toggle must be selected, and then the
 * login button sends a SendAuth request with userinfo scope through MainActivity.mWXapi. The
 * authorization code comes back as an "EVENT_WX_RESPONSE" bus event; that event shows a wait
 * dialog, records an analytics event and enqueues loginWeChat(code), and LoginResponseCallback
 * handles the reply. The agreement and privacy links open PrivacyActivity, and the bus
 * registration made in initPresenter is removed in onDestroy.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.net.ApiClient;
import app.net.ApiClient2;
import app.callback.LoginResponseCallback;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.ActivityLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_WX_RESPONSE", event.getmMessage())) {
                // The code is the event value turned into a string; an event with a null value is
                // ignored.
                if (event.getmValue() != null) {
                    String code = event.getmValue().toString();
                    showLoading(R.string.wait_login);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("login", "注册登录完成");
                    MobclickAgent.onEventObject(LoginActivity.this, "Login.login", map);
                    ApiClient2.getInstance();
                    LoginResponseCallback callback = new LoginResponseCallback(this);
                    Call call = ApiClient.getInstance().getApiService().loginWeChat(code);
                    ApiClient.getInstance().enqueue(callback, call, true);
                }
            }
        }
    }

    /**
     * PrivacyActivity receives the page address in the "url" extra and its heading in the "title"
     * extra.
     */
    public final void openWebPage(String title, String url) {
        Intent intent = new Intent(this, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }


    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_home, true);
        StatusBarHelper.applyStatusBarStyle(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        binding.appPictureImage.setOnClickListener(v -> {
            finish();
        });
        binding.phomeNumText.setOnClickListener(v -> {
            // String.format only fills %s with the fixed path segment, which gives base URL +
            // segment + ".html".
            openWebPage(getString(R.string.xieyi), String.format(ApiClient.getBaseUrl() + "%s.html", "3dGmUspuFIbyIxU9ckVzggxYQBEABpHr/UserAg"));
        });

        binding.rightNumText.setOnClickListener(v -> {
            if (TextUtils.equals("vivo", MyApplication.getInstance().getChannel()) || TextUtils.equals("oppo", MyApplication.getInstance().getChannel()) || TextUtils.equals("xiaomi", MyApplication.getInstance().getChannel())) {
                openWebPage(getString(R.string.privacy2), ApiClient.getBaseUrl() + "privacyPolicy/word_privacyF.html");

                return;
            }
            openWebPage(getString(R.string.privacy2), ApiClient.getBaseUrl() + "privacyPolicy/word_privacyF.html");
        });
        binding.clearButton.setOnClickListener(v -> {
            // The selected state of clearButton acts as the agreement flag that loginButton
            // checks.
            if (binding.clearButton.isSelected()) {
                binding.clearButton.setSelected(false);
            } else {
                binding.clearButton.setSelected(true);
            }
        });
        binding.loginButton.setOnClickListener(v -> {
            if (binding.clearButton.isSelected() == false) {
                ToastUtils.showShort("请先阅读和同意隐私政策用户协议");
                return;
            }
            // mWXapi is a static field on MainActivity, so it must already be set up there before
            // this screen is used.
            if (!MainActivity.mWXapi.isWXAppInstalled()) {
                ToastUtils.showResId(R.string.no_wx);
            } else {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The state value is sent with the request, and the SDK hands it back in the
                // response.
                req.state = "skit_wx_login";
                MainActivity.mWXapi.sendReq(req);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters so that a later login response is not delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
