/*
 * Fills the rows of an approval list from Thistory records, showing the date, generator set name,
 * contents, type name, a type-dependent label and the status name. getView reuses convertView with
 * a ViewHolder kept in its tag, so views are looked up only when a row is first inflated. Each
 * field it fills is set again on every bind.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.genset.bean.Thistory;

import java.util.List;

/**
 * 审批列表Adapter
 */

public class ShenpiAdapter extends BaseListAdapter<Thistory> {

    public ShenpiAdapter(Context context, List<Thistory> list) {
        super(list,context);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow a record if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A null convertView means no recycled row is available; otherwise the holder stored in
        // its tag is reused.
        if (convertView == null) {

            convertView = mInflater.inflate(
                    R.layout.shenpi_item, null);
            viewHolder = new ViewHolder();

            viewHolder.shenpi_lin = (LinearLayout) convertView
                    .findViewById(R.id.shenpi_lin);
            viewHolder.shenpi_data = (TextView) convertView
                    .findViewById(R.id.shenpi_data);
            viewHolder.Unit_serial = (TextView) convertView
                    .findViewById(R.id.Unit_serial);
            viewHolder.main_content = (TextView) convertView
                    .findViewById(R.id.main_content);
            viewHolder.main_man = (TextView) convertView.findViewById(R.id.main_man);
            viewHolder.tv_type_content = (TextView) convertView.findViewById(R.id.tv_type_content);
            viewHolder.tv_type_name = (TextView) convertView.findViewById(R.id.tv_type_name);
            viewHolder.state = (TextView) convertView
                    .findViewById(R.id.state);

            // Storing the holder in the tag is what lets the else branch skip findViewById on
            // recycled rows.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Thistory main = getItem(position);

        String time = mList.get(position).getDate();
        // Date text is shown only when it is non-empty and not the literal "null"; otherwise it
        // is cleared.
        if (!"".equals(time) && time != null && !"null".equals(time)) {
            // DateUtils.getFormatDate turns the raw date text into its display form.
            viewHolder.shenpi_data.setText(DateUtils.getFormatDate(time));
        } else {
            viewHolder.shenpi_data.setText("");
        }


        String generatorserialName = main.getGeneratorSetName();
        // The literal string "null" is treated like an empty value and shown as blank. The null
        // check comes last, which works because equals on a literal returns false for null.
        if (!"null".equals(generatorserialName) && !"".equals(generatorserialName)
                && generatorserialName != null) {
            viewHolder.Unit_serial.setText(generatorserialName);
        } else {
            // Clearing in the else branch matters because a recycled row may still show another
            // record's name.
            viewHolder.Unit_serial.setText("");
        }

        String maintenancecontent = main.getContents();
        if (!"null".equals(maintenancecontent) && !"".equals(maintenancecontent)
                && maintenancecontent != null) {
            viewHolder.main_content.setText(maintenancecontent);
        } else {
            viewHolder.main_content.setText("");
        }

        viewHolder.tv_type_name.setText(main.getTypeName());

        // Only types 4 and 5 set this label; other types clear it.
        switch (main.getType()){
            case 4:
                //巡检
                viewHolder.tv_type_content.setText(R.string.inspection_number_1);
                break;
            case 5:
                //维修
                viewHolder.tv_type_content.setText(R.string.repair_number_1);
                break;
            default:
                viewHolder.tv_type_content.setText("");
                break;
        }

        // Status and type name are set without checks, so whatever text the record holds is shown
        // as is.
        viewHolder.state.setText(main.getStatusName());

        return convertView;

    }

    static class ViewHolder {

        public LinearLayout shenpi_lin;
        public TextView shenpi_data, Unit_serial, main_content, main_man, state,
                tv_type_content,tv_type_name;

    }


}
