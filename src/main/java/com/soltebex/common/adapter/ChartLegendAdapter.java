/*
 * Lists chart legend rows, each a color swatch beside a name, read from parallel color and name
 * lists at the same index. The row count follows the color list alone. setSelection marks one
 * index, and getView draws that row with a grey swatch and grey text while every other row keeps
 * its own color and black text.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.a8.bone.user.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartLegendAdapter extends BaseAdapter{

    private Context context;
    private List<Integer> colorList;
    private List<String> nameList;
    /**
     * -1 means no row is selected, since getView never receives a negative index.
     */
    private int location = -1;
    Map<Integer, Boolean> statesMap = new HashMap<>();

    public ChartLegendAdapter(Context context, List<Integer> colorList, List<String> nameList){
        this.context = context;
        this.colorList = colorList;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        // nameList must hold at least as many entries as colorList, or getView fails on the name
        // lookup.
        return colorList != null ?colorList.size() :0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder =null;
        // A recycled row keeps its ViewHolder in the tag, so only new rows inflate the layout and
        // look up their child views.
        if (view == null){
            viewHolder = new ChartLegendAdapter.ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_chart_legend, viewGroup,
                    false);
            viewHolder.tv_legend = (TextView) view.findViewById(R.id.tv_legend);
            viewHolder.view_legend = (View) view.findViewById(R.id.view_legend);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        statesMap.put(i,false);
        // Colors are set to normal first, so a recycled row that was grey for an earlier selection
        // does not stay grey.
        viewHolder.view_legend.setBackgroundColor(colorList.get(i));
        viewHolder.tv_legend.setText(nameList.get(i));
        viewHolder.tv_legend.setTextColor(context.getResources().getColor(R.color.black));
        if (location == i && !statesMap.get(i)) {
            viewHolder.view_legend.setBackgroundColor(context.getResources().getColor(R.color.gray001));
            viewHolder.tv_legend.setTextColor(context.getResources().getColor(R.color.gray001));
            statesMap.put(i, true);
        } else if (location == i && statesMap.get(i)) {
            viewHolder.view_legend.setBackgroundColor(colorList.get(i));
            viewHolder.tv_legend.setTextColor(context.getResources().getColor(R.color.black));
        }
        return view;
    }
    /**
     * Only stores the index; nothing is notified here, so the grey row changes only when the list
     * next redraws its rows.
     */
    void setSelection(int position) {
        this.location = position;
    }
    class ViewHolder {
        TextView tv_legend;
        View view_legend;
    }
}
