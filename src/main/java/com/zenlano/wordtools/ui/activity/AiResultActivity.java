/*
 * Shows one AI-written document, in one of two layouts chosen by whether CommonUtils.isVipActive()
 * is true. initPresenter must run before initView: it reads the local file path and the
 * AIWordRecordBean from the intent, along with the VIP flag, and initView relies on all three. In
 * VIP mode the document's .docx can be uploaded to LeanCloud storage and then registered on the
 * server through ApiClient2, or shared to WeChat or QQ from a bottom popup. Otherwise a summary
 * and a recommendation list are shown with a button to a VIP page. EventBus registration lasts
 * from initPresenter until onDestroy, and a user-refresh event closes the screen once VIP is
 * active.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.callback.AiResultCreateCallback;
import app.callback.AiResultObserver;
import app.callback.AiWordRecommendCallback;
import app.callback.AiResultAnimationListener;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import cn.leancloud.LCFile;
import cn.leancloud.LCObject;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.bean.UserAiWordRecordsBean;
import com.zenlano.wordtools.databinding.ActivityAiResultBinding;
import com.zenlano.wordtools.ui.adapter.UserAiWordRecommendAdapter;
import com.umeng.umcrash.UMCrash;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AiResultActivity extends BaseActivity<ActivityAiResultBinding> {
    /**
     * Built together with the popup on the first showSharePopup call and replayed on every later
     * show.
     */
    public TranslateAnimation slideAnimation;
    /**
     * Null until the first share tap; after that the same window is reused.
     */
    public PopupWindow sharePopup;
    /**
     * Local absolute path of the .docx, taken from the PATH extra; it is null when the extra is
     * missing.
     */
    public String filePath;
    public View popupView;
    /**
     * Taken from the AI_WORD extra; initView wires the document views and buttons only when this
     * is non-null.
     */
    public AIWordRecordBean wordRecord;
    public List<UserAiWordRecordsBean> recordList;
    public UserAiWordRecommendAdapter recommendAdapter;
    /**
     * Intent extra keys: AI_WORD carries the serialized record and PATH carries the file path.
     */
    public static final String AI_WORD = "ai_word";
    /**
     * Holds the result of CommonUtils.isVipActive() taken once in initPresenter; initView uses it
     * to pick the layout.
     */
    public boolean isLoggedIn = false;
    public static final String PATH = "path";
    /**
     * Set true only by the first upload button; the third button runs the same upload without
     * touching it.
     */
    public boolean isUpLoad = false;
    public UserAiWordRecommendBean recommendBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_result;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(AiResultActivity.this, R.color.title_color, true);
        StatusBarHelper.applyStatusBarStyle(AiResultActivity.this);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra(PATH);
            wordRecord = (AIWordRecordBean) getIntent().getSerializableExtra(AI_WORD);
        }
        // Read once, so a later VIP change reaches this screen only through Event.
        isLoggedIn = CommonUtils.isVipActive();
    }

    @Override
    public void initView() {
        if (isLoggedIn) {
            binding.vipLayout.getRoot().setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.VISIBLE);
            if (wordRecord != null) {
                binding.vipLayout.textView.setText(wordRecord.getAsk());
                // Uses the same newline-trimmed text that copyAnswer later puts on the clipboard.
                binding.vipLayout.secondTextView.setText(CommonUtils.trimNewlines(wordRecord.getAnswer()));

                // The first and third buttons both upload with share=true, so both end in
                // uploadRecord rather than saveDownloadRecord.
                binding.vipLayout.blTextView.setOnClickListener(v -> {
                    isUpLoad = true;
                    uploadDocument(filePath, wordRecord.getId(), wordRecord.getAsk(), true);
                });
                binding.vipLayout.secondBlTextView.setOnClickListener(v -> showSharePopup());
                binding.vipLayout.thirdBlTextView.setOnClickListener(v -> uploadDocument(filePath, wordRecord.getId(), wordRecord.getAsk(), true));
            }
        } else {
            if (wordRecord != null) {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.titleText.setText(new StringBuilder()
                        .append("标题：")
                        .append(wordRecord.getAsk())
                        .toString());
                // The count is the answer's String length in UTF-16 units; an answer of 1200
                // characters shows as 字数：1200字.
                binding.statusText.setText(new StringBuilder()
                        .append("字数：")
                        .append(wordRecord.getAnswer().length())
                        .append("字")
                        .toString());
                // created_at is in seconds; multiplying by 1000L turns it into milliseconds in
                // long arithmetic before it is formatted as yyyy-MM-dd.
                binding.timeText.setText(new StringBuilder()
                        .append("日期：")
                        .append(TimeUtils.millis2String(wordRecord.getCreated_at() * 1000L, "yyyy-MM-dd"))
                        .toString());

                recommendAdapter = new UserAiWordRecommendAdapter(recordList);
                // Turns off highlighting in the adapter for this list.
                recommendAdapter.highlight = false;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.recyclerView.setAdapter(recommendAdapter);


                // Recommendations arrive asynchronously, and the callback is handed this activity
                // to deliver them.
                ApiClient2.getInstance().getRecommendAiWord(new AiWordRecommendCallback(this));

                binding.submitButton.setOnClickListener(v -> {
                    // MainActivity.vipCompar equal to 1 opens VipActivity; any other value opens
                    // VipActivity2.
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                });
            }
        }

        binding.backImage.setOnClickListener(v -> finish());
        // contentText is made visible only in the VIP branch, so copying is reachable only there.
        binding.contentText.setOnClickListener(this::copyAnswer);
    }

    /**
     * Uploads the local file at scr to LeanCloud as name + ".docx". With share true, the returned
     * URL goes to uploadRecord with type "word" and the record id; otherwise it goes to
     * saveDownloadRecord. A missing local file throws FileNotFoundException at once, while upload
     * failures come back through onError. Both paths log to UMCrash under different tags and show
     * the same toast.
     */
    public final void uploadDocument(String scr, long id, String name, boolean share) {
        try {
            LCFile file = LCFile.withAbsoluteLocalPath(name + ".docx", scr);
            // saveInBackground emits the saved LCFile, whose URL is available in onNext;
            // subscription and completion need no handling here.
            file.saveInBackground().subscribe(new Observer<LCFile>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(LCFile avFile) {
                    if (share) { //是否保存上传记录
                        uploadRecord(AiResultActivity.this, name, avFile.getUrl(), "word", id);
                    } else {
                        saveDownloadRecord(AiResultActivity.this, avFile.getUrl(), name);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    UMCrash.generateCustomLog(e.toString(), "UPLOAD_ERROR");
                    ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            UMCrash.generateCustomLog(e.toString(), "UPLOAD");
            ToastUtils.showToast("文件加载失败，请稍后重试", Toast.LENGTH_LONG);
        }
    }

    /**
     * Saves a LeanCloud DownloadRecord object holding the file URL and name, a formatted local
     * timestamp and the current user's id. isTemplate false and templateId 0 mark the file as not
     * coming from a template. CommonUtils.currentUser must be set before this runs. The save
     * result goes to an AiResultObserver bound to the activity.
     */
    public static void saveDownloadRecord(AiResultActivity activity, String url, String name) {
        LCObject task = new LCObject("DownloadRecord");
        task.put("file_url", url);
        task.put("file_name", name);
        task.put("createTime", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        task.put("isTemplate", false);
        task.put("account_id", CommonUtils.currentUser.getId());
        task.put("templateId", 0);
        task.saveInBackground().subscribe(new AiResultObserver(activity));

    }

    /**
     * Asks the server, through ApiClient2, to create a file entry from the uploaded URL and link
     * it to AI record id; the outcome goes to AiResultCreateCallback.
     */
    public static void uploadRecord(AiResultActivity activity, String name, String src, String type, long id) {
        ApiClient2.getInstance().createFileFromUrlWithAiRecord(name, src, type, id, new AiResultCreateCallback(activity));
    }

    /**
     * Copies the document into the app's external files Download folder under the record's title,
     * so the recipient sees that name, then sends it to WeChat with an ACTION_SEND intent. Nothing
     * is copied or sent unless mWXapi reports WeChat as installed.
     */
    public final void shareToWeChat() {
        if (MainActivity.mWXapi.isWXAppInstalled()) {
            File temp = new File(filePath);
            String doc = getExternalFilesDir(null).getPath() + "/Download/" + wordRecord.getAsk() + ".docx";
            FileUtils.copy(filePath, doc);
            File saveF = new File(doc);

            Intent intent = new Intent(Intent.ACTION_SEND);

            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", saveF);
                grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(saveF);
            }
            // The intent is pinned to the target package with the .docx MIME type, so no app
            // chooser is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            intent.setPackage("com.tencent.mm");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        } else {
            ToastUtils.showResId(R.string.app_no_installed_wx);
        }
    }

    /**
     * Same copy-and-send flow as shareToWeChat, aimed at QQ. Whether QQ is installed is found by
     * scanning the installed package list for its package name, and the scan stops at the first
     * match.
     */
    public final void shareToQq() {
        List<PackageInfo> packageInfos;
        boolean flag = false;
        final PackageManager packageManager = this.getPackageManager();
        packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (packageInfos.get(i).packageName
                        .equals("com.tencent.mobileqq")) {
                    flag = true;
                    break;
                }
            }
        }
        if (flag) {

            File temp = new File(filePath);
            String doc = getExternalFilesDir(null).getPath() + "/Download/" + wordRecord.getAsk() + ".docx";
            FileUtils.copy(filePath, doc);
            File saveF = new File(doc);
            Intent intent = new Intent(Intent.ACTION_SEND);

            Uri uri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", saveF);
                grantUriPermission("com.tencent.mobileqq", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(saveF);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            intent.setPackage("com.tencent.mobileqq");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        } else {
            ToastUtils.showResId(R.string.app_no_installed_qq);
        }
    }


    /**
     * The popup and its slide animation are built only on the first call. Each call then shows the
     * popup at the bottom of the root view and replays the animation.
     */
    public final void showSharePopup() {
        if (sharePopup == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null);

            // Passing true makes the popup focusable; with a transparent background and outside
            // touches enabled, touching outside dismisses it.
            sharePopup = new PopupWindow(popupView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
            sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sharePopup.setOutsideTouchable(true);
            sharePopup.setTouchable(true);

            // The Y start value of 1 relative to self places the view one full height below its
            // final spot, so it slides up into place over 200 ms.
            slideAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f);
            slideAnimation.setInterpolator(new AccelerateInterpolator());
            slideAnimation.setDuration(200);

            slideAnimation.setAnimationListener(new AiResultAnimationListener(this));

            // Every dismissal, whether by close button, a share action or an outside touch, sets
            // window alpha back to 1.0.
            sharePopup.setOnDismissListener(this::restoreWindowAlpha);

            popupView.findViewById(R.id.iv_close).setOnClickListener(v -> sharePopup.dismiss());
            // Sharing runs before dismiss, so the intent is launched while the popup is still
            // open.
            popupView.findViewById(R.id.iv_we_chat_share).setOnClickListener(v -> {
                shareToWeChat();
                sharePopup.dismiss();
            });
            popupView.findViewById(R.id.iv_qq_share).setOnClickListener(v -> {
                shareToQq();
                sharePopup.dismiss();
            });
        }

        sharePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        popupView.startAnimation(slideAnimation);

    }

    /**
     * Counterpart of restoreWindowAlpha: it dims the whole activity window to 30% opacity. It is
     * static and takes the activity, so it can be called from outside this instance.
     */
    public static void dimWindow(AiResultActivity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.3f;
        activity.getWindow().setAttributes(attributes);
    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().setAttributes(attributes);
    }

    /**
     * Does nothing without a record; otherwise it copies the trimmed answer and confirms with a
     * toast.
     */
    public void copyAnswer(View v) {
        if (wordRecord == null) {
            return;
        }
        ClipboardUtils.copyText(CommonUtils.trimNewlines(wordRecord.getAnswer()));
        ToastUtils.showToast("已复制到剪切板", Toast.LENGTH_LONG);
    }


    /**
     * Runs on the main thread. Null or empty messages are ignored. On EVENT_REFRESH_USER the
     * screen finishes only if the user is now VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent messageEvent) {
        if (null == messageEvent || TextUtils.isEmpty(messageEvent.getmMessage())) {
            return;
        }
        if (TextUtils.equals(messageEvent.getmMessage(), "EVENT_REFRESH_USER")) {
            if (CommonUtils.isVipActive()) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initPresenter, so the destroyed activity receives no
        // more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Returns the public external directory for type with a Word subfolder, creating the folder
     * and any parents if missing. The public directory is looked up only when external storage is
     * mounted or is not removable.
     */
    public String getPublickDiskFileDirAndroid9(String type) {
        String directory = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            directory = Environment.getExternalStoragePublicDirectory(type).getPath();
        }

        File f = new File(directory + "/Word");
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }
}
