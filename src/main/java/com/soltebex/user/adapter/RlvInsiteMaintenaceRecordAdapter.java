/*
 * Shows in-site maintenance records in a RecyclerView, one row per list element, and reports which
 * row was tapped through a click callback. The caller supplies the list, a Context used to inflate
 * rows, and a type. onBindViewHolder casts each element to InsiteMaintenanceRecordListBean only
 * when the type is 1. The click handler reads the callback field at click time, so the callback
 * may be set before or after rows are bound.
 */
package com.soltebex.user.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.user.bean.InsiteMaintenanceRecordListBean;

import java.util.List;

public class RlvInsiteMaintenaceRecordAdapter<T> extends RecyclerView.Adapter<RlvInsiteMaintenaceRecordAdapter<T>.MyViewHolder> {

    public Context mcontext;
    public List<T> mlist;
    /**
     * Chooses how onBindViewHolder reads elements; only 1 is handled, and for any other value rows
     * receive no data.
     */
    public int mType;

    private OnInsiteMaintenanceRecprdClickCallback onInsiteMaintenanceRecprdClickCallback;

    /**
     * The list is stored by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public RlvInsiteMaintenaceRecordAdapter(List<T> mlist, Context mcontext, int mType) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mType = mType;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_insite_maintenance_record, parent, false);
        final MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        switch (mType) {
            case 1:
                // When mType is 1, T must be InsiteMaintenanceRecordListBean, or this cast throws
                // ClassCastException.
                InsiteMaintenanceRecordListBean insiteMaintenanceRecordListBean = (InsiteMaintenanceRecordListBean) mlist.get(position);
                // A null element leaves the recycled row's text and click listener as its previous
                // binding set them.
                if (insiteMaintenanceRecordListBean != null) {
                    holder.tvGensetName.setText(insiteMaintenanceRecordListBean.getGensetName());
                    holder.tvInsiteMaintenanceUser.setText(insiteMaintenanceRecordListBean.getCreateUserName());
                    holder.tvInsiteMaintenanceCreateTime.setText(DateUtils.getFormatDate(insiteMaintenanceRecordListBean.getMaintenanceTime()));
                    // The click reports the holder's current adapter position, so it stays
                    // correct when items move without a rebind.
                    holder.itemView.setOnClickListener(l -> {
                        int currentPosition = holder.getAdapterPosition();
                        // NO_POSITION is returned while the holder is being removed or its change
                        // is not yet laid out. Such a click is dropped, as is any click made while
                        // no callback is set.
                        if (currentPosition != RecyclerView.NO_POSITION && null != onInsiteMaintenanceRecprdClickCallback) {
                            onInsiteMaintenanceRecprdClickCallback.onInsiteMaintenanceItemClick(currentPosition);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return mlist != null ? mlist.size() : 0;
    }

    /**
     * ButterKnife.bind fills the four annotated fields from itemView. The class is inner, so it is
     * typed per adapter instance.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.tv_btn_insite_maintenance_record_edit)
        TextView tvBtnInsiteMaintenanceRecordEdit;
        @BindView(R.id.tv_insite_maintenance_create_time)
        TextView tvInsiteMaintenanceCreateTime;
        @BindView(R.id.tv_insite_maintenance_user)
        TextView tvInsiteMaintenanceUser;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passing null turns row clicks off.
     */
    public void setOnInsiteMaintenanceRecprdClickCallback(OnInsiteMaintenanceRecprdClickCallback onInsiteMaintenanceRecprdClickCallback) {
        this.onInsiteMaintenanceRecprdClickCallback = onInsiteMaintenanceRecprdClickCallback;
    }

    public interface OnInsiteMaintenanceRecprdClickCallback {
        void onInsiteMaintenanceItemClick(int position);
    }

}
