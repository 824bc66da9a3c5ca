package com.zenlano.wordtools.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenlano.wordtools.TestSupport;
import com.zenlano.wordtools.bean.DialogueBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.fragment.AssistantFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.display.AssistantStreamCallback;
import app.home.callbacks.AssistantReplyCallback;
import app.net.ApiClient;
import app.util.CommonUtils;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The line rules of the assistant's stream parser, read through the fragment's own reply callback. */
@RunWith(RobolectricTestRunner.class)
public class AssistantStreamTest {
    private AssistantFragment fragment;

    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.logout();
        CommonUtils.versionControl = null;
        fragment = Robolectric.buildActivity(MainActivity.class).setup().get().assistantFragment;
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    private static String chunk(String content) {
        return "data: {\"choices\":[{\"delta\":{\"content\":" + content + "},\"finish_reason\":null}]}\n";
    }

    /** Feeds the body to AssistantStreamCallback as a response of the stream call; returns the reply row. */
    private DialogueBean read(String body) throws Exception {
        DialogueBean reply = new DialogueBean();
        Response response = new Response.Builder()
                .request(new Request.Builder().url(ApiClient.getBaseUrl() + "api/v2/ali/stream_chat").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("text/event-stream; charset=utf-8")))
                .build();
        new AssistantStreamCallback(new AssistantReplyCallback(fragment, reply)).onResponse(null, response);
        shadowOf(Looper.getMainLooper()).idle();
        return reply;
    }

    @Test
    public void refusalLineEndsTheAnswer() throws Exception {
        DialogueBean reply = read("{\"code\":\"400\",\"msg\":\"问题涉及政治话题，无法回答\"}\n" + chunk("\"不会读到\""));
        assertEquals("针对这个问题，作为一个 AI 助手，我不能表达任何政治立场或评论任何具体政治事件。", reply.getAnswer());
        assertTrue(reply.isShowCopy());
        assertTrue(!fragment.generating);
    }

    @Test
    public void chunksAddUpSkippingDoneEmptyAndBrokenLines() throws Exception {
        DialogueBean reply = read(chunk("\"\\n\\n\"") + "\n"
                + chunk("\"你好\"") + "\n"
                // one choice without content drops the whole line
                + "data: {\"choices\":[{\"delta\":{\"content\":\"丢\"}},{\"delta\":{\"content\":null}}]}\n"
                + "data: {\"choices\":[{\"delta\":{\"cont\n"
                + chunk("\"，世界\"")
                + "data: {\"choices\":[{\"delta\":{\"content\":\"结束\"},\"finish_reason\":\"stop\"}]}\n"
                + "data: [DONE]\n");
        assertEquals("你好，世界", reply.getAnswer());
        assertEquals(102, reply.getViewType());
        assertTrue(reply.isShowCopy());
        assertEquals(reply, fragment.dialogues.get(fragment.dialogues.size() - 1));
    }
}
