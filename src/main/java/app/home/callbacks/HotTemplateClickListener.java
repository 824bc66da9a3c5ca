/*
 * Routes taps on the hot-template list. Position 0 opens a guide dialog, the last position calls
 * switchFragment(2) on a hosting MainActivity, and other positions open an image preview of the
 * matching template. For users whose VIP expiry time is 0, an analytics event is sent before usage
 * is reported. The preview dialog is kept in the fragment's helper field. Its large image loads
 * through Glide while a loading indicator shows, and a VipGateCallback bound to the chosen
 * template becomes the dialog's listener.
 */
package app.home.callbacks;

import android.content.Context;

import app.common.AppUtils;
import app.ui.widget.dialog.GuideDialog;
import app.ui.widget.dialog.ImageLoadListener;
import app.ui.widget.dialog.ImagePreviewDialog;
import app.util.CommonUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.adapter.HotTemplatesAdapter;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import com.bumptech.glide.Glide;

/**
 * 热门模板项点击事件监听器
 */
public class HotTemplateClickListener implements HotTemplatesAdapter.OnItemClickListener {
    private final ShamHomeFragment fragment;
    
    public HotTemplateClickListener(ShamHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHotTemplateClick(int position) {
        if (position == 0) {
            new GuideDialog(fragment.mContext).show();
            return;
        }
        // If the host is not a MainActivity, the last position falls through and is handled like
        // any other template preview.
        if (position == fragment.templates.size() - 1) {
            if (fragment.getActivity() instanceof MainActivity) {
                if (fragment.getActivity() instanceof MainActivity) {
                    ((MainActivity) fragment.getActivity()).switchFragment(2);
                }
                return;
            }
        }
        UserBean userBean = CommonUtils.currentUser;
        if (userBean != null && userBean.getVip_expire_time() == 0) {
            HashMap vipTemplate = AppUtils.mapOf("template", "首页热门模板点击");
            MobclickAgent.onEventObject(fragment.mContext, "Home.HotTemplate.CK", vipTemplate);
        }
        fragment.reportUsage();
        // 第一项是引导，模板下标需减一
        int index = position - 1;
        if (index >= 0) {
            if (fragment.helper != null) {
                fragment.helper = null;
            }
            (fragment.helper = new ImagePreviewDialog(fragment.getActivity())).show();
            // The guide occupies position 0, so position 3, for example, reads item 2 of
            // hotTemplates rather than of the templates list used for the bounds check.
            TemplatesBean bean = fragment.hotTemplates.getTemplates().get(index);
            ImagePreviewDialog dialog = fragment.helper;
            String bigImage = bean.getBig_image();
            if (dialog.imageView != null) {
                Context context = dialog.context;
                if (context != null && context instanceof BaseActivity) {
                    ((BaseActivity) context).showLoading("");
                    // 加载模板大图，并监听加载结果
                    ImageLoadListener loadListener = new ImageLoadListener(dialog);
                    Glide.with(dialog.context).asBitmap().load(bigImage).listener(loadListener).into(dialog.imageView);
                }
            }
            fragment.helper.listener = new VipGateCallback(fragment, bean);
        }
    }
}
