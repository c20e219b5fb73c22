/*
 * Attaches ShowOrderFragment's view fields to the views of an inflated layout and later detaches
 * them. The constructor looks up each view by id in source and casts it to the field's type; a
 * view that is absent or of another type makes the lookup fail with an error naming the field.
 * unbind sets the same fields back to null together with the stored target, and a second unbind
 * call throws. The fragment calls the constructor through ButterKnife.bind in onCreateView and
 * unbind in onDestroyView, so the fields are non-null only between those two points.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class ShowOrderFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are set; null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private ShowOrderFragment target;

    @UiThread
    public ShowOrderFragment_ViewBinding(ShowOrderFragment target, View source) {
        this.target = target;

        // The quoted text is used only in the error message, e.g. a layout without
        // et_order_customer_number fails naming 'etOrderCustomerNumber'.
        target.etOrderCustomerNumber = Utils.findRequiredViewAsType(source, R.id.et_order_customer_number, "field 'etOrderCustomerNumber'", TitleEditView.class);
        target.etOrderCrmNumber = Utils.findRequiredViewAsType(source, R.id.et_order_crm_number, "field 'etOrderCrmNumber'", TitleEditView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TitleEditView.class);
        target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create, "field 'tvOrderCreateTime'", TitleEditView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TitleEditView.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", TitleEditView.class);
        target.etOrderContent = Utils.findRequiredViewAsType(source, R.id.et_order_content, "field 'etOrderContent'", TitleEditView.class);
        target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TitleEditView.class);
        target.tvWarrantyMoney = Utils.findRequiredViewAsType(source, R.id.tv_warranty_money, "field 'tvWarrantyMoney'", TitleEditView.class);
        target.tvWarrantyBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_warranty_back_money, "field 'tvWarrantyBackMoney'", TitleEditView.class);
        target.ivWarrantyDetail = Utils.findRequiredViewAsType(source, R.id.iv_warranty_detail, "field 'ivWarrantyDetail'", ImageView.class);
        target.etOrderProject = Utils.findRequiredViewAsType(source, R.id.et_order_project, "field 'etOrderProject'", TitleEditView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowOrderFragment target = this.target;
        // Unbinding twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a repeated call from within this method's callers
        // sees the bindings as gone.
        this.target = null;

        // Dropping the view references lets the views be collected while the fragment itself lives
        // on, and makes tvCustomer null, which setContract relies on.
        target.etOrderCustomerNumber = null;
        target.etOrderCrmNumber = null;
        target.tvOrderStatus = null;
        target.tvOrderCreateTime = null;
        target.tvCustomer = null;
        target.etUserPhone = null;
        target.etOrderContent = null;
        target.gvPicture = null;
        target.etRemark = null;
        target.tvOrderTime = null;
        target.tvTotalMoney = null;
        target.tvWarrantyMoney = null;
        target.tvWarrantyBackMoney = null;
        target.ivWarrantyDetail = null;
        target.etOrderProject = null;
        target.tvProject = null;
        target.llProject = null;
    }
}
