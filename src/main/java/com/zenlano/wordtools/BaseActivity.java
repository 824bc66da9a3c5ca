package com.zenlano.wordtools;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.dialog.LoadingDialog;
import app.util.CommonUtils;

import com.zenlano.wordtools.ui.activity.LoginActivity;
import com.zenlano.wordtools.ui.activity.VipActivity2;

/**
 * Base of the app's screens: binds getLayoutId() as the content view, then runs initPresenter()
 * and initView(). Holds the shared loading dialog and the start helpers.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    public VB binding;
    public LoadingDialog mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initPresenter();
        initView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /** Closes the loading dialog that led here, so that going back finds no spinner. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        dismissLoading();
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens cls only for a logged-in VIP user; otherwise the login screen, then the VIP screen.
     */
    public void startActivityCheckVip(Class<?> cls, Bundle bundle) {
        if (!CommonUtils.isWechatLoggedIn()) {
            startActivity(LoginActivity.class);
        } else if (!CommonUtils.isVipActive()) {
            startActivity(VipActivity2.class);
        } else {
            startActivity(cls, bundle);
        }
    }

    public void showLoading(int resId) {
        showLoading(getString(resId));
    }

    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}
