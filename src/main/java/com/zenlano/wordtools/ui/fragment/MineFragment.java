/*
 * Drives a profile screen that shows the signed-in user's membership state, routes menu taps to
 * other screens, and runs a photo-to-text flow and a share sheet. User display is rebuilt by
 * refreshUserInfo from the shared CommonUtils.currentUser whenever EventBus posts a refresh, and
 * reset when it posts a logout. The camera, login and membership screens all return through
 * request code 106, so onActivityResult can chain login and membership checks before reading the
 * captured picture and sending it for recognition. The static helpers take the fragment as an
 * explicit argument so that separate callback classes can reach its context and private steps.
 */
package com.zenlano.wordtools.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.common.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.home.callbacks.MineBannerListener;
import app.home.callbacks.MineBannerImageAdapter;
import app.home.callbacks.MineAnimationListener;
import app.home.callbacks.MineOcrCallback;
import app.home.callbacks.WordExportTask;
import app.home.callbacks.MineUploadObserver;
import app.home.callbacks.MineExcelCallback;
import com.blankj.utilcode.util.EncodeUtils;
import app.display.ToastUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.bean.VersionControlBean;
import com.zenlano.wordtools.databinding.FragmentMineBinding;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;
import com.zenlano.wordtools.ui.activity.DownloadAppActivity;
import com.zenlano.wordtools.ui.activity.HistoryActivity;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.MyWordActivity;
import com.zenlano.wordtools.ui.activity.SettingActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.activity.VipTestActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.umcrash.UMCrash;
import com.fenvidor.ocr.ui.camera.CameraActivity;
import com.youth.banner.indicator.RectangleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/******************************************************************
*  Defining one component of a user interface.
******************************************************************/
public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Root view of the share sheet, inflated once on the first share tap and reused afterwards;
     * null until then.
     */
    public View popupContentView;
    /**
     * Built together with popupContentView and slideAnimation on the first share tap; the null
     * check in onClick relies on all three being set in the same block.
     */
    public PopupWindow sharePopupWindow;
    /**
     * Slide-up animation played on popupContentView each time the sheet is shown.
     */
    public TranslateAnimation slideAnimation;
    /**
     * Drawable ids for the banner, filled in initView before the adapter is created from them.
     */
    public List<Integer> bannerImageIds;
    public String tag ="MineFragment";

    /**
     * Static wrapper so code holding only a fragment reference can open the download screen; the
     * appType is passed through unchanged as the "app_type" extra.
     */
    public static void openDownloadApp(MineFragment fragment, int appType) {
        fragment.startDownloadApp(appType);
    }

    // 弹窗显示时调暗窗口
    public static void dimWindow(MineFragment fragment) {
        // Alpha on the activity window's attributes fades the whole window; 0.2 leaves it mostly
        // dark behind the popup, and restoreWindowAlpha sets it back to 1.
        WindowManager.LayoutParams layoutParams = fragment.getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.2f;
        fragment.getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * Static wrapper around saveImageToGallery, which writes the bundled share image into the
     * device gallery.
     */
    public static void saveShareImage(MineFragment fragment) {
        fragment.saveImageToGallery();
    }

    // 将识别结果导出为 docx 文件
    public static void exportOcrResult(MineFragment fragment, List list) {
        // A null or empty recognition result takes the else branch, which closes the loading
        // dialog and asks the user to capture again instead of writing an empty document.
        if (list != null && list.size() != 0) {
            // The path is fixed, so every export writes the same output.docx under the
            // app-specific external files directory and replaces the previous one.
            String outputPath = fragment.mContext.getExternalFilesDir(null).getPath() + "/Download/output.docx";
            String outputDirPath = fragment.mContext.getExternalFilesDir(null).getPath() + "/Download";
            File outputDir = new File(outputDirPath);
            // mkdirs also creates any missing parent folders, so the Download folder exists before
            // the writer runs.
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            File outputFile = new File(outputPath);
            // Removing the old file first means a leftover document from an earlier run cannot be
            // mistaken for new output.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            // The document is built on a plain background thread by WordExportTask, so this method
            // returns at once and leaves the loading dialog open.
            new Thread(new WordExportTask(fragment, list, outputFile, outputPath)).start();
        } else {
            ((BaseActivity) fragment.getActivity()).dismissLoading();
            ToastUtils.showToast("未识别到文字，请重新截取图片", 1);
        }
    }

    /**
     * Exposes the fragment's protected mContext to code that only holds the fragment.
     */
    public static Context getFragmentContext(MineFragment fragment) {
        return fragment.mContext;
    }

    public static void uploadDocument(MineFragment fragment, String filePath) {
        try {
            // withAbsoluteLocalPath throws FileNotFoundException when the local file cannot be
            // opened; otherwise the upload runs in the background and its outcome is delivered to
            // MineUploadObserver.
            LCFile.withAbsoluteLocalPath("output.docx", filePath).saveInBackground().subscribe(new MineUploadObserver(fragment));
        } catch (FileNotFoundException e) {
            // On a missing file the error is logged to the crash reporter under "UPLOAD", the
            // loading dialog is closed and a retry message is shown.
            e.printStackTrace();
            UMCrash.generateCustomLog(e.toString(), "UPLOAD");
            ((BaseActivity) fragment.getActivity()).dismissLoading();
            ToastUtils.showToast("文件加载失败，请稍后重试", 1);
        }
    }

    public static void requestDocumentConversion(MineFragment fragment, String first, String second, String third) {
        // Passes the three strings unchanged to the API client; the response is handled by
        // MineExcelCallback with this fragment.
        ApiClient2.getInstance().createFileFromUrl(first, second, third, new MineExcelCallback(fragment));
    }

    /**
     * MAIN thread mode makes EventBus deliver the event on the UI thread, which the view updates
     * below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent messageEvent) {
        // Only two message strings are acted on; null events, empty messages and any other text
        // are ignored.
        if (messageEvent != null && !TextUtils.isEmpty(messageEvent.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", messageEvent.getmMessage())) {
                refreshUserInfo();
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", messageEvent.getmMessage())) {
                // Logout restores every profile view to its signed-out defaults, undoing what
                // refreshUserInfo set: launcher icon avatar, sign-in prompt visible, blank name
                // and ID, and the purchase offer texts.
                mDataBinding.imageOne.setImageResource(R.mipmap.ic_launcher);
                mDataBinding.textThree.setVisibility(View.VISIBLE);
                mDataBinding.textFour.setText("");
                mDataBinding.textFive.setText("");
                mDataBinding.textSix.setText("开通非凡文档VIP会员");
                mDataBinding.textSeven.setText("智能助理·海量资源·立享全部专属权益");
                mDataBinding.blTextOne.setText("立即开通");
                mDataBinding.blTextOne.setVisibility(View.VISIBLE);
                mDataBinding.imageTwo.setVisibility(View.GONE);
                mDataBinding.imageThree.setBackground(ContextCompat.getDrawable(mContext, R.drawable.app_vip));
            }
        }
    }

    /**
     * The membership badge is updated before the null-user check, so it is correct even when
     * nobody is signed in; the remaining fields are only touched when a user exists.
     */
    public final void refreshUserInfo() {
        if (CommonUtils.isVipActive()) {
            mDataBinding.imageThree.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.kt_pro));
        } else {
            mDataBinding.imageThree.setBackground(ContextCompat.getDrawable(mContext, R.drawable.app_vip));
        }
        if (CommonUtils.currentUser == null) {
            return;
        }
        // Name, ID and avatar are filled only for a logged-in account; otherwise those views keep
        // whatever they last showed.
        if (CommonUtils.isWechatLoggedIn()) {
            mDataBinding.textThree.setVisibility(View.GONE);
            mDataBinding.textFive.setText("ID：" + CommonUtils.currentUser.getId());
            if (!TextUtils.isEmpty(CommonUtils.currentUser.getWechat_avatar_url())) {
                CommonUtils.loadImage(getActivity(), CommonUtils.currentUser.getWechat_avatar_url(), mDataBinding.imageOne);
            }
            if (!TextUtils.isEmpty(CommonUtils.currentUser.getWechat_nickname())) {
                mDataBinding.textFour.setText(CommonUtils.currentUser.getWechat_nickname());
            } else if (!TextUtils.isEmpty(CommonUtils.currentUser.getMobile())) {
                String str = CommonUtils.currentUser.getMobile();
                // Masks the middle four digits of an eleven-digit run, e.g. 12345678901 becomes
                // 123****8901; a number without such a run is shown unchanged.
                String newStr = str.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mDataBinding.textFour.setText(newStr);
            } else {
                mDataBinding.textFour.setText("");
            }
        }
        UserBean mUser = CommonUtils.currentUser;
        // A zero expiry means no membership record, so the default offer texts stay in place.
        if (mUser.getVip_expire_time() != 0) {
            mDataBinding.textSix.setText("查看会员权益");
            mDataBinding.blTextOne.setText("续费");
            mDataBinding.imageTwo.setVisibility(View.VISIBLE);
            // The stored expiry is in seconds; multiplying by 1000L converts to milliseconds as a
            // long, e.g. 1700000000 becomes 1700000000000.
            long vipTime = mUser.getVip_expire_time() * 1000L;
            // An expiry more than twenty years away is shown as lifetime and hides the renew
            // button; 20*365*24*60*60 is 630720000, which fits in an int before the long multiply
            // gives 630720000000 ms.
            if ((vipTime - System.currentTimeMillis()) > 20 * 365 * 24 * 60 * 60 * 1000L) {
                mDataBinding.textSeven.setText("会员到期：终身");
                mDataBinding.textSix.setText("查看会员权益");
                mDataBinding.blTextOne.setVisibility(View.GONE);
            } else {
                mDataBinding.textSeven.setText("会员到期：" + TimeUtils.millis2String(vipTime, "yyyy-MM-dd"));
            }
            // Runs after the date branch so an expiry already in the past overrides the texts just
            // set, showing expired and a re-purchase label and hiding the member icon.
            if (mUser.getVip_expire_time() * 1000L < System.currentTimeMillis()) {
                mDataBinding.textSix.setText("会员已过期");
                mDataBinding.blTextOne.setText("重新开通");
                mDataBinding.imageTwo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initPresenter calls harmless; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // On this channel the banner and two menu rows are hidden; every other channel explicitly
        // shows them so the layout does not depend on XML defaults.
        if (AppUtils.isChannel("honor")) {
            mDataBinding.banner.setVisibility(View.GONE);
            mDataBinding.menuLayoutThree.setVisibility(View.GONE);
            mDataBinding.menuLayoutSix.setVisibility(View.GONE);
        } else {
            mDataBinding.banner.setVisibility(View.VISIBLE);
            mDataBinding.menuLayoutThree.setVisibility(View.VISIBLE);
            mDataBinding.menuLayoutSix.setVisibility(View.VISIBLE);
        }
        // Called before wiring the banner so the profile area reflects the current user as soon as
        // the view is built.
        refreshUserInfo();
        // initialize bannerDatas
        bannerImageIds = new ArrayList<>();
        bannerImageIds.add(R.drawable.banner_1);
        bannerImageIds.add(R.drawable.banner_2);
        bannerImageIds.add(R.drawable.banner_3);
        // initialize bannerAdapter
        mDataBinding.banner.setAdapter(new MineBannerImageAdapter(this, bannerImageIds))
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(mContext))
                .setLoopTime(3000)
                .setPageTransformer(new MarginPageTransformer(8))
                .setOnBannerListener(new MineBannerListener(this));
        // For the membership check named in this call, the row that opens the purchase screen is
        // hidden.
        if (CommonUtils.isVip("toutiao")) {
            mDataBinding.menuLayoutTwo.setVisibility(View.GONE);
        }
        // The fragment is the single click listener for these views; onClick dispatches on the
        // view id.
        mDataBinding.profileLayout.setOnClickListener(this);
        mDataBinding.blTextOne.setOnClickListener(this);
        mDataBinding.imageThree.setOnClickListener(this);
        mDataBinding.textOne.setOnClickListener(this);
        mDataBinding.textTwo.setOnClickListener(this);
        mDataBinding.menuLayoutTwo.setOnClickListener(this);
        mDataBinding.menuLayoutFour.setOnClickListener(this);
        mDataBinding.menuLayoutFive.setOnClickListener(this);
        mDataBinding.menuLayoutSeven.setOnClickListener(this);
        mDataBinding.menuLayoutSix.setOnClickListener(this);
        mDataBinding.menuLayoutThree.setOnClickListener(this);
        mDataBinding.menuLayoutOne.setOnClickListener(this);
        mDataBinding.menuLayoutNine.setOnClickListener(this);
        mDataBinding.menuLayoutEight.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 106 is shared by the camera, login and membership screens, so each
        // successful return re-enters this method; a non-OK result stops the flow silently.
        if (requestCode == 106) {
            if (resultCode == Activity.RESULT_OK) {
                VersionControlBean versionControl;
                // Because && binds tighter than ||, the gate below applies when the channel
                // combination holds, when no version control data is loaded, or when its vip_state
                // is 0; otherwise recognition starts directly.
                if (!AppUtils.isChannel("xiaomi") && !AppUtils.isChannel("huawei") && AppUtils.isChannel("honor")
                        && !AppUtils.isChannel("vivo") || (versionControl = CommonUtils.versionControl) == null
                        || versionControl.getVip_state() == 0) {
                    //先判断是否登录，先调登录然后调开通会员或OCR识别
                    if (MainActivity.bool_pre == 1 && !CommonUtils.isWechatLoggedIn()) {
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 106);
                        return;
                    }
                    //判断是否过期会员
                    if (MainActivity.bool_pre == 1 && !CommonUtils.isVipActive()) {
                        if (MainActivity.vipCompar == 1) {
                            startActivityForResult(VipTestActivity.class, 106);
                        } else {
                            startActivityForResult(VipActivity2.class, 106);
                        }
                        return;
                    }
                }
                // Reached only after all required checks pass; the picture saved by the camera
                // screen is still on disk at this point.
                requestOcrResult();
            }
        }
    }

    private void requestOcrResult() {
        ((BaseActivity) getActivity()).showLoading("");
        try {
            // Reads pic.jpg from internal files, the same path handed to the camera screen in
            // onClick, and Base64-encodes it for the recognition request.
            byte[]  imageBytes = CommonUtils.readFileBytes(new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath());
            String imageBase64 = EncodeUtils.base64Encode2String(imageBytes);
            ApiClient2.getInstance().recognizeOcrText(imageBase64,new MineOcrCallback(this));
        }catch (Exception e){
            e.printStackTrace();
            UMCrash.generateCustomLog(e.toString(),"OCR");
            ((BaseActivity) getActivity()).dismissLoading();
            ToastUtils.showToast("文件读取失败", 1);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.text_one:
                //登录
                if (CommonUtils.isWechatLoggedIn()) {
                    return;
                }
                startActivity(LoginActivity.class);
                break;
            case R.id.bl_text_one:
                //开通会员
                if (MainActivity.vipCompar == 1) {
                    startActivity(VipActivity.class);
                } else {
                    startActivity(VipActivity2.class);
                }
                break;
            case R.id.menu_layout_one:
                // History, saved words and download records all require login; a signed-out user
                // is sent to login and the target screen is not opened afterwards.
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(HistoryActivity.class);
                break;
            case R.id.menu_layout_two:
                //开通会员
                if (MainActivity.vipCompar == 1) {
                    startActivity(VipActivity.class);
                } else {
                    startActivity(VipActivity2.class);
                }
                break;
            case R.id.menu_layout_three:
                //联系客服
                CommonUtils.openWechatCustomerService();
                break;
            case R.id.menu_layout_four:
                //导入文件
                startActivity(ImportActivity.class);
                break;
            case R.id.menu_layout_five:
                //拍照取词
                intent = new Intent(mContext, CameraActivity.class);
                intent.putExtra("outputFilePath", new File(mContext.getFilesDir(), "pic.jpg").getAbsolutePath());
                intent.putExtra("contentType", "general");
                startActivityForResult(intent, 106);
                break;
            case R.id.menu_layout_six:
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MyWordActivity.class);
                break;
            case R.id.menu_layout_seven:
                //下载记录页
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(DownLoadRecordActivity.class);
                break;
            case R.id.menu_layout_eight:
                //评价点赞;
                try{
                    // The market: scheme asks an installed store app to open this app's listing;
                    // with no handler, startActivity throws and the catch shows a no-store
                    // message.
                    Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                    Intent intentMarket = new Intent(Intent.ACTION_VIEW, uri);
                    intentMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentMarket);
                }catch (Exception e) {
                    ToastUtils.showToast("您还没有安装应用市场",1);
                    e.printStackTrace();
                }
                break;
            case R.id.menu_layout_nine:
                //分享推荐
                if (sharePopupWindow == null) {
                    popupContentView = LayoutInflater.from(mContext).inflate(R.layout.share_dialog2, null);
                    sharePopupWindow = new PopupWindow(popupContentView,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    sharePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    sharePopupWindow.setOutsideTouchable(true);
                    sharePopupWindow.setTouchable(true);
                    // Y moves from 1.0 to 0.0 of the parent's height, so the content slides up
                    // from below the screen into place over 200 ms.
                    slideAnimation = new TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
                    );
                    slideAnimation.setInterpolator(new AccelerateInterpolator());
                    slideAnimation.setDuration(200);
                    slideAnimation.setAnimationListener(new MineAnimationListener(this));
                    // Every dismissal, whether by a button, an outside tap or back, restores full
                    // window alpha.
                    sharePopupWindow.setOnDismissListener(()-> {
                        restoreWindowAlpha();
                    });
                    // 设置点击事件
                    popupContentView.findViewById(R.id.long_image_layout).setOnClickListener(v1 -> {
                        // Each share action runs first and then closes the sheet.
                        checkStoragePermissionAndSave();
                        sharePopupWindow.dismiss();
                    });
                    popupContentView.findViewById(R.id.cancel_tv).setOnClickListener(v1 -> sharePopupWindow.dismiss());
                    popupContentView.findViewById(R.id.layout_wx).setOnClickListener(v1 -> {
                        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                        sharePopupWindow.dismiss();
                    });
                    popupContentView.findViewById(R.id.layout_wx_friend).setOnClickListener(v1 -> {
                        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                        sharePopupWindow.dismiss();
                    });
                    popupContentView.findViewById(R.id.layout_wx_qq).setOnClickListener(v1 -> {
                        shareToQq();
                        sharePopupWindow.dismiss();
                    });
                    popupContentView.findViewById(R.id.layout_wx_copy).setOnClickListener(v1 -> {
                        // Copies a fixed download link for the app to the clipboard.
                        ClipboardUtils.copyText("http://downloads.example/excelapk/word.apk");
                        ToastUtils.showLong("已复制到剪切板");
                        sharePopupWindow.dismiss();
                    });
                }
                // Shown at the bottom of the fragment's root view, full width; the animation is
                // started on the content after it is attached.
                sharePopupWindow.showAtLocation(mDataBinding.getRoot(), Gravity.BOTTOM, 0, 0);
                popupContentView.startAnimation(slideAnimation);
                break;
            case R.id.menu_layout_ten:
                // The two type codes select what DownloadAppActivity shows: 1002 here and 1001 for
                // text_two.
                startDownloadApp(1002);
                break;
            case R.id.text_two:
                startDownloadApp(1001);
                break;
            case R.id.menu_layout_eleven:
                //设置页
                startActivity(SettingActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Balances the registration done in initPresenter so the event bus holds no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void restoreWindowAlpha() {
        // Counterpart of dimWindow: alpha 1 makes the activity window fully opaque again after the
        // popup closes.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    public final void saveImageToGallery() {
        // The same bundled share image is used by the gallery save and both share actions.
        Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.word_img);
        try {
            ContentValues values = new ContentValues();
            // A millisecond timestamp in the file name keeps repeated saves from reusing a name.
            String fileName = "word_" + System.currentTimeMillis() + ".png";
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH places the file in a Word subfolder of Pictures through MediaStore,
            // which needs no storage permission from Android 10 on.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Word");
            Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If insert returns null, calling toString throws and the catch block shows the
            // failure message.
            if (TextUtils.isEmpty(uri.toString())) {
                ToastUtils.showToast("保存失败", 1);
                return;
            }
            // Try-with-resources closes the output stream whether or not compression succeeds; PNG
            // is lossless, so the quality value of 100 does not change the output.
            try (OutputStream outputStream = mContext.getContentResolver().openOutputStream(uri)) {
                boolean success = shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                if (success) {
                    ToastUtils.showToast("保存成功", 1);
                } else {
                    ToastUtils.showToast("保存失败", 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败", 1);
        }
    }

    // 检查存储权限并保存到图库
    public final void checkStoragePermissionAndSave() {
        // From Android 10 the MediaStore insert needs no permission, so saving starts at once;
        // older versions first request write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGallery();
        } else {
            new PermissionMediator(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {

                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // If the permission is denied nothing is saved and no message is
                            // shown.
                            if (allGranted) {
                                saveImageToGallery();
                            }
                        }
                    });
        }
    }

    // qq分享
    public final void shareToQq() {
        boolean isInstall = false;
        PackageManager packageManager = mContext.getPackageManager();
        // Scans every installed package for the exact hard-coded package name and stops at the
        // first match; if none matches the user is told to install it.
        List<PackageInfo> pInfoList = packageManager.getInstalledPackages(0);
        if (pInfoList != null) {
            for (int i = 0; i < pInfoList.size(); i++) {
                String pn = pInfoList.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    isInstall = true;
                    break;
                }
            }
        }
        if (!isInstall) {
            ToastUtils.showResId(R.string.install_QQ);
            return;
        }
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.word_img);
        // 保存图片到图库
        String fileName =
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bmp, null, null);
        if (fileName == null) {
            ToastUtils.showToast("保存失败", 1);
            return;
        }
        Uri uri = Uri.parse(fileName);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage sends the share straight to that one app rather than opening a chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/jpeg");
        intent.setPackage("com.tencent.mobileqq");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(intent);
    }

    // 微信分享(长图)
    public final void shareToWeChat(int scene) {
        // mWXapi is a static SDK handle held by MainActivity; if the messaging app is missing, a
        // message is shown and nothing is sent.
        if (!MainActivity.mWXapi.isWXAppInstalled()) {
            ToastUtils.showResId(R.string.install_wechat);
            return;
        }
        //1.利用BitmapFactory获取本地图片的bitmap
        Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.word_img);
        //2.Init a WXImageObject with the bitmap
        WXImageObject imgObj = new WXImageObject(shareBitmap);
        //3.WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //4、Build and fill in data structure "sendreq" objects
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene; // (1: timeline 0: conversation )
        //5.Use WXAPI object send request
        MainActivity.mWXapi.sendReq(req);
    }

    //启动下载app
    public final void startDownloadApp(int type) {
        // DownloadAppActivity receives the type under the "app_type" key; this is the path shared
        // by the static openDownloadApp helper and the two click cases.
        Bundle bundle = new Bundle();
        bundle.putInt("app_type", type);
        startActivity(DownloadAppActivity.class, bundle);
    }
}
