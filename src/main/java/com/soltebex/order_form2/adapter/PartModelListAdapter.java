package com.soltebex.order_form2.adapter;

import android.content.Context;

import com.soltebex.common.bean.temp.PartModel;

import java.util.List;

/**
 * Lists the models and norms of a brand with their recommended cost; a tap reports the row.
 */
public class PartModelListAdapter extends RowListAdapter<PartModel> {
    private Context mContext;

    public PartModelListAdapter(Context context, List<PartModel> partModelList) {
        super(partModelList);
        this.mContext = context;
    }

    @Override
    protected void bind(RowHolder holder, PartModel partModel, int position) {
        holder.set(partModel.getOrderPartModelAndNormContent(), partModel.getRemark(),
                String.valueOf(partModel.getOrderPartModelAndNormRecommendCost()));
    }
}
