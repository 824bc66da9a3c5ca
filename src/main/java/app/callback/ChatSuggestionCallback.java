package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Preset prompts of the chat screen (continue / rewrite / polish at indexes 0..2). The list also
 * goes to the adapter, which shows those asks as their short labels.
 */
public class ChatSuggestionCallback implements ApiCallback<BaseResponseBean<List<String>>> {
    private final ChatActivity activity;

    public ChatSuggestionCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<String>>> call, Response<BaseResponseBean<List<String>>> response) {
        // A missing body or data keeps the prompts that came with the intent.
        if (response.body() != null && response.body().getData() != null) {
            activity.prompts = response.body().getData();
            activity.chatAdapter.presetPrompts = activity.prompts;
        }
    }

    @Override public void onBusinessError(Call<BaseResponseBean<List<String>>> call, Response<BaseResponseBean<List<String>>> response) {}
    @Override public void onFailure(Call<?> call, Throwable t) {}
}
