/*
 * Shows a RecyclerView list of AlarmHistoryValueBean entries, each with a checkbox that reflects
 * whether the entry is in a shared selection list. Tapping a row adds the entry to that list or
 * removes it, redraws all rows, and then reports the tapped position to an optional callback. The
 * caller passes in both the data list and the selection list, and reads the selection from the
 * same list object afterwards. Even though the class is generic, every element must be an
 * AlarmHistoryValueBean.
 */
package com.soltebex.genset.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.AlarmHistoryValueBean;

import java.util.List;

public class AlarmHistoryDetailRlvAdapter<T> extends RecyclerView.Adapter<AlarmHistoryDetailRlvAdapter<T>.MyViewHolder> {
    public List<T> mlist;
    public Context mcontext;
    /**
     * The list object passed in is stored as it is and changed in place by row clicks, so the
     * caller sees the selection without any getter.
     */
    public List<T> mSelectList;

    public AlarmHistoryDetailRlvAdapter(List<T> mlist, Context mcontext, List<T> mSelectList) {
        this.mlist = mlist;
        this.mcontext = mcontext;
        this.mSelectList = mSelectList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.tv_genset_shuxing_select, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each element is cast to AlarmHistoryValueBean whatever T is; any other element type
        // throws ClassCastException here, and a null element leaves the row's previous contents
        // untouched.
        AlarmHistoryValueBean alarmHistoryValueBean = (AlarmHistoryValueBean) mlist.get(position);
        if (alarmHistoryValueBean != null) {
            // contains and remove rely on the bean's equals, so an equal but separate instance
            // counts as selected.
            if (mSelectList.contains(alarmHistoryValueBean)) {
                holder.cbControlCheckbox.setChecked(true);
            } else {
                holder.cbControlCheckbox.setChecked(false);
            }
            holder.tvControlBrand.setText(alarmHistoryValueBean.getContentValue());
            // A new listener is attached on each bind, replacing the one left by the row's
            // previous position.
            holder.itemView.setOnClickListener(v -> {
                if (mSelectList.contains(alarmHistoryValueBean)) {
                    mSelectList.remove(alarmHistoryValueBean);
                } else {
                    mSelectList.add((T) alarmHistoryValueBean);
                }
                // Redraws every row rather than only this one, so each checkbox is rebound from
                // the updated selection list before the callback runs.
                notifyDataSetChanged();
                if (onCheckClickCallback != null) {
                    // The position passed is the one captured when the row was bound, not a
                    // position looked up at click time.
                    onCheckClickCallback.checkCallback(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null data list is treated as empty, but onBindViewHolder itself does not guard against
        // null.
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_control_checkbox)
        CheckBox cbControlCheckbox;
        @BindView(R.id.tv_control_brand)
        TextView tvControlBrand;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; a null value means clicks only toggle the selection.
     */
    private OnCheckClickCallback onCheckClickCallback;

    public void setOnCheckClickCallback(OnCheckClickCallback onCheckClickCallback) {
        this.onCheckClickCallback = onCheckClickCallback;
    }

    public interface OnCheckClickCallback {
        void checkCallback(int position);
    }
}
