/*
 * Binds one list row per approval request. A row is inflated only when none is offered for reuse,
 * and its five text views are kept in a holder on the view's tag. Every getView then rewrites all
 * five from the item at that position, so a reused row never keeps text from an earlier request.
 */
package com.soltebex.after_sale.adapter.solid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.solid.SolidData;
import com.soltebex.common.adapter.base.BaseListAdapter;

import java.util.List;

/**
 * The electricity service approval requests of SolidListActivity: genset, collector, region, who filed it,
 * when, and the state of its approval.
 */
public class SolidListAdapter extends BaseListAdapter<SolidData> {

    public SolidListAdapter(List<SolidData> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_solid_list, parent, false);
            holder = new ViewHolder();
            holder.tvGenset = (TextView) convertView.findViewById(R.id.tv_solid_genset);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_solid_status);
            holder.tvCollector = (TextView) convertView.findViewById(R.id.tv_solid_collector);
            holder.tvArea = (TextView) convertView.findViewById(R.id.tv_solid_area);
            holder.tvCreate = (TextView) convertView.findViewById(R.id.tv_solid_create);
            convertView.setTag(holder);
        } else {
            // This is a reused row, and its holder came from the tag set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        SolidData data = getItem(position);
        holder.tvGenset.setText(data.getGeneratorSetNumber());
        holder.tvStatus.setText(data.getStatusName());
        holder.tvCollector.setText(data.getCollectorNumber());
        holder.tvArea.setText(data.getSubordinateRegionArea());
        // Name and time share one view, joined by two spaces: "A" and "T" give "A  T". A null part
        // prints as the text "null" through string concatenation.
        holder.tvCreate.setText(data.getCreateName() + "  " + data.getCreateTime());
        return convertView;
    }

    static class ViewHolder {
        TextView tvGenset;
        TextView tvStatus;
        TextView tvCollector;
        TextView tvArea;
        TextView tvCreate;
    }
}
