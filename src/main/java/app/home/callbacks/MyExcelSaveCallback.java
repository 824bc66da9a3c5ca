/*
 * Handles one poll of a sheet's save status. Only when save_success is the text "true" does it
 * stop the fragment's timer and task, mark the fragment editable and reload the sheet list. Any
 * other reply, business error or failure changes nothing, so polling goes on.
 */
package app.home.callbacks;

import android.text.TextUtils;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.fragment.MyFragment;

import retrofit2.Call;
import retrofit2.Response;

public class MyExcelSaveCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {
    public final MyFragment fragment;

    public MyExcelSaveCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        // TextUtils.equals accepts null, so a missing save_success counts as not saved.
        if (response.body() == null || response.body().getData() == null || !TextUtils.equals("true", response.body().getData().getSave_success())) {
            return;
        }
        // Saved: stop polling and reload the list
        if (fragment.timer != null) {
            // A cancelled Timer can never schedule again. Nulling the fields after cancelling
            // makes a second successful poll skip these blocks.
            fragment.timer.purge();
            fragment.timer.cancel();
            fragment.timer = null;
        }
        if (fragment.timerTask != null) {
            fragment.timerTask.cancel();
            fragment.timerTask = null;
        }
        // The editable flag is set before the reload starts.
        fragment.editable = true;
        fragment.loadExcelList();
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
