/*
 * Feeds an ExpandableListView with departments as groups and member lists as children, matched by
 * index: children.get(i) belongs to groups.get(i). Group rows are inflated or reused and show the
 * department name, while child rows are built by CompanyMemberSearchAdapter.memberRow. Subclasses
 * such as the chooser override getChildView and use the protected fields.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.company.DepartmentBean;

import java.util.List;

/**
 * A company's departments with their members, shown only (for every type); DepartUserListFragment
 * handles the taps.
 */
public class CompanyListAdapter extends BaseExpandableListAdapter {
    protected List<DepartmentBean> mGroups;
    /**
     * This list must have one entry per group, in the same order. An entry may be null for a
     * department without members.
     */
    protected List<List<UserInfo>> mChildren;
    protected LayoutInflater mInflater;

    public CompanyListAdapter(List<DepartmentBean> groups, List<List<UserInfo>> children, Context context, int type) {
        mGroups = groups;
        mChildren = children;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<UserInfo> children = mChildren.get(groupPosition);
        // A null member list counts as zero children, so the department shows with no members
        // under it.
        return children == null ? 0 : children.size();
    }

    @Override
    public DepartmentBean getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public UserInfo getChild(int groupPosition, int childPosition) {
        return mChildren.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which shift when the lists change, so hasStableIds reports
        // false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled group row is reused as is, and only its name text is rewritten.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.itemcompany, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return CompanyMemberSearchAdapter.memberRow(mInflater, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the list to deliver child clicks to its listener.
        return true;
    }
}
