/*
 * Fills each row of the genset warning list from a CrewPolicelist item and wires two taps per row.
 * Rows reuse their views through a ViewHolder kept in the row's tag, so lookups by id happen only
 * when a row is first inflated. The maintenance button opens WeihuluruActivity with the row's
 * serial number. Tapping the row body writes the serial number and name into AppGlobal static
 * fields, then opens RealstatusActivity with the module type, the switch flag and the whole item.
 * Finally the status code picks the row's status label and the colour of its strip.
 */
package com.soltebex.genset.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.activity.WeihuluruActivity;
import com.soltebex.genset.bean.CrewPolicelist;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 描    述 ：机组预警页面adapter
 */
public class PolicelistAdapter extends BaseListAdapter<CrewPolicelist> {


    /**
     * 构造方法
     *
     * @param context
     * @param data    数据
     */
    public PolicelistAdapter(Context context, List<CrewPolicelist> data) {
        // The mList, mContext and mInflater fields used in getView come from BaseListAdapter,
        // which receives the list and context here.
        super(data, context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so list_item is inflated, its
        // children are cached in a new ViewHolder, and the holder is stored as the tag for the
        // else branch to fetch on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item, parent, false);
            ((ViewGroup) convertView).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            holder.img_btn = (ImageView) convertView.findViewById(R.id.img_btn);
            holder.click_me_btn = (TextView) convertView.findViewById(R.id.click_me_btn);
            holder.name_text = (TextView) convertView.findViewById(R.id.name_text);
            holder.lin_static_color = (LinearLayout) convertView.findViewById(R.id.lin_static_color);
            holder.police_img2 = (Button) convertView.findViewById(R.id.police_wh_btn);
            holder.staticname_img = (TextView) convertView.findViewById(R.id.staticname_img);

            holder.id_policelist_lin = (LinearLayout) convertView.findViewById(R.id.id_policelist_lin);

            holder.tv_maintenance_countdown = (TextView) convertView.findViewById(R.id.tv_maintenance_countdown);
            holder.tv_next_maintenance_date = (TextView) convertView.findViewById(R.id.tv_next_maintenance_date);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set on every call, not only on inflation, because a recycled row must act
        // on its new position; each new listener replaces the previous one.
        holder.police_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WeihuluruActivity.class);
                intent.putExtra("generatornumber", mList.get(position).getGeneratorSerialNumber());
                mContext.startActivity(intent);
            }
        });

//        跳转到详情界面
        holder.id_policelist_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The serial number and name go into shared AppGlobal fields before the activity
                // starts, so whatever reads those fields next sees this row's genset.
                AppGlobal.GENERATORSERIALNUMBER = mList.get(position).getGeneratorSerialNumber();
                AppGlobal.GENERATORNAME=mList.get(position).getName();

                Intent intent = new Intent(mContext,RealstatusActivity.class);
                // Concatenating with "" turns the module type into a String, so a value of 2 is
                // sent as "2".
                String ModuleType =mList.get(position).getModuleType()+"";
                intent.putExtra("ModuleType",ModuleType);
                intent.putExtra("IsSwitchOpenAndClose",mList.get(position).getIsSwitchOpenAndClose());

                // The cast lets the whole CrewPolicelist travel in the intent; it throws
                // ClassCastException if that class is not Serializable.
                intent.putExtra("genset",(Serializable) mList.get(position));
                mContext.startActivity(intent);

            }
        });
        String imgname = mList.get(position).getImgUrl();
        // An empty value, null, or the literal text "null" all fall back to the default_unit
        // drawable; the "".equals form is null-safe, so the order of these checks does not matter.
        if ("".equals(imgname) || imgname == null || "null".equals(imgname)) {
            holder.img_btn.setImageResource(R.drawable.default_unit);
        } else {
            ImageViewUtils.setGenset(imgname, holder.img_btn);
        }
        String wordname = mList.get(position).getGeneratorSerialNumber();
        // The label shows the row's name only when a serial number is present; otherwise it is
        // blanked so that a recycled row does not keep an old name.
        if ("".equals(wordname) || wordname == null || "null".equals(wordname)) {
            holder.click_me_btn.setText("");
        } else {
            holder.click_me_btn.setText(mList.get(position).getName());
        }

//        维护到期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nextMaintenancedate = mList.get(position).getNextMaintenance();


        // Status codes map to a label and a strip colour: 4 gives run on green, 1 gives stop on
        // policeto_color_lin_shape, 2 gives warning on yellow, and 3 gives call police on red. Any
        // other value, including 0, shows off-line on police_color_lin_shape.
        int lin_color = mList.get(position).getStatus();
        if (lin_color == 4) {
            holder.staticname_img.setText(R.string.list_wh_run);
            holder.lin_static_color.setBackgroundColor(Color.GREEN);
        } else if (lin_color == 1) {
            holder.staticname_img.setText(R.string.list_wh_Stop);
            holder.lin_static_color.setBackgroundResource(R.drawable.policeto_color_lin_shape);
        } else if (lin_color == 2) {
            holder.staticname_img.setText(R.string.list_wh_warning);
            holder.lin_static_color.setBackgroundColor(Color.YELLOW);
        } else if (lin_color == 3) {
            holder.staticname_img.setText(R.string.list_wh_call_police);
            holder.lin_static_color.setBackgroundColor(Color.RED);
        } else {
            holder.staticname_img.setText(R.string.list_wh_off_line);
            holder.lin_static_color.setBackgroundResource(R.drawable.police_color_lin_shape);
        }
        return convertView;
    }


    /**
     * Holds the row's child views so that getView looks each one up only once per inflated row.
     */
    static class ViewHolder {
        public ImageView img_btn;
        public TextView click_me_btn, name_text;
        public Button police_img2;
        public TextView staticname_img;

        public LinearLayout lin_static_color, id_policelist_lin;
        public TextView tv_maintenance_countdown; //维护倒计时 还有X天
        public TextView tv_next_maintenance_date; //下次维护日期
    }
}
