/*
 * Consumes a streamed chat answer from an OkHttp call, reading the body line by line in
 * server-sent-event form and feeding a ChatClient.StreamListener. onResponse parses each "data: "
 * line into StreamAiAnswer and joins the delta texts of its choices. Whenever new text arrives, it
 * passes the whole answer so far with completed false, and it sends a final call with completed
 * true. The static ChatClient.cancelled flag is checked between lines to stop early. Transport
 * failures, non-success codes and a missing body all go to onError.
 */
package app.display;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import com.zenlano.wordtools.bean.StreamAiAnswer;
import com.zenlano.wordtools.ui.activity.ChatActivity.StreamCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AiStreamCallback implements Callback {
    public final ChatClient.StreamListener listener;

    public AiStreamCallback(ChatClient.StreamListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure reaches the listener only as onError, with no partial text.
        if (listener != null) {
            ((StreamCallback) listener).onError();
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Code 0 is let through along with 200; any other status goes to onError without touching
        // the body.
        if (response.code() != 200&&response.code() != 0) {
            if (listener != null) {
                ((StreamCallback) listener).onError();
            }
            return;
        }
        // try-with-resources closes the body on every exit, including the cancel return inside the
        // loop.
        try (ResponseBody body = response.body()) {
        if (body != null) {
            BufferedReader reader = new BufferedReader(body.charStream());
            String line = reader.readLine();
            // A first line containing the sensitive-word marker replaces the whole answer: a fixed
            // notice asking the user to change the input is posted to the activity's UI thread,
            // and nothing more is read.
            if (!TextUtils.isEmpty(line)&&line.contains("敏感")) {
                StreamCallback streamCallback = (StreamCallback) listener;
                streamCallback.activity.runOnUiThread(new com.zenlano.wordtools.ui.activity.ChatActivity.ChunkAppendTask(streamCallback,"您输入内容存在敏感词汇，请修改后再试",true));
            } else {

            // index counts the lines read so far, so index 0 is the first line of the stream.
            int index = 0;
            StringBuilder stringBuilder = new StringBuilder();
            // 逐行读取流式数据，直到流结束
            while (line != null) {
                // append stays empty unless this line yields text; null marks a line whose choices
                // carry no content.
                String append = "";
                // 结束标记行不含内容
                if (!TextUtils.equals("data: [DONE]",line)) {
                    // Only the first "data: " prefix is removed, so the same text inside the JSON
                    // is kept.
                    String json = line.replaceFirst("data: ", "");

                    try {
                        StreamAiAnswer streamAiAnswer = GsonUtils.fromJson(json, StreamAiAnswer.class);
                        if (streamAiAnswer != null && !streamAiAnswer.choices.isEmpty()) {
                            StringBuffer sb = new StringBuffer();
                            List<StreamAiAnswer.Choices> choices = streamAiAnswer.choices;
                            for (StreamAiAnswer.Choices choice : choices) {
                                // Choices that finished with "stop" are skipped without affecting
                                // the others on the line.
                                if (TextUtils.equals("stop", choice.finish_reason)) {
                                    continue;
                                }
                                if (choice.delta.content != null) {
                                    sb.append(choice.delta.content);
                                } else {
                                    // One choice with null delta content drops the text of the
                                    // whole line, including parts already joined from earlier
                                    // choices.
                                    append = null;
                                    break;
                                }
                            }
                            if (append != null) {
                                String text = sb.toString();
                                // 首段的空行不输出
                                if (!(index == 0 && TextUtils.equals("\n\n", text))) append = text;
                            }
                        }
                    } catch (Exception e) {
                        // A line that fails to parse adds nothing, and the stream goes on.
                        e.printStackTrace();
                    }
                }
                // Each call gets the full text so far, not just the new piece: chunks "He" then
                // "llo" give onChunk("He", false) then onChunk("Hello", false).
                if (!TextUtils.isEmpty(append)) {
                    stringBuilder.append(append);
                    if (listener != null) {
                        ((StreamCallback) listener).onChunk(stringBuilder.toString(), false);
                    }
                }
                line = reader.readLine();
                index++;
                // Cancellation is checked after the next line is read and before it is parsed, and
                // it still delivers the text so far with completed true.
                if (ChatClient.cancelled){
                    if (listener != null) {
                        ((StreamCallback) listener).onChunk(stringBuilder.toString(),true);
                    }
                    return;
                }
            }
            // Reached when readLine returns null at the end of the stream; the [DONE] line itself
            // adds nothing.
            if (listener != null) {
                ((StreamCallback) listener).onChunk(stringBuilder.toString(), true);
            }
            }
        } else {
            if (listener != null) {
                ((StreamCallback) listener).onError();
            }
        }
        }
    }
}
