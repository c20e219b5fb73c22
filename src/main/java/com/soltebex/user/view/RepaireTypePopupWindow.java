/*
 * Shows a full-width popup of repair-type actions over an Activity. Both constructors inflate
 * popup_window_repaire_type, make this class the click handler for its six text views, and then
 * configure the window. While the popup exists, the host window's alpha is 0.7, and it goes back
 * to 1 on dismiss. A tapped view is handed to the registered OnItemClickListener, which can branch
 * on its id, and then the popup closes. Whether the remote parameter-change entry shows depends on
 * the caller's flag, the isGenTuneParam constructor flag and AppGlobal.isAccept.
 */
package com.soltebex.user.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.a8.bone.user.R;
import com.soltebex.common.common.AppGlobal;

public class RepaireTypePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View mView;
    private RepaireTypePopupWindow.OnItemClickListener mListener;
    /**
     * Set only by the two-argument constructor and false otherwise; while false,
     * setRemoteChangeParamsVisibility always hides the remote-change entry.
     */
    boolean isGenTuneParam;

    public RepaireTypePopupWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        // init must come first, because setPopupWindow passes mView to setContentView and mView
        // stays null until it is inflated.
        init(mContext);
        setPopupWindow();
    }

    public RepaireTypePopupWindow(Context mContext, boolean isGenTuneParam) {
        super(mContext);
        this.mContext = mContext;
        this.isGenTuneParam = isGenTuneParam;
        init(mContext);
        setPopupWindow();
    }


    /**
     * 设置窗口的相关属性
     */
    private void setPopupWindow() {
        this.setContentView(this.mView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        // The host is dimmed when the popup is constructed and again each time it is shown; the
        // dismiss listener below restores full opacity.
        setBackgroundAlpha(0.7f);
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.popwindowUpAnim);// 设置动画
        this.setTouchable(true); // 设置popupwindow可点击
        // A non-null background is what lets outside touches and the back key dismiss a
        // PopupWindow on older Android releases.
        this.setBackgroundDrawable(new BitmapDrawable()); // 设置popupwindow外部可点击
        this.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        update();
        setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        setBackgroundAlpha(0.7f);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setBackgroundAlpha(0.7f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setBackgroundAlpha(0.7f);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void init(Context context) {
        this.mView = LayoutInflater.from(context).inflate(R.layout.popup_window_repaire_type, null);
        // 设置按钮监听
        mView.findViewById(R.id.tv_internal_dispatch).setOnClickListener(this);
        mView.findViewById(R.id.tv_external_dispatch).setOnClickListener(this);
        mView.findViewById(R.id.tv_accepted_to_be_sent).setOnClickListener(this);
        mView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mView.findViewById(R.id.tv_service_tracking).setOnClickListener(this);
        mView.findViewById(R.id.tv_remote_change_params).setOnClickListener(this);
    }


    /**
     * 设置远程修改参数btn是否可见
     *
     * @param paramsVisibility true-可见，false-不可见
     */
    public void setRemoteChangeParamsVisibility(Boolean paramsVisibility) {
        // The argument sets a first state and isGenTuneParam then overrides it. If isGenTuneParam
        // is false, the entry is always hidden. If it is true and AppGlobal.isAccept is true, the
        // entry is shown even for false. If it is true but isAccept is false, the argument's
        // choice stands. For example, (false, isGenTuneParam true, isAccept true) ends VISIBLE. A
        // null argument throws while unboxing.
        if (paramsVisibility) {
            mView.findViewById(R.id.tv_remote_change_params).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.view_remote_change_params).setVisibility(View.VISIBLE);
            if (!isGenTuneParam) {
                mView.findViewById(R.id.tv_remote_change_params).setVisibility(View.GONE);
                mView.findViewById(R.id.view_remote_change_params).setVisibility(View.GONE);
            } else if (isGenTuneParam && AppGlobal.isAccept) {
                mView.findViewById(R.id.tv_remote_change_params).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.view_remote_change_params).setVisibility(View.VISIBLE);
            }
        } else {
            mView.findViewById(R.id.tv_remote_change_params).setVisibility(View.GONE);
            mView.findViewById(R.id.view_remote_change_params).setVisibility(View.GONE);
            if (!isGenTuneParam) {
                mView.findViewById(R.id.tv_remote_change_params).setVisibility(View.GONE);
                mView.findViewById(R.id.view_remote_change_params).setVisibility(View.GONE);
            } else if (isGenTuneParam && AppGlobal.isAccept) {
                mView.findViewById(R.id.tv_remote_change_params).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.view_remote_change_params).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // mContext must be an Activity or this cast throws ClassCastException; the alpha applies
        // to the whole host window, not to the popup.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setOnItemClickListener(RepaireTypePopupWindow.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing and the popup stays open; the listener runs before
        // dismiss, so the host is still dimmed while it runs.
        if (mListener != null) {
            mListener.setOnItemClick(v);
            dismiss();
        }
    }


    public interface OnItemClickListener {
        public void setOnItemClick(View view);
    }

}
