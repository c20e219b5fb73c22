/*
 * Connects RegistNewActivity's view fields to the views of an inflated layout, routes clicks on
 * eleven of those views to the activity's onViewClicked, and undoes both in unbind. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * works against any root view it is given. Each clickable view is also kept in a field of this
 * class, so unbind can detach its listener after the activity's own fields are nulled.
 * Construction must happen on the UI thread after the layout is set, because every lookup is
 * required, and unbind may run only once.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;

public class RegistNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it is set back to null by unbind, and that null is what
   * marks the bindings as cleared.
   */
  private RegistNewActivity target;

  /**
   * These eleven fields hold the clickable views independently of target, so their listeners can
   * still be removed after target's fields have been nulled.
   */
  private View ivCustomBackNewView;
  private View ivIsPersonCompanyView;
  private View ivRegistPersonSendCodeView;
  private View ivPasswaedIsShowPersonView;
  private View ivCerternPasswardShowPersonView;
  private View tvBtRegisPersonNewView;
  private View ivRegistIsCompanyView;
  private View ivRegistCompanySendCodeView;
  private View ivRegistPasswaedCompanyShowView;
  private View ivRegistPasswaedCerternCompanyShowView;
  private View tvBtRegistCompanyNewView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup below fails.
   */
  @UiThread
  public RegistNewActivity_ViewBinding(RegistNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistNewActivity_ViewBinding(final RegistNewActivity target, View source) {
    this.target = target;

    // Reused temporary that holds each clickable view between its lookup, its cast and the storing
    // of its reference.
    View view;
    // The description string names both the field and the handler method; it is only used in the
    // error message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    // The cast checks that the found view is an ImageView before the activity field is assigned.
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    ivCustomBackNewView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every one of the eleven listeners calls the same onViewClicked with the clicked view, so
        // the activity has to tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use a single lookup-and-cast call and keep no reference here,
    // since unbind has no listener to detach from them.
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    // The element at this id must be a RollPagerView or a subclass of it, or the cast fails.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", RollPagerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.etRegistName = Utils.findRequiredViewAsType(source, R.id.et_regist_name, "field 'etRegistName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_person_company, "field 'ivIsPersonCompany' and method 'onViewClicked'");
    // This view is cast to RelativeLayout, so both the layout element and the activity field have
    // to be compatible with that type.
    target.ivIsPersonCompany = Utils.castView(view, R.id.iv_is_person_company, "field 'ivIsPersonCompany'", RelativeLayout.class);
    ivIsPersonCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistUserPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_user_phone, "field 'etRegistUserPhone'", EditText.class);
    target.etRegistPersonCode = Utils.findRequiredViewAsType(source, R.id.et_regist_person_code, "field 'etRegistPersonCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_person_send_code, "field 'ivRegistPersonSendCode' and method 'onViewClicked'");
    // This clickable view is cast to TextView rather than ImageView, so the layout element at this
    // id has to be a TextView or a subclass.
    target.ivRegistPersonSendCode = Utils.castView(view, R.id.iv_regist_person_send_code, "field 'ivRegistPersonSendCode'", TextView.class);
    ivRegistPersonSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistPersonPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_person_passward, "field 'etRegistPersonPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_passwaed_is_show_person, "field 'ivPasswaedIsShowPerson' and method 'onViewClicked'");
    target.ivPasswaedIsShowPerson = Utils.castView(view, R.id.iv_passwaed_is_show_person, "field 'ivPasswaedIsShowPerson'", ImageView.class);
    ivPasswaedIsShowPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCerternPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_certern_passward, "field 'etRegistCerternPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_certern_passward_show_person, "field 'ivCerternPasswardShowPerson' and method 'onViewClicked'");
    target.ivCerternPasswardShowPerson = Utils.castView(view, R.id.iv_certern_passward_show_person, "field 'ivCerternPasswardShowPerson'", ImageView.class);
    ivCerternPasswardShowPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_regis_person_new, "field 'tvBtRegisPersonNew' and method 'onViewClicked'");
    target.tvBtRegisPersonNew = Utils.castView(view, R.id.tv_bt_regis_person_new, "field 'tvBtRegisPersonNew'", TextView.class);
    tvBtRegisPersonNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container for the person form; the fields between the toggle and this line and the company
    // ones after it are bound the same way.
    target.llPersonRegistNew = Utils.findRequiredViewAsType(source, R.id.ll_person_regist_new, "field 'llPersonRegistNew'", LinearLayout.class);
    target.etRegistCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_regist_company_number, "field 'etRegistCompanyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_is_company, "field 'ivRegistIsCompany' and method 'onViewClicked'");
    target.ivRegistIsCompany = Utils.castView(view, R.id.iv_regist_is_company, "field 'ivRegistIsCompany'", RelativeLayout.class);
    ivRegistIsCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCompanyName = Utils.findRequiredViewAsType(source, R.id.et_regist_company_name, "field 'etRegistCompanyName'", EditText.class);
    target.etRegistCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_regist_company_phone, "field 'etRegistCompanyPhone'", EditText.class);
    target.etRegistCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_regist_company_code, "field 'etRegistCompanyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_company_send_code, "field 'ivRegistCompanySendCode' and method 'onViewClicked'");
    target.ivRegistCompanySendCode = Utils.castView(view, R.id.iv_regist_company_send_code, "field 'ivRegistCompanySendCode'", TextView.class);
    ivRegistCompanySendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCompanyPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_company_passward, "field 'etRegistCompanyPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_passwaed_company_show, "field 'ivRegistPasswaedCompanyShow' and method 'onViewClicked'");
    target.ivRegistPasswaedCompanyShow = Utils.castView(view, R.id.iv_regist_passwaed_company_show, "field 'ivRegistPasswaedCompanyShow'", ImageView.class);
    ivRegistPasswaedCompanyShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegistCompanyCerternPassward = Utils.findRequiredViewAsType(source, R.id.et_regist_company_certern_passward, "field 'etRegistCompanyCerternPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_passwaed_certern_company_show, "field 'ivRegistPasswaedCerternCompanyShow' and method 'onViewClicked'");
    target.ivRegistPasswaedCerternCompanyShow = Utils.castView(view, R.id.iv_regist_passwaed_certern_company_show, "field 'ivRegistPasswaedCerternCompanyShow'", ImageView.class);
    ivRegistPasswaedCerternCompanyShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eleven clickable views; every binding after it is a plain lookup without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_bt_regist_company_new, "field 'tvBtRegistCompanyNew' and method 'onViewClicked'");
    target.tvBtRegistCompanyNew = Utils.castView(view, R.id.tv_bt_regist_company_new, "field 'tvBtRegistCompanyNew'", TextView.class);
    tvBtRegistCompanyNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompanyRegistNew = Utils.findRequiredViewAsType(source, R.id.ll_company_regist_new, "field 'llCompanyRegistNew'", LinearLayout.class);
    // The remaining ImageViews are bound for display only and get no click handling.
    target.ivIsPhoneTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_phone_true, "field 'ivIsPhoneTrue'", ImageView.class);
    target.ivIsCodeTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_code_true, "field 'ivIsCodeTrue'", ImageView.class);
    target.ivIsCompanyPhoneTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_phone_true, "field 'ivIsCompanyPhoneTrue'", ImageView.class);
    target.ivIsCompanyCodeTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_code_true, "field 'ivIsCompanyCodeTrue'", ImageView.class);
    target.ivIsCompanyIdTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_id_true, "field 'ivIsCompanyIdTrue'", ImageView.class);
    target.ivIsCompanyNameTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_name_true, "field 'ivIsCompanyNameTrue'", ImageView.class);
    target.ivRegistLogo = Utils.findRequiredViewAsType(source, R.id.iv_regist_logo, "field 'ivRegistLogo'", ImageView.class);
    target.ivIsPersonalPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_personal_passward_true, "field 'ivIsPersonalPasswardTrue'", ImageView.class);
    target.ivIsPersonalCerternPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_personal_certern_passward_true, "field 'ivIsPersonalCerternPasswardTrue'", ImageView.class);
    target.ivIsCompanyPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_passward_true, "field 'ivIsCompanyPasswardTrue'", ImageView.class);
    target.ivIsCompanyCerternPasswardTrue = Utils.findRequiredViewAsType(source, R.id.iv_is_company_certern_passward_true, "field 'ivIsCompanyCerternPasswardTrue'", ImageView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the
   * listeners and fields stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistNewActivity target = this.target;
    // A second call finds target already null and throws, so each binding instance may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means a repeated call fails fast even though the
    // local copy is still used below.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of these
    // fields in the activity gets a NullPointerException.
    target.ivCustomBackNew = null;
    target.tvCustomCancleNew = null;
    target.tvCustomTitleBarNew = null;
    target.tvCustomRight1New = null;
    target.tvCustomRight2New = null;
    target.vpBanner = null;
    target.llBanner = null;
    target.etRegistName = null;
    target.ivIsPersonCompany = null;
    target.etRegistUserPhone = null;
    target.etRegistPersonCode = null;
    target.ivRegistPersonSendCode = null;
    target.etRegistPersonPassward = null;
    target.ivPasswaedIsShowPerson = null;
    target.etRegistCerternPassward = null;
    target.ivCerternPasswardShowPerson = null;
    target.tvBtRegisPersonNew = null;
    target.llPersonRegistNew = null;
    target.etRegistCompanyNumber = null;
    target.ivRegistIsCompany = null;
    target.etRegistCompanyName = null;
    target.etRegistCompanyPhone = null;
    target.etRegistCompanyCode = null;
    target.ivRegistCompanySendCode = null;
    target.etRegistCompanyPassward = null;
    target.ivRegistPasswaedCompanyShow = null;
    target.etRegistCompanyCerternPassward = null;
    target.ivRegistPasswaedCerternCompanyShow = null;
    target.tvBtRegistCompanyNew = null;
    target.llCompanyRegistNew = null;
    target.ivIsPhoneTrue = null;
    target.ivIsCodeTrue = null;
    target.ivIsCompanyPhoneTrue = null;
    target.ivIsCompanyCodeTrue = null;
    target.ivIsCompanyIdTrue = null;
    target.ivIsCompanyNameTrue = null;
    target.ivRegistLogo = null;
    target.ivIsPersonalPasswardTrue = null;
    target.ivIsPersonalCerternPasswardTrue = null;
    target.ivIsCompanyPasswardTrue = null;
    target.ivIsCompanyCerternPasswardTrue = null;

    // Listeners are removed through the references kept in this class, because the activity's
    // fields were already nulled above.
    ivCustomBackNewView.setOnClickListener(null);
    ivCustomBackNewView = null;
    ivIsPersonCompanyView.setOnClickListener(null);
    ivIsPersonCompanyView = null;
    ivRegistPersonSendCodeView.setOnClickListener(null);
    ivRegistPersonSendCodeView = null;
    ivPasswaedIsShowPersonView.setOnClickListener(null);
    ivPasswaedIsShowPersonView = null;
    ivCerternPasswardShowPersonView.setOnClickListener(null);
    ivCerternPasswardShowPersonView = null;
    tvBtRegisPersonNewView.setOnClickListener(null);
    tvBtRegisPersonNewView = null;
    ivRegistIsCompanyView.setOnClickListener(null);
    ivRegistIsCompanyView = null;
    ivRegistCompanySendCodeView.setOnClickListener(null);
    ivRegistCompanySendCodeView = null;
    ivRegistPasswaedCompanyShowView.setOnClickListener(null);
    ivRegistPasswaedCompanyShowView = null;
    ivRegistPasswaedCerternCompanyShowView.setOnClickListener(null);
    ivRegistPasswaedCerternCompanyShowView = null;
    tvBtRegistCompanyNewView.setOnClickListener(null);
    tvBtRegistCompanyNewView = null;
  }
}
