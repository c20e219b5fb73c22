/*
 * Shows a repair order's fault photos (full URLs) as thumbnails loaded with Glide. The list is
 * held by reference, so the caller must notify the adapter after changing it.
 */
package com.soltebex.repair.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderDetailPhotoAdapter extends RecyclerView.Adapter<OrderDetailPhotoAdapter.ViewHolder> {
    private List<String> dataList;
    private Context context;

    public OrderDetailPhotoAdapter(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_media, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Read-only list: no duration label and no delete control.
        viewHolder.tvDuration.setVisibility(View.GONE);
        viewHolder.llDelete.setVisibility(View.GONE);
        Glide.with(context).load(dataList.get(position)).into(viewHolder.ivPicture);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        LinearLayout llDelete;
        TextView tvDuration;

        ViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.ivPicture);
            llDelete = view.findViewById(R.id.llDelete);
            tvDuration = view.findViewById(R.id.tvDuration);
        }
    }
}
