/*
 * Keeps the data list, the context and an inflater built from that context for ListView adapters.
 * It answers count, item and id from the list, and passes every data-set change on to an optional
 * listener along with the new row count.
 */
package com.soltebex.common.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

import a8.soltebex.com.precommon.Interface.DataSetChange;

/**
 * Base of the ListView adapters over a list: holds the list, the context and an inflater; the
 * subclass builds the rows.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> mList;
    protected Context mContext;
    protected LayoutInflater mInflater;
    private DataSetChange dataSetChange;

    public BaseListAdapter(List<T> list, Context context) {
        mList = list;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem still expects a non-null list and a position
        // below getCount.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id shifts when rows before it are added or removed.
        return position;
    }

    public List<T> getList() {
        return mList;
    }

    public void setDataSetChange(DataSetChange dataSetChange) {
        this.dataSetChange = dataSetChange;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (dataSetChange != null) {
            // Runs after the attached views are told, with the count after the change, for example
            // 0 once the list has been cleared.
            dataSetChange.onDatasetChanged(getCount());
        }
    }
}
