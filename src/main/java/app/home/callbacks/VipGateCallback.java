/*
 * Decides what confirming a template preview does: load the template by id and close the dialog,
 * open login, or open a VIP screen. The fragment's helper must still hold the open preview dialog
 * when onConfirm runs, because it is dismissed through that field.
 */
package app.home.callbacks;

import app.util.CommonUtils;
import app.common.AppUtils;
import app.ui.widget.dialog.ImagePreviewDialog;

import com.zenlano.wordtools.bean.TemplatesBean;
import com.zenlano.wordtools.bean.UserBean;
import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.MainActivity;
import com.zenlano.wordtools.ui.activity.VipActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;
import com.zenlano.wordtools.ui.fragment.ShamHomeFragment;

/**
 * VIP权限验证回调处理类
 */
public class VipGateCallback implements ImagePreviewDialog.ImageListener {
    private final ShamHomeFragment fragment;
    private final TemplatesBean bean;
    
    public VipGateCallback(ShamHomeFragment fragment, TemplatesBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }
    
    @Override
    public void onConfirm() {
        boolean vip;
        // On xiaomi, huawei or honor devices, a non-zero vip_state in versionControl grants
        // loading directly. Other brands, or a null versionControl, go on to the login and
        // membership checks.
        if (AppUtils.isBrand("xiaomi") || AppUtils.isBrand("huawei") || AppUtils.isBrand("honor")) {
            vip = CommonUtils.versionControl != null && CommonUtils.versionControl.getVip_state() != 0;
        } else {
            vip = false;
        }
        
        if (vip) {
            ShamHomeFragment.loadTemplates(fragment, bean.getId());
            fragment.helper.dismiss();
            return;
        }
        if (!CommonUtils.isWechatLoggedIn()) {
            fragment.startActivity(LoginActivity.class);
            return;
        }
        // 检查用户是否是VIP用户
        UserBean userBean = CommonUtils.currentUser;
        // A null user or a non-zero expiry time counts as a member and loads the template. For the
        // rest, vipCompar equal to 1 picks VipActivity and any other value picks VipActivity2.
        if (userBean != null && userBean.getVip_expire_time() == 0) {
            // 非VIP用户，跳转VIP页面
            if (MainActivity.vipCompar == 1) {
                fragment.startActivity(VipActivity.class);
            } else {
                fragment.startActivity(VipActivity2.class);
            }
        } else {
            // 否则直接加载模板
            ShamHomeFragment.loadTemplates(fragment, bean.getId());
            fragment.helper.dismiss();
        }
    }
}
