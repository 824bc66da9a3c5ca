/*
 * Serializable holder for a list of TopImageListBean entries; the list is null until set and is
 * handed out by reference.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {
    public List<TopImageListBean> top_images;

    public List<TopImageListBean> getTop_images() {
        return top_images;
    }

    public void setTop_images(List<TopImageListBean> top_images) {
        this.top_images = top_images;
    }
}
