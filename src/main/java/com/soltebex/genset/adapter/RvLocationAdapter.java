/*
 * Lists map points of interest in a RecyclerView, showing each one's name and address and
 * highlighting one row in the accent color. A click stores that row's PoiInfo, tells the optional
 * listener the position, and redraws every row so the highlight moves. getClickPoiInfo hands the
 * stored choice back to the caller.
 */
package com.soltebex.genset.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.mapapi.search.core.PoiInfo;
import com.soltebex.common.bean.temp.OnItemClickListener;

import java.util.List;

public class RvLocationAdapter extends RecyclerView.Adapter<RvLocationAdapter.ViewHolder> {
    private static final String TAG = "RvGensetAdapter";
    private Context mContext;

    private List<PoiInfo> mList;
    /**
     * Null until the first click; while it is null the first row is highlighted.
     */
    private PoiInfo clickPoiInfo = null;

    private OnItemClickListener onItemClickListener;

    public RvLocationAdapter(Context activity, List<PoiInfo> list) {
        this.mList = list;
        this.mContext = activity;
    }

    @Override
    public RvLocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.baidu_location_item, parent, false);
        RvLocationAdapter.ViewHolder holder = new RvLocationAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RvLocationAdapter.ViewHolder holder, final int position) {

        // The highlighted index is found by address, not by object identity. The last list entry
        // whose address equals the clicked one wins, and 0 is kept when nothing matches. For
        // example, if entries 1 and 3 share the clicked address, row 3 is highlighted.
        int clickPosition = 0;
        if (clickPoiInfo != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(clickPoiInfo.address, mList.get(i).address)) {
                    clickPosition = i;
                }
            }
        }else {
            clickPosition = 0;
        }

        // Both branches set the colors because recycled holders keep the colors of the row they
        // showed before.
        if (clickPosition == position) {
            holder.tvPoiName.setTextColor(mContext.getResources().getColor(R.color.accent_color));
            holder.tvPoiAddress.setTextColor(mContext.getResources().getColor(R.color.accent_color));
        } else {
            holder.tvPoiName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvPoiAddress.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }

        PoiInfo poiInfo = mList.get(position);
        holder.tvPoiName.setText(poiInfo.name);
        holder.tvPoiAddress.setText(poiInfo.address);
        holder.view.setOnClickListener(v -> {
            clickPoiInfo = poiInfo;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.view, position);
            }
            // A full refresh is needed so the previously highlighted row is rebound with the
            // normal colors.
            RvLocationAdapter.this.notifyDataSetChanged();
        });
    }

    public PoiInfo getClickPoiInfo() {
        return clickPoiInfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_poi_name)
        TextView tvPoiName;
        @BindView(R.id.tv_poi_address)
        TextView tvPoiAddress;

        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
