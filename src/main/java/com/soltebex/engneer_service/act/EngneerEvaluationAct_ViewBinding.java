/*
 * Binds the views of an evaluation screen to fields of its activity, wires four clickable text
 * views to the activity's single onViewClicked handler, and undoes both on unbind. The constructor
 * looks up each view by resource id under a root view, casts it to the declared widget type, and
 * writes it straight into the activity's fields, so those fields are filled only once construction
 * returns. Four of the views are also kept here so unbind can detach their listeners. unbind nulls
 * every activity field and this object's own references, and can succeed only once per binding.
 */
package com.soltebex.engneer_service.act;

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

/**
 * Implements Unbinder so the owner can release the view references and click listeners held for
 * the activity by calling unbind.
 */
public class EngneerEvaluationAct_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; a null value marks the binding as cleared, and that is
     * how a repeated unbind call is detected.
     */
    private EngneerEvaluationAct target;

    /**
     * These are the four views that get click listeners. They are kept apart from the activity
     * fields because unbind needs them to detach the listeners after the activity fields have
     * already been nulled.
     */
    private View tvBackView;
    private View tvBtnArtibrateView;
    private View tvBtnUnArtibrateView;
    private View tvBtnConfirmSubmitView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The layout must already be set on the activity, or the required lookups fail.
     */
    @UiThread
    public EngneerEvaluationAct_ViewBinding(EngneerEvaluationAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root, so the lookups can run under any view that contains all the ids
     * below. Every lookup is required, so a single missing id or mismatched widget type makes
     * construction throw before the remaining fields are assigned.
     */
    @UiThread
    public EngneerEvaluationAct_ViewBinding(EngneerEvaluationAct target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised when the id is absent or the
        // view is not an ImageView; it has no effect on a successful lookup.
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
        // A clickable view is fetched untyped first and cast separately, so the same View
        // reference can be stored in the activity field and also remembered here for removing its
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
        target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
        tvBackView = view;
        // The debouncing listener ignores further clicks until the main thread has re-enabled
        // clicking after the current one. A quick double tap on back therefore does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this one handler. The clicked view is passed
                // along, and it is the only thing that tells the sources apart.
                target.onViewClicked(v);
            }
        });
        // The remaining header views are bound as plain fields with no listener; in this group
        // only the back view gets a click handler.
        target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvApplicationRejected = Utils.findRequiredViewAsType(source, R.id.tv_application_rejected, "field 'mTvApplicationRejected'", TextView.class);
        target.mTvIsConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_is_confirmed, "field 'mTvIsConfirmed'", TextView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
        target.mTvRepairSheetNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_sheet_number, "field 'mTvRepairSheetNumber'", TextView.class);
        target.mTvReEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_re_evaluation, "field 'mTvReEvaluation'", TextView.class);
        // User section: a radio group with two buttons for whether the service was completed, then
        // three score pairs of a text view and a seek bar, then an overall score text. The manager
        // and engineer sections below repeat this pattern.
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
        target.rbManagerIsNoCompleted = Utils.findRequiredViewAsType(source, R.id.rb_manager_is_no_completed, "field 'rbManagerIsNoCompleted'", RadioButton.class);
        target.rbManagerIsCompleted = Utils.findRequiredViewAsType(source, R.id.rb_manager_is_completed, "field 'rbManagerIsCompleted'", RadioButton.class);
        target.rgManagerServiceCompletionConfirm = Utils.findRequiredViewAsType(source, R.id.rg_manager_service_completion_confirm, "field 'rgManagerServiceCompletionConfirm'", RadioGroup.class);
        // Only the manager section has this second radio group, with its own pair of buttons for
        // the cancel choice.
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
        // Engineer section: an agree/disagree group and a completion group, followed by the same
        // three score pairs and overall text as the other sections.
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
        // The local view variable is reused. Each clickable view is saved to its own field before
        // the variable is overwritten; otherwise unbind could not reach the earlier views.
        view = Utils.findRequiredView(source, R.id.tv_btn_artibrate, "field 'tvBtnArtibrate' and method 'onViewClicked'");
        target.tvBtnArtibrate = Utils.castView(view, R.id.tv_btn_artibrate, "field 'tvBtnArtibrate'", TextView.class);
        tvBtnArtibrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound the same way as the view above, with its own debounced listener that calls the
        // shared handler.
        view = Utils.findRequiredView(source, R.id.tv_btn_un_artibrate, "field 'tvBtnUnArtibrate' and method 'onViewClicked'");
        target.tvBtnUnArtibrate = Utils.castView(view, R.id.tv_btn_un_artibrate, "field 'tvBtnUnArtibrate'", TextView.class);
        tvBtnUnArtibrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last clickable view follows the same fetch, cast, remember and listen sequence as
        // the three before it.
        view = Utils.findRequiredView(source, R.id.tv_btn_confirm_submit, "field 'tvBtnConfirmSubmit' and method 'onViewClicked'");
        target.tvBtnConfirmSubmit = Utils.castView(view, R.id.tv_btn_confirm_submit, "field 'tvBtnConfirmSubmit'", TextView.class);
        tvBtnConfirmSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three section containers, one for each role's block of views, are bound last and get
        // no listener.
        target.llUserEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_evaluation_layout, "field 'llUserEvaluationLayout'", LinearLayout.class);
        target.llManagerEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.ll_manager_evaluate_layout, "field 'llManagerEvaluateLayout'", LinearLayout.class);
        target.llEngneerSubmitShopLayout = Utils.findRequiredViewAsType(source, R.id.ll_engneer_submit_shop_layout, "field 'llEngneerSubmitShopLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be nulled at once while the local is
        // still used to clear the activity's fields.
        EngneerEvaluationAct target = this.target;
        // Any call after the first throws here, because the first call already set the target
        // field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // Nulling each activity field drops its reference to the view tree, so a read after unbind
        // yields null rather than a detached view.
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
        target.llEngneerSubmitShopLayout = null;

        // Listeners are removed from the views themselves because each anonymous listener still
        // holds the activity through the captured target. Clearing only the fields would leave
        // that link in place.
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
