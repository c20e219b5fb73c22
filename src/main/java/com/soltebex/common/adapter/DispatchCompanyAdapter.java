/*
 * Lists dispatch companies as one-line rows. getView inflates the company item layout only when no
 * recycled view is offered, then writes the name of the company at that position into it.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.DispatchCompany;

import java.util.List;

/**
 * The companies AllCompanyDispatchActivity offers for a dispatch, by name.
 */
public class DispatchCompanyAdapter extends BaseListAdapter<DispatchCompany> {

    public DispatchCompanyAdapter(List<DispatchCompany> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row uses the same layout, so any recycled view can be refilled just by setting the
        // name.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.itemcompany, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(mList.get(position).getCompanyName());
        return convertView;
    }
}
