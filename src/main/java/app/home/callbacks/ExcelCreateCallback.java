/*
 * Reacts to a newly created spreadsheet. It posts EVENT_UPDATE_MY_EXCEL on the default EventBus,
 * then opens WebActivity on the new sheet from ShamHomeFragment. Nothing happens when the reply
 * has no data, and failures are silent.
 */
package app.home.callbacks;

import android.os.Bundle;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.WebActivity;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ExcelCreateCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    public final ShamHomeFragment shamHomeFragment;
    public ExcelCreateCallback(ShamHomeFragment shamHomeFragment) {
        this.shamHomeFragment = shamHomeFragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The event carries a null payload, so subscribers learn only that the list changed,
            // not which sheet was added.
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATE_MY_EXCEL", null));
            MyExcelBean myExcelBean = response.body().getData();
            Bundle bundle = new Bundle();
            // WebActivity receives the whole bean as a Serializable under excel, plus its name as
            // title, blank as false and editPosition as 0. The bean must therefore stay
            // Serializable.
            bundle.putSerializable("excel", myExcelBean);
            bundle.putString("title", myExcelBean.getName());
            bundle.putBoolean("blank", false);
            bundle.putInt("editPosition", 0);
            shamHomeFragment.startActivity(WebActivity.class, bundle);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {

    }
}
