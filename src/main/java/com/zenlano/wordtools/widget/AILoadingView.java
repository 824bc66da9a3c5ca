package com.zenlano.wordtools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Three dots whose colours LoadingColorTask rotates on every timer tick (the "AI is writing" row
 * of DialogueAdapter). stop() ends the timer.
 */
public class AILoadingView extends View {
    public int colorState = 1;
    public int firstColor = Color.parseColor("#FF5700");
    public int secondColor = Color.parseColor("#FF9A66");
    public int thirdColor = Color.parseColor("#FFD6C2");
    public final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thirdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Timer timer;
    public TimerTask timerTask;

    public AILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstPaint.setColor(firstColor);
        secondPaint.setColor(secondColor);
        thirdPaint.setColor(thirdColor);
    }

    public void stop() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth() / 6f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        canvas.drawCircle(getWidth() / 6f, cy, radius, firstPaint);
        canvas.drawCircle(getWidth() / 2f, cy, radius, secondPaint);
        canvas.drawCircle(getWidth() * 5 / 6f, cy, radius, thirdPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
