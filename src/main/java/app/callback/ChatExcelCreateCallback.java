package app.callback;

import android.os.Bundle;

import app.display.ToastUtils;
import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.ChatActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The document made from the exported answer opens in the online editor. The loading indicator is
 * dismissed first on every outcome.
 */
public class ChatExcelCreateCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    private final ChatActivity activity;

    public ChatExcelCreateCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        activity.dismissLoading();
        if (response.body() != null && response.body().getData() != null) {
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean excelBean = response.body().getData();
            Bundle bundle = new Bundle();
            bundle.putSerializable("excel", excelBean);
            bundle.putString("title", excelBean.getName());
            bundle.putBoolean("blank", false);
            bundle.putInt("editPosition", 0);
            activity.startActivity(WebActivity.class, bundle);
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
