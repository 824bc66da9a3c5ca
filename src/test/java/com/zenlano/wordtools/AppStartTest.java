package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.GuideActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.SplashActivity;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

/**
 * The start as a first-time user sees it, and the README's start command: the manifest's launcher
 * through MyApplication, the privacy dialog (agree), the guide, MainActivity on its default tab.
 * Writes the visible texts and a PNG of MainActivity's window to <build dir>/app-start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartTest {
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        TestSupport.server().state().vipState = 0;
        TestSupport.logout();
        CommonUtils.versionControl = null;
    }

    /** Unregisters MainActivity and its fragments from EventBus, which outlives the test. */
    @After
    public void tearDown() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        TestSupport.settle();
    }

    @Test
    public void startReachesMainActivityWithTheAssistantTab() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(app == MyApplication.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        assertFalse(privacy.isShowing());

        TestSupport.waitFor(() -> CommonUtils.versionControl != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        for (int i = 1; i < guide.guideImages.size(); i++) {   // every page is shown before MainActivity
            assertEquals("下一页", guide.binding.firstButton.getText().toString());
            guide.binding.firstButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(shadowOf(guide).getNextStartedActivity());
        }
        assertEquals("立即使用", guide.binding.firstButton.getText().toString());
        guide.binding.firstButton.performClick();
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        mainController = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = mainController.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.currentFragment instanceof AssistantFragment);
        assertTrue(main.currentFragment.isVisible());
        assertEquals("助理", main.binding.secondLabel.getText().toString());

        // image-only buttons show their words
        assertTrue(writeWindow(main).containsAll(List.of("历史", "新对话", "发送")));
    }

    @Test
    public void laterStartSkipsDialogAndGuideAndRefreshesTheUser() {
        MMKV.defaultMMKV().encode("CACHE_USER_HINT_TAG", true);
        UserBean user = TestSupport.login("splash-user");
        TestSupport.server().state().user(user.unique_id).addProperty("wechat_nickname", "改过的昵称");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        TestSupport.waitFor(() -> CommonUtils.versionControl != null && "改过的昵称".equals(CommonUtils.currentUser.wechat_nickname)
                && "工作总结".equals(splash.mmkv.decodeString("hot_search")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("改过的昵称", CommonUtils.readSavedUser().wechat_nickname);
    }

    /** The texts that are shown (one a line) and, where native graphics draw, a PNG of the window. */
    static List<String> writeWindow(Activity activity) throws Exception {
        File dir = new File(System.getProperty("wordtools.build_dir", "target"), "app-start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Files.write(new File(dir, "main-texts.txt").toPath(), texts, StandardCharsets.UTF_8);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "main-window.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
