/*
 * Shows genset ledger records in a RecyclerView and reports row taps by position. Each row is
 * inflated from item_genset_ledger, and its TextViews are bound through ButterKnife in the holder
 * constructor. How a row is filled depends on the type passed to the constructor. A callback set
 * through the setter receives the position of the tapped row.
 */
package com.soltebex.genset.adapter;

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
import com.soltebex.genset.bean.GensetLegderListBean;

import java.util.List;

public class RlvGensetLedgerAdapter<T> extends RecyclerView.Adapter<RlvGensetLedgerAdapter.MyViewHolder> {
    public Context mcontext;
    public List<T> mlist;
    public int mType;

    private OnGensetLedgerClickCallback onGensetLedgerClickCallback;

    public RlvGensetLedgerAdapter(List<T> list, Context context, int type) {
        mlist = list;
        mcontext = context;
        mType = type;
    }


    @Override
    public RlvGensetLedgerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_genset_ledger, parent, false);
        RlvGensetLedgerAdapter.MyViewHolder myViewHolder = new RlvGensetLedgerAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RlvGensetLedgerAdapter.MyViewHolder holder, int position) {
        // Only type 1 fills rows. The element is cast to GensetLegderListBean, so a list holding
        // another element type throws ClassCastException here. For any other type the row views
        // are not written.
        switch (mType) {
            // genset ledger list
            case 1:
                GensetLegderListBean gensetLegderListBean = (GensetLegderListBean) mlist.get(position);
                // A null element leaves the row unwritten and gives it no new listener.
                if (gensetLegderListBean != null) {
                    holder.tvGensetName.setText(gensetLegderListBean.getGeneratorSetName());
                    holder.tvGensetLedgerTypeName.setText(gensetLegderListBean.getTypeName());
                    // The create time is passed through DateUtils.getFormatDate before it is
                    // displayed.
                    holder.tvGensetLedgerCreateTime.setText(DateUtils.getFormatDate(gensetLegderListBean.getCreateTime()));
                    // The position captured at bind time is passed back. The callback is checked
                    // on each click, so a callback set after binding still takes effect.
                    holder.itemView.setOnClickListener(l -> {
                        if (onGensetLedgerClickCallback != null) {
                            onGensetLedgerClickCallback.onGensetLegderClick(position);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_genset_name)
        TextView tvGensetName;
        @BindView(R.id.tv_genset_ledger_type_name)
        TextView tvGensetLedgerTypeName;
        @BindView(R.id.tv_genset_ledger_create_time)
        TextView tvGensetLedgerCreateTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields from itemView; without this call
            // they stay null and onBindViewHolder would fail.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnGensetLedgerClickCallback(OnGensetLedgerClickCallback onGensetLedgerClickCallback) {
        this.onGensetLedgerClickCallback = onGensetLedgerClickCallback;
    }

    public interface OnGensetLedgerClickCallback {
        void onGensetLegderClick(int position);
    }
}
