/*
 * Builds on RowListAdapter but overrides the row tap: instead of calling the inherited item
 * listener, it records the tapped position, redraws the rows so the highlight moves, then calls
 * its own OnSelectListener.
 */
package com.soltebex.order_form2.adapter;

import android.graphics.Color;
import android.view.View;

import com.soltebex.order_form2.bean.LogisticCompany;

import java.util.List;

/**
 * Lists logistics companies for a single choice; the chosen row is marked and its position is
 * handed to the listener.
 */
public class LogisticCompanyAdapter extends RowListAdapter<LogisticCompany> {
    /**
     * -1 matches no row, so every row starts white until the first tap.
     */
    private int selectPosition = -1;
    private OnSelectListener listener;

    public LogisticCompanyAdapter(List<LogisticCompany> list) {
        super(list);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bind(RowHolder holder, LogisticCompany company, int position) {
        holder.set(company.getLogisticsCompanyName(), company.getAbbreviationName(), null);
        holder.itemView.setBackgroundColor(position == selectPosition ? Color.parseColor("#BBDEFB") : Color.WHITE);
    }

    @Override
    protected void onRowClick(View view, int position) {
        selectPosition = position;
        // A full refresh is needed because both the previously chosen row and the new one change
        // colour.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    public interface OnSelectListener {
        void onSelect(int selectPosition);
    }
}
