/*
 * Shows a RecyclerView of chosen UserInfo members, each in a DeleteItemView with avatar, name and
 * clear button. The public mlist is shared with the caller and edited in place: tapping a row's
 * clear button removes that entry, refreshes the whole list and then reports the removed index
 * through Callback.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.DeleteItemView;

import java.util.ArrayList;

public class CompanyMemberChoseRCYAdapter extends RecyclerView.Adapter<CompanyMemberChoseRCYAdapter.MyViewHolder> {

    public ArrayList<UserInfo> mlist;
    public Context mcontext;
    public Callback mcallback;

    public CompanyMemberChoseRCYAdapter(ArrayList<UserInfo> mlist, Context context,Callback callback) {
        this.mlist = mlist;
        this.mcontext = context;
        this.mcallback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder wraps a new DeleteItemView, whose avatar, clear button and name children
        // MyViewHolder finds by id.
        MyViewHolder myViewHolder = new MyViewHolder(new DeleteItemView(mcontext, 0));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        UserInfo bean = mlist.get(position);
        // Without a usable head image URL the generic person icon is shown, so a recycled holder
        // never keeps another member's avatar.
        if (bean != null && MyUtils.checkStrNotNull(bean.getHeadImgUrl())) {
            ImageViewUtils.setHead(bean.getHeadImgUrl(), holder.iv_avatar);
        } else {
            holder.iv_avatar.setImageResource(R.drawable.ic_person_black_24dp);
        }
        holder.iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time; notifyDataSetChanged rebinds
                // every row, so after removing index 1 from three members the former third member
                // is rebound with index 1 on its button.
                mlist.remove(position);
                notifyDataSetChanged();
                // The callback runs after the list has shrunk, so the index it receives now points
                // at the next member, or past the end if the last one was removed.
                mcallback.callback(position);
            }
        });
        holder.tv_name.setText(bean.getDisplayName());
        holder.tv_name.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public interface Callback {
        public void callback(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_avatar;
        public ImageView iv_clear;
        public TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            iv_clear = (ImageView) itemView.findViewById(R.id.iv_clear);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
