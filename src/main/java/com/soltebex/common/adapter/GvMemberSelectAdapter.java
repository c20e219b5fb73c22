/*
 * Shows a grid of UserInfo members in DeleteItemViews with a trailing add icon. This adapter sets
 * no click handler on the add icon and has no edit mode; removing a member through its cell edits
 * the shared list and redraws the grid.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.view.DeleteItemView;

import java.util.List;

public class GvMemberSelectAdapter extends BaseListAdapter<UserInfo> {

    public GvMemberSelectAdapter(List<UserInfo> list, Context context) {
        super(list, context);
    }

    @Override
    public int getCount() {
        // A null list still gives one cell, the add icon; three members give four cells.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1) {
            ImageView iv = new ImageView(mContext);
            iv.setImageResource(R.drawable.ic_add_circle_black_48px);
            convertView = iv;
        } else if (position != getCount()) {
            // A new DeleteItemView is built for each member on every call, carrying the member's
            // index for the removal callback.
            final DeleteItemView view = new DeleteItemView(mContext, position);
            UserInfo info = mList.get(position);
            view.setUrl(info.getHeadImgUrl());
            view.setTv_name(info.getDisplayName());
            view.setCallBack(position, new DeleteItemView.CallBack() {
                @Override
                public void onRemove(int position) {
                    // The refresh rebuilds all cells, so members after the removed one are rebound
                    // with indexes shifted down by one.
                    mList.remove(position);
                    notifyDataSetChanged();
                }

                @Override
                public void onAvaterClick(int position) {

                }
            });
            convertView = view;
        }
        return convertView;
    }
}
