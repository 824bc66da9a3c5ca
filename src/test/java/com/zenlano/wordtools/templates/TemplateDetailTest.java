package com.zenlano.wordtools.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import com.zenlano.wordtools.AppStartTest;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.DocumentCenterDetailsActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.callback.DocumentFetchCallback;
import app.net.ApiClient2;
import app.ui.listeners.PdfPrintDocumentAdapter;
import app.util.CommonUtils;
import stubserver.State;

/** A template's details, its gates, and edit / download / print / copy. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TemplateDetailTest.RecordingPrintManager.class, TemplateDetailTest.AllFilesAccess.class})
public class TemplateDetailTest {

    /** Stands in for the device's print service: keeps the job the app hands over. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        public static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            adapter = documentAdapter;
            return null;
        }
    }

    /** The user has allowed all-files access in the system settings (Robolectric has no storage volume to ask). */
    @Implements(Environment.class)
    public static class AllFilesAccess extends ShadowEnvironment {
        @Implementation
        protected static boolean isExternalStorageManager() {
            return true;
        }
    }

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        CommonUtils.versionControl = null;
        RecordingPrintManager.adapter = null;
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    private static DocumentCenterDetailsActivity open(int templateId) {
        Intent intent = new Intent().putExtra(DocumentCenterDetailsActivity.KEY_TEMPLATE_ID, templateId);
        return Robolectric.buildActivity(DocumentCenterDetailsActivity.class, intent).setup().get();
    }

    private static long actions(String name) {
        State state = TestSupport.server().state();
        synchronized (state) {
            return state.actions.stream().filter(a -> a.get("action").getAsString().equals(name)).count();
        }
    }

    @Test
    public void detailsGatesAndEditOpensTheEditor() {
        DocumentCenterDetailsActivity details = open(1001);
        TestSupport.waitFor(() -> details.template != null);
        assertEquals("应届生求职简历", details.binding.detailText.getText().toString());
        assertEquals("共3页", details.binding.noteText.getText().toString());
        List<String> texts = new ArrayList<>();
        AppStartTest.collectTexts(details.getWindow().getDecorView(), texts);
        assertTrue(texts.containsAll(List.of("返回", "分享")));   // image-only buttons show their words
        assertNotNull(details.binding.shareImage.getDrawable());
        // Not VIP: only the first of the three pages is shown.
        assertEquals(1, details.binding.linearBody.getChildCount());
        assertTrue(details.relatedAdapter.getItemCount() > 0);

        details.binding.blDetailText.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        UserBean user = TestSupport.login("template-detail-user");
        details.binding.blDetailText.performClick();
        assertEquals(VipActivity2.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        TestSupport.makeVip(user);
        CommonUtils.saveUser(CommonUtils.currentUser, true);
        TestSupport.waitFor(() -> details.binding.linearBody.getChildCount() == 3);

        details.binding.blDetailText.performClick();
        TestSupport.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent editor = shadowOf(details).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), editor.getComponent().getClassName());
        assertFalse(details.mLoadingDialog.isShowing());   // back from the editor finds no spinner
        MyExcelBean doc = (MyExcelBean) editor.getSerializableExtra("excel");
        assertEquals("应届生求职简历", doc.getName());
        assertTrue(TestSupport.server().state().docText.get(doc.getUnique_id()).contains("求职意向"));

        details.binding.captionText.performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("个人简历"));
        TestSupport.waitFor(() -> actions("copy") > 0);
    }

    @Test
    public void downloadSavesTheDocxAndARecord() throws Exception {
        TestSupport.makeVip(TestSupport.login("template-download-user"));
        DocumentCenterDetailsActivity details = open(1003);
        TestSupport.waitFor(() -> details.template != null);
        details.binding.footerText.performClick();
        TestSupport.waitFor(() -> "文件已保存至Download文件夹下".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Word/" + details.template.getName() + ".docx");
        assertTrue(saved.length() > 0);
        State state = TestSupport.server().state();
        TestSupport.waitFor(() -> {
            synchronized (state) {
                return state.lcObjects.containsKey("DownloadRecord") && state.lcObjects.get("DownloadRecord").values().stream()
                        .anyMatch(o -> o.has("templateId") && o.get("templateId").getAsInt() == 1003);
            }
        });
        assertTrue(actions("download") > 0);
    }

    @Test
    public void printHandsThePdfToThePrintManager() throws Exception {
        TestSupport.makeVip(TestSupport.login("template-print-user"));
        DocumentCenterDetailsActivity details = open(1002);
        TestSupport.waitFor(() -> details.template != null);
        details.binding.subtitleText.performClick();
        TestSupport.waitFor(() -> RecordingPrintManager.adapter != null);
        assertTrue(RecordingPrintManager.adapter instanceof PdfPrintDocumentAdapter);

        // What the print service would read: the PDF the stand-in made of the document.
        File out = File.createTempFile("print", ".pdf");
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
        PageRange[][] written = new PageRange[1][];
        RecordingPrintManager.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new android.os.CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        assertEquals(PageRange.ALL_PAGES, written[0][0]);
        assertTrue(new String(Files.readAllBytes(out.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertTrue(actions("print") > 0);
    }

    @Test
    public void failedRequestsOfThePrintCloseTheLoadingDialog() {
        TestSupport.makeVip(TestSupport.login("template-print-fail-user"));
        DocumentCenterDetailsActivity details = open(1002);
        TestSupport.waitFor(() -> details.template != null);
        details.template.setId(424242);   // withdrawn since its details came
        details.binding.subtitleText.performClick();
        assertTrue(details.mLoadingDialog.isShowing());
        TestSupport.waitFor(() -> "no such template".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.mLoadingDialog.isShowing());

        // The document made for the print is gone when its PDF is asked for.
        details.showLoading("");
        ApiClient2.getInstance().convertFileToPdf("gone", new DocumentFetchCallback(details));
        TestSupport.waitFor(() -> "no such file".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.mLoadingDialog.isShowing());
    }

    @Test
    public void unknownTemplateShowsNothing() {
        DocumentCenterDetailsActivity details = open(424242);
        TestSupport.waitFor(() -> "no such template".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(details.template);
        assertEquals(0, details.binding.linearBody.getChildCount());
    }
}
