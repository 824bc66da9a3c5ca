/*
 * Dialog with an image, a confirm button and a close button. The ImageView is a public field and
 * stays null until onViewCreated runs.
 */
package app.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.home.callbacks.VipGateCallback;

import com.zenlano.wordtools.R;

public class ImagePreviewDialog extends BaseDialog {

    public ImageListener listener;

    public ImagePreviewDialog(Context context) {
        super(context);
    }

    public ImageView imageView, closeButton;
    public TextView confirmButton;

    @Override
    public void onViewCreated(View view) {

        imageView = view.findViewById(R.id.dialog_image_image_view);
        confirmButton = view.findViewById(R.id.dialog_image_confirm_button);
        closeButton = view.findViewById(R.id.dialog_close_button);

        confirmButton.setOnClickListener(v -> {
            // Confirm leaves the dialog open, and without a listener it does nothing; only the
            // close button dismisses.
            if (listener != null) {
                ((VipGateCallback)listener).onConfirm();
            }
        });

        closeButton.setOnClickListener(v -> dismiss());
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_preview;
    }
    public interface ImageListener {
        void onConfirm();
    }
}
