/*
 * Turns a list of titled sections into one flat ListView, with a header row at the start of each
 * section and item rows after it. mSections keeps the section order. reorderSections rebuilds
 * mKeyedSections, which maps each section's first flat position to the section, and every position
 * lookup reads that map. The adapter also registers itself as the ListView's click and long-click
 * listener and forwards taps on item rows to the subclass, which supplies the item row views.
 */
package com.soltebex.genset.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.baoyz.swipemenulistview.BaseSwipListAdapter;
import com.soltebex.common.bean.base.SectionItem;
import com.soltebex.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleSectionsAdapter<T> extends BaseSwipListAdapter implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    private final String TAG = "SimpleSectionsAdapter";

    protected LayoutInflater mLayoutInflater;
    protected int mHeaderResource;
    protected int mItemResource;

    public List<SectionItem<T>> mSections;
    /**
     * Keyed by the flat position of each section's header; it is valid only after reorderSections
     * has run on the current mSections.
     */
    public SparseArray<SectionItem<T>> mKeyedSections;

    protected static final int TYPE_HEADER = 0, TYPE_ITEM = 1;

    public SimpleSectionsAdapter(ListView parent, int headerResId, int itemResId) {
        mLayoutInflater = LayoutInflater.from(parent.getContext());

        mHeaderResource = headerResId;
        mItemResource = itemResId;

        mSections = new ArrayList<SectionItem<T>>();
        mKeyedSections = new SparseArray<SectionItem<T>>();

        parent.setOnItemClickListener(this);
        parent.setOnItemLongClickListener(this);
    }

    public void addSection(String title, List<T> item) {

        SectionItem newSection = new SectionItem(title, item);
        // indexOf compares with SectionItem's equals, so a section equal to an existing one
        // replaces it at the same place instead of being appended.
        int currentIndex = mSections.indexOf(newSection);
        if (currentIndex >= 0) {
            mSections.remove(newSection);
            mSections.add(currentIndex, newSection);
        } else {
            mSections.add(newSection);
        }

        // The keyed map must be rebuilt after any change to mSections, or header and item lookups
        // use stale positions.
        reorderSections();
        notifyDataSetChanged();
    }

    public void reorderSections() {
        mKeyedSections.clear();

        int startPostion = 0;
        for (SectionItem<T> item : mSections) {
            mKeyedSections.put(startPostion, item);
            // Each section occupies getCount() rows starting at its key. For example, counts 3 and
            // 4 give keys 0 and 3, so the flat list has 7 rows.
            startPostion += item.getCount();
        }
    }

    @Override
    public int getCount() {

        int count = 0;
        for (SectionItem<T> item : mSections) {

            count += item.getCount();
        }
        return count;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, so ListView hands a recycled header view only to headers and a recycled item
        // view only to items.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderAtPostion(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public T getItem(int position) {
        return findSectionItemAtPosition(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView ask isEnabled for each row, which disables the header
        // rows.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isHeaderAtPostion(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                convertView = getHeaderView(position, convertView, parent);
                break;
            case TYPE_ITEM:
                convertView = getItemView(position, convertView, parent);
                break;
        }
        return convertView;

    }

    protected View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadViewHodler hodler;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mHeaderResource, parent, false);

            hodler = new HeadViewHodler();
            hodler.tv_head_catalog = (TextView) convertView.findViewById(R.id.tv_head_catalog);

            convertView.setTag(hodler);
        } else {
            hodler = (HeadViewHodler) convertView.getTag();
        }
        // Only called for header positions, so the position is always a key in the map.
        SectionItem item = mKeyedSections.get(position);
        hodler.tv_head_catalog.setText(item.getTitle());

        return convertView;
    }

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        T item = findSectionItemAtPosition(position);
        if (item != null) {
            onSectionItemClick(position, item);
        }
    }

    public abstract void onSectionItemClick(int position, T item);

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        T item = findSectionItemAtPosition(position);
        return item != null ? onSectionItemLongClick(position, item) : false;
    }

    public abstract boolean onSectionItemLongClick(int position, T item);

    public boolean isHeaderAtPostion(int position) {

        for (int i = 0; i < mKeyedSections.size(); i++) {

            if (position == mKeyedSections.keyAt(i)) {
                return true;
            }
        }
        return false;
    }

    public T findSectionItemAtPosition(int position) {

        for (int i = 0; i < mKeyedSections.size(); i++) {

            int firstIndex = mKeyedSections.keyAt(i);
            int lastIndex = firstIndex + mKeyedSections.valueAt(i).getCount();

            // The first row of a section is its header, so items run from firstIndex+1 to
            // lastIndex-1. With keys 0 and 3 and counts 3 and 4, position 5 falls in the second
            // section and maps to item index 1. Positions 0 and 3 return null.
            if (position > firstIndex && position < lastIndex) {

                int sectionPositon = position - firstIndex - 1;
                return mKeyedSections.valueAt(i).getItem(sectionPositon);
            }
        }
        return null;
    }

    public int findPositionBySectionItem(String s) {
        SectionItem<T> sectionItem = new SectionItem<T>(s,new ArrayList<T>());
        if (sectionItem.getItems() == null){
            LogUtils.e(TAG,"sectionItem 的 item 不能为 null");
        }

        int currentIndex = mSections.indexOf(sectionItem);
        int index = 0;
        // Returns the sum of the counts of the sections before the matched one, which equals its
        // key in mKeyedSections. A section that is not found, or whose preceding sections all
        // count zero, gives -1; the first section gives 0. With counts 3 and 4, the second
        // section's title gives 3.
        if (currentIndex == 0){
            index = 0;
        }else{
            for (int i = 0; i < currentIndex; i++) {
                SectionItem<T> item = mSections.get(i);
                index += item.getCount();
            }
            if (index == 0){
                index  =  -1;
            }
        }
        return index;
    }

    public int findSectionItemPositionAtDataPosition(int position) {

        for (int i = 0; i < mKeyedSections.size(); i++) {

            int firstIndex = mKeyedSections.keyAt(i);
            int lastIndex = firstIndex + mKeyedSections.valueAt(i).getCount();

            // Same range rule as findSectionItemAtPosition, but returns the index inside the
            // section, or -1 for headers and for positions outside every section.
            if (position > firstIndex && position < lastIndex) {
                int sectionPositon = position - firstIndex - 1;
                return sectionPositon;
            }
        }
        return -1;
    }

    class HeadViewHodler {
        public TextView tv_head_catalog;
    }
}
