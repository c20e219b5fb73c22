/*
 * Binds and unbinds the views of ApprovalFilterBtnFragment for ButterKnife. The constructor looks
 * up the view for each annotated field in the inflated layout, and unbind drops those references
 * once the fragment's view is destroyed.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.DateSelectView;

public class ApprovalFilterBtnFragment_ViewBinding implements Unbinder {
    private ApprovalFilterBtnFragment target;

    @UiThread
    public ApprovalFilterBtnFragment_ViewBinding(ApprovalFilterBtnFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent
        // from the layout or the view has another type, so the layout must hold all nine ids.
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbDraft = Utils.findRequiredViewAsType(source, R.id.rb_draft, "field 'rbDraft'", RadioButton.class);
        target.rbPending = Utils.findRequiredViewAsType(source, R.id.rb_pending, "field 'rbPending'", RadioButton.class);
        target.rgFilterApproval1 = Utils.findRequiredViewAsType(source, R.id.rg_filter_approval_1, "field 'rgFilterApproval1'", RadioGroup.class);
        target.rbPass = Utils.findRequiredViewAsType(source, R.id.rb_pass, "field 'rbPass'", RadioButton.class);
        target.rbFail = Utils.findRequiredViewAsType(source, R.id.rb_fail, "field 'rbFail'", RadioButton.class);
        target.rgFilterApproval2 = Utils.findRequiredViewAsType(source, R.id.rg_filter_approval_2, "field 'rgFilterApproval2'", RadioGroup.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        target.dateSelectView = Utils.findRequiredViewAsType(source, R.id.date_select_view, "field 'dateSelectView'", DateSelectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalFilterBtnFragment target = this.target;
        // A second unbind throws, so the fragment must unbind exactly once for each bind; clearing
        // target first makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what lets the fragment's null checks tell that its view is gone.
        target.rbAll = null;
        target.rbDraft = null;
        target.rbPending = null;
        target.rgFilterApproval1 = null;
        target.rbPass = null;
        target.rbFail = null;
        target.rgFilterApproval2 = null;
        target.btnConfirm = null;
        target.dateSelectView = null;
    }
}
