/*
 * Lists WarrantyBack records in a RecyclerView. onCreateViewHolder inflates
 * dialog_list_warranty_item, and the holder finds its four TextViews once. onBindViewHolder then
 * copies the order number, product, formatted time and money into them for each position.
 */
package com.soltebex.order_form2.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.WarrantyBack;

import java.util.List;

public class WarrantyListAdapter extends RecyclerView.Adapter<WarrantyListAdapter.ViewHolder> {

    /**
     * Kept as the reference passed in; getItemCount reads its size, so a null list fails there.
     */
    private List<WarrantyBack> warrantyBackList;

    public WarrantyListAdapter(List<WarrantyBack> warrantyBacks) {
        this.warrantyBackList = warrantyBacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view;
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_list_warranty_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WarrantyBack data = warrantyBackList.get(position);
        holder.tvNo.setText(data.getOrderFormNumber());
        holder.tvProduct.setText(data.getOrderFormProduct());
        holder.tvTime.setText(DateUtils.getFormatDate(data.getWarrantyBackTime()));
        holder.tvMoney.setText(data.getWarrantyBackMoney());
    }

    @Override
    public int getItemCount() {
        return warrantyBackList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvNo;
        TextView tvProduct;
        TextView tvTime;
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row does no view searches.
            tvNo = itemView.findViewById(R.id.tv_no);
            tvProduct = itemView.findViewById(R.id.tv_product);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
