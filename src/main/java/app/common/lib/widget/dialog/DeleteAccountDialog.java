package app.common.lib.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.display.ToastUtils;
import app.net.ApiCallback;
import app.net.ApiClient;
import app.ui.widget.dialog.BaseDialog;
import app.util.CommonUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.EventBusMessageEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks to confirm the account deletion. Confirm deletes the account on the server, clears the
 * saved user (EVENT_LOGIN_OUT) and hands over to the confirm listener.
 */
public class DeleteAccountDialog extends BaseDialog {
    public TextView cancelButton, confirmButton;
    public OnConfirmListener listener;

    public DeleteAccountDialog(Context context) {
        super(context);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view) {
        cancelButton = view.findViewById(R.id.dialog_confirm_cancel_button);
        confirmButton = view.findViewById(R.id.dialog_confirm_confirm_button);

        cancelButton.setOnClickListener(view1 -> dismiss());
        confirmButton.setOnClickListener(view12 -> deleteAccount());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWidthPercent(0.82f);
    }

    public final void deleteAccount() {
        ApiCallback<BaseResponseBean> callback = new ApiCallback<BaseResponseBean>() {
            @Override
            public void onSuccess(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                CommonUtils.saveUser(null, false);
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_LOGIN_OUT", null));
                ToastUtils.showToast("注销成功", Toast.LENGTH_SHORT);
                if (listener != null) {
                    listener.onConfirm();
                } else {
                    dismiss();
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
            }
        };
        Call call = ApiClient.getInstance().getApiService().deleteWeChatAccount();
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_account;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
