/*
 * Shows repair sheets in a RecyclerView. onCreateViewHolder inflates a row and caches its six text
 * views once in the holder, onBindViewHolder fills them from the sheet at that position, and a tap
 * is passed to the listener set from outside. The adapter holds the caller's list by reference, so
 * the caller must notify it after changing that list.
 */
package com.soltebex.after_sale.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.BaoXiuDan;
import com.soltebex.common.bean.temp.OnItemClickListener;

import java.util.List;

/**
 * The repair sheets of BaoXiuListActivity: number, state, fault, address, who filed it and when. The list is
 * the activity's own, so it calls notifyDataSetChanged after changing it; a tap hands the position on.
 */
public class BaoXiuListAdapter extends RecyclerView.Adapter<BaoXiuListAdapter.ViewHolder> {
    /**
     * This is the same list object the caller passed, not a copy, so changes made there show only
     * after a notify call.
     */
    private List<BaoXiuDan> mList;
    private Context mContext;
    /**
     * Optional: while it is null, taps on rows do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public BaoXiuListAdapter(List<BaoXiuDan> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baoxiu_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaoXiuDan dan = mList.get(position);
        holder.tvNumber.setText(dan.getRepairSheetNumber());
        holder.tvStatus.setText(dan.getStatusName());
        holder.tvDescribe.setText(dan.getDetailDescribe());
        holder.tvAddress.setText(dan.getAddress());
        holder.tvCreateName.setText(dan.getCreateName());
        holder.tvCreateTime.setText(dan.getCreateTime());
        // A new listener replaces the old one on each bind, because a holder is reused for other
        // rows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than captured at bind, because rows can
                // move after binding. During a pending removal it can be RecyclerView.NO_POSITION.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvStatus;
        TextView tvDescribe;
        TextView tvAddress;
        TextView tvCreateName;
        TextView tvCreateTime;

        /**
         * The lookups run once per inflated row, and each later bind reuses these fields.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_baoxiu_number);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_baoxiu_status);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_baoxiu_describe);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_baoxiu_address);
            tvCreateName = (TextView) itemView.findViewById(R.id.tv_baoxiu_create_name);
            tvCreateTime = (TextView) itemView.findViewById(R.id.tv_baoxiu_create_time);
        }
    }
}
