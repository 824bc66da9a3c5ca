package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.fragment.AiCreateFragment;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;
import com.zenlano.wordtools.ui.fragment.BAiCreateFragment;
import com.zenlano.wordtools.ui.fragment.MaterialFragment;
import com.zenlano.wordtools.ui.fragment.MineFragment;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;
import com.zenlano.wordtools.ui.fragment.TemplateFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each card of MainActivity's tab bar shows its fragment, in normal mode and in review mode. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        MainActivity.hotSearch = null;
    }

    /** Unregisters the activity and its fragments from EventBus, which outlives the test. */
    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TestSupport.settle();
    }

    /** The app's start, with the stand-in's vip_state and AppLog's new creation group. */
    private MainActivity start(int vipState, int group) {
        TestSupport.server().state().vipState = vipState;
        controller = Robolectric.buildActivity(MainActivity.class, TestSupport.startInGroup(group)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void assertShows(MainActivity main, View tab, Class<? extends Fragment> expected) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, main.currentFragment.getClass());
        assertTrue(main.currentFragment.isVisible());
        for (Fragment other : main.getSupportFragmentManager().getFragments()) {
            if (other != main.currentFragment) {
                assertTrue(other.getClass().getSimpleName() + " still shown", !other.isVisible());
            }
        }
    }

    @Test
    public void normalModeTabs() {
        MainActivity main = start(0, 0);
        assertEquals(AssistantFragment.class, main.currentFragment.getClass());
        assertEquals("创作工具", main.binding.firstLabel.getText().toString());
        assertShows(main, main.binding.firstCardLayout, AiCreateFragment.class);
        assertShows(main, main.binding.fifthCardLayout, TemplateFragment.class);
        assertShows(main, main.binding.fourthLabel, MaterialFragment.class);
        assertShows(main, main.binding.thirdIconImage, MineFragment.class);
        assertShows(main, main.binding.secondCardLayout, AssistantFragment.class);

        // the other jobs of initPresenter / the event handler
        TestSupport.waitFor(() -> "工作总结".equals(MainActivity.hotSearch));
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_TEMPLATES", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TemplateFragment.class, main.currentFragment.getClass());
    }

    @Test
    public void newCreationModeShowsTheOtherCreateFragment() {
        MainActivity main = start(0, 1);
        assertEquals("创作", main.binding.firstLabel.getText().toString());
        assertShows(main, main.binding.firstCardLayout, BAiCreateFragment.class);
    }

    @Test
    public void reviewModeTabs() {
        MainActivity main = start(1, 0);
        assertEquals(ShamHomeFragment.class, main.currentFragment.getClass());
        assertEquals("首页", main.binding.secondLabel.getText().toString());
        assertEquals(View.GONE, main.binding.firstCardLayout.getVisibility());
        assertShows(main, main.binding.fifthCardLayout, TemplateFragment.class);
        assertShows(main, main.binding.fourthCardLayout, MaterialFragment.class);
        assertShows(main, main.binding.thirdCardLayout, MineFragment.class);
        assertShows(main, main.binding.secondLabel, ShamHomeFragment.class);
    }
}
