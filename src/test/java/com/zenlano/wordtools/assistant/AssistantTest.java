package com.zenlano.wordtools.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.AssistantHistoryActivity;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.util.CommonUtils;

/** Ask -> streamed answer -> saved record, follow-up, copy; the send gates; the history reload. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        CommonUtils.versionControl = null;
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** MainActivity in normal mode shows the assistant tab first. */
    private AssistantFragment assistant() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.assistantFragment;
    }

    private static void ask(AssistantFragment f, String question) {
        f.mDataBinding.etAsk.setText(question);
        f.mDataBinding.btnSend.performClick();
    }

    /** Waits for the end of the stream, then for the last record read 500 ms later. */
    private static void answered(AssistantFragment f) {
        TestSupport.waitFor(() -> !f.generating);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> f.dialogues.get(f.dialogues.size() - 1).getAnswerRecord() != null);
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject chatList(long id) {
        return TestSupport.server().state().chatLists.get(id);
    }

    @Test
    public void askShowsTheStreamedAnswerAndKeepsTheChat() {
        UserBean user = TestSupport.login("c-ask");
        TestSupport.makeVip(user);
        AssistantFragment f = assistant();
        ask(f, "怎样写好一份周报");
        answered(f);

        String shown = ((TextView) row(f.mDataBinding.rvDialogue, 1).findViewById(R.id.answer_text)).getText().toString();
        assertTrue(shown, shown.contains("你的要求是：“怎样写好一份周报”"));
        JsonObject saved = chatList(f.chatListId).getAsJsonArray("ai_word_records").get(0).getAsJsonObject();
        assertEquals("怎样写好一份周报", saved.get("ask").getAsString());
        assertEquals(f.chatListId, MMKV.defaultMMKV().decodeInt("last_chat_list_id", -1));

        // a follow-up carries the chat list id and the earlier exchange
        ask(f, "再详细一点");
        answered(f);
        assertEquals(2, chatList(f.chatListId).getAsJsonArray("ai_word_records").size());
        assertTrue(f.dialogues.get(3).getAnswer().contains("接着前面的2条消息"));

        // copy marks the record copied
        row(f.mDataBinding.rvDialogue, 3).findViewById(R.id.copy_text_button).performClick();
        JsonObject second = chatList(f.chatListId).getAsJsonArray("ai_word_records").get(1).getAsJsonObject();
        TestSupport.waitFor(() -> second.has("copied"));
    }

    @Test
    public void sendIsGated() {
        AssistantFragment f = assistant();
        ask(f, "你好");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // not VIP, free uses offered but none left
        UserBean user = TestSupport.login("c-gate");
        user.free_talk_free_use_times = 0;
        TestSupport.server().state().user(user.unique_id).addProperty("free_talk_free_use_times", 0);
        CommonUtils.saveUser(user, false);
        MMKV.defaultMMKV().encode("is_free_uses", true);
        f = assistant();
        ask(f, "你好");
        assertEquals(VipActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(f.dialogues.isEmpty());

        // a VIP's empty question is refused by the fragment itself
        TestSupport.makeVip(user);
        f = assistant();
        ask(f, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提问内容不能为空", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(f.dialogues.isEmpty());
    }

    /** One exchange saved at the stand-in through the stream endpoint, as the app's ask does. */
    private static void chatAtServer(UserBean user, String question) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + "api/v2/ali/stream_chat").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("unique_id", user.unique_id);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"ask\":\"" + question + "\",\"chat_list_id\":\"-1\",\"ai_category_id\":\"0\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    @Test
    public void historyReloadsAChat() throws Exception {
        UserBean user = TestSupport.login("c-history");
        TestSupport.makeVip(user);
        chatAtServer(user, "第一个问题");
        AssistantFragment f = assistant();
        assertEquals(View.VISIBLE, f.mDataBinding.layoutNewChat.getVisibility());

        f.mDataBinding.btnHistory.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AssistantHistoryActivity history = Robolectric.buildActivity(AssistantHistoryActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> history.adapter.getData().size() == 2);
        assertEquals("今天", history.adapter.getData().get(0).header);
        row(history.binding.historyList, 0).performClick(); // a date header opens nothing
        assertFalse(history.isFinishing());
        View item = row(history.binding.historyList, 1);
        assertEquals("第一个问题", ((TextView) item.findViewById(R.id.title_text)).getText().toString());
        TextView count = item.findViewById(R.id.tv_item_ai_history_count);
        TestSupport.waitFor(() -> "1 条对话".equals(count.getText().toString()));

        item.performClick();
        assertTrue(history.isFinishing());
        TestSupport.waitFor(() -> f.dialogues.size() == 2);
        assertEquals("第一个问题", f.dialogues.get(0).getAsk());
        assertEquals(View.GONE, f.mDataBinding.layoutNewChat.getVisibility());
        assertEquals(history.adapter.getData().get(1).t.getId(), f.chatListId);
    }
}
