package com.raltenia.feifei.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One line of text scrolling from the right edge to the left, then starting over (the barrage
 * board).
 */
public class MarqueeView extends View {

    /** Time between two steps, in ms. */
    private static final int FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int speed;
    /** X of the text's left edge. */
    private float offset;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // speed 10 / 50 / 100 moves 1 / 5 / 10 px a step.
            offset -= speed / 10f;
            if (offset < -paint.measureText(text)) {
                offset = getWidth();
            }
            invalidate();
            if (scrolling) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param textSize  text size in px
     * @param textColor "#RRGGBB"
     * @param speed     10 slow, 50 medium, 100 fast
     */
    public void setText(String text, int textSize, String textColor, int speed) {
        this.text = text == null ? "" : text;
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor(textColor));
        this.speed = speed;
        offset = getWidth();
        invalidate();
    }

    public void startScroll() {
        scrolling = true;
        removeCallbacks(step);
        post(step);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(step);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offset = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, offset, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
