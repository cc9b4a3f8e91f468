package com.raltenia.feifei.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A text watermark repeated in rows over the whole view, turned by the set angle.
 */
public class WaterMarkView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int alpha = 255;
    private int angle;

    public WaterMarkView(Context context) {
        this(context, null);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(40);
        paint.setColor(Color.WHITE);
    }

    /** The watermark text. */
    public void setParams(String text) {
        this.text = text;
        invalidate();
    }

    /** The text size in px. */
    public void setParams(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    /** The text colour, "#RRGGBB". */
    public void setParamss(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** The angle in degrees, clockwise. */
    public void setParamsAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    /** 0 (clear) to 255 (opaque). */
    public void setParamsAlpha(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    /** Adds no size of its own, so a wrap_content frame wraps the photo alone; then covers the whole frame. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        View frame = (View) getParent();
        super.layout(0, 0, frame.getWidth(), frame.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = paint.getTextSize();
        if (size <= 0 || text.isEmpty()) {
            return;
        }
        paint.setAlpha(alpha);
        float stepX = paint.measureText(text) + size * 2;
        float stepY = size * 3;
        // A square as wide as the view's diagonal still covers the view once turned.
        float d = (float) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        for (float y = (getHeight() - d) / 2; y < (getHeight() + d) / 2; y += stepY) {
            for (float x = (getWidth() - d) / 2; x < (getWidth() + d) / 2; x += stepX) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }
}
