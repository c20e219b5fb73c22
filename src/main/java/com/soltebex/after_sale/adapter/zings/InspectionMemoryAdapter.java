/*
 * Lists stored inspection records with a selection mode. The is2Detial flag decides whether rows
 * show check boxes, and checks live in a SparseBooleanArray keyed by row position. toggleAll
 * rewrites the array and redraws, getCheckedPosition reads it back for existing rows, and getView
 * mirrors the flag and the array into each row.
 */
package com.soltebex.after_sale.adapter.zings;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.InspectionCardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The inspection records kept on the device. In detail mode a row opens its detail; otherwise each row shows a check
 * box whose state is kept by position in the check array. A row says whether it was uploaded, and the
 * error of its last upload.
 */
public class InspectionMemoryAdapter extends BaseListAdapter<InspectionCardItem> {
    private boolean is2Detial = true;
    /**
     * Checks are keyed by position, so after the list changes a check stays with whatever record
     * now has that position. A missing key reads as false.
     */
    private SparseBooleanArray checkArray = new SparseBooleanArray();

    public InspectionMemoryAdapter(List<InspectionCardItem> list, Context context) {
        super(list, context);
    }

    public boolean is2Detial() {
        return is2Detial;
    }

    public void setIs2Detial(boolean is2Detial) {
        // This only stores the flag, and rows change when they are next bound, so a redraw must
        // follow.
        this.is2Detial = is2Detial;
    }

    public SparseBooleanArray getCheckArray() {
        return checkArray;
    }

    /** The checked positions, in list order. */
    public ArrayList<Integer> getCheckedPosition() {
        ArrayList<Integer> positions = new ArrayList<>();
        // Checks at or past getCount are skipped. With four rows checked at 1, 3 and 5, the result
        // is [1, 3].
        for (int i = 0; i < getCount(); i++) {
            if (checkArray.get(i)) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Checks or clears every row. */
    public void toggleAll(boolean checked) {
        // Clearing first drops older checks. With true, indices 0 to getCount minus one are then
        // set; with false, the array stays empty.
        checkArray.clear();
        if (checked) {
            for (int i = 0; i < getCount(); i++) {
                checkArray.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_inspection_memory, parent, false);
            holder = new ViewHolder();
            holder.cbInspection = (CheckBox) convertView.findViewById(R.id.cb_inspection);
            holder.tvNumber = (TextView) convertView.findViewById(R.id.tv_memory_number);
            holder.tvUser = (TextView) convertView.findViewById(R.id.tv_memory_user);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_memory_time);
            holder.tvUpload = (TextView) convertView.findViewById(R.id.tv_memory_upload);
            holder.tvError = (TextView) convertView.findViewById(R.id.tv_memory_error);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InspectionCardItem bean = getItem(position);
        holder.cbInspection.setVisibility(is2Detial ? View.GONE : View.VISIBLE);
        // The check is set on every bind, visible or not, so a reused row never keeps another
        // row's check.
        holder.cbInspection.setChecked(checkArray.get(position));
        holder.tvNumber.setText(bean.getInspectionNumber());
        holder.tvUser.setText(bean.getInspectionUserName());
        holder.tvTime.setText(bean.getInspectionTime());
        holder.tvUpload.setText(bean.isUpload() ? R.string.aftersale_uploaded : R.string.aftersale_not_uploaded);
        holder.tvUpload.setSelected(bean.isUpload());
        holder.tvError.setText(bean.getErrorMsg());
        // TextUtils.isEmpty covers both null and "", so the error line takes no space unless there
        // is a message.
        holder.tvError.setVisibility(TextUtils.isEmpty(bean.getErrorMsg()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public static class ViewHolder {
        public CheckBox cbInspection;
        TextView tvNumber;
        TextView tvUser;
        TextView tvTime;
        TextView tvUpload;
        TextView tvError;
    }
}
