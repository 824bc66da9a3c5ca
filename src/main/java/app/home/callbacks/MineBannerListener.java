/*
 * Routes banner taps by page index. Page 0 opens DesktopActivity, and pages 1 and 2 call
 * openDownloadApp with 1001 and 1002. Any other index does nothing.
 */
package app.home.callbacks;

import com.zenlano.wordtools.ui.activity.DesktopActivity;
import com.zenlano.wordtools.ui.fragment.MineFragment;
import com.youth.banner.listener.OnBannerListener;

public class MineBannerListener implements OnBannerListener {
    public final MineFragment fragment;

    public MineBannerListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The cases depend on the banner page order, so adding or reordering pages means changing
        // this switch too.
        switch (position) {
            case 0:
                fragment.startActivity(DesktopActivity.class);
                break;
            case 1:
                MineFragment.openDownloadApp(fragment, 1001);
                break;
            case 2:
                MineFragment.openDownloadApp(fragment, 1002);
                break;
        }
    }
}
