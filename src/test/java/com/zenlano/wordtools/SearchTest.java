package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.activity.BHomeRecommendDetailsActivity;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.activity.MaterialDetailsActivity;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.fragment.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The search screen over the stand-in's seed data, its history and hot lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        MMKV.defaultMMKV().removeValueForKey("ab_new_creation");
        MMKV.defaultMMKV().removeValueForKey("search_history");
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    static SearchActivity open(int index) {
        Intent intent = new Intent().putExtra("index", index);
        intent.setClassName("com.zenlano.wordtools", SearchActivity.class.getName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    static void search(SearchActivity activity, String keyword) {
        activity.binding.searchInput.setText(keyword);
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static int rows(SearchFragment page) {
        RecyclerView.Adapter<?> adapter = page.mDataBinding.resultList.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Clicks the first result row of a page and returns the screen it started. */
    static Intent clickFirst(SearchActivity activity, SearchFragment page) {
        RecyclerView list = page.mDataBinding.resultList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void keywordFindsEveryTypeAndEachResultOpensItsScreen() {
        TestSupport.startInGroup(1);
        SearchActivity activity = open(0);
        assertEquals(4, activity.pages.size());
        search(activity, "工作总结");
        TestSupport.waitFor(() -> {
            for (SearchFragment page : activity.pages) if (rows(page) == 0) return false;
            return true;
        });
        assertEquals(View.GONE, activity.binding.tabScroll.getVisibility());
        assertEquals(Arrays.asList("工作总结"), activity.loadSearchHistory());

        Intent essay = clickFirst(activity, activity.pages.get(0));
        assertEquals(BHomeRecommendDetailsActivity.class.getName(), essay.getComponent().getClassName());
        assertEquals("年度工作总结范文", ((ProduceChildDemoRecordBean) essay.getSerializableExtra("data")).getTitle());

        Intent template = clickFirst(activity, activity.pages.get(1));
        assertEquals(DocumentCenterDetailsActivity.class.getName(), template.getComponent().getClassName());
        assertEquals(1006, template.getIntExtra("KEY_TEMPLATE_ID", 0));

        Intent material = clickFirst(activity, activity.pages.get(2));
        assertEquals(MaterialDetailsActivity.class.getName(), material.getComponent().getClassName());
        assertEquals(4, ((MaterialBean) material.getSerializableExtra("data")).getId());

        Intent tool = clickFirst(activity, activity.pages.get(3));
        assertEquals(AiCreateActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("工作总结", ((AiCreateCategoriesBean) tool.getSerializableExtra("KEY_DATA")).getTitle());
    }

    @Test
    public void historyIsKeptNewestFirstWithoutRepeats() {
        SearchActivity activity = open(0);
        assertEquals(View.GONE, activity.binding.historyContainer.getVisibility());
        search(activity, "简历");
        search(activity, "合同");
        search(activity, " 简历 ");
        assertEquals(Arrays.asList("简历", "合同"), activity.historyAdapter.items);

        SearchActivity again = open(0);
        assertEquals(View.VISIBLE, again.binding.historyContainer.getVisibility());
        assertEquals(2, again.binding.historyList.getAdapter().getItemCount());
    }

    @Test
    public void emptyKeywordAsksForInputAndNoResultShowsEmptyState() {
        SearchActivity activity = open(0);
        search(activity, "   ");
        TestSupport.waitFor(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.binding.tagLayout.getVisibility());
        assertTrue(activity.loadSearchHistory().isEmpty());
        for (SearchFragment page : activity.pages) assertNull(page.keyword);

        search(activity, "没有这个词");
        TestSupport.waitFor(() -> {
            for (SearchFragment page : activity.pages) if (page.mDataBinding.emptyLayout.getVisibility() != View.VISIBLE) return false;
            return true;
        });
        for (SearchFragment page : activity.pages) assertEquals(0, rows(page));
    }

    @Test
    public void hotWordSearchesAndHotFileOpensItsTemplate() {
        SearchActivity activity = open(1);
        // Without the sample-essay page the materials callers' index 1 names the materials page.
        assertEquals(3, activity.pages.size());
        assertEquals(1003, activity.pages.get(activity.binding.viewPager.getCurrentItem()).type);
        TestSupport.waitFor(() -> activity.binding.hotList.getAdapter() != null);
        assertEquals(Arrays.asList("工作总结", "简历", "合同"), activity.hotTopicList);

        RecyclerView hot = activity.binding.hotList;
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        hot.layout(0, 0, 1080, 1920);
        hot.getChildAt(0).performClick();
        Intent template = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentCenterDetailsActivity.class.getName(), template.getComponent().getClassName());
        assertEquals(1006, template.getIntExtra("KEY_TEMPLATE_ID", 0));

        RecyclerView tags = activity.binding.tagLayout;
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 1080, 1920);
        tags.getChildAt(1).performClick();
        assertEquals("简历", activity.binding.searchInput.getText().toString());
        assertEquals(View.GONE, activity.binding.tagLayout.getVisibility());
        assertEquals(Arrays.asList("简历"), activity.loadSearchHistory());
        TestSupport.waitFor(() -> rows(activity.pages.get(0)) == 3);
    }
}
