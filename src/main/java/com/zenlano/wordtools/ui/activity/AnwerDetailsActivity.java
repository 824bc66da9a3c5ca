/*
 * Shows one AI answer passed in through the intent, builds a Word document from it in the
 * background, and lets the user copy, share or upload that document. initPresenter reads the
 * record and fixes outputPath. initView then either calls refreshContent for VIP users or sets up
 * a recommendation list and an upgrade button for others. When a record is present, both paths
 * start generateDocument, which sets documentReady once the file is written. Share and upload act
 * only after that; until then they just hide the loading indicator. Copying and each share call
 * deleteRecord, and an EventBus refresh event re-runs refreshContent once VIP is active.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;

import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;
import app.callback.AnswerAnimationListener;
import app.callback.AnswerCreateCallback;
import app.callback.AnswerRecommendCallback;
import app.callback.LeanCloudObserver;
import app.callback.UploadObserver;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import cn.leancloud.LCFile;
import cn.leancloud.LCObject;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.bean.UserAiWordRecordsBean;
import com.zenlano.wordtools.databinding.ActivityAnwerDetailsBinding;
import com.zenlano.wordtools.ui.adapter.UserAiWordRecommendAdapter;
import com.umeng.umcrash.UMCrash;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.xwpf.usermodel.BreakClear;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AnwerDetailsActivity extends BaseActivity<ActivityAnwerDetailsBinding> {
    /**
     * Built lazily on the first share tap once the document is ready, then reused, so its click
     * listeners are set only once.
     */
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * The record passed in through the intent under AI_WORD. It is null when the extra is absent,
     * and then refreshContent and the non-VIP setup in initView skip all content.
     */
    public AIWordRecordBean record;
    public List<UserAiWordRecordsBean> records;
    public UserAiWordRecommendBean recommendBean;
    public UserAiWordRecommendAdapter recommendAdapter;
    /**
     * Holds the result of CommonUtils.isVipActive() as read in initPresenter; initView uses it to
     * choose between refreshContent and the recommendation layout.
     */
    public boolean isLoggedIn = false;
    public boolean isLoading = false;
    public TranslateAnimation showAnimation;
    public static final String AI_WORD = "ai_word";
    /**
     * Set true by the background thread in generateDocument only after the file is written. While
     * it is false, share and upload only hide the loading indicator; once it is true,
     * refreshContent and initView skip rebuilding.
     */
    public boolean documentReady = false;
    /**
     * Base name, without .docx, for the uploaded file and the shared copy. It stays AI_WORD unless
     * refreshContent replaces it with the question.
     */
    public String fileName = AI_WORD;
    public String question = "";
    /**
     * Fixed path of the generated document inside the app's external files directory, set in
     * initPresenter. Each generateDocument run overwrites it.
     */
    public String outputPath;
    
    /**
     * 处理EventBus事件，当接收到刷新用户事件且VIP状态为激活时，刷新界面内容
     * @param messageEvent EventBus消息事件对象，包含事件类型等信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent messageEvent) {
        // 检查事件对象及其消息内容是否有效
        if (messageEvent == null || TextUtils.isEmpty(messageEvent.getmMessage())) return;
        
        // 判断是否为用户刷新事件
        if (TextUtils.equals("EVENT_REFRESH_USER", messageEvent.getmMessage())) {
            // 检查当前用户VIP状态是否激活
            if (CommonUtils.isVipActive()) {
                // 刷新界面内容
                refreshContent();
            }
        }
    }
    
    // 刷新内容的方法，用于更新界面显示的内容
    public final void refreshContent() {
        // 显示第二按钮，隐藏内容布局和帧容器
        binding.secondaryButton.setVisibility(View.VISIBLE);
        // Hides the non-VIP sections and shows the copy button, so when Event calls this after VIP
        // becomes active the screen switches to the VIP layout.
        binding.contentLayout.setVisibility(View.GONE);
        binding.frameContainer.setVisibility(View.GONE);
        
        // 如果记录为空，直接返回
        if (null == record) return;
        
        // 从记录中提取问题并设置标题
        question = CommonUtils.extractAfterSeparator(record.getAsk());
        // question must be set before generateDocument starts, because the template's title run is
        // filled from this field.
        binding.titleText.setText(question);
        
        // 设置答案内容
        binding.primaryButton.setText(CommonUtils.trimNewlines(record.getAnswer()));
        
        // 更新文件名，如果问题长度超过80则截取前80个字符
        fileName = question;
        // Keeps the name to at most 80 characters: a 120-character question gives its first 80, a
        // 30-character one is used whole, and an empty question stays empty.
        if (!TextUtils.isEmpty(fileName) && fileName.length() > 80) {
            fileName = fileName.substring(0, 80);
        }
        
        // 如果文档未准备好，则生成文档
        if (!documentReady) {
            // Runs after question and fileName are set, since the document reads them; a document
            // that is already built is not rebuilt on later refreshes.
            generateDocument(record);
        }
    }
    
    /**
     * 复制回答内容
     * @param anchorView 被点击的视图
     */
    public void onCopyClick(View anchorView) {
        // 检查问答记录是否存在，不存在则直接返回
        if (null == record) return;
        
        // 复制回答内容
        ClipboardUtils.copyText(CommonUtils.trimNewlines(record.getAnswer()));
        // 提示用户复制成功
        ToastUtils.showToast("已复制到剪切板", 1);
        // 删除当前问答记录
        deleteRecord();
    }
    
    /**
     * Returns the absolute path of a Word subfolder inside the shared public directory of the
     * given type, creating it on first use. The base path is read only when external storage is
     * mounted or not removable.
     */
    public String getPublickDiskFileDirAndroid9(String envPublicObjType) {
        String pubPath = null;
        // 获取指定环境类型的公共存储路径
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            pubPath = Environment.getExternalStoragePublicDirectory(envPublicObjType).getPath();
        }
        // 创建Word目录
        File outDir = new File(pubPath + "/Word");
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        return outDir.getAbsolutePath();
    }
    
    /**
     * Opens the bottom share sheet for the generated document. Before documentReady is true it
     * only hides the loading indicator.
     */
    public void onShareClick(View view) {
        if (documentReady) {
            if (popupWindow == null) {
                // 加载弹窗内容视图
                popupView = LayoutInflater.from(this).inflate(R.layout.popup_share_file, null);
                // Full width, content height and focusable, so the popup takes input while it is
                // shown.
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // 设置透明背景
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                
                // 设置弹窗可点击外部消失
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                
                // 弹出动画效果
                showAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f
                );
                // Y moves from one parent height below (1.0) to its place (0.0) with X fixed, so
                // the sheet slides up over 200 ms, speeding up as it goes.
                showAnimation.setInterpolator(new AccelerateInterpolator());
                showAnimation.setDuration(200);
                showAnimation.setAnimationListener(new AnswerAnimationListener(this));
                
                // Every dismissal, whether by the close button, a share action or an outside
                // touch, sets window alpha back to 1.
                popupWindow.setOnDismissListener(this::restoreWindowAlpha);
                
                // 关闭弹窗
                View closeView = popupView.findViewById(R.id.home_back);
                closeView.setOnClickListener(v -> popupWindow.dismiss());
                
                // 分享到微信
                popupView.findViewById(R.id.share_wechat).setOnClickListener(v -> {
                    // The order is share, then report the record through deleteRecord, then close
                    // the sheet; the other target uses the same order.
                    shareToWeChat();
                    deleteRecord();
                    popupWindow.dismiss();
                });
                
                // 分享到QQ
                popupView.findViewById(R.id.share_qq).setOnClickListener(v -> {
                    shareToQq();
                    deleteRecord();
                    popupWindow.dismiss();
                });
            }
            
            // 在页面底部显示弹窗
            popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            // The animation is restarted on every show because the popup view is reused.
            popupView.startAnimation(showAnimation);
        } else {
            dismissLoading();
        }
    }
    
    /**
     * Uploads the generated document to LeanCloud storage as fileName plus .docx. Loading is shown
     * first and hidden here on the not-ready and file-error paths. The save result goes to
     * UploadObserver, which receives the activity, the flag true, the name and the record id.
     */
    public void onUploadClick(View view) {
        showLoading(""); // 显示加载提示
        if (documentReady) {
            String path = outputPath;
            // record must be non-null here; this path does not check it.
            long id = record.getId();
            String fileName2 = fileName;
            try {
                // 创建LCFile对象，用于上传文件到LeanCloud服务器
                LCFile file = LCFile.withAbsoluteLocalPath(fileName2 + ".docx", path);
                // 保存文件到LeanCloud服务器
                file.saveInBackground().subscribe(new UploadObserver(this, true, fileName2, id));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // 记录异常信息到友盟统计
                UMCrash.generateCustomLog(e.toString(), "UPLOAD");
                dismissLoading(); // 隐藏加载提示
                ToastUtils.showToast("文件加载失败，请稍后重试", 1); // 显示上传失败信息
            }
        } else {
            dismissLoading(); // 隐藏加载提示
        }
    }
    
    // 中文：使窗口背景变暗
    // English: Dim the window background
    public static void dimWindow(AnwerDetailsActivity activity) {
        // Sets the whole window to 30% opacity; restoreWindowAlpha sets it back to full on popup
        // dismissal.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().setAttributes(lp);
    }
    
    /**
     * Sets the state initView relies on: record, outputPath and isLoggedIn.
     */
    @Override
    public void initPresenter() {
        // 设置状态栏
        StatusBarHelper.setTranslucentStatusBar(this, R.color.transparent_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 获取启动该Activity时传递的AIWordRecordBean对象
        if (getIntent() != null) {
            // Expects a Serializable AIWordRecordBean under AI_WORD; a missing extra leaves record
            // null.
            record = (AIWordRecordBean) getIntent().getSerializableExtra(AI_WORD);
        }
        // 设置文件路径
        outputPath = getExternalFilesDir(null).getPath() + "/Download/output.docx";
        // 检查用户是否会员
        isLoggedIn = CommonUtils.isVipActive();
    }
    
    /**
     * VIP users get refreshContent. Others see the answer, a recommendation list and an upgrade
     * button. The back, copy, share and upload buttons are bound in both cases.
     */
    @Override
    public void initView() {
        if (isLoggedIn) { // 会员用户刷新内容
            refreshContent();
        } else {
            if (null != record) {
                question = CommonUtils.extractAfterSeparator(record.getAsk());
                binding.titleText.setText(question);
                binding.primaryButton.setText(CommonUtils.trimNewlines(record.getAnswer()));
                // 初始化AI文字推荐适配器
                recommendAdapter = new UserAiWordRecommendAdapter(records);
                recommendAdapter.highlight = false;
                // 设置适配器的线性布局管理器
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.recyclerView.setAdapter(recommendAdapter);
                // 获取ai文字推荐数据
                ApiClient2.getInstance().getRecommendAiWord(new AnswerRecommendCallback(this));
                // For non-VIP users, shareButton opens a VIP page instead of sharing.
                // MainActivity.vipCompar equal to 1 selects VipActivity, and any other value
                // selects VipActivity2.
                binding.shareButton.setOnClickListener(v -> {
                    // 根据当前的VIP页面配置跳转到不同的VIP页面
                    if (MainActivity.vipCompar == 1)
                        startActivity(VipActivity.class);
                    else
                        startActivity(VipActivity2.class);
                });
                // The document is built for non-VIP users too, so a later refreshContent finds
                // documentReady set and does not rebuild it.
                if (!documentReady)
                    generateDocument(record);
            }
        }
        // 绑定返回按钮的点击事件
        binding.backImage.setOnClickListener(v -> finish());
        // 绑定复制按钮的点击事件
        binding.secondaryButton.setOnClickListener(this::onCopyClick);
        // Share and upload check documentReady themselves, so these buttons may be tapped while
        // the document is still being built.
        binding.tertiaryButton.setOnClickListener(this::onShareClick);
        binding.answerButton.setOnClickListener(this::onUploadClick);
    }
    
    // 恢复窗口透明度的方法
    public final void restoreWindowAlpha() {
        // 获取当前窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置窗口的透明度为1.0f，即完全不透明
        lp.alpha = 1f;
        // 将更新后的属性重新设置给窗口
        getWindow().setAttributes(lp);
    }
    
    @Override
    public int getLayoutId() {
        // 返回活动布局的资源ID，该布局用于展示答案的详细信息
        return R.layout.activity_anwer_details;
    }
    
    // 删除AI文字记录结果
    public final void deleteRecord() {
        // 要删除的记录ID
        long[] newArray = new long[1];
        // Sends only the current record's id to markAiWordRecordsCopied. record must be non-null,
        // and all three outcomes are ignored, so a failed call is neither retried nor shown.
        newArray[0] = record.getId();
        // 调用删除记录的API
        ApiClient2.getInstance().markAiWordRecordsCopied(newArray, new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            }
            
            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            }
            
            @Override
            public void onFailure(Call<?> call, Throwable t) {
            }
        });
    }
    
    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no refresh event reaches the activity while it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    /**
     * Builds the .docx from the asset template on a new thread. A run whose text is exactly 标题
     * gets the question, and a run exactly 正文 gets the answer, one line per break. The document is
     * buffered in memory, then written to outputPath.
     */
    public final void generateDocument(AIWordRecordBean record) {
        // 检查记录是否存在或记录的答案是否为空
        if (record == null || TextUtils.isEmpty(record.getAnswer())) {
            // Missing input ends here with a toast and documentReady left false, so share and
            // upload stay inactive.
            dismissLoading(); // 隐藏加载效果
            ToastUtils.showToast("未知错误，请稍后重试", 1);
            return;
        }
        // 创建输出文件夹
        String outputFolderPath = getExternalFilesDir(null).getPath() + "/Download";
        File outputFolder = new File(outputFolderPath);
        if (!outputFolder.exists()) {
            // outputPath lies in this folder, so the folder must exist before the file stream
            // opens.
            outputFolder.mkdirs();
        }
        // 删除已存在的输出文件
        File outputFile = new File(outputPath);
        // The old file is removed first. The stream below also truncates, so a second run never
        // adds a whole second document after the first.
        if (outputFile.exists()) {
            outputFile.delete();
        }
        // 创建线程并执行操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 打开模板文档
                // 读取模板文档
                try (InputStream is = getAssets().open("template.docx");
                     XWPFDocument document = new XWPFDocument(is)) {
                    // 获取文档中所有段落
                    List<XWPFParagraph> paragraphs = document.getParagraphs();
                    // 遍历段落
                    for (int index = 0; index < paragraphs.size(); index++) {
                        XWPFParagraph paragraph = paragraphs.get(index);
                        // getText joins all runs, so the check finds any paragraph containing a
                        // marker. Replacement needs a single run whose whole text equals the
                        // marker, so a marker split across runs stays unchanged.
                        String text = paragraph.getText(); // 单段落文本
                        // 处理段落 - 标题
                        if (!TextUtils.isEmpty(text) && text.indexOf("标题") != -1) {
                            for (XWPFRun r : paragraph.getRuns()) {
                                if (r.toString().equals("标题")) {
                                    // 替换内容
                                    r.setText(question, 0);
                                }
                            }
                        }
                        // 处理段落 - 正文
                        String answer = CommonUtils.trimNewlines(record.getAnswer()).replace("\n\n", "\n");
                        // Example: a, two newlines, b, one newline, c becomes a, b and c on single
                        // lines, giving [a, b, c]. The replacement makes one pass, so three
                        // newlines in a row leave two and add an empty entry.
                        String[] textArray = answer.split("\n");
                        if (!TextUtils.isEmpty(text) && text.indexOf("正文") != -1) {
                            for (XWPFRun r : paragraph.getRuns()) {
                                if (r.toString().equals("正文")) {
                                    for (int i = 0; i < textArray.length; i++) {
                                        if (i == 0) {
                                            // Position 0 overwrites the marker with the first
                                            // line. Each later line goes after a break with a
                                            // leading newline, so the example gives a, break, b,
                                            // break, c in one run.
                                            r.setText(textArray[i], 0);
                                        } else {
                                            r.addBreak(BreakClear.ALL);
                                            r.setText("\n" + textArray[i]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Locks on the activity, so two generation threads started close together
                    // write the file one after the other.
                    synchronized (AnwerDetailsActivity.this) {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile, false)) {
                            
                            document.write(byteArrayOutputStream);
                            
                            fileOutputStream.write(byteArrayOutputStream.toByteArray());
                            fileOutputStream.close();
                        }
                    }
                    byteArrayOutputStream.close();
                    // 文档生成成功，更新状态
                    documentReady = true;
                } catch (IOException e) {
                    // On failure documentReady stays false, so share and upload keep only hiding
                    // the loading indicator, and a later refreshContent tries again.
                    e.printStackTrace();
                    dismissLoading(); // 隐藏加载效果
                }
            }
        }).start();
    }
    
    /**
     * Checks the installed package list for the target package. It then copies outputPath to
     * fileName.docx in the same folder, so the receiver sees that name, and fires ACTION_SEND with
     * the file's Uri.
     */
    public final void shareToQq() {
        boolean isInstall = false;
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    // 检测到应用已安装
                    isInstall = true;
                    break;
                }
            }
        }
        if (!isInstall) {
            // 提示未安装QQ
            ToastUtils.showResId(R.string.share_qq_not_install_toast);
            return;
        }
        File file = new File(outputPath);
        String answerPath = getExternalFilesDir(null).getPath() + "/Download/" + fileName + ".docx";
        // Example: fileName Plan gives a copy at .../Download/Plan.docx beside output.docx.
        FileUtils.copy(outputPath, answerPath);
        File finalFile = new File(answerPath);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        Uri contentUri;
        // From API 24, file Uris cannot be handed to other apps. So a content Uri from the
        // FileProvider with authority package name plus .provider is used, and the receiver gets
        // read access. Older versions pass a file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            // 通过FileProvider创建一个content类型的Uri
            contentUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    finalFile);
            grantUriPermission("com.tencent.mobileqq", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(finalFile);
        }
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        // setPackage limits the intent to the one target app instead of showing a chooser.
        shareIntent.setPackage("com.tencent.mobileqq");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        startActivity(shareIntent);
    }
    public final void shareToWeChat() {
        // Installation is checked through MainActivity.mWXapi rather than a package scan; the rest
        // follows shareToQq with a different package.
        if (!MainActivity.mWXapi.isWXAppInstalled()) {
            ToastUtils.showResId(R.string.share_wechat_not_install_toast);
            return;
        }
        File file = new File(outputPath);
        String answerPath = getExternalFilesDir(null).getPath() + "/Download/" + fileName + ".docx";
        FileUtils.copy(outputPath, answerPath);
        File finalFile = new File(answerPath);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= 24) {
            // 通过FileProvider创建一个content类型的Uri
            contentUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    finalFile);
            grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            contentUri = Uri.fromFile(finalFile);
        }
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        shareIntent.setPackage("com.tencent.mm");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        startActivity(shareIntent);
    }
    /**
     * 保存下载记录到LeanCloud
     */
    public static void saveDownloadRecord(AnwerDetailsActivity answerDetailsActivity, String url, String fullnameFile) {
        // 创建一个 LCObject 对象
        LCObject todo = new LCObject("DownloadRecord");
        // 为对象设置属性
        todo.put("file_url", url); // 存储文件的url
        todo.put("file_name", fullnameFile); // 存储文件名称
        // createTime is stored as a local yyyy-MM-dd HH:mm:ss string, not as a numeric timestamp.
        todo.put("createTime", TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")); // 创建时间
        todo.put("isTemplate", false); // 是否模板
        // Requires CommonUtils.currentUser to be set.
        todo.put("account_id", CommonUtils.currentUser.getId()); // 账户ID
        todo.put("templateId", 0); // 模版ID
        // 保存对象，并订阅保存操作的结果
        todo.saveInBackground().subscribe(new LeanCloudObserver(answerDetailsActivity));
    }
    
    
    /**
     * Passes content, remark, interested and recordId to createFileFromUrlWithAiRecord; the
     * response goes to an AnswerCreateCallback built on the given activity.
     */
    public static void sendFeedback(AnwerDetailsActivity answerDetailsActivity, String content, String remark, String interested, long recordId) {
        // 调用客户端接口提交数据
        ApiClient2.getInstance().createFileFromUrlWithAiRecord(content, remark, interested, recordId, new AnswerCreateCallback(answerDetailsActivity));
    }
    
}
