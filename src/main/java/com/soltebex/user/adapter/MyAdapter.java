/*
 * Shows GensetIdInfoMore entries, each with an icon resource and a name. Icon taps go to the
 * OnRecyclerItemClickListener with the tapped position and the entry's type value. The list
 * reference passed to the constructor is read on every bind and count.
 */
package com.soltebex.user.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.user.bean.GensetIdInfoMore;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    private List<GensetIdInfoMore> fruitList;
    private OnRecyclerItemClickListener monItemClickListener;

    public MyAdapter(List<GensetIdInfoMore> fruitList) {
        this.fruitList = fruitList;
    }

    /**
     * Must be called before any icon is tapped, because the click handler calls the listener with
     * no null check.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.monItemClickListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.genset_id_info_more_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // getItemImgId is used directly as a drawable resource id.
        holder.grid_img.setImageResource(fruitList.get(position).getItemImgId());
        holder.grid_txt.setText(fruitList.get(position).getItemName());
        /**item更多点击事件*/
        holder.grid_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monItemClickListener.onItemClick(position, fruitList.get(position).getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fruitList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView grid_img;
        private TextView grid_txt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            grid_img = (ImageView) itemView.findViewById(R.id.item_icon_img);
            grid_txt = (TextView) itemView.findViewById(R.id.item_text);
        }
    }

    /**
     * item 点击事件
     */
    public interface OnRecyclerItemClickListener {
        /**
         * type is passed on unchanged from the tapped entry's getType.
         */
        void onItemClick(int position, int type);
    }
}
