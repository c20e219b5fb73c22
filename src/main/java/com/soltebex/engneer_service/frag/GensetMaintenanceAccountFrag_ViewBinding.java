/*
 * Connects the fragment's annotated fields and click handler to its layout. The constructor looks
 * up four views by id, stores them on the fragment and makes both date labels forward clicks to
 * onViewClicked. unbind clears those fields and listeners and may run only once, because a second
 * call throws IllegalStateException.
 */
package com.soltebex.engneer_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetMaintenanceAccountFrag_ViewBinding implements Unbinder {
    private GensetMaintenanceAccountFrag target;

    /**
     * These are kept so that unbind can remove the click listeners from the two date labels.
     */
    private View view2131299449;
    private View view2131299448;

    @UiThread
    public GensetMaintenanceAccountFrag_ViewBinding(final GensetMaintenanceAccountFrag target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
        target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
        view2131299449 = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the main thread has
        // finished handling the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
        target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
        view2131299448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
        target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GensetMaintenanceAccountFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated call fails at the check above instead of touching
        // cleared fields.
        this.target = null;
        target.tvBtnGensetAccountSearchTimeS = null;
        target.tvBtnGensetAccountSearchTimeE = null;
        target.rlvGensetAccount = null;
        target.srlGensetAccount = null;
        view2131299449.setOnClickListener(null);
        view2131299449 = null;
        view2131299448.setOnClickListener(null);
        view2131299448 = null;
    }
}
