/*
 * Connects ScanResults' @BindView fields to the views in its layout and sends clicks on the
 * details button to ScanResults.OnClick. The constructor looks up and casts each field's view, and
 * it keeps the button in moreDetailsBtnView so unbind can later detach its listener. unbind may
 * run only once; it then nulls the activity's fields and this object's references.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ScanResults_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws because of that.
   */
  private ScanResults target;

  private View moreDetailsBtnView;

  @UiThread
  public ScanResults_ViewBinding(ScanResults target) {
    // Searches from the decor view, so this form needs setContentView to have run already; a
    // missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResults_ViewBinding(final ScanResults target, View source) {
    this.target = target;

    View view;
    target.results_Serial_No = Utils.findRequiredViewAsType(source, R.id.results_Serial_No, "field 'results_Serial_No'", TextView.class);
    target.tv_GensetName = Utils.findRequiredViewAsType(source, R.id.tv_GensetName, "field 'tv_GensetName'", TextView.class);
    target.results_RatedPower = Utils.findRequiredViewAsType(source, R.id.results_RatedPower, "field 'results_RatedPower'", TextView.class);
    target.results_Frequency = Utils.findRequiredViewAsType(source, R.id.results_Frequency, "field 'results_Frequency'", TextView.class);
    target.tv_ResponsibleCompany = Utils.findRequiredViewAsType(source, R.id.tv_ResponsibleCompany, "field 'tv_ResponsibleCompany'", TextView.class);
    target.tv_ResponsiblePerson = Utils.findRequiredViewAsType(source, R.id.tv_ResponsiblePerson, "field 'tv_ResponsiblePerson'", TextView.class);
    target.tv_ResponsiblePhone = Utils.findRequiredViewAsType(source, R.id.tv_ResponsiblePhone, "field 'tv_ResponsiblePhone'", TextView.class);
    target.tv_MaintenanceCompany = Utils.findRequiredViewAsType(source, R.id.tv_MaintenanceCompany, "field 'tv_MaintenanceCompany'", TextView.class);
    target.tv_ContactsPerson = Utils.findRequiredViewAsType(source, R.id.tv_ContactsPerson, "field 'tv_ContactsPerson'", TextView.class);
    target.tv_ContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_ContactsPhone, "field 'tv_ContactsPhone'", TextView.class);
    // Looked up separately from the cast because the same view also receives the listener below.
    view = Utils.findRequiredView(source, R.id.more_details_btn, "field 'more_details_btn' and method 'OnClick'");
    target.more_details_btn = Utils.castView(view, R.id.more_details_btn, "field 'more_details_btn'", LinearLayout.class);
    moreDetailsBtnView = view;
    // Repeat clicks that arrive before the debouncer re-enables are dropped, so one quick double
    // tap cannot start the details screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Any id absent from the layout, or bound to a view of the wrong type, fails here during
    // binding, before onCreate reaches initview.
    target.tv_InspectionCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_InspectionCardNumber, "field 'tv_InspectionCardNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResults target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.results_Serial_No = null;
    target.tv_GensetName = null;
    target.results_RatedPower = null;
    target.results_Frequency = null;
    target.tv_ResponsibleCompany = null;
    target.tv_ResponsiblePerson = null;
    target.tv_ResponsiblePhone = null;
    target.tv_MaintenanceCompany = null;
    target.tv_ContactsPerson = null;
    target.tv_ContactsPhone = null;
    target.more_details_btn = null;
    target.tv_InspectionCardNumber = null;

    // Removing the listener releases the captured activity, so the button no longer keeps it
    // reachable.
    moreDetailsBtnView.setOnClickListener(null);
    moreDetailsBtnView = null;
  }
}
