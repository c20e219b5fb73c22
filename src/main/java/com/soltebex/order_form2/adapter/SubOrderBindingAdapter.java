/*
 * Shows sub-orders with their process progress in a RecyclerView, using data binding.
 * onCreateViewHolder inflates the sub_order_main_item binding and wraps it in a
 * SubOrderBindingHolder. onBindViewHolder fills the name, number and formatted create and due
 * dates, and hands the whole record to the schedule view.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.SubOrderMainItemBinding;
import com.soltebex.order_form2.bean.ProcessStatusAndQuantity;

import java.util.List;

public class SubOrderBindingAdapter extends RecyclerView.Adapter<SubOrderBindingHolder> {
    private Context context;
    private List<ProcessStatusAndQuantity> data;

    public SubOrderBindingAdapter(Context context,List<ProcessStatusAndQuantity> data){
        this.context = context;
        this.data = data;
    }


    @Override
    public SubOrderBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching it here as
        // well would fail.
        SubOrderMainItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sub_order_main_item,parent,false);
        return new SubOrderBindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(SubOrderBindingHolder holder, int position) {
        holder.getBinding().setName(data.get(position).getOrderFormProduct());
        holder.getBinding().orderScheduleView.setSubOrder(data.get(position));
        holder.getBinding().setNo(data.get(position).getOrderFormCustomNumber());
        holder.getBinding().setStartDate(DateUtils.getFormatDate(data.get(position).getCreateTime()));
        holder.getBinding().setEndDate(DateUtils.getFormatDate(data.get(position).getDueTime()));
        // Applies the bound values at once rather than on the next frame, so the row is measured
        // with its new content.
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is requested.
        return data==null?0:data.size();
    }
}
