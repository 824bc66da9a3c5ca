/*
 * Rename dialog. On confirm, the trimmed input is sent to a server rename call when bookId is set,
 * and to a LeanCloud save of a DownloadRecord when recordId is set. Each path, on success, hands a
 * MyExcelBean to the ResultCallback, shows a toast and dismisses.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.net.ApiClient2;

import cn.leancloud.LCObject;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.MyExcelBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Response;

public class InputDialog extends BaseDialog {
    public TextView cancelButton, confirmButton;
    public EditText inputView;
    /**
     * inputText starts empty and holds the last accepted trimmed name; both save methods read this
     * field rather than a parameter.
     */
    public String bookId, recordId, inputText = "";
    public ResultCallback callback;

    public InputDialog(Context context, String bookId, String recordId) {
        super(context);
        this.bookId = bookId;
        this.recordId = recordId;
    }
    @Override
    public void onViewCreated(View view) {

        cancelButton = view.findViewById(R.id.dialog_confirm_cancel_button);
        confirmButton = view.findViewById(R.id.dialog_confirm_confirm_button);
        inputView = view.findViewById(R.id.dialog_input_view);

        cancelButton.setOnClickListener(view1 -> dismiss());
        confirmButton.setOnClickListener(view12 -> {
            // Input that is empty after trimming is rejected.
            if (inputView.getText().toString().trim().length() <= 0) {
                ToastUtils.showShort("不能为空");
                return;
            }
            // Stored before either call because uploadRecord and saveRecord read it when building
            // their requests.
            inputText = inputView.getText().toString().trim();
            // The two checks are independent. With both ids set, both requests run, and the
            // callback, toast and dismiss may each happen twice. With neither set, nothing is sent
            // and the dialog stays open.
            if (!TextUtils.isEmpty(bookId)) {
                uploadRecord();
            }
            if (!TextUtils.isEmpty(recordId)) {
                saveRecord();
            }
        });
    }

    public final void saveRecord() {
        //根据记录id获取 DownloadRecord 对象
        LCObject userObject = LCObject.createWithoutData("DownloadRecord", recordId);
        // 修改文件名
        userObject.put("file_name", inputText);
        // 将对象保存到云端
        userObject.saveInBackground().subscribe(new Observer<LCObject>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(LCObject object) {
                if (callback != null) {
                    // This path reports a bean that carries only the new name. The server path
                    // instead passes on the bean from the response.
                    MyExcelBean bean = new MyExcelBean();
                    bean.setName(inputText);
                    callback.onResult(bean);
                }
                ToastUtils.showToast("操作成功", 0);
                // dismiss is reached only from onNext, so if the save does not emit a result the
                // dialog stays open with its input.
                dismiss();
            }

            public void onError(Throwable throwable) {
            }

            public void onComplete() {
            }
        });
    }

    public final void uploadRecord() {
        ApiClient2.getInstance();
        ApiCallback<BaseResponseBean<MyExcelBean>> apiCallback = new ApiCallback<BaseResponseBean<MyExcelBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {
                // A response with no body or no data counts as no result: no callback, no toast,
                // no dismiss.
                if (response.body() != null && response.body().getData() != null) {
                    if (callback != null) {
                        callback.onResult(response.body().getData());
                    }
                    ToastUtils.showToast("操作成功", 0);
                    dismiss();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<MyExcelBean>> call, Response<BaseResponseBean<MyExcelBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        // The raw Call is built from bookId and the stored inputText, and then handed to
        // ApiClient.request together with apiCallback.
        Call call = ApiClient.getInstance().getApiService().renameFile(bookId, inputText);
        ApiClient.getInstance().request(apiCallback, call, true);
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    public interface ResultCallback {
        void onResult(MyExcelBean excelBean);
    }
}
