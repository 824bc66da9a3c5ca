/*
 * Runs one AI writing conversation: it either sends a first question at once or loads an existing
 * chat list, then streams each answer into a RecyclerView backed by the dialogues list.
 * sendQuestion appends a placeholder dialogue, locks the controls and posts a form request. Its
 * streamed events reach StreamCallback, which hops to the UI thread through ChunkAppendTask or
 * ErrorReplyTask, and enableControls unlocks the screen once the answer ends or fails. The same
 * dialogues list is read by the adapter, by buildHistoryJson and by the menu actions, which act on
 * the last visible item. Static helpers upload, share and refresh the exported document and the
 * latest record on behalf of callbacks that hold the activity.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.display.KeyboardHelper;
import app.display.StatusBarHelper;
import app.display.AiStreamCallback;
import app.display.ChatClient;
import app.display.ToastUtils;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.net.HeaderHelper;
import app.callback.ChatFileUploadObserver;
import app.callback.ChatListCallback;
import app.callback.AiRecordCallback;
import app.callback.ChatSuggestionCallback;
import app.callback.ChatExcelCreateCallback;
import app.callback.ChatScrollListener;
import app.callback.ChatNoopCallback;
import app.callback.WordDocxExportTask;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;

import cn.leancloud.LCFile;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyChatListBean;
import com.zenlano.wordtools.databinding.ActivityChatBinding;
import com.zenlano.wordtools.ui.adapter.ChatAdapter;
import com.zenlano.wordtools.widget.PagerLayoutManager;
import com.tencent.mmkv.MMKV;
import com.umeng.umcrash.UMCrash;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every button, including the items of the options popup, so all
 * actions are dispatched by view id in onClick.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> implements View.OnClickListener {
    public static final String KEY_FROM_HISTORY = "KEY_FROM_HISTORY";
    public static final String KEY_POSITION = "position";
    public static final String KEY_CHAT_LIST_ID = "chat_list_id";
    public static final String KEY_PROMPT = "prompt";
    public static final String KEY_FILE_PATH = "file_path";
    public static final String KEY_IS_PRODUCE = "isProduce";
    public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    public static final String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";
    public static final String KEY_ASK = "ask";
    public static final String KEY_ENTITY_PRODUCE = "produce";
    /**
     * Position taken from the last onNewIntent; it defaults to the last dialogue when the intent
     * carries no position extra.
     */
    public int newIntentPosition;

    public PagerLayoutManager pagerLayoutManager;
    public ChatAdapter chatAdapter;
    public List<DialogueBean> dialogues;
    public MyChatListBean chatListBean;
    public PopupWindow optionsPopup;
    /**
     * Sent as chat_list_id with each question; stays -1 in produce mode, where it is never read
     * from the intent.
     */
    public long chatListId = -1;
    public boolean produceMode;
    /**
     * Preset instructions: entries 0, 1 and 2 replace the built-in continue, rewrite and polish
     * texts, and showAnswerAt maps them back to those labels. Null in produce mode.
     */
    public List<String> prompts;
    public String askText;
    /**
     * Index of the placeholder dialogue added by the latest sendQuestion.
     */
    public int lastAskIndex;
    public int categoryId = 0;
    public String categoryName = "";
    public boolean fromHistory;
    /**
     * Set by enableControls when a reply finishes or fails; while it is false, both exit paths are
     * refused unless the screen was opened from history.
     */
    public boolean canExit;
    public KeyboardHelper keyboardHelper;
    public int chunkCount = 0; // 流式追加节流计数

    @Override
    public int getLayoutId() {
        return 2131492898;
    }


    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, 2131099974, true);
        StatusBarHelper.applyStatusBarStyle(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Produce mode defaults to true, so an intent without this flag makes initView send
            // the ask text immediately.
            produceMode = intent.getBooleanExtra(KEY_IS_PRODUCE, true);
            categoryId = intent.getIntExtra(KEY_CATEGORY_ID, 0);
            categoryName = intent.getStringExtra(KEY_CATEGORY_NAME);
            fromHistory = intent.getBooleanExtra(KEY_FROM_HISTORY, false);
            // Only one source is read: produce mode takes the question text, otherwise the chat
            // list id and preset prompts, and the other fields keep their defaults.
            if (produceMode) {
                askText = intent.getStringExtra(KEY_ASK);
            } else {
                chatListId = intent.getLongExtra(KEY_CHAT_LIST_ID, -1);
                prompts = intent.getStringArrayListExtra(KEY_PROMPT);
            }
        }
        MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        // The list is created before the adapter, which receives it in its constructor; later code
        // changes this list and then notifies the adapter.
        dialogues = new ArrayList<>();
        keyboardHelper = new KeyboardHelper(this);
        chatAdapter = new ChatAdapter(dialogues);
        chatAdapter.presetPrompts = prompts;
        pagerLayoutManager = new PagerLayoutManager(this, RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(pagerLayoutManager);
        binding.recyclerView.setAdapter(chatAdapter);
        // In produce mode no dialogue exists yet, so buildHistoryJson returns "[]" and the first
        // question goes out at once; otherwise ChatListCallback receives the fetched chat.
        if (produceMode) {
            sendQuestion(buildHistoryJson());
        } else {
            ApiClient2.getInstance().getMyChatList(chatListId, new ChatListCallback(this));
        }
        // These views, and the popup items wired later, all use this activity as listener.
        binding.firstImage.setOnClickListener(this);
        binding.filterImage.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        binding.frameContainer.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        // Lets a long title scroll inside its view; showAnswerAt resets it to the top.
        binding.titleText.setMovementMethod(new ScrollingMovementMethod());
        binding.recyclerView.addOnScrollListener(new ChatScrollListener(this));
        ApiClient2.getInstance().getAiWordPromptArray(new ChatSuggestionCallback(this));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The popup item ids only arrive here after the options popup has been opened and has
        // wired its items to this listener.
        switch (id) {
            case 2131296916: // 返回
                // fromHistory lets the user leave even during generation; otherwise leaving waits
                // until enableControls has set canExit.
                if (canExit || fromHistory) {
                    canExit = false;
                    finish();
                } else {
                    ToastUtils.showToast("创作中，请稍后", 0);
                }
                break;
            case 2131297582: // 更多选项弹窗
                // A new popup is built on every tap and kept in optionsPopup so the item cases
                // below can dismiss it.
                keyboardHelper.hideKeyboard(binding.linkageEditView);
                ImageFilterView anchorView = binding.filterImage;
                View view1 = LayoutInflater.from(this).inflate(2131493276, null);
                // Measuring with zero (unspecified) specs sizes the content before it is shown as
                // a drop-down under the anchor.
                view1.measure(0, 0);
                optionsPopup = new PopupWindow(view1,
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // A transparent background together with outside touch lets a tap outside the
                // popup close it.
                optionsPopup.setBackgroundDrawable(new ColorDrawable(0));
                optionsPopup.setOutsideTouchable(true);
                optionsPopup.setTouchable(true);
                view1.findViewById(2131297518).setOnClickListener(this);
                view1.findViewById(2131297545).setOnClickListener(this);
                view1.findViewById(2131297661).setOnClickListener(this);
                view1.findViewById(2131297561).setOnClickListener(this);
                view1.findViewById(2131297642).setOnClickListener(this);
                optionsPopup.showAsDropDown(anchorView);
                break;
            case 2131297518: // 复制
                // Copying needs an active membership; the paywall screen is chosen by
                // MainActivity.vipCompar, and returning early leaves the popup open.
                if (!CommonUtils.isVipActive()) {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                    return;
                }
                // The last visible position picks the dialogue acted on; it is -1 when nothing is
                // laid out, which skips the copy but still dismisses the popup.
                int pit = pagerLayoutManager.findLastVisibleItemPosition();
                if (pit >= 0) {
                    DialogueBean bean = dialogues.get(pit);
                    ClipboardUtils.copyText(bean.getStrAnswer());
                    AIWordRecordBean record = bean.getAnswerRecord();
                    if (record != null) {
                        // The record is marked copied on the server through a one-element id
                        // array; a dialogue without a record is only copied locally.
                        long[] ids = new long[]{record.getId()};
                        ApiClient2.getInstance().markAiWordRecordsCopied(ids, new ChatNoopCallback(this));
                    }
                    ToastUtils.showToast("已复制到剪切板", 1);
                }
                optionsPopup.dismiss();
                break;
            case 2131297545: // 下载文档
            // Both menu items run the same export; the clicked id is passed on so the export task
            // can tell which action was chosen.
            case 2131297661:
                if (!CommonUtils.isVipActive()) {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        startActivity(VipActivity2.class);
                    }
                    return;
                }
                int pit2 = pagerLayoutManager.findLastVisibleItemPosition();
                if (pit2 >= 0) {
                    showLoading("");
                    DialogueBean bean = dialogues.get(pit2);
                    AIWordRecordBean answerRecord = bean.getAnswerRecord();
                    int id1 = view.getId();
                    // The export uses the stored record's answer, not the on-screen text, so a
                    // dialogue whose record is missing or has an empty answer is refused.
                    if (answerRecord == null || TextUtils.isEmpty(answerRecord.getAnswer())) {
                        dismissLoading();
                        ToastUtils.showToast("未知错误，请稍后重试", 1);
                    } else {
                        // Every export writes to the same Download/output.docx, and an earlier
                        // file is deleted first so the task starts with no file at that path.
                        String dirPath = getExternalFilesDir(null).getPath() + "/Download";
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        String filePath = getExternalFilesDir(null).getPath() + "/Download/output.docx";
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                        // Building the document runs on a new thread; the loading indicator shown
                        // above stays until dismissLoading is called, which uploadDocument and
                        // shareDocxToWeChat both do.
                        new Thread(new WordDocxExportTask(this, answerRecord, file, id1, filePath)).start();
                    }
                }
                optionsPopup.dismiss();
                break;
            case 2131297561: // 对话记录
                // Dialogues without an answer record are skipped, but still count toward the
                // position.
                List<AIWordRecordBean> historys = new ArrayList<>();
                // Example: dialogues [no record, A, B] give A position 1 and B position 2, so each
                // record keeps its index in the dialogue list.
                int position = 0;
                for (DialogueBean bean : dialogues) {
                    if (bean.getAnswerRecord() == null) {
                        position++;
                        continue;
                    }
                    bean.getAnswerRecord().setPosition(position);
                    if (bean.getAnswerRecord().getCategory() != null) {
                        // Only the first dialogue is renamed: when its record has a category whose
                        // id is neither 0 nor 1 and whose name is non-empty, that name replaces
                        // its ask.
                        if (position == 0 && bean.getAnswerRecord().getCategory().getId() != 1 &&
                                bean.getAnswerRecord().getCategory().getId() != 0 && !TextUtils.isEmpty(bean.getAnswerRecord().getCategory().getName())) {
                            bean.getAnswerRecord().setAsk(bean.getAnswerRecord().getCategory().getName());
                        }
                    }
                    historys.add(bean.getAnswerRecord());
                    position++;
                }
                // Posted sticky so the history screen still receives the list after it starts and
                // registers.
                EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CHAT_DATA", historys));
                Bundle bundle = new Bundle();
                bundle.putStringArrayList(KEY_PROMPT, (ArrayList<String>) prompts);
                startActivity(ChatHistoryActivity.class, bundle);
                optionsPopup.dismiss();
                break;
            case 2131297642: // 举报
                ToastUtils.showToast("举报成功，请等待审核结果", 1);
                break;
            case 2131297005: // 发送输入内容
                keyboardHelper.hideKeyboard(binding.linkageEditView);
                // The typed text becomes the ask; sendQuestion rejects it if it is empty.
                askText = binding.linkageEditView.getText().toString();
                sendQuestion(buildHistoryJson());
                break;
            case 2131297517: // 续写
                keyboardHelper.hideKeyboard(binding.linkageEditView);
                // Built-in instruction, replaced by the first preset prompt when the loaded chat
                // supplied one.
                askText = "你是一位文案助理，根据上文，续写一篇文章，要求表意清晰，主题鲜明，分段表述，仅输出续写内容";
                if (prompts != null && prompts.size() > 0) {
                    askText = prompts.get(0);
                }
                sendQuestion(buildHistoryJson());
                break;
            case 2131297644: // 改写
                keyboardHelper.hideKeyboard(binding.linkageEditView);
                // Same pattern, using preset index 1 when at least two presets exist.
                askText = "我希望你是一位文章改写助手，用不同的方式改写上文段落，以避免重复，同时保持其含义，输出结果压缩至3000字内。";
                if (prompts != null && prompts.size() > 1) {
                    askText = prompts.get(1);
                }
                sendQuestion(buildHistoryJson());
                break;
            case 2131297622: // 润色
                keyboardHelper.hideKeyboard(binding.linkageEditView);
                // Same pattern with preset index 2; showAnswerAt later turns these exact texts
                // back into short titles.
                askText = "作为一名中文公文写作改进助理，你的任务是改进所提供文本的拼写、语法、清晰、简洁和整体可读性，同时分解长句，减少重复，并提供改进建议。请只提供文本的更正版本，避免包括解释，输出结果压缩至3000字内。请编辑上文内容";
                if (prompts != null && prompts.size() > 2) {
                    askText = prompts.get(2);
                }
                sendQuestion(buildHistoryJson());
                break;
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Without a position extra the last dialogue is chosen.
            newIntentPosition = intent.getIntExtra(KEY_POSITION, dialogues.size() - 1);
        }
        // Example with three dialogues: position 2 is the last and shows the input bar; position 0
        // or 1 shows the answer view, titled from the following dialogue's ask.
        if (newIntentPosition >= 0 && newIntentPosition < dialogues.size()) {
            binding.recyclerView.scrollToPosition(newIntentPosition);
            if (newIntentPosition == dialogues.size() - 1) {
                showInputBar();
            } else {
                showAnswerAt(newIntentPosition);
            }
        }

    }

    /**
     * Switches to input mode: header and input row shown, answer footer hidden, input cleared, and
     * the list's bottom re-anchored to the top of the input area.
     */
    public final void showInputBar() {
        // 显示输入栏
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.linkageEditView.setText("");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.bottomToTop = 2131297096;
        binding.recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back case in onClick, so the system back key is refused the same way while a
        // reply is being generated.
        if (canExit || fromHistory) {
            canExit = false;
            super.onBackPressed();
        } else {
            ToastUtils.showToast("创作中，请稍后", 0);
        }
    }

    /**
     * Switches to reading mode for the dialogue at index; callers pass an index below the last
     * one, so index + 1 is in range.
     */
    public final void showAnswerAt(int index) {
        // 更新底部标题与隐藏本地输入框
        binding.linearLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        // The title comes from the record of the dialogue after index, so that dialogue needs a
        // record here.
        String title = dialogues.get(index + 1).getAnswerRecord().getAsk();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        // Matching asks become short labels only when all three presets are loaded; any other ask
        // is shown as it stands.
        if (prompts != null && prompts.size() > 2) {
            if (TextUtils.equals(title, prompts.get(0))) {
                title = "续写";
            }
            if (TextUtils.equals(title, prompts.get(1))) {
                title = "改写";
            }
            if (TextUtils.equals(title, prompts.get(2))) {
                title = "润色";
            }
        }
        binding.titleText.setText(title);
        // Resets the scrolling title so a new title starts at its first line.
        binding.titleText.scrollTo(0, 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.bottomToTop = 2131297100;
        binding.recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Starts one streamed exchange from askText; jsonHistory carries the earlier exchanges from
     * buildHistoryJson.
     */
    public final void sendQuestion(String jsonHistory) {
        // Three guards run before any state changes: an empty ask, no login (opens the login
        // screen), and, for chats opened from history, an inactive membership (opens a paywall).
        if (TextUtils.isEmpty(askText)) {
            ToastUtils.showToast("内容不能为空", 1);
            return;
        }
        if (!CommonUtils.isWechatLoggedIn()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (fromHistory && !CommonUtils.isVipActive()) {
            if (MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
            return;
        }
        binding.linkageEditView.setText("");
        // Set for the new item here and cleared again by each stream event and by onError.
        chatAdapter.scrollOnBind = true;
        final DialogueBean dialogueBean = new DialogueBean();
        dialogueBean.setAsk(askText);
        // A pending category name is shown as the ask of the first question only, then cleared so
        // later questions show their own text; the request itself still sends askText.
        if (!TextUtils.isEmpty(categoryName)) {
            dialogueBean.setAsk(categoryName);
            categoryName = "";
        }
        // Type 105 is the type buildHistoryJson collects and the stream tasks set; the placeholder
        // text stays until the first event replaces it.
        dialogueBean.setViewType(105);
        dialogueBean.setStrAnswer("思考中...");

        dialogues.add(dialogueBean);
        chatAdapter.notifyItemInserted(dialogues.size() - 1);
        pagerLayoutManager.scrollToPosition(dialogues.size() - 1);
        lastAskIndex = dialogues.size() - 1;
        // Controls stay locked until enableControls runs on completion or error, which also sets
        // canExit.
        disableControls();


        String ask = askText;
        long userId = CommonUtils.currentUser.getId();
        long listId = chatListId;
        int categoryId1 = categoryId;
        StreamCallback callback = new StreamCallback(this, dialogueBean);
        // The shared client is built once, with 500 s read and write timeouts for long streamed
        // replies and a 120 s connect timeout, and is reused by later questions; the cancel flag
        // is cleared for the new stream.
        ChatClient.cancelled = false;
        if (ChatClient.httpClient == null) {
            ChatClient.httpClient = new OkHttpClient.Builder().readTimeout(500L, TimeUnit.SECONDS).writeTimeout(500L, TimeUnit.SECONDS)
                    .connectTimeout(120L, TimeUnit.SECONDS).build();
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("ask", ask);
        formBuilder.add("account_id", String.valueOf(userId));
        formBuilder.add("chat_list_id", String.valueOf(listId));
        formBuilder.add("ai_category_id", String.valueOf(categoryId1));
        // Skipped only for an empty string; an empty history still arrives as "[]" and is sent.
        if (!TextUtils.isEmpty(jsonHistory)) {
            formBuilder.add("pre_chat_messages", jsonHistory);
        }
        Request.Builder requestBuilder = new Request.Builder();
        // The stream endpoint is appended as encoded path segments under the base URL from
        // ApiClient.
        HttpUrl.Builder urlBuilder = HttpUrl.get(ApiClient.getBaseUrl()).newBuilder();
        urlBuilder.addEncodedPathSegments("api/v1/ali/stream_chat");
        requestBuilder.url(urlBuilder.build());
        HeaderHelper.getInstance().addHeaders(requestBuilder);
        requestBuilder.post(formBuilder.build());
        try {
            // enqueue runs the call asynchronously, and AiStreamCallback forwards its results to
            // StreamCallback; an exception while enqueuing goes straight to onError, so the
            // controls are unlocked.
            ChatClient.httpClient.newCall(requestBuilder.build()).enqueue(new AiStreamCallback(callback));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }

    }

    /**
     * Uploads the local document under the name <chatListId>.docx with LCFile and lets
     * ChatFileUploadObserver handle the result. A missing file is logged to UMCrash under UPLOAD,
     * the loading indicator is dismissed and a retry toast is shown.
     */
    public static void uploadDocument(ChatActivity activity, String filePath, long userId, String chatListId) {
        try {
            LCFile lcFile = LCFile.withAbsoluteLocalPath(chatListId + ".docx", filePath);
            lcFile.saveInBackground().subscribe(new ChatFileUploadObserver(activity, chatListId, userId));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            UMCrash.generateCustomLog(e.toString(), "UPLOAD");
            activity.dismissLoading();
            ToastUtils.showToast("文件加载失败，请稍后重试", 1);
        }
    }

    public static void shareDocxToWeChat(ChatActivity activity, String filePath, String newFileName) {
        // Loading is dismissed before the branch, so both the not-installed toast and the share
        // end it.
        activity.dismissLoading();
        if (!MainActivity.mWXapi.isWXAppInstalled()) {
            ToastUtils.showResId(2131755364);
        } else {
            File file = new File(filePath);
            // The file is copied to Download/<newFileName>.docx so the shared file carries that
            // name instead of output.docx.
            String desFilePath = activity.getExternalFilesDir(null).getPath() + "/Download/" + newFileName + ".docx";
            FileUtils.copy(filePath, desFilePath);
            file = new File(desFilePath);
            Uri contentUri = null;
            Intent intent = new Intent(Intent.ACTION_SEND);
            // From Android N on, file Uris cannot be handed to other apps, so a FileProvider
            // content Uri under <package>.provider is used and read access is granted to the
            // receiving package; older versions use a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                activity.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                contentUri = Uri.fromFile(file);
            }
            // The docx MIME type and setPackage send the file to that one package only, and
            // NEW_TASK starts it in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
            intent.setPackage("com.tencent.mm");
            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            activity.startActivity(intent);
        }
    }

    /**
     * Forwards content, type, ad id and chat list id to the server call that creates a file with
     * an AI record; ChatExcelCreateCallback handles the reply.
     */
    public static void sendChatRequest(ChatActivity activity, String content, String type, String adId, long chatListId) {
        ApiClient2.getInstance().createFileFromUrlWithAiRecord(content, type, adId, chatListId, new ChatExcelCreateCallback(activity));
    }

    /**
     * Fetches the latest AI record for this activity; the completion path calls it 500 ms after a
     * stream ends.
     */
    public static void refreshDialogue(ChatActivity activity) {
        ApiClient2.getInstance().getLastAiWordRecord(new AiRecordCallback(activity));
    }

    // 辅助方法
    public final void disableControls() {
        // Locks the action texts, the options button and pager scrolling while a reply streams;
        // enableControls undoes each of these steps.
        binding.secondImage.setVisibility(View.GONE);
        binding.actionText.setEnabled(false);
        binding.cancelText.setEnabled(false);
        binding.submitText.setEnabled(false);
        pagerLayoutManager.canScroll = false;
        binding.filterImage.setEnabled(false);
    }

    /**
     * Called on the UI thread from the completion and error tasks; besides unlocking, it hides the
     * frame shown while streaming and sets canExit.
     */
    public static void enableControls(ChatActivity activity) {
        activity.binding.secondImage.setVisibility(View.VISIBLE);
        activity.binding.frameContainer.setVisibility(View.GONE);
        activity.binding.actionText.setEnabled(true);
        activity.binding.cancelText.setEnabled(true);
        activity.binding.submitText.setEnabled(true);
        activity.pagerLayoutManager.canScroll = true;
        activity.binding.filterImage.setEnabled(true);
        activity.canExit = true;
    }

    /**
     * Sums the top of the line after the last line, which is the height of all lines, with
     * compound top and bottom padding; e.g. three 40 px lines and 16 px of padding on each side
     * give 120 + 32 = 152. getLayout is null before layout, so the view must be laid out.
     */
    public int getTextViewContentHeight(TextView textView) {
        Layout textViewLayout = textView.getLayout();
        int textHeight = textViewLayout.getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        int totalContentHeight = textHeight + padding;
        return totalContentHeight;
    }

    /**
     * Serializes earlier exchanges as an array of role/content objects for pre_chat_messages; an
     * empty dialogue list returns "[]" at once.
     */
    public final String buildHistoryJson() {
        JSONArray historyArray = new JSONArray();
        if (dialogues.isEmpty()) {
            return historyArray.toString();
        }
        if (!TextUtils.isEmpty("")) {
            JSONObject userMsg = new JSONObject();
            JSONObject assistantMsg = new JSONObject();
            try {
                userMsg.put("role", "user");
                userMsg.put("content", dialogues.get(dialogues.size() - 1).getAnswerRecord().getAsk());

                assistantMsg.put("role", "assistant");
                assistantMsg.put("content", dialogues.get(dialogues.size() - 1).getAnswerRecord().getAnswer());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            historyArray.put(userMsg);
            historyArray.put(assistantMsg);

            JSONObject systemMsg = new JSONObject();
            try {
                systemMsg.put("role", "system");
                systemMsg.put("content", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            historyArray.put(systemMsg);
        } else {
            // Each dialogue of type 105 with a non-null answer adds a user entry and an assistant
            // entry, both read from its record, in list order; two such dialogues give four
            // entries.
            for (DialogueBean bean : dialogues) {
                if (bean.getViewType() == 105 && bean.getAnswer() != null) {
                    JSONObject userMsg = new JSONObject();
                    JSONObject assistantMsg = new JSONObject();
                    try {
                        userMsg.put("role", "user");
                        userMsg.put("content", bean.getAnswerRecord().getAsk());
                        assistantMsg.put("role", "assistant");
                        assistantMsg.put("content", bean.getAnswerRecord().getAnswer());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    historyArray.put(userMsg);
                    historyArray.put(assistantMsg);
                }
            }
        }

        return historyArray.toString();
    }

    /**
     * Carries stream events for one placeholder dialogue, the bean created in sendQuestion, back
     * to the activity.
     */
    public static class StreamCallback implements ChatClient.StreamListener {
        public final ChatActivity activity;
        private final DialogueBean bean;

        public StreamCallback(ChatActivity activity, DialogueBean bean) {
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        public void onChunk(String answer, boolean completed) {
            // Every event is posted to the UI thread, where dialogues and views are changed.
            activity.runOnUiThread(new ChunkAppendTask(this, answer, completed));
        }

        @Override
        public void onError() {
            // Stops scrolling on bind, asks the server for the latest record, then posts the busy
            // reply.
            activity.chatAdapter.scrollOnBind = false;
            ApiClient2.getInstance().getLastAiWordRecord(new AiRecordCallback(activity));
            activity.runOnUiThread(new ErrorReplyTask(this));
        }
    }

    public static class ChunkAppendTask implements Runnable {
        private final StreamCallback callback;
        private final String answer;
        private final boolean finished;

        public ChunkAppendTask(StreamCallback callback, String answer, boolean finished) {
            this.callback = callback;
            this.answer = answer;
            this.finished = finished;
        }

        @Override
        public void run() {
            // Shows the frame that enableControls hides again when the reply ends.
            callback.activity.chatAdapter.scrollOnBind = false;
            callback.activity.binding.frameContainer.setVisibility(View.VISIBLE);
            callback.bean.setViewType(105);
            // The text replaces the shown answer instead of being appended, so each event carries
            // the whole answer so far.
            callback.bean.setStrAnswer(answer);
            // Removing and re-adding moves the bean to the end of the list; when it is already
            // last, its index stays the same.
            callback.activity.dialogues.remove(callback.bean);
            callback.activity.dialogues.add(callback.bean);

            // On completion: unlock, fetch the stored record after 500 ms, refresh and scroll to
            // the last item, then scroll its inner ScrollView to the bottom after layout.
            if (finished) {
                enableControls(callback.activity);
                new Handler().postDelayed(() -> refreshDialogue(callback.activity), 500);
                callback.activity.chatAdapter.notifyItemChanged(callback.activity.dialogues.size() - 1);
                callback.activity.binding.recyclerView.scrollToPosition(callback.activity.dialogues.size() - 1);

                ScrollView tempTargetTextView = (ScrollView) callback.activity.chatAdapter.getViewByPosition(
                        callback.activity.binding.recyclerView,
                        callback.activity.dialogues.size() - 1,
                        R.id.scrollView);
                // A null lookup skips the inner scroll.
                if (tempTargetTextView != null) {
                    tempTargetTextView.post(new FinalScrollPoster(tempTargetTextView));
                }
                // 重置计数用于下一次对话
                callback.activity.chunkCount = 0;
            }

            // 每20条才执行一次附加逻辑
            callback.activity.chunkCount++;
            // Events numbered 20, 40, 60 and so on refresh the last item. The reset on completion
            // comes before this increment, so the next exchange starts counting from 1.
            if (callback.activity.chunkCount % 20 == 0) {
                callback.activity.chatAdapter.notifyItemChanged(callback.activity.dialogues.size() - 1);
                ScrollView tempTargetTextView = (ScrollView) callback.activity.chatAdapter.getViewByPosition(
                        callback.activity.binding.recyclerView,
                        callback.activity.dialogues.size() - 1,
                        R.id.scrollView);
                if (tempTargetTextView != null) {
                    tempTargetTextView.post(new ThrottledScrollPoster(tempTargetTextView));
                }
            }
        }
    }

    /**
     * Defers the final scroll in two steps: the post waits for the current UI work, and the
     * listener then scrolls after the next layout pass.
     */
    private static class FinalScrollPoster implements Runnable {
        private final ScrollView scrollView;

        public FinalScrollPoster(ScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void run() {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new FinalScrollListener(this));
        }
    }

    private static class FinalScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final FinalScrollPoster poster;

        public FinalScrollListener(FinalScrollPoster poster) {
            this.poster = poster;
        }

        @Override
        public void onGlobalLayout() {
            // Scrolls to the bottom once the new text has been laid out, then removes itself so
            // later layouts do not move the view again.
            poster.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            poster.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Same two-step scroll as FinalScrollPoster, used for the throttled updates.
     */
    private static class ThrottledScrollPoster implements Runnable {
        private final ScrollView scrollView;

        public ThrottledScrollPoster(ScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void run() {
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ThrottledScrollListener(this));
        }
    }

    private static class ThrottledScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final ThrottledScrollPoster poster;

        public ThrottledScrollListener(ThrottledScrollPoster poster) {
            this.poster = poster;
        }

        @Override
        public void onGlobalLayout() {
            // Removing itself after one run keeps listeners from piling up, since a new one is
            // added on every 20th event.
            poster.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            poster.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Replaces the placeholder with a busy message and attaches a local record holding that text
     * and the current askText, so later code that reads the record finds one.
     */
    private static class ErrorReplyTask implements Runnable {
        private final StreamCallback callback;

        public ErrorReplyTask(StreamCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Unlocking comes first and sets canExit, so the user can leave after a failure.
            enableControls(callback.activity);
            callback.bean.setViewType(105);
            callback.bean.setStrAnswer("AI正忙，请稍后重试");
            AIWordRecordBean record = new AIWordRecordBean();
            record.setAnswer("AI正忙，请稍后重试");
            record.setAsk(callback.activity.askText);
            callback.bean.setAnswerRecord(record);
            // Same move-to-end and last-item refresh as ChunkAppendTask.
            callback.activity.dialogues.remove(callback.bean);
            callback.activity.dialogues.add(callback.bean);
            callback.activity.chatAdapter.notifyItemChanged(callback.activity.dialogues.size() - 1);
            callback.activity.binding.recyclerView.scrollToPosition(callback.activity.dialogues.size() - 1);
        }
    }


}
