/*
 * Backs a grid of month cells built from DateBean items, reusing cell views through a holder
 * stored in each view's tag. A cell whose bean has isCheck set is drawn with the rounded green
 * background and white text. Every other cell is transparent with black text.
 */
package com.soltebex.wangka.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.wangka.bean.DateBean;

import java.util.ArrayList;
import java.util.List;

public class GvDateAdapter extends BaseAdapter {
    List<DateBean> monthlist = new ArrayList<>();
    Context context;

    public GvDateAdapter(Context context, List<DateBean> monthlist) {
        super();
        this.context = context;
        this.monthlist = monthlist;
    }

    @Override
    public int getCount() {
        return monthlist.size();
    }

    @Override
    public Object getItem(int position) {
        return monthlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer = null;
        // Inflates and looks up the views only for a fresh cell; recycled cells bring their holder
        // back through getTag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_date, null);
            holer = new ViewHoler();
            holer.tv_date = convertView.findViewById(R.id.tv_date);
            holer.rl_date = convertView.findViewById(R.id.rl_date);
            convertView.setTag(holer);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        holer.tv_date.setText(monthlist.get(position).getMonth());//月份
        // Both branches set the background and the text colour, because a recycled cell keeps
        // whatever style its last month had.
        if (monthlist.get(position).isCheck) {
            holer.rl_date.setBackgroundResource(R.drawable.yuanjiao_green);
            holer.tv_date.setTextColor(Color.WHITE);
        } else {
            holer.rl_date.setBackgroundColor(Color.TRANSPARENT);
            holer.tv_date.setTextColor(Color.BLACK);
        }
        return convertView;
    }

    class ViewHoler {
        TextView tv_date;
        RelativeLayout rl_date;

    }
}
