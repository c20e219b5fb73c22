package com.soltebex.genset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;

import java.util.List;

/**
 * The search history of a search screen: one row per keyword, tapped to search it again, and a
 * last row that clears the history (shown only while there is some).
 */
public class RvSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IListener {
        void normalItemClick(String s);

        void clearItemClick();
    }

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_CLEAR = 1;

    private final List<String> historys;
    private final IListener listener;

    public RvSearchAdapter(List<String> historys, IListener listener) {
        this.historys = historys;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position < historys.size() ? TYPE_NORMAL : TYPE_CLEAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_CLEAR) {
            row.setGravity(Gravity.CENTER);
            row.setText(R.string.string_clear_search_history);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (getItemViewType(position) == TYPE_NORMAL) {
            String keyword = historys.get(position);
            row.setText(keyword);
            row.setOnClickListener(v -> listener.normalItemClick(keyword));
        } else {
            row.setOnClickListener(v -> listener.clearItemClick());
        }
    }

    @Override
    public int getItemCount() {
        return historys.isEmpty() ? 0 : historys.size() + 1;
    }
}
