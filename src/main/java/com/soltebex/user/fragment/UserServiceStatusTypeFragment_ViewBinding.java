/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated layout and
 * assigns them to its fields. If either view is missing or has the wrong type, the lookup fails
 * with that field's name. unbind clears both fields and drops the fragment reference.
 */
package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserServiceStatusTypeFragment_ViewBinding implements Unbinder {
    private UserServiceStatusTypeFragment target;

    @UiThread
    public UserServiceStatusTypeFragment_ViewBinding(UserServiceStatusTypeFragment target, View source) {
        this.target = target;

        target.mRvServiceStatus = Utils.findRequiredViewAsType(source, R.id.rv_service_status, "field 'mRvServiceStatus'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserServiceStatusTypeFragment target = this.target;
        // A second unbind finds no target and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvServiceStatus = null;
        target.mSmartRefreshLayout = null;
    }
}
