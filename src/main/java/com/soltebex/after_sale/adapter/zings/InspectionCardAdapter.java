/*
 * Binds one row per card with the view-holder pattern. A row is inflated only when none is offered
 * for reuse, and its four text views are kept in a holder on the row's tag. Each getView rewrites
 * number, creator, time and address from the card at that position.
 */
package com.soltebex.after_sale.adapter.zings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.common.adapter.base.BaseListAdapter;

import java.util.List;

/**
 * The inspection or repair cards of a genset as the server lists them: card number, who made it, when and
 * where.
 */
public class InspectionCardAdapter extends BaseListAdapter<InspectionCard> {

    public InspectionCardAdapter(List<InspectionCard> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with the parent but with attach set to false gives the row the parent's layout
        // params without adding it; the list adds the row itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_inspection_card, parent, false);
            holder = new ViewHolder();
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_card_number);
            holder.tvUser = (TextView) convertView.findViewById(R.id.tv_card_user);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_card_time);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tv_card_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four fields are set on every call, so a recycled row shows only this card's data.
        InspectionCard card = getItem(position);
        holder.tvNumber.setText(card.getInspectionCardNumber());
        holder.tvUser.setText(card.getCreateUserName());
        holder.tvTime.setText(card.getCreateTime());
        holder.tvAddress.setText(card.getAddress());
        return convertView;
    }

    static class ViewHolder {
        TextView tvNumber;
        TextView tvUser;
        TextView tvTime;
        TextView tvAddress;
    }
}
