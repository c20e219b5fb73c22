/*
 * Bottom-sliding popup with the three dispatch choices and a cancel button, shown after an
 * engineer takes an order. The constructor inflates the layout and wires the four buttons, then
 * configures the window and dims the host Activity at once. A click passes the tapped view to the
 * registered listener and dismisses the popup, and the dismiss listener restores full opacity.
 */
package com.soltebex.order_service.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.a8.bone.user.R;

/**
 * @Description: 运维工程师接单后时的三个处理流程pop
 */
public class OrderAcceptancePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Must be an Activity: setBackgroundAlpha casts it, so any other Context throws
     * ClassCastException.
     */
    private Context mContext;
    private View mView;
    private OnItemClickListener mListener;


    public OrderAcceptancePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        // init must run first, because setPopupWindow installs the view that init inflates.
        init(context);
        setPopupWindow();
    }

    private void setPopupWindow() {

        this.setContentView(this.mView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        // The dimming is applied here at construction time, before the popup is shown.
        this.setBackgroundAlpha(0.7f);//背景半透明
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.popwindowUpAnim);
        // 设置弹出窗体动画效果
        this.setTouchable(true);// 设置弹出窗口可点击
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);// 设置点击弹出窗口区域以外，弹出窗口消失
        this.update();

        // 当PopupWindow消失的时候，背景颜色恢复不透明
        this.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    private void init(Context context) {
        this.mView = LayoutInflater.from(context).inflate(R.layout.popup_window_order_acceptance, null);
        this.mView.findViewById(R.id.tv_internal_dispatch).setOnClickListener(this);
        this.mView.findViewById(R.id.tv_external_dispatch).setOnClickListener(this);
        this.mView.findViewById(R.id.tv_accepted_to_be_sent).setOnClickListener(this);
        this.mView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, so everything behind the popup fades;
        // FLAG_DIM_BEHIND is added on every call and is never cleared here.
        WindowManager.LayoutParams mLayoutParams = ((Activity) mContext).getWindow().getAttributes();
        mLayoutParams.alpha = bgAlpha;
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(mLayoutParams);
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, clicks do nothing and the popup stays open, even on cancel.
        if (mListener != null) {
            mListener.setOnItemClick(view);
            // Dismissing fires the dismiss listener, which sets the window alpha back to 1.
            dismiss();
        }
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }
}
