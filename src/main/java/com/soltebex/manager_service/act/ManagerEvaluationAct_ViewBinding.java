/*
 * Binds ManagerEvaluationAct's layout views into the activity's fields and routes clicks on four
 * of them to the activity's onViewClicked. The second constructor looks up each view by resource
 * id under the source view and writes it into the matching target field; ButterKnife throws if a
 * view is missing or has a different type, so the binding fails in the constructor rather than
 * later. The four clickable views are also kept in private fields here, so unbind can detach their
 * listeners after the target's fields are nulled. Both constructors and unbind are marked for the
 * UI thread, and unbind may succeed only once per instance.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ManagerEvaluationAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ManagerEvaluationAct target;

  /**
   * A second reference to the view behind target.mTvBack, kept so unbind can remove its click
   * listener; the next three fields do the same for the other clickable views.
   */
  private View tvBackView;

  private View tvBtnArtibrateView;

  private View tvBtnUnArtibrateView;

  private View tvBtnConfirmSubmitView;

  @UiThread
  public ManagerEvaluationAct_ViewBinding(ManagerEvaluationAct target) {
    // The window's decor view is the search root for every id, so this constructor only works
    // after the activity's content view is set; otherwise the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerEvaluationAct_ViewBinding(final ManagerEvaluationAct target, View source) {
    // Stored before any lookup, so the field is already set if a lookup below throws partway
    // through.
    this.target = target;

    // Holds the untyped view of each clickable element, because the listener and the private field
    // need it after it has been cast into the target's typed field.
    View view;
    // Each description string becomes part of ButterKnife's exception message if the id is not
    // found or the view cannot be cast, naming the field that failed.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    // findRequiredView then castView is used here instead of findRequiredViewAsType because the
    // raw view is still needed for tvBackView and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four clickable views call this same method with the clicked view, so the activity
        // must tell them apart from that argument.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvApplicationRejected = Utils.findRequiredViewAsType(source, R.id.tv_application_rejected, "field 'mTvApplicationRejected'", TextView.class);
    target.mTvIsConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_is_confirmed, "field 'mTvIsConfirmed'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvRepairSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_sheet_number, "field 'mTvRepairSheetNumber'", TextView.class);
    target.mTvReEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_re_evaluation, "field 'mTvReEvaluation'", TextView.class);
    // User section: two radio buttons and their radio group, then three text view and seek bar
    // pairs, then a closing text view.
    target.rbUserIsNoCompleted = Utils.findRequiredViewAsType(source, R.id.rb_user_is_no_completed, "field 'rbUserIsNoCompleted'", RadioButton.class);
    target.rbUserIsCompleted = Utils.findRequiredViewAsType(source, R.id.rb_user_is_completed, "field 'rbUserIsCompleted'", RadioButton.class);
    target.rgUserServiceCompletionConfirm = Utils.findRequiredViewAsType(source, R.id.rg_user_service_completion_confirm, "field 'rgUserServiceCompletionConfirm'", RadioGroup.class);
    target.tvUserServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_attitude_evaluate_score, "field 'tvUserServiceAttitudeEvaluateScore'", TextView.class);
    target.sbUserServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_user_service_attitude_evaluate_score, "field 'sbUserServiceAttitudeEvaluateScore'", SeekBar.class);
    target.tvUserServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_timeliness_evaluate_score, "field 'tvUserServiceTimelinessEvaluateScore'", TextView.class);
    target.sbUserServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_user_service_timeliness_evaluate_score, "field 'sbUserServiceTimelinessEvaluateScore'", SeekBar.class);
    target.tvUserServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_complete_rate_evaluate_score, "field 'tvUserServiceCompleteRateEvaluateScore'", TextView.class);
    target.sbUserServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_user_service_complete_rate_evaluate_score, "field 'sbUserServiceCompleteRateEvaluateScore'", SeekBar.class);
    target.tvUserServiceAllEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_all_evaluate_score, "field 'tvUserServiceAllEvaluateScore'", TextView.class);
    // Manager section follows the same pattern but has two radio groups, each with its two
    // buttons, before its score pairs.
    target.rbManagerIsNoCompleted = Utils.findRequiredViewAsType(source, R.id.rb_manager_is_no_completed, "field 'rbManagerIsNoCompleted'", RadioButton.class);
    target.rbManagerIsCompleted = Utils.findRequiredViewAsType(source, R.id.rb_manager_is_completed, "field 'rbManagerIsCompleted'", RadioButton.class);
    target.rgManagerServiceCompletionConfirm = Utils.findRequiredViewAsType(source, R.id.rg_manager_service_completion_confirm, "field 'rgManagerServiceCompletionConfirm'", RadioGroup.class);
    target.rbManagerIsNoCancle = Utils.findRequiredViewAsType(source, R.id.rb_manager_is_no_cancle, "field 'rbManagerIsNoCancle'", RadioButton.class);
    target.rbManagerIsCancle = Utils.findRequiredViewAsType(source, R.id.rb_manager_is_cancle, "field 'rbManagerIsCancle'", RadioButton.class);
    target.rgManagerServiceCancleConfirm = Utils.findRequiredViewAsType(source, R.id.rg_manager_service_cancle_confirm, "field 'rgManagerServiceCancleConfirm'", RadioGroup.class);
    target.tvManagerServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_manager_service_attitude_evaluate_score, "field 'tvManagerServiceAttitudeEvaluateScore'", TextView.class);
    target.sbManagerServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_manager_service_attitude_evaluate_score, "field 'sbManagerServiceAttitudeEvaluateScore'", SeekBar.class);
    target.tvManagerServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_manager_service_timeliness_evaluate_score, "field 'tvManagerServiceTimelinessEvaluateScore'", TextView.class);
    target.sbManagerServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_manager_service_timeliness_evaluate_score, "field 'sbManagerServiceTimelinessEvaluateScore'", SeekBar.class);
    target.tvManagerServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_manager_service_complete_rate_evaluate_score, "field 'tvManagerServiceCompleteRateEvaluateScore'", TextView.class);
    target.sbManagerServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_manager_service_complete_rate_evaluate_score, "field 'sbManagerServiceCompleteRateEvaluateScore'", SeekBar.class);
    target.tvManagerServiceAllEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_manager_service_all_evaluate_score, "field 'tvManagerServiceAllEvaluateScore'", TextView.class);
    // Third section: two radio groups with their buttons, then three text view and seek bar pairs
    // and a closing text view.
    target.rbEngneerIsDisAgree = Utils.findRequiredViewAsType(source, R.id.rb_engneer_is_dis_agree, "field 'rbEngneerIsDisAgree'", RadioButton.class);
    target.rbEngneerIsAgree = Utils.findRequiredViewAsType(source, R.id.rb_engneer_is_agree, "field 'rbEngneerIsAgree'", RadioButton.class);
    target.rgEngneerAgreeEvaluateConfirm = Utils.findRequiredViewAsType(source, R.id.rg_engneer_agree_evaluate_confirm, "field 'rgEngneerAgreeEvaluateConfirm'", RadioGroup.class);
    target.rbEngneerIsNoComplete = Utils.findRequiredViewAsType(source, R.id.rb_engneer_is_no_complete, "field 'rbEngneerIsNoComplete'", RadioButton.class);
    target.rbEngneerIsComplete = Utils.findRequiredViewAsType(source, R.id.rb_engneer_is_complete, "field 'rbEngneerIsComplete'", RadioButton.class);
    target.rgEngneerServiceCompleteComfirm = Utils.findRequiredViewAsType(source, R.id.rg_engneer_service_complete_comfirm, "field 'rgEngneerServiceCompleteComfirm'", RadioGroup.class);
    target.tvEngneerServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_engneer_service_attitude_evaluate_score, "field 'tvEngneerServiceAttitudeEvaluateScore'", TextView.class);
    target.sbEngneerServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_engneer_service_attitude_evaluate_score, "field 'sbEngneerServiceAttitudeEvaluateScore'", SeekBar.class);
    target.tvEngneerServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_engneer_service_timeliness_evaluate_score, "field 'tvEngneerServiceTimelinessEvaluateScore'", TextView.class);
    target.sbEngneerServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_engneer_service_timeliness_evaluate_score, "field 'sbEngneerServiceTimelinessEvaluateScore'", SeekBar.class);
    target.tvEngneerServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_engneer_service_complete_rate_evaluate_score, "field 'tvEngneerServiceCompleteRateEvaluateScore'", TextView.class);
    target.sbEngneerServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_engneer_service_complete_rate_evaluate_score, "field 'sbEngneerServiceCompleteRateEvaluateScore'", SeekBar.class);
    target.tvEngneerServiceAllEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_engneer_service_all_evaluate_score, "field 'tvEngneerServiceAllEvaluateScore'", TextView.class);
    // The next three views repeat the find, cast, keep and listen sequence used for tv_back, all
    // sending clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_btn_artibrate, "field 'tvBtnArtibrate' and method 'onViewClicked'");
    target.tvBtnArtibrate = Utils.castView(view, R.id.tv_btn_artibrate, "field 'tvBtnArtibrate'", TextView.class);
    tvBtnArtibrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_un_artibrate, "field 'tvBtnUnArtibrate' and method 'onViewClicked'");
    target.tvBtnUnArtibrate = Utils.castView(view, R.id.tv_btn_un_artibrate, "field 'tvBtnUnArtibrate'", TextView.class);
    tvBtnUnArtibrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm_submit, "field 'tvBtnConfirmSubmit' and method 'onViewClicked'");
    target.tvBtnConfirmSubmit = Utils.castView(view, R.id.tv_btn_confirm_submit, "field 'tvBtnConfirmSubmit'", TextView.class);
    tvBtnConfirmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four LinearLayouts at the end get no listener, so unbind only nulls their target fields.
    target.llUserEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_evaluation_layout, "field 'llUserEvaluationLayout'", LinearLayout.class);
    target.llManagerEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.ll_manager_evaluate_layout, "field 'llManagerEvaluateLayout'", LinearLayout.class);
    target.llEngneerEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.ll_engneer_evaluate_layout, "field 'llEngneerEvaluateLayout'", LinearLayout.class);
    target.llManagerSubmitShopLayout = Utils.findRequiredViewAsType(source, R.id.ll_manager_submit_shop_layout, "field 'llManagerSubmitShopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    ManagerEvaluationAct target = this.target;
    // A second call finds target already null and throws before changing anything, which keeps the
    // listener removal below from running on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block any code in the activity that reads these fields gets null, so none of them
    // may be used after unbind.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvApplicationRejected = null;
    target.mTvIsConfirmed = null;
    target.mLl = null;
    target.mTvRepairSheetNumber = null;
    target.mTvReEvaluation = null;
    target.rbUserIsNoCompleted = null;
    target.rbUserIsCompleted = null;
    target.rgUserServiceCompletionConfirm = null;
    target.tvUserServiceAttitudeEvaluateScore = null;
    target.sbUserServiceAttitudeEvaluateScore = null;
    target.tvUserServiceTimelinessEvaluateScore = null;
    target.sbUserServiceTimelinessEvaluateScore = null;
    target.tvUserServiceCompleteRateEvaluateScore = null;
    target.sbUserServiceCompleteRateEvaluateScore = null;
    target.tvUserServiceAllEvaluateScore = null;
    target.rbManagerIsNoCompleted = null;
    target.rbManagerIsCompleted = null;
    target.rgManagerServiceCompletionConfirm = null;
    target.rbManagerIsNoCancle = null;
    target.rbManagerIsCancle = null;
    target.rgManagerServiceCancleConfirm = null;
    target.tvManagerServiceAttitudeEvaluateScore = null;
    target.sbManagerServiceAttitudeEvaluateScore = null;
    target.tvManagerServiceTimelinessEvaluateScore = null;
    target.sbManagerServiceTimelinessEvaluateScore = null;
    target.tvManagerServiceCompleteRateEvaluateScore = null;
    target.sbManagerServiceCompleteRateEvaluateScore = null;
    target.tvManagerServiceAllEvaluateScore = null;
    target.rbEngneerIsDisAgree = null;
    target.rbEngneerIsAgree = null;
    target.rgEngneerAgreeEvaluateConfirm = null;
    target.rbEngneerIsNoComplete = null;
    target.rbEngneerIsComplete = null;
    target.rgEngneerServiceCompleteComfirm = null;
    target.tvEngneerServiceAttitudeEvaluateScore = null;
    target.sbEngneerServiceAttitudeEvaluateScore = null;
    target.tvEngneerServiceTimelinessEvaluateScore = null;
    target.sbEngneerServiceTimelinessEvaluateScore = null;
    target.tvEngneerServiceCompleteRateEvaluateScore = null;
    target.sbEngneerServiceCompleteRateEvaluateScore = null;
    target.tvEngneerServiceAllEvaluateScore = null;
    target.tvBtnArtibrate = null;
    target.tvBtnUnArtibrate = null;
    target.tvBtnConfirmSubmit = null;
    target.llUserEvaluationLayout = null;
    target.llManagerEvaluateLayout = null;
    target.llEngneerEvaluateLayout = null;
    target.llManagerSubmitShopLayout = null;

    // Each listener is an anonymous class holding the final target parameter, so removing it stops
    // the views from keeping the activity reachable; the private view fields are then dropped too.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvBtnArtibrateView.setOnClickListener(null);
    tvBtnArtibrateView = null;
    tvBtnUnArtibrateView.setOnClickListener(null);
    tvBtnUnArtibrateView = null;
    tvBtnConfirmSubmitView.setOnClickListener(null);
    tvBtnConfirmSubmitView = null;
  }
}
