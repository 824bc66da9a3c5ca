/*
 * Shows one template passed in through the intent: its name, page count, cover and related
 * templates, with the content masked until it is unlocked. The unlocked view appears when VIP is
 * active at start, when an EventBus refresh message arrives while VIP is active, or through the
 * unlock button, which on some device brands grants one free view recorded in MMKV. The save
 * button asks for storage permission, and the static downloadTemplate writes the .docx into a
 * public Word folder and logs a LeanCloud DownloadRecord. The view and watch-ad buttons send the
 * same file request and differ only in the isWatchAction flag.
 */
package com.zenlano.wordtools.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.util.CommonUtils;
import app.net.ApiClient2;
import app.callback.TemplateDetailsRelatedClickListener;
import app.callback.TemplateDetailsPermissionCallback;
import app.callback.TemplateDetailsPermissionRationale;
import app.callback.TemplatePermissionCallback;
import app.callback.TemplateDownloadProgressCallback;
import app.callback.TemplateLeanCloudObserver;
import app.callback.TemplateFetchCallback;
import app.display.StatusBarHelper;
import app.image.RoundedBitmapTransform;
import app.ui.widget.dialog.VipPromptDialog;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.RelatedTemplatesBean;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.databinding.ActivityTemplateDetailsBinding;
import com.zenlano.wordtools.ui.adapter.RelatedTemplatesAdapter;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.bumptech.glide.Glide;

public class TemplateDetailsActivity extends BaseActivity<ActivityTemplateDetailsBinding> implements View.OnClickListener {
    /**
     * Deserialized from the KEY_DATA extra in initPresenter; setupPreview allows null, but the
     * click handlers and downloadTemplate read it without a check.
     */
    public TemplatesBean template;
    public List<RelatedTemplatesBean> relatedTemplates;
    public RelatedTemplatesAdapter relatedAdapter;

    public static final String KEY_DATA = "data";

    /**
     * Both the view and watch-ad buttons pass the same kind of callback, so this flag is the only
     * thing on the activity that tells the two requests apart.
     */
    public boolean isWatchAction = false;
    /**
     * Assigned in initPresenter and read by initView and onClick, so it must be set before either
     * of those runs.
     */
    public MMKV mmkv;

    /**
     * Runs on the main thread because it changes views. It only ever unlocks: a refresh message
     * while VIP is inactive leaves the mask in place rather than re-locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent messageEvent) {
        if (messageEvent != null && !TextUtils.isEmpty(messageEvent.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", messageEvent.getmMessage())) {
                if (CommonUtils.isVipActive()) {
                    showUnlockedView();
                }
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_template_details;
    }

    public final void setupPreview() {
        // The early return leaves the name, page count and empty layout as the layout defines
        // them.
        if (template == null || template.getPreview_images().isEmpty()) return;
        binding.tvTemplateName.setText(template.getName());
        // With 5 preview images this builds "共5页", and the index below becomes "1/5", since the
        // cover is always the first image.
        binding.tvPageCount.setText(AppUtils.newBuilder("共").append(template.getPreview_images().size()).append("页").toString());
        binding.layoutEmpty.setVisibility(View.GONE);

        // Set up cover image
        Glide.with(this).load(template.getPreview_images().get(0))
                .transform(new CenterCrop(),
                        new RoundedBitmapTransform(8))
                .into(binding.ivCover);

        // Page indicator and related templates
        binding.tvPageIndex.setText(AppUtils.newBuilder("1/").append(template.getPreview_images().size()).toString());

        // With no related templates the list section is hidden and relatedTemplates and
        // relatedAdapter stay null.
        if (!template.getRelated_templates().isEmpty()) {
            relatedTemplates = template.getRelated_templates();

            relatedAdapter = new RelatedTemplatesAdapter(relatedTemplates);
            binding.rvRelatedTemplates.setLayoutManager(new LinearLayoutManager(this));
            binding.rvRelatedTemplates.setAdapter(relatedAdapter);
            relatedAdapter.setOnItemClickListener(new TemplateDetailsRelatedClickListener(this));
        } else {
            binding.layoutRelated.setVisibility(View.GONE);
        }

    }


    /**
     * Hides both the mask and the locked panel; nothing in this class shows them again.
     */
    public final void showUnlockedView() {
        binding.layoutLockMask.setVisibility(View.GONE);
        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutUnlocked.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this,R.color.font_5b71c4,true);
        StatusBarHelper.applyStatusBarStyle(this);
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        template = (TemplatesBean) getIntent().getSerializableExtra(KEY_DATA);
        mmkv = MMKV.defaultMMKV();

    }

    /**
     * 获取外部存储公共目录下的 Word 文件夹
     *
     * @param type 公共目录类型
     * @return Word 文件夹的绝对路径
     */
    public String getPublickDiskFileDirAndroid9(String type) {
        String state = Environment.getExternalStorageState();
        String rootDir = null;
        // A non-removable storage counts as usable even when the state check fails.
        if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()) {
            rootDir = Environment.getExternalStoragePublicDirectory(type).getPath();
        }
        // For DIRECTORY_DOWNLOADS this yields the public Download directory with a Word subfolder,
        // created if missing.
        File rootFileDir = new File(AppUtils.joinPath(rootDir, "/Word"));
        if (!rootFileDir.exists()) {
            rootFileDir.mkdirs();
        }
        return rootFileDir.getAbsolutePath();
    }

    @Override
    public void initView() {

        if (CommonUtils.isVipActive()) {
            showUnlockedView();
        } else {
            if (AppUtils.isBrand("huawei") && AppUtils.isBrand("honor")) {
                if (!MainActivity.hwFromTT) {
                    if (CommonUtils.isVipActive()) {
                        binding.tvUnlockTip.setText("每日仅需0.1");
                    } else {
                        // The flag becomes true once the single free view is used, so the tip
                        // shows 1 before that and 0 after.
                        if (!mmkv.decodeBool("CACHE_HW_CHECK_FREE_TEMP", false)) {
                            binding.tvUnlockTip.setText("免费次数1");
                        } else {
                            binding.tvUnlockTip.setText("免费次数0");
                        }
                        binding.btnUnlock.setText("立即查看");
                    }
                }
            }
        }

        // Runs after the lock state is set, so the preview fills in regardless of whether the
        // content is unlocked.
        setupPreview();
        binding.btnBack.setOnClickListener(this);
        binding.btnUnlock.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnView.setOnClickListener(this);
        binding.btnWatchAd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView:
                finish();
                break;
            case R.id.btnSave:
                // From Android 11 onward the all-files access permission is requested with a
                // rationale callback; older versions use the separate read and write permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    PermissionBuilder permissionRequest = new PermissionMediator(this)
                            .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    permissionRequest.explainReasonCallback = new TemplateDetailsPermissionRationale(this);
                    permissionRequest.request(new TemplateDetailsPermissionCallback(this));
                } else {
                    new PermissionMediator(this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new TemplatePermissionCallback(this));
                }
                break;

            case R.id.btnUnlocked:
                // Login comes before every other check; without it the user is sent to login and
                // no unlock or VIP page follows.
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (AppUtils.isBrand("huawei") || AppUtils.isBrand("honor")) {
                    // vipCompar picks which of the two VIP pages opens, with 1 choosing
                    // VipActivity and any other value VipActivity2.
                    if (MainActivity.hwFromTT) {
                        if (MainActivity.vipCompar == 1) {
                            startActivity(VipActivity.class);
                        } else {
                            startActivity(VipActivity2.class);
                        }
                    } else {
                        if (!CommonUtils.isVipActive()) {
                            // First click with the flag false stores true and unlocks, so the free
                            // view is granted once per MMKV store; later clicks show the VIP
                            // prompt.
                            if (!mmkv.decodeBool("CACHE_HW_CHECK_FREE_TEMP", false)) {
                                mmkv.encode("CACHE_HW_CHECK_FREE_TEMP", true);
                                showUnlockedView();
                            } else {
                                // （没有充值状态）   弹窗
                                new VipPromptDialog(this).show();
                            }
                        } else {
                            // A VIP unlock also marks the free view as used, so it cannot be
                            // claimed later if VIP lapses.
                            showUnlockedView();
                            mmkv.encode("CACHE_HW_CHECK_FREE_TEMP", true);
                        }
                    }
                } else {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                }
                break;
            case R.id.btnView:
                isWatchAction = false;
                int templateId = template.getId();
                showLoading("");
                ApiClient2.getInstance().createFileFromTemplate(templateId, new TemplateFetchCallback(this));

                break;
            case R.id.btnWatchAd:
                isWatchAction = true;
                int templateId1 = template.getId();
                showLoading("");
                ApiClient2.getInstance().createFileFromTemplate(templateId1, new TemplateFetchCallback(this));
                break;
            default:
                break;

        }
    }

    /**
     * Static and given the activity explicitly so it can be called from outside an instance
     * method.
     */
    public static void downloadTemplate(TemplateDetailsActivity activity) {
        File fileD = new File(activity.getPublickDiskFileDirAndroid9(Environment.DIRECTORY_DOWNLOADS), activity.template.getName() + ".docx");
        //如果不存在，就新增该文件
        try {
            // The target file is named after the template, so a second download of the same
            // template reuses the existing file.
            if (!fileD.exists()) {
                fileD.createNewFile();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(activity.template.getUrl());
        params.setSaveFilePath(fileD.getAbsolutePath());
        //是否重命名下载文件
        params.setAutoRename(false);

        // The download runs asynchronously; the record below is saved right away without waiting
        // for it to finish.
        x.http().get(params, new TemplateDownloadProgressCallback(activity));

        String url = activity.template.getUrl();
        String fileName = activity.template.getName();
        int templateId = activity.template.getId();
        // The timestamp is stored as a formatted local-time string, and the record links the file
        // to the current user and template id.
        LCObject lcObject = new LCObject("DownloadRecord");
        lcObject.put("file_url", url);
        lcObject.put("file_name", fileName);
        lcObject.put("createTime", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        lcObject.put("isTemplate", Boolean.TRUE);
        lcObject.put("account_id", CommonUtils.currentUser.getId());
        lcObject.put("templateId", templateId);
        lcObject.saveInBackground().subscribe(new TemplateLeanCloudObserver(activity));

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initPresenter so the destroyed activity no longer
        // receives refresh events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
