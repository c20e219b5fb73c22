/*
 * The picked-videos grid of the repair booking form: one cell per picked item (thumbnail, its
 * duration, a delete control) and, while fewer than three are picked, a last "add" cell that asks
 * the hosting activity (an OnAddMediaListener) to open the picker. Tapping an item reports its
 * position to the OnItemClickListener; its delete control removes it.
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
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
    /**
     * Caps the picked items at three: getItemCount adds the add cell only below this count, so
     * with three items the grid shows just those three.
     */
    private static final int MAX_COUNT = 3;
    protected Context context;
    private List<MediaEntity> mediaList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MediaAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the held list itself, so deletes made through the grid show up in it, and a caller
     * that changes it must call notifyDataSetChanged.
     */
    public List<MediaEntity> getData() {
        return mediaList;
    }

    /**
     * Keeps the given list by reference and redraws the whole grid; the delete control later
     * removes items from this same list.
     */
    public void setData(List<MediaEntity> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The add cell was tapped. */
    protected void onAddClick() {
        ((OnAddMediaListener) context).onaddMedia();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_media, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A position equal to the item count can only be the add cell, because getItemCount adds
        // that one extra slot only below MAX_COUNT; with two items, position 2 is the add cell.
        if (position == mediaList.size()) {
            viewHolder.llDelete.setVisibility(View.GONE);
            viewHolder.tvDuration.setVisibility(View.GONE);
            viewHolder.ivPicture.setImageResource(R.drawable.process_plus);
            viewHolder.ivPicture.setOnClickListener(v -> onAddClick());
            return;
        }
        MediaEntity mediaEntity = mediaList.get(position);
        Glide.with(context).load(mediaEntity.getLocalPath()).into(viewHolder.ivPicture);
        // Photos have no duration, so only videos show one (mm:ss).
        long seconds = mediaEntity.getDuration() / 1000;
        viewHolder.tvDuration.setVisibility(seconds > 0 ? View.VISIBLE : View.GONE);
        // A duration of 125000 ms gives 125 s, shown as 02:05.
        viewHolder.tvDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        viewHolder.llDelete.setVisibility(View.VISIBLE);
        viewHolder.llDelete.setOnClickListener(v -> {
            // Reads the position at click time instead of using the bound position, because
            // removals shift items; a holder no longer bound reports -1, which the range check
            // skips.
            int index = viewHolder.getAdapterPosition();
            if (index >= 0 && index < mediaList.size()) {
                mediaList.remove(index);
                // A full refresh recounts the cells, so the add cell reappears once the count
                // drops below three and every binding is redone.
                notifyDataSetChanged();
            }
        });
        viewHolder.ivPicture.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero items give one cell (only the add cell), two items give three cells, three items
        // give three.
        return mediaList.size() < MAX_COUNT ? mediaList.size() + 1 : mediaList.size();
    }

    public interface OnAddMediaListener {
        void onaddMedia();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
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
