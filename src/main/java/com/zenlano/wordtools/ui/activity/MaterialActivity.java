/*
 * Hosts the material screen. It requests material categories through ApiClient2 with a
 * MaterialCategoriesCallback, builds a loading overlay over the linear layout, and offers a search
 * entry and a VIP button. It registers with EventBus in initPresenter and unregisters in
 * onDestroy. In between, the event handler shows or hides the VIP button when the user is
 * refreshed or logs out. The search entry chooses which search mode to open from a stored flag and
 * the install channel.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import app.net.ApiClient2;
import app.display.StatusBarHelper;
import com.base.core.widget.loading.overlay.LoadingOverlay;
import app.util.CommonUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.EventBusMessageEvent;
import com.zenlano.wordtools.bean.MaterialCategoriesBean;
import com.zenlano.wordtools.databinding.ActivityMaterialBinding;
import com.zenlano.wordtools.ui.adapter.NotDestroyViewPagerAdapter;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialActivity extends BaseActivity<ActivityMaterialBinding> {

    public LoadingOverlay statusView;

    /**
     * Default MMKV store; it is read here for the ab_new_creation flag.
     */
    public MMKV mmkvStorage;

    public List<MaterialCategoriesBean> categories;

    public NotDestroyViewPagerAdapter pagerAdapter;

    // Rounded orange background
    public static Drawable getSelectedDrawable(MaterialActivity activity) {
        // The 17 dp corner radius is converted to pixels each time a drawable is built.
        return new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(17.0F)).setSolidColor(Color.parseColor("#FF5700"))
                .build();
    }

    // Rounded white background with a light grey outline
    public static Drawable getUnselectedDrawable(MaterialActivity activity) {
        return new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(17.0F)).setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(0.5F))
                .setStrokeColor(Color.parseColor("#ECEBE9"))
                .build();
    }

    /**
     * Static accessor that returns the view binding typed as Object.
     */
    public static Object getBinding(MaterialActivity activity) {
        return activity.binding;
    }

    /**
     * Runs on the main thread because it changes view visibility. EVENT_REFRESH_USER hides the VIP
     * button for VIP users and shows it for others; EVENT_LOGIN_OUT always shows it; null, empty
     * or other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", bean.getmMessage())) {
                binding.rightImage.setVisibility(CommonUtils.isVip() ? View.GONE : View.VISIBLE);
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", bean.getmMessage())) {
                binding.rightImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.theme_color, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // The check keeps a repeated initPresenter call from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mmkvStorage = MMKV.defaultMMKV();

        LoadingOverlay.Builder builder = new LoadingOverlay.Builder(binding.linearLayout);
        builder.layoutResId = R.layout.layout_loading_status;
        builder.angle = 20;
        builder.duration = 1000;
        builder.setColor(R.color.white);
        statusView = builder.build();

        // The categories request starts here; its result goes to a MaterialCategoriesCallback that
        // holds this activity.
        ApiClient2.getInstance().getDemoFileResourceCategories(new MaterialCategoriesCallback(this));
    }

    @Override
    public void initView() {
        // The title shows MainActivity's static hotSearch text when it is set; otherwise the
        // layout's own title stays.
        if (!TextUtils.isEmpty(MainActivity.hotSearch)) {
            binding.titleText.setText(MainActivity.hotSearch);
        }

        binding.leftImage.setOnClickListener(v -> {
            finish();
        });
        binding.rightImage.setVisibility(CommonUtils.isVip() ? View.GONE : View.VISIBLE);

        binding.blLinearLayout.setOnClickListener(v -> {
            // Rapid repeat taps are dropped.
            if (CommonUtils.isFastClick()) return;
            // 0 方式一    1 方式二
            int isNew = mmkvStorage.decodeInt("ab_new_creation", 0);
            // index is 1 on the toutiao and huawei channels; on other channels it is 2 when the
            // stored value is non-zero, e.g. a stored 1 gives 2 and the default 0 gives 1.
            int index = 1;
            if (!CommonUtils.isChannel("toutiao") && !CommonUtils.isChannel("huawei")) {
                if (isNew != 0) {
                    index = 2;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            startActivity(SearchActivity.class, bundle);
        });

        binding.rightImage.setOnClickListener(v -> {
            // A MainActivity.vipCompar of 1 opens VipActivity; any other value opens VipActivity2.
            if (MainActivity.vipCompar == 1) {
                startActivity(VipActivity.class);
            } else {
                startActivity(VipActivity2.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initPresenter, so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material;
    }
}
