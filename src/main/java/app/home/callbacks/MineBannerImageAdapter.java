/*
 * Binds banner pages whose data items are Integers, which Glide loads as resource ids. Each image
 * is center-cropped and then given rounded corners of 8.
 */
package app.home.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.RoundedBitmapTransform;

import com.zenlano.wordtools.ui.fragment.MineFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class MineBannerImageAdapter extends BannerImageAdapter {
    public MineBannerImageAdapter(MineFragment fragment, List data) {
        super(data);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Every data item must be an Integer, or this cast throws ClassCastException.
        loadImage((BannerImageHolder) holder, (Integer) data);
    }

    public void loadImage(BannerImageHolder holder, Integer data) {
        // The transforms apply in order: the crop fills the view first, then the corners are
        // rounded.
        Glide.with(holder.itemView).load(data).transform(new CenterCrop(), new RoundedBitmapTransform(8)).into(holder.imageView);
    }
}
