/*
 * Payment method picker with two choice buttons, a confirm button and a close button.
 * onViewCreated highlights the starting choice from payType. Each choice tap restyles both buttons
 * before telling the listener. Confirm and close only notify the listener and never dismiss the
 * dialog themselves.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.wordtools.R;
import com.noober.background.drawable.DrawableCreator;

public class PayMethodDialog extends BaseDialog {
    public TextView wechatButton, alipayButton;
    public PayMethodListener listener;
    /**
     * payType only picks the starting highlight; later taps restyle the buttons but never update
     * this field.
     */
    public String payType;

    public PayMethodDialog(Context context, String payType) {
        super(context);
        this.payType = payType;
    }

    @Override
    public void onViewCreated(View view) {
        TextView confirmButton = view.findViewById(R.id.dialog_pay_method_confirm_button);
        wechatButton = view.findViewById(R.id.dialog_pay_method_wechat_button);
        alipayButton = view.findViewById(R.id.dialog_pay_method_alipay_button);
        TextView closeButton = view.findViewById(R.id.dialog_pay_method_close_button);

        // Only the exact string "WechatPay" starts with wechatButton highlighted; null or any
        // other value highlights alipayButton.
        if (TextUtils.equals("WechatPay", payType)) {
            applyButtonStyle(wechatButton, true);
            applyButtonStyle(alipayButton, false);
        } else {
            applyButtonStyle(wechatButton, false);
            applyButtonStyle(alipayButton, true);
        }

        // Confirm does not say which button is chosen. The listener knows it only from earlier
        // onWechatSelected or onAlipaySelected calls, and neither fires for the starting payType.
        confirmButton.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });

        // Close calls listener.exit without dismissing, so with no listener the close button has
        // no effect.
        closeButton.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.exit();
            }
        });

        // Both buttons are restyled on every tap so exactly one stays highlighted, even when the
        // tapped button was already selected.
        wechatButton.setOnClickListener(view12 -> {
            applyButtonStyle(wechatButton, true);
            applyButtonStyle(alipayButton, false);
            if (listener != null) {
                listener.onWechatSelected();
            }
        });
        alipayButton.setOnClickListener(view13 -> {
            applyButtonStyle(wechatButton, false);
            applyButtonStyle(alipayButton, true);
            if (listener != null) {
                listener.onAlipaySelected();
            }
        });
    }

    /**
     * Builds a new background drawable on each call. Both states use 8dp corners and a 1dp stroke,
     * and only the stroke and text colors change with isSelect.
     */
    public final void applyButtonStyle(TextView textView, boolean isSelect) {
        if (isSelect) {
            Drawable background = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(8.0F))
                    .setStrokeColor(Color.parseColor("#00C777"))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .build();
            textView.setBackgroundDrawable(background);
            textView.setTextColor(Color.parseColor("#009559"));
        } else {
            Drawable background = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(8.0F))
                    .setStrokeColor(Color.parseColor("#999DB6"))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .build();
            textView.setBackgroundDrawable(background);
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWidthPercent(0.82f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_method;
    }


    public interface PayMethodListener {
        void exit();

        void onAlipaySelected();

        void onWechatSelected();

        void onConfirm();
    }
}
