/*
 * Lists maintenance notice items in a RecyclerView, one row per list element, each inflated from
 * item_manager_maintenance_notify_message. Each bind reads the element as a
 * MaintenanceNotifyMessageListBean and shows its 1-based number, content, next remind date and
 * next remind hour. A row click passes the bound position to the listener. The caller's list is
 * kept by reference, and its size is read on each getItemCount call.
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

public class RlvManagerMaintenanceNotifyMessageAdapter<T> extends RecyclerView.Adapter<RlvManagerMaintenanceNotifyMessageAdapter<T>.ViewHolder> {
    private static final String TAG = "RlvManagerMaintenanceNotifyMessageAdapter";
    private Context mContext;
    private List<T> mList;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private boolean isOnlyShow = false;
    private int type;

    public RlvManagerMaintenanceNotifyMessageAdapter(Context context, List<T> mList, int type) {
        this.mContext = context;
        this.mList = mList;
        this.type = type;
    }

    public void setIsShow(boolean isOnlyShow) {
        this.isOnlyShow = isOnlyShow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manager_maintenance_notify_message, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LogUtils.i(TAG, "======onBindViewHolder===position==" + position);
        // Each element must be a MaintenanceNotifyMessageListBean whatever T is, or the cast
        // throws. A null element leaves the row's texts from its last bind.
        MaintenanceNotifyMessageListBean maintenanceNotifyMessageListBean = (MaintenanceNotifyMessageListBean) mList.get(position);

        if (maintenanceNotifyMessageListBean != null) {
            //数据赋值
            holder.tvItemNumber.setText(position + 1 + "、");
            holder.tvNotifyContent.setText(maintenanceNotifyMessageListBean.getItemContent());
            // The notify time view shows the bean's next remind date, formatted by
            // DateUtils.getFormatDate.
            holder.tvNextNotifyTime.setText(DateUtils.getFormatDate(maintenanceNotifyMessageListBean.getNextRemindDate()));
            // The empty-string prefix makes the number text, so setText does not take it as a
            // resource id.
            holder.tvNextRemindHour.setText("" + maintenanceNotifyMessageListBean.getNextRemindHour());
        }

        //全局点击事件
        holder.itemView.setOnClickListener(l -> {
            if (null != onItemDeleteClickListener) {
                // Passes the position from the latest bind of this holder, not one read at click
                // time.
                onItemDeleteClickListener.onDeleteClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list stored by the constructor makes this throw.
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
        @BindView(R.id.tv_next_notify_time)
        TextView tvNextNotifyTime;
        @BindView(R.id.tv_next_remind_hour)
        TextView tvNextRemindHour;

    }

    /**
     * May be set after binding, because each click reads the field when it happens.
     */
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    //删除item的监听
    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }

}
