/*
 * Binds and unbinds the two grids of ApprovalFragment for ButterKnife; a missing id or a wrong
 * view type makes the constructor throw IllegalStateException.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;

public class ApprovalFragment_ViewBinding implements Unbinder {
    private ApprovalFragment target;

    @UiThread
    public ApprovalFragment_ViewBinding(ApprovalFragment target, View source) {
        this.target = target;

        target.gvCheck = Utils.findRequiredViewAsType(source, R.id.gv_check, "field 'gvCheck'", MyGridView.class);
        target.gvAuthorize = Utils.findRequiredViewAsType(source, R.id.gv_authorize, "field 'gvAuthorize'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalFragment target = this.target;
        // Throws if unbind is called again after the bindings were cleared, and nulls the grid
        // fields otherwise.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvCheck = null;
        target.gvAuthorize = null;
    }
}
