/*
 * Draws a compass face that turns with each heading passed to updateDirection. onDraw rotates the
 * whole canvas first, then paints the ring, ticks, letters and needle in that rotated frame.
 */
package com.raltenia.feifei.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A compass dial (ring, ticks every 30 degrees, N/E/S/W, a red north needle) that turns so its
 * N points north.
 */
public class CompassView extends View {

    private static final String[] POINTS = {"N", "E", "S", "W"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float direction;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param degrees the heading the phone points to, clockwise from north
     */
    public void updateDirection(float degrees) {
        direction = degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        canvas.save();
        // Turning by minus the heading keeps the dial's N on true north: at heading 90 the dial
        // turns 90 degrees counter-clockwise, so N sits at the left.
        canvas.rotate(-direction, cx, cy);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 40);
        canvas.drawCircle(cx, cy, r, paint);
        // Twelve 30-degree turns add up to 360, so the canvas ends where it began before the
        // letters are drawn. The four 90-degree turns below do the same before the needle is
        // drawn.
        for (int a = 0; a < 360; a += 30) {
            canvas.drawLine(cx, cy - r, cx, cy - r * 0.9f, paint);
            canvas.rotate(30, cx, cy);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        for (String point : POINTS) {
            canvas.drawText(point, cx, cy - r * 0.65f, paint);
            canvas.rotate(90, cx, cy);
        }
        paint.setColor(Color.RED);
        canvas.drawRect(cx - r / 30, cy - r * 0.55f, cx + r / 30, cy, paint);
        // restore undoes the heading rotation saved at the start, so later drawing is not turned.
        canvas.restore();
    }
}
