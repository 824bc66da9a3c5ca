/*
 * Shows one material item passed in the intent under "data" and lets the user get its download
 * link. The screen shows the title, the file count and the file names. The button first checks
 * WeChat login and VIP or free-use status, then opens a bottom popup that either sends the link to
 * a WeChat chat or copies it to the clipboard. The popup, its view and its slide-in animation are
 * built on the first click and reused after that. On the huawei or honor channel, when
 * MainActivity.hwFromTT is false, a non-VIP user gets one free retrieval, tracked by the MMKV flag
 * "CACHE_HW_CHECK_FREE_RES".
 */
package com.zenlano.wordtools.ui.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.MaterialDetailsAnimListener;
import app.common.AppUtils;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.ui.widget.dialog.VipPromptDialog;
import app.util.CommonUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.MyApplication;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MaterialBean;
import com.zenlano.wordtools.databinding.ActivityMaterialDetailsBinding;
import com.zenlano.wordtools.ui.adapter.MaterialFileAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;
import retrofit2.Response;

public class MaterialDetailsActivity extends BaseActivity<ActivityMaterialDetailsBinding> {

    /**
     * Null until the first allowed download click, so it also marks whether popupView and
     * slideInAnimation have been built.
     */
    public PopupWindow popupWindow;

    public TranslateAnimation slideInAnimation;

    public MaterialBean material;

    public MaterialFileAdapter fileAdapter;

    public View popupView;

    public MMKV mmkv;

    /**
     * Sets the activity window to 30% opacity; restoreWindowAlpha puts it back to 1.
     */
    public static void dimWindow(MaterialDetailsActivity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.3f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Logs a download of this material's id with the server. The answer is never read, because all
     * three callback methods are empty, so the screen behaves the same whether the log call
     * succeeds or fails.
     */
    public final void reportDownload(){
        int id = material.getId();
        ApiCallback<BaseResponseBean> callback = new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

            }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        Call call = ApiClient.getInstance().getApiService().logDemoResourceDownload(id);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * Checks run in a fixed order: login, then the channel-specific VIP or free-use rule, then the
     * popup. Any check that fails returns before the popup is shown.
     */
    public void onDownloadClick(View view) {
        if(!CommonUtils.isWechatLoggedIn()){
            startActivity(LoginActivity.class);
            return;
        }
        // On huawei or honor without hwFromTT, VIP users always pass. A non-VIP user passes until
        // the free-use flag is set, and from then on sees VipPromptDialog instead.
        if((AppUtils.isChannel("huawei") || AppUtils.isChannel("honor")) && !MainActivity.hwFromTT){
            if(!CommonUtils.isVipActive()){
                if(mmkv.decodeBool("CACHE_HW_CHECK_FREE_RES", false)){
                    new VipPromptDialog(this).show();
                    return;
                }
            }
        }else{
            // On every other path a non-VIP user is never let through. They are sent to
            // VipActivity when MainActivity.vipCompar is 1, and to VipActivity2 otherwise.
            if(!CommonUtils.isVipActive()){
                if(MainActivity.vipCompar == 1){
                    startActivity(VipActivity.class);
                }else {
                    startActivity(VipActivity2.class);
                }
                return;
            }
        }
        // Built once; later clicks only re-show the same window and replay the animation.
        if(popupWindow == null){
            popupView = LayoutInflater.from(this).inflate(R.layout.layout_file_with_push, null);
            // Full width and wrap-content height. The focusable flag, together with
            // outside-touchable, lets a touch outside the popup close it, which fires the dismiss
            // listener.
            popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            AppUtils.setPopupBackground(0, popupWindow);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);

            // 初始化动画
            slideInAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f);
            // The translation starts one parent height below (Y 1) and ends at 0, so the popup
            // slides up from the bottom in 200 ms, speeding up as it goes.
            slideInAnimation.setInterpolator(new AccelerateInterpolator());
            slideInAnimation.setDuration(200);

            // 设置动画监听器
            slideInAnimation.setAnimationListener(new MaterialDetailsAnimListener(this));

            // 设置PopupWindow关闭时的回调
            popupWindow.setOnDismissListener(this::restoreWindowAlpha);

            // 查找按钮
            View cancelButton = popupView.findViewById(R.id.btnCancel);
            View saveToFile = popupView.findViewById(R.id.txtSaveToFile);
            View download = popupView.findViewById(R.id.txtLinkDownload);

            // 设置按钮点击事件
            cancelButton.setOnClickListener(v -> {
                popupWindow.dismiss();
            });

            // Logs the download, closes the popup, and sends the download URL as a text message
            // through MainActivity.mWXapi.
            saveToFile.setOnClickListener(v -> {
                reportDownload();
                popupWindow.dismiss();
                //发送下载地址到微信
                WXTextObject textObj = new WXTextObject();
                textObj.text = material.getDownload_url();

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                msg.description = "下载地址";

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds gives each request its own transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends the text to a single chat rather than to a timeline or
                // favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                MainActivity.mWXapi.sendReq(req);

                // The free use is spent only for a non-VIP user on huawei or honor without
                // hwFromTT. The label is changed here so the button shows zero right away, without
                // waiting for initView to run again.
                if(TextUtils.equals("huawei", MyApplication.getInstance().getChannel()) || AppUtils.isChannel("honor") ){
                    if(!MainActivity.hwFromTT){
                        if (!CommonUtils.isVipActive()) {
                            binding.viewButton.setText("立即获取（免费次数0）");
                            mmkv.encode("CACHE_HW_CHECK_FREE_RES", true);
                        }
                    }
                }
            });

            // The same free-use bookkeeping as the WeChat option, but the URL goes to the
            // clipboard and a toast tells the user to open it in a browser.
            download.setOnClickListener(v -> {
                reportDownload();
                ToastUtils.showLong("内容已复制，请至浏览器下载");
                ClipboardUtils.copyText(material.getDownload_url());
                popupWindow.dismiss();
                if(TextUtils.equals("huawei", MyApplication.getInstance().getChannel()) || AppUtils.isChannel("honor") ){
                    if(!MainActivity.hwFromTT){
                        if (!CommonUtils.isVipActive()) {
                            binding.viewButton.setText("立即获取（免费次数0）");
                            mmkv.encode("CACHE_HW_CHECK_FREE_RES", true);
                        }
                    }
                }
            });
        }

        // Anchored to the bottom of the root view on every click. The animation is restarted each
        // time the popup is shown.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);

        popupView.startAnimation(slideInAnimation);
    }

    /**
     * Used as the popup's dismiss listener, so the window opacity returns to full whenever the
     * popup closes.
     */
    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // Null when the intent has no "data" extra; initView checks for this before filling the
        // views.
        material = (MaterialBean) getIntent().getSerializableExtra("data");
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_details;
    }

    @Override
    public void initView() {
        binding.pictureImage.setOnClickListener(v -> {
            finish();
        });

        binding.viewButton.setOnClickListener(this::onDownloadClick);

        // The title text is the count followed by a fixed suffix, for example 12 files gives
        // "12篇+范文". The list is set up only when there is at least one file name.
        if(material!= null){
            binding.viewSubheadingText.setText(material.getTitle());
            binding.tTitleText.setText(material.getFiles_count()+"篇+范文");
            if(material.getFile_names() != null && material.getFile_names().size() > 0){
                fileAdapter = new MaterialFileAdapter(material.getFile_names());
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(16),false));
                binding.recyclerView.setAdapter(fileAdapter);
            }
        }
        // Only huawei or honor without hwFromTT changes the label: VIP users see it without a
        // count, and non-VIP users see 1 or 0 depending on the MMKV flag. Other channels keep the
        // label from the layout.
        if(AppUtils.isChannel("huawei") || AppUtils.isChannel("honor")){
            if(!MainActivity.hwFromTT){
                if(CommonUtils.isVipActive()){
                    binding.viewButton.setText("立即获取");
                }else {
                    if(!mmkv.decodeBool("CACHE_HW_CHECK_FREE_RES", false)){
                        binding.viewButton.setText("立即获取（免费次数1）");
                    }else {
                        binding.viewButton.setText("立即获取（免费次数0）");
                    }
                }
            }
        }
    }
}
