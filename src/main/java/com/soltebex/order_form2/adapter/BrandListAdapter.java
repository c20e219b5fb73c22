package com.soltebex.order_form2.adapter;

import android.content.Context;

import com.soltebex.common.bean.temp.PartBrand;

import java.util.List;

/**
 * Lists the brands of a part name; a tap reports the row.
 */
public class BrandListAdapter extends RowListAdapter<PartBrand> {
    private Context mContext;

    public BrandListAdapter(Context context, List<PartBrand> partBrandList) {
        super(partBrandList);
        this.mContext = context;
    }

    @Override
    protected void bind(RowHolder holder, PartBrand partBrand, int position) {
        holder.set(partBrand.getOrderPartBrandContent(), partBrand.getRemark(), null);
    }
}
