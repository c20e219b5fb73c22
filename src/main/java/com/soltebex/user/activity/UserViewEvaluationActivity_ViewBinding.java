/*
 * Links each @BindView field of UserViewEvaluationActivity to the view with its id, and clears
 * those links again. The one-argument constructor searches from the window's decor view, while the
 * two-argument one searches under the given source view. unbind nulls every field and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.order_service.view.RatingBar;

public class UserViewEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private UserViewEvaluationActivity target;

  @UiThread
  public UserViewEvaluationActivity_ViewBinding(UserViewEvaluationActivity target) {
    // The decor view is the window's root, so it can only find the ids after setContentView has
    // run. onCreate binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserViewEvaluationActivity_ViewBinding(UserViewEvaluationActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception that findRequiredViewAsType raises when the
    // id is absent or the view has another type.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'commit'", TextView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // RatingBar here is the app's own class from order_service, not android.widget.RatingBar, so
    // the layout must use that class for this cast to succeed.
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
    target.mTvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'mTvEvaluationContent'", TextView.class);
    target.mTvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'mTvAppealContent'", TextView.class);
    target.mRbIsCompleted = Utils.findRequiredViewAsType(source, R.id.rb_is_completed, "field 'mRbIsCompleted'", RadioButton.class);
    target.mRbIsNoCompleted = Utils.findRequiredViewAsType(source, R.id.rb_is_no_completed, "field 'mRbIsNoCompleted'", RadioButton.class);
    target.mRgServiceCompletionConfirm = Utils.findRequiredViewAsType(source, R.id.rg_service_completion_confirm, "field 'mRgServiceCompletionConfirm'", RadioGroup.class);
    target.mTvRepairSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_sheet_number, "field 'mTvRepairSheetNumber'", TextView.class);
    target.mIvLastEngineerAvatarUrl = Utils.findRequiredViewAsType(source, R.id.iv_last_engineer_avatar_url, "field 'mIvLastEngineerAvatarUrl'", ImageView.class);
    target.mTvLastEngineerName = Utils.findRequiredViewAsType(source, R.id.tv_last_engineer_name, "field 'mTvLastEngineerName'", TextView.class);
    target.mTvServiceCompletedTime = Utils.findRequiredViewAsType(source, R.id.tv_service_completed_time, "field 'mTvServiceCompletedTime'", TextView.class);
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mEtPingjia = Utils.findRequiredViewAsType(source, R.id.et_pingjia, "field 'mEtPingjia'", EditText.class);
    target.mLlEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'mLlEvaluation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is cleared before the fields are, so a
    // repeated call hits the null check and throws.
    UserViewEvaluationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them must run
    // before unbind is called.
    target.mTvLeft = null;
    target.commit = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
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
    target.mTvEvaluationContent = null;
    target.mTvAppealContent = null;
    target.mRbIsCompleted = null;
    target.mRbIsNoCompleted = null;
    target.mRgServiceCompletionConfirm = null;
    target.mTvRepairSheetNumber = null;
    target.mIvLastEngineerAvatarUrl = null;
    target.mTvLastEngineerName = null;
    target.mTvServiceCompletedTime = null;
    target.mNsv = null;
    target.mEtPingjia = null;
    target.mLlEvaluation = null;
  }
}
