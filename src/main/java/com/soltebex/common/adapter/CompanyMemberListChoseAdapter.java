package com.soltebex.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.company.DepartmentBean;

import java.util.List;

/**
 * The company's departments (groups) with their members (children) in the member chooser. Type
 * 25 picks one member and calls back at once; other types toggle members in the chosen list.
 */
public class CompanyMemberListChoseAdapter extends BaseExpandableListAdapter {
    private List<DepartmentBean> groups;
    private List<List<UserInfo>> children;
    private List<UserInfo> choseList;
    private Context context;
    private int type;
    private int position = -1;
    private CompanyMemberSearchChoseAdapter.ChoseCallback callback;
    private boolean isDispatch;

    public CompanyMemberListChoseAdapter(List<DepartmentBean> groups, List<List<UserInfo>> children,
                                         List<UserInfo> choseList, Context context, int type, int position,
                                         CompanyMemberSearchChoseAdapter.ChoseCallback callback) {
        this.groups = groups;
        this.children = children;
        this.choseList = choseList;
        this.context = context;
        this.type = type;
        this.position = position;
        this.callback = callback;
    }

    public CompanyMemberListChoseAdapter(List<DepartmentBean> groups, List<List<UserInfo>> children,
                                         List<UserInfo> choseList, Context context, int type,
                                         CompanyMemberSearchChoseAdapter.ChoseCallback callback) {
        this(groups, children, choseList, context, type, -1, callback);
    }

    public void setDispatch(boolean dispatch) {
        isDispatch = dispatch;
    }

    /**
     * Type 25: the member becomes the only one chosen. Otherwise the member is added or removed.
     */
    static void chose(List<UserInfo> choseList, UserInfo user, int type,
                      CompanyMemberSearchChoseAdapter.ChoseCallback callback) {
        if (type == 25) {
            choseList.clear();
            choseList.add(user);
        } else if (choseList.contains(user)) {
            choseList.remove(user);
        } else {
            choseList.add(user);
        }
        if (callback != null) {
            callback.onChose();
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<UserInfo> list = children.get(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(groups.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        UserInfo user = children.get(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(user.getDisplayName());
        convertView.setBackgroundColor(choseList.contains(user) ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
        convertView.setOnClickListener(v -> {
            chose(choseList, user, type, callback);
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
