/*
 * Shows a list of maintenance items as RecyclerView rows, each inflated from one item layout and
 * held by the inner holder. onCreateViewHolder inflates a row, and onBindViewHolder puts the
 * item's content text into the title. It also attaches a click listener that passes the row
 * position to whatever callback the setter registered. The list and context given to the
 * constructor are stored by reference, not copied.
 */
package com.soltebex.usermaintenance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;

import java.util.List;

public class RlvHorMaintanceProgramsAdapter<T> extends
        RecyclerView.Adapter<RlvHorMaintanceProgramsAdapter<T>.MyViewHolder> {
    private static final String TAG = "RlvHorMaintanceProgramsAdapter";
    public List<T> mlist;
    public Context mcontext;
    public int mType;

    public RlvHorMaintanceProgramsAdapter(List<T> data, Context mcontext, int type) {
        this.mlist = data;
        this.mcontext = mcontext;
        this.mType = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row layout's layout params apply.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_h_wait_maintanance, parent,
                false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every element is cast to the item bean whatever T is, so the list must hold only those
        // beans or binding throws.
        GensetInsiteMaintennaceItemsProgramsBean itemsProgramsBean = (GensetInsiteMaintennaceItemsProgramsBean) mlist.get(position);
        LogUtils.i(TAG, "=mList==position===" + position);
        if (itemsProgramsBean != null) {
            holder.mTvItemGensetMaintananceProgramsTitle.setText(itemsProgramsBean.getItemContent());
            // The listener reports the position captured at bind time; with no callback set, the
            // click does nothing.
            holder.itemView.setOnClickListener(v -> {
                if (mOnGensetMaintanceItemClickCallback != null) {
                    mOnGensetMaintanceItemClickCallback.gensetMaintanceClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mlist != null ? mlist.size() : 0;
    }

    public void setOnGensetMaintanceItemClickCallback(OnGensetMaintanceItemClickCallback pOnGensetMaintanceItemClickCallback) {
        mOnGensetMaintanceItemClickCallback = pOnGensetMaintanceItemClickCallback;
    }

    private OnGensetMaintanceItemClickCallback mOnGensetMaintanceItemClickCallback;

    public interface OnGensetMaintanceItemClickCallback {
        void gensetMaintanceClick(final int pPosition);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_genset_maintanance_programs)
        ImageView mIvItemGensetMaintanancePrograms;
        @BindView(R.id.tv_item_genset_maintanance_programs_title)
        TextView mTvItemGensetMaintananceProgramsTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
