/*
 * Handles the reply to creating a file from the answer screen. With data in the body, it first
 * posts EVENT_UPDATE_MY_EXCEL on the default EventBus. It then goes one of two ways. If the
 * activity's isLoading flag is set, it clears the flag and chains a convertFileToPdf request
 * answered by AnswerExcelCallback. Otherwise it opens WebActivity on the new file. Every path
 * starts by dismissing the loading indicator. Missing data, business errors and failures each show
 * a retry toast instead.
 */
package app.callback;

import android.os.Bundle;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AnswerCreateCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    public final AnwerDetailsActivity activity;
    public AnswerCreateCallback(AnwerDetailsActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.dismissLoading();
        if (response.body() != null && response.body().getData() != null) {
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean excelBean = response.body().getData();
            // isLoading works as a one-shot request to convert rather than edit. Resetting it
            // before the call means the next create reply opens the editor.
            if (activity.isLoading) {
                activity.isLoading = false;
                String uniqueId = excelBean.getUnique_id();
                // A new loading indicator covers the conversion. AnswerExcelCallback dismisses it
                // when that request brings no data or fails.
                activity.showLoading("");
                ApiClient2.getInstance().convertFileToPdf(uniqueId,new AnswerExcelCallback(activity));
            } else {
                // The extras are the serialized bean, its name as title, blank set to false and
                // editPosition 0.
                Bundle bundle = new Bundle();
                bundle.putSerializable("excel", excelBean);
                bundle.putString("title", excelBean.getName());
                bundle.putBoolean("blank",false);
                bundle.putInt("editPosition",0);
                activity.startActivity(WebActivity.class, bundle);
            }
        } else {
            ToastUtils.showToast("文件创建错误，请稍后重试", 1);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.dismissLoading();
        ToastUtils.showToast("文件创建异常，请稍后重试", 1);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.dismissLoading();
        ToastUtils.showToast("文件创建失败，请稍后重试", 1);
    }
}
