/*
 * Builds read-only member rows for search results. getView hands each row to memberRow, which
 * inflates the shared member layout only when no view is recycled and hides its pick box at that
 * point. It then writes the member's display name and phone every time the row is shown.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.UserInfo;

import java.util.List;

/**
 * The members found by DepartUserListFragment's search box, shown only (for every type); the
 * fragment handles the taps.
 */
public class CompanyMemberSearchAdapter extends BaseListAdapter<UserInfo> {
    public CompanyMemberSearchAdapter(List<UserInfo> list, Context context) {
        super(list, context);
    }

    public CompanyMemberSearchAdapter(List<UserInfo> list, Context context, int type) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return memberRow(mInflater, mList.get(position), convertView, parent);
    }

    /** A member's name and phone, without the pick box. */
    static View memberRow(LayoutInflater inflater, UserInfo user, View convertView, ViewGroup parent) {
        // Only a fresh inflate hides the pick box. A recycled view keeps it hidden because it came
        // through this same path, so convertView must never be a row inflated somewhere else with
        // the box visible.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_company_member, parent, false);
            convertView.findViewById(R.id.cb_chose).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(user.getDisplayName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(user.getPhone());
        return convertView;
    }
}
