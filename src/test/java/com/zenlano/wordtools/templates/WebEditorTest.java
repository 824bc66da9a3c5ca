package com.zenlano.wordtools.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.display.VersionCheckCallback;
import app.net.ApiClient;
import app.util.CommonUtils;

/** Review mode's home (hot templates, blank document) and the online editor's save. */
@RunWith(RobolectricTestRunner.class)
public class WebEditorTest {

    /** Receives what the document list is told. */
    public static class ListSpy {
        Object updated;

        @Subscribe
        public void on(EventBusMessageEvent event) {
            if ("EVENT_UPDATE_MY_EXCEL".equals(event.getmMessage())) {
                updated = event.getmValue();
            }
        }
    }

    private final ListSpy spy = new ListSpy();
    private MainActivity main;
    private ShamHomeFragment home;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        CommonUtils.versionControl = null;
        TestSupport.server().state().vipState = 1;
        ApiClient.getInstance().enqueue(new VersionCheckCallback(null), ApiClient.getInstance().getApiService().checkVip(), false);
        TestSupport.waitFor(() -> CommonUtils.versionControl != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (ShamHomeFragment) main.currentFragment;
        TestSupport.waitFor(() -> home.hotTemplates != null);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
        TestSupport.server().state().vipState = 0;
        if (EventBus.getDefault().isRegistered(spy)) {
            EventBus.getDefault().unregister(spy);
        }
    }

    private WebActivity editor() {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (i.getComponent() != null && WebActivity.class.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        WebActivity web = Robolectric.buildActivity(WebActivity.class, found[0]).setup().get();
        EventBus.getDefault().register(spy);
        return web;
    }

    private static String savedFlag(MyExcelBean doc) {
        return TestSupport.server().state().docs.get(doc.getUnique_id()).get("save_success").getAsString();
    }

    @Test
    public void hotTemplateOpensTheEditorAndBackSavesTheEditedText() {
        // Guide cell, four hot templates, "more" cell.
        assertEquals(6, home.hotTemplatesAdapter.getItemCount());
        TestSupport.makeVip(TestSupport.login("editor-user"));
        TemplateBrowseTest.layout(home.mDataBinding.listView);
        home.mDataBinding.listView.findViewHolderForAdapterPosition(1).itemView.findViewById(com.zenlano.wordtools.R.id.item_root).performClick();
        assertTrue(home.helper.isShowing());
        home.helper.confirmButton.performClick();

        WebActivity web = editor();
        assertEquals("年度工作总结", web.binding.titleView.getText().toString());
        ShadowWebView page = shadowOf(web.webView);
        assertTrue(page.getLastLoadedUrl().contains("word2/edit.html?id=" + web.excelBean.getUnique_id()));

        // The page's saveFile() posts the edited text; Robolectric's WebView runs no script, so the test does.
        TestSupport.post("editor_save/" + web.excelBean.getUnique_id(), "修改后的总结");
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("javascript:saveFile()", page.getLastEvaluatedJavascript());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals(0, spy.updated);
        assertTrue(web.isFinishing());

        TestSupport.waitFor(() -> web.timer != null);
        TestSupport.waitFor(() -> web.timer == null && web.saving);
        assertEquals("修改后的总结", TestSupport.server().state().docText.get(web.excelBean.getUnique_id()));
        assertEquals("true", savedFlag(web.excelBean));
    }

    @Test
    public void savePollRunsUntilTheDocumentSaysTrue() throws Exception {
        TestSupport.makeVip(TestSupport.login("poll-user"));
        TemplateBrowseTest.layout(home.mDataBinding.listView);
        home.mDataBinding.listView.findViewHolderForAdapterPosition(2).itemView.findViewById(com.zenlano.wordtools.R.id.item_root).performClick();
        home.helper.confirmButton.performClick();
        WebActivity web = editor();

        // Close: saveFile() runs, no text arrives, file/save is sent; file/info answers "false" for 2 s.
        web.binding.imageView.performClick();
        assertFalse(web.isFinishing()); // the screen stays until the page has saved
        shadowOf(web.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertTrue(web.isFinishing());
        TestSupport.waitFor(() -> web.timer != null);
        long started = System.currentTimeMillis();
        Thread.sleep(1200);
        TestSupport.waitFor(() -> true);
        assertNotNull(web.timer);
        assertFalse(web.saving);
        TestSupport.waitFor(() -> web.timer == null && web.saving);
        assertTrue(System.currentTimeMillis() - started >= 1500);
        assertEquals("true", savedFlag(web.excelBean));
    }

    @Test
    public void blankDocumentIsCreatedAndLeftUnsavedWhenUntouched() {
        home.mDataBinding.secondPanel.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.makeVip(TestSupport.login("blank-user"));
        home.mDataBinding.secondPanel.performClick();
        WebActivity web = editor();
        assertTrue(web.blankDocument);
        assertEquals("创建文档", web.binding.titleView.getText().toString());
        assertEquals("", TestSupport.server().state().docText.get(web.excelBean.getUnique_id()));

        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
        assertNull(shadowOf(web.webView).getLastEvaluatedJavascript());
        assertNull(spy.updated);
    }
}
