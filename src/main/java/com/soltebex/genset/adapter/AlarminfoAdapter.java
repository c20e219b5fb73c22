/*
 * Renders a list of ShutDownAlarm records as rows showing a type, a description and a formatted
 * server time. getView reuses a recycled row and the holder kept in its tag, or inflates a new
 * one. Each text is then rewritten, or cleared when its value is missing, so a recycled row never
 * shows an earlier alarm's data. The holder looks up each TextView only the first time it is asked
 * for and keeps it afterwards. The colour and NoKey rules follow the same checks as the alarm
 * history rows.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.genset.bean.ShutDownAlarm;

import java.util.List;

public class AlarminfoAdapter extends BaseListAdapter<ShutDownAlarm> {

    public AlarminfoAdapter(Context context, List<ShutDownAlarm> list) {
        super(list, context);


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row gets a holder holding only the root view; its TextViews are found later,
            // on first access.
            convertView = mInflater.inflate(R.layout.item_alarminfo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Treats both null and the empty string as missing and clears the text in either case.
        if (mList.get(position).getTypeName() != null && !"".equals(mList.get(position).getTypeName())) {

            viewHolder.getTv_leixing().setText(mList.get(position).getTypeName());
        } else {
            viewHolder.getTv_leixing().setText("");
        }
        // Compares against one exact type name; null, empty and every other name give red, and the
        // colour is set on each bind because the row may be reused.
        if("警告类型".equals(mList.get(position).getTypeName())){
            viewHolder.getTv_leixing().setTextColor(mContext.getResources().getColor(R.color.orange));
        }else{
            viewHolder.getTv_leixing().setTextColor(Color.RED);
        }
        if (mList.get(position).getDescribe() != null && !"".equals(mList.get(position).getDescribe())) {
            // A non-null NoKey other than the text "null" takes the place of the description, but
            // only when the description itself is non-empty.
            if (mList.get(position).getNoKey() != null && !"null".equals(mList.get(position).getNoKey())) {
                viewHolder.getTv_miaoshu().setText(mList.get(position).getNoKey());
            }else
                viewHolder.getTv_miaoshu().setText(mList.get(position).getDescribe());
        } else {
            viewHolder.getTv_miaoshu().setText("");
        }
        // With no server time the text is cleared, so a recycled row does not show an
        // earlier alarm's time.
        if (mList.get(position).getServerTime() != null) {
            viewHolder.getTv_shijian().setText(DateUtils.getFormatSecond(mList.get(position).getServerTime()));
        } else {
            viewHolder.getTv_shijian().setText("");
        }
        return convertView;
    }

    /**
     * Lazy holder: each getter calls findViewById once and keeps the result, so later binds of the
     * same row skip the search.
     */
    class ViewHolder {
        View rootview;
        TextView tv_leixing, tv_miaoshu, tv_shijian;

        public ViewHolder(View view) {
            this.rootview = view;
        }

        /**
         * Returns null if the row layout has no view with this id, and the setText call in getView
         * then throws.
         */
        TextView getTv_leixing() {
            if (tv_leixing == null) {
                tv_leixing = (TextView) rootview.findViewById(R.id.tv_leixing);
            }
            return tv_leixing;
        }

        TextView getTv_miaoshu() {
            if (tv_miaoshu == null) {
                tv_miaoshu = (TextView) rootview.findViewById(R.id.tv_miaoshu);
            }
            return tv_miaoshu;
        }

        TextView getTv_shijian() {
            if (tv_shijian == null) {
                tv_shijian = (TextView) rootview.findViewById(R.id.tv_shijian);
            }
            return tv_shijian;
        }

    }
}
