/*
 * Popup that shows an order's tracking history as a vertical timeline. The constructor stores the
 * record list, then init inflates one row per OrderProcessBean into the TimelineLayout. Each row
 * shows the person name plus the content, and the submit time converted from the server's
 * /Date(millis)/ form. Only the close view is wired, and its click is passed on to the listener.
 */
package com.soltebex.order_service.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.order_service.bean.OrderProcessBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Description: 订单跟踪记录pop
 */
public class OrderTrackingPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private OnItemClickListener mListener;
    private List<OrderProcessBean> mList;

    public OrderTrackingPopupWindow(List<OrderProcessBean> orderTrackingStatusBeanList, Context context) {
        super(context);
        // Must be assigned before init, which iterates over it; a null list throws there.
        mList = orderTrackingStatusBeanList;
        this.mContext = context;
        init(context);
        setPopupWindow();
    }

    private void setPopupWindow() {

        this.setContentView(this.mView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.popwindowUpAnim);
        // 设置弹出窗体动画效果
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setOnDismissListener(() -> {

        });
    }

    private void init(Context context) {
        this.mView = LayoutInflater.from(context).inflate(R.layout.popup_window_order_tracking, null);
        TimelineLayout ll_time_line = (TimelineLayout) mView.findViewById(R.id.timeline_layout);
        String time;
        // Rows are added in list order, so the list order is the timeline order; an empty list
        // leaves the timeline empty.
        for (int i = 0; i < mList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_timeline, ll_time_line, false);
            TextView tv_person_action = (TextView) view.findViewById(R.id.tv_action);
            String action_time = mList.get(i).getContent();
            // Name and content are joined with no separator.
            tv_person_action.setText(mList.get(i).getPersonName()+action_time);
            
            TextView textView_time = (TextView) view.findViewById(R.id.tv_action_time);
            //"/Date(1571384280000)/"-->1571384280000
            SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Strips the wrapper down to bare digits; any other text left inside, such as a
            // time-zone offset, makes Long.valueOf throw NumberFormatException.
            String replace = mList.get(i).getSubmitTime().replace("/Date(", "").replace(")/", "");
            long lcc = Long.valueOf(replace);
            // long 转string
            time = format.format(new Date(lcc));
            textView_time.setText(time);
            
            ll_time_line.addView(view);
        }

        // Only the close view is clickable, and onClick does not dismiss, so the listener must
        // call dismiss itself.
        this.mView.findViewById(R.id.tv_close).setOnClickListener(this);
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            mListener.setOnItemClick(view);
        }
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Unlike the acceptance popup, this adds no FLAG_DIM_BEHIND and is never called by this
        // class; whoever dims the window must also restore its alpha.
        WindowManager.LayoutParams mLayoutParams = ((Activity) mContext).getWindow().getAttributes();
        mLayoutParams.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(mLayoutParams);
    }
}
