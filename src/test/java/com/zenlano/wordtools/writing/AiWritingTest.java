package com.zenlano.wordtools.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.bean.AiCreateBean;
import com.zenlano.wordtools.bean.AiCreateCategoriesBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.InputConfigsBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.ChatHistoryActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;
import com.zenlano.wordtools.ui.view.InputView;
import com.zenlano.wordtools.ui.view.RadioView;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.greenrobot.eventbus.EventBus;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The AI writing form -> streamed answer, export to Word, and the form's prompt rules. */
@RunWith(RobolectricTestRunner.class)
public class AiWritingTest {
    private static final String ESSAY_ASK = "写一篇作文，主题是春天，适合小学学生";

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        UserBean user = TestSupport.login("d-writer");
        TestSupport.makeVip(user);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** Seed category 101 "作文": a required text field 主题 and an optional choice 年级. */
    static AiCreateCategoriesBean essay() {
        JsonObject answer = TestSupport.post("api/v3/ai_write/categories", "");
        List<AiCreateBean> tags = new Gson().fromJson(answer.get("data"), new TypeToken<List<AiCreateBean>>() { }.getType());
        return tags.get(0).getAi_wirte_categories().get(0);
    }

    private static AiCreateActivity form() {
        return Robolectric.buildActivity(AiCreateActivity.class, new Intent().putExtra(AiCreateActivity.KEY_DATA, essay())).setup().get();
    }

    /** Generates on the form and returns the intent it starts (null when refused). */
    private static Intent generate(AiCreateActivity form) {
        form.binding.containerFrame.performClick();
        return shadowOf(form).getNextStartedActivity();
    }

    /** Opens the chat with the form's intent and waits for the answer and its saved record. */
    private static ChatActivity answered(Intent chat) {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        TestSupport.waitFor(() -> activity.canExit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> activity.dialogues.get(0).getAnswerRecord() != null);
        return activity;
    }

    @Test
    public void formFromTipGeneratesTheAnswerAndTheStandInKeepsIt() {
        AiCreateActivity form = form();
        assertEquals(2, form.inputViews.size());
        assertEquals("作文", form.binding.actionText.getText().toString());
        RecyclerView tips = form.binding.recyclerList;
        TestSupport.waitFor(() -> tips.getChildCount() == 2);
        tips.getChildAt(0).performClick();
        assertEquals("春天", ((InputView) form.inputViews.get(0)).inputEdit.getText().toString());
        assertEquals("小学", ((RadioView) form.inputViews.get(1)).getValue());

        Intent chat = generate(form);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ESSAY_ASK, chat.getStringExtra("ask"));

        ChatActivity activity = answered(chat);
        String answer = activity.dialogues.get(0).getStrAnswer();
        assertTrue(answer, answer.startsWith("【作文】") && answer.contains(ESSAY_ASK));
        TestSupport.waitFor(() -> activity.chatAdapter.getViewByPosition(activity.binding.recyclerView, 0, R.id.answer_text) != null);
        TextView shown = (TextView) activity.chatAdapter.getViewByPosition(activity.binding.recyclerView, 0, R.id.answer_text);
        assertEquals(answer, shown.getText().toString());
        JsonObject saved = TestSupport.server().state().chatLists.get(activity.chatListId);
        assertEquals(101, saved.getAsJsonObject("category").get("id").getAsInt());
        assertEquals(ESSAY_ASK, saved.getAsJsonObject("first_ai_word_record").get("ask").getAsString());
        assertEquals(answer, saved.getAsJsonObject("first_ai_word_record").get("answer").getAsString());
    }

    @Test
    public void exportedDocxHoldsAskAndAnswerAndOpensInTheEditor() throws Exception {
        Intent chat = new Intent().putExtra("isProduce", true).putExtra("ask", ESSAY_ASK)
                .putExtra("KEY_CATEGORY_ID", 101).putExtra("KEY_CATEGORY_NAME", "作文");
        chat.setClassName("com.zenlano.wordtools", ChatActivity.class.getName());
        ChatActivity activity = answered(chat);
        String answer = activity.dialogues.get(0).getAnswerRecord().getAnswer();

        activity.binding.filterImage.performClick();
        activity.optionsPopup.getContentView().findViewById(R.id.shareText).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());

        StringBuilder text = new StringBuilder();
        try (XWPFDocument docx = new XWPFDocument(new FileInputStream(new File(activity.getExternalFilesDir(null), "Download/output.docx")))) {
            for (XWPFParagraph p : docx.getParagraphs()) text.append(p.getText()).append('\n');
        }
        assertTrue(text.toString(), text.toString().startsWith(ESSAY_ASK + "\n"));
        for (String line : answer.split("\n")) assertTrue(line, text.toString().contains(line));

        MyExcelBean doc = (MyExcelBean) web.getSerializableExtra("excel");
        JsonObject made = TestSupport.server().state().docs.get(doc.getUnique_id());
        assertEquals(ESSAY_ASK, made.get("name").getAsString());
        assertEquals(activity.dialogues.get(0).getAnswerRecord().getId(), made.get("ai_word_record_id").getAsLong());
        assertTrue(TestSupport.server().state().docText.get(doc.getUnique_id()).contains(answer.split("\n")[1]));
    }

    @Test
    public void chatHistoryShowsTheSameRecordsAfterARecreate() {
        List<AIWordRecordBean> records = new ArrayList<>();
        for (String ask : new String[]{"第一问", "第二问"}) {
            AIWordRecordBean record = new AIWordRecordBean();
            record.setAsk(ask);
            record.setAnswer("回答");
            records.add(record);
        }
        // As ChatActivity's "对话记录" hands them on.
        EventBus.getDefault().postSticky(new EventBusMessageEvent("EVENT_CHAT_DATA", records));
        ActivityController<ChatHistoryActivity> history = Robolectric.buildActivity(ChatHistoryActivity.class).setup();
        assertEquals("第二问", history.get().adapter.getData().get(0).getAsk());
        history.recreate();
        assertEquals("第二问", history.get().adapter.getData().get(0).getAsk());
        assertEquals(2, history.get().adapter.getItemCount());
    }

    @Test
    public void promptIsBuiltFromTheConfigsAndAnEmptyRequiredFieldIsRefused() {
        AiCreateActivity form = form();
        ((InputView) form.inputViews.get(0)).inputEdit.setText("秋天");
        RecyclerView choices = ((RadioView) form.inputViews.get(1)).choicesList;
        TestSupport.waitFor(() -> choices.getChildCount() == 3);
        choices.getChildAt(2).performClick();
        assertEquals("写一篇作文，主题是秋天，适合高中学生", generate(form).getStringExtra("ask"));

        form = form();
        ((InputView) form.inputViews.get(0)).inputEdit.setText("秋天");
        assertEquals("写一篇作文，主题是秋天，", generate(form).getStringExtra("ask"));

        form = form();
        assertNull(generate(form));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        // A word file field before the others keeps each config on its own view.
        AiCreateCategoriesBean withFile = essay();
        InputConfigsBean file = new InputConfigsBean();
        file.setConfig_type("导入文件");
        file.setConfig_name("文件");
        withFile.getInput_configs().add(0, file);
        withFile.getPrompt_configs().add(0, "参考【文件】，");
        form = Robolectric.buildActivity(AiCreateActivity.class, new Intent().putExtra(AiCreateActivity.KEY_DATA, withFile)).setup().get();
        ((InputView) form.inputViews.get(1)).inputEdit.setText("秋天");
        assertEquals("写一篇作文，主题是秋天，", generate(form).getStringExtra("ask"));
    }
}
