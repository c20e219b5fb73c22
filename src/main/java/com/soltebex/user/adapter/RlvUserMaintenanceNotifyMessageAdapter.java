/*
 * Lists user-side maintenance reminder messages: each row gets a number, its content, the next
 * reminder date and the next reminder hour. Rows are inflated from the parent's context. Each list
 * element is cast to MaintenanceNotifyMessageListBean during binding. A tap on a row passes that
 * row's bound position to the listener set through setOnItemDeleteClickListener, if one is set.
 */
package com.soltebex.user.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.LogUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.MaintenanceNotifyMessageListBean;

import java.util.List;

/**
 * desc:用户侧保养提醒消息通知
 */

public class RlvUserMaintenanceNotifyMessageAdapter<T> extends RecyclerView.Adapter<RlvUserMaintenanceNotifyMessageAdapter<T>.ViewHolder> {
    private static final String TAG = "RlvManagerMaintenanceNotifyMessageAdapter";
    private Context mContext;
    private List<T> mList;
    private int type;
    private boolean isOnlyShow = false;


    /**
     * The list is stored by reference, so changes to it appear only after the caller notifies the
     * adapter.
     */
    public RlvUserMaintenanceNotifyMessageAdapter(Context context, List<T> list, int type) {
        mContext = context;
        mList = list;
        this.type = type;
    }

    public void setIsShow(boolean flag){
        this.isOnlyShow = flag;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notify_content)
        TextView tvNotifyContent;
        @BindView(R.id.tv_next_notify_time)
        TextView tvNextNotifyTime;
        @BindView(R.id.tv_next_remind_hour)
        TextView tvNextRemindHour;
        @BindView(R.id.tv_item_number)
        TextView tvItemNumber;

        /**
         * The same view as itemView, exposed through getView.
         */
        View view;

        public View getView() {
            return view;
        }

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RlvUserMaintenanceNotifyMessageAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_maintenance_notify_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RlvUserMaintenanceNotifyMessageAdapter<T>.ViewHolder holder, final int position) {
        LogUtils.i(TAG, "======onBindViewHolder===position==" + position);
        // Elements must be MaintenanceNotifyMessageListBean instances, or this cast throws
        // ClassCastException.
        MaintenanceNotifyMessageListBean maintenanceNotifyMessageListBean = (MaintenanceNotifyMessageListBean) mList.get(position);
        if (maintenanceNotifyMessageListBean != null) {
            // Numbering is 1-based: position 0 shows "1、" and position 4 shows "5、".
            holder.tvItemNumber.setText((position + 1) + "、");
            holder.tvNotifyContent.setText(maintenanceNotifyMessageListBean.getItemContent());
            holder.tvNextNotifyTime.setText(DateUtils.getFormatDate(maintenanceNotifyMessageListBean.getNextRemindDate()));
            // Prefixing "" turns the value into a String, so setText shows it as text; an int
            // passed directly would be read as a string resource id.
            holder.tvNextRemindHour.setText("" + maintenanceNotifyMessageListBean.getNextRemindHour());

        }
        // The listener is attached even for a null element. It reports the position captured at
        // bind time, so the third row reports 2.
        holder.itemView.setOnClickListener(l -> {
            if (null != onItemDeleteClickListener) {
                onItemDeleteClickListener.onDeleteClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Null elements are counted and still get a row.
        return mList.size();
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    /**
     * Called with the row's bound position for a tap anywhere on the row.
     */
    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

}
