package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.DispatchCompany;

import java.util.List;

/**
 * Lists the companies an order can be dispatched to, one company name a row.
 */
public class DispatchCompanyAdapter extends BaseListAdapter<DispatchCompany> {
    public DispatchCompanyAdapter(List<DispatchCompany> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mList.get(position).getCompanyName());
        return convertView;
    }
}
