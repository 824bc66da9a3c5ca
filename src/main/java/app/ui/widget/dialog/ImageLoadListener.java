/*
 * Glide request listener for ImagePreviewDialog that hides the owner's loading indicator when an
 * image load ends, whether it fails or succeeds.
 */
package app.ui.widget.dialog;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenlano.wordtools.BaseActivity;

public class ImageLoadListener implements RequestListener {
    public final ImagePreviewDialog owner;

    public ImageLoadListener(ImagePreviewDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        ((BaseActivity) owner.context).dismissLoading();
        // Returning false leaves Glide to its default failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // owner.context must be a BaseActivity, or the cast throws ClassCastException. The loading
        // indicator is dismissed on both success and failure.
        Bitmap bitmap = (Bitmap) resource;
        ((BaseActivity) owner.context).dismissLoading();
        // Returning false lets Glide still deliver the resource to the target, so the image is
        // shown as usual.
        return false;
    }
}
