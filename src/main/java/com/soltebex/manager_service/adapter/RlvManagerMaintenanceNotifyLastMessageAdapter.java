/*
 * Lists the items of the last maintenance in a RecyclerView, one row per list element, each
 * inflated from item_manager_maintenance_notify_message_last. onBindViewHolder reads each element
 * as a MaintenanceNotifyMessageListBean and shows its 1-based number, content, dates and hour
 * counts. It uses the bean's two reminder flags to show the status view and to color the date pair
 * and the hour pair red or blue. A row click passes the bound position to the listener. The list
 * is held by reference, and its size is read on every getItemCount call.
 */
package com.soltebex.manager_service.adapter;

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
import com.soltebex.manager_service.bean.MaintenanceNotifyMessageListBean;

import java.util.List;

/**
 * 上次保养信息
 */

public class RlvManagerMaintenanceNotifyLastMessageAdapter<T> extends RecyclerView.Adapter<RlvManagerMaintenanceNotifyLastMessageAdapter<T>.ViewHolder> {
    private static final String TAG = "RlvManagerMaintenanceNotifyLastMessageAdapter";
    private Context mContext;
    private List<T> mList;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private boolean isOnlyShow = false;
    private int type;

    public RlvManagerMaintenanceNotifyLastMessageAdapter(Context context, List<T> mList, int type) {
        this.mContext = context;
        this.mList = mList;
        this.type = type;
    }

    public void setIsShow(boolean isOnlyShow) {
        this.isOnlyShow = isOnlyShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_maintenance_notify_message_last, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LogUtils.i(TAG, "======onBindViewHolder===position==" + position);
        // Elements are cast whatever T is, so each must be a MaintenanceNotifyMessageListBean. A
        // null element leaves the row as it was last bound, and only the click listener is set.
        MaintenanceNotifyMessageListBean maintenanceNotifyMessageListBean = (MaintenanceNotifyMessageListBean) mList.get(position);

        if (maintenanceNotifyMessageListBean != null) {
            //数据赋值
            holder.tvItemNumber.setText(position + 1 + "、");
            holder.tvNotifyContent.setText(maintenanceNotifyMessageListBean.getItemContent());
            // The next remind date goes to the maintenance time view, while the remind date goes
            // to the notify time view two lines below.
            holder.tvNextMaintenanceTime.setText(DateUtils.getFormatDate(maintenanceNotifyMessageListBean.getNextRemindDate()));
            // Concatenation turns the number into text, so setText does not read it as a resource
            // id.
            holder.tvNextRemindHour.setText("" + maintenanceNotifyMessageListBean.getNextRemindHour());
            holder.tvNextNotifyTime.setText(DateUtils.getFormatDate(maintenanceNotifyMessageListBean.getRemindDate()));
            holder.tvRunningHour.setText("" + maintenanceNotifyMessageListBean.getRunHour());

            boolean maintenanceRemindDate = maintenanceNotifyMessageListBean.isMaintenanceRemindDate();
            boolean maintenanceRemindHour = maintenanceNotifyMessageListBean.isMaintenanceRemindHour();

            // The status view shows when either flag is set and is gone only when both are false.
            if (!maintenanceRemindDate && !maintenanceRemindHour) {
                holder.tvNotifyStatus.setVisibility(View.GONE);
            } else {
                holder.tvNotifyStatus.setVisibility(View.VISIBLE);
            }

            // Both branches set a color, so a recycled row that was red for an earlier item
            // returns to blue when its new item has no date reminder.
            if (maintenanceRemindDate) {
                holder.tvNextMaintenanceTime.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                holder.tvNextNotifyTime.setTextColor(mContext.getResources().getColor(R.color.genset_red));
            } else {
                holder.tvNextMaintenanceTime.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
                holder.tvNextNotifyTime.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
            }

            // The hour flag colors the next remind hour and the running hour, independently of the
            // date flag. With only the hour flag set, the hour pair is red and the date pair blue.
            if (maintenanceRemindHour) {
                holder.tvNextRemindHour.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                holder.tvRunningHour.setTextColor(mContext.getResources().getColor(R.color.genset_red));

            } else {
                holder.tvNextRemindHour.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
                holder.tvRunningHour.setTextColor(mContext.getResources().getColor(R.color.blue_new_title));
            }

        }

        //全局点击事件
        holder.itemView.setOnClickListener(l -> {
            // The position passed is the one captured when this holder was last bound, not one
            // read at click time.
            if (null != onItemDeleteClickListener) {
                onItemDeleteClickListener.onDeleteClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor stores unchecked, makes this throw.
        return mList.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素

    class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public View getView() {
            return view;
        }

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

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


    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    //删除item的监听
    public interface OnItemDeleteClickListener {
        /**
         * Called for a click anywhere on a row, with the position passed at bind.
         */
        void onDeleteClick(int position);
    }

}
