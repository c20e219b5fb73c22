package com.soltebex.genset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.TOption;

import java.util.List;

/**
 * The maintenance items to choose in the maintenance entry (维护保养内容): each row a check box, ticked when the
 * item is selected, and the item's text. The screen toggles the box and the item on a row tap.
 */
public class MaintencontextAdapter extends BaseAdapter {

    private final Context context;
    private final List<TOption> list;

    public MaintencontextAdapter(Context context, List<TOption> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_maintencontext, parent, false);
        }
        TOption option = list.get(position);
        ((CheckBox) convertView.findViewById(R.id.cb_item)).setChecked(option.isBeselect());
        ((TextView) convertView.findViewById(R.id.tv_maintencontext)).setText(option.getContent());
        return convertView;
    }
}
