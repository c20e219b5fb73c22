/*
 * Sets the fragment's rvOrderProgress field from the layout's RecyclerView and nulls it on unbind;
 * a missing or wrong-typed view fails with an error naming the field.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ShowOrderProgressListFragment_ViewBinding implements Unbinder {
    private ShowOrderProgressListFragment target;

    @UiThread
    public ShowOrderProgressListFragment_ViewBinding(ShowOrderProgressListFragment target, View source) {
        this.target = target;

        target.rvOrderProgress = Utils.findRequiredViewAsType(source, R.id.rv_order_progress, "field 'rvOrderProgress'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowOrderProgressListFragment target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderProgress = null;
    }
}
