/*
 * Handles the reply to a create-file request from the AI result screen. A reply with data posts an
 * update event on EventBus and then takes one of two paths. It either requests a PDF conversion,
 * handled by AiResultExcelCallback, or opens the new file in WebActivity. A missing body or
 * missing data, a business error and a network failure each show their own retry toast and do
 * nothing else.
 */
package app.callback;

import android.os.Bundle;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient2;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.AiResultActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AiResultCreateCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    public final AiResultActivity activity;

    public AiResultCreateCallback(AiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // Posted before branching, so both the conversion and the editor paths send the update
            // event.
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean myExcel = response.body().getData();
            // isUpLoad acts once. It is cleared before the download, so the next create opens
            // the editor unless the flag is set again.
            if (activity.isUpLoad) {
                activity.isUpLoad = false;
                String o_id = myExcel.getUnique_id();
                // The indicator shown here is dismissed by AiResultExcelCallback on every outcome
                // except a successful download hand-off.
                activity.showLoading("");
                ApiClient2.getInstance().convertFileToPdf(o_id, new AiResultExcelCallback(activity));
            } else {
                Bundle bundle = new Bundle();
                // The editor receives the whole bean, its name as title, blank set to false and
                // edit position 0.
                bundle.putSerializable("excel", myExcel);
                bundle.putString("title", myExcel.getName());
                bundle.putBoolean("blank", false);
                bundle.putInt("editPosition", 0);
                activity.startActivity(WebActivity.class, bundle);
            }
        } else {
            // A missing body or missing data counts as a creation error even though the call
            // itself returned.
            ToastUtils.showToast("文件创建错误，请稍后重试", 1);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        ToastUtils.showToast("文件创建异常，请稍后重试", 1);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ToastUtils.showToast("文件创建失败，请稍后重试", 1);
    }
}
