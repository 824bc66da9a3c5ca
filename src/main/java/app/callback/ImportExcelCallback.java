/*
 * Handles the server reply after an imported file is registered. When the body carries data, it
 * posts an event asking for the user's file list to refresh, then opens the web editor on the
 * returned file. A reply without body or data, a business error and a network failure all end with
 * no action.
 */
package app.callback;

import android.os.Bundle;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.ImportActivity;
import com.zenlano.wordtools.ui.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ImportExcelCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    private final ImportActivity activity;

    public ImportExcelCallback(ImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean newBean = response.body().getData();
            // The Bundle gives the web screen the whole bean, with its name as the title; blank
            // false and editPosition 0 are fixed values.
            Bundle bundle = new Bundle();
            bundle.putSerializable("excel", newBean);
            bundle.putString("title", newBean.getName());
            bundle.putBoolean("blank", false);
            bundle.putInt("editPosition", 0);
            activity.startActivity(WebActivity.class, bundle);
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
