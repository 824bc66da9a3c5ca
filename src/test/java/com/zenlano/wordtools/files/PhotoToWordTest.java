package com.zenlano.wordtools.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenvidor.ocr.ui.camera.CameraActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;
import com.zenlano.wordtools.ui.fragment.MineFragment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Mine's photo to Word, from the camera screen's picture to the editor on the new document. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToWordTest {
    private Application app;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        TestSupport.settle();
    }

    private MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The camera stand-in takes the picture from this file (see CameraController). */
    private void pictureWithText(String... lines) throws Exception {
        BufferedImage img = new BufferedImage(900, 120 + 90 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 52));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 110 + 90 * i);
        }
        g.dispose();
        ImageIO.write(img, "jpg", new File(app.getExternalFilesDir(null), "camera.jpg"));
    }

    private MineFragment mine(MainActivity main) {
        main.switchFragment(4);
        TestSupport.waitFor(() -> main.mineFragment != null && main.mineFragment.mDataBinding != null);
        return main.mineFragment;
    }

    /** Shutter, then "完成", then "识别" on the crop page: the screen finishes with its result. */
    private Intent takePicture(Intent cameraIntent) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        camera.findViewById(R.id.take_photo_button).performClick();
        TestSupport.waitFor(() -> camera.completeButton.getVisibility() == android.view.View.VISIBLE);
        camera.completeButton.performClick();
        camera.cropContainer.findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        return shadowOf(camera).getResultIntent();
    }

    @Test
    public void photoBecomesAWordDocumentOpenedInTheEditor() throws Exception {
        TestSupport.makeVip(TestSupport.login("photo-user"));
        pictureWithText("Quarterly report", "Sales grew 42 percent");
        MainActivity main = startMain();
        mine(main).mDataBinding.menuLayoutFive.performClick();
        Intent cameraIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());

        Intent result = takePicture(cameraIntent);
        assertTrue(new File(app.getFilesDir(), "pic.jpg").length() > 0);
        shadowOf(main).receiveResult(cameraIntent, Activity.RESULT_OK, result);

        Intent[] editor = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && WebActivity.class.getName().equals(next.getComponent().getClassName())) {
                editor[0] = next;
            }
            return editor[0] != null;
        });
        MyExcelBean doc = (MyExcelBean) editor[0].getSerializableExtra("excel");
        String text = TestSupport.server().state().docText.get(doc.getUnique_id());
        // the recognised lines, in order, one per line of the document
        assertTrue(text, text.matches("(?s).*Quarterly report\\s*\\n.*Sales grew 42 percent.*"));
    }

    @Test
    public void pictureWithoutTextEndsWithAToastAndNoDocument() throws Exception {
        TestSupport.makeVip(TestSupport.login("photo-user-2"));
        pictureWithText();
        MainActivity main = startMain();
        mine(main).mDataBinding.menuLayoutFive.performClick();
        Intent cameraIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        int docs = TestSupport.server().state().docs.size();
        shadowOf(main).receiveResult(cameraIntent, Activity.RESULT_OK, takePicture(cameraIntent));
        TestSupport.waitFor(() -> "未识别到文字，请重新截取图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(docs, TestSupport.server().state().docs.size());
    }
}
