/*
 * Lists repair orders, filling each row with the creator's avatar, sheet number, order type and
 * creation time. The order's status decides which action buttons show. The review and cancel
 * buttons report to the host through OrderReviewOnClick with the bind-time position and a flag:
 * false for review, true for cancel. Re-review opens the review screen directly. After acting on a
 * row, the host can call updateReviewStatus to redraw that row in the rejected layout.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.order_service.activity.OrderReviewActivity;
import com.soltebex.order_service.bean.RepairOrders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OrderMessageListAdapter extends RecyclerView.Adapter<OrderMessageListAdapter.ViewHolder> {
    /**
     * Held by reference; the owner must call a notify method after changing it.
     */
    ArrayList<RepairOrders> mList;
    public OrderReviewOnClick mOrderReviewOnClick;
    Context mContext;
    /**
     * -1 means no row is marked; only one position is remembered, and a later call replaces it.
     */
    private int updatePosition = -1;

    public OrderMessageListAdapter(ArrayList<RepairOrders> repairOrdersList, Context context) {
        mList = repairOrdersList;
        mContext = context;
    }

    @Override
    public OrderMessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_message_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderMessageListAdapter.ViewHolder holder, final int position) {
        // Relabels the texts only when the global flag is set; otherwise the layout's own texts
        // stay.
        if(AppGlobal.isAgree){
            holder.mTvReview.setText("等待接单");
            holder.mTvReview.setTextColor(Color.parseColor("#3E50B4"));
            holder.mTvOrderReview.setText("查看订单");
        }
        RepairOrders data = mList.get(position);
        ImageViewUtils.setHead(data.getCreateHeaderUrl(), holder.mIvAvatar);
        holder.mTvRepairNumber.setText(data.getRepairSheetNumber());
        // Types other than 0, 1 and 2 leave the label empty.
        int type = data.getRepairSheetType();
        String repairType = "";
        switch (type) {
            case 0:
                repairType = "维修";
                break;
            case 1:
                repairType = "维保";
                break;
            case 2:
                repairType = "安装调试";
                break;
        }
        holder.mTvType.setText(repairType);
        // A new formatter on each bind; SimpleDateFormat uses the device's default time zone and
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The time arrives wrapped, as in "/Date(1500)/", and stripping the wrapper leaves "1500",
        // read as milliseconds since the epoch. Long.valueOf throws NumberFormatException if
        // anything besides an optional sign and digits remains.
        String time = data.getCreateTime().replace("/Date(", "").replace(")/", "");
        long lcc = Long.valueOf(time);
        String times = dateFormat.format(new Date(lcc));
        holder.mTvCreateTime.setText(times);
        // Passes false so the host treats this as a review tap rather than a cancel.
        holder.mTvOrderReview.setOnClickListener(view -> {
            if (mOrderReviewOnClick != null) {
                mOrderReviewOnClick.onClickOrderReview(view, position, false);
            }
        });
        // Statuses other than 6 and 7 change no visibility, so the row keeps the layout defaults
        // or whatever a previous bind of this recycled view set.
        int status = data.getStatus();
        if (status == 6) {//已驳回
            dismissed(holder);
        } else if (status == 7) {//未审核
            holder.mTvOrderReview.setVisibility(View.VISIBLE);
            holder.mTvReview.setVisibility(View.VISIBLE);
            holder.mTvDismissed.setVisibility(View.GONE);
            holder.mTvReReview.setVisibility(View.GONE);
            holder.mTvCancelOrder.setVisibility(View.GONE);
        }

        // Runs after the status branch, so a row marked by updateReviewStatus shows the rejected
        // layout whatever its status says.
        if (updatePosition == position) {
            dismissed(holder);
        }

        holder.mTvReReview.setOnClickListener(view -> {
            // Opens the review screen with this order's status, sub-status, id and type; the
            // remaining arguments are fixed values.
            OrderReviewActivity.start(mContext, status, data.getSubStatus(), data.getRepairSheetId(), -1, type, "", "isReReview");
        });
        holder.mTvCancelOrder.setOnClickListener(view -> {
            if (mOrderReviewOnClick != null) {
                mOrderReviewOnClick.onClickOrderReview(view, position, true);
            }

        });
    }

    /**
     * Switches a row to the rejected layout: both review views hidden; the rejected label,
     * re-review and cancel shown.
     */
    private void dismissed(OrderMessageListAdapter.ViewHolder holder) {
        holder.mTvOrderReview.setVisibility(View.GONE);
        holder.mTvReview.setVisibility(View.GONE);
        holder.mTvDismissed.setVisibility(View.VISIBLE);
        holder.mTvReReview.setVisibility(View.VISIBLE);
        holder.mTvCancelOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Marks one row and rebinds only that row, where onBindViewHolder applies the rejected layout.
     */
    public void updateReviewStatus(int position) {
        updatePosition = position;
        notifyItemChanged(position);
    }

    public void setOnClickOrderReview(OrderReviewOnClick lis) {

        mOrderReviewOnClick = lis;

    }

    public interface OrderReviewOnClick {
        void onClickOrderReview(View v, int position, boolean isAgree);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_repair_number)
        TextView mTvRepairNumber;
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.tv_order_review)
        TextView mTvOrderReview;
        @BindView(R.id.tv_review)
        TextView mTvReview;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_dismissed)
        TextView mTvDismissed;
        @BindView(R.id.tv_re_review)
        TextView mTvReReview;
        @BindView(R.id.tv_cancel_order)
        TextView mTvCancelOrder;
        View view;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, which must happen before any
         * bind touches them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
