package com.soltebex.genset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.a8.bone.user.R;
import com.soltebex.genset.bean.TOption;

import java.util.List;

/**
 * The maintenance contents to choose from: one checkbox row an option, ticked as its TOption is
 * selected. The list is the caller's; it toggles the option and the row's box itself.
 */
public class MaintencontextAdapter extends BaseAdapter {
    private Context mContext;
    private List<TOption> mList;

    public MaintencontextAdapter(Context context, List<TOption> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_maintencontext, parent, false);
        }
        CheckBox box = convertView.findViewById(R.id.cb_item);
        TOption option = mList.get(position);
        box.setText(option.getContent());
        box.setChecked(option.isBeselect());
        return convertView;
    }
}
