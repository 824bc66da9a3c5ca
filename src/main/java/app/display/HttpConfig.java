package app.display;

import okhttp3.OkHttpClient;

public class HttpConfig {

    /**
     * AssistantStreamCallback reads this after each streamed line to stop early.
     */
    public static boolean cancelled = false;

    public static OkHttpClient httpClient;

    public interface StreamListener {
        void refreshAssistant();

        void showReply(String reply, boolean isEnd);
    }
}
