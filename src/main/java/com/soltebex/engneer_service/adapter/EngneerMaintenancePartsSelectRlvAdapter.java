/*
 * Shows a list of maintenance items, each row bound to one EngneerInspectionProgramsItemsBean and
 * showing its item content as its name. A row tap does not pass on the item itself; it reports
 * only the row's adapter position, through the optional OnPartsItemClickListener, so the caller
 * looks the item up in its own list.
 */
package com.soltebex.engneer_service.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;

import java.util.List;

/**
 * The type parameter T is not checked. Every element must really be an
 * EngneerInspectionProgramsItemsBean, or binding fails with a ClassCastException.
 */
public class EngneerMaintenancePartsSelectRlvAdapter<T> extends RecyclerView.Adapter<EngneerMaintenancePartsSelectRlvAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;

    public EngneerMaintenancePartsSelectRlvAdapter(List<T> list, Context context) {
        this.mlist = list;
        this.mcontext = context;
    }


    @Override
    public EngneerMaintenancePartsSelectRlvAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_pup_maintenance_parts_select, viewGroup, false);
        EngneerMaintenancePartsSelectRlvAdapter<T>.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(EngneerMaintenancePartsSelectRlvAdapter<T>.MyViewHolder viewHolder, int position) {
        EngneerInspectionProgramsItemsBean insiteMaintenancePartsListBean = (EngneerInspectionProgramsItemsBean) mlist.get(position);
        // A null element is skipped, so a recycled holder keeps the previous row's text and click
        // listener.
        if (insiteMaintenancePartsListBean != null) {
            String name = insiteMaintenancePartsListBean.getItemContent();
            viewHolder.tvItemSelectPartsName.setText(name);
            // The position is captured when the row is bound. If the list changes without a
            // rebind, the reported index can be stale.
            viewHolder.itemView.setOnClickListener(l -> {
                if (onPartsItemClickListener != null){
                    onPartsItemClickListener.partsItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_select_parts_name)
        TextView tvItemSelectPartsName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set after construction. While it is null, taps are ignored.
     */
    private OnPartsItemClickListener onPartsItemClickListener;

    public void setOnPartsItemClickListener(OnPartsItemClickListener onPartsItemClickListener) {
        this.onPartsItemClickListener = onPartsItemClickListener;
    }

    public interface OnPartsItemClickListener {
        void partsItemClick(int position);
    }
}
