// Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview API): one button of a row's menu.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
    private final Context context;
    private Drawable background;
    private int width;
    private int icon;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Only the resource id is kept, where the library loads the Drawable and returns it from
     * getIcon.
     */
    public void setIcon(int resId) {
        icon = resId;
    }

    public int getIcon() {
        return icon;
    }
}
