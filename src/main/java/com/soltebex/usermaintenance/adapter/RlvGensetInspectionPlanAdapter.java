/*
 * Binds maintenance programs to RecyclerView rows built from item_genset_inspection_plan. Each row
 * shows the same genset name, the program's item text, and its hour and day settings formatted
 * through the plan_item_setting string. A row click reports only its adapter position to the
 * callback registered through setOnGensetLedgerClickCallback, so the listener must look up the
 * program in its own copy of the list.
 */
package com.soltebex.usermaintenance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.GeneratorsetPlan;

import java.util.List;

/**
 * 运维计划: one row per maintenance program of the genset, with its item and its default period.
 */
public class RlvGensetInspectionPlanAdapter extends RecyclerView.Adapter<RlvGensetInspectionPlanAdapter.MyViewHolder> {

    private List<GeneratorsetPlan.MaintenanceProgram> mlist;
    private Context mcontext;
    private String gensetName;
    /**
     * Null until a callback is registered; clicks made before then are dropped.
     */
    private OnGensetInspectionClickCallback mOnGensetInspectionClickCallback;

    /**
     * type is not read; gensetName is shown on every row.
     */
    public RlvGensetInspectionPlanAdapter(List<GeneratorsetPlan.MaintenanceProgram> list, Context pContext, int type, String gensetName) {
        mlist = list;
        mcontext = pContext;
        this.gensetName = gensetName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_genset_inspection_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GeneratorsetPlan.MaintenanceProgram program = mlist.get(position);
        holder.tv_gensetName.setText(gensetName);
        holder.tv_plan_item_content.setText(program.getItemContent());
        // The hour setting is passed first and the day setting second, so the format arguments in
        // plan_item_setting must take them in that order.
        holder.tv_plan_item_setting.setText(mcontext.getString(R.string.plan_item_setting,
                program.getDefaultHourSetting(), program.getDefaultDaySetting()));
        // A new listener is set on each bind, replacing the one a recycled view carried. The
        // position it reports is the one captured at this bind.
        holder.itemView.setOnClickListener(l -> {
            if (mOnGensetInspectionClickCallback != null) {
                mOnGensetInspectionClickCallback.gensetInspectionItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mlist != null ? mlist.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_gensetName;
        TextView tv_plan_item_content;
        TextView tv_plan_item_setting;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_gensetName = (TextView) itemView.findViewById(R.id.tv_gensetName);
            tv_plan_item_content = (TextView) itemView.findViewById(R.id.tv_plan_item_content);
            tv_plan_item_setting = (TextView) itemView.findViewById(R.id.tv_plan_item_setting);
        }
    }

    /**
     * The callback is read at click time, so it can be set after rows are bound. Passing null
     * stops clicks from being reported.
     */
    public void setOnGensetLedgerClickCallback(OnGensetInspectionClickCallback pOnGensetInspectionClickCallback) {
        mOnGensetInspectionClickCallback = pOnGensetInspectionClickCallback;
    }

    public interface OnGensetInspectionClickCallback {
        /**
         * Receives the clicked row's adapter position, counted from 0.
         */
        void gensetInspectionItemClick(int pPosition);
    }
}
