package com.zenlano.wordtools.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.State;

/** Mine -> 历史记录 lists the user's AI writing chats page by page, opens and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private UserBean user;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        user = TestSupport.login("d-history");
        synchronized (TestSupport.server().state()) {
            TestSupport.server().state().chatLists.values().removeIf(c -> c.get("account_id").getAsLong() == user.id);
        }
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** A saved AI writing chat of the user at the stand-in, as its stream call leaves it. */
    private long addChat(long id, String ask) {
        State state = TestSupport.server().state();
        JsonObject rec = new JsonObject();
        rec.addProperty("id", id);
        rec.addProperty("ask", ask);
        rec.addProperty("answer", "答：" + ask);
        rec.addProperty("created_at", 1700000000L + id);
        JsonObject category = new JsonObject();
        category.addProperty("id", 101);
        category.addProperty("name", "作文");
        JsonObject list = new JsonObject();
        list.addProperty("id", id);
        list.addProperty("account_id", user.id);
        list.addProperty("created_at", 1700000000L + id);
        list.add("category", category);
        JsonArray records = new JsonArray();
        records.add(rec);
        list.add("ai_word_records", records);
        list.add("first_ai_word_record", rec);
        synchronized (state) {
            state.chatLists.put(id, list);
        }
        return id;
    }

    private static HistoryActivity open() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsOpensAndDeletesChats() {
        addChat(900001, "写一篇作文，主题是春天");
        addChat(900002, "写一篇作文，主题是秋天");
        HistoryActivity activity = open();
        TestSupport.waitFor(() -> activity.chatList.size() == 2);
        assertEquals(View.VISIBLE, activity.binding.historyList.getVisibility());
        View first = row(activity.binding.historyList, 0);
        assertEquals("写一篇作文，主题是秋天", ((android.widget.TextView) first.findViewById(R.id.question)).getText().toString());

        first.findViewById(R.id.openText).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(900002, chat.getLongExtra("chat_list_id", -1));
        assertFalse(chat.getBooleanExtra("isProduce", true));
        assertTrue(chat.getBooleanExtra("KEY_FROM_HISTORY", false));
        assertEquals(101, chat.getIntExtra("KEY_CATEGORY_ID", 0));

        first.findViewById(R.id.deleteImage).performClick();
        TestSupport.waitFor(() -> activity.chatList.size() == 1);
        assertFalse(TestSupport.server().state().chatLists.containsKey(900002L));
        assertTrue(TestSupport.server().state().chatLists.containsKey(900001L));

        row(activity.binding.historyList, 0).findViewById(R.id.deleteImage).performClick();
        TestSupport.waitFor(() -> activity.chatList.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    @Test
    public void twoDeletesBeforeTheRepliesRemoveTheirOwnRows() throws InterruptedException {
        addChat(900011, "写一篇作文，主题是夏天");
        addChat(900012, "写一篇作文，主题是冬天");
        HistoryActivity activity = open();
        TestSupport.waitFor(() -> activity.chatList.size() == 2);
        View first = row(activity.binding.historyList, 0);
        View second = row(activity.binding.historyList, 1);
        first.findViewById(R.id.deleteImage).performClick();
        // The first reply waits in the main queue when the second row is deleted.
        while (ApiClient.getInstance().client.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        second.findViewById(R.id.deleteImage).performClick();
        TestSupport.waitFor(() -> activity.chatList.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
    }

    @Test
    public void loadMoreEndsWithAShortPage() {
        for (int i = 1; i <= 25; i++) addChat(910000 + i, "第" + i + "篇");
        HistoryActivity activity = open();
        TestSupport.waitFor(() -> activity.chatList.size() == 20);
        RecyclerView list = activity.binding.historyList;
        list.scrollToPosition(19);
        TestSupport.waitFor(() -> activity.chatList.size() == 25);
        assertEquals(2, activity.page);
        list.scrollToPosition(24);
        row(list, 24);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, activity.page);
        assertEquals(25, activity.historyAdapter.getItemCount());
    }
}
