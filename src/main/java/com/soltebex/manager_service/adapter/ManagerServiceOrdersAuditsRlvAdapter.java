/*
 * Binds a list of repair orders, with an optional head row first, to audit rows. Adapter positions
 * map to list indexes by taking one off while the head is on, and each click on an order row or
 * its buttons hands that list index, not the adapter position, to its listener. The head's title
 * gains the waiting-for-dispatch count once setServiceHeadWeight has given counts. Each bind reads
 * the order's Status and SubStatus, which pick both its status text and the action buttons it
 * shows.
 */
package com.soltebex.manager_service.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import a8.soltebex.com.precommon.utils.DateUtils;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.bean.ServiceOrdersCountBean;

import java.util.ArrayList;

/**
 * Rows of the manager's service-order audit search: number, type, customer, address and time of
 * each order, and the actions its state allows. An order waiting for its manager (status 0/0) can
 * be audited, refused or cancelled; one the engineer rejected (0/1) re-audited or cancelled; a
 * finished one (status 3 or 4) evaluated. A tap on the row or on the genset button reports the
 * position to the listener set for it.
 */
public class ManagerServiceOrdersAuditsRlvAdapter extends RecyclerView.Adapter<ManagerServiceOrdersAuditsRlvAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller's later changes show after it notifies this adapter.
     */
    private final ArrayList<RepairOrders> mList;
    private final Context mContext;
    private boolean hasHead;
    /**
     * Null until setServiceHeadWeight; until then the head keeps the plain title it was created
     * with.
     */
    private ServiceOrdersCountBean headCounts;
    private OnServiceManagerHeadClickListener onServiceManagerHeadClickListener;
    /**
     * The item and head listeners are checked for null before use; the button listeners below are
     * called without a check, so each must be set before an order that shows its button is bound.
     */
    private OnServiceOrdersItemClickListener onServiceOrdersItemClickListener;
    private OnServiceOrderDetailClickListener onServiceOrderDetailClickListener;
    private OnServiceOrdersEvaluateClickListener onServiceOrdersEvaluateClickListener;
    private OnServiceOrderAuditClickListener onServiceOrderAuditClickListener;
    private OnServiceOrderReAuditClickListener onServiceOrderReAuditClickListener;
    private OnServiceOrderCancleClickListener onServiceOrderCancleClickListener;
    private OnServiceOrderRefuseClickListener onServiceOrderRefuseClickListener;

    public ManagerServiceOrdersAuditsRlvAdapter(ArrayList<RepairOrders> repairOrdersList, int type, Context context) {
        mList = repairOrdersList;
        mContext = context;
    }

    /**
     * With a head, position 0 is the head row and order i sits at position i + 1.
     */
    public void setHasHead(boolean hasHead) {
        this.hasHead = hasHead;
    }

    public boolean isHasHead() {
        return hasHead;
    }

    /**
     * The counts the head row shows: the orders waiting for dispatch beside the head's title.
     */
    public void setServiceHeadWeight(ServiceOrdersCountBean counts) {
        headCounts = counts;
        // Redraws every row, not only the head, since only the head's text changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the head, type 1 an order row; without a head every position is an order.
        return hasHead && position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // For example 5 orders with a head give 6 rows, and an empty list with a head still shows
        // the head alone.
        return mList.size() + (hasHead ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The head is built in code as a bare TextView; binding casts itemView to TextView, so
            // the head must stay one.
            TextView head = new TextView(parent.getContext());
            head.setText(R.string.manager_service_audit_head);
            return new ViewHolder(head);
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_orders_list_body_service_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int adapterPosition) {
        if (getItemViewType(adapterPosition) == 0) {
            if (headCounts != null) {
                ((TextView) holder.itemView).setText(mContext.getString(R.string.manager_service_audit_head) + " (" + headCounts.getStatus_0() + ")");
            }
            holder.itemView.setOnClickListener(v -> {
                if (onServiceManagerHeadClickListener != null)
                    onServiceManagerHeadClickListener.onHeadViewClick(v);
            });
            return;
        }
        // For example with a head, adapter position 3 is order index 2; the lambdas below capture
        // this index.
        int position = hasHead ? adapterPosition - 1 : adapterPosition;
        RepairOrders data = mList.get(position);
        int status = data.getStatus();
        int subStatus = data.getSubStatus();
        holder.text(R.id.tv_repair_number).setText(mContext.getString(R.string.manager_service_audit_number, data.getRepairSheetNumber()));
        // RepairSheetType indexes this array: 0 repair, 1 maintenance, 2 install and debug; any
        // other value leaves the type blank.
        int[] types = {R.string.repaire_service_type_repaire, R.string.repaire_service_type_maintenance, R.string.repaire_service_type_install_debug};
        int type = data.getRepairSheetType();
        holder.text(R.id.tv_repair_type).setText(type >= 0 && type < types.length ? mContext.getString(types[type]) : "");
        holder.text(R.id.tv_user).setText(data.getCreateName());
        // A null name or phone becomes empty, so the slash always shows; a row with only a phone
        // reads as "/" followed by the phone.
        holder.text(R.id.tv_repair_person_phone).setText((data.getRepairPersonName() == null ? "" : data.getRepairPersonName()) + "/" + (data.getRepairPersonPhone() == null ? "" : data.getRepairPersonPhone()));
        holder.text(R.id.tv_repair_address).setText(data.getAddress());
        holder.text(R.id.tv_create_time).setText(DateUtils.getFormatMin(data.getCreateTime()));
        holder.text(R.id.tv_repair_genset_name).setText(data.getBindGenSetName());
        holder.text(R.id.tv_service_orders_status).setText(statusText(status, subStatus));

        // Status 0 with SubStatus 0 waits for this manager; with SubStatus 1 the engineer turned
        // it back.
        boolean waiting = status == 0 && subStatus == 0;
        boolean rejected = status == 0 && subStatus == 1;
        // Rows are reused, so each bind sets every button's visibility and click again; skipping
        // one would leave the previous order's button on a recycled row.
        holder.button(R.id.tv_btn_manager_audit_service_order, waiting,
                () -> onServiceOrderAuditClickListener.onServiceOrderAuditClick(position));
        holder.button(R.id.tv_btn_manager_refuse_service_order, waiting,
                () -> onServiceOrderRefuseClickListener.onServiceOrderRefuseClick(position));
        holder.button(R.id.tv_btn_manager_re_audit_service_order, rejected,
                () -> onServiceOrderReAuditClickListener.onServiceOrderReAuditClick(position));
        holder.button(R.id.tv_btn_manager_cancle_service_order, waiting || rejected,
                () -> onServiceOrderCancleClickListener.onServiceOrderCancleClick(position));
        holder.button(R.id.tv_btn_valuate_engneer, status == 3 || status == 4,
                () -> onServiceOrdersEvaluateClickListener.onServiceOrderEvaluateClick(position));
        // The genset button shows for every order, whatever its state.
        holder.button(R.id.tv_btn_genset_detail, true,
                () -> onServiceOrderDetailClickListener.onServiceOrderDetailClick(position));
        holder.itemView.setOnClickListener(v -> {
            if (onServiceOrdersItemClickListener != null)
                onServiceOrdersItemClickListener.onServiceOrderItemClick(position);
        });
    }

    /**
     * Maps an order's state to its label. Status 2 reads SubStatus 0 as accepted, 1 as set out and
     * any other value as arrived; status 4 reads SubStatus 1 as evaluated and any other as
     * cancelled.
     */
    private String statusText(int status, int subStatus) {
        int res;
        switch (status) {
            case 0:
                res = subStatus == 0 ? R.string.service_orders_status_wait_dispatch : R.string.service_orders_status_engineer_rejected;
                break;
            case 1:
                res = R.string.service_orders_status_wait_engineer_accept;
                break;
            case 2:
                res = subStatus == 0 ? R.string.service_orders_status_engineer_accepted
                        : subStatus == 1 ? R.string.service_orders_status_engineer_set_out : R.string.service_orders_status_engineer_arrived;
                break;
            case 3:
                res = R.string.service_orders_status_wait_user_evaluate;
                break;
            case 4:
                res = subStatus == 1 ? R.string.service_orders_status_evaluated : R.string.service_orders_status_cancled;
                break;
            case 6:
                res = R.string.service_orders_status_rejected;
                break;
            case 7:
                res = R.string.pending_accept;
                break;
            // Status 5 and any value not listed give an empty label.
            default:
                return "";
        }
        return mContext.getString(res);
    }

    public void setOnServiceManagerHeadClickListener(OnServiceManagerHeadClickListener listener) {
        onServiceManagerHeadClickListener = listener;
    }

    public void setOnServiceOrdersItemClickListener(OnServiceOrdersItemClickListener listener) {
        onServiceOrdersItemClickListener = listener;
    }

    public void setOnServiceOrderDetailClickListener(OnServiceOrderDetailClickListener listener) {
        onServiceOrderDetailClickListener = listener;
    }

    public void setOnServiceOrdersEvaluateClickListener(OnServiceOrdersEvaluateClickListener listener) {
        onServiceOrdersEvaluateClickListener = listener;
    }

    public void setOnServiceOrderAuditClickListener(OnServiceOrderAuditClickListener listener) {
        onServiceOrderAuditClickListener = listener;
    }

    public void setOnServiceOrderReAuditClickListener(OnServiceOrderReAuditClickListener listener) {
        onServiceOrderReAuditClickListener = listener;
    }

    public void setOnServiceOrderCancleClickListener(OnServiceOrderCancleClickListener listener) {
        onServiceOrderCancleClickListener = listener;
    }

    public void setOnServiceOrderRefuseClickListener(OnServiceOrderRefuseClickListener listener) {
        onServiceOrderRefuseClickListener = listener;
    }

    public interface OnServiceManagerHeadClickListener {
        /**
         * Receives the head view that was tapped.
         */
        void onHeadViewClick(View imageView);
    }

    public interface OnServiceOrdersItemClickListener {
        void onServiceOrderItemClick(int poisition);
    }

    public interface OnServiceOrderDetailClickListener {
        void onServiceOrderDetailClick(int poisition);
    }

    public interface OnServiceOrdersEvaluateClickListener {
        void onServiceOrderEvaluateClick(int poisition);
    }

    public interface OnServiceOrderAuditClickListener {
        void onServiceOrderAuditClick(int poisition);
    }

    public interface OnServiceOrderReAuditClickListener {
        void onServiceOrderReAuditClick(int poisition);
    }

    public interface OnServiceOrderCancleClickListener {
        void onServiceOrderCancleClick(int poisition);
    }

    public interface OnServiceOrderRefuseClickListener {
        void onServiceOrderRefuseClick(int poisition);
    }

    /**
     * Holds no view fields; text looks each view up by id on every call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }

        TextView text(int id) {
            return (TextView) itemView.findViewById(id);
        }

        /**
         * Shows or hides one action button; a click runs the action only while it shows.
         */
        void button(int id, boolean visible, Runnable action) {
            TextView button = text(id);
            button.setVisibility(visible ? View.VISIBLE : View.GONE);
            // A hidden button also loses its click listener, so a recycled row cannot run another
            // order's action.
            button.setOnClickListener(visible ? v -> action.run() : null);
        }
    }
}
