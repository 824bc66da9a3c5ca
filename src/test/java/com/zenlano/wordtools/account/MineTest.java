package com.zenlano.wordtools.account;

import static com.zenlano.wordtools.account.LoginTest.mineTab;
import static com.zenlano.wordtools.account.LoginTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.databinding.FragmentMineBinding;
import com.zenlano.wordtools.ui.activity.DownloadAppActivity;
import com.zenlano.wordtools.ui.activity.HistoryActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.SettingActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Intent;

import app.util.CommonUtils;

/** The Mine tab shows the saved user and its membership, and its rows open what the code opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    @After
    public void tearDown() {
        LoginTest.closeAll();
        TestSupport.settle();
    }

    private static Intent click(View row, Class<?> expected) {
        row.performClick();
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void vipUserAndTheRows() {
        UserBean user = TestSupport.login("mine-vip");
        TestSupport.makeVip(user);
        FragmentMineBinding b = mineTab().mDataBinding;
        assertEquals(user.wechat_nickname, b.textFour.getText().toString());
        assertEquals("ID：" + user.id, b.textFive.getText().toString());
        assertEquals(View.GONE, b.textThree.getVisibility());
        assertEquals("查看会员权益", b.textSix.getText().toString());
        assertEquals("会员到期：" + TimeUtils.millis2String(user.vip_expire_time * 1000L, "yyyy-MM-dd"), b.textSeven.getText().toString());
        assertEquals("续费", b.blTextOne.getText().toString());
        assertEquals(View.VISIBLE, b.imageTwo.getVisibility());

        click(b.blTextOne, VipActivity2.class);
        click(b.menuLayoutOne, HistoryActivity.class);
        click(b.imageThree, SettingActivity.class);
        Intent ppt = click(b.textTwo, DownloadAppActivity.class);
        assertEquals(1001, ppt.getIntExtra("app_type", 0));
        assertEquals(1002, click(b.profileLayout, DownloadAppActivity.class).getIntExtra("app_type", 0));

        // The promoted app's installer comes over TLS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadAppActivity download = Robolectric.buildActivity(DownloadAppActivity.class, ppt).setup().get();
        download.binding.downloadButton.performClick();
        DownloadManager manager = (DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE);
        TestSupport.waitFor(() -> shadowOf(manager).getRequestCount() == 1);
        assertEquals("https", shadowOf(shadowOf(manager).getRequest(download.downloadId)).getUri().getScheme());
    }

    @Test
    public void expiredAndLoggedOutStates() {
        UserBean user = TestSupport.login("mine-expired");
        FragmentMineBinding b = mineTab().mDataBinding;
        assertEquals("开通非凡文档VIP会员", b.textSix.getText().toString());
        user.vip_expire_time = System.currentTimeMillis() / 1000 - 86400;   // a membership that ran out
        CommonUtils.saveUser(user, true);
        TestSupport.waitFor(() -> "会员已过期".equals(b.textSix.getText().toString()));
        assertEquals("重新开通", b.blTextOne.getText().toString());
        assertEquals(View.GONE, b.imageTwo.getVisibility());

        TestSupport.logout();
        LoginTest.closeAll();
        FragmentMineBinding out = mineTab().mDataBinding;
        assertEquals(View.VISIBLE, out.textThree.getVisibility());
        assertEquals("", out.textFour.getText().toString());
        assertEquals("立即开通", out.blTextOne.getText().toString());
        click(out.textOne, LoginActivity.class);
        click(out.menuLayoutOne, LoginActivity.class);
        click(out.menuLayoutSix, LoginActivity.class);
        click(out.menuLayoutSeven, LoginActivity.class);
    }
}
