/*
 * Connects each @BindView field of AddOrderFragment to its view by looking it up by id in the
 * inflated layout and checking its type, then undoes this in unbind. The fragment's onCreateView
 * creates the binding through ButterKnife.bind and keeps the returned Unbinder, and onDestroyView
 * calls unbind.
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

public class AddOrderFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is set to null by unbind, and that null marks the
     * binding as released.
     */
    private AddOrderFragment target;

    @UiThread
    public AddOrderFragment_ViewBinding(AddOrderFragment target, View source) {
        this.target = target;

        // All twenty-two bound fields of the fragment are assigned here in declaration order,
        // including etOrderCrmNumber, etOrderName and etAddress.
        target.etOrderCustomerNumber = Utils.findRequiredViewAsType(source, R.id.et_order_customer_number, "field 'etOrderCustomerNumber'", TitleEditView.class);
        target.etOrderCrmNumber = Utils.findRequiredViewAsType(source, R.id.et_order_crm_number, "field 'etOrderCrmNumber'", TitleEditView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.ivCustomerEdit = Utils.findRequiredViewAsType(source, R.id.iv_customer_edit, "field 'ivCustomerEdit'", ImageView.class);
        target.ivCustomerAdd = Utils.findRequiredViewAsType(source, R.id.iv_customer_add, "field 'ivCustomerAdd'", ImageView.class);
        target.etCustomerCompany = Utils.findRequiredViewAsType(source, R.id.et_customer_company, "field 'etCustomerCompany'", TitleEditView.class);
        target.etCustomerDepart = Utils.findRequiredViewAsType(source, R.id.et_customer_depart, "field 'etCustomerDepart'", TitleEditView.class);
        target.etCustomerUser = Utils.findRequiredViewAsType(source, R.id.et_customer_user, "field 'etCustomerUser'", TitleEditView.class);
        target.llCustomerEdit = Utils.findRequiredViewAsType(source, R.id.ll_customer_edit, "field 'llCustomerEdit'", LinearLayout.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", TitleEditView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TitleEditView.class);
        target.etOrderContent = Utils.findRequiredViewAsType(source, R.id.et_order_content, "field 'etOrderContent'", TitleEditView.class);
        target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TitleEditView.class);
        target.tvWarrantyMoney = Utils.findRequiredViewAsType(source, R.id.tv_warranty_money, "field 'tvWarrantyMoney'", TitleEditView.class);
        target.tvProjectNoData = Utils.findRequiredViewAsType(source, R.id.tv_project_no_data, "field 'tvProjectNoData'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
        target.llAddSubOrder = Utils.findRequiredViewAsType(source, R.id.ll_add_sub_order, "field 'llAddSubOrder'", LinearLayout.class);
        target.etOrderName = Utils.findRequiredViewAsType(source, R.id.et_order_name, "field 'etOrderName'", TitleEditView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TitleEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrderFragment target = this.target;
        // A second call throws IllegalStateException, because the target was already cleared by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails fast and the
        // fragment is no longer referenced.
        this.target = null;

        // Nulling the fields releases the view tree after onDestroyView; fragment code that runs
        // later must check for null first, as setContract does with tvCustomer.
        target.etOrderCustomerNumber = null;
        target.etOrderCrmNumber = null;
        target.tvCustomer = null;
        target.ivCustomerEdit = null;
        target.ivCustomerAdd = null;
        target.etCustomerCompany = null;
        target.etCustomerDepart = null;
        target.etCustomerUser = null;
        target.llCustomerEdit = null;
        target.etUserPhone = null;
        target.tvOrderTime = null;
        target.etOrderContent = null;
        target.gvPicture = null;
        target.etRemark = null;
        target.tvTotalMoney = null;
        target.tvWarrantyMoney = null;
        target.tvProjectNoData = null;
        target.tvProject = null;
        target.llProject = null;
        target.llAddSubOrder = null;
        target.etOrderName = null;
        target.etAddress = null;
    }
}
