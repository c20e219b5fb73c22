/*
 * A TableView adapter over SubDesign items. It supplies no title views and inflates one fixed row
 * layout per item for each of the two table parts.
 */
package com.soltebex.common.view.tabview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.bean.temp.SubDesign;

import java.util.List;

public class DefaultTabViewAdapter extends TabViewAdapter<SubDesign> {

    public DefaultTabViewAdapter(TableView tableView, List<SubDesign> list, Context context) {
        super(tableView, list, context);
    }

    @Override
    public View getContentTitleView(int position, ViewGroup parent) {
        // Returning null makes TableView add a hidden placeholder as the content title. Because
        // this title is null, no spacer is added to the fixed column either.
        return null;
    }

    @Override
    public View getMenuTitleView(int position, ViewGroup parent) {
        return null;
    }

    @Override
    public View getContentView(int positon, ViewGroup parent) {
        // The row is inflated against the parent but not attached, because TableView adds the
        // returned view itself. It is not filled from the item at this position.
        View view = mInflater.inflate(R.layout.purchase_bom_item, parent, false);
        return view;
    }

    @Override
    public View getMenuView(int positon, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.purchase_menu_item, parent, false);
        return view;
    }
}
