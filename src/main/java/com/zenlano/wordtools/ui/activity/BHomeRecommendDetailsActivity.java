/*
 * Shows one recommended document record passed in the "data" extra and gates its full content
 * behind a VIP check. Non-VIP users see only a preview, and on some devices they get one free full
 * view, recorded in MMKV. Once the content is unlocked, its buttons copy the text, open a share
 * popup, or ask the server to create an editable file from the record and open it in WebActivity.
 * An EventBus subscription unlocks the content when a user refresh event arrives and the user is
 * now VIP. The window is dimmed by dimWindow and restored to full alpha when the share popup is
 * dismissed.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.blankj.utilcode.util.ClipboardUtils;
import app.common.AppUtils;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.callback.RecommendDetailsAnimListener;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.ui.widget.dialog.VipPromptDialog;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.ProduceChildDemoRecordBean;
import com.zenlano.wordtools.databinding.ActivityHomeRecommendDetailsBBinding;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class BHomeRecommendDetailsActivity extends BaseActivity<ActivityHomeRecommendDetailsBBinding> {

    /**
     * Read from the "data" extra in initPresenter; initView and every click handler dereference it
     * without a null check, so it must be present.
     */
    public ProduceChildDemoRecordBean produceRecord;
    /**
     * Starts as "ai_word" and is replaced in initView by the record title, capped at 80
     * characters.
     */
    public String cachedTitle = "ai_word";
    /**
     * Built on the first showPopup call and reused afterwards, together with popupView and
     * slideAnimation.
     */
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * Default MMKV instance; it holds the persisted CACHE_HW_CHECK_FREE_MODEL flag, which turns
     * true once the free view has been used.
     */
    public MMKV mmkv;
    public TranslateAnimation slideAnimation;
    /**
     * Resolves to "<external files dir>/Download/output.docx", because
     * Environment.DIRECTORY_DOWNLOADS is "Download".
     */
    public String outputFilePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_recommend_details_b;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_color, true);
        StatusBarHelper.applyStatusBarStyle(this);

        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        produceRecord = (ProduceChildDemoRecordBean) getIntent().getSerializableExtra("data");
        outputFilePath = getExternalFilesDir(null).getPath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/output.docx";
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {

        // A VIP sees the content at once. For everyone else the content is hidden and thirdButton
        // shows the trimmed preview text.
        if (CommonUtils.isVipActive()) {
            setupContentView();
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.thirdButton.setVisibility(View.VISIBLE);

            // Relabels the buttons only when the channel and device brand match and
            // MainActivity.hwFromTT is false; other non-VIP users keep the layout's labels.
            if (TextUtils.equals( "huawei", MyApplication.getInstance().getChannel())
                    && (AppUtils.isDeviceBrand("honor"))
                    && !MainActivity.hwFromTT) {

                if (CommonUtils.isVipActive()) {
                    binding.secondButton.setText("每日仅需0.1");
                } else {
                    // A false flag means the free view is unused, so the label shows one free use
                    // left; after the sixthButton handler stores true, it shows zero.
                    if (!mmkv.decodeBool("CACHE_HW_CHECK_FREE_MODEL", false)) {
                        binding.secondButton.setText("免费次数1");
                    } else {
                        binding.secondButton.setText("免费次数0");
                    }
                    binding.sixthButton.setText("立即查看");
                }
            }
        }
        binding.titleLabel.setText(produceRecord.getTitle());
        binding.firstButton.setText(CommonUtils.trimNewlines(produceRecord.getContent()));
        binding.thirdButton.setText(CommonUtils.trimNewlines(produceRecord.getContent()));

        cachedTitle = produceRecord.getTitle();
        // Caps the title at 80 characters: a 100-character title keeps its first 80, and a title
        // of 80 or fewer is unchanged. TextUtils.isEmpty also covers a null title.
        if (!TextUtils.isEmpty(cachedTitle) && cachedTitle.length() > 80) {
            cachedTitle = cachedTitle.substring(0, 80);
        }

        binding.imageView.setOnClickListener(v -> finish());
        // Login comes first. On either listed brand with hwFromTT false, a non-VIP who has used
        // the free view gets VipPromptDialog, and anyone else is unlocked. Every other device goes
        // to a VIP purchase screen.
        binding.sixthButton.setOnClickListener(v -> {
            if (!CommonUtils.isWechatLoggedIn()) {
                startActivity(LoginActivity.class);
                return;
            }
            // This branch accepts either brand and ignores the channel, so it can apply where the
            // label branch above did not.
            if ((AppUtils.isDeviceBrand("huawei")
                    || AppUtils.isDeviceBrand("honor"))
                    && !MainActivity.hwFromTT) {
                // 非会员且免费查看次数已用完时弹出提示
                if (!CommonUtils.isVipActive() && mmkv.decodeBool("CACHE_HW_CHECK_FREE_MODEL", false)) {
                    VipPromptDialog dialog = new VipPromptDialog(BHomeRecommendDetailsActivity.this);
                    dialog.show();
                } else {
                    setupContentView();
                    // The flag is written after unlocking, so a non-VIP gets one free view for as
                    // long as this MMKV storage persists.
                    mmkv.encode("CACHE_HW_CHECK_FREE_MODEL", true);
                }
            } else {
                // A vipCompar of 1 opens VipActivity; any other value opens VipActivity2.
                if (MainActivity.vipCompar == 1) {
                    startActivity(VipActivity.class);
                } else {
                    startActivity(VipActivity2.class);
                }
            }
        });
    }

    /**
     * 判断手机上是否安装了QQ客户端
     */
    public final boolean isQqInstalled(Context context) {
        // 获取已安装的所有应用程序包信息
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        // Scans installed packages linearly and returns true at the first exact package-name
        // match.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The popup is set up only once; each call shows it at the bottom of the root view and replays
     * the slide animation.
     */
    public final void showPopup() {
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.item_recommend_share, null);
            // The true focusable argument, together with outside-touchable, lets a tap outside
            // dismiss the popup.
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            AppUtils.setPopupBackground(0, popupWindow);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // The Y offset goes from 1.0 to 0.0 of the parent height, so the view slides up from
            // one parent height below into place over 200 ms, speeding up as it goes.
            slideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
            slideAnimation.setInterpolator(new AccelerateInterpolator());
            slideAnimation.setDuration(200);
            slideAnimation.setAnimationListener(new RecommendDetailsAnimListener(this));
            // Every dismissal, whether by cancel, share or outside tap, resets the window alpha to
            // 1.0.
            popupWindow.setOnDismissListener(this::restoreWindowAlpha);

            popupView.findViewById(R.id.cancel_layout).setOnClickListener(v -> popupWindow.dismiss());

            // Both share actions wrap the record's title and file_url in a MyExcelBean typed
            // "docx"; they differ only in the helper called.
            popupView.findViewById(R.id.wx_layout).setOnClickListener(v -> {
                MyExcelBean item = new MyExcelBean();
                item.setName(produceRecord.getTitle());
                item.setUrl(produceRecord.getFile_url());
                item.setFile_type("docx");

                CommonUtils.shareFileToWechat(this, item);
                popupWindow.dismiss();
            });

            popupView.findViewById(R.id.qq_layout).setOnClickListener(v -> {
                // Without the required client the popup stays open and only a toast is shown.
                if (!isQqInstalled(this)) {
                    ToastUtils.showLong("您还未安装QQ客户端");
                    return;
                }
                MyExcelBean item = new MyExcelBean();
                item.setName(produceRecord.getTitle());
                item.setUrl(produceRecord.getFile_url());
                item.setFile_type("docx");
                CommonUtils.downloadDocumentWithMime(this, item);
                popupWindow.dismiss();
            });
        }
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        popupView.startAnimation(slideAnimation);
    }

    /**
     * Acts only on EVENT_REFRESH_USER and unlocks only if the user is now VIP; a non-VIP refresh
     * leaves the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {

            if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
                if (CommonUtils.isVipActive()) {
                    setupContentView();
                }
            }
        }
    }

    /**
     * Reached from initView, the sixthButton handler and the refresh event, possibly more than
     * once. Each call hides the preview views and reassigns the three listeners, replacing any
     * earlier ones.
     */
    public final void setupContentView() {
        binding.dividerView.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.thirdButton.setVisibility(View.GONE);

        binding.fourthButton.setOnClickListener(v -> {
            ClipboardUtils.copyText(CommonUtils.trimNewlines(produceRecord.getContent()));
            ToastUtils.showLong("已复制到剪切板");
        });

        binding.seventhButton.setOnClickListener(v -> {
            showPopup();
        });

        // Sends the record's title, file URL and id, with the type fixed to "word".
        binding.fifthButton.setOnClickListener(v -> createFile(produceRecord.getTitle(), produceRecord.getFile_url(), "word", produceRecord.getId()));
    }

    public final void createFile(String title, String url, String type, long id) {
        ApiClient2.getInstance();

        ApiCallback<BaseResponseBean<MyExcelBean>> callback = new ApiCallback<BaseResponseBean<MyExcelBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                // Every callback path dismisses the loading state before anything else.
                dismissLoading();

                // A response with a null body or null data counts as an error. On success
                // EVENT_UPDATE_MY_EXCEL is posted first so that subscribers can refresh, then the
                // returned file opens for editing.
                if (response.body() != null && response.body().getData() != null) {
                    EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
                    MyExcelBean data = response.body().getData();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("excel", data);
                    bundle.putString("title", data.getName());
                    bundle.putBoolean("blank", false);
                    // Opens the existing file returned by the server ("blank" false) with
                    // editPosition 0.
                    bundle.putInt("editPosition", 0);
                    startActivity(WebActivity.class, bundle);
                } else {
                    ToastUtils.showToast("文件创建错误，请稍后重试", Toast.LENGTH_LONG);
                }
            }

            // Business errors and transport failures show different toasts, so the message tells
            // which path failed.
            @Override
            public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                dismissLoading();
                ToastUtils.showToast("文件创建异常，请稍后重试", Toast.LENGTH_LONG);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                dismissLoading();
                ToastUtils.showToast("文件创建失败，请稍后重试", Toast.LENGTH_LONG);
            }
        };

        // Enqueues the createFileFromUrlWithDemo call; the result comes back through one of the
        // three callback methods above.
        ApiClient.getInstance().enqueue(callback, ApiClient.getInstance().getService().createFileFromUrlWithDemo(title, url, type, id), true);
    }

    /**
     * Sets the window alpha to 0.3; restoreWindowAlpha sets it back to 1.0.
     */
    public static void dimWindow(BHomeRecommendDetailsActivity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        // Balances the guarded register in initPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
