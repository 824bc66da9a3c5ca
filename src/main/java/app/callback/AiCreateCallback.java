/*
 * Retrofit callback for the AI creation screen's prompt request: on success it stores the returned
 * string list in the activity's prompts field, and it ignores business errors and network
 * failures.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.ui.activity.AiCreateActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * AI 创作页提示词：保存服务端返回的提示词列表。
 */
public class AiCreateCallback implements ApiCallback<BaseResponseBean<List<String>>> {
    private final AiCreateActivity activity;

    public AiCreateCallback(AiCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<List<String>>> call, Response<BaseResponseBean<List<String>>> response) {
        // A missing body or null data leaves the previous prompts in place instead of clearing
        // them; an empty list is still stored.
        if (response.body() != null && response.body().getData() != null) {
            activity.prompts = response.body().getData();
        }
    }

    @Override public void onBusinessError(Call<BaseResponseBean<List<String>>> call, Response<BaseResponseBean<List<String>>> response) {}
    @Override public void onFailure(Call<?> call, Throwable t) {}
}
