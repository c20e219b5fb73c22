/*
 * Subclasses the indexed list adapter for AgencyGenset items, and uses each genset's office name
 * as the key the index is built from. Rows and headers are left to the base class and to concrete
 * subclasses.
 */
package com.soltebex.genset.adapter;

import android.content.Context;
import android.widget.ListView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.soltebex.genset.bean.AgencyGenset;

import java.util.List;

/**
 * 类描述：按办事处名称建立索引的发电机列表适配器基类
 */
public abstract class BaseGensetAgencyAdapter extends BaseIndexListAdapter<AgencyGenset> {
    public BaseGensetAgencyAdapter(ListView parent, int headerResId, int itemResId) {
        super(parent, headerResId, itemResId);
    }

    public BaseGensetAgencyAdapter(Context mContext, List<AgencyGenset> list, SwipeMenuListView listview) {
        super(mContext, list, listview);
    }

    @Override
    protected String getIndexContent(AgencyGenset gensetAgency) {
        // The value returned is the raw office name; the base class decides how it groups entries
        // and which header each one falls under.
        return gensetAgency.getGeneratorSetOfficeName();
    }
}
