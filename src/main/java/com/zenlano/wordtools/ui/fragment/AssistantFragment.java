/*
 * Runs an AI chat screen. A typed question is appended to a dialogue list shown in a RecyclerView,
 * and a streaming POST sends it along with earlier question/answer pairs as context. The last chat
 * room id is kept in MMKV, so the next start reloads that conversation. EventBus messages reload a
 * chosen conversation, re-read the free-use count, or clear everything on logout. A second list
 * shows template categories fetched from the server, and each one opens a creation screen.
 * lockSendButtons sets the generating flag and disables the history and new-chat buttons before a
 * request; the static helpers, which take the fragment as an argument, let outside callback
 * objects reach this state and clear it again.
 */
package com.zenlano.wordtools.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import app.util.CommonUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;
import app.net.HeaderHelper;
import app.net.JsonRequestBody;
import app.home.callbacks.AssistantKeyboardListener;
import app.home.callbacks.AssistantReplyCallback;
import app.home.callbacks.AssistantAnswerCallback;
import app.home.callbacks.AssistantChatListCallback;
import app.display.KeyboardHelper;
import app.display.AssistantStreamCallback;
import app.display.HttpConfig;
import app.display.ToastUtils;
import com.base.core.widget.loading.overlay.LoadingOverlay;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.BaseFragment;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.databinding.FragmentAssistantBinding;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.activity.AssistantHistoryActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.AssistantAdapter;
import com.zenlano.wordtools.ui.adapter.RecTmplAdapter;
import com.zenlano.wordtools.widget.GridSpacingItemDecoration;
import com.zenlano.wordtools.widget.SmoothScrollLayoutManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import org.greenrobot.eventbus.Subscribe;

public class AssistantFragment extends BaseFragment<FragmentAssistantBinding> implements View.OnClickListener {
    public KeyboardHelper softKeyboardHelper;
    public AssistantAdapter assistantAdapter;
    public SmoothScrollLayoutManager scrollLayoutManager;
    public int chatListId = -1;
    public List<DialogueBean> dialogues;
    public MMKV mmkv;
    public boolean generating = false;
    public boolean isFreeUses;
    public int freeTalkTimes;
    public int streamCount = 0;

    /**
     * Undoes lockSendButtons by re-enabling both buttons and clearing generating, which lets
     * onClick accept the next question.
     */
    public static void unlockSendButtons(AssistantFragment fragment) {
        fragment.mDataBinding.btnHistory.setEnabled(true);
        fragment.mDataBinding.btnNewChat.setEnabled(true);
        fragment.generating = false;
    }

    public static AssistantAdapter getAssistantAdapter(AssistantFragment fragment) {
        return fragment.assistantAdapter;
    }

    public static void requestScrollToBottom(AssistantFragment fragment) {
        fragment.scrollToBottom();
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression.
     */
    public static int setStreamCount(AssistantFragment fragment, int count) {
        fragment.streamCount = count;
        return count;
    }

    /**
     * Pre-increment returns the new value, so a count of 0 becomes 1 and 1 is returned.
     */
    public static int incrementStreamCount(AssistantFragment fragment) {
        return ++fragment.streamCount;
    }

    /**
     * The result of the last-record request is handled by an AssistantAnswerCallback bound to this
     * fragment.
     */
    public static void requestUserInfo(AssistantFragment fragment) {
        ApiClient2.getInstance().getLastAiWordRecord(new AssistantAnswerCallback(fragment));
    }

    //展示聊天室的历史记录
    public static void showChatRecords(AssistantFragment fragment, List<AIWordRecordBean> list) {
        // A null or empty list leaves the current dialogues and chat id exactly as they were.
        if (list != null && !list.isEmpty()) {
            fragment.dialogues.clear();
            // The room id comes from the first record and is persisted, so the next initPresenter
            // reopens this chat.
            fragment.chatListId = list.get(0).getChat_list().getId();
            fragment.mmkv.encode("last_chat_list_id", fragment.chatListId);
            for (AIWordRecordBean record : list) {
                DialogueBean ask = new DialogueBean();
                // View type 101 marks a question row and 102 an answer row. sendMessage builds
                // context only from 102 rows that carry an answer record, so setAnswerRecord below
                // is what makes loaded history count as context.
                ask.setViewType(101);
                ask.setAsk(record.getAsk());
                fragment.dialogues.add(ask);
                DialogueBean answer = new DialogueBean();
                answer.setViewType(102);
                answer.setLast(true);
                answer.setShowCopy(true);
                answer.setAnswer(record.getAnswer());
                answer.setAnswerRecord(record);
                fragment.dialogues.add(answer);
            }
            // The whole list was replaced, so a full refresh is used instead of per-item
            // notifications.
            fragment.assistantAdapter.notifyDataSetChanged();
            fragment.scrollToBottom();
        }
    }

    public static List getDialogues(AssistantFragment fragment) {
        return fragment.dialogues;
    }

    public static void resetSendButtons(AssistantFragment fragment) {
        fragment.mDataBinding.btnHistory.setEnabled(true);
        fragment.mDataBinding.btnNewChat.setEnabled(true);
        fragment.generating = false;
    }

    public static void disableSendButtons(AssistantFragment fragment) {
        fragment.lockSendButtons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
                // Only the in-memory count is refreshed; isFreeUses is not re-read here.
                freeTalkTimes = CommonUtils.currentUser.getFree_talk_free_use_times();
            } else if (TextUtils.equals("event_chat_list_id", event.getmMessage())) {
                mDataBinding.layoutNewChat.setVisibility(View.GONE);
                mDataBinding.rvDialogue.setVisibility(View.VISIBLE);
                // The event value must be a Long, and any other type throws ClassCastException.
                // This local shadows the int field, which this branch leaves unchanged.
                long chatListId = (Long) event.getmValue();
                ApiClient2.getInstance().getMyChatList(chatListId, new AssistantChatListCallback(this));
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
                // Both the field and the persisted id go back to -1, so the next start also shows
                // the empty new-chat layout.
                this.chatListId = -1;
                mmkv.encode("last_chat_list_id", -1);
                dialogues.clear();
                assistantAdapter.notifyDataSetChanged();
                mDataBinding.layoutNewChat.setVisibility(View.VISIBLE);
                mDataBinding.rvDialogue.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroyView unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mmkv = MMKV.defaultMMKV();
        //最后一次聊天室id
        chatListId = mmkv.decodeInt("last_chat_list_id", -1);
        //是否有免费次数
        isFreeUses = mmkv.decodeBool("is_free_uses", false);
        // When the user is not logged in, the count is 0, which sends a free-use user to
        // VipActivity2 on send.
        freeTalkTimes = CommonUtils.isWechatLoggedIn() ? CommonUtils.currentUser.getFree_talk_free_use_times() : 0;
    }

    @Override
    public void initView() {
        //初始化粗体
        mDataBinding.tvTitle.getPaint().setFakeBoldText(true);
        mDataBinding.tvSubTitle.getPaint().setFakeBoldText(true);

        mDataBinding.btnHistory.setOnClickListener(this);
        mDataBinding.btnNewChat.setOnClickListener(this);
        mDataBinding.btnRefresh.setOnClickListener(this);
        mDataBinding.btnSend.setOnClickListener(this);

        // categories is still null at this point. The adapter starts empty and receives data
        // through setNewData when loadCategories succeeds.
        recTmplAdapter = new RecTmplAdapter(categories);
        mDataBinding.rvTemplate.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvTemplate.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(8f), false));

        // Each loadCategories callback dismisses this overlay, whether the request succeeds,
        // returns a business error or fails.
        LoadingOverlay.Builder builder = new LoadingOverlay.Builder(mDataBinding.rvTemplate);
        builder.emptyViewId = 2131493194;
        builder.adapter = recTmplAdapter;
        builder.pageSize = 20;
        builder.duration = 1000;
        builder.page = 1;
        builder.setLoadingColor(R.color.white);
        loadingHelper = builder.build();

        recTmplAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Position indexes the same categories list that setNewData handed to the adapter.
            bundle.putSerializable("KEY_DATA", categories.get(position));
            startActivity(AiCreateActivity.class, bundle);
        });
        loadCategories();

        // The adapter holds this same list, so each change to dialogues must be followed by a
        // notify call on assistantAdapter.
        dialogues = new ArrayList<>();
        assistantAdapter = new AssistantAdapter(mContext, dialogues);
        scrollLayoutManager = new SmoothScrollLayoutManager(mContext);
        scrollLayoutManager.setStackFromEnd(false);
        mDataBinding.rvDialogue.setLayoutManager(scrollLayoutManager);
        mDataBinding.rvDialogue.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(16f), false));
        mDataBinding.rvDialogue.setAdapter(assistantAdapter);
        ((SimpleItemAnimator) mDataBinding.rvDialogue.getItemAnimator()).setSupportsChangeAnimations(false);
        mDataBinding.rvDialogue.getItemAnimator().setChangeDuration(0);
        // With a saved chat, the conversation list is shown at once and its records are requested
        // by id.
        if (-1 != chatListId) {
            mDataBinding.layoutNewChat.setVisibility(View.GONE);
            mDataBinding.rvDialogue.setVisibility(View.VISIBLE);
            ApiClient2.getInstance().getMyChatList(chatListId, new AssistantChatListCallback(this));
        } else {
            mDataBinding.layoutNewChat.setVisibility(View.VISIBLE);
            mDataBinding.rvDialogue.setVisibility(View.GONE);
        }

        //监听软键盘
        softKeyboardHelper = new KeyboardHelper(mContext);
        softKeyboardHelper.setKeyboardListener(mDataBinding.getRoot(), new AssistantKeyboardListener(this));

        //初始化颜色
        mDataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(2131099941));
        // Pull-to-refresh reloads nothing; it only stops the spinner after 1000 ms.
        mDataBinding.refreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> mDataBinding.refreshLayout.setRefreshing(false), 1000);
        });
    }

    //生成期间锁住按钮
    public final void lockSendButtons() {
        // onClick reads generating to refuse a second question while an answer is pending;
        // unlockSendButtons and resetSendButtons undo both steps.
        mDataBinding.btnHistory.setEnabled(false);
        mDataBinding.btnNewChat.setEnabled(false);
        generating = true;
    }

    @Override
    public int getLayoutResource() {
        return 2131493097;
    }

    public RecTmplAdapter recTmplAdapter;
    public LoadingOverlay loadingHelper;
    public List<AiCreateCategoriesBean> categories;
    public String categoryIds;

    /**
     * Sends the ids of the categories currently shown (null on the first call) and replaces the
     * list with the server's response.
     */
    public final void loadCategories() {
        ApiClient2.getInstance();
        ApiCallback<BaseResponseBean<List<AiCreateCategoriesBean>>> callback = new ApiCallback<BaseResponseBean<List<AiCreateCategoriesBean>>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<List<AiCreateCategoriesBean>>> call, Response<BaseResponseBean<List<AiCreateCategoriesBean>>> response) {
                // With a null body or null data, the previous categories and categoryIds are kept.
                if (response.body() != null && response.body().getData() != null) {
                    categories = response.body().getData();
                    // Ids are joined with commas, so categories with ids 3, 7 and 9 give "3,7,9".
                    StringBuilder ids = new StringBuilder();
                    for (AiCreateCategoriesBean category : categories) {
                        int id = category.getId();
                        if (ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(id);
                    }
                    categoryIds = ids.toString();
                    recTmplAdapter.setNewData(categories);
                }
                loadingHelper.dismiss();
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<List<AiCreateCategoriesBean>>> call, Response<BaseResponseBean<List<AiCreateCategoriesBean>>> response) {
                loadingHelper.dismiss();
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                loadingHelper.dismiss();
            }
        };
        Call call = ApiClient.getInstance().getApiService().getRandomAiWriteCategories(categoryIds);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    @Override
    public void onClick(View v) {
        // Cases match view ids from the layout; each listener set in initView lands here.
        switch (v.getId()) {
            case 2131297005: //发送问题
                // Checks run in a fixed order: pending answer, login, VIP, vipCompar, then free
                // uses. For example, a logged-in non-VIP user with vipCompar 0, isFreeUses true
                // and freeTalkTimes 0 is sent to VipActivity2.
                if (generating) {
                    ToastUtils.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(142f));
                    ToastUtils.showCustomView("AI正在生成，请稍后", 2131297583, 2131493178);
                    break;
                }
                if (!CommonUtils.isWechatLoggedIn()) {
                    startActivity(LoginActivity.class);
                    break;
                }
                if (CommonUtils.isVipActive()) {
                    sendMessage();
                } else {
                    if (MainActivity.vipCompar == 1) {
                        startActivity(VipActivity.class);
                    } else {
                        if (isFreeUses) {
                            // Nothing in this class lowers freeTalkTimes; it only changes when
                            // initPresenter or the refresh-user event reads it from the current
                            // user.
                            if (freeTalkTimes <= 0) {
                                startActivity(VipActivity2.class);
                            } else {
                                sendMessage();
                            }
                        } else {
                            startActivity(VipActivity2.class);
                        }
                    }
                }
                break;
            case 2131297508: //刷新
                // Passes the current categoryIds, so the request carries the ids now on screen.
                loadCategories();
                break;
            case 2131296922: //历史记录
                startActivity(AssistantHistoryActivity.class, null, true);
                break;
            case 2131296976: //新建对话
                // If the new-chat layout is already visible, only a toast is shown. Otherwise the
                // room id, the persisted id and the list are all reset, as in the logout event.
                if (mDataBinding.layoutNewChat.getVisibility() == View.VISIBLE) {
                    ToastUtils.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(142f));
                    ToastUtils.showCustomView("已经是新对话", 2131297583, 2131493178);
                } else {
                    mDataBinding.layoutNewChat.setVisibility(View.VISIBLE);
                    mDataBinding.rvDialogue.setVisibility(View.GONE);
                    chatListId = -1;
                    mmkv.encode("last_chat_list_id", -1);
                    dialogues.clear();
                    assistantAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public final void sendMessage() {
        softKeyboardHelper.hideKeyboard(mDataBinding.etAsk);
        //问题
        String message = mDataBinding.etAsk.getText().toString();
        // Only an empty string is refused; whitespace-only text is sent as a question.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(142f));
            ToastUtils.showCustomView("提问内容不能为空", 2131297583, 2131493178);
        } else {
            mDataBinding.layoutNewChat.setVisibility(View.GONE);
            mDataBinding.rvDialogue.setVisibility(View.VISIBLE);
            mDataBinding.etAsk.setText("");
            DialogueBean mine = new DialogueBean();
            mine.setViewType(101);
            mine.setAsk(message);
            // The new question row has type 101 and no record, so the context loop below skips it,
            // and it travels only as the "ask" parameter.
            dialogues.add(mine);
            assistantAdapter.notifyItemInserted(dialogues.size() - 1);
            scrollToBottom();
            // Locking happens before the request so a second tap during streaming is refused by
            // onClick.
            lockSendButtons();

            long account_id = CommonUtils.currentUser.getId();
            JSONArray jsonArray = new JSONArray();
            // Each answer row with a record adds a user object and an assistant object in dialogue
            // order, so two loaded exchanges give an array of four objects.
            for (DialogueBean dialogue : dialogues) {
                if (dialogue.getViewType() == 102) {
                    if (dialogue.getAnswerRecord() != null) {
                        JSONObject ask = new JSONObject();
                        JSONObject answer = new JSONObject();
                        try {
                            ask.put("role", "user");
                            String ask_message = dialogue.getAnswerRecord().getAsk();
                            // Every "'s" becomes " is", so "it's ready" is sent as "it is ready".
                            // The same rewrite is applied to the answer below.
                            if (ask_message.contains("'s")){
                               ask_message = ask_message.replace("'s"," is");
                            }
                            ask.put("content", ask_message);

                            answer.put("role", "assistant");
                            String answer_result = dialogue.getAnswerRecord().getAnswer();
                            if (answer_result.contains("'s")){
                                answer_result = answer_result.replace("'s"," is");
                            }
                            answer.put("content", answer_result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(ask);
                        jsonArray.put(answer);
                    }
                }
            }
            String data = jsonArray.toString();
            //空流的回答
            DialogueBean answerDialogue = new DialogueBean();
            int ai_category_id = 0;
            int chat = chatListId;
            String chatMessages = data.trim();
            AssistantReplyCallback callback = new AssistantReplyCallback(this, answerDialogue);
            // HttpConfig.cancelled is shared static state and is reset to false before each new
            // request.
            HttpConfig.cancelled = false;
            // One client is built on first use and reused for later requests. The 500-second read
            // timeout leaves room for a long streamed reply.
            if (HttpConfig.httpClient == null) {
                HttpConfig.httpClient = new OkHttpClient.Builder().readTimeout(500L, TimeUnit.SECONDS).writeTimeout(500L, TimeUnit.SECONDS)
                        .connectTimeout(120L, TimeUnit.SECONDS).build();
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("ask", message);
            params.put("account_id", String.valueOf(account_id));
            params.put("chat_list_id", String.valueOf(chat));
            params.put("ai_category_id", String.valueOf(ai_category_id));
            // An empty JSONArray serializes as "[]", so pre_chat_messages is sent even when there
            // is no history.
            if (!TextUtils.isEmpty(chatMessages)) {
                params.put("pre_chat_messages", chatMessages);
            }
            // Gson writes the map as one flat JSON object with string values; for example, a new
            // chat sends "chat_list_id":"-1" and "ai_category_id":"0".
            String json = new Gson().toJson(params);
            JsonRequestBody body = new JsonRequestBody(json);
            Request.Builder requestBuilder = new Request.Builder();
            HttpUrl.Builder urlBuilder = HttpUrl.get(ApiClient.getBaseUrl()).newBuilder();
            // The stream path is appended to the base URL's path, and the body is posted there.
            urlBuilder.addEncodedPathSegments("api/v2/ali/stream_chat");
            requestBuilder.url(urlBuilder.build());
            HeaderHelper.getInstance().addHeaders(requestBuilder);
            requestBuilder.post(body);
            try {
                // enqueue runs the call off the main thread, and AssistantStreamCallback feeds the
                // response to the reply callback.
                HttpConfig.httpClient.newCall(requestBuilder.build()).enqueue(new AssistantStreamCallback(callback));
            } catch (Exception e) {
                e.printStackTrace();
                // If enqueue throws, refreshAssistant is still run on the UI thread through the
                // same callback.
                callback.fragment.getActivity().runOnUiThread(callback::refreshAssistant);
            }
        }
    }

    public final void scrollToBottom() {
        //滚动到最后一条
        mDataBinding.rvDialogue.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.rvDialogue.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // With no children laid out yet, the listener stays registered and runs
                        // again on the next layout.
                        if (mDataBinding.rvDialogue.getChildCount() > 0) {
                            int lastPosition = dialogues.size() - 1;
                            //滚到底部
                            View lastChild = scrollLayoutManager.findViewByPosition(lastPosition);
                            if (lastChild != null) {
                                // The offset puts the last row's bottom at the list's bottom edge
                                // above the padding: height 1000, row 300 and padding 20 give
                                // offset 680.
                                int offset = mDataBinding.rvDialogue.getHeight() - lastChild.getHeight() - mDataBinding.rvDialogue.getPaddingBottom();
                                scrollLayoutManager.scrollToPositionWithOffset(lastPosition, offset);
                            }
                            // Removed whether or not the last row was found, so the scroll is
                            // tried at most once per call once children exist.
                            mDataBinding.rvDialogue.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            }
        });
    }


}
