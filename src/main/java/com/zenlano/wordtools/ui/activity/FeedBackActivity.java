/*
 * Collects a required problem description and a second optional field, and posts both through
 * ApiClient. While the description is typed, a live character count is shown. The screen closes
 * only when the server reports that the feedback was saved.
 */
package com.zenlano.wordtools.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import app.net.ApiClient;
import app.net.ApiCallback;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.BaseResponseBean;
import com.zenlano.wordtools.bean.FeedBackBean;
import com.zenlano.wordtools.databinding.ActivityFeedbackBinding;

import retrofit2.Call;
import retrofit2.Response;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.white, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public void initView() {
        binding.contactInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Shows the current length over 300; this watcher only displays the count and does
                // not cut the text.
                binding.feedbackLabel.setText((editable.length()) + "/300");
            }
        });

        binding.feedbackImage.setOnClickListener(v -> finish());
        binding.submitButton.setOnClickListener(v -> {
            // Text is trimmed first, so input made only of spaces counts as empty and is rejected
            // with a toast.
            String contact = binding.contactInput.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入您要反馈的问题描述");
                return;
            }

            // May be empty; it is sent as is, with no check.
            String wechatNo = binding.feedbackInput.getText().toString().trim();
            submitFeedback(contact, wechatNo);
        });
    }

    public final void submitFeedback(String contact, String wechatNo) {
        ApiCallback<BaseResponseBean<FeedBackBean>> callback = new ApiCallback<BaseResponseBean<FeedBackBean>>() {
            @Override
            public void onSuccess(Call<BaseResponseBean<FeedBackBean>> call, Response<BaseResponseBean<FeedBackBean>> response) {
                // Closes only when the body, its data and save_result are all present and true;
                // otherwise the screen stays open with no message, as it also does on business
                // errors and failures.
                if (response.body() != null && response.body().getData() != null) {
                    FeedBackBean feedbackResult = response.body().getData();
                    if (feedbackResult.isSave_result()) {
                        ToastUtils.showToast("提交成功", Toast.LENGTH_SHORT);
                        finish();
                    }
                }
            }

            @Override
            public void onBusinessError(Call<BaseResponseBean<FeedBackBean>> call, Response<BaseResponseBean<FeedBackBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        };
        Call call = ApiClient.getInstance().getApiService().submitFeedback(contact, wechatNo);
        ApiClient.getInstance().enqueue(callback, call, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
