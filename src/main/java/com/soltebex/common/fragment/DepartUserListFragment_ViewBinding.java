/*
 * Binds DepartUserListFragment's view fields to views found by id in an inflated layout, and
 * clears them again. The constructor looks up each id as a required view of the expected type;
 * unbind nulls its target reference and then each field, so calling it a second time throws.
 */
package com.soltebex.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepartUserListFragment_ViewBinding implements Unbinder {
  private DepartUserListFragment target;

  @UiThread
  public DepartUserListFragment_ViewBinding(DepartUserListFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised if the id is missing or the view has
    // another type.
    target.idEdSearch = Utils.findRequiredViewAsType(source, R.id.id_ed_Search, "field 'idEdSearch'", EditText.class);
    target.btnClearEdit = Utils.findRequiredViewAsType(source, R.id.btn_clear_edit, "field 'btnClearEdit'", ImageButton.class);
    target.exlvCompanycontacts = Utils.findRequiredViewAsType(source, R.id.exlv_companycontacts, "field 'exlvCompanycontacts'", ExpandableListView.class);
    target.lvCompanycontacts = Utils.findRequiredViewAsType(source, R.id.lv_companycontacts, "field 'lvCompanycontacts'", ListView.class);
    target.activityCompanyMemberClick = Utils.findRequiredViewAsType(source, R.id.activity_company_member_click, "field 'activityCompanyMemberClick'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartUserListFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling refreshLayout is what makes the fragment's finishRefresh skip late results after its
    // view is gone.
    target.idEdSearch = null;
    target.btnClearEdit = null;
    target.exlvCompanycontacts = null;
    target.lvCompanycontacts = null;
    target.activityCompanyMemberClick = null;
    target.refreshLayout = null;
  }
}
