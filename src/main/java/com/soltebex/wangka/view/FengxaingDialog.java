/*
 * Pops up a full-width window, inflated from dialog_fengxiang, that offers two tappable images and
 * hands the tapped one to a listener. A tap forwards the view to OnItemClickListener and then
 * dismisses. Every dismissal, by tap or by outside touch, calls setBackgroundAlpha(1), which needs
 * the context to be an Activity.
 */
package com.soltebex.wangka.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.a8.bone.user.R;

public class FengxaingDialog extends PopupWindow implements View.OnClickListener {

    // 弹出框的布局
    private View mView;

    // 点击回调接口
    private OnItemClickListener mListener;

    // 上下文
    private Context mContext;

    public FengxaingDialog(Context context) {

        // 初始化信息
        super(context);
        this.mContext = context;
        // Order matters: setPopupWindow passes mView to setContentView, and mView would still be
        // null if this ran second.
        init(context);
        setPopupWindow();
    }

    /**
     *  设置PopupWindow属性
     */
    private void setPopupWindow() {
        this.setContentView(this.mView);//设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获得焦点
        this.setAnimationStyle(R.style.popwindowUpAnim);//设置动画
        this.setTouchable(true); // 设置popupwindow可点击
        // 且无背景点击无效，此行若无，点击空白处 popupWindow不会消失
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置点在popupWindow外的可点击
        this.setOutsideTouchable(true);
        this.update(); // 刷新状态
        // 设置监听
        this.setOnDismissListener(() -> setBackgroundAlpha(1));
    }

    /**
     * 初始化布局
     * @param context
     */
    private void init(Context context) {
        // 初始化布局
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_fengxiang, null);
        mView.findViewById(R.id.iv_fx0).setOnClickListener(this);
        mView.findViewById(R.id.iv_fx1).setOnClickListener(this);
    }

    /**
     * 设置背景灰色
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the host activity's whole window, so 0.5 fades the screen behind
        // the popup to half and 1 restores it; a context that is not an Activity throws
        // ClassCastException here.
        WindowManager.LayoutParams lp = ((Activity) mContext)
                .getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * 设置点击事件
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 定义接口，并提供接口方法
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped image view; compare its id with iv_fx0 or iv_fx1 to tell the two
         * options apart.
         */
        public void setOnItemClick(View v);
    }

    /**
     * 选项的点击事件，回调后关闭弹窗
     */
    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing and the window stays open; with one, the callback
        // runs before dismiss.
        if (mListener != null) {
            mListener.setOnItemClick(v);
            dismiss();
        }
    }
}
