// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): a header that draws a drop while the layout refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class WaterDropHeader extends View implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;

    public WaterDropHeader(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
        height = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws one fixed gray circle; the library's header animates a drop that stretches as the
        // pull grows.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getHeight() / 4f, paint);
    }

    @Override
    public View getView() {
        return this;
    }
}
