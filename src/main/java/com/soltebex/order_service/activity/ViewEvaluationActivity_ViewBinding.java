/*
 * Finds each view of the activity's layout by id and stores it in the matching field of
 * ViewEvaluationActivity, then clears those fields again on unbind. This is the binding that
 * ButterKnife.bind(this) installs in the activity's onCreate. The lookups only succeed after
 * setContentView has installed the layout. The binding holds the activity as target until unbind,
 * which may be called only once.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.order_service.view.RatingBar;

public class ViewEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private ViewEvaluationActivity target;

  @UiThread
  public ViewEvaluationActivity_ViewBinding(ViewEvaluationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewEvaluationActivity_ViewBinding(ViewEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, when
    // the id is absent from the source or the view found is not of the requested class. A single
    // failed lookup stops all the assignments after it.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvApplicationRejected = Utils.findRequiredViewAsType(source, R.id.tv_application_rejected, "field 'mTvApplicationRejected'", TextView.class);
    // This RatingBar is the app's own view class imported above, not android.widget.RatingBar,
    // which matches the activity's field type.
    target.mRbAttitude = Utils.findRequiredViewAsType(source, R.id.rb_attitude, "field 'mRbAttitude'", RatingBar.class);
    target.mTvAttitude = Utils.findRequiredViewAsType(source, R.id.tv_attitude, "field 'mTvAttitude'", TextView.class);
    target.mRbTimeliness = Utils.findRequiredViewAsType(source, R.id.rb_timeliness, "field 'mRbTimeliness'", RatingBar.class);
    target.mTvTimeliness = Utils.findRequiredViewAsType(source, R.id.tv_timeliness, "field 'mTvTimeliness'", TextView.class);
    target.mRbCompletionRate = Utils.findRequiredViewAsType(source, R.id.rb_completion_rate, "field 'mRbCompletionRate'", RatingBar.class);
    target.mTvCompletionRate = Utils.findRequiredViewAsType(source, R.id.tv_completion_rate, "field 'mTvCompletionRate'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mRbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'mRbTotal'", RatingBar.class);
    target.mTvIsConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_is_confirmed, "field 'mTvIsConfirmed'", TextView.class);
    target.mLlCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'mLlCancel'", LinearLayout.class);
    target.mLlUserEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_user_evaluation, "field 'mLlUserEvaluation'", LinearLayout.class);
    target.mLlCauseComplaint = Utils.findRequiredViewAsType(source, R.id.ll_cause_complaint, "field 'mLlCauseComplaint'", LinearLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mTvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'mTvEvaluationContent'", TextView.class);
    target.mTvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'mTvAppealContent'", TextView.class);
    target.mRbIsCompleted = Utils.findRequiredViewAsType(source, R.id.rb_is_completed, "field 'mRbIsCompleted'", RadioButton.class);
    target.mRbIsNoCompleted = Utils.findRequiredViewAsType(source, R.id.rb_is_no_completed, "field 'mRbIsNoCompleted'", RadioButton.class);
    target.mRgServiceCompletionConfirm = Utils.findRequiredViewAsType(source, R.id.rg_service_completion_confirm, "field 'mRgServiceCompletionConfirm'", RadioGroup.class);
    target.mTvRepairSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_sheet_number, "field 'mTvRepairSheetNumber'", TextView.class);
    target.mIvLastEngineerAvatarUrl = Utils.findRequiredViewAsType(source, R.id.iv_last_engineer_avatar_url, "field 'mIvLastEngineerAvatarUrl'", ImageView.class);
    target.mTvLastEngineerName = Utils.findRequiredViewAsType(source, R.id.tv_last_engineer_name, "field 'mTvLastEngineerName'", TextView.class);
    target.mTvServiceCompletedTime = Utils.findRequiredViewAsType(source, R.id.tv_service_completed_time, "field 'mTvServiceCompletedTime'", TextView.class);
    target.mTvReEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_re_evaluation, "field 'mTvReEvaluation'", TextView.class);
    target.mTvArbitration = Utils.findRequiredViewAsType(source, R.id.tv_arbitration, "field 'mTvArbitration'", TextView.class);
    target.mTvAppeals = Utils.findRequiredViewAsType(source, R.id.tv_appeals, "field 'mTvAppeals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching the fields, so a second call finds null and throws
    // instead of running again.
    ViewEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the activity's 30 @BindView fields drops its references to the views. Any
    // later use of these fields in the activity reads null.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mTvApplicationRejected = null;
    target.mRbAttitude = null;
    target.mTvAttitude = null;
    target.mRbTimeliness = null;
    target.mTvTimeliness = null;
    target.mRbCompletionRate = null;
    target.mTvCompletionRate = null;
    target.mTvTotal = null;
    target.mRbTotal = null;
    target.mTvIsConfirmed = null;
    target.mLlCancel = null;
    target.mLlUserEvaluation = null;
    target.mLlCauseComplaint = null;
    target.mLl = null;
    target.mTvEvaluationContent = null;
    target.mTvAppealContent = null;
    target.mRbIsCompleted = null;
    target.mRbIsNoCompleted = null;
    target.mRgServiceCompletionConfirm = null;
    target.mTvRepairSheetNumber = null;
    target.mIvLastEngineerAvatarUrl = null;
    target.mTvLastEngineerName = null;
    target.mTvServiceCompletedTime = null;
    target.mTvReEvaluation = null;
    target.mTvArbitration = null;
    target.mTvAppeals = null;
  }
}
