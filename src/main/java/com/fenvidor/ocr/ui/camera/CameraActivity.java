/*
 * Runs a camera screen for capturing or choosing document photos and turning them into one image
 * for recognition. Manual shots and album picks are added to photoPaths. The complete button
 * builds one CombinationView pager page per path. Crop confirm crops every page, stacks the crops
 * into resultBitmap and queues a RecognizeTask. For ID card types with automatic native scanning,
 * autoPictureCallback instead writes the frame to outputFile and finishes with a result. onResume
 * starts the preview and onPause releases the camera. The listeners share photoPaths,
 * combinations, currentPage, outputFile and fromAlbum.
 */
package com.fenvidor.ocr.ui.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ocr.base.ui.camera.CameraController;
import com.ocr.base.ui.camera.CaptureTask;
import com.ocr.base.ui.camera.ControlCallback;
import com.ocr.base.ui.camera.LicenseCheckTask;
import com.ocr.base.ui.camera.LicenseInitTask;
import com.ocr.base.ui.camera.RecognizeTask;
import com.ocr.base.ui.camera.TaskExecutor;
import com.ocr.base.ui.support.ImageEngine;
import app.ui.widget.dialog.LoadingDialog;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.fenvidor.idcardquality.IDcardQualityProcess;
import com.zenlano.wordtools.R;
import com.baidu.ocr.ui.crop.CombinationView;
import com.fenvidor.ocr.ui.crop.CropView;
import com.fenvidor.ocr.ui.crop.FrameOverlayView;
import com.fenvidor.ocr.ui.crop.NoScrollViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CameraActivity extends Activity {

    /**
     * Always the same fixed name in the app-private files directory; the activity argument only
     * supplies getFilesDir.
     */
    public static String picFilePath(CameraActivity activity) {
        return new File(activity.getFilesDir(), "pic.jpg").getAbsolutePath();
    }

    /**
     * Because of short-circuiting, delete is only attempted on an existing regular file.
     * Directories and missing paths give false and are left alone.
     */
    public boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        return file.exists() && file.isFile() && file.delete();
    }

    /**
     * A messageId of 0 maps to an empty string, which the String overload treats as "hide the
     * message line".
     */
    public void showLoading(int messageId) {
        String message = "";
        if (messageId != 0) {
            message = getResources().getString(messageId);
        }
        showLoading(message);
    }

    /**
     * The dialog is created once and reused. When the activity is finishing or the dialog is
     * already showing, nothing happens, so the text of a visible dialog is not replaced. An empty
     * or null message hides messageView; a non-empty one only sets its text.
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            if (TextUtils.isEmpty(message)) {
                loadingDialog.messageView.setVisibility(View.GONE);
            } else {
                loadingDialog.messageView.setText(message);
            }
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if no dialog was ever created, so onDestroy can call it unconditionally.
     */
    public void dismissLoading() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Queues a RecognizeTask built with this activity on the shared TaskExecutor.executor and
     * returns at once. Both crop confirm and the confirm button end here.
     */
    public static void recognize(CameraActivity activity) {
        TaskExecutor.executor.execute(new RecognizeTask(activity));
    }


    /**
     * Uses the system display density; the activity argument takes no part. Adding 0.5 before
     * truncation rounds to nearest: 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, so 41 px.
     */
    public static int dpToPx(CameraActivity activity, float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    public CropView cropView;
    public MaskView maskView;

    /**
     * takePictureContainer, confirmResultContainer and cropContainer are the three screens.
     * enterCropMode shows only the crop one, and resetPreview shows only the capture one.
     */
    public OCRCameraLayout takePictureContainer;
    public OCRCameraLayout confirmResultContainer;
    public LinearLayout cropContainer;

    public CameraView cameraView;

    /**
     * Set by the crop confirm worker to the stacked crop of all pages, or to null when there were
     * no pages.
     */
    public Bitmap resultBitmap;

    public ImageView lightButton;
    public ImageView takePhotoButton;
    public LinearLayout albumButton;

    /**
     * Toggles between flash modes 0 and 1. Any mode other than 0 is switched to 0, and the icon is
     * refreshed after every change.
     */
    public View.OnClickListener lightClickListener = v -> {
        if (this.cameraView.getCameraControl().flashMode == 0) {
            this.cameraView.getCameraControl().setFlashMode(1);
        } else {
            this.cameraView.getCameraControl().setFlashMode(0);
        }

        updateLightIcon();
    };

    /**
     * The "on" icon is shown only when flashMode is exactly 1; every other value shows "off".
     */
    public final void updateLightIcon() {
        if (this.cameraView.getCameraControl().flashMode == 1) {
            this.lightButton.setImageResource(R.drawable.bd_ocr_light_on);
        } else {
            this.lightButton.setImageResource(R.drawable.bd_ocr_light_off);
        }
    }

    /**
     * Hidden in every contentType branch of onCreate.
     */
    public FrameOverlayView overlayView;
    /**
     * Index of the page shown in the pager. It is reset to 0 by setupPager and updated by
     * onPageSelected, and read by rotate and the previous/next buttons.
     */
    public int currentPage = 0;
    /**
     * Paths in the order they were added: manual captures first in capture order, then album picks
     * appended. Each path becomes one pager page.
     */
    public List<String> photoPaths = new ArrayList<>();
    /**
     * Stays null until setupPager first runs, which is why the readers check for null.
     */
    public List<CombinationView> combinations;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The preview callback is cleared before stopping the preview, then the camera is released.
     * controller.camera is nulled, so a repeated onPause sees null and skips the second release.
     * The preview buffer is dropped along with it.
     */
    @Override
    public void onPause() {
        super.onPause();

        CameraController controller = cameraView.cameraControl;
        Camera camera = controller.camera;
        if (camera != null) {
            camera.setPreviewCallback((Camera.PreviewCallback) null);
            controller.stopPreview();
            Camera releasedCamera = controller.camera;
            controller.camera = null;
            releasedCamera.release();
            controller.camera = null;
            controller.previewBuffer = null;
        }

        cameraView.setKeepScreenOn(false);
    }

    /**
     * Paired with onPause: the preview restarts and the screen is kept awake only while the
     * activity is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        cameraView.cameraControl.startPreview(false);
        cameraView.setKeepScreenOn(true);
    }

    /**
     * The loading dialog is dismissed first so it is not left attached to a destroyed window. The
     * shared timer is cancelled and cleared so later code sees no pending timer.
     */
    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();

        Timer timer = TaskExecutor.timer;
        if (timer != null) {
            timer.cancel();
            TaskExecutor.timer = null;
        }

        // Native release happens only in automatic native mode and only when initStatus is 0. The
        // released flag is set first, and the release call runs while holding the process's write
        // lock.
        if (nativeEnabled && !nativeEnableManual) {
            IDcardQualityProcess process = IDcardQualityProcess.getInstance();
            if (IDcardQualityProcess.initStatus == 0) {
                IDcardQualityProcess.released = true;
                process.lock.writeLock().lock();
                process.idcardQualityCaptchaRelease();
                process.lock.writeLock().unlock();
            }
        }

        // Photos are only removed when the last selection did not come from the album
        if (photoPaths != null && !fromAlbum) {
            // The return value of each delete is ignored. Paths that are not existing files are
            // skipped inside deleteSingleFile.
            for (int i = 0; i < photoPaths.size(); i++) {
                deleteSingleFile(photoPaths.get(i));
            }
        }
    }

    /**
     * Views are bound and listeners wired before updateOrientation, which needs the containers and
     * cameraView. Intent extras then decide native scanning, the output file and the mask. The
     * mask and callback are handed to cameraView at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bd_ocr_activity_camera);

        findViewById(R.id.iv_back).setOnClickListener(closeListener);
        findViewById(R.id.back_button).setOnClickListener(closeListener);

        titleText = (TextView) findViewById(R.id.tv_title);

        takePictureContainer = (OCRCameraLayout) findViewById(R.id.take_picture_container);
        confirmResultContainer = (OCRCameraLayout) findViewById(R.id.confirm_result_container);

        cameraView = (CameraView) findViewById(R.id.camera_view);
        // The callback is attached before any preview is started by onResume or by the permission
        // result.
        cameraView.getCameraControl().controlCallback = controlCallback;

        lightButton = (ImageView) findViewById(R.id.light_button);
        lightButton.setOnClickListener(lightClickListener);

        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        albumButton = (LinearLayout) findViewById(R.id.album_button);

        albumButton.setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);

        displayImageView = (ImageView) findViewById(R.id.display_image_view);
        View confirmButton = confirmResultContainer.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(confirmClickListener);

        View cancelButton = confirmResultContainer.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(cancelClickListener);

        View rotateButton = findViewById(R.id.rotate_button);
        rotateButton.setOnClickListener(rotateClickListener);

        cropView = (CropView) findViewById(R.id.crop_view);

        cropContainer = (LinearLayout) findViewById(R.id.crop_container);
        overlayView = (FrameOverlayView) findViewById(R.id.overlay_view);
        View confirmLayout = cropContainer.findViewById(R.id.confirm_button);
        confirmLayout.setOnClickListener(this.cropConfirmListener);

        maskView = (MaskView) cropContainer.findViewById(R.id.crop_mask_view);
        View cancelLayout = cropContainer.findViewById(R.id.cancel_button);
        cancelLayout.setOnClickListener(cropCancelListener);

        completeButton = (LinearLayout) findViewById(R.id.complete_button);
        completeButton.setOnClickListener(completeClickListener);
        albumIcon = (ImageView) findViewById(R.id.iv_album);
        albumLabel = (TextView) findViewById(R.id.tv_album);
        multiPhotoLayout = (RelativeLayout) findViewById(R.id.rl_multi);
        photoPreview = (ImageView) findViewById(R.id.iv_photo_show);
        photoCountText = (TextView) findViewById(R.id.tv_photo_num);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        backButton = (ImageView) findViewById(R.id.bank_off_button);
        forwardButton = (ImageView) findViewById(R.id.forward_button);
        imageNumText = (TextView) findViewById(R.id.iamge_num);

        backButton.setOnClickListener(previousPageListener);
        forwardButton.setOnClickListener(nextPageListener);

        Configuration configuration = getResources().getConfiguration();
        updateOrientation(configuration);

        // outputFile is only set when the extra is present. Otherwise it stays null until a manual
        // capture assigns it.
        String propertyFilePath = getIntent().getStringExtra("outputFilePath");
        String token = getIntent().getStringExtra("nativeToken");
        nativeEnabled = getIntent().getBooleanExtra("nativeEnable", true);
        nativeEnableManual = getIntent().getBooleanExtra("nativeEnableManual", false);

        // With no token and manual mode off, native scanning is forced off even though the
        // nativeEnable extra defaults to true. With manual mode on, a missing token is allowed.
        if (token == null && !nativeEnableManual) {
            nativeEnabled = false;
        }

        if (propertyFilePath != null) {
            outputFile = new File(propertyFilePath);
        }

        contentType = getIntent().getStringExtra("contentType");
        if (contentType == null) {
            contentType = "general";
        }

        // Mask codes passed to both cameraView and maskView: IDCardFront 1, IDCardBack 2, bankCard
        // 11, passport 21. Any other type keeps 0 and also hides maskView.
        byte mask = 0;
        switch (contentType) {
            case "IDCardFront":
                overlayView.setVisibility(View.INVISIBLE);
                mask = 1;
                if (nativeEnabled) {
                    // With native scanning on, ID cards are captured through the auto picture
                    // path, so the manual shutter is hidden.
                    takePhotoButton.setVisibility(View.INVISIBLE);
                }
                break;
            case "IDCardBack":
                overlayView.setVisibility(View.INVISIBLE);
                mask = 2;
                if (nativeEnabled) {
                    takePhotoButton.setVisibility(View.INVISIBLE);
                }
                break;
            case "passport":
                overlayView.setVisibility(View.INVISIBLE);
                mask = 21;
                break;
            case "bankCard":
                overlayView.setVisibility(View.INVISIBLE);
                mask = 11;
                break;
            default:
                overlayView.setVisibility(View.INVISIBLE);
                maskView.setVisibility(View.INVISIBLE);
        }

        // The license chain starts only for ID card masks in automatic native mode. The init task
        // is given the check task and the token.
        if (mask == 1 || mask == 2) {
            if (nativeEnabled && !nativeEnableManual) {
                LicenseCheckTask licenseCheck = new LicenseCheckTask(this);
                LicenseInitTask licenseInit = new LicenseInitTask(licenseCheck, token, this);
                TaskExecutor.executor.execute(licenseInit);
            }
        }

        // Receives nativeEnabled after the token rule above, not the raw extra.
        cameraView.setEnableScan(nativeEnabled);
        cameraView.setMaskType(mask);
        maskView.setMaskType(mask);
        cameraView.setAutoPictureCallback(autoPictureCallback);
    }

    /**
     * The permission explanation panel is hidden for every request code, but only code 800 is
     * acted on. If the grant array is empty, as on a cancelled request, the result counts as
     * denied: a toast is shown and the activity finishes.
     */
    @Override
    public void onRequestPermissionsResult(int index, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(index, permissions, grantResults);
        findViewById(R.id.ll_permission).setVisibility(View.GONE);

        if (index == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().startPreview(true);
            } else {
                Toast.makeText(getApplicationContext(), R.string.camera_permission_required, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the layout and camera orientation when the activity receives configuration
        // changes itself.
        updateOrientation(newConfig);
    }

    /**
     * Landscape uses container mode 1 and camera 90 for display rotation 0 or 90, otherwise 270.
     * For example, landscape at ROTATION_270 gives camera 270. Portrait and undefined orientations
     * both use 0/0; the default branch also sets 0 on cameraView before the common calls.
     */
    public final void updateOrientation(Configuration newConfig) {
        int surfaceRotation = this.getWindowManager().getDefaultDisplay().getRotation();
        int container;
        int camera;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                container = 1;
                if (surfaceRotation == Surface.ROTATION_0 || surfaceRotation == Surface.ROTATION_90) {
                    camera = 90;
                } else {
                    camera = 270;
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                camera = 0;
                container = 0;
                break;
            default:
                camera = 0;
                container = 0;
                cameraView.setOrientation(0);
                break;
        }

        takePictureContainer.setOrientation(container);
        cameraView.setOrientation(camera);
        confirmResultContainer.setOrientation(container);
    }

    /**
     * Target file for the current capture. Each manual shot replaces it, and autoPictureCallback
     * writes into it.
     */
    public File outputFile;
    public String contentType;

    public boolean nativeEnabled;
    public boolean nativeEnableManual;

    /**
     * An anonymous ControlCallback with no overrides, so only the interface's own method bodies
     * apply.
     */
    public ControlCallback controlCallback = new ControlCallback() {};

    public LoadingDialog loadingDialog;

    /**
     * The file name is the capture time in whole seconds: 12345678 ms becomes 12345.jpg in the app
     * files directory.
     */
    public View.OnClickListener takePhotoClickListener = v -> {
        fromAlbum = false;
        long timestamp = System.currentTimeMillis();
        String absolutePath = timestamp / 1000L + ".jpg";
        absolutePath = (new java.io.File(this.getFilesDir(), absolutePath)).getAbsolutePath();

        CameraController controller = cameraView.cameraControl;
        // Taps are ignored while a capture is in flight or while camera parameters are null.
        if (!controller.takingPicture.get()) {
            Camera.Parameters parameters = controller.parameters;
            if (parameters != null) {
                // The path is recorded and outputFile set before the capture starts, so
                // pictureCallback can decode the file from outputFile.
                photoPaths.add(absolutePath);
                outputFile = new File(absolutePath);

                CameraView.PictureRequest pictureRequest = cameraView.pictureRequest;
                pictureRequest.outputFile = outputFile;
                pictureRequest.callback = this.pictureCallback;

                // Match the picture rotation to the current display orientation
                switch (controller.displayOrientation) {
                    // Display orientation 0 gives JPEG rotation 90, 90 gives 0, and 270 gives 180.
                    // Any other value, such as 180, leaves the rotation as it was.
                    case 0:
                        parameters.setRotation(90);
                        break;
                    case 90:
                        parameters.setRotation(0);
                        break;
                    case 270:
                        parameters.setRotation(180);
                        break;
                    default:
                        break;
                }
                // Order matters here: picture size, then parameters applied, then the in-flight
                // flag, then autofocus cancelled and the timer stopped, then the CaptureTask
                // queued. On a RuntimeException the preview restarts and the flag is cleared so
                // the next tap works. The path added above stays in photoPaths.
                try {
                    Camera.Size size = controller.getOptimalSize(controller.camera.getParameters().getSupportedPictureSizes());
                    controller.parameters.setPictureSize(size.width, size.height);
                    controller.camera.setParameters(controller.parameters);
                    controller.takingPicture.set(true);
                    controller.camera.cancelAutoFocus();
                    // Same cancel-and-clear as in onDestroy.
                    Timer timer = TaskExecutor.timer;
                    if (timer != null) {
                        timer.cancel();
                        TaskExecutor.timer = null;
                    }
                    CaptureTask captureTask = new CaptureTask(controller, pictureRequest);
                    TaskExecutor.executor.execute(captureTask);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    controller.startPreview(false);
                    controller.takingPicture.set(false);
                }
            }
        }
    };

    public CameraView.OnTakePictureCallback autoPictureCallback = new CameraView.OnTakePictureCallback() {
        @Override
        public void onPictureTaken(final Bitmap input) {
            // This runs on the executor. The JPEG at quality 100 goes to outputFile, and the input
            // bitmap is recycled before the stream closes. When the write throws an IOException
            // the activity returns RESULT_CANCELED instead of RESULT_OK.
            Runnable save = new Runnable() {
                @Override
                public void run() {
                    // try-with-resources closes the stream on both the success and the IOException
                    // path.
                    try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        input.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        input.recycle();
                    } catch (IOException e) {
                        e.printStackTrace();
                        setResult(RESULT_CANCELED);
                        finish();
                        return;
                    }

                    // The result intent only echoes contentType.
                    Intent intent = new Intent();
                    intent.putExtra("contentType", contentType);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            };
            TaskExecutor.executor.execute(save);
        }
    };

    /**
     * Runs after a manual capture. The work is posted to handler, so views are touched on the
     * thread the handler was built on.
     */
    public CameraView.OnTakePictureCallback pictureCallback = new CameraView.OnTakePictureCallback() {
        @Override
        public void onPictureTaken(final Bitmap bitmap) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The camera is paused while the thumbnail is updated, then resumed by
                    // resetPreview at the end of this run.
                    cameraView.getCameraControl().pause();
                    photoCountText.setText(String.valueOf(photoPaths.size()));
                    {

                        Bitmap preview = null;
                        // Decodes the whole saved JPEG for the thumbnail. On an IOException
                        // preview stays null and the thumbnail is cleared.
                        try (FileInputStream fis = new FileInputStream(outputFile)) {
                            preview = BitmapFactory.decodeStream(fis);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        photoPreview.setImageBitmap(preview);
                    }
                    multiPhotoLayout.setVisibility(View.VISIBLE);
                    // Once any path exists, the album button changes into the complete button:
                    // icon and label hidden, complete shown, padding removed.
                    if (photoPaths.size() > 0) {
                        albumIcon.setVisibility(View.GONE);
                        albumLabel.setVisibility(View.GONE);
                        completeButton.setVisibility(View.VISIBLE);
                        albumButton.setPadding(0, 0, 0, 0);
                    }
                    displayImageView.setImageBitmap((Bitmap) null);
                    resetPreview(CameraActivity.this);
                }
            });
        }
    };

    public View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {

            // Without read permission, the explanation panel is shown and permission is requested
            // with code 801, and the album does not open on this tap.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                TextView tvPermissionStyle = (TextView) findViewById(R.id.tv_permission_style);
                tvPermissionStyle.setText("存储权限使用说明");
                findViewById(R.id.ll_permission).setVisibility(View.VISIBLE);
                ActivityCompat.requestPermissions(CameraActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 801);
            }else{
                CameraActivity activity = CameraActivity.this;
                // The shared ImageEngine is created at most once, with the check repeated under
                // the class lock.
                if (ImageEngine.instance == null) {
                    synchronized (ImageEngine.class) {
                        if (ImageEngine.instance == null) {
                            ImageEngine.instance = new ImageEngine();
                        }
                    }
                }
                ImageEngine engine = ImageEngine.instance;
                // Allows up to 10 picks. Request code 100 is the one onActivityResult handles.
                EasyPhotos.createAlbum(activity, false, false, engine).setCount(10).start(100);
            }
        }
    };


    /**
     * Hidden until the first capture; cropCancelListener hides it again.
     */
    public LinearLayout completeButton;
    public ImageView albumIcon;
    public TextView albumLabel;
    public RelativeLayout multiPhotoLayout;
    public ImageView photoPreview;
    public TextView photoCountText;
    public NoScrollViewPager viewPager;
    public ImageView backButton;
    public ImageView forwardButton;
    public TextView imageNumText;
    public TextView titleText;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. Executor and
     * camera callbacks use it to get back to the views.
     */
    public Handler handler = new Handler();
    /**
     * Set to true by an album result and to false by a manual capture. onDestroy deletes the files
     * in photoPaths only while it is false.
     */
    public boolean fromAlbum = false;

    /**
     * Discards the whole batch: photoPaths is emptied, and the main cropView and every page's
     * CropView lose their file. The album button returns to its icon, label and 15dp padding. The
     * combinations list itself stays until the next setupPager clears it.
     */
    public View.OnClickListener cropCancelListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            cropView.setFilePath(null);
            photoPaths.clear();
            int index = 0;

            // index and position step together, so the loop visits each page once and stops at
            // once when combinations is null.
            for (int position = 0; combinations != null && index < combinations.size(); ++position) {
                combinations.get(position).getCropView().setFilePath(null);
                ++index;
            }
            albumIcon.setVisibility(View.VISIBLE);
            albumLabel.setVisibility(View.VISIBLE);
            completeButton.setVisibility(View.GONE);
            albumButton.setPadding(CameraActivity.dpToPx(CameraActivity.this, 15.0F), CameraActivity.dpToPx(CameraActivity.this, 15.0F), CameraActivity.dpToPx(CameraActivity.this, 15.0F), CameraActivity.dpToPx(CameraActivity.this, 15.0F));
            resetPreview(CameraActivity.this);
        }
    };

    /**
     * Each page object is the CombinationView itself, so isViewFromObject is an identity check.
     * instantiateItem and destroyItem just add or remove that view. The count is 0 before
     * combinations exists.
     */
    public class CombinationPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return combinations == null ? 0 : combinations.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            return view == obj;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(combinations.get(position));
            return combinations.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Without write permission, the request is made with code 801 and nothing else happens on this
     * tap. Otherwise a loading dialog without text is shown. The cropping and stacking run on the
     * executor, then posting back starts recognition.
     */
    public View.OnClickListener cropConfirmListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (ContextCompat.checkSelfPermission(CameraActivity.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CameraActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 801);
            } else {
                maskView.getMaskType();
                CameraActivity.this.showLoading("");
                Runnable run = new Runnable() {
                    @Override
                    public final void run() {
                        List<Bitmap> bitmaps = new ArrayList<>();
                        Bitmap result = null;
                        if (combinations != null && combinations.size() != 0) {
                            int h = 0, w;
                            // Each page is cropped to the rectangle currently set in its frame
                            // view.
                            for (int i = 0; i < combinations.size(); ++i) {
                                Rect rect = combinations.get(i).getFrameView().getFrameRect();
                                bitmaps.add(combinations.get(i).getCropView().crop(rect));
                            }
                            // The width of the stacked image comes from the first crop, and the
                            // height is the sum of all crop heights.
                            w = bitmaps.get(0).getWidth();
                            for (int i = 0; i < bitmaps.size(); ++i) {
                                h += bitmaps.get(i).getHeight();
                            }
                            // Stack the cropped pages vertically into one image
                            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(result);
                            h = 0;
                            // Page i is drawn at the sum of the heights of pages 0 to i-1. Crops
                            // of 1000x400 and 800x600 give a 1000x1000 result with the second crop
                            // at y=400; its right 200 px stay transparent. A crop wider than the
                            // first is clipped.
                            for (int i = 0; i < bitmaps.size(); ++i) {
                                if (i == 0) {
                                    canvas.drawBitmap(bitmaps.get(i), 0.0F, 0.0F, null);
                                    continue;
                                }
                                h += bitmaps.get(i - 1).getHeight();
                                canvas.drawBitmap(bitmaps.get(i), 0.0F, h, null);
                            }
                        }
                        // Stays null when there are no pages.
                        resultBitmap = result;
                        // The camera pause, icon refresh and recognition start run on the handler
                        // thread, after resultBitmap is set.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                cameraView.getCameraControl().pause();
                                CameraActivity.this.updateLightIcon();
                                recognize(CameraActivity.this);
                            }
                        });
                    }
                };
                TaskExecutor.executor.execute(run);
            }
        }
    };

    public View.OnClickListener nextPageListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // No-op on the last page. Otherwise setCurrentItem triggers onPageSelected, which
            // updates currentPage.
            if (currentPage == combinations.size() - 1) {
                return;
            }
            viewPager.setCurrentItem(currentPage + 1);
        }
    };

    public View.OnClickListener completeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Switches screens first, then builds the pages. With no photos, setupPager returns
            // early and leaves the crop screen without pages.
            enterCropMode();
            setupPager();
        }
    };

    /**
     * Used by both back views in onCreate.
     */
    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public ImageView displayImageView;

    /**
     * Only request 100, the album, is handled. resultCode -1 is RESULT_OK. Picked paths are
     * appended after any captured ones and crop mode opens. Any other result for 100 resumes the
     * camera.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            if (resultCode == -1 && intent != null) {
                fromAlbum = true;
                List<Photo> photos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (Photo photo : photos) {
                    photoPaths.add(photo.path);
                }
                enterCropMode();
                setupPager();
            } else {
                cameraView.getCameraControl().resume();
            }
        }
    }

    /**
     * Queries the DATA column of the given URI directly, with no selection.
     */
    public static String getPathFromUriBeforeKitKat(Activity context, Uri uri) {
        return getDataColumn(context, uri, null);
    }

    /**
     * For media documents, the part after the colon becomes an _ID selection: doc id "image:42"
     * gives "_id=42" on external images. For download documents, the whole doc id is parsed as a
     * long and appended to the public downloads URI. Plain content URIs are queried as they are
     * and file URIs return their path. Any other case returns null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUriOnKitKat(Activity context, Uri uri) {
        String imagePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri idUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getDataColumn(context, idUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = getDataColumn(context, uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * Reads DATA from the first row only. The result is null when the query returns no cursor or
     * no rows, and the cursor is closed whenever one was returned.
     */
    public static String getDataColumn(Activity context, Uri uri, String selection) {
        String path = null;

        String[] projection = new String[]{
                MediaStore.Images.Media.DATA
        };
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return path;
    }

    public View.OnClickListener previousPageListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // No-op on the first page. Otherwise the pager moves back and onPageSelected updates
            // currentPage.
            if (currentPage == 0) {
                return;
            }
            viewPager.setCurrentItem(currentPage - 1);
        }
    };

    /**
     * These values match the literals that onCreate's switch compares contentType against, so a
     * change must be made in both places.
     */
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";
    public static final String CONTENT_TYPE_PASSPORT = "passport";
    public static final String CONTENT_TYPE_GENERAL = "general";

    /**
     * The key strings below match the literals onCreate passes to getIntent().
     */
    public static final String KEY_CONTENT_TYPE = "contentType";

    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_NATIVE_TOKEN = "nativeToken";
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Starts recognition directly, without the crop-and-stack step.
            CameraActivity.recognize(CameraActivity.this);
        }
    };
    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clears the shown image and returns to the capture screen.
            displayImageView.setImageBitmap(null);
            resetPreview(CameraActivity.this);
        }
    };
    /**
     * Acts only when the current page exists and has a bitmap. The old bitmap is recycled after
     * its rotated copy is drawn. The view matrix is then reset to the view's size and the view
     * redrawn.
     */
    public View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (combinations != null && combinations.size() > currentPage) {
                CropView cropView = combinations.get(currentPage).getCropView();
                if (cropView.bitmap != null) {
                    // Rotate the current page by 90 degrees around its center
                    Matrix matrix = new Matrix();
                    int halfWidth = cropView.bitmap.getWidth() / 2;
                    int halfHeight = cropView.bitmap.getHeight() / 2;
                    // Rotates 90 degrees about the center, then moves the result back into the
                    // swapped bounds. For 400x300, corner (0,0) goes to (-200,-150), then
                    // (150,-200), then (300,0). The result is 300x400.
                    matrix.postTranslate((float) (-halfWidth), (float) (-halfHeight));
                    matrix.postRotate(90.0F);
                    matrix.postTranslate((float) halfHeight, (float) halfWidth);
                    Bitmap bmp = cropView.bitmap;
                    int width = bmp.getHeight();
                    int height = cropView.bitmap.getWidth();
                    // RGB_565 holds no alpha, so the rotated page is fully opaque.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(cropView.bitmap, matrix, (Paint) null);
                    cropView.bitmap.recycle();
                    cropView.bitmap = bitmap;
                    cropView.resetMatrix(cropView.getWidth(), cropView.getHeight());
                    cropView.invalidate();
                }
            }
        }
    };
    /**
     * Hides the flash button and thumbnail strip, pauses the camera and shows only the crop
     * screen. The single cropView is hidden; each page's own CropView inside its CombinationView
     * is used instead.
     */
    public final void enterCropMode() {
        titleText.setText("文档识别");
        lightButton.setVisibility(View.GONE);
        multiPhotoLayout.setVisibility(View.GONE);
        cameraView.getCameraControl().pause();
        updateLightIcon();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        cropView.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing with no photos. Otherwise the counter starts at "1/N" and combinations is
     * rebuilt from scratch with currentPage back at 0. With one page, the forward button gets the
     * same _g icon that onPageSelected uses for the last page.
     */
    public final void setupPager() {
        if (photoPaths.size() == 0) {
            return;
        }

        imageNumText.setText(new StringBuilder("1/").append(photoPaths.size()).toString());
        if (photoPaths.size() == 1) {
            forwardButton.setImageResource(R.drawable.icon_forward_g);
        } else {
            forwardButton.setImageResource(R.drawable.icon_forward_b);
        }
        if (combinations == null) {
            combinations = new ArrayList<>();
        }
        combinations.clear();
        currentPage = 0;

        for (int i = 0; i < photoPaths.size(); i++) {
            CombinationView combination = new CombinationView(viewPager.getContext());
            combination.getCropView().setFilePath(photoPaths.get(i));
            combinations.add(combination);
        }

        viewPager.setScroll(false);
        viewPager.setAdapter(new CombinationPagerAdapter());
        // With N pages the limit is N-1, so every page stays attached as the user steps through.
        viewPager.setOffscreenPageLimit(combinations.size() - 1);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            // Updates currentPage, both button icons and the counter. Page 2 of 3 shows "3/3", and
            // forward switches to its _g icon.
            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                if (i == combinations.size() - 1) {
                    forwardButton.setImageResource(R.drawable.icon_forward_g);
                } else {
                    forwardButton.setImageResource(R.drawable.icon_forward_b);
                }
                if (i == 0) {
                    backButton.setImageResource(R.drawable.icon_back_off_g);
                } else {
                    backButton.setImageResource(R.drawable.icon_back_off_b);
                }

                imageNumText.setText((i + 1) + "/" + combinations.size());
            }
        });
    }

    /**
     * Undoes enterCropMode: title cleared, flash button shown, camera resumed, capture screen
     * shown and the other two hidden. multiPhotoLayout is left as it is.
     */
    public static void resetPreview(CameraActivity activity) {
        activity.titleText.setText("");
        activity.lightButton.setVisibility(View.VISIBLE);
        activity.cameraView.getCameraControl().resume();
        activity.updateLightIcon();
        activity.takePictureContainer.setVisibility(View.VISIBLE);
        activity.confirmResultContainer.setVisibility(View.INVISIBLE);
        activity.cropContainer.setVisibility(View.INVISIBLE);
    }
}
