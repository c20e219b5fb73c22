/*
 * Shows a list of ADBanner ads in a RecyclerView, one row per banner with its description and an
 * image loaded from BaseApi.ROOT_URL joined to the banner's file URL. Tapping a row's image starts
 * FaxianWebAct with that banner's description and link as extras. The adapter keeps the list
 * reference it was given and reads it on every bind and count. setData swaps in another list and
 * redraws all rows.
 */
package com.soltebex.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.wangka.activity.FaxianWebAct;

import java.util.List;

public class AdvAdapter extends RecyclerView.Adapter<AdvAdapter.ViewHolder>{
    Context mContext;
    List<ADBanner> mList;

    public AdvAdapter(List<ADBanner> list, Context context) {
        this.mList=list;
        this.mContext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adv, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with an empty string makes a null description show as the text null
        // instead of throwing.
        holder.tv_title.setText(""+mList.get(position).getDescribe());
        // No separator is inserted, so ROOT_URL and the file URL are joined exactly as they are
        // stored.
        String path = BaseApi.ROOT_URL + mList.get(position).getFileUrl();
        ImageViewUtils.setGenset(path, holder.iv_adv);
        holder.iv_adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the description as the page name, a fixed adv marker and the
                // banner's link. The position used is the one captured when this row was bound.
                Intent intent = new Intent(mContext, FaxianWebAct.class);
                intent.putExtra("bind_genset_name", mList.get(position).getDescribe());
                intent.putExtra("adv", "adv");
                intent.putExtra("url", mList.get(position).getUrl());
                mContext.startActivity(intent);
                Log.e("===========", "============Url:"+mList.get(position).getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change is reported.
     */
    public void setData(List<ADBanner> list) {
        mList=list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_title;
        ImageView iv_adv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title= itemView.findViewById(R.id.tv_title);
            iv_adv= itemView.findViewById(R.id.iv_adv);
        }
    }
}
