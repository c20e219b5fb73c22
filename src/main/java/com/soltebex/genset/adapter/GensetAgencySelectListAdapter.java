/*
 * Shows agencies in the lettered list as choosable rows, in single or multiple selection mode.
 * selectList holds the chosen entries and is the only selection state: each bind sets a row's
 * checkbox from it. A tap on a row adds or removes that entry, then notifyDataSetChanged rebinds
 * the visible rows so the checkboxes follow. In single mode, tapping an unchosen row clears the
 * list first, so afterwards only that entry is chosen. Callers read the result through
 * getSelectList.
 */
package com.soltebex.genset.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.AgencyGenset;

import java.util.ArrayList;
import java.util.List;

public class GensetAgencySelectListAdapter extends BaseGensetAgencyAdapter {

    private static final String TAG = "PartNameSelectListA";

    /**
     * Fixed at construction; decides which click handler every row gets.
     */
    private boolean isSingle;

    /**
     * Matched through List.contains and remove, so two entries count as the same whenever
     * AgencyGenset.equals says so.
     */
    private List<AgencyGenset> selectList;

    public GensetAgencySelectListAdapter(Context context, List<AgencyGenset> mList, SwipeMenuListView listview, boolean isSingle) {
        super(context, mList, listview);
        this.isSingle = isSingle;
        // Replaces the row layout after the parent constructor has run; getItemView reads
        // mItemResource when it inflates a row, so rows use this layout.
        this.mItemResource = R.layout.oa_company_select_list_content;

        selectList = new ArrayList<>();

    }

    public GensetAgencySelectListAdapter(Context context, List<AgencyGenset> mList, SwipeMenuListView listview, boolean isSingle, List<AgencyGenset> selectList) {
        super(context, mList, listview);
        this.isSingle = isSingle;
        this.mItemResource = R.layout.oa_company_select_list_content;
        // Copies the given selection into a list of its own, so later taps never change the
        // caller's list; null starts with nothing chosen.
        this.selectList = new ArrayList<>();
        if (selectList != null) {
            this.selectList.clear();
            this.selectList.addAll(selectList);
        }
    }

    /**
     * Empty body replaces the inherited swipe-menu setup, so rows in this list have no swipe
     * delete item.
     */
    @Override
    protected void initSwipeListView() {
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Child views are looked up once per new row and cached in the holder; recycled rows reuse
        // them.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mItemResource, parent, false);
            holder = new ItemViewHolder();
            holder.tv_company_name = (TextView) convertView.findViewById(R.id.tv_company_name);
            holder.tv_phone_number = (TextView) convertView.findViewById(R.id.tv_company_phone);
            holder.iv_checkbox = (CheckBox) convertView.findViewById(R.id.iv_checkbox);
            holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        AgencyGenset item = findSectionItemAtPosition(position);

        holder.tv_company_name.setText(item.getGeneratorSetOfficeName());
        // The shared row layout has phone and avatar views this list does not use.
        holder.tv_phone_number.setVisibility(View.GONE);
        holder.iv_avatar.setVisibility(View.GONE);

        holder.iv_checkbox.setTag(position);

        // Listeners are set again on each bind because a recycled row now shows a different item;
        // the lambdas capture this bind's item and position.
        if (isSingle) {
            isSingleCheck(item, holder, convertView);

            // Long press is only handled in single mode and is passed on through
            // onSectionItemLongClick.
            convertView.setOnLongClickListener(v -> {
                onSectionItemLongClick(position, item);
                return true;
            });

        } else {

            isMultiple(item, holder, convertView);

        }

        return convertView;
    }

    /**
     * A tap toggles only this entry and leaves the other choices as they are.
     */
    private void isMultiple(AgencyGenset spareParts, ItemViewHolder holder, View convertView) {
        convertView.setOnClickListener(v -> {
            if (selectList.contains(spareParts)) {
                LogUtils.i(TAG, "remove");
                selectList.remove(spareParts);
            } else {
                LogUtils.i(TAG, "showAddDialog");
                selectList.add(spareParts);
            }

            notifyDataSetChanged();
        });

        refreshCheckbox(spareParts, holder);

    }

    /**
     * Returns the live list, not a copy; changes made by the caller show in the checkboxes at the
     * next rebind.
     */
    public List<AgencyGenset> getSelectList() {
        return selectList;
    }

    /**
     * Tapping the chosen row clears the choice and tapping another row replaces it, e.g. with A
     * chosen, tapping B leaves [B].
     */
    private void isSingleCheck(AgencyGenset spareParts, ItemViewHolder holder, View convertView) {
        LogUtils.i(TAG, "spareParts.size --- " + selectList.size());
        convertView.setOnClickListener(v -> {
            if (selectList.contains(spareParts)) {
                LogUtils.i(TAG, "remove");
                selectList.remove(spareParts);
            } else {
                LogUtils.i(TAG, "showAddDialog");
                selectList.clear();
                selectList.add(spareParts);
            }

            notifyDataSetChanged();

        });

        refreshCheckbox(spareParts, holder);

    }


    /**
     * Sets the state both ways because a recycled checkbox still holds the previous row's state.
     */
    private void refreshCheckbox(AgencyGenset agencyGenset, ItemViewHolder holder) {
        if (selectList.contains(agencyGenset)) {
            holder.iv_checkbox.setChecked(true);
        } else {
            holder.iv_checkbox.setChecked(false);
        }
    }

    class ItemViewHolder {

        public TextView tv_company_name;
        public TextView tv_phone_number;
        public CheckBox iv_checkbox;
        public ImageView iv_avatar;
    }

}
