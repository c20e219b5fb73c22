/*
 * Wraps a PopupWindow configured through the nested builder. The builder writes its settings
 * straight into one CustomPopWindow, create() turns them into the PopupWindow, and each show
 * method dims the host activity's window before showing it. The dismiss listener set in build puts
 * the window alpha back to 1 and then calls the caller's listener, so the dimming is undone
 * however the popup closes. The show methods and getHeight need create() to have run first.
 */
package com.soltebex.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made through PopupWindowBuilder: content view, size, outside touch, and an
 * optional darkening of the activity behind it while it shows.
 */
public class CustomPopWindow {

    private final Context mContext;
    /**
     * Null until create() runs; dissmiss checks for that.
     */
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mOutsideTouchable = true;
    private boolean mBackgroundDark;
    /**
     * Alpha given to the activity window while the popup shows; dismiss puts it back to 1.
     */
    private float mBgDarkAlpha = 0.7f;
    private PopupWindow.OnDismissListener mOnDismissListener;
    /**
     * Set only when darkening happened; the dismiss listener uses it to know whether there is an
     * alpha to restore.
     */
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        // The last argument makes the popup focusable, so it takes key events and back closes it;
        // focus is turned off below when outside touches are disabled.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        // Transparent, so only the content view's own drawing shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        if (!mOutsideTouchable) {
            mPopupWindow.setFocusable(false);
        }
        mPopupWindow.setOnDismissListener(() -> {
            if (mWindow != null) {
                setWindowAlpha(1f);
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        return this;
    }

    private void darkenBackground() {
        // Needs an Activity context to reach its window; with any other context nothing dims, even
        // when dimming is enabled.
        if (mBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
            setWindowAlpha(mBgDarkAlpha);
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        // FLAG_DIM_BEHIND is added both when dimming and when restoring; only the alpha value
        // differs between the two.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(params);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        darkenBackground();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff, int gravity) {
        darkenBackground();
        mPopupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        darkenBackground();
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public int getHeight() {
        return mPopupWindow.getHeight();
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mCustomPopWindow.mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mBackgroundDark = isDark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBgDarkAlpha = darkValue;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mCustomPopWindow.mOnDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
