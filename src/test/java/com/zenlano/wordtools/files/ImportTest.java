package com.zenlano.wordtools.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.FileBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.VideoActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Word files received in WeChat's folders, imported as documents. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        app = RuntimeEnvironment.getApplication();
        // the host's shared storage, where the all-files access (Android 11+) counts as given
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    private static File file(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        if (name.endsWith(".docx")) {
            XWPFDocument doc = new XWPFDocument();
            doc.createParagraph().createRun().setText(text);
            try (FileOutputStream out = new FileOutputStream(f)) {
                doc.write(out);
            }
        } else {
            Files.write(f.toPath(), text.getBytes());
        }
        return f;
    }

    private static List<String> names(ImportActivity activity) {
        List<String> names = new ArrayList<>();
        for (FileBean bean : activity.fileAdapter.getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void wordFileFromWeChatIsListedAndImported() throws Exception {
        TestSupport.makeVip(TestSupport.login("import-user"));
        // the WeChat download folder the screen derives from the app's own external folder
        File weChat = new File(app.getExternalFilesDir("Download").getParentFile().getParentFile().getParentFile(),
                "com.tencent.mm/MicroMsg/Download");
        file(weChat, "周报.docx", "本周完成了导入功能");
        File weiXin = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WeiXin");
        file(weiXin, "旧版.doc", "x");
        file(weiXin, "图片.pdf", "x");
        file(weiXin, "说明.txt", "x");

        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.fileAdapter.getData().size() > 0);
        List<String> names = names(activity);
        // the scan keeps .doc and .docx only
        assertEquals(2, names.size());
        assertTrue(names.contains("周报.docx") && names.contains("旧版.doc"));

        RecyclerView list = activity.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(names.indexOf("周报.docx")).itemView.performClick();
        Intent[] editor = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && WebActivity.class.getName().equals(next.getComponent().getClassName())) {
                editor[0] = next;
            }
            return editor[0] != null;
        });
        MyExcelBean doc = (MyExcelBean) editor[0].getSerializableExtra("excel");
        assertEquals("周报", doc.getName());
        assertTrue(TestSupport.server().state().docText.get(doc.getUnique_id()).contains("本周完成了导入功能"));
    }

    @Test
    public void howToVideoLeadsToImportWhenItEnds() {
        Intent intent = new Intent(app, VideoActivity.class).putExtra("title", "如何导入文件")
                .putExtra("url", TestSupport.server().baseUrl() + "video.mp4").putExtra("isCompel", true);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        video.playerController.onPlayStateChanged(7); // NiceVideoPlayer.STATE_COMPLETED
        assertEquals(ImportActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("CACHE_FIRST_IMPORT_FILE"));
    }
}
