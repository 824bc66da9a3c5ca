// Stand-in for EasyPhotos 3.1.x (com.github.HuanTanSheng:EasyPhotos), not served here:
// com.huantansheng.easyphotos.EasyPhotos.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

public class EasyPhotos {
    /** Intent extra of the album's result: an ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * Starts setting up an album that picks images from the device. The stand-in album has no
     * camera tile and no width filter, so isShowCamera and useWidth change nothing.
     */
    public static Builder.AlbumBuilder createAlbum(Activity activity, boolean isShowCamera,
            boolean useWidth, @NonNull ImageEngine imageEngine) {
        Builder.AlbumBuilder builder = Builder.AlbumBuilder.with(activity);
        Setting.imageEngine = imageEngine;
        return builder;
    }
}
