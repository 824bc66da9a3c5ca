/*
 * Handles the reply after the web editor saves a file. When data is present, it closes the loading
 * dialog and then takes one of two paths. If pendingAction was set, it downloads the saved
 * document; otherwise it switches the main screen to the user's files, shows a hint toast and
 * closes the editor.
 */
package app.callback;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.util.CommonUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class WebExcelCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    private final WebActivity activity;

    public WebExcelCallback(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            MyExcelBean excel = response.body().getData();
            activity.dismissLoadingDialog();
            if (activity.pendingAction) {
                // pendingAction is cleared before downloading, so one request leads to at most one
                // download.
                activity.pendingAction = false;
                CommonUtils.downloadDocument(activity, excel);
            } else {
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_MY_FRAGMENT", 1));
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_PDF", null));
                ToastUtils.showToast("请到我的编辑中查看", 1);
                activity.finish();
            }
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.dismissLoadingDialog();
        // A failed request also clears pendingAction, so a later successful save does not start
        // the download that was requested for this one.
        activity.pendingAction = false;
    }
}
