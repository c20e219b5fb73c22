/*
 * Shows the approval steps of an order in a RecyclerView. onCreateViewHolder inflates a row and
 * binds its views. onBindViewHolder picks a status icon from the numeric status code and fills
 * status name, suggestion and approver. The approval time is shown only for steps marked as
 * approved. The list is read by position and size directly from the public field, so whoever
 * changes it must notify the adapter.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.ApprovalProgress;

import java.util.List;

public class OrderProgressAdapter extends RecyclerView.Adapter<OrderProgressAdapter.OrderProgressViewHolder> {
    /**
     * The list passed to the constructor is held by reference, not copied, so later changes to it
     * show up only after a notify call on the adapter.
     */
    public List<ApprovalProgress> orderProgressList;

    public OrderProgressAdapter(List<ApprovalProgress> orderProgressList) {
        this.orderProgressList = orderProgressList;
    }

    @Override
    public OrderProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout parameters but leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_progress_item, parent, false);
        return new OrderProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderProgressViewHolder holder, int position) {
        ApprovalProgress orderProgress = orderProgressList.get(position);
        // Codes 1 and 4 show the wait drawable, 2 and 5 the agree drawable, and 3 and 6 the
        // disagree drawable; for example, code 5 gives oaapproval_agree. Any other code sets no
        // image, leaving whatever the holder showed last.
        switch (orderProgress.getApprovalNowStatus()) {
            case 1:
            case 4:
                holder.ivApprovalStatus.setImageResource(R.drawable.oaapproval_wait);
                break;
            case 2:
            case 5:
                holder.ivApprovalStatus.setImageResource(R.drawable.oaapproval_agree);
                break;
            case 3:
            case 6:
                holder.ivApprovalStatus.setImageResource(R.drawable.oaapproval_disagree);
                break;
        }
        OAViewUtils.setText(holder.tvApprovalStatus, orderProgress.getApprovalNowStatusName());
        OAViewUtils.setText(holder.tvAgreeContent, orderProgress.getSuggestion());
        OAViewUtils.setText(holder.tvApprovalPeople, orderProgress.getApprovalUserName());
        // The time is set to an empty string in the other branch, so a reused holder does not keep
        // the time of a step bound to it earlier.
        if (orderProgress.isIsApproval()) {
            OAViewUtils.setText(holder.tvApprovalTime, DateUtils.getFormatMin(orderProgress.getApprovalTime()));
        } else {
            OAViewUtils.setText(holder.tvApprovalTime, "");
        }
    }

    @Override
    public int getItemCount() {
        return orderProgressList.size();
    }

    /**
     * The class is an inner, non-static class, so each holder keeps a reference to its adapter;
     * ButterKnife binds the fields when the holder is constructed.
     */
    class OrderProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_approval_status)
        ImageView ivApprovalStatus;
        @BindView(R.id.tv_approval_people)
        TextView tvApprovalPeople;
        @BindView(R.id.tv_approval_status)
        TextView tvApprovalStatus;
        @BindView(R.id.tv_approval_time)
        TextView tvApprovalTime;
        @BindView(R.id.tv_agree_content)
        TextView tvAgreeContent;

        public OrderProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
