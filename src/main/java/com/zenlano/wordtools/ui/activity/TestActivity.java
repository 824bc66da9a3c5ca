/*
 * Activity that loads a MyExcelBean's edit URL into an X5WebView, with the bean and title read
 * from the launching intent. initView dereferences excelBean, so it needs initPresenter to have
 * run with an intent carrying the "excel" extra or it throws a NullPointerException. Activity
 * results and key presses are forwarded to the web view.
 */
package com.zenlano.wordtools.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.bean.MyExcelBean;
import com.zenlano.wordtools.databinding.ActivityTestBinding;

public class TestActivity extends BaseActivity<ActivityTestBinding> {

    public String title = "";
    public MyExcelBean excelBean;
    public boolean backKeyEnabled = true;

    @Override
    public void initPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, which leaves excelBean
            // null.
            excelBean = (MyExcelBean) intent.getSerializableExtra("excel");
            title = intent.getStringExtra("title");
            intent.getBooleanExtra("blank", false);
            intent.getIntExtra("editPosition", 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        binding.webView.loadUrl(excelBean.getEdit_url());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.webView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to web history first; when the web view declines, or backKeyEnabled is
        // false, the superclass handling runs.
        if (backKeyEnabled && binding.webView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
