/*
 * Lists the signed-in user's download records from the LeanCloud "DownloadRecord" table, newest
 * first, and offers actions on each record through a bottom popup. initView builds the list,
 * pull-to-refresh and click handlers, then loadRecords fills recordList. A tap on a child view
 * stores selectedPosition and opens the popup. Each popup button is routed to onClick, which acts
 * on the record at that position. Downloads and shares are gated on VIP status. Before a download
 * starts, the isDownloadOnly and isDownloadAndShare flags are set, and the asynchronous callbacks
 * are given this activity. restoreWindowAlpha runs on every popup dismissal.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.callback.DownloadRecordInsertObserver;
import app.callback.DownloadRecordLoadListener;
import app.callback.ExcelNameListener;
import app.callback.ExcelCreateCallback;
import app.callback.DownloadExcelCreateCallback;
import app.callback.DownloadRecordAnimListener;
import app.callback.DownloadRecordListType;
import app.display.StatusBarHelper;
import app.ui.widget.dialog.InputDialog;
import app.ui.widget.dialog.DataLoader;

import cn.leancloud.LCObject;
import cn.leancloud.LCQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.LCDownloadRecordBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.ServerDataDownloadBean;
import com.zenlano.wordtools.databinding.ActivityDownloadRecordBinding;
import com.zenlano.wordtools.ui.adapter.DownloadRecordAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DownLoadRecordActivity extends BaseActivity<ActivityDownloadRecordBinding> implements View.OnClickListener {
    /**
     * Rebuilt on each child-view tap, so onClick and dismissPopup always act on the most recently
     * shown popup.
     */
    public PopupWindow actionPopup;
    /**
     * Set before the popup opens; every popup action in onClick indexes recordList with it.
     */
    public int selectedPosition;
    /**
     * Still null when initView creates the adapter; each successful load replaces the whole list
     * and hands it to the adapter.
     */
    public List<LCDownloadRecordBean> recordList;
    public DownloadRecordAdapter recordAdapter;

    /**
     * Set with isDownloadAndShare before each download request: a plain item tap clears both, the
     * popup download button sets only this one, and the listRecycler case sets only the other.
     */
    public boolean isDownloadOnly = false;
    public TranslateAnimation slideAnimation;
    public boolean isDownloadAndShare = false;

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        recordAdapter = new DownloadRecordAdapter(recordList);
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        // A single column with 12dp spacing, converted to pixels for the device density.
        binding.recordList.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
        binding.recordList.setAdapter(recordAdapter);

        loadRecords();

        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Saved so the popup buttons, which go through onClick, know which record they act
                // on.
                selectedPosition = i;
                View parentView = binding.getRoot();
                View popupView = LayoutInflater.from(DownLoadRecordActivity.this).inflate(R.layout.popup_download_actions, null);
                popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                // The final true makes the popup focusable, so it takes key events and touches
                // before the activity does.
                actionPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // Gives the popup a transparent background, which together with
                // setOutsideTouchable lets a tap outside it dismiss it.
                actionPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
                actionPopup.setOutsideTouchable(true);
                actionPopup.setTouchable(true);

                popupView.findViewById(R.id.wechatButton).setOnClickListener(DownLoadRecordActivity.this);
                popupView.findViewById(R.id.qqshareButton).setOnClickListener(DownLoadRecordActivity.this);
                popupView.findViewById(R.id.deleteButton).setOnClickListener(DownLoadRecordActivity.this);
                popupView.findViewById(R.id.downloadButton).setOnClickListener(DownLoadRecordActivity.this);
                popupView.findViewById(R.id.renameButton).setOnClickListener(DownLoadRecordActivity.this);
                popupView.findViewById(R.id.copyButton).setOnClickListener(DownLoadRecordActivity.this);
                // Cancel only dismisses; the other buttons also dismiss, through onClick.
                popupView.findViewById(R.id.cancelButton).setOnClickListener(v -> dismissPopup(v));

                // The Y delta goes from 1 (one full parent height down) to 0, so the popup content
                // slides up from the bottom edge while X stays fixed.
                slideAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0,
                        Animation.RELATIVE_TO_PARENT, 0,
                        Animation.RELATIVE_TO_PARENT, 1,
                        Animation.RELATIVE_TO_PARENT, 0
                );
                slideAnimation.setInterpolator(new AccelerateInterpolator());
                // Lasts 200 ms; the accelerate interpolator starts slowly and speeds up toward the
                // end.
                slideAnimation.setDuration(200);

                slideAnimation.setAnimationListener(new DownloadRecordAnimListener(DownLoadRecordActivity.this));

                // Every dismissal, by button, outside tap or back key, brings the window back to
                // full opacity.
                actionPopup.setOnDismissListener(() -> onPopupDismissed());
                actionPopup.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                popupView.startAnimation(slideAnimation);
            }
        });

        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Non-VIP users are sent to VipActivity when MainActivity.vipCompar is 1, and to
                // VipActivity2 otherwise; onClick and shareToPlatform repeat the same gate.
                if (!CommonUtils.isVipActive()) {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                    return;
                }

                // A plain item tap marks neither download-only nor download-and-share.
                isDownloadOnly = false;
                isDownloadAndShare= false;

                // Uses the tapped index i directly, not selectedPosition.
                ServerDataDownloadBean serverData = recordList.get(i).getServerData();
                downloadServerFile(serverData);
            }
        });

        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#3586FC"));
        // A pull refreshes by reloading the whole list from the server.
        binding.refreshLayout.setOnRefreshListener(() -> loadRecords());

        binding.imageView.setOnClickListener(v->finish());
    }

    /**
     * Template records are recreated from their template id, with a loading indicator shown first.
     * Other records send their stored name and url with the type "word". In both cases the result
     * arrives later through a callback that receives this activity.
     */
    public final void downloadServerFile(ServerDataDownloadBean excelBean) {
        if (excelBean.isTemplate()) {
            int excelId = excelBean.getTemplateId();
            showLoading("");
            ApiClient2.getInstance().createFileFromTemplate(excelId, new ExcelCreateCallback(this));
        } else {
            String excelName = excelBean.getFile_name();
            String excelUrl = excelBean.getFile_url();
            ApiClient2.getInstance().createFileFromUrl(excelName, excelUrl, "word", new DownloadExcelCreateCallback(this));
        }
    }

    /**
     * Shows contentLayout and hides the list; a non-empty load reverses both.
     */
    public final void showEmptyState() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.recordList.setVisibility(View.GONE);
    }

    /**
     * Takes the window to 30% opacity; restoreWindowAlpha sets it back to 1.
     */
    public static void dimWindow(DownLoadRecordActivity activity) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        activity.getWindow().setAttributes(layoutParams);
    }

    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
    }

    public void dismissPopup(View view) {
        actionPopup.dismiss();
    }

    public void onPopupDismissed() {
        restoreWindowAlpha();
    }

    /**
     * Without a WeChat login, the spinner is stopped, the empty state is shown and LoginActivity
     * is opened, with no query run.
     */
    public final void loadRecords() {
        if (!CommonUtils.isWechatLoggedIn()) {
            binding.refreshLayout.setRefreshing(false);
            showEmptyState();
            startActivity(LoginActivity.class);
            return;
        }

        LCQuery<LCObject> query = new LCQuery<>("DownloadRecord");
        // Matches only the current user's rows and sorts them newest createdAt first.
        query.whereEqualTo("account_id", CommonUtils.currentUser.getId());
        query.orderByDescending("createdAt");
        query.findInBackground().subscribe(new Observer<List<LCObject>>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(List<LCObject> lcObjects) {
                binding.refreshLayout.setRefreshing(false);
                if (lcObjects != null && lcObjects.size() > 0) {
                    // Parses the toString output of the LCObject list as JSON, using the bean list
                    // type that DownloadRecordListType supplies.
                    recordList = GsonUtils.fromJson(lcObjects.toString(), new DownloadRecordListType(this).getType());
                    recordAdapter.setNewData(recordList);

                    binding.contentLayout.setVisibility(View.GONE);
                    binding.recordList.setVisibility(View.VISIBLE);
                } else {
                    // A null or empty result only switches to the empty state and leaves
                    // recordList as it was.
                    showEmptyState();
                }
            }

            public void onError(Throwable e) {
                // A failed query only stops the spinner; the list and its visibility stay
                // unchanged.
                binding.refreshLayout.setRefreshing(false);
            }

            public void onComplete() {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_record;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed first, so the window alpha is restored before any action starts.
        actionPopup.dismiss();
        switch (view.getId()) {
            case R.id.wechatButton:
                shareToPlatform("WECHAT");
                break;
            case R.id.qqshareButton:
                shareToPlatform("QQ");
                break;
            case R.id.downloadButton:
                if (!CommonUtils.isVipActive()) {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                    return;
                }

                // Download-only mode, read later by the callbacks that receive this activity.
                isDownloadOnly = true;
                isDownloadAndShare= false;

                ServerDataDownloadBean downloadBean = recordList.get(selectedPosition).getServerData();
                downloadServerFile(downloadBean);
                break;

            case R.id.copyButton:
                // The copy is a new row with the same file_url and the name plus a suffix;
                // createTime is the current time as a "yyyy-MM-dd HH:mm:ss" string.
                LCObject recordObj = new LCObject("DownloadRecord");
                recordObj.put("account_id", CommonUtils.currentUser.getId());
                recordObj.put("file_url", recordList.get(selectedPosition).getServerData().getFile_url());
                recordObj.put("file_name", recordList.get(selectedPosition).getServerData().getFile_name() + "(副本)");
                recordObj.put("createTime", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                recordObj.saveInBackground().subscribe(new DownloadRecordInsertObserver(this));
                break;
            case R.id.renameButton:
                String fileId = recordList.get(selectedPosition).getServerData().getObjectId();
                // The dialog gets the record's objectId. The current name appears only as a hint,
                // set after show and only when inputView is non-null.
                InputDialog dialog = new InputDialog(this, null, fileId);
                dialog.show();
                String originalName = recordList.get(selectedPosition).getServerData().getFile_name();
                if (dialog.inputView != null) {
                    dialog.inputView.setHint(originalName);
                }
                // The callback is attached after show, so the dialog must not call it before this
                // line runs.
                dialog.callback = new ExcelNameListener(this);
                break;
            case R.id.deleteButton:
                String deleteTargetId = recordList.get(selectedPosition).getServerData().getObjectId();

                // Deletion goes through DataLoader with the record's objectId, and its listener is
                // attached after show.
                DataLoader dataLoader = new DataLoader(this, null, deleteTargetId);
                dataLoader.show();
                dataLoader.listener = new DownloadRecordLoadListener(this);
                break;

            case R.id.listRecycler:
                if (!CommonUtils.isVipActive()) {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                    return;
                }
                // Share mode; the branch below repeats downloadServerFile's template versus url
                // choice inline.
                isDownloadOnly = false;
                isDownloadAndShare= true;

                ServerDataDownloadBean excelBean = recordList.get(selectedPosition).getServerData();
                if (excelBean.isTemplate()) {
                    int excelId = excelBean.getTemplateId();
                    showLoading("");
                    ApiClient2.getInstance().createFileFromTemplate(excelId, new ExcelCreateCallback(this));
                } else {
                    String excelName = excelBean.getFile_name();
                    String excelUrl = excelBean.getFile_url();
                    ApiClient2.getInstance().createFileFromUrl(excelName, excelUrl, "word", new DownloadExcelCreateCallback(this));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Behind the VIP gate, wraps the selected record's name and url in a MyExcelBean typed "docx".
     * "QQ" downloads the file with its MIME type; any other value, "WECHAT" included, shares it to
     * WeChat.
     */
    public final void shareToPlatform(String targetApp) {
        if (!CommonUtils.isVipActive()) {
            if (MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
            return;
        }

        MyExcelBean myExcelBean = new MyExcelBean();
        myExcelBean.setName(recordList.get(selectedPosition).getServerData().getFile_name());
        myExcelBean.setFile_type("docx");
        myExcelBean.setUrl(recordList.get(selectedPosition).getServerData().getFile_url());

        if (TextUtils.equals("QQ", targetApp)) {
            CommonUtils.downloadDocumentWithMime(this, myExcelBean);
        } else {
            CommonUtils.shareFileToWechat(this, myExcelBean);
        }
    }
}
