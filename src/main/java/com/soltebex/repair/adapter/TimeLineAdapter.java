/*
 * Lists the steps of a repair order in the order given, one item_timeline row per step: the
 * action in tv_action and its time in tv_action_time.
 */
package com.soltebex.repair.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.repair.model.TimeLineModel;

import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {
    private List<TimeLineModel> dataList;

    public TimeLineAdapter(List<TimeLineModel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_timeline, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        TimeLineModel model = dataList.get(position);
        viewHolder.tvAction.setText(model.getContent());
        viewHolder.tvActionTime.setText(model.getTime());
    }

    @Override
    public int getItemCount() {
        // The models are only filled once the process steps arrive.
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAction;
        TextView tvActionTime;

        ViewHolder(View view) {
            super(view);
            tvAction = view.findViewById(R.id.tv_action);
            tvActionTime = view.findViewById(R.id.tv_action_time);
        }
    }
}
