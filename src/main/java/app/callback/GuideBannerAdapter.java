/*
 * Banner image adapter for the guide screen: each data item is an Integer drawable resource ID
 * that Glide loads into the holder's ImageView; the activity argument is not kept.
 */
package app.callback;

import com.bumptech.glide.Glide;

import com.zenlano.wordtools.ui.activity.GuideActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 引导页 Banner 适配器：把图片资源 ID 加载到 holder 的 ImageView。
 */
public class GuideBannerAdapter extends BannerImageAdapter {
    public GuideBannerAdapter(GuideActivity activity, List data) {
        super(data);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // The casts require every data item to be an Integer resource ID; any other type throws
        // ClassCastException.
        loadImage((BannerImageHolder) holder, (Integer) data);
    }

    public void loadImage(BannerImageHolder holder, Integer resId) {
        Glide.with(holder.itemView).load(resId).into(holder.imageView);
    }
}
