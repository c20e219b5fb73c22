/*
 * Shows fault description entries as a tappable text list where each tap toggles that entry's
 * chosen flag on the bean itself. The caller's list therefore carries the selection back to its
 * owner. Binding reads the flag to pick the text colour. A click flips the flag, rebinds every row
 * and then reports the entry's content and position to the optional listener.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;

import java.util.List;

/**
 * 故障描述
 */

public class FaultDescribleAdapter extends RecyclerView.Adapter<FaultDescribleAdapter.ViewHolder> {
    /**
     * Optional; when null, clicks still toggle selection but no one is told.
     */
    private OnFaultDescribleItemClikListener listener;
    private Context context;
    private static final String TAG = "FaultDescribleAdapter";
    /**
     * Held by reference, not copied, so selection changes made here are visible to the owner, and
     * the owner's edits show after a notify call.
     */
    private List<OrderPartFaultProjectListBean> items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    public FaultDescribleAdapter(Context context, List<OrderPartFaultProjectListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_item_address, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Throws IndexOutOfBoundsException if the list shrank without a notify call, since the
        // position comes from the last item count.
        final OrderPartFaultProjectListBean orderPartFaultProjectListBean = items.get(position);

        LogUtils.i(TAG, "=======初始化故障描述===itemList====" + items.size());
        if (orderPartFaultProjectListBean != null) {
            holder.tvAddress.setText(orderPartFaultProjectListBean.getContent());
        } else {
            // A null entry returns before text, colour or click listener are set, so a recycled
            // row keeps what it showed for its previous entry.
            return;
        }
        if (orderPartFaultProjectListBean.isFaultDescribleChoose()) {
            holder.tvAddress.setTextColor(Color.parseColor("#D0021B"));
        } else {
            holder.tvAddress.setTextColor(Color.parseColor("#4D4D4D"));
        }
        // The lambda captures the bean and the position as they were at bind time.
        holder.getConvertView().setOnClickListener((view) -> {
            if (orderPartFaultProjectListBean.isFaultDescribleChoose()) {
                orderPartFaultProjectListBean.setFaultDescribleChoose(false);
            } else {
                orderPartFaultProjectListBean.setFaultDescribleChoose(true);
            }
            // A full refresh makes every row re-read its flag and colour, though only this row's
            // flag changed.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFaultDescribleItemClick(orderPartFaultProjectListBean.getContent(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnFaultDescribleItemClikListener {
        void onFaultDescribleItemClick(String faultDescribleName, int p);
    }

    public void setOnFaultDescribleItemClikListener(OnFaultDescribleItemClikListener listener) {
        this.listener = listener;
    }
}
