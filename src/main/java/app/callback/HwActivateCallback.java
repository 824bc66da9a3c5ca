/*
 * Handles the reply to an activation request from the main screen. When data comes back, it sets
 * the static MainActivity.hwFromTT flag if from_toutiao equals yes. It then posts
 * EVENT_HW_ACTIVATE on the default EventBus. Errors and failures do nothing, so no event is
 * posted.
 */
package app.callback;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.HWActivateBean;
import com.zenlano.wordtools.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class HwActivateCallback implements ApiCallback<BaseResponseBean<HWActivateBean>> {

    public HwActivateCallback(MainActivity activity){

    }

    @Override
    public void onSuccess(Call<BaseResponseBean<HWActivateBean>> call, Response<BaseResponseBean<HWActivateBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // The match is exact and case-sensitive, and a null value doesn't match. The flag is
            // never reset here, so an earlier true stays.
            if(TextUtils.equals("yes",response.body().getData().getFrom_toutiao())){
                MainActivity.hwFromTT = true;
            }
            EventBus.getDefault().post(new EventBusMessageEvent("EVENT_HW_ACTIVATE", null));
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<HWActivateBean>> call, Response<BaseResponseBean<HWActivateBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
