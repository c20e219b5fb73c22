/*
 * Supplies views to a TableView for WarrantyBack data. Each content title and content cell
 * inflates a fresh layout under the given parent without attaching it, while both menu methods
 * return null.
 */
package com.soltebex.order_form2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.view.tabview.TabViewAdapter;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.order_form2.bean.WarrantyBack;

import java.util.List;

public class WarrantyTabViewAdapter extends TabViewAdapter<WarrantyBack> {

    public WarrantyTabViewAdapter(TableView tableView, List<WarrantyBack> dataList, Context ctx) {
        super(tableView, dataList, ctx);
    }

    @Override
    public View getContentTitleView(int pos, ViewGroup parent) {
        // pos is not used, so every call gets the same header layout, and no data is bound here.
        View view = mInflater.inflate(R.layout.warranty_money_content_title, parent, false);
        return view;
    }

    @Override
    public View getMenuTitleView(int pos, ViewGroup parent) {
        return null;
    }

    @Override
    public View getContentView(int pos, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.warranty_money_item, parent, false);
        return view;
    }

    @Override
    public View getMenuView(int pos, ViewGroup parent) {
        return null;
    }
}
