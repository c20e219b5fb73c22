/*
 * Lists fault parts as tappable text and keeps one chosen part. Tapping a row marks its bean
 * chosen and clears the chosen flag on another part. It then rebinds all rows so colours follow
 * the flags, and reports the part's name and position to the optional listener. The beans in the
 * caller's list change in place, so the caller reads the selection from them.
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
import com.soltebex.order_service.bean.FaultPartsNameBean;

import java.util.List;

/**
 * 故障配件
 */

public class FaultPartsAdapter extends RecyclerView.Adapter<FaultPartsAdapter.ViewHolder> {
    private OnFaulePartsItemClikListener listener;
    private Context context;
    private List<FaultPartsNameBean> items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress =  (TextView) itemView.findViewById(R.id.tv_address);
        }

        public View getConvertView() {
            return itemView;
        }
    }

    public FaultPartsAdapter(Context context, List<FaultPartsNameBean> items) {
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
        // Each bind reads the flag afresh, so after a notify a row's colour matches its bean.
        holder.tvAddress.setText(items.get(position).getOrderPartNameContent());
        if (items.get(position).isFaultPartsChoose()){
            holder.tvAddress.setTextColor(Color.parseColor("#D0021B"));
        }else {
            holder.tvAddress.setTextColor(Color.parseColor("#4D4D4D"));
        }

        holder.getConvertView().setOnClickListener((view) -> {
            // Tapping a part that is already chosen keeps it chosen; this click never deselects.
            items.get(position).setFaultPartsChoose(true);
            // Ids are compared to skip the tapped part, and the loop stops at the first other
            // chosen part. With part 2 chosen and part 5 tapped, part 2 is cleared and part 5
            // stays chosen. If the starting data had several chosen parts, only the first one
            // found is cleared.
            for (FaultPartsNameBean bean : items) {
                if (bean.getOrderPartNameId() != items.get(position).getOrderPartNameId()&&bean.isFaultPartsChoose()){
                    bean.setFaultPartsChoose(false);
                    break;
                }
            }
            // Repaints both the newly chosen row and the cleared one.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFaultPartsItemClick(items.get(position).getOrderPartNameContent(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnFaulePartsItemClikListener {
        void onFaultPartsItemClick(String faultPartsName, int p);
    }

    public void setOnFaultItemClikListener(OnFaulePartsItemClikListener listener) {
        this.listener = listener;
    }
}
