/*
 * Builds one tag view per adapter item and keeps the selected positions in mSelectedView.
 * setAdapter hooks the adapter's onDataChangedListener to the rebuild method, so
 * TagAdapter.setSelectedPosition rebuilds every view at once. Each tag's click handler toggles its
 * position in the set and its view's selected state, then calls OnTagClickListener.
 */
package com.soltebex.common.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Clicking a tag toggles its selected state, then tells the
 * OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.onDataChangedListener = this::changeAdapter;
        // The selection is cleared only for a new adapter; a rebuild keeps what is already
        // selected and adds the adapter's checked positions.
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.addAll(mTagAdapter.mCheckedPosList);
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setSelected(mSelectedView.contains(i));
            final int position = i;
            tagView.setOnClickListener(v -> {
                // A deselected tag is also dropped from the adapter's checked set, so a later
                // rebuild does not select it again.
                if (mSelectedView.remove(position)) {
                    mTagAdapter.mCheckedPosList.remove(position);
                    v.setSelected(false);
                } else {
                    mSelectedView.add(position);
                    v.setSelected(true);
                }
                if (mOnTagClickListener != null) {
                    // The listener's boolean result is not read here.
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tagView);
        }
    }

    /**
     * The positions of the tags selected now.
     */
    public Set<Integer> getSelectedList() {
        // A copy is returned, so callers cannot change the layout's selection through it.
        return new HashSet<>(mSelectedView);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
