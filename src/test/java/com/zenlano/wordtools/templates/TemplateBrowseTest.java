package com.zenlano.wordtools.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.TemplateActivity;
import com.zenlano.wordtools.ui.activity.TemplateCategoryActivity;
import com.zenlano.wordtools.ui.fragment.TemplateChildFragment;
import com.zenlano.wordtools.ui.fragment.TemplateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.display.VersionCheckCallback;
import app.net.ApiClient;
import app.util.CommonUtils;
import stubserver.State;

/** The templates tab, a category's template pages (paged by 20) and the linked category lists. */
@RunWith(RobolectricTestRunner.class)
public class TemplateBrowseTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        MMKV.defaultMMKV().removeValueForKey("categories");
        CommonUtils.versionControl = null;
        TestSupport.server().state().vipState = 0;
        ApiClient.getInstance().enqueue(new VersionCheckCallback(null), ApiClient.getInstance().getApiService().checkVip(), false);
        TestSupport.waitFor(() -> CommonUtils.versionControl != null);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    private static TemplateFragment templatesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.fifthLabel.performClick();
        TemplateFragment tab = (TemplateFragment) main.currentFragment;
        TestSupport.waitFor(() -> tab.categories != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return tab;
    }

    private static Intent click(TemplateFragment tab, RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(tab.getActivity()).getNextStartedActivity();
    }

    /** Opens the first category (简历) as the tab does and waits for its first page of the first child. */
    private static TemplateChildFragment firstPage(TemplateFragment tab, int rows) {
        Intent intent = click(tab, tab.mDataBinding.recyclerView, 0);
        assertEquals(TemplateActivity.class.getName(), intent.getComponent().getClassName());
        TemplateActivity templates = Robolectric.buildActivity(TemplateActivity.class, intent).setup().get();
        assertEquals("简历", templates.binding.titleText.getText().toString());
        assertEquals(2, templates.pagerAdapter.getCount());
        TestSupport.waitFor(() -> {
            layout(templates.binding.viewPager);
            TemplateChildFragment page = (TemplateChildFragment) templates.pagerAdapter.getItem(0);
            return page.adapter != null && page.adapter.getData().size() == rows;
        });
        return (TemplateChildFragment) templates.pagerAdapter.getItem(0);
    }

    @Test
    public void categoryOpensItsTemplatePages() {
        TemplateFragment tab = templatesTab();
        assertEquals(10, tab.categoriesAdapter.getItemCount());
        assertEquals("13", tab.mDataBinding.secondTextView.getText().toString());
        assertEquals("更多模板", ((android.widget.TextView) tab.mDataBinding.recyclerView.findViewHolderForAdapterPosition(9)
                .itemView.findViewById(com.zenlano.wordtools.R.id.categories_name)).getText().toString());

        TemplateChildFragment page = firstPage(tab, 2);
        assertEquals("应届生求职简历", page.templates.get(0).getName());

        layout(page.mDataBinding.recyclerView);
        page.mDataBinding.recyclerView.getChildAt(0).performClick();
        Intent details = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(DocumentCenterDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1001, details.getIntExtra("KEY_TEMPLATE_ID", 0));
    }

    @Test
    public void moreOpensTheLinkedCategoryLists() {
        TemplateFragment tab = templatesTab();
        Intent intent = click(tab, tab.mDataBinding.recyclerView, 9);
        assertEquals(TemplateCategoryActivity.class.getName(), intent.getComponent().getClassName());
        TemplateCategoryActivity all = Robolectric.buildActivity(TemplateCategoryActivity.class, intent).setup().get();
        assertEquals(10, all.leftAdapter.getItemCount());
        // Each category is a section row followed by its children.
        assertEquals(0, all.flatChildren.get(0).getViewType());
        assertEquals("简历", all.flatChildren.get(0).getName());
        assertEquals("实习简历", all.flatChildren.get(2).getName());

        layout(all.binding.secondList);
        all.binding.secondList.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent child = shadowOf(all).getNextStartedActivity();
        assertEquals(TemplateActivity.class.getName(), child.getComponent().getClassName());
        assertEquals("简历", child.getStringExtra("KEY_TITLE"));
        TemplateActivity list = Robolectric.buildActivity(TemplateActivity.class, child).setup().get();
        assertEquals("实习简历", list.children.get(list.binding.viewPager.getCurrentItem()).getName());   // the clicked child's tab
    }

    @Test
    public void templatePagesLoadTwentyAtATimeUntilAShortPage() {
        State state = TestSupport.server().state();
        JsonArray seeded = state.seed.getAsJsonArray("templates");
        for (int i = 0; i < 22; i++) {
            JsonObject t = seeded.get(0).getAsJsonObject().deepCopy();
            t.addProperty("id", 5000 + i);
            t.addProperty("name", "简历" + i);
            synchronized (state) {
                seeded.add(t);
            }
        }
        try {
            TemplateChildFragment page = firstPage(templatesTab(), 20);
            assertEquals(1, page.page);
            // Reaching the end of the list asks for page 2, which is short: the last one.
            layout(page.mDataBinding.recyclerView);
            TestSupport.waitFor(() -> page.templates.size() == 24);
            assertEquals(2, page.page);
            layout(page.mDataBinding.recyclerView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, page.page);
            assertTrue(page.adapter.getData().size() == 24);
        } finally {
            synchronized (state) {
                while (seeded.size() > 13) {
                    seeded.remove(seeded.size() - 1);
                }
            }
        }
    }
}
