package com.zenlano.wordtools.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.fragment.AiCreateChildFragment;
import com.zenlano.wordtools.ui.fragment.AiCreateFragment;
import com.zenlano.wordtools.ui.fragment.BAiCreateChildFragment;
import com.zenlano.wordtools.ui.fragment.BAiCreateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first tab shows the AI writing categories by tag; a category opens the form. */
@RunWith(RobolectricTestRunner.class)
public class AiCreateCategoriesTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        for (String key : new String[]{"aiCreateCategories", "createCategories", "topImageList"}) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** MainActivity from the app's start in normal mode and AppLog's new creation group, first tab clicked. */
    private static MainActivity firstTab(int group) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.startInGroup(group)).setup().get();
        main.binding.firstCardLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void normalModeShowsTagsAndGridAndOpensTheForm() {
        MainActivity main = firstTab(0);
        AiCreateFragment tab = (AiCreateFragment) main.currentFragment;
        TestSupport.waitFor(() -> tab.pagerAdapter != null && tab.pagerAdapter.getCount() == 3);
        assertTrue(MMKV.defaultMMKV().decodeString("aiCreateCategories", "").contains("朋友圈文案"));
        AiCreateChildFragment hot = (AiCreateChildFragment) tab.pagerAdapter.getItem(0);
        TestSupport.waitFor(() -> hot.adapter != null && hot.mDataBinding.recyclerView.getChildCount() == 2);
        assertEquals("热门", hot.tag);
        assertEquals("作文", hot.adapter.getItem(0).getTitle());

        hot.mDataBinding.recyclerView.getChildAt(1).performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(AiCreateActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("朋友圈文案", ((AiCreateCategoriesBean) form.getSerializableExtra("KEY_DATA")).getTitle());
    }

    @Test
    public void emptyCachedCategoriesHideTheLoadingOverlay() {
        MMKV.defaultMMKV().encode("aiCreateCategories", "[]");
        MainActivity main = firstTab(0);
        AiCreateFragment tab = (AiCreateFragment) main.currentFragment;
        TestSupport.waitFor(() -> tab.loadingDialog != null);
        assertFalse(tab.loadingDialog.showing);
    }

    @Test
    public void refreshShowsTheNewCategoriesInsteadOfTheCachedPages() {
        MMKV.defaultMMKV().encode("aiCreateCategories", "[{\"tag_name\":\"旧\",\"ai_wirte_categories\":[]}]");
        MainActivity main = firstTab(0);
        AiCreateFragment tab = (AiCreateFragment) main.currentFragment;
        TestSupport.waitFor(() -> tab.pagerAdapter != null && tab.pagerAdapter.getCount() == 1);
        tab.loadCategories(false);
        TestSupport.waitFor(() -> tab.pagerAdapter.getCount() == 3);
        AiCreateChildFragment hot = (AiCreateChildFragment) tab.pagerAdapter.getItem(0);
        TestSupport.waitFor(() -> hot.adapter != null && hot.mDataBinding.recyclerView.getChildCount() == 2);
        assertTrue(hot.mDataBinding.getRoot().isShown());
    }

    @Test
    public void newCreationModeShowsTheBannerAndTheCategories() {
        MainActivity main = firstTab(1);
        BAiCreateFragment tab = (BAiCreateFragment) main.currentFragment;
        TestSupport.waitFor(() -> tab.mDataBinding.banner.getAdapter() != null && tab.pagerAdapter.getCount() == 3);
        assertEquals(2, tab.mDataBinding.banner.getRealCount());
        assertTrue(MMKV.defaultMMKV().decodeString("topImageList", "").contains("ai_write_categories"));
        BAiCreateChildFragment hot = (BAiCreateChildFragment) tab.pagerAdapter.getItem(0);
        TestSupport.waitFor(() -> hot.mDataBinding != null && hot.mDataBinding.recyclerView.getChildCount() == 2);
        hot.mDataBinding.recyclerView.getChildAt(0).performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals("作文", ((AiCreateCategoriesBean) form.getSerializableExtra("KEY_DATA")).getTitle());
    }
}
