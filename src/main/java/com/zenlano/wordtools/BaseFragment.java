package com.zenlano.wordtools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.widget.dialog.LoadingDialog;
import app.util.CommonUtils;

import com.zenlano.wordtools.ui.activity.LoginActivity;

/**
 * Base of the app's fragments: inflates getLayoutResource() through data binding, then runs
 * initPresenter() and initView(). Holds the shared loading dialog and the start helpers.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {
    public VB mDataBinding;
    public Context mContext;
    public View rootView;
    public LoadingDialog mLoadingDialog;

    public abstract int getLayoutResource();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        rootView = mDataBinding.getRoot();
        initPresenter();
        initView();
        return rootView;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, (Bundle) null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Passes a document type code (1001 Word, 1002 PDF, 1003 Excel ...) as "document_type".
     */
    public void startActivity(Class<?> cls, int documentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("document_type", documentType);
        startActivity(cls, bundle);
    }

    /**
     * With checkLogin, a logged-out user gets the login screen instead of cls.
     */
    public void startActivity(Class<?> cls, Bundle bundle, boolean checkLogin) {
        if (checkLogin && !CommonUtils.isWechatLoggedIn()) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(cls, bundle);
        }
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    public void startActivityByCheckLogin(Class<?> cls) {
        startActivity(cls, null, true);
    }

    public void showLoading(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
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
}
