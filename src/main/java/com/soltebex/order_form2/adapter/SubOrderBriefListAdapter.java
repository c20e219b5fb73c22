/*
 * Maps each SubOrder onto a RowListAdapter row, with the custom number as title and the status
 * name as status.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;

import com.soltebex.order_form2.bean.SubOrder;

import java.util.List;

/**
 * Lists sub-orders in brief: custom number, product with model and quantity, status name.
 */
public class SubOrderBriefListAdapter extends RowListAdapter<SubOrder> {
    private Context mContext;

    public SubOrderBriefListAdapter(Context context, List<SubOrder> subOrderList) {
        super(subOrderList);
        this.mContext = context;
    }

    @Override
    protected void bind(RowHolder holder, SubOrder subOrder, int position) {
        // The detail is plain concatenation, e.g. product Pump, model A1 and quantity 3 give Pump
        // A1 x3; a null part shows as the text null.
        holder.set(subOrder.getOrderFormCustomNumber(),
                subOrder.getOrderFormProduct() + " " + subOrder.getOrderFormModelAndNorm() + " x" + subOrder.getOrderFormQuantity(),
                subOrder.getStatusName());
    }
}
