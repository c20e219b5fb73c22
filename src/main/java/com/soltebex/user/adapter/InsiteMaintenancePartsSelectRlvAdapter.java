/*
 * Lists maintenance parts for selection, one row per element showing the part's content text, and
 * reports the position of a tapped row to the OnPartsItemClickListener set on it. Although the
 * class is generic, binding casts each element to InsiteMaintenancePartsListBean, so the list must
 * hold only that type. MyViewHolder gets its view through ButterKnife.bind, which uses the
 * matching ViewBinding class.
 */
package com.soltebex.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.InsiteMaintenancePartsListBean;

import java.util.List;

/**
 * 在场保养部件选择适配器
 *
 * @param <T>
 */
public class InsiteMaintenancePartsSelectRlvAdapter<T> extends RecyclerView.Adapter<InsiteMaintenancePartsSelectRlvAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;

    public InsiteMaintenancePartsSelectRlvAdapter(List<T> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public InsiteMaintenancePartsSelectRlvAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_pup_insite_maintenance_parts_select, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(InsiteMaintenancePartsSelectRlvAdapter<T>.MyViewHolder myViewHolder, int i) {
        // A null entry is skipped, which leaves whatever text and click listener the recycled
        // holder last had.
        InsiteMaintenancePartsListBean bean = (InsiteMaintenancePartsListBean) mlist.get(i);
        if (bean != null) {
            String name = bean.getPartContent();
            myViewHolder.tvItemSelectPartsName.setText(name);
            // The lambda captures the bind-time index i, which is the position reported on a tap.
            // With no listener set, the tap does nothing.
            myViewHolder.itemView.setOnClickListener(l -> {
                if ((onPartsItemClickListener != null)) {
                    onPartsItemClickListener.partsItemClick(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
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

    private OnPartsItemClickListener onPartsItemClickListener;

    public void setOnPartsItemClickListener(OnPartsItemClickListener onPartsItemClickListener) {
        this.onPartsItemClickListener = onPartsItemClickListener;
    }

    public interface OnPartsItemClickListener {
        void partsItemClick(int position);
    }
}
