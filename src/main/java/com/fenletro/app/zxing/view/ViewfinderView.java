/*
 * Draws the scan overlay around a square centred in the view, sized three fifths of its shorter
 * side.
 */
package com.fenletro.app.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens everything but a centred square and outlines the square
 * the code should be held in.
 */
public final class ViewfinderView extends View {

    private final Paint paint = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080 by 1920 view gives side 648, left 216 and top 636.
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        paint.setStyle(Paint.Style.FILL);
        // Black at alpha 0x60 of 0xff, so the preview stays visible through the shade.
        paint.setColor(0x60000000);
        // Four bands, above, left of, right of and below the square, shade everything except the
        // square itself.
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, top, left, top + side, paint);
        canvas.drawRect(left + side, top, width, top + side, paint);
        canvas.drawRect(0, top + side, width, height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
        canvas.drawRect(left, top, left + side, top + side, paint);
    }

    public void drawViewfinder() {
        invalidate();
    }
}
