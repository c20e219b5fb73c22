package com.soltebex.common.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout from a list, and the positions to show selected.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    final Set<Integer> mCheckedPosList = new HashSet<>();
    Runnable onDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Marks the tag at position selected; the layout showing this adapter updates at once.
     */
    public void setSelectedPosition(int position) {
        mCheckedPosList.add(position);
        if (onDataChangedListener != null) {
            onDataChangedListener.run();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
