/*
 * Shares one row layout and one click path among the order_form2 list adapters: subclasses only
 * implement bind to map a bean onto RowHolder.set, while this class inflates rows, counts items
 * and routes taps. A tap goes from the row's click listener to onRowClick, which by default
 * forwards to the OnItemClickListener; a subclass can override onRowClick to handle taps itself.
 */
package com.soltebex.order_form2.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.order_form2.bean.OnItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter for the order lists and pickers of this package: one row a bean (title,
 * detail, status, from item_order_form2_row), a tap reports the row's position.
 */
public abstract class RowListAdapter<T> extends RecyclerView.Adapter<RowListAdapter.RowHolder> {
    /**
     * The caller's list reference is stored as given, so later changes to it show once the adapter
     * is notified.
     */
    protected List<T> mList;
    protected OnItemClickListener onItemClickListener;

    public RowListAdapter(List<T> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Fills a row's three texts from one bean.
     */
    protected abstract void bind(RowHolder holder, T item, int position);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_form2_row, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        bind(holder, mList.get(position), position);
        // The position is read at tap time rather than captured in this call, because rows can
        // move without being rebound; NO_POSITION, as during a removal, drops the tap.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onRowClick(v, adapterPosition);
            }
        });
    }

    protected void onRowClick(View view, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return mList == null ? 0 : mList.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDetail;
        public TextView tvStatus;

        public RowHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_row_title);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_row_detail);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_row_status);
        }

        /**
         * Sets the three texts; a null text shows as empty.
         */
        public void set(String title, String detail, String status) {
            tvTitle.setText(title == null ? "" : title);
            tvDetail.setText(detail == null ? "" : detail);
            tvStatus.setText(status == null ? "" : status);
            // Status is hidden for null or empty text, so lists without a status leave no empty
            // status view.
            tvStatus.setVisibility(status == null || status.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
