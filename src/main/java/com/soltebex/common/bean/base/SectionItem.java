/*
 * Pairs an upper-cased title with an item list, and the count reserves one extra slot for the
 * title.
 */
package com.soltebex.common.bean.base;

import java.util.List;

public class SectionItem<T> {

    private List<T> mItems;
    private String mTitle;


    public SectionItem(String title, List<T> items) {
        // A null title throws NullPointerException here.
        mTitle = title.toUpperCase();
        mItems = items;
    }

    public String getTitle() {
        return mTitle.toUpperCase();
    }

    public List<T> getItems() {
        return mItems;
    }

    public T getItem(int position) {
        return mItems.get(position);
    }


    /**
     * Three items give a count of 4, and a null list gives 1.
     */
    public int getCount() {
        return mItems == null ? 1 : mItems.size() + 1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SectionItem)) {
            return false;
        }

        SectionItem<T> otherSection = (SectionItem<T>) o;

        // Only the titles decide equality; the items are ignored.
        return otherSection.getTitle().equals(mTitle);

    }

    @Override
    public String toString() {
        return "SectionItem [mTitle=" + mTitle + ", mItems=" + mItems + "]";
    }

}
