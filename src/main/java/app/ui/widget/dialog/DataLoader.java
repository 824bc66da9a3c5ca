package app.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient;

import cn.leancloud.LCObject;
import cn.leancloud.types.LCNull;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks before deleting. On confirm the document is deleted on the server when bookId is set and
 * the DownloadRecord when recordId is set; after a delete both listeners hear success().
 */
public class DataLoader extends BaseDialog {
    public TextView cancelButton, confirmButton;
    public String bookId, recordId;
    public LoadListener listener;
    public LoadListener loadListener;

    public DataLoader(Context context, String bookId, String recordId) {
        super(context);
        this.bookId = bookId;
        this.recordId = recordId;
    }

    @Override
    public void onViewCreated(View view) {
        cancelButton = view.findViewById(R.id.dialog_confirm_cancel_button);
        confirmButton = view.findViewById(R.id.dialog_confirm_confirm_button);
        cancelButton.setOnClickListener(view1 -> dismiss());
        confirmButton.setOnClickListener(view12 -> {
            if (!TextUtils.isEmpty(bookId)) {
                deleteFile();
            }
            if (!TextUtils.isEmpty(recordId)) {
                deleteRecord();
            }
        });
    }

    public final void deleteFile() {
        Call call = ApiClient.getInstance().getApiService().deleteFile(bookId);
        ApiClient.getInstance().request(new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                deleted();
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
            }
        }, call, true);
    }

    public final void deleteRecord() {
        LCObject.createWithoutData("DownloadRecord", recordId).deleteInBackground().subscribe(new Observer<LCNull>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(LCNull object) {
                deleted();
            }

            public void onError(Throwable throwable) {
            }

            public void onComplete() {
            }
        });
    }

    public final void deleted() {
        if (listener != null) {
            listener.success();
        }
        if (loadListener != null) {
            loadListener.success();
        }
        ToastUtils.showToast("操作成功", 0);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_data_loader;
    }

    public interface LoadListener {
        void success();
    }
}
