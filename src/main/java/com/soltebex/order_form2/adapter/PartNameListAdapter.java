/*
 * Maps each PartName onto a RowListAdapter row: content as title, remark as detail, and a null
 * status, which RowHolder.set hides.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;

import com.soltebex.common.bean.temp.PartName;

import java.util.List;

/**
 * Lists part names; a tap reports the row.
 */
public class PartNameListAdapter extends RowListAdapter<PartName> {
    private Context mContext;

    public PartNameListAdapter(Context context, List<PartName> partNameList) {
        super(partNameList);
        this.mContext = context;
    }

    @Override
    protected void bind(RowHolder holder, PartName partName, int position) {
        holder.set(partName.getOrderPartNameContent(), partName.getRemark(), null);
    }
}
