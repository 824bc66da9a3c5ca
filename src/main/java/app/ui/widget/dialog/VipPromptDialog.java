/*
 * Prompt that sends the user to a VIP screen. The VIP button starts an activity and then
 * dismisses; the close button only dismisses.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipTestActivity;

public class VipPromptDialog extends BaseDialog {
    public TextView vipButton;
    public ImageView closeButton;

    public VipPromptDialog(Context context) {
        super(context);
    }
    @Override
    public void onViewCreated(View view) {

        vipButton = view.findViewById(R.id.dialog_vip_prompt_vip_button);
        closeButton = view.findViewById(R.id.dialog_close_button);

        vipButton.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            // The static MainActivity.vipCompar is read on each tap. Exactly 1 opens
            // VipTestActivity, and any other value opens VipActivity. The activity is started
            // before the dialog is dismissed.
            if(MainActivity.vipCompar==1){
                intent.setClass(context, VipTestActivity.class);
            }else {
                intent.setClass(context, VipActivity.class);
            }
            context.startActivity(intent);
            dismiss();
        });
        closeButton.setOnClickListener(view12 -> dismiss());
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_prompt;
    }
}
