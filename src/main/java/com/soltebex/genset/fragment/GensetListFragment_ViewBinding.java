/*
 * Connects GensetListFragment's annotated view fields to views in its inflated layout and clears
 * them again on unbind. The constructor looks up rv_genset and refresh_layout in the given root
 * view and fails if either is missing or of the wrong type. unbind nulls both fields and may run
 * only once; a second call throws IllegalStateException.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetListFragment_ViewBinding implements Unbinder {
    private GensetListFragment target;

    @UiThread
    public GensetListFragment_ViewBinding(GensetListFragment target, View source) {
        this.target = target;

        target.rvGenset = Utils.findRequiredViewAsType(source, R.id.rv_genset, "field 'rvGenset'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GensetListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGenset = null;
        target.refreshLayout = null;
    }
}
