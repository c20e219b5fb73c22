/*
 * Turns each Thistory in the adapter's list into a history row for a list view. getView reuses a
 * recycled row when one is passed in and reaches its child views through a ViewHolder kept in the
 * row's tag; otherwise it inflates whdtory_itim and builds that holder. It then fills date,
 * contents, status, type name and a type-dependent label from the item, clearing any field that
 * has no value so text from a previously shown item does not linger. getDate only tests whether
 * the raw date holds any digits. Tapping a row of type 0, 1 or 2 opens Maintcontent with the item
 * attached.
 */
package com.soltebex.genset.adapter;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.activity.Maintcontent;
import com.soltebex.genset.bean.Thistory;

import java.util.List;

public class ThistoryAdapter extends BaseListAdapter<Thistory> {


    /**
     * The arguments go to the base class in the reverse order from this constructor's parameters.
     */
    public ThistoryAdapter(Context mContext, List<Thistory> mModelList) {
        super(mModelList, mContext);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, the layout is inflated and its views are looked up once, and the
        // holder is stored as the tag so that later reuse skips findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.whdtory_itim, null);
            holder = new ViewHolder();
            holder.wh_story = (LinearLayout) convertView
                    .findViewById(R.id.wh_story);
            holder.whdtroy_LastDate = (TextView) convertView
                    .findViewById(R.id.whdtroy_LastDate);
            holder.whdtroy_MaintenanceContent = (TextView) convertView
                    .findViewById(R.id.whdtroy_MaintenanceContent);
            holder.whdtroy_State = (TextView) convertView
                    .findViewById(R.id.whdtroy_State);
            holder.whdtroy_Operator = (TextView) convertView
                    .findViewById(R.id.whdtroy_Operator);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_type_name = (TextView) convertView.findViewById(R.id.tv_type_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Thistory mTh = getItem(position);

        // getDate keeps only digits, so a raw value such as a1b2 gives 12 and null gives an empty
        // string; data is empty exactly when the raw date has no digit.
        String data = getDate(mTh.getDate());
        if (!("".equals(data) || (data) == null || "null".equals(data))) {

            // The shown text is formatted from the raw value, not from the digit string; data only
            // decides whether anything is shown.
            holder.whdtroy_LastDate.setText(DateUtils.getFormatDate(mTh.getDate()));
        } else {
            // Clearing is needed because a reused row still holds the previous item's date.
            holder.whdtroy_LastDate.setText("");
        }
        holder.whdtroy_MaintenanceContent.setText(mTh.getContents());
        // Status and type name are set only when non-empty; otherwise the views are cleared.
        if (MyUtils.checkStrNotNull(mTh.getStatusName())) {
            holder.whdtroy_State.setText(mTh.getStatusName());
        } else {
            holder.whdtroy_State.setText("");
        }
        if (MyUtils.checkStrNotNull(mTh.getTypeName())) {
            holder.tv_type_name.setText(mTh.getTypeName());
        } else {
            holder.tv_type_name.setText("");
        }
        // Only types 4 and 5 set tv_content. Other types clear it.
        switch (mTh.getType()) {
            case 4:
                holder.tv_content.setText(R.string.inspection_number_1);
                break;
            case 5:
                holder.tv_content.setText(R.string.repair_number_1);
                break;
            default:
                holder.tv_content.setText("");
                break;
        }
        // A new listener replaces the old one on every bind, so a reused row opens the item it now
        // shows rather than the one it was first built for. Types other than 0, 1 and 2 match no
        // case, so a tap does nothing.
        holder.wh_story.setOnClickListener(v -> {
            switch (mTh.getType()) {
                case 0:
                case 1:
                case 2:
                    Intent intent = new Intent(mContext,
                            Maintcontent.class);
                    // Maintcontent receives the whole item under the key "thistory".
                    intent.putExtra("thistory", mTh);
                    mContext.startActivity(intent);
                    break;
            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so getView can reach them without searching the layout again.
     */
    static class ViewHolder {
        public LinearLayout wh_story;
        public TextView whdtroy_LastDate;
        public TextView whdtroy_MaintenanceContent;
        public TextView whdtroy_State;
        public TextView whdtroy_Operator;
        public TextView tv_content;
        public TextView tv_type_name;
    }


    /**
     * 根据String型的时间返回包含部分数字的字符串
     */
    private String getDate(String s) {
        StringBuffer sb = new StringBuffer();
        if (s == null) {
            return sb.toString();
        }
        // Keeps only the characters '0' to '9' (codes 48 to 57), in their original order.
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) >= 48 && s.charAt(i) <= 57) {
                sb.append(s.charAt(i));
            }
        }
        return sb.toString();
    }

}
