/*
 * Binds a list of document records to rows, and each row's "more" button opens a popup menu that
 * slides up from the bottom. The menu's entries share, download, copy, rename, delete, open or
 * convert the chosen record. The chosen record and its position are kept in currentBean and
 * selectedPosition, and every menu click reads them after the popup closes. While directAction is
 * false, the share_ll, rename_ll and open_ll clicks only set a pending flag and show a loading
 * dialog; a later onDialogResult(true) runs each queued action and clears its flag. The share,
 * rename_ll and open paths call checkLoginAndVip first, and it may launch a login or membership
 * screen instead.
 */
package com.zenlano.wordtools.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.ui.listeners.MyExcelAnimationListener;
import app.ui.listeners.MyExcelDeleteCallback;
import app.ui.listeners.MyExcelInsertCallback;
import app.ui.listeners.MyExcelUpdateCallback;
import app.ui.widget.dialog.DataLoader;
import app.ui.widget.dialog.InputDialog;
import app.ui.widget.dialog.LoadingDialog;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyExcelAdapter extends BaseQuickAdapter<MyExcelBean, BaseViewHolder> implements View.OnClickListener {
    public Activity activity;
    public PopupWindow popupWindow;
    public ItemActionListener deleteListener;
    /**
     * Record the popup was opened for. onDialogResult reloads it from mData at selectedPosition
     * when that index is still in range.
     */
    public MyExcelBean currentBean;
    /**
     * Stays -1 until a popup has been opened, and onClick ignores every menu click while it is -1.
     */
    public int selectedPosition = -1;
    public LoadingDialog loadingDialog;
    /**
     * Set by onDialogResult. When true, menu actions run at once; when false, they are queued
     * through the pending flags below.
     */
    public boolean directAction = true;
    /**
     * Each of these flags marks one queued action that waits for onDialogResult(true):
     * pendingExport for share_ll, pendingRename for rename_ll and pendingDelete for open_ll.
     */
    public boolean pendingExport = false;
    public boolean pendingRename = false;
    public boolean pendingDelete = false;
    /**
     * Set by openFile before downloadFile, so that the conversion reply is downloaded instead of
     * being passed to deleteListener.onStart.
     */
    public boolean pendingOpen = false;
    public TranslateAnimation slideAnimation;

    public MyExcelAdapter(Activity con, @Nullable List<MyExcelBean> list) {
        super(R.layout.excel_list_item, list);
        this.activity = con;
    }

    /**
     * Starts the given screen from the host activity with an explicit intent that carries no
     * extras.
     */
    private void startActivity(Class<?> _activity) {
        Intent intent = new Intent();
        intent.setClass(activity, _activity);
        activity.startActivity(intent);
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Saves the item and its adapter position at click time, then builds a popup that matches the
     * file type and shows it over the host window.
     */
    public void showPopupMenu(MyExcelBean item, BaseViewHolder helper, View view) {
        currentBean = item;
        selectedPosition = helper.getAdapterPosition();
        View anchorView = helper.itemView;

        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_menu, null);

        // A pdf record gets the second layout and a .pdf title, "excel" gets .xlsx, and any other
        // type, null included, gets .docx; TextUtils.equals accepts null.
        if (TextUtils.equals("pdf", currentBean.getFile_type())) {
            popupView = LayoutInflater.from(activity).inflate(R.layout.popup_menu2, null);
            ((ImageView) popupView.findViewById(R.id.popup_icon)).setBackgroundResource(R.mipmap.pdf_file);
            ((TextView) popupView.findViewById(R.id.tv_title)).setText(currentBean.getName() + ".pdf");
        } else if (TextUtils.equals("excel", currentBean.getFile_type())) {
            ((ImageView) popupView.findViewById(R.id.popup_icon)).setBackgroundResource(R.mipmap.icon_ex_x);
            ((TextView) popupView.findViewById(R.id.tv_title)).setText(currentBean.getName() + ".xlsx");
        } else {
            ((ImageView) popupView.findViewById(R.id.popup_icon)).setBackgroundResource(R.mipmap.icon_word_x);
            ((TextView) popupView.findViewById(R.id.tv_title)).setText(currentBean.getName() + ".docx");
        }
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Spans the full width and wraps its content's height; the last argument makes the popup
        // focusable.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        AppUtils.setPopupAlpha(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // 设置点击事件
        popupView.findViewById(R.id.share_ll).setOnClickListener(this);
        popupView.findViewById(R.id.rename_ll).setOnClickListener(this);
        popupView.findViewById(R.id.open_ll).setOnClickListener(this);
        popupView.findViewById(R.id.delete).setOnClickListener(this);
        // Pdf records get no listeners on the copy, gh and edit entries.
        if(!TextUtils.equals("pdf", currentBean.getFile_type())){
            popupView.findViewById(R.id.copy_ll).setOnClickListener(this);
            popupView.findViewById(R.id.gh_ll).setOnClickListener(this);
            popupView.findViewById(R.id.edit_ll).setOnClickListener(this);
        }

        // The close icon only dismisses the popup; the dismiss listener below then restores the
        // window alpha.
        popupView.findViewById(R.id.iv_close).setOnClickListener(view1 -> popupWindow.dismiss());

        // 底部弹出动画
        slideAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        // The animation goes from Y 1.0 of the parent's height to 0.0, so over 200 ms the menu
        // rises from below into place and speeds up as it moves.
        slideAnimation.setInterpolator(new AccelerateInterpolator());
        slideAnimation.setDuration(200);
        slideAnimation.setAnimationListener(new MyExcelAnimationListener(this));

        // Every dismissal, whether from the close icon, an outside touch or a menu click, sets the
        // host window's alpha back to 1.0.
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);

        // 显示弹窗
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // Starts only after showAtLocation has attached the content view.
        popupView.startAnimation(slideAnimation);
    }

    /**
     * 恢复窗口透明度
     */
    public final void restoreWindowAlpha() {
        // Changing lp alone has no effect until setAttributes hands it back to the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Saves isFinish as directAction. When isFinish is true, it runs the queued actions in order
     * (share, rename_ll, open), and each one closes the loading dialog and clears its flag. A
     * false result only switches later clicks to queued mode.
     */
    public void onDialogResult(boolean isFinish){
        directAction = isFinish;
        if(isFinish && pendingExport) {
            // Uses the list's current entry at the saved position; an index out of range keeps the
            // previous currentBean.
            if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                currentBean = mData.get(selectedPosition);
            }

            dismissLoading();
            if(checkLoginAndVip()){
                CommonUtils.shareFileToWechat(activity,currentBean);
            }
            // Cleared even when checkLoginAndVip fails, so a failed check is not retried on the
            // next result.
            pendingExport = false;
        }

        if(isFinish && pendingRename) {
            if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                currentBean = mData.get(selectedPosition);
            }

            dismissLoading();
            if(checkLoginAndVip()){
                CommonUtils.downloadDocumentWithMime(activity,currentBean);
            }
            pendingRename = false;
        }

        // Does not reload currentBean; openFile runs its own login check.
        if(isFinish && pendingDelete) {
            dismissLoading();
            openFile();
            pendingDelete = false;
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; a dialog that is already showing
     * is left alone, so repeated queued clicks do not show it again.
     */
    public final void showLoading2(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(activity);
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.setMessage("");
            loadingDialog.show();
        }
    }

    /**
     * When pendingOpen is set, the returned record is downloaded and the flag is cleared.
     * Otherwise deleteListener.onStart is called. The error and failure callbacks also clear
     * pendingOpen.
     */
    public final void downloadFile(){
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).showLoading("");
        }
        // Sends currentBean's unique id, so currentBean must be set before this is called. Every
        // outcome hides the host loading first.
        ApiClient2.getInstance().convertFileToPdf(currentBean.getUnique_id(), new ApiCallback<BaseResponseBean<MyExcelBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                dismissHostLoading();
                // A reply without a body or data does nothing beyond hiding the loading.
                if(response.body() != null && response.body().getData() != null){
                    if(pendingOpen){
                        CommonUtils.downloadDocument(activity,response.body().getData());
                        pendingOpen = false;
                    } else {
                        if (deleteListener != null) {
                            deleteListener.onStart();
                        }
                    }
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                dismissHostLoading();
                pendingOpen = false;
            }

            @Override
            public void onFailure(Call<?> call, Throwable throwable) {
                dismissHostLoading();
                pendingOpen = false;
            }
        });
    }

    /** Closes the loading that downloadFile showed on its activity. */
    public final void dismissHostLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    /**
     * If the check fails, it returns after a login or membership screen has been started. A pdf
     * record is downloaded as it is; any other type sets pendingOpen and goes through
     * downloadFile, whose reply is then downloaded.
     */
    public final void openFile(){
        if(!checkLoginAndVip()){
            return;
        }
        if(TextUtils.equals("pdf", currentBean.getFile_type())){

            CommonUtils.downloadDocument(activity,currentBean);
        }else{
            pendingOpen = true;
            if(TextUtils.equals("pdf", currentBean.getFile_type())){

                CommonUtils.downloadDocument(activity,currentBean);
                pendingOpen = false;
            }else{
                downloadFile();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MyExcelBean item) {
        // 填充数据
        helper.setText(R.id.name,item.getName());
        // created_time is in seconds, and the long literal makes the product a long in
        // milliseconds; for example, 90 becomes 90000.
        helper.setText(R.id.date,TimeUtils.millis2String(item.getCreated_time()*1000L, "yyyy-MM-dd HH:mm:ss"));

        // "excel" gets the sheet icon and "doc" or "docx" gets the word icon; any other type,
        // "pdf" and null included, falls through to the pdf icon.
        if(TextUtils.equals("excel", item.getFile_type())){
            helper.setBackgroundRes(R.id.iv_icon,R.mipmap.icon_ex_x);
        }else{
            if(TextUtils.equals("doc", item.getFile_type()) || TextUtils.equals("docx", item.getFile_type())){
                helper.setBackgroundRes(R.id.iv_icon,R.mipmap.icon_word_x);
            }else{
                helper.setBackgroundRes(R.id.iv_icon,R.mipmap.pdf_file);
            }

        }

        // Set again on every bind, so a recycled row always opens the popup for the item it
        // currently shows, at its position when clicked.
        helper.getView(R.id.iv_more).setOnClickListener(view1 -> showPopupMenu(item, helper, view1));
    }

    @Override
    public void onClick(View view) {
        // The popup is closed first for every entry, including clicks that the guard below drops.
        popupWindow.dismiss();
        if (currentBean == null || selectedPosition == -1) return;

        switch (view.getId()) {
            case R.id.delete:
                DataLoader dataLoader = new DataLoader(activity, currentBean.getUnique_id(),null);
                dataLoader.show();
                // The delete callback wraps this adapter and is attached after the dialog is
                // shown.
                dataLoader.loadListener = new MyExcelDeleteCallback(this);
                break;
            case R.id.rename_ll:
                if(directAction){
                    if(checkLoginAndVip()){
                        CommonUtils.downloadDocumentWithMime(activity,currentBean);
                    }
                } else {
                    pendingRename = true;
                    showLoading2();
                }

                break;
            case R.id.copy_ll:
                String uniqueId = currentBean.getUnique_id();
                MyExcelInsertCallback insertCallback = new MyExcelInsertCallback(MyExcelAdapter.this);
                // Requests a copy of the record by its id; the result goes to a callback that
                // wraps this adapter.
                Call call = ApiClient.getInstance().getService().copyFile(uniqueId);
                ApiClient.getInstance().enqueue(insertCallback, call, true);

                break;
            case R.id.share_ll:
                if(directAction){
                    if(checkLoginAndVip()){
                        CommonUtils.shareFileToWechat(activity,currentBean);
                    }
                } else {
                    pendingExport = true;
                    showLoading2();
                }
                break;
            case R.id.open_ll:
                if(directAction){
                    openFile();
                } else {
                    pendingDelete = true;
                    showLoading2();
                }

                break;
            case R.id.edit_ll:
                // Runs without a login check and without setting pendingOpen, so the reply goes to
                // deleteListener.onStart unless an earlier open is still pending.
                downloadFile();
                break;
            case R.id.gh_ll:

                InputDialog inputDialog = new InputDialog(activity,currentBean.getUnique_id(),null);
                inputDialog.show();
                String name = currentBean.getName();
                // The current name becomes the hint only when the dialog exposes its input view
                // after show().
                if(inputDialog.inputView != null){
                    inputDialog.inputView.setHint(name);
                }
                MyExcelUpdateCallback callback = new MyExcelUpdateCallback(this);
                inputDialog.callback = callback;
                break;
        }
    }

    /**
     * In this class, only onStart is called, after a successful conversion reply.
     */
    public interface ItemActionListener {
        void delete();
        void onStart();
        void onFinish();
        void onCancel();
    }

    public void setDeleteListener(ItemActionListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Checks in this order: the brand bypass, then login, then membership. It returns true only
     * when the action may go ahead; when it returns false, it has already started a login or
     * membership screen.
     */
    public final boolean checkLoginAndVip(){
        // 小米、vivo 且版本控制开启 VIP 状态时直接放行
        if(AppUtils.isBrand("xiaomi") || AppUtils.isBrand("vivo")){

            // On those two brands, a non-null versionControl with any non-zero vip_state lets the
            // action go ahead without checking login.
            if(CommonUtils.versionControl != null && CommonUtils.versionControl.getVip_state() != 0){

                return true;
            }
        }
        // 1. 判断是否登录
        if (!CommonUtils.isWechatLoggedIn()) {
            // 未登录
            startActivity(LoginActivity.class);
            return false;
        }
        // 2. 判断VIP权限
        if (!CommonUtils.isVipActive()) {
            // VIP过期或未开通
            if(MainActivity.vipCompar == 1){

                // A vipCompar of 1 opens the first membership screen, and any other value, such as
                // 2, opens the second.
                startActivity(VipActivity.class);
            }else{

                startActivity(VipActivity2.class);
            }
            return false;
        }
        return true;
    }
}
