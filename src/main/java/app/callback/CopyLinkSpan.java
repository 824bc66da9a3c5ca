/*
 * A clickable text span that copies a fixed link to the clipboard and shows a toast. The
 * constructor keeps no reference to the activity.
 */
package app.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;

import app.display.ToastUtils;

import com.zenlano.wordtools.ui.activity.DesktopActivity;

public class CopyLinkSpan extends ClickableSpan {

    public CopyLinkSpan(DesktopActivity desktopActivity) {
    }

    @Override
    public void onClick(@NonNull View widget) {
        ClipboardUtils.copyText("http://files.example/page/index.html");
        ToastUtils.showToast("复制成功", 1);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#215AD9"));
        // A bgColor of 0 is fully transparent, so no highlight is drawn behind the text, which is
        // blue and not underlined.
        ds.bgColor = 0;
        ds.setUnderlineText(false);
    }
}
