/*
 * Binds the fragment's two date labels, its list and its refresh layout from the inflated view,
 * and routes clicks on both labels to onViewClicked. The constructor looks up each required view
 * by id, casts it to the field's type and keeps the clickable views so that unbind can detach
 * their listeners. unbind clears the fragment's view fields and listeners, and it may run only
 * once per binding.
 */
package com.soltebex.manager_service.frag;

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

public class GensetOrderAcceptanceReportAccountFrag_ViewBinding implements Unbinder {
    private GensetOrderAcceptanceReportAccountFrag target;

    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View view2131299449;
    private View view2131299448;

    @UiThread
    public GensetOrderAcceptanceReportAccountFrag_ViewBinding(GensetOrderAcceptanceReportAccountFrag target,
                                                              View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
        target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
        view2131299449 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
        target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
        view2131299448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
        target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GensetOrderAcceptanceReportAccountFrag target = this.target;
        // A second call throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These stay null until the next binding, which is why the fragment checks its view fields
        // before use.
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
