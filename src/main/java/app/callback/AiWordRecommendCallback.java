/*
 * Fills the recommendation area of the AI result screen from the server reply. It stores the bean
 * on the activity and shows its count. When there are records, it hands them to the recommend
 * adapter. Business errors and failures leave the screen unchanged.
 */
package app.callback;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.UserAiWordRecommendBean;
import com.zenlano.wordtools.ui.activity.AiResultActivity;

import retrofit2.Call;
import retrofit2.Response;

public class AiWordRecommendCallback implements ApiCallback<BaseResponseBean<UserAiWordRecommendBean>> {
    public final AiResultActivity activity;

    public AiWordRecommendCallback(AiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<UserAiWordRecommendBean>> call, Response<BaseResponseBean<UserAiWordRecommendBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            activity.recommendBean = response.body().getData();
            activity.binding.countText.setText(activity.recommendBean.getNum());
            // An empty record list keeps the adapter's previous data instead of clearing it.
            if (!activity.recommendBean.getRecords().isEmpty()) {
                // recordList is set to the same reference that is then passed to the adapter.
                activity.recordList = activity.recommendBean.getRecords();
                activity.recommendAdapter.setNewData(activity.recordList);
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
