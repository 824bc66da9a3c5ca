package com.zenlano.wordtools.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.dialog.DataLoader;
import app.ui.listeners.PdfPrintDocumentAdapter;
import app.ui.widget.dialog.InputDialog;

import com.google.gson.JsonObject;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.LCDownloadRecordBean;
import com.zenlano.wordtools.templates.TemplateDetailTest;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** The user's download records, LeanCloud objects at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordsTest {
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    private static Map<String, JsonObject> records() {
        return TestSupport.server().state().lcObjects.computeIfAbsent("DownloadRecord", k -> new LinkedHashMap<>());
    }

    private static void record(String id, long accountId, String name, String createdAt) {
        JsonObject o = new JsonObject();
        o.addProperty("objectId", id);
        o.addProperty("account_id", accountId);
        o.addProperty("file_name", name);
        o.addProperty("file_url", TestSupport.server().baseUrl() + "tpl/1001.docx");
        o.addProperty("createTime", createdAt.substring(0, 10));
        o.addProperty("createdAt", createdAt);
        o.addProperty("updatedAt", createdAt);
        State state = TestSupport.server().state();
        synchronized (state) {
            records().put(id, o);
        }
    }

    private static List<String> names(DownLoadRecordActivity activity) {
        List<String> names = new ArrayList<>();
        for (LCDownloadRecordBean bean : activity.recordAdapter.getData()) {
            names.add(bean.getServerData().getFile_name());
        }
        return names;
    }

    private static View action(DownLoadRecordActivity activity, int position, int button) {
        RecyclerView list = activity.binding.recordList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_delete).performClick();
        return activity.actionPopup.getContentView().findViewById(button);
    }

    @Test
    public void listNewestFirstRenameAndDelete() {
        UserBean user = TestSupport.login("records-user");
        record("rec000000000000000000001", user.id, "旧简历", "2024-01-05T08:00:00.000Z");
        record("rec000000000000000000002", user.id, "新合同", "2024-06-01T08:00:00.000Z");
        record("rec000000000000000000003", user.id + 1000, "别人的文件", "2024-07-01T08:00:00.000Z");
        DownLoadRecordActivity activity = Robolectric.buildActivity(DownLoadRecordActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.recordAdapter.getData().size() == 2);
        assertEquals(List.of("新合同", "旧简历"), names(activity));
        action(activity, 0, R.id.downloadButton).performClick(); // opening a record needs VIP
        assertEquals(VipActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        action(activity, 1, R.id.renameButton).performClick();
        InputDialog rename = (InputDialog) ShadowDialog.getLatestDialog();
        rename.inputView.setText("简历2024");
        rename.confirmButton.performClick();
        TestSupport.waitFor(() -> names(activity).contains("简历2024"));
        assertEquals("简历2024", records().get("rec000000000000000000001").get("file_name").getAsString());

        action(activity, 0, R.id.deleteButton).performClick();
        ((DataLoader) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        TestSupport.waitFor(() -> names(activity).equals(List.of("简历2024")));
        assertFalse(records().containsKey("rec000000000000000000002"));
    }

    @Test
    @Config(shadows = TemplateDetailTest.RecordingPrintManager.class)
    public void downloadPrintsAPdfMadeFromTheRecordsDocument() throws Exception {
        TemplateDetailTest.RecordingPrintManager.adapter = null;
        UserBean user = TestSupport.login("records-vip");
        TestSupport.makeVip(user);
        record("rec000000000000000000004", user.id, "周报", "2024-02-01T08:00:00.000Z");
        DownLoadRecordActivity activity = Robolectric.buildActivity(DownLoadRecordActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.recordAdapter.getData().size() == 1);
        action(activity, 0, R.id.downloadButton).performClick();
        TestSupport.waitFor(() -> TemplateDetailTest.RecordingPrintManager.adapter != null);
        File printed = new File(((PdfPrintDocumentAdapter) TemplateDetailTest.RecordingPrintManager.adapter).filePath);
        assertEquals("周报.pdf", printed.getName());
        assertTrue(new String(Files.readAllBytes(printed.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }
}
