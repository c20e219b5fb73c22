/*
 * Shows a read-only list of design parts, one SubDesign per row, in a list-style adapter built on
 * BaseListAdapter. Rows are inflated once and then recycled, with their ViewHolder kept in the
 * view tag. Each bind copies five text values from the part into the row.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.SubDesign;

import java.util.List;

public class SubDesignListAdapter extends BaseListAdapter<SubDesign> {
    public SubDesignListAdapter(List<SubDesign> mList, Context mContext) {
        super(mList, mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so the layout is inflated and a
        // holder attached. Otherwise the holder is taken back from the tag.
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_show_sub_design_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Every field is overwritten on each bind, so a recycled row shows no leftover text from
        // its earlier part.
        SubDesign subDesign = mList.get(position);
        vh.tvDesignName.setText(subDesign.getOrderForDesignPartName());
        vh.tvDesignBrand.setText(subDesign.getOrderForDesignPartBrand());
        vh.tvDesignModule.setText(subDesign.getOrderForDesignPartModelAndNorm());
        vh.tvDesignNumber.setText(subDesign.getOrderForDesignPartQuantity());
        vh.tvDesignRemark.setText(subDesign.getOrderForDesignPartRemark());

        return convertView;
    }

    /**
     * Bound through SubDesignListAdapter$ViewHolder_ViewBinding. The field names and ids must
     * match that class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_design_name)
        TitleEditView tvDesignName;
        @BindView(R.id.tv_design_brand)
        TitleEditView tvDesignBrand;
        @BindView(R.id.tv_design_module)
        TitleEditView tvDesignModule;
        @BindView(R.id.tv_design_number)
        TitleEditView tvDesignNumber;
        @BindView(R.id.tv_design_remark)
        TitleEditView tvDesignRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
