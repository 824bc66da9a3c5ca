/*
 * Ends the save-status polling in MyWordActivity once the file-info response reports save_success
 * equal to "true". It cancels and clears the activity's timer and timerTask, turns editing back on
 * and reloads the list. Any other value, an empty response, a business error or a failure leaves
 * polling running, so the next timer tick asks again.
 */
package app.callback;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.activity.MyWordActivity;

import retrofit2.Call;
import retrofit2.Response;

public class SaveResultCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    private final MyWordActivity activity;

    public SaveResultCallback(MyWordActivity myWordActivity) {
        this.activity = myWordActivity;
    }

    @Override // app.net.ApiCallback
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null && TextUtils.equals("true", response.body().getData().getSave_success())) {
            // Each field is nulled after it is cancelled, so a later success response finds it
            // null and skips its block.
            if (this.activity.timer != null) {
                this.activity.timer.purge();
                this.activity.timer.cancel();
                this.activity.timer = null;
            }
            if (this.activity.timerTask != null) {
                this.activity.timerTask.cancel();
                this.activity.timerTask = null;
            }
            this.activity.editEnabled = true;
            this.activity.loadExcels();
        }
    }

    @Override // app.net.ApiCallback
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
    }

    @Override // app.net.ApiCallback
    public void onFailure(Call<?> call, Throwable th) {
    }
}
