// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): an icon, given as a drawable resource or a view and drawn into a bitmap when asked.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptor {
    final int resourceId;
    final View view;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public Bitmap getBitmap() {
        if (bitmap == null) {
            if (view != null) {
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
            } else {
                Drawable drawable = SDKInitializer.getContext().getResources().getDrawable(resourceId);
                bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.draw(new Canvas(bitmap));
            }
        }
        return bitmap;
    }
}
