/*
 * Looks up each view of the evaluation screen by resource id and stores it in the matching field
 * of the activity, then sets those fields back to null on unbind. The one-argument constructor
 * passes the activity's window decor view to the two-argument one, which does all the lookups, so
 * the same binding can also run against any other view tree that holds these ids. The target
 * reference is the only state this class keeps: unbind reads it, checks it and clears it before
 * touching any field, so bind and unbind pair up exactly once.
 */
package com.soltebex.user.activity;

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
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Holds the activity between binding and unbinding; implementing Unbinder lets the activity keep
 * this object and release its views through one call.
 */
public class UserServiceOrdersEvaluationAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, null afterwards; unbind uses this to
   * detect a repeated call.
   */
  private UserServiceOrdersEvaluationAct target;

  /**
   * Runs on the UI thread and searches the whole window, so the activity's content layout must
   * already be set, or the required lookups below fail.
   */
  @UiThread
  public UserServiceOrdersEvaluationAct_ViewBinding(UserServiceOrdersEvaluationAct target) {
    // The decor view is the root of the window, so every view in the activity's layout is
    // reachable from it by id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which is useful when the views live in a tree other than the activity
   * window; the root must contain every id listed below.
   */
  @UiThread
  public UserServiceOrdersEvaluationAct_ViewBinding(UserServiceOrdersEvaluationAct target,
      View source) {
    // Stored before any lookup, so if a lookup throws, the fields bound so far are already set but
    // the binding object itself is never returned.
    this.target = target;

    // Each required lookup throws an IllegalStateException if the id is not found under source, or
    // if the view is not of the given class; the quoted field name only appears in that error
    // message.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvApplicationRejected = Utils.findRequiredViewAsType(source, R.id.tv_application_rejected, "field 'mTvApplicationRejected'", TextView.class);
    target.mTvIsConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_is_confirmed, "field 'mTvIsConfirmed'", TextView.class);
    // Container and repair sheet number sit between the title bar views and the three rating
    // sections, following the order of the fields in the activity.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvRepairSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_sheet_number, "field 'mTvRepairSheetNumber'", TextView.class);
    target.mTvReEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_re_evaluation, "field 'mTvReEvaluation'", TextView.class);
    // User section: a radio group with its two buttons for the completion answer, then three score
    // text and seek bar pairs, then a text view for the overall score.
    target.rbUserIsNoCompleted = Utils.findRequiredViewAsType(source, R.id.rb_user_is_no_completed, "field 'rbUserIsNoCompleted'", RadioButton.class);
    target.rbUserIsCompleted = Utils.findRequiredViewAsType(source, R.id.rb_user_is_completed, "field 'rbUserIsCompleted'", RadioButton.class);
    target.rgUserServiceCompletionConfirm = Utils.findRequiredViewAsType(source, R.id.rg_user_service_completion_confirm, "field 'rgUserServiceCompletionConfirm'", RadioGroup.class);
    // Each score is bound as a TextView next to a SeekBar, so the activity can show the bar's
    // current value in the text; both ids must exist even if a section is hidden.
    target.tvUserServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_attitude_evaluate_score, "field 'tvUserServiceAttitudeEvaluateScore'", TextView.class);
    target.sbUserServiceAttitudeEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_user_service_attitude_evaluate_score, "field 'sbUserServiceAttitudeEvaluateScore'", SeekBar.class);
    target.tvUserServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_timeliness_evaluate_score, "field 'tvUserServiceTimelinessEvaluateScore'", TextView.class);
    target.sbUserServiceTimelinessEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_user_service_timeliness_evaluate_score, "field 'sbUserServiceTimelinessEvaluateScore'", SeekBar.class);
    target.tvUserServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_complete_rate_evaluate_score, "field 'tvUserServiceCompleteRateEvaluateScore'", TextView.class);
    target.sbUserServiceCompleteRateEvaluateScore = Utils.findRequiredViewAsType(source, R.id.sb_user_service_complete_rate_evaluate_score, "field 'sbUserServiceCompleteRateEvaluateScore'", SeekBar.class);
    target.tvUserServiceAllEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_user_service_all_evaluate_score, "field 'tvUserServiceAllEvaluateScore'", TextView.class);
    // Manager section repeats the user pattern but adds a second radio group, with its own two
    // buttons, for the cancel answer before the score pairs.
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
    // Engineer section starts with an agree or disagree group and a completion group, then the
    // same three score pairs and overall score as the other two sections.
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
    // Three action text views at the bottom of the screen; the activity is expected to attach
    // click handling to these itself, since no listener is set here.
    target.tvBtnArtibrate = Utils.findRequiredViewAsType(source, R.id.tv_btn_artibrate, "field 'tvBtnArtibrate'", TextView.class);
    target.tvBtnUnArtibrate = Utils.findRequiredViewAsType(source, R.id.tv_btn_un_artibrate, "field 'tvBtnUnArtibrate'", TextView.class);
    target.tvBtnConfirmSubmit = Utils.findRequiredViewAsType(source, R.id.tv_btn_confirm_submit, "field 'tvBtnConfirmSubmit'", TextView.class);
    // Manager and engineer layouts are the containers for whole sections, letting the activity
    // show or hide each section as one block.
    target.mLlManagerEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.ll_manager_evaluate_layout, "field 'mLlManagerEvaluateLayout'", LinearLayout.class);
    target.mLlEngneerEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.ll_engneer_evaluate_layout, "field 'mLlEngneerEvaluateLayout'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version, or the fields
   * below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the activity's fields are reset.
    UserServiceOrdersEvaluationAct target = this.target;
    // A second unbind finds the target already null and fails here rather than doing nothing,
    // which exposes double release in the activity lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a later call fails at the check above even if a reset
    // below throws.
    this.target = null;

    // Each field is set to null so the activity no longer holds references into the destroyed view
    // tree; a field left out here would keep that view alive as long as the activity.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvApplicationRejected = null;
    target.mTvIsConfirmed = null;
    target.mLl = null;
    target.mTvRepairSheetNumber = null;
    target.mTvReEvaluation = null;
    // User section fields are cleared in the same order in which the constructor bound them, which
    // makes it easy to check that both lists match.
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
    // Manager section fields, including the extra cancel group and its buttons, are reset just
    // like the user section.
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
    // Engineer section fields are reset next; any field that is added to the constructor needs a
    // matching null here.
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
    // After these lines the activity must not touch any bound view field, since each one is now
    // null until a new binding is created.
    target.tvBtnArtibrate = null;
    target.tvBtnUnArtibrate = null;
    target.tvBtnConfirmSubmit = null;
    target.mLlManagerEvaluateLayout = null;
    target.mLlEngneerEvaluateLayout = null;
  }
}
