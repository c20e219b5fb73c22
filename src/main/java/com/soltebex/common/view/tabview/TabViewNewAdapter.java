/*
 * A base adapter with the same shape as TabViewAdapter, but bound to a TableViewNew. It holds the
 * data list and an inflater built from the given context. Subclasses supply title views and row
 * views for each position, for the content part and for the fixed column, and notifyDataChange
 * asks the bound table to refresh.
 */
package com.soltebex.common.view.tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class TabViewNewAdapter<T> {

    /**
     * 数据源
     */
    protected List<T> mList;

    /**
     * Context用于inflate view
     */
    protected Context mContext;

    /**
     * 用于inflate view
     */
    protected LayoutInflater mInflater;

    private TableViewNew tableView;


    public TabViewNewAdapter(TableViewNew tableView, List<T> list, Context context) {
        this.mList = list;
        this.mContext = context;
        this.tableView = tableView;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * 通知数据变化
     */
    public void notifyDataChange() {
        tableView.refreshView();
    }


    /**
     * 得到数据源的某个数据
     *
     * @param position
     * @return
     */
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getSize()-1, and throws
        // NullPointerException when the list is null.
        return mList.get(position);
    }

    /**
     * 返回数据源的数量
     *
     * @return
     */
    public int getSize() {
        // A null list reports size 0 instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 返回内容title的view，如果为null则会占位
     *
     * @param parent
     * @return
     */
    public abstract View getContentTitleView(int position, ViewGroup parent);


    /**
     * 返回固定列title的view，如果为null则会占位
     *
     * @param parent
     * @return
     */
    public abstract View getMenuTitleView(int position, ViewGroup parent);

    /**
     * 返回内容电子表格view
     *
     * @return
     */
    public abstract View getContentView(int position, ViewGroup parent);

    /**
     * 返回固定列电子表格view
     *
     * @param parent 用于inflate
     * @return
     */
    public abstract View getMenuView(int position, ViewGroup parent);


    public interface TabOperateCallback {

        void onViewInflateFinish(int position, View childV, View menuV);
    }


}
