/*
 * Sets the fragment's lvSubDesign field from the layout's ListView and clears it again on unbind;
 * a missing or wrong-typed view fails naming the field.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ShowSubDesignListFragment_ViewBinding implements Unbinder {
    private ShowSubDesignListFragment target;

    @UiThread
    public ShowSubDesignListFragment_ViewBinding(ShowSubDesignListFragment target, View source) {
        this.target = target;

        target.lvSubDesign = Utils.findRequiredViewAsType(source, R.id.lv_sub_design, "field 'lvSubDesign'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowSubDesignListFragment target = this.target;
        // Unbinding twice throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSubDesign = null;
    }
}
