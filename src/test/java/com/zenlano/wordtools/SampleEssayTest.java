package com.zenlano.wordtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.BHomeRecommendDetailsActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.SearchActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.CommonUtils;
import stubserver.State;

/** A sample essay found by search: the gate, copy, and editing it as a new document. */
@RunWith(RobolectricTestRunner.class)
public class SampleEssayTest {

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** The essay as the app reaches it: the start in the new creation group, a search, the 范文 page's first result. */
    private static BHomeRecommendDetailsActivity open() {
        TestSupport.startInGroup(1);
        SearchActivity search = SearchTest.open(0);
        SearchTest.search(search, "年度");
        TestSupport.waitFor(() -> SearchTest.rows(search.pages.get(0)) > 0);
        Intent intent = SearchTest.clickFirst(search, search.pages.get(0));
        return Robolectric.buildActivity(BHomeRecommendDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void vipCopiesTheEssayAndEditsItAsADocument() {
        TestSupport.makeVip(TestSupport.login("essay-vip"));
        BHomeRecommendDetailsActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals("年度工作总结范文", activity.binding.titleLabel.getText().toString());

        activity.binding.fourthButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(CommonUtils.trimNewlines(activity.produceRecord.getContent()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TestSupport.waitFor(() -> "已复制到剪切板".equals(ShadowToast.getTextOfLatestToast()));

        activity.binding.fifthButton.performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), editor.getComponent().getClassName());
        MyExcelBean doc = (MyExcelBean) editor.getSerializableExtra("excel");
        assertEquals("年度工作总结范文", editor.getStringExtra("title"));
        State state = TestSupport.server().state();
        synchronized (state) {
            JsonObject saved = state.docs.get(doc.getUnique_id());
            assertEquals(3, saved.get("demo_file_id").getAsLong());
            assertTrue(state.docText.get(doc.getUnique_id()).contains("这一年"));
        }
    }

    @Test
    public void lockedEssayAsksForLoginThenVip() {
        BHomeRecommendDetailsActivity activity = open();
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.thirdButton.getVisibility());
        activity.binding.sixthButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TestSupport.login("essay-free");
        activity.binding.sixthButton.performClick();
        assertEquals(VipActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.binding.contentLayout.getVisibility());
    }
}
