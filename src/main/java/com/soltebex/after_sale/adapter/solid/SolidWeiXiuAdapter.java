/*
 * Binds one row per service sheet through the view-holder pattern. A fresh row is inflated and its
 * four text views are cached on its tag, while a reused row takes them back from the tag. Each
 * call then overwrites all four fields from the sheet at that position.
 */
package com.soltebex.after_sale.adapter.solid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.solid.ElectricityServiceSheet;
import com.soltebex.common.adapter.base.BaseListAdapter;

import java.util.List;

/**
 * The electricity service sheets of an approval request: who serves, the state, the time span and what was
 * generated.
 */
public class SolidWeiXiuAdapter extends BaseListAdapter<ElectricityServiceSheet> {

    public SolidWeiXiuAdapter(List<ElectricityServiceSheet> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView inflates a row, and the holder attached here is what the else
        // branch reads back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_solid_weixiu, parent, false);
            holder = new ViewHolder();
            holder.tvUser = (TextView) convertView.findViewById(R.id.tv_solid_service_user);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_solid_service_status);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_solid_service_time);
            holder.tvCapacity = (TextView) convertView.findViewById(R.id.tv_solid_service_capacity);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ElectricityServiceSheet sheet = getItem(position);
        holder.tvUser.setText(sheet.getServiceUserName());
        holder.tvStatus.setText(sheet.getStatusName());
        // Start and end are joined with " - ", so "S" and "E" show as "S - E". A null end prints
        // as "null".
        holder.tvTime.setText(sheet.getStartTime() + " - " + sheet.getEndTime());
        holder.tvCapacity.setText(sheet.getGenerationCapacity());
        return convertView;
    }

    static class ViewHolder {
        TextView tvUser;
        TextView tvStatus;
        TextView tvTime;
        TextView tvCapacity;
    }
}
