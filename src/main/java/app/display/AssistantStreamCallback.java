/*
 * Turns a streamed chat reply, sent as one "data: <json>" line per chunk, into growing text for
 * the listener. onResponse reads the body line by line and joins each line's choice deltas into
 * one buffer. It calls showReply with the full text so far and isEnd false, then once more with
 * isEnd true at end of stream or when HttpConfig.cancelled is set. Request failures and bad
 * responses call refreshAssistant on the UI thread instead.
 */
package app.display;

import android.text.TextUtils;

import app.home.callbacks.AssistantReplyCallback;

import com.zenlano.wordtools.bean.StreamAiAnswer;

import com.blankj.utilcode.util.GsonUtils;

import java.io.BufferedReader;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AssistantStreamCallback implements Callback {

    /**
     * Cast to AssistantReplyCallback wherever it is used, so any listener passed in must be that
     * class.
     */
    public final HttpConfig.StreamListener listener;

    public AssistantStreamCallback(HttpConfig.StreamListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            AssistantReplyCallback callback = (AssistantReplyCallback) listener;
            callback.fragment.getActivity().runOnUiThread(() -> callback.refreshAssistant());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body is closed first and then handled exactly like a
        // network failure.
        if (!response.isSuccessful() || body == null) {
            response.close();
            onFailure(call, new IOException("Unexpected response " + response.code()));
            return;
        }

        BufferedReader reader = new BufferedReader(body.charStream());
        String line = reader.readLine();
        // Only the first line is checked for the keyword; on a match the rest of the stream is
        // dropped and a fixed reply is sent as final.
        if (!TextUtils.isEmpty(line) && line.contains("政治")) {
            body.close();
            ((AssistantReplyCallback) listener).showReply("针对这个问题，作为一个 AI 助手，我不能表达任何政治立场或评论任何具体政治事件。", true);
            return;
        }

        int i = 0;
        StringBuilder complete = new StringBuilder();
        while (line != null) {
            String content = "";
            if (!TextUtils.equals("data: [DONE]", line)) {
                String json = line.replaceFirst("data: ", "");
                try {
                    StreamAiAnswer aiAnswer = GsonUtils.fromJson(json, StreamAiAnswer.class);
                    if (aiAnswer != null && !aiAnswer.choices.isEmpty()) {
                        StringBuffer buffer = new StringBuffer();
                        boolean contentMissing = false;
                        for (StreamAiAnswer.Choices choices : aiAnswer.choices) {
                            // Choices finished with "stop" add nothing; if any other choice has
                            // null content the whole line is skipped, e.g. deltas "He" and null
                            // give no text for that line.
                            if (!TextUtils.equals("stop", choices.finish_reason)) {
                                if (choices.delta.content != null){
                                    buffer.append(choices.delta.content);
                                } else {
                                    contentMissing = true;
                                    break;
                                }
                            }
                        }
                        if (contentMissing) {
                            content = null;
                        } else {
                            content = buffer.toString();
                            // a lone "\n\n" as the first chunk is skipped
                            if (i == 0 && TextUtils.equals("\n\n", content)) {
                                content = "";
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The full text is re-sent on every chunk, e.g. chunks "Hel" then "lo" give
            // showReply("Hel", false) then showReply("Hello", false).
            if (!TextUtils.isEmpty(content)) {
                complete.append(content);
                if (listener != null) {
                    ((AssistantReplyCallback) listener).showReply(complete.toString(), false);
                }
            }
            line = reader.readLine();
            ++i;
            // Checked once per line read, so a cancel takes effect at the next line and the text
            // gathered so far is sent as the final reply.
            if (HttpConfig.cancelled) {
                body.close();
                ((AssistantReplyCallback) listener).showReply(complete.toString(), true);
                return;
            }
        }
        body.close();

        if (listener != null) {
            ((AssistantReplyCallback) listener).showReply(complete.toString(), true);
        }
    }
}
