// Stand-in for EasyPhotos 3.1.x (com.github.HuanTanSheng:EasyPhotos), not served here:
// com.huantansheng.easyphotos.Builder.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.lang.ref.WeakReference;

public class Builder {
    /** Sets the album's options, then opens it for a result. */
    public static class AlbumBuilder {
        private final WeakReference<Activity> mActivity;

        private AlbumBuilder(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        static AlbumBuilder with(Activity activity) {
            Setting.clear();
            return new AlbumBuilder(activity);
        }

        public AlbumBuilder setCount(int selectorMaxCount) {
            Setting.count = selectorMaxCount;
            return this;
        }

        /** Opens the album; the picked photos come back under EasyPhotos.RESULT_PHOTOS. */
        public void start(int requestCode) {
            Activity activity = mActivity.get();
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class),
                        requestCode);
            }
        }
    }
}
