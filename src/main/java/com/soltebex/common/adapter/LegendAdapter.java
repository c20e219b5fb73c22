/*
 * Shows one checkbox per chart line as a legend and lets the user hide or show each line. Three
 * lists are read in parallel by position. nameList gives the label and the row count.
 * chartLegendBeanList keeps the checked state across row reuse. iLineDataSetList holds the data
 * sets whose visibility follows the checkbox, so the last two lists must hold at least as many
 * entries as nameList.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.a8.bone.user.R;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LegendAdapter extends BaseAdapter {

    private List<String> nameList;
    private Context context;
    List<ILineDataSet> iLineDataSetList;
    List<ChartLegendBean> chartLegendBeanList ;
    public LegendAdapter(Context context, List<String> nameList,List<ILineDataSet> iLineDataSetList,List<ChartLegendBean> chartLegendBeanList) {
        this.nameList = nameList;
        this.context = context;
        this.iLineDataSetList = iLineDataSetList;
        this.chartLegendBeanList = chartLegendBeanList;
    }

    @Override
    public int getCount() {
        // A null name list gives an empty legend.
        return nameList != null ?  nameList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is offered, so rows are addressed only by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       final ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_legend, parent, false);
            holder.cb_legend = (CheckBox) convertView.findViewById(R.id.cb_legend);
            convertView.setTag(holder) ;
        } else  {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.cb_legend.setText(nameList.get(position));
        // Clear the old listener and set the checked state before attaching the new one; otherwise
        // a recycled row's old listener would fire and toggle the previous position's data set.
        holder.cb_legend.setOnCheckedChangeListener(null);
        // The state saved in the bean decides the checked look, not the old state of the reused
        // checkbox.
        holder.cb_legend.setChecked(chartLegendBeanList.get(position).isChecked());
        holder.cb_legend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The bean and the data set are updated together so the legend state and the line
                // visibility stay in step. The position used is the one captured when this row was
                // last bound.
                if (isChecked){
                    chartLegendBeanList.get(position).setChecked(true);
                    iLineDataSetList.get(position).setVisible(true);
                }else{
                    chartLegendBeanList.get(position).setChecked(false);
                    iLineDataSetList.get(position).setVisible(false);
                }


            }
        });
        return convertView;
    }
    class ViewHolder {
        CheckBox cb_legend;
    }
}
