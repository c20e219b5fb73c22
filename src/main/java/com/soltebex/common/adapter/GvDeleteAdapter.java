/*
 * Shows a grid of UserInfo members in DeleteItemViews followed by one add cell at the end. In edit
 * mode (type 0) the add cell and every member's clear button are visible; any other type hides
 * both, and setType redraws the grid. Tapping the add cell calls CallBack.add, while a member's
 * clear button removes that member from the shared list and refreshes.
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

public class GvDeleteAdapter extends BaseListAdapter<UserInfo> {

    private int type = 0;

    public GvDeleteAdapter(List<UserInfo> list, Context context, CallBack callBack) {
        super(list, context);
        this.callBack = callBack;
    }

    public interface CallBack {
        void add(View view);
    }

    public CallBack callBack;

    @Override
    public int getCount() {
        // One more than the list size for the trailing add cell: two members give three cells, and
        // a null list gives only the add cell.
        return mList == null ? 1 : mList.size() + 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The last index is always the add cell; every cell is built new, so convertView is never
        // reused.
        if (position == getCount() - 1) {
            ImageView iv = new ImageView(mContext);
            iv.setImageResource(R.drawable.ic_add_circle_black_48px);
            iv.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.add(v);
                }
            });
            convertView = iv;
            if (type == 0) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);

            }
        } else if (position != getCount()) {
            // The member's index goes to both the view and setCallBack, and onRemove removes
            // whatever index it is handed.
            final DeleteItemView view = new DeleteItemView(mContext, position);
            UserInfo info = mList.get(position);
            view.setUrl(info.getHeadImgUrl());
            view.setTv_name(info.getDisplayName());
            view.setCallBack(position, new DeleteItemView.CallBack() {
                @Override
                public void onRemove(int position) {
                    mList.remove(position);
                    // The refresh rebuilds every cell, so each remaining member is bound again
                    // with its new index.
                    notifyDataSetChanged();
                }

                @Override
                public void onAvaterClick(int position) {

                }
            });
            convertView = view;


            if (type == 0) {
                view.setClearVisibility(View.VISIBLE);

            } else {
                view.setClearVisibility(View.GONE);

            }
        }
        return convertView;
    }

    public int getType() {
        return type;
    }

    /**
     * Redraws at once so the add cell and clear buttons follow the new mode.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
