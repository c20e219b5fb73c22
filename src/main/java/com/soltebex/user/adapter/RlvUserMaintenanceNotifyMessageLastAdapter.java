/*
 * Lists user-side maintenance reminders and flags the due items. Each row shows the content, two
 * reminder dates, the next reminder hour and the running hours. Two flags on each
 * MaintenanceNotifyMessageListBean drive the styling: the date flag turns both date fields red,
 * the hour flag turns both hour fields red, and either flag reveals the status label. A tap on a
 * row passes its bound position to the listener set through setOnItemDeleteClickListener.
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
 * desc: 用户侧保养提醒列表，到期的项标红显示
 */

public class RlvUserMaintenanceNotifyMessageLastAdapter<T> extends RecyclerView.Adapter<RlvUserMaintenanceNotifyMessageLastAdapter<T>.ViewHolder> {
    private static final String TAG = "RlvUserMaintenanceNotifyMessageLastAdapter";
    private Context mContext;
    /**
     * Stored by reference, so changes to it show only after the caller notifies the adapter.
     */
    private List<T> mList;
    private int type;
    private boolean isOnlyShow = false;


    /**
     * mContext is used for color lookups in onBindViewHolder, so it must not be null.
     */
    public RlvUserMaintenanceNotifyMessageLastAdapter(Context context, List<T> list, int type) {
        mContext = context;
        mList = list;
        this.type = type;
    }

    public void setIsShow(boolean flag){
        this.isOnlyShow = flag;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_number)
        TextView tvItemNumber;
        @BindView(R.id.tv_notify_content)
        TextView tvNotifyContent;
        @BindView(R.id.tv_notify_status)
        TextView tvNotifyStatus;
        @BindView(R.id.tv_next_notify_time)
        TextView tvNextNotifyTime;
        @BindView(R.id.tv_next_maintenance_time)
        TextView tvNextMaintenanceTime;
        @BindView(R.id.tv_next_remind_hour)
        TextView tvNextRemindHour;
        @BindView(R.id.tv_running_hour)
        TextView tvRunningHour;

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
    public RlvUserMaintenanceNotifyMessageLastAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_maintenance_notify_message_last, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RlvUserMaintenanceNotifyMessageLastAdapter<T>.ViewHolder holder, final int position) {
        LogUtils.i(TAG, "======onBindViewHolder===position==" + position);
        // Elements must be MaintenanceNotifyMessageListBean instances, or this cast throws
        // ClassCastException.
        MaintenanceNotifyMessageListBean maintenanceNotifyMessageListBean = (MaintenanceNotifyMessageListBean) mList.get(position);
        if (maintenanceNotifyMessageListBean != null) {
            // Numbering is 1-based: position 0 shows "1、".
            holder.tvItemNumber.setText((position + 1) + "、");
            holder.tvNotifyContent.setText(maintenanceNotifyMessageListBean.getItemContent());
            // The pairing runs across names: the next-maintenance view shows getNextRemindDate,
            // and the next-notify view below shows getRemindDate.
            holder.tvNextMaintenanceTime.setText(DateUtils.getFormatDate(maintenanceNotifyMessageListBean.getNextRemindDate()));
            holder.tvNextRemindHour.setText("" + maintenanceNotifyMessageListBean.getNextRemindHour());
            holder.tvNextNotifyTime.setText(DateUtils.getFormatDate(maintenanceNotifyMessageListBean.getRemindDate()));
            // Both hour values go through "" + so that setText receives text and does not treat an
            // int as a string resource id.
            holder.tvRunningHour.setText("" + maintenanceNotifyMessageListBean.getRunHour());

            // Each flag is read once and reused for the three styling decisions below.
            boolean isMaintenanceRemindDate = maintenanceNotifyMessageListBean.isMaintenanceRemindDate();
            boolean isMaintenanceRemindHour = maintenanceNotifyMessageListBean.isMaintenanceRemindHour();

            // For example, with the date flag true and the hour flag false, the label is visible,
            // the dates are red and the hours are blue. With both flags false, the label is gone
            // and all four fields are blue.
            if (isMaintenanceRemindDate || isMaintenanceRemindHour) {
                holder.tvNotifyStatus.setVisibility(View.VISIBLE);
            } else {
                holder.tvNotifyStatus.setVisibility(View.GONE);
            }

            // Both branches set a color because holders are recycled. A row bound after an overdue
            // one would otherwise keep the red text.
            if (isMaintenanceRemindDate) {
                holder.tvNextMaintenanceTime.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                holder.tvNextNotifyTime.setTextColor(mContext.getResources().getColor(R.color.genset_red));
            } else {
                holder.tvNextMaintenanceTime.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
                holder.tvNextNotifyTime.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
            }

            // The same recycling reason applies to the hour pair, which is styled independently of
            // the date pair.
            if (isMaintenanceRemindHour) {
                holder.tvNextRemindHour.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                holder.tvRunningHour.setTextColor(mContext.getResources().getColor(R.color.genset_red));
            } else {
                holder.tvNextRemindHour.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
                holder.tvRunningHour.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
            }


        }
        // Attached even when the element is null. It passes the position captured at bind time,
        // not the holder's current position.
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
     * Invoked with the bound position for a tap anywhere on the row.
     */
    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

}
