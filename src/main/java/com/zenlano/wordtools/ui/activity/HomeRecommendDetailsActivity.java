/*
 * Shows a recommended question and its answer, taken from the serialized "data" intent extra, and
 * lets the user pass that question on to CreativeCentreActivity with isProduce set.
 */
package com.zenlano.wordtools.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.CommonUtils;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.AIWordRecordBean;
import com.zenlano.wordtools.databinding.ActivityHomeRecommendDetailsBinding;

public class HomeRecommendDetailsActivity extends BaseActivity<ActivityHomeRecommendDetailsBinding> {


    public AIWordRecordBean record;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_recommend_details;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.bg_home, true);
        StatusBarHelper.applyStatusBarStyle(this);
        // initView dereferences record without a null check, so whoever starts this activity must
        // supply the "data" extra.
        record = (AIWordRecordBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        binding.titleLabel.setText(record.getAsk());
        binding.firstButton.setText(CommonUtils.trimNewlines(record.getAnswer()));


        // 返回
        binding.imageView.setOnClickListener(v -> {
            finish();
        });

        binding.secondButton.setOnClickListener(v -> {
            // The checks run in order: an empty question stops with a toast, then a user for whom
            // isWechatLoggedIn is false is sent to LoginActivity, and only then is the question
            // forwarded.
            if(TextUtils.isEmpty(record.getAsk())) {
                ToastUtils.showLong("内容不能为空");
                return;
            }
            if (!CommonUtils.isWechatLoggedIn()) {
                startActivity(LoginActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isProduce", true);
            bundle.putString("ask", record.getAsk());
            startActivity(CreativeCentreActivity.class, bundle);
        });

    }


}
