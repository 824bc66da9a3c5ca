/*
 * Inserts a newly returned MyExcelBean at the top of the adapter, then calls the deleteListener's
 * onFinish. Failures and business errors do nothing.
 */
package app.ui.listeners;

import app.net.ApiCallback;

import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.ui.adapter.MyExcelAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class MyExcelInsertCallback implements ApiCallback<BaseResponseBean<MyExcelBean>> {

    public final MyExcelAdapter adapter;

    public MyExcelInsertCallback(MyExcelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable) {
    }

    @Override
    public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            MyExcelBean data = response.body().getData();
            // Position 0 puts the new item first and shifts existing rows down by one. onFinish is
            // called only after the insert, and only when data arrived.
            this.adapter.addData(0, data);
            if (this.adapter.deleteListener != null) {
                this.adapter.deleteListener.onFinish();
            }
        }
    }

    @Override
    public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
    }

}
