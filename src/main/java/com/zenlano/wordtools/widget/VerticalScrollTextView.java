package com.zenlano.wordtools.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice bar that shows its texts in turn. Message 2 to handler starts the turns,
 * message 1 stops them.
 */
public class VerticalScrollTextView extends AppCompatTextView {
    public interface ViewCallback {
    }

    public final List<String> textList = new ArrayList<>();
    public int index;
    public ViewCallback callback;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                removeMessages(2);
            } else if (msg.what == 2 && !textList.isEmpty()) {
                setText(textList.get(index++ % textList.size()));
                sendEmptyMessageDelayed(2, 3000);
            }
        }
    };

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(List<String> texts) {
        textList.clear();
        if (texts != null) {
            textList.addAll(texts);
        }
        index = 0;
    }

    public void setViewCallback(ViewCallback callback) {
        this.callback = callback;
    }
}
