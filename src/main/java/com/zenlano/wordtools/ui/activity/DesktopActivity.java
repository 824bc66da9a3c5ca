/*
 * Shows the desktop-mode page. The title holds a web address, a copy icon drawn by an image span
 * and a CopyLinkSpan, and the icon image copies the same address to the clipboard and confirms
 * with a toast.
 */
package com.zenlano.wordtools.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ClipboardUtils;
import app.callback.CopyLinkSpan;
import app.display.StatusBarHelper;
import app.display.ToastUtils;

import com.zenlano.wordtools.BaseActivity;
import com.zenlano.wordtools.R;
import com.zenlano.wordtools.databinding.ActivityDesktopBinding;

/**
 * Describe:桌面模式
 */
public class DesktopActivity extends BaseActivity<ActivityDesktopBinding> implements View.OnClickListener {
    @Override
    public void initPresenter() {
        StatusBarHelper.setTranslucentStatusBar(this, R.color.color_bg, true);
        StatusBarHelper.applyStatusBarStyle(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_desktop;
    }


    @Override
    public void initView() {
        // LinkMovementMethod is what lets the CopyLinkSpan in the title receive taps.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        String link = "网址：http://office-web-portal.example/page/index.html  ";
        // The trailing space is the character that the icon span at the end replaces.
        String clickText = link + "点击复制 ";
        SpannableStringBuilder builder = new SpannableStringBuilder(clickText);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_copy);
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable,ImageSpan.ALIGN_BOTTOM);
        ImageSpan imageSpan2 = new ImageSpan(this,R.mipmap.icon_copy,ImageSpan.ALIGN_BOTTOM);
        // The span covers only the final character, the space after "点击复制", so the icon is drawn
        // in its place.
        builder.setSpan(imageSpan2,builder.length()-1,builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        CopyLinkSpan linkSpan = new CopyLinkSpan(this);
        // These are fixed character indices into clickText, so changing the link string moves the
        // characters the span covers.
        builder.setSpan(linkSpan,53,58,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(builder);
        binding.iconImage.setOnClickListener(this);
        binding.firstImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.first_image) {
            //返回
            finish();
        }else if (v.getId() == R.id.icon_image){
            // This is the same address shown in the title text, so the two strings have to be
            // edited together.
            ClipboardUtils.copyText("http://office-web-portal.example/page/index.html");
            ToastUtils.showToast("复制成功", Toast.LENGTH_LONG);
        }
    }
}
