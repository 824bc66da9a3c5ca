/*
 * Handles button clicks on items in the creative centre dialogue list, taking an adapter position
 * into activity.dialogues. Copying puts the answer on the clipboard, shows a centred toast and
 * reports the record as copied. Opening an answer requires VIP status and otherwise sends the user
 * to one of two VIP screens. Asking again refills the input from the question row directly above
 * and resubmits.
 */
package app.callback;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;

import app.display.ShowToastRunnable;
import app.display.ToastUtils;
import app.net.ApiClient2;
import app.util.CommonUtils;

import com.zenlano.wordtools.R;
import com.zenlano.wordtools.ui.activity.AnwerDetailsActivity;
import com.zenlano.wordtools.ui.activity.CreativeCentreActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.adapter.DialogueAdapter;

public class CreativeCentreItemListener implements DialogueAdapter.OnViewClickListener {
    public final CreativeCentreActivity activity;

    public CreativeCentreItemListener(CreativeCentreActivity activity) {
        this.activity = activity;
    }

    public void onCopyAnswer(int position) {
        // Passes the clicked answer's text to ClipboardUtils.copyText, then shows the centred toast layout.
        ClipboardUtils.copyText(activity.dialogues.get(position).getAnswerRecord().getAnswer());
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        View toastView = ToastUtils.inflateView(R.layout.view_delete_toast);
        ToastUtils.mainHandler.post(new ShowToastRunnable(toastView, 1));
        // The record id is sent as a one-element array. CreativeCentreEmptyCallback handles the
        // result.
        ApiClient2.getInstance().markAiWordRecordsCopied(new long[]{activity.dialogues.get(position).getAnswerRecord().getId()}, new CreativeCentreEmptyCallback(activity));
    }

    public void onAnswerClick(int position) {
        // Non-members never reach the detail screen: the method returns right after a VIP page is
        // started.
        if (!CommonUtils.isVipActive()) {
            // vipCompar 1 opens VipActivity; 2 and any other value open VipActivity2.
            switch (MainActivity.vipCompar) {
                case 1:
                    activity.startActivity(VipActivity.class);
                    break;
                case 2:
                default:
                    activity.startActivity(VipActivity2.class);
                    break;
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ai_word", activity.dialogues.get(position).getAnswer());
        activity.startActivity(AnwerDetailsActivity.class, bundle);
    }

    public void onAskAgain(int position) {
        // The question is looked for one row above the answer. For an answer at position 3, row 2
        // is checked.
        int askPosition = position - 1;
        // Position 0 gives -1 and falls through to the toast. So does a row above whose view type
        // is not 106.
        if (askPosition != -1 && activity.dialogues.get(askPosition).getViewType() == 106) {
            activity.binding.editInput.setText(activity.dialogues.get(askPosition).getAsk());
            activity.submitContent();
        } else {
            ToastUtils.showToast("请重新输入想要创作的内容", 1);
        }
    }
}
