/*
 * Wraps a single message text view that a ListView shows when it has no data. setText and
 * setListView return this, so the calls can be chained.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;

/**
 * Description 显示ListView的空数据状态
 */

public class EmptyView extends RelativeLayout {

    private TextView tv_empty;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated without a parent, so its root's own layout_* attributes are not
        // applied when it is added here.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_hint, null);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        addView(view);
    }

    /**
     * 设置显示文言
     *
     * @param strHint strHint
     */
    public EmptyView setText(String strHint) {
        tv_empty.setText(strHint);
        return this;
    }

    /**
     * 设置显示文言
     *
     * @param strId strId
     */
    public EmptyView setText(@StringRes int strId) {
        tv_empty.setText(strId);
        return this;
    }

    /**
     * 加入ListView
     *
     * @param listView listView
     */
    public EmptyView setListView(ListView listView) {
        // The view starts GONE and is added beside the list in the list's parent, which must be a
        // ViewGroup. setEmptyView then shows it while the adapter is null or empty and hides the
        // list. Call this only once per view, since a view can have only one parent.
        this.setVisibility(View.GONE);
        ((ViewGroup) listView.getParent()).addView(this);
        listView.setEmptyView(this);
        return this;
    }

    /**
     * 加入ListView
     *
     * @param listView listView
     */
    public EmptyView setListView(ListView listView, int pos) {
        // pos is the child index in the parent, which decides where the message sits among its
        // siblings.
        this.setVisibility(View.GONE);
        ((ViewGroup) listView.getParent()).addView(this, pos);
        listView.setEmptyView(this);
        return this;
    }

}
