package com.zenlano.wordtools.account;

import static com.zenlano.wordtools.account.LoginTest.mineTab;
import static com.zenlano.wordtools.account.LoginTest.nextStarted;
import static com.zenlano.wordtools.account.LoginTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.databinding.FragmentMineBinding;
import com.zenlano.wordtools.ui.activity.AboutUsActivity;
import com.zenlano.wordtools.ui.activity.DeleteAccountActivity;
import com.zenlano.wordtools.ui.activity.FeedBackActivity;
import com.zenlano.wordtools.ui.activity.PrivacyActivity;
import com.zenlano.wordtools.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import app.common.lib.widget.dialog.DeleteAccountDialog;
import app.net.ApiClient;
import app.ui.widget.dialog.LogoutDialog;
import app.util.CommonUtils;

/** SettingActivity as Mine opens it, and the screens behind its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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

    private static <T extends android.app.Activity> T follow(View row, Class<T> expected) {
        row.performClick();
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    private static SettingActivity settings(FragmentMineBinding mine) {
        return follow(mine.imageThree, SettingActivity.class);
    }

    @Test
    public void feedbackReachesTheServer() {
        SettingActivity setting = settings(mineTab().mDataBinding);
        FeedBackActivity feedback = follow(setting.binding.feedbackText, FeedBackActivity.class);
        List<JsonObject> received = TestSupport.server().state().feedback;
        int before = received.size();
        feedback.binding.submitButton.performClick();   // nothing written yet
        TestSupport.waitFor(() -> true);
        assertEquals("请输入您要反馈的问题描述", ShadowToast.getTextOfLatestToast());
        assertEquals(before, received.size());

        feedback.binding.contactInput.setText("导出的文档打不开");
        assertEquals("8/300", feedback.binding.feedbackLabel.getText().toString());
        feedback.binding.feedbackInput.setText("wx-123");
        feedback.binding.submitButton.performClick();
        TestSupport.waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject last = received.get(received.size() - 1);
        assertEquals("导出的文档打不开", last.get("content").getAsString());
        assertEquals("wx-123", last.get("contact").getAsString());
    }

    @Test
    public void logoutClearsTheUserAndMineShowsLoggedOut() {
        TestSupport.login("settings-logout");
        FragmentMineBinding mine = mineTab().mDataBinding;
        assertEquals(View.GONE, mine.textThree.getVisibility());
        SettingActivity setting = settings(mine);
        setting.binding.logoutButton.performClick();
        LogoutDialog dialog = (LogoutDialog) ShadowDialog.getLatestDialog();
        dialog.logoutButton.performClick();
        TestSupport.waitFor(setting::isFinishing);
        assertFalse(dialog.isShowing());
        assertNull(CommonUtils.currentUser);
        assertNull(CommonUtils.readSavedUser());
        assertEquals(View.VISIBLE, mine.textThree.getVisibility());
        assertEquals("", mine.textFour.getText().toString());
        assertEquals("", mine.textFive.getText().toString());
        assertEquals("开通非凡文档VIP会员", mine.textSix.getText().toString());
        assertEquals("立即开通", mine.blTextOne.getText().toString());
    }

    @Test
    public void deleteAccountRemovesTheServersUser() {
        UserBean user = TestSupport.login("settings-delete");
        SettingActivity setting = settings(mineTab().mDataBinding);
        DeleteAccountActivity delete = follow(setting.binding.deleteAccountText, DeleteAccountActivity.class);
        delete.binding.blActionText.performClick();   // consent not ticked
        TestSupport.waitFor(() -> true);
        assertEquals("请先确认注销内容", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DeleteAccountDialog);

        delete.binding.blImage.performClick();
        delete.binding.blActionText.performClick();
        DeleteAccountDialog dialog = (DeleteAccountDialog) ShadowDialog.getLatestDialog();
        dialog.confirmButton.performClick();
        TestSupport.waitFor(() -> delete.isFinishing() && setting.isFinishing());
        assertFalse(dialog.isShowing());
        assertNull(CommonUtils.currentUser);
        assertFalse(TestSupport.server().state().users.containsKey(user.unique_id));
    }

    @Test
    public void pagesComeFromTheBackend() throws Exception {
        SettingActivity setting = settings(mineTab().mDataBinding);
        assertEquals(View.GONE, setting.binding.logoutButton.getVisibility());   // logged out
        assertEquals(View.GONE, setting.binding.deleteAccountText.getVisibility());
        AboutUsActivity about = follow(setting.binding.aboutUsText, AboutUsActivity.class);
        assertEquals("v1.0.0", about.binding.titleText.getText().toString());

        String[] pages = {"3dGmUspuFIbyIxU9ckVzggxYQBEABpHr/UserAg.html", "privacyPolicy/word_privacyF.html"};
        View[] rows = {setting.binding.agreementText, setting.binding.privacyText};
        for (int i = 0; i < 2; i++) {
            PrivacyActivity page = follow(rows[i], PrivacyActivity.class);
            String url = ApiClient.getBaseUrl() + pages[i];
            assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }
}
