/*
 * Shows an indexed list of part brands to choose from, in single or multiple mode. getItemView
 * reuses row holders, shows the brand content, hides the phone and avatar views, and sets a click
 * listener that adds the item to partNameList or removes it. Every click calls
 * notifyDataSetChanged, and refreshCheckbox then sets each visible checkbox from list membership,
 * so the list is the only record of what is checked. getList hands that same list to the caller as
 * the selection.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.BaseIndexListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartBrandSelectListAdapter extends BaseIndexListAdapter<PartBrand> {

    private static final String TAG = "PartNameSelectListA";
    private boolean isDetail = true;
    /**
     * The current selection; contains and remove use PartBrand.equals, so equal brands from
     * different lists count as the same selection.
     */
    private List<PartBrand> partNameList;
    private boolean isSingle;

    public PartBrandSelectListAdapter(Context mContext, List<PartBrand> list, SwipeMenuListView listview, boolean isSingle) {
        super(mContext, list, listview);
        this.isSingle = isSingle;
        mItemResource = R.layout.oa_company_select_list_content;
        partNameList = new ArrayList<>();
    }

    /**
     * Copies customers into the selection so those brands start checked; a null argument leaves
     * the selection empty.
     */
    public PartBrandSelectListAdapter(Context mContext, List<PartBrand> list, SwipeMenuListView listview, boolean isSingle, List<PartBrand> customers) {
        super(mContext, list, listview);
        this.isSingle = isSingle;
        mItemResource = R.layout.oa_company_select_list_content;
        partNameList = new ArrayList<>();
        if (customers!=null) {
            partNameList.clear();
            partNameList.addAll(customers);
        }
    }

    @Override
    protected String getIndexContent(PartBrand sectionItem) {
        return sectionItem.getOrderPartBrandContent();
    }

    @Override
    protected void initSwipeListView() {

    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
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

        PartBrand item = findSectionItemAtPosition(position);
        holder.tv_company_name.setText(item.getOrderPartBrandContent());
        holder.tv_phone_number.setVisibility(View.GONE);
        holder.iv_avatar.setVisibility(View.GONE);
        holder.iv_checkbox.setTag(position);

        // Single mode also adds a long-click listener; it returns true, which consumes the long
        // press.
        if (isSingle) {
            isSingleCheck(item, holder, convertView);
            convertView.setOnLongClickListener(v -> {
                onSectionItemLongClick(position, item);
                return true;
            });
        } else {
            isMultiple(item, holder, convertView);
        }

        return convertView;
    }

    @Override
    public boolean onSectionItemLongClick(final int position, final PartBrand item) {
        return true;
    }

    private void isMultiple(PartBrand item, ItemViewHolder holder, View view) {
        view.setOnClickListener((v) -> {
            // If the brand is already selected it is removed, otherwise it is appended. For
            // example, with [A] selected, tapping B gives [A, B], and tapping A after that gives
            // [B].
            if (partNameList.contains(item)) {
                LogUtils.i(TAG, "remove");
                partNameList.remove(item);
            } else {
                LogUtils.i(TAG, "showAddDialog");
                partNameList.add(item);
            }
            // Redrawing all rows is needed because a tap can change checkboxes other than the
            // tapped one, as in single mode.
            notifyDataSetChanged();
        });
        refreshCheckbox(item, holder);
    }

    /**
     * Returns the live list, not a copy, so a caller's changes affect the checkboxes at the next
     * redraw.
     */
    public List<PartBrand> getList() {
        return partNameList;
    }

    private void isSingleCheck(PartBrand item, ItemViewHolder holder, View view) {
        LogUtils.i(TAG, "spareParts.size --- " + partNameList.size());
        view.setOnClickListener((v) -> {
            if (partNameList.contains(item)) {
                LogUtils.i(TAG, "remove");
                partNameList.remove(item);
            } else {
                LogUtils.i(TAG, "showAddDialog");
                // The list is cleared before the add, so selecting B while A is selected leaves
                // only [B]. A tap on a selected brand removes it and leaves nothing selected.
                partNameList.clear();
                partNameList.add(item);
            }
            notifyDataSetChanged();
        });
        refreshCheckbox(item, holder);
    }


    /**
     * The checkbox is set in both branches so a recycled row never keeps the checked state of the
     * item it showed before.
     */
    private void refreshCheckbox(PartBrand item, ItemViewHolder holder) {
        if (partNameList.contains(item)) {
            holder.iv_checkbox.setChecked(true);
        } else {
            holder.iv_checkbox.setChecked(false);
        }
    }

    @Override
    public void onSectionItemClick(int position, PartBrand sectionItem) {
    }

    /**
     * The views are looked up once per inflated row with findViewById and reused through the view
     * tag. tv_phone_number is bound to R.id.tv_company_phone.
     */
    class ItemViewHolder {
        public CheckBox iv_checkbox;

        public TextView tv_company_name;
        public TextView tv_phone_number;
        public ImageView iv_avatar;
    }
}
