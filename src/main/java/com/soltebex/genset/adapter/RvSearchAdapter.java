package com.soltebex.genset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;

import java.util.List;

/**
 * The search history of a search screen: one row a stored keyword, then a last row that clears
 * the history (shown only while there is some). The list is the caller's; it notifies after each
 * change.
 */
public class RvSearchAdapter extends RecyclerView.Adapter<RvSearchAdapter.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_CLEAR = 1;

    private List<String> mList;
    private IListener mListener;

    public RvSearchAdapter(List<String> list, IListener listener) {
        this.mList = list;
        this.mListener = listener;
    }

    /** A tap on a keyword hands it back; a tap on the last row asks to clear the history. */
    public interface IListener {
        void normalItemClick(String s);

        void clearItemClick();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mList.size() ? TYPE_NORMAL : TYPE_CLEAR;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_NORMAL ? R.layout.item_search_history : R.layout.item_search_history_clear;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            String keyword = mList.get(position);
            holder.tvText.setText(keyword);
            holder.itemView.setOnClickListener(v -> mListener.normalItemClick(keyword));
        } else {
            holder.itemView.setOnClickListener(v -> mListener.clearItemClick());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size() == 0 ? 0 : mList.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            super(view);
            tvText = view.findViewById(R.id.tv_search_history);
        }
    }
}
