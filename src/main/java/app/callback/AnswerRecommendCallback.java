/*
 * Fills the answer screen's recommendation area from the server reply. It stores the bean on the
 * activity, shows its count text and, when there are records, replaces the adapter's list with
 * them. Business errors and failures are ignored, so the screen keeps what it showed before.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;

import retrofit2.Call;
import retrofit2.Response;

public class AnswerRecommendCallback implements ApiCallback<BaseResponseBean<UserAiWordRecommendBean>> {

    public final AnwerDetailsActivity activity;
    public AnswerRecommendCallback(AnwerDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserAiWordRecommendBean>> call, Response<BaseResponseBean<UserAiWordRecommendBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            activity.recommendBean = response.body().getData();
            activity.binding.contentText.setText(activity.recommendBean.getNum());
            // An empty record list keeps the previous records and adapter contents rather than
            // clearing them.
            if (!activity.recommendBean.getRecords().isEmpty()) {
                activity.records = activity.recommendBean.getRecords();
                activity.recommendAdapter.setNewData(activity.records);
            }
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<UserAiWordRecommendBean>> call, Response<BaseResponseBean<UserAiWordRecommendBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
