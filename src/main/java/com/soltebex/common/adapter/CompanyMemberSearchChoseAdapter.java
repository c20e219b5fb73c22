/*
 * Shows search hits as pickable member rows. Each getView reuses or inflates the member layout,
 * then leaves binding, pick state and taps to CompanyMemberListChoseAdapter.bindMember, passing it
 * the caller's chosen list, type and position. When bindMember runs the supplied action, this
 * adapter first redraws its rows and then calls the caller's callback.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.UserInfo;

import java.util.List;

/**
 * The members found by the picker's search box; a tap picks or toggles the member as in
 * CompanyMemberListChoseAdapter.
 */
public class CompanyMemberSearchChoseAdapter extends BaseListAdapter<UserInfo> {
    /**
     * The caller's list of chosen members, held by reference rather than copied, and handed to
     * bindMember on every bind.
     */
    private List<UserInfo> mChoseList;
    private int mType;
    private int mPosition;
    private CompanyMemberListChoseAdapter.Callback mCallback;
    private boolean isDispatch;

    public CompanyMemberSearchChoseAdapter(List<UserInfo> list, Context context, List<UserInfo> choseList, int type, int position,
                                           CompanyMemberListChoseAdapter.Callback callback) {
        super(list, context);
        mChoseList = choseList;
        mType = type;
        mPosition = position;
        mCallback = callback;
    }

    public CompanyMemberSearchChoseAdapter(List<UserInfo> list, Context context, List<UserInfo> choseList, int type,
                                           CompanyMemberListChoseAdapter.Callback callback) {
        // Without a position, -1 is passed on to bindMember as mPosition.
        this(list, context, choseList, type, -1, callback);
    }

    public void setDispatch(boolean dispatch) {
        isDispatch = dispatch;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_company_member, parent, false);
        }
        // The redraw comes before the callback, so rows already show the new pick state when the
        // owner reacts. mCallback is invoked as given, so the constructors expect a non-null
        // callback.
        CompanyMemberListChoseAdapter.bindMember(convertView, mList.get(position), mChoseList, mType, mPosition, () -> {
            notifyDataSetChanged();
            mCallback.callback();
        });
        return convertView;
    }
}
