/*
 * Fills one list row per dispatch record with the view-holder pattern. A new row is inflated and
 * its four text views are cached in a holder stored as the view's tag, and a recycled row gets its
 * holder back from that tag.
 */
package com.soltebex.after_sale.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.WeiXiuDan;
import com.soltebex.common.adapter.base.BaseListAdapter;

import java.util.List;

/**
 * The dispatch (repair service) records of a repair sheet: who was sent, the state of the repair and the
 * times of the record.
 */
public class WeiXiuAdapter extends BaseListAdapter<WeiXiuDan> {

    public WeiXiuAdapter(List<WeiXiuDan> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated. Otherwise the
        // holder saved in its tag avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_weixiu, parent, false);
            holder = new ViewHolder();
            holder.tvUser = (TextView) convertView.findViewById(R.id.tv_weixiu_user);
            holder.tvState = (TextView) convertView.findViewById(R.id.tv_weixiu_state);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_weixiu_time);
            holder.tvSituation = (TextView) convertView.findViewById(R.id.tv_weixiu_situation);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WeiXiuDan dan = getItem(position);
        holder.tvUser.setText(dan.getRepairServiceUserName());
        // The current status wins when present. Only a null status falls back to the repair
        // situation's state name, so an empty string still shows as empty.
        holder.tvState.setText(dan.getCurrentStatus() != null ? dan.getCurrentStatus() : dan.getRepairSituationStateName());
        holder.tvTime.setText(dan.getCreateTime());
        holder.tvSituation.setText(dan.getRepairSituation());
        return convertView;
    }

    static class ViewHolder {
        TextView tvUser;
        TextView tvState;
        TextView tvTime;
        TextView tvSituation;
    }
}
