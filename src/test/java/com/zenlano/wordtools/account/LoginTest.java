package com.zenlano.wordtools.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.fragment.MineFragment;
import com.zenlano.wordtools.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

/** WeChat login from the Mine tab through LoginActivity, the SDK and WXEntryActivity to a saved user. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    /** Destroyed, so that no screen of this test still listens on the EventBus in the next one. */
    @After
    public void tearDown() {
        closeAll();
        TestSupport.settle();
    }

    static void closeAll() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        started.clear();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        TestSupport.waitFor(() -> true);
        return c.get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The app as it starts (MainActivity registers the WeChat SDK) with the Mine tab shown. */
    static MineFragment mineTab() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.binding.thirdIconImage.performClick();
        TestSupport.waitFor(() -> main.currentFragment instanceof MineFragment);
        while (nextStarted() != null) ;
        return (MineFragment) main.currentFragment;
    }

    /** WeChat's part: its answer to SendAuth, sent over the SDK's own channel to the app's WXEntryActivity. */
    static void weChatAnswers(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "skit_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(open(WXEntryActivity.class, intent).isFinishing());
    }

    @Test
    public void loginFromMineSavesTheServersUser() {
        MineFragment mine = mineTab();
        mine.mDataBinding.textOne.performClick();
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = open(LoginActivity.class, toLogin);

        PackageInfo wechat = new PackageInfo();   // the WeChat app on the device
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        login.binding.clearButton.performClick();   // agreement ticked
        login.binding.loginButton.performClick();
        Intent toWeChat = nextStarted();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("skit_wx_login", req.state);

        weChatAnswers("login-code");
        TestSupport.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonObject user = TestSupport.server().state().user(TestSupport.server().state().userByCode.get("login-code"));
        assertEquals(user.get("unique_id").getAsString(), CommonUtils.currentUser.unique_id);
        assertEquals(user.get("unique_id").getAsString(), CommonUtils.readSavedUser().unique_id);
        assertFalse(CommonUtils.isVipActive());
        // Mine redraws on EVENT_REFRESH_USER
        assertEquals(user.get("wechat_nickname").getAsString(), mine.mDataBinding.textFour.getText().toString());
        assertEquals("ID：" + user.get("id").getAsLong(), mine.mDataBinding.textFive.getText().toString());
        assertEquals(View.GONE, mine.mDataBinding.textThree.getVisibility());
    }

    @Test
    public void loginNeedsTheAgreementAndWeChat() {
        mineTab();
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.binding.loginButton.performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("请先阅读和同意隐私政策用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        login.binding.clearButton.performClick();   // ticked, but no WeChat app here
        login.binding.loginButton.performClick();
        TestSupport.waitFor(() -> true);
        assertEquals(login.getString(R.string.no_wx), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedCodeLeavesTheUserLoggedOut() {
        mineTab();
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        weChatAnswers("");   // the server refuses an empty code
        TestSupport.waitFor(() -> "服务器异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(CommonUtils.currentUser);
        assertFalse(login.isFinishing());
    }
}
