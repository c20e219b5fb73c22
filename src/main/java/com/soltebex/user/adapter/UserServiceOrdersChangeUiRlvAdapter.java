/*
 * Shows repair service orders in a RecyclerView, one row per order with the creator's avatar, the
 * user, sheet number, contact phone, creation time and a status label. The list is typed as T, but
 * onBindViewHolder casts every item to RepairOrders, so the list must hold only RepairOrders.
 * Views are looked up once per holder through ButterKnife and refilled on each bind. A row tap
 * reports the bound position to the listener set through setOnUserServiceOrdersItemClickListener.
 */
package com.soltebex.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.order_service.bean.RepairOrders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserServiceOrdersChangeUiRlvAdapter<T> extends RecyclerView.Adapter<UserServiceOrdersChangeUiRlvAdapter<T>.ViewHolder> {

    //工单集合
    List<T> mList;
    int mType;
    Context mContext;
    private String mIsOver;

    public UserServiceOrdersChangeUiRlvAdapter(List<T> repairOrdersList, int type, Context context) {
        mList = repairOrdersList;
        mType = type;
        mContext = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar_change_ui)
        ImageView ivAvatarChangeUi;

        @BindView(R.id.tv_user_change_ui)
        TextView tvUserChangeUi;

        @BindView(R.id.tv_service_status_change_ui)
        TextView tvServiceStatusChangeUi;

        @BindView(R.id.tv_repair_number_change_ui)
        TextView tvRepairNumberChangeUi;

        @BindView(R.id.tv_repair_person_phone_change_ui)
        TextView tvRepairPersonPhoneChangeUi;

        @BindView(R.id.tv_create_time_change_ui)
        TextView tvCreateTimeChangeUi;


        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Fills the @BindView fields from itemView; they stay null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_service_orders_change_ui, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A ClassCastException is thrown here if an item in the list is not a RepairOrders.
        RepairOrders data = (RepairOrders) mList.get(position);

        ImageViewUtils.setHead(data.getCreateHeaderUrl(),holder.ivAvatarChangeUi);

        holder.tvUserChangeUi.setText(data.getUser());
        holder.tvRepairNumberChangeUi.setText(data.getRepairSheetNumber());
        holder.tvRepairPersonPhoneChangeUi.setText(data.getRepairPersonPhone());

        //处理服务器时间
        SimpleDateFormat simpleDateFormat_c = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // The creation time arrives as a string like "/Date(1500000000000)/". Stripping the prefix
        // and suffix leaves the millisecond count, which is formatted with two spaces between date
        // and time, using the device's default time zone.
        String time = data.getCreateTime().replace("/Date(", "");
        time = time.replace(")/", "");
        // Long.valueOf throws NumberFormatException if anything other than the digits and an
        // optional sign remains after the two replacements.
        long lcc = Long.valueOf(time);
        String times = simpleDateFormat_c.format(new Date(lcc));
        holder.tvCreateTimeChangeUi.setText(times);

        int mainStatus  = data.getStatus();
        int subStatus = data.getSubStatus();
        mIsOver = "";
        // Starts from the unknown label, so any status not matched below keeps it; for example,
        // main status 2 with sub status 3 shows unknown.
        holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_un_know);

        // Main statuses 2 and 4 are refined by sub status, while 7, 0 or 1, 6 and 3 each map
        // straight to one label.
        if(mainStatus == 7){
            holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_verifying);
        }else if(mainStatus == 0 || mainStatus ==  1){
            holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_accepted);
        }else if(mainStatus == 2){

            //主状态为待服务

            //以子状态为依据

            if(subStatus == 0){
                //已派单-已出发
                holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_set_out);
            }else if(subStatus ==  1){
                //已派单-在路上
                holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_on_road);
            }else if(subStatus ==  2){
                //已派单-已到达
                holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_arrived);
            }

        }else if(mainStatus == 6){
            holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_rejected);
        }else if(mainStatus == 4){

            //主状态为已归档

            //以子状态为依据

            if(subStatus == 0){
                //已归档-已取消
                holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_cancled);
            }else if(subStatus == 1){
                //已归档-已评价
                holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_evaluated);
            }


        }else if(mainStatus == 3){
            holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_wait_evaluate);
        }else{
            holder.tvServiceStatusChangeUi.setText(R.string.service_orders_status_un_know);
        }

        // The click handler is set on every bind and reports the position captured at bind time.
        // It reads the listener field only when tapped, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener((View view) -> {
            if(onUserServiceOrdersItemClickListener != null){
                onUserServiceOrdersItemClickListener.onServiceOrdersClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to that list appear once the adapter is
        // notified.
        return mList.size();
    }


    public void setOnUserServiceOrdersItemClickListener(OnUserServiceOrdersItemClickListener onUserServiceOrdersItemClickListener) {
        this.onUserServiceOrdersItemClickListener = onUserServiceOrdersItemClickListener;
    }

    /**
     * Null until the setter is called; row taps are ignored while it is null.
     */
    private OnUserServiceOrdersItemClickListener onUserServiceOrdersItemClickListener;

    public interface OnUserServiceOrdersItemClickListener {
        void onServiceOrdersClick(int position);
    }

}
