/*
 * Holds the shared HTTP client, a global cancel flag and the streaming listener contract.
 */
package app.display;

import okhttp3.OkHttpClient;

public class ChatClient {
    public static OkHttpClient httpClient;
    public static boolean cancelled = false;

    public interface StreamListener {
        void onChunk(String answer, boolean completed);

        void onError();
    }


}
