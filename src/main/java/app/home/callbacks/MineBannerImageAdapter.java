package app.home.callbacks;

import c.f.a.b;
import c.f.a.h_2;
import c.f.a.m.s.c.i;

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
        // Banner data items must be Integer values. Any other type throws ClassCastException here.
        loadImage((BannerImageHolder) holder, (Integer) data);
    }

    /**
     * The image is transformed with i and then RoundedBitmapTransform(8) before it reaches
     * imageView.
     */
    public void loadImage(BannerImageHolder holder, Integer data) {
        ((h_2) b.g(holder.itemView).m(data).t(new i(), new RoundedBitmapTransform(8))).z(holder.imageView);
    }
}
