/*
 * Binds each engineer's name and last sign-in address into a row. It leaves the dispatch button as
 * the layout defines it. A tap on the row calls onItemClick, and a tap on the button calls
 * onDispatchClick, each with the row's adapter position at tap time. The adapter keeps no
 * selection state, so the listener decides what a tap does.
 */
package com.soltebex.order_service.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.order_service.bean.ServiceEngineerNewBean;

import java.util.List;

/**
 * The engineers an order can be dispatched to, each row with its own dispatch button; row taps
 * and button taps go to the OnInternalDispatchListener.
 */
public class InternalDispatchListNewAdapter extends RecyclerView.Adapter<InternalDispatchListNewAdapter.ViewHolder> {

    /**
     * Both callbacks receive an adapter position, which can be RecyclerView.NO_POSITION (-1) while
     * the list is changing.
     */
    public interface OnInternalDispatchListener {
        void onItemClick(int position);

        void onDispatchClick(int position);
    }

    private final List<ServiceEngineerNewBean> mList;
    private final Context mContext;
    /**
     * May be set at any time. It is read on each tap, so rows bound before it was set still report
     * to it.
     */
    private OnInternalDispatchListener mListener;

    public InternalDispatchListNewAdapter(List<ServiceEngineerNewBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    public void setOnInternalDispatchListener(OnInternalDispatchListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_internal_dispatch_engineer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceEngineerNewBean bean = mList.get(position);
        holder.tvName.setText(bean.getDisplayName());
        // A missing last sign-in gives an empty remark.
        holder.tvRemark.setText(bean.getOaSignInLast() != null ? bean.getOaSignInLast().getRemark() : "");
        // Taps are ignored while no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
        // Unlike the other dispatch adapter, this one never hides tvDispatch, so the button keeps
        // the visibility it has in the layout.
        holder.tvDispatch.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDispatchClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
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
