/*
 * Connects the fragment's fields to views from its inflated layout and sends clicks on the two
 * date labels to onViewClicked. The constructor looks up each required view by id through Utils,
 * which fails when a view is missing or has the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind works once: it nulls the fragment's view fields
 * and clears the listeners, and a second call throws IllegalStateException.
 */
package com.soltebex.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetOrderImportantPartsAccountFrag_ViewBinding implements Unbinder {
    private GensetOrderImportantPartsAccountFrag target;

    /**
     * Kept only so unbind can remove the click listeners it set here.
     */
    private View viewSearchTimeS, viewSearchTimeE;

    @UiThread
    public GensetOrderImportantPartsAccountFrag_ViewBinding(final GensetOrderImportantPartsAccountFrag target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS' and method 'onViewClicked'");
        target.tvBtnGensetAccountSearchTimeS = Utils.castView(view, R.id.tv_btn_genset_account_search_time_s, "field 'tvBtnGensetAccountSearchTimeS'", TextView.class);
        viewSearchTimeS = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE' and method 'onViewClicked'");
        target.tvBtnGensetAccountSearchTimeE = Utils.castView(view, R.id.tv_btn_genset_account_search_time_e, "field 'tvBtnGensetAccountSearchTimeE'", TextView.class);
        viewSearchTimeE = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlvGensetAccount = Utils.findRequiredViewAsType(source, R.id.rlv_genset_account, "field 'rlvGensetAccount'", RecyclerView.class);
        target.srlGensetAccount = Utils.findRequiredViewAsType(source, R.id.srl_genset_account, "field 'srlGensetAccount'", SmartRefreshLayout.class);
        target.llTabBomContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_bom_content, "field 'llTabBomContent'", LinearLayout.class);
        target.tvGensetLedgerName = Utils.findRequiredViewAsType(source, R.id.tv_genset_ledger_name, "field 'tvGensetLedgerName'", TextView.class);
        target.tvGensetLedgerCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_ledger_create_time, "field 'tvGensetLedgerCreateTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GensetOrderImportantPartsAccountFrag target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any later unbind fail at the check
        // above.
        this.target = null;

        target.tvBtnGensetAccountSearchTimeS = null;
        target.tvBtnGensetAccountSearchTimeE = null;
        target.rlvGensetAccount = null;
        target.srlGensetAccount = null;
        target.llTabBomContent = null;
        target.tvGensetLedgerName = null;
        target.tvGensetLedgerCreateTime = null;

        viewSearchTimeS.setOnClickListener(null);
        viewSearchTimeS = null;
        viewSearchTimeE.setOnClickListener(null);
        viewSearchTimeE = null;
    }
}
