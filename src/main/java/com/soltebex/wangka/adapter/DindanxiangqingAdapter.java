/*
 * Supplies RecyclerView rows for the lines of a renewal order. Positions 0 to size-1 are
 * item_dindanxiangqing_list rows filled from the beans. Once addFooterView has been called, one
 * extra position equal to the list size holds the footer view. getItemViewType, getItemCount and
 * onCreateViewHolder all rely on the footerView field to agree on this layout.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.wangka.bean.XufeidindanDetailBean;

import java.util.List;

/**
 * Detail lines of one renewal order, one row per SIM card, and an optional footer after the last row.
 */
public class DindanxiangqingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Content rows use type 0, so the footer needs any other value.
     */
    private static final int TYPE_FOOTER = 1;

    List<XufeidindanDetailBean> mList;
    Context mContext;
    View footerView;

    public DindanxiangqingAdapter(List<XufeidindanDetailBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * Call after the list is filled, since the announced insert position is the current list size;
     * for example, three lines put the footer at position 3.
     */
    public void addFooterView(View view) {
        footerView = view;
        notifyItemInserted(mList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With three lines and a footer, position 3 is the footer and 0 to 2 are content rows;
        // with no footer, every position is content.
        return footerView != null && position == mList.size() ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The supplied view gets RecyclerView layout params so it spans the full width and
            // sizes to its content. The same view object backs the footer holder.
            footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // An anonymous holder, which onBindViewHolder skips because it is not the inner
            // ViewHolder, so the footer is shown exactly as given.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dindanxiangqing_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            XufeidindanDetailBean bean = mList.get(position);
            h.tv_ddbh.setText(bean.getGeneratorSetName());
            h.tv_wulianwangkahao.setText(bean.getMsisdn());
            h.tv_iccid.setText(bean.getIccid());
            h.tv_zhouqi.setText(bean.getPkgStartEndTime());
            h.tv_jine.setText("¥" + bean.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        // mList must not be null; a footer adds one position.
        return mList.size() + (footerView == null ? 0 : 1);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ddbh;
        TextView tv_wulianwangkahao;
        TextView tv_iccid;
        TextView tv_zhouqi;
        TextView tv_jine;

        ViewHolder(View itemView) {
            super(itemView);
            tv_ddbh = itemView.findViewById(R.id.tv_ddbh);
            tv_wulianwangkahao = itemView.findViewById(R.id.tv_wulianwangkahao);
            tv_iccid = itemView.findViewById(R.id.tv_iccid);
            tv_zhouqi = itemView.findViewById(R.id.tv_zhouqi);
            tv_jine = itemView.findViewById(R.id.tv_jine);
        }
    }
}
