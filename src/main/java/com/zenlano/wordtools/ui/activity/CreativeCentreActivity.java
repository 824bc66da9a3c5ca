/*
 * Runs an AI writing chat screen that either sends a prompt passed in the launching intent or
 * loads an existing chat by id through CreativeCentreChatListCallback. Word files, from the intent
 * or from the system picker, are parsed into documentTexts and listed in recyclerViewSecond.
 * filePaths, documentTexts and wordFiles are kept aligned by index. submitContent appends the ask
 * and a loading row to dialogues, disables the send button and then starts an AiReplyTimer or
 * calls requestAiWord. requestAiWord can prepend the document text and clear the file state, and
 * its callbacks swap the trailing loading row for an answer or error row and re-enable sending.
 * The send button's enabled state is what onBackPressed and the back icon read as "a request is
 * pending".
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.callback.CreativeCentreChatListCallback;
import app.callback.CreativeCentreItemListener;
import app.callback.CreativeCentreScrollListener;
import app.callback.AiReplyTimer;
import app.display.KeyboardHelper;
import app.display.StatusBarHelper;
import app.display.ToastUtils;
import app.ui.widget.dialog.ExitDialog;
import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordBean;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.bean.ProduceBean;
import com.zenlano.wordtools.bean.WordFileBean;
import com.zenlano.wordtools.databinding.ActivityCreativeCentreBinding;
import com.zenlano.wordtools.ui.adapter.DialogueAdapter;
import com.zenlano.wordtools.ui.adapter.FileAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.zenlano.wordtools.widget.SmoothScrollLayoutManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CreativeCentreActivity extends BaseActivity<ActivityCreativeCentreBinding> implements View.OnClickListener {

    public static final String KEY_ENTITY_PRODUCE = "produce";
    public static final String KEY_ASK = "ask";
    public static final String KEY_IS_PRODUCE = "isProduce";
    public static final String KEY_FILE_PATH = "file_path";
    public static final String KEY_CHAT_LIST_ID = "chat_list_id";
    public ProduceBean produceBean;//内容生产对象
    public MMKV cacheStore;
    public DialogueAdapter dialogueAdapter;
    /**
     * Backing list of dialogueAdapter, with rows told apart by view type: 114 file, 106 ask, 108
     * loading, 105 or 109 answer, 112 continue prompt, 113 busy, 104 network error. While a
     * request is pending the loading row is the last entry, and the callbacks remove it by
     * position.
     */
    public List<DialogueBean> dialogues;
    public boolean isProduce;
    public MyChatListBean chatList;
    public List<WordFileBean> wordFiles;
    public List<String> filePaths; //文件路径
    public FileAdapter fileAdapter;
    public List<DialogueBean> pendingFileDialogues; //待请求的文件对话列表
    /**
     * -1 means no chat exists yet. The first successful reply fills it in, and later requests send
     * it as chatId.
     */
    public long chatListId = -1;
    public KeyboardHelper keyboardHelper;
    public String prompt;
    /**
     * One entry per loaded file, null where parsing failed, in the same order as filePaths and
     * wordFiles.
     */
    public List<String> documentTexts = new ArrayList<>();
    /**
     * Set only on the non-VIP submit path, and cancelled in onDestroy.
     */
    public CountDownTimer countDownTimer;

    /**
     * 供外部回调读取页面的视图绑定
     */
    public static Object bindingOf(CreativeCentreActivity activity) {
        return activity.binding;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.color_bg, true);
        StatusBarHelper.applyStatusBarStyle(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to true, so an intent without the flag is handled as a new request carrying
            // KEY_ASK.
            isProduce = intent.getBooleanExtra(KEY_IS_PRODUCE, true);
            if (isProduce) {
                prompt = intent.getStringExtra(KEY_ASK);
            }else {
                chatListId = intent.getLongExtra(KEY_CHAT_LIST_ID, -1);
            }
            // May be null here; initView replaces null with an empty list before anything iterates
            // it.
            filePaths = intent.getStringArrayListExtra(KEY_FILE_PATH);
        }
        // The default store is read for CACHE_CHAT_CONTINUE to decide whether a continue row
        // follows each answer.
        cacheStore = MMKV.defaultMMKV();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creative_centre;
    }

    @Override
    public void initView() {
        dialogues = new ArrayList<>();
        // fileTest is compared only with 0 and 1 in this class. 0 hides the content area, and 1
        // enables document parsing and prepending.
        if(MainActivity.fileTest == 0)binding.linearContent.setVisibility(View.GONE);
        dialogueAdapter = new DialogueAdapter(dialogues, this);
        binding.recyclerViewFirst.setLayoutManager(new SmoothScrollLayoutManager(this));
        binding.recyclerViewFirst.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(16.0F), false));
        binding.recyclerViewFirst.setAdapter(dialogueAdapter);
        dialogueAdapter.setViewClickListener(new CreativeCentreItemListener(this));
        dialogueAdapter.setOnExampleItemClickListener(position -> {
            throw new NullPointerException();
        });
        // This must run before the branch below, because submitContent iterates filePaths.
        if (filePaths == null) {
            filePaths = new ArrayList<>();
        }
        if (isProduce) {
            // Files are parsed synchronously, one after another, before the first submit, so their
            // text is ready when requestAiWord builds the ask.
            if(!filePaths.isEmpty() && MainActivity.fileTest == 1) {//携带文件
                if (wordFiles == null) wordFiles = new ArrayList<>();
                if (pendingFileDialogues == null) pendingFileDialogues = new ArrayList<>();
                for (String filePath: filePaths) {
                    //解析文档为文本
                    loadDocument(filePath);
                }
                initFileList();
            }
            // The prompt goes into the edit box so submitContent reads it like a typed question.
            // With no prompt the box is empty, and submitContent only shows its toast.
            binding.editInput.setText(prompt);
            submitContent();
        } else {
            ApiClient2.getInstance().getMyChatList(chatListId, new CreativeCentreChatListCallback(this));
        }
        binding.firstImage.setOnClickListener(this);
        binding.blTextAction.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setKeyboardListener(binding.getRoot(), new CreativeCentreScrollListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when the picker is launched from bl_text_action.
        if (resultCode == RESULT_OK && requestCode == 102) {
            // 获取文件Uri
            Uri selectedFileUri = data.getData();

            // 将Uri转换为文件路径
            String filePath = CommonUtils.getFilePathFromUri(this, selectedFileUri);
            if (wordFiles == null) wordFiles = new ArrayList<>();
            if (pendingFileDialogues == null) pendingFileDialogues = new ArrayList<>();
            if (filePaths == null) filePaths = new ArrayList<>();
            // The path is added before loadDocument so that its index matches the entries
            // loadDocument appends to documentTexts and wordFiles.
            filePaths.add(filePath);
            //解析文档为文本
            loadDocument(filePath);
            initFileList();
        }
    }

    /**
     * Parses one Word file into documentTexts and always appends an entry for it to wordFiles. It
     * tries .docx first, then .doc on any exception. If both fail, a toast is shown and null
     * is added in its place, so documentTexts stays in step with wordFiles and filePaths.
     */
    public final void loadDocument(String filePath) {
        XWPFDocument document = null;
        InputStream fileIn = null;
        try {
            //处理 .docx 文件
            fileIn = new FileInputStream(filePath);
            document = new XWPFDocument(fileIn);
            StringBuilder textData = new StringBuilder();
            List<XWPFParagraph> paragraphs = document.getParagraphs();
            // Non-empty paragraphs are joined with no separator. For example "A", "" and "B"
            // become "AB".
            for (int i = 0; i < paragraphs.size(); i++) {
                String text = paragraphs.get(i).getText();
                if (!TextUtils.isEmpty(text)) {
                    textData.append(text);
                }
            }
            documentTexts.add(textData.toString());
            document.close();
            fileIn.close();
        } catch (Exception e) {

            // Any failure, including a file that is not .docx, falls through to the .doc attempt.
            e.printStackTrace();
            try {
                if (document != null) document.close();
                if (fileIn != null) fileIn.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            //处理 .doc 文件
            HWPFDocument hwpfDocument = null;
            // Reset so the cleanup in the inner catch does not close the first stream again.
            fileIn = null;
            try {
                fileIn = new FileInputStream(filePath);
                hwpfDocument = new HWPFDocument(fileIn);
                String textContent = hwpfDocument.getDocumentText();
                documentTexts.add(textContent);
                hwpfDocument.close();
                fileIn.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.showToast("文件解析失败", Toast.LENGTH_LONG);
                documentTexts.add(null);
                try {
                    if (hwpfDocument != null) hwpfDocument.close();
                    if (fileIn != null) fileIn.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        // The caller must create wordFiles before this point; both call sites do so when fileTest
        // is 1 or a file is picked.
        WordFileBean wordFileBean = new WordFileBean();
        wordFileBean.setPath(filePath);
        wordFileBean.setName(FileUtils.getFileName(filePath));
        wordFiles.add(wordFileBean);
    }

    public final void initFileList() {
        //文档列表
        if (fileAdapter == null) {
            // On the first call the adapter is built around wordFiles. Later calls pass the list
            // again through setNewData.
            fileAdapter = new FileAdapter(wordFiles);
            binding.recyclerViewSecond.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerViewSecond.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(8.0F), false));
            binding.recyclerViewSecond.setAdapter(fileAdapter);
            fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The same position is dropped from the adapter, filePaths and documentTexts
                    // so the three stay aligned.
                    fileAdapter.remove(position);
                    filePaths.remove(position);
                    documentTexts.remove(position);
                    if (filePaths.isEmpty()) {
                        binding.recyclerViewSecond.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            fileAdapter.setNewData(wordFiles);
        }
        // This shows the list again after requestAiWord or the last removal hid it, once a new
        // file is added.
        if (binding.recyclerViewSecond.getVisibility() == View.GONE && !wordFiles.isEmpty()) {
            binding.recyclerViewSecond.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 检测触摸事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前焦点的View
            View view = getCurrentFocus();
            // Only a focused edit box is handled; other touches pass straight through.
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    Rect rect2 = new Rect();
                    binding.secondImage.getGlobalVisibleRect(rect2);
                    // A tap on the send button keeps the focus and keyboard, so sending does not
                    // first collapse the input.
                    if (rect2.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        return super.dispatchTouchEvent(ev);
                    }
                    // 如果用户点击在EditText之外，则清除EditText的焦点并关闭键盘
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(true);
                    keyboardHelper.hideKeyboard((EditText) view);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // A disabled send button means a reply is pending, so leaving needs confirmation in
        // ExitDialog.
        if (!binding.secondImage.isEnabled()) {
            ExitDialog exitDialog = new ExitDialog(this);
            exitDialog.show();
            exitDialog.setOnExitListener(() -> {
                finish();
            });
            return;
        }
        finish();
    }

    public final void requestAiWord(String ask, long userId, long chatId, String continueResponses) {
        //携带文件时拼接文档内容
        if (MainActivity.fileTest == 1) {
            // Each non-null text is followed by ";", and "-=-" separates the documents from the
            // ask. For example texts "abc", null, "de" with ask "Q" give "abc;de;-=-Q". If every
            // text is null the ask is sent unchanged.
            StringBuilder essay = new StringBuilder();
            if (!documentTexts.isEmpty()) {
                for (String documentText : documentTexts) {
                    // A file that failed to parse holds null and adds nothing.
                    if (documentText != null) essay.append(documentText).append(";");
                }
                if (essay.length() > 0) essay.append("-=-");
            }
            ask = essay.append(ask).toString();
            //清空文件相关数据
            if (filePaths != null) filePaths.clear();
            if (documentTexts != null) documentTexts.clear();
            if (wordFiles != null) wordFiles.clear();
            if (pendingFileDialogues != null) pendingFileDialogues.clear();
            if (fileAdapter != null) {
                fileAdapter.setNewData(wordFiles);
            }
            binding.recyclerViewSecond.setVisibility(View.GONE);
        }

        ApiCallback<BaseResponseBean<AIWordBean>> callback = new ApiCallback<BaseResponseBean<AIWordBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<AIWordBean>> call, Response<BaseResponseBean<AIWordBean>> response) {
                // When the body or its data is null, none of the steps below run, so the loading
                // row and the disabled send button stay as they are.
                if (response.body() != null && response.body().getData() != null) {
                    // Only the first reply of a new chat sets the id, and later asks reuse it.
                    if (chatListId == -1)
                        chatListId = response.body().getData().getAi_word_record().getChat_list().getId();
                    AIWordRecordBean aiWordRecord = response.body().getData().getAi_word_record();
                    //移除菊花按钮
                    dialogues.remove(dialogues.size() - 1);
                    dialogueAdapter.stopLoading();
                    if (TextUtils.isEmpty(aiWordRecord.getAnswer()) || aiWordRecord.getAnswer().contains("AI正忙")) {//兼容返回数据为空的情况
                        DialogueBean networkAbnormalBean = new DialogueBean();
                        networkAbnormalBean.setViewType(113);
                        networkAbnormalBean.setHint("AI正忙，请稍后重试");
                        dialogues.add(networkAbnormalBean);
                        // The new row takes over the slot the removed loading row held, so the
                        // item count is unchanged and a change notification is used.
                        dialogueAdapter.notifyItemChanged(dialogues.size() - 1);
                        binding.recyclerViewFirst.smoothScrollToPosition(dialogues.size() - 1);
                    } else {
                        //添加回答
                        DialogueBean dialogueBean = new DialogueBean();
                        // An answer under 100 characters gets the short layout 105. For example 99
                        // characters gives 105, and 100 or more gives 109.
                        if (aiWordRecord.getAnswer().length() < 100) {
                            dialogueBean.setViewType(105);
                        }else{
                            dialogueBean.setViewType(109);
                        }
                        dialogueBean.setAnswerRecord(aiWordRecord);
                        dialogues.add(dialogueBean);
                        dialogueAdapter.notifyItemChanged(dialogues.size() - 1);

                        int scrollPosition;
                        // 检查缓存中是否需要显示下部提示
                        if (!cacheStore.decodeBool("CACHE_CHAT_CONTINUE", false)) {
                            //添加续写
                            DialogueBean continueBean = new DialogueBean();
                            continueBean.setViewType(112);
                            dialogues.add(continueBean);
                            dialogueAdapter.notifyItemInserted(dialogues.size() - 1);
                            // Both branches land on the ask row, with the answer below it.
                            // Starting from [ask, loading], removing the loading row and adding
                            // the answer gives size 2. With the continue row the size is 3, and
                            // 3-3=0; without it 2-2=0.
                            scrollPosition = dialogues.size() - 3;
                        } else {
                            scrollPosition = dialogues.size() - 2;
                        }
                        // 滚动至新的位置
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewFirst.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
                    }
                    // 发送EventBus事件，告知更新历史记录
                    EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_HISTORY", null));

                    binding.statusText.setText("AI聊天");
                    binding.editInput.setHint("输入你想问的...");
                    binding.secondImage.setEnabled(true);
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<AIWordBean>> call, Response<BaseResponseBean<AIWordBean>> response) {
                // A business error and a transport failure produce the same error row.
                showNetworkError(CreativeCentreActivity.this);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                showNetworkError(CreativeCentreActivity.this);
            }
        };
        Call call = ApiClient.getInstance().getApiService().chatWithAi(ask, userId, chatId, continueResponses);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    /**
     * 在出现网络异常时，统一显示网络错误信息的逻辑
     */
    public static void showNetworkError(CreativeCentreActivity activity) {
        // Like the success path, this assumes the loading row is the last entry and reuses its
        // slot for the error row.
        activity.dialogues.remove(activity.dialogues.size() - 1);
        activity.dialogueAdapter.stopLoading();
        DialogueBean networkAbnormalBean = new DialogueBean();
        networkAbnormalBean.setViewType(104);
        networkAbnormalBean.setHint("网络异常 请稍后重试");
        activity.dialogues.add(networkAbnormalBean);
        activity.dialogueAdapter.notifyItemChanged(activity.dialogues.size() - 1);
        activity.binding.recyclerViewFirst.smoothScrollToPosition(activity.dialogues.size() - 1);

        activity.binding.statusText.setText("AI聊天");
        activity.binding.editInput.setHint("输入你想问的...");
        activity.binding.secondImage.setEnabled(true);
    }


    /**
     * 构造续写上下文内容
     */
    public final String buildChatHistoryJson() {
        JSONArray chatHistoryArray = new JSONArray();
        // Only answer rows (105 and 109) count, and each yields a user object and an assistant
        // object from its stored record. Two earlier answers give four objects. The ask and
        // loading rows just added by submitContent are not answer rows, so only earlier exchanges
        // are sent.
        for (DialogueBean dialogueBean : dialogues) {
            //类型为聊天，制造AI聊天记录
            if (dialogueBean.getViewType() == 105 || dialogueBean.getViewType() == 109) {
                //制造一组对话数据
                JSONObject mAsk = new JSONObject();
                JSONObject mAnswer = new JSONObject();
                try {
                    mAsk.put("role", "user");
                    mAsk.put("content", dialogueBean.getAnswerRecord().getAsk());
                    mAnswer.put("role", "assistant");
                    mAnswer.put("content", dialogueBean.getAnswerRecord().getAnswer());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                chatHistoryArray.put(mAsk);
                chatHistoryArray.put(mAnswer);
            }
        }
        return chatHistoryArray.toString();
    }

    /**
     * 内容处理，展示对话
     */
    public final void submitContent() {
        String content = binding.editInput.getText().toString();
        // With empty input nothing is added to the list and no request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空", Toast.LENGTH_LONG);
            return;
        }
        // The typed text stays in the box, so the user can send it after logging in.
        if (!CommonUtils.isWechatLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        // Each attached file gets a row in state 0 ahead of the ask row, and the row is also
        // tracked in pendingFileDialogues.
        for (String filePath : filePaths) {
            DialogueBean dialogueBean = new DialogueBean();
            dialogueBean.setViewType(114);
            dialogueBean.setFilePath(filePath);
            dialogueBean.setFileState(0);
            dialogues.add(dialogueBean);
            dialogueAdapter.notifyItemInserted(dialogues.size() - 1);
            binding.recyclerViewFirst.scrollToPosition(dialogues.size() - 1);
            pendingFileDialogues.add(dialogueBean);
        }
        //添加请求问题
        DialogueBean dialogueBean = new DialogueBean();
        dialogueBean.setViewType(106);
        dialogueBean.setAsk(content);
        dialogues.add(dialogueBean);
        dialogueAdapter.notifyItemInserted(dialogues.size() - 1);
        //添加菊花
        DialogueBean dialogueAsk = new DialogueBean();
        dialogueAsk.setViewType(108);
        dialogueAsk.setHint("正在创作，请耐心等待0-1分钟...");
        dialogues.add(dialogueAsk);
        dialogueAdapter.notifyItemInserted(dialogues.size() - 1);

        // 滚动到新插入的等待提示位置
        binding.recyclerViewFirst.smoothScrollToPosition(dialogues.size() - 1);
        binding.statusText.setText("正在创作中…");
        binding.editInput.setText("");
        binding.editInput.setHint("AI创作中…");
        //暂停发送按钮
        binding.secondImage.setEnabled(false);

        if (!CommonUtils.isVipActive()) {
            // Math.random() is in [0, 1), so the cast gives a delay of 1 to 10 seconds. The timer
            // ticks once a second and carries the ask text.
            int delay = (int) (10f * Math.random() + 1);
            countDownTimer = new AiReplyTimer(this, delay * 1000, 1000, content);
            countDownTimer.start();
        } else {
            // Both branches send the current chatListId, which is -1 before the first reply,
            // together with the earlier exchanges as history JSON.
            if (isProduce) {
                requestAiWord(content, CommonUtils.currentUser.getId(), chatListId, buildChatHistoryJson());
            } else {
                requestAiWord(content, CommonUtils.currentUser.getId(), chatListId, buildChatHistoryJson());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_image) {
            // This is the same pending-request check as onBackPressed.
            if (!binding.secondImage.isEnabled()) {
                ExitDialog exitDialog = new ExitDialog(this);
                exitDialog.show();
                exitDialog.setOnExitListener(() -> {
                    finish();
                });
                return;
            }
            finish();
        } else if (id == R.id.bl_text_action) {
            // 创建一个 Intent 来选择文件
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*"); // 允许所有文件类型
            // The picker accepts any type but offers only .docx and .doc. The chosen file comes
            // back through onActivityResult with code 102.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"});
            startActivityForResult(intent, 102); // 启动文件选择器
        } else if (id == R.id.second_image) {
            submitContent();
        }
    }

    @Override
    public void onDestroy() {
        // 在Activity结束时记得停止CountDownTimer
        dialogueAdapter.stopLoading();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
