/*
 * Handles the create-spreadsheet response for the home fragment with the same flow as
 * MineExcelCallback. On success it posts EVENT_UPDATE_MY_EXCEL and opens the new sheet in
 * WebActivity. A missing body, a business error and a failure each show their own toast.
 */
package app.home.callbacks;

import android.os.Bundle;

import app.display.ToastUtils;
import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.WebActivity;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ShamExcelCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    public final ShamHomeFragment fragment;

    public ShamExcelCallback(ShamHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // A null body or null data counts as a failure: no event is posted and nothing opens.
        if (response.body() == null || response.body().getData() == null) {
            ToastUtils.showToast("文件创建错误，请稍后重试", 1);
            return;
        }
        // The event carries no payload and is posted before the activity starts.
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
        MyExcelBean data = response.body().getData();
        Bundle bundle = new Bundle();
        // The bean goes in as Serializable. It is followed by its name as the title, blank set to
        // false and editPosition set to 0.
        bundle.putSerializable("excel", data);
        bundle.putString("title", data.getName());
        bundle.putBoolean("blank", false);
        bundle.putInt("editPosition", 0);
        fragment.startActivity(WebActivity.class, bundle);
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
