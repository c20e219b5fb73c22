/*
 * Binds each engineer's name and last sign-in address into a row and hides that row's dispatch
 * button. The background colour marks the one selected row. A tap stores the row's current adapter
 * position in selectedPos and redraws every row, so the previous highlight clears.
 * resetSelectedPos only changes the field, and rows keep their colour until the adapter is next
 * refreshed.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.order_service.bean.ServiceEngineerBean;

import java.util.List;

/**
 * The engineers an order can be dispatched to; a tap selects one row (highlighted), which the
 * screen then reads with getSelectedPos (-1 while none is selected).
 */
public class InternalDispatchListAdapter extends RecyclerView.Adapter<InternalDispatchListAdapter.ViewHolder> {
    /**
     * Not copied. If the caller changes this list, it must notify the adapter.
     */
    private final List<ServiceEngineerBean> mList;
    private final Context mContext;
    /**
     * -1 means no row is selected.
     */
    private int selectedPos = -1;

    public InternalDispatchListAdapter(List<ServiceEngineerBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_internal_dispatch_engineer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceEngineerBean bean = mList.get(position);
        holder.tvName.setText(bean.getDisplayName());
        // An engineer with no last sign-in shows an empty remark instead of failing on null.
        holder.tvRemark.setText(bean.getOaSignInLast() != null ? bean.getOaSignInLast().getRemark() : "");
        // Hidden on every bind, so no recycled row ever shows the button. Here a tap on the whole
        // row selects the engineer.
        holder.tvDispatch.setVisibility(View.GONE);
        // Every row's colour is set on each bind, so a recycled row never keeps an old highlight.
        holder.itemView.setBackgroundColor(position == selectedPos ? Color.parseColor("#e3e5f5") : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition reads the row's position at tap time rather than at bind time.
            // During a layout change it can be RecyclerView.NO_POSITION, which is -1, the same
            // value as no selection.
            selectedPos = holder.getAdapterPosition();
            // The whole list is redrawn because the row losing its highlight must be rebound as
            // well.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void resetSelectedPos() {
        selectedPos = -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvRemark;
        final TextView tvDispatch;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_engineer_name);
            tvRemark = itemView.findViewById(R.id.tv_engineer_remark);
            tvDispatch = itemView.findViewById(R.id.tv_btn_dispatch);
        }
    }
}
