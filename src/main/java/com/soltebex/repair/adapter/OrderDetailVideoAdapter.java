/*
 * Shows a list of video URLs as thumbnails in a RecyclerView and opens a player when one is
 * tapped. Each row is bound with Glide, which loads the URL into the image view. The tap handler
 * strips "../../" from the URL and passes it to VideoPlayerAct, together with the thumbnail bitmap
 * currently shown. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.soltebex.repair.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.soltebex.VideoPlayerAct;

import java.util.List;

public class OrderDetailVideoAdapter extends RecyclerView.Adapter<OrderDetailVideoAdapter.ViewHolder> {
    private List<String> dataList;
    private Context context;

    public OrderDetailVideoAdapter(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_media, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The shared media layout has a duration label and a delete control, and this read-only
        // list hides both on every bind.
        viewHolder.tvDuration.setVisibility(View.GONE);
        viewHolder.llDelete.setVisibility(View.GONE);
        viewHolder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("===============", "mp4:" + dataList.get(position));
                String playUrl = dataList.get(position);
                if (playUrl != null) {
                    // Removes every "../../" occurrence, so "../../upload/a.mp4" becomes
                    // "upload/a.mp4". A null entry makes the tap do nothing.
                    playUrl = playUrl.replace("../../", "");
                    ShowPlayImageOrVedio(playUrl, viewHolder.ivPicture);
                }
            }
        });

        RequestOptions requestOptions = new RequestOptions();
        // Glide gets the unmodified URL and caches the original fetched data on disk, not the
        // resized result.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(dataList.get(position)).apply(requestOptions).into(viewHolder.ivPicture);
    }

    public void ShowPlayImageOrVedio(String url, ImageView iv) {
        String s = url.replace("../../", "");
        Intent intent = new Intent(context, VideoPlayerAct.class);
        intent.putExtra("video_url", s);

        // The thumbnail may not be loaded yet, or may not be a bitmap
        Drawable drawable = iv.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // The player starts only when a bitmap thumbnail is present, so a tap before the image has
        // loaded, or on a non-bitmap drawable, does nothing.
        if (bitmap != null) {
            intent.putExtra("bitmap", bitmap);
            context.startActivity(intent);
        }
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
