/*
 * Feeds a ListView with inspection items that all share one status, fixed when the adapter is
 * built. Each row is a recycled item_checkrecord_detail view: its name text comes from the item,
 * and its status label comes from the mode alone, never from the item.
 */
package com.soltebex.usermaintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.usermaintenance.bean.CheckrecordItemBean;

import java.util.List;

/**
 * The items of one inspection record with one status: mode 0 abnormal, 1 normal, 2 ignored; each
 * row shows the item name and the status of its mode.
 */
public class CheckRecordAbnormalDetailAdapter extends BaseAdapter {
    private List<CheckrecordItemBean> list;
    private Context context;
    private int mode;

    public CheckRecordAbnormalDetailAdapter(List<CheckrecordItemBean> list, Context context, int mode) {
        this.list = list;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // A null list reads as empty, so the ListView asks for no rows. getItem and getView skip
        // this check and are only reached for positions below this count.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when there is no view to recycle. A reused view keeps its old text
            // until both setText calls below overwrite it, so both must run on every call.
            view = LayoutInflater.from(context).inflate(R.layout.item_checkrecord_detail, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_item_content)).setText(list.get(i).getItemContent());
        // Any mode other than 0 or 1, such as 2 or 5, falls through to the last label.
        int status = mode == 0 ? R.string.label_check_abnormal : mode == 1 ? R.string.string_zc : R.string.string_hl;
        ((TextView) view.findViewById(R.id.tv_item_status)).setText(status);
        return view;
    }
}
