package app.callback;

import android.os.Bundle;

import app.display.ToastUtils;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.DownLoadRecordActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The document made from a download record's file arrived. Download and download-and-share go on
 * as DownloadRecordFetchCallback does; a plain tap on the row opens the document in the editor.
 */
public class DownloadExcelCreateCallback extends DownloadRecordFetchCallback {
    private final DownLoadRecordActivity activity;

    public DownloadExcelCreateCallback(DownLoadRecordActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.dismissLoading();
        if (response.body() == null || response.body().getData() == null) {
            ToastUtils.showToast("文件创建错误，请稍后重试", 1);
            return;
        }
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
        if (!activity.isDownloadOnly && !activity.isDownloadAndShare) {
            MyExcelBean data = response.body().getData();
            Bundle bundle = new Bundle();
            bundle.putSerializable("excel", data);
            bundle.putString("title", data.getName());
            bundle.putBoolean("blank", false);
            bundle.putInt("editPosition", 0);
            activity.startActivity(WebActivity.class, bundle);
            return;
        }
        super.onSuccess(call, response);
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.dismissLoading();
        ToastUtils.showToast("文件创建异常，请稍后重试", 1);
    }

    @Override
    public void onFailure(Call<?> call, Throwable th) {
        activity.dismissLoading();
        ToastUtils.showToast("文件创建失败，请稍后重试", 1);
    }
}
