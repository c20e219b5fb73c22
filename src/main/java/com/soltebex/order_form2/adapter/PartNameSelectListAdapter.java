/*
 * Shows PartName entries in an indexed swipe list, each row with a checkbox, and keeps the user's
 * choice in a separate selection list. A click listener set on every bind adds or removes the
 * row's item, then notifyDataSetChanged redraws all rows and refreshCheckbox ticks those in the
 * selection. Single mode keeps at most one picked entry by clearing before adding, while multi
 * mode toggles entries freely. getList hands the selection to the caller, and matching relies on
 * PartName's equals through List.contains.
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
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.BaseIndexListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartNameSelectListAdapter extends BaseIndexListAdapter<PartName> {

    private static final String TAG = "PartNameSelectListA";

    private boolean isSingle;
    /**
     * The selection shared by the click handlers, refreshCheckbox and getList; it is separate from
     * the list being displayed.
     */
    private List<PartName> partNameList;
    private boolean isDetail = true;

    public PartNameSelectListAdapter(Context mContext, List<PartName> list, SwipeMenuListView listview, boolean isSingle) {
        super(mContext, list, listview);
        this.isSingle = isSingle;
        mItemResource = R.layout.oa_company_select_list_content;
        partNameList = new ArrayList<PartName>();
    }

    /**
     * Starts with the given entries already picked; they are copied into the adapter's own list,
     * and a null argument means no preselection.
     */
    public PartNameSelectListAdapter(Context mContext, List<PartName> list, SwipeMenuListView listview, boolean isSingle, List<PartName> customers) {
        super(mContext, list, listview);
        this.isSingle = isSingle;
        mItemResource = R.layout.oa_company_select_list_content;
        partNameList = new ArrayList<PartName>();
        if (customers != null) {
            partNameList.clear();
            partNameList.addAll(customers);
        }
    }

    /**
     * Index text matches the row label set in getItemView.
     */
    @Override
    protected String getIndexContent(PartName partName) {
        return partName.getOrderPartNameContent();
    }

    @Override
    protected void initSwipeListView() {

    }

    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A fresh row is inflated only when there is no recycled view; otherwise the holder is
        // read back from the view's tag.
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
        // The section-aware base adapter maps the list position to the item.
        PartName item = (PartName) findSectionItemAtPosition(position);
        holder.tv_company_name.setText(item.getOrderPartNameContent());
        // Phone and avatar slots of the shared layout are not used for part names.
        holder.tv_phone_number.setVisibility(View.GONE);
        holder.iv_avatar.setVisibility(View.GONE);
        holder.iv_checkbox.setTag(position);

        // Setting new listeners on each bind keeps a reused view tied to the item it now displays.
        if (isSingle) {
            isSingleCheck(item, holder, convertView);
        } else {
            isMultiple(item, holder, convertView);
        }
        // Long presses are consumed only in single mode.
        if (isSingle) {
            convertView.setOnLongClickListener(v -> {
                onSectionItemLongClick(position, item);
                // 长按会触发onClick,这里必须返回true
                return true;
            });
        }

        return convertView;
    }

    @Override
    public boolean onSectionItemLongClick(int position, PartName item) {
        return true;
    }

    /**
     * Multi mode toggles one entry per click, e.g. [X], click Y gives [X, Y], click X gives [Y].
     */
    private void isMultiple(PartName item, ItemViewHolder holder, View view) {
        view.setOnClickListener(v -> {
            if (partNameList.contains(item)) {
                LogUtils.i(TAG, "remove");
                partNameList.remove(item);
            } else {
                LogUtils.i(TAG, "showAddDialog");
                partNameList.add(item);
            }
            // Full rebind so that every row's checkbox is reset from the selection.
            notifyDataSetChanged();
        });
        refreshCheckbox(item, holder);
    }

    /**
     * The live selection list itself; edits made through it change which rows appear checked on
     * the next rebind.
     */
    public List<PartName> getList(){
        return partNameList;
    }

    /**
     * Single mode replaces the selection on a click, e.g. [X], click Y gives [Y]; clicking X while
     * it is selected gives [].
     */
    private void isSingleCheck(PartName item, ItemViewHolder holder, View view) {
        LogUtils.i(TAG, "spareParts.size --- " + partNameList.size());
        view.setOnClickListener(v -> {
            if (partNameList.contains(item)) {
                LogUtils.i(TAG, "remove");
                partNameList.remove(item);
            } else {
                LogUtils.i(TAG, "showAddDialog");
                partNameList.clear();
                partNameList.add(item);
            }
            notifyDataSetChanged();
        });
        refreshCheckbox(item, holder);
    }

    /**
     * Sets the checkbox both ways, since a recycled row may show the tick of the item it held
     * before.
     */
    private void refreshCheckbox(PartName item, ItemViewHolder holder) {
        if (partNameList.contains(item)) {
            holder.iv_checkbox.setChecked(true);
        } else {
            holder.iv_checkbox.setChecked(false);
        }
    }

    @Override
    public void onSectionItemClick(int position, PartName item) {

    }

    /**
     * Holds one row's child views; stored as the row view's tag.
     */
    class ItemViewHolder {
        public TextView tv_company_name;
        public TextView tv_phone_number;
        public ImageView iv_avatar;
        public CheckBox iv_checkbox;
    }
}
