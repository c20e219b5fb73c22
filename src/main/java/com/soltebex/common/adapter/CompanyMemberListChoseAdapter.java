package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.company.DepartmentBean;

import java.util.List;

/**
 * Departments with their members for the member pickers. Type 25 picks one member: it goes into
 * the chosen list at the given slot (or is appended for -1) and the callback ends the pick; any
 * other type toggles the member in the chosen list and the callback refreshes the chosen strip.
 */
public class CompanyMemberListChoseAdapter extends CompanyListAdapter {
    public static final int SINGLE = 25;

    private List<UserInfo> mChoseList;
    private int mType;
    private int mPosition;
    private Callback mCallback;
    private boolean isDispatch;

    public CompanyMemberListChoseAdapter(List<DepartmentBean> groups, List<List<UserInfo>> children, List<UserInfo> choseList,
                                         Context context, int type, int position, Callback callback) {
        super(groups, children, context, type);
        mChoseList = choseList;
        mType = type;
        mPosition = position;
        mCallback = callback;
    }

    public CompanyMemberListChoseAdapter(List<DepartmentBean> groups, List<List<UserInfo>> children, List<UserInfo> choseList,
                                         Context context, int type, Callback callback) {
        this(groups, children, choseList, context, type, -1, callback);
    }

    public void setDispatch(boolean dispatch) {
        isDispatch = dispatch;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_company_member, parent, false);
        }
        bindMember(convertView, getChild(groupPosition, childPosition), mChoseList, mType, mPosition, () -> {
            notifyDataSetChanged();
            mCallback.callback();
        });
        return convertView;
    }

    /** Shows a member row; a tap picks (type 25) or toggles the member in the chosen list, then calls back. */
    static void bindMember(View row, UserInfo user, List<UserInfo> choseList, int type, int position, Callback callback) {
        ((TextView) row.findViewById(R.id.tv_name)).setText(user.getDisplayName());
        ((TextView) row.findViewById(R.id.tv_phone)).setText(user.getPhone());
        CheckBox checkBox = (CheckBox) row.findViewById(R.id.cb_chose);
        checkBox.setVisibility(type == SINGLE ? View.GONE : View.VISIBLE);
        checkBox.setChecked(choseList.contains(user));
        row.setOnClickListener(v -> {
            if (type == SINGLE) {
                if (position == -1 || position >= choseList.size()) {
                    choseList.add(user);
                } else {
                    choseList.set(position, user);
                }
            } else if (choseList.contains(user)) {
                choseList.remove(user);
            } else {
                choseList.add(user);
            }
            callback.callback();
        });
    }

    public interface Callback {
        void callback();
    }
}
