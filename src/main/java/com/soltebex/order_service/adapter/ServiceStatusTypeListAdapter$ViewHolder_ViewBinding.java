/*
 * Fills a ServiceStatusTypeListAdapter.ViewHolder's view fields from a row layout and clears them
 * again. The constructor looks up each view by id in the given source view and stores it in the
 * matching holder field. unbind reverses this by nulling every field, and it can run only once per
 * binding.
 */
package com.soltebex.order_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ServiceStatusTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set to null by unbind, and that null is how a second unbind
     * call is detected.
     */
    private ServiceStatusTypeListAdapter.ViewHolder target;

    /**
     * Takes the row's root view as source. Every lookup must succeed before the holder is usable,
     * so this runs once per holder, right after the row is inflated.
     */
    @UiThread
    public ServiceStatusTypeListAdapter$ViewHolder_ViewBinding(ServiceStatusTypeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted field name is only used in that error message, so a layout change breaks binding
        // here rather than later during onBindViewHolder.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'mTvRepairNumber'", TextView.class);
        target.mTvRepairPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone, "field 'mTvRepairPersonPhone'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        target.mTvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'mTvServiceStatus'", TextView.class);
        target.mTvDispatch = Utils.findRequiredViewAsType(source, R.id.tv_dispatch, "field 'mTvDispatch'", TextView.class);
        target.mTvAddedService = Utils.findRequiredViewAsType(source, R.id.tv_added_service, "field 'mTvAddedService'", TextView.class);
        target.mTvCancelService = Utils.findRequiredViewAsType(source, R.id.tv_cancel_service, "field 'mTvCancelService'", TextView.class);
        target.mTvConfirmArchive = Utils.findRequiredViewAsType(source, R.id.tv_confirm_archive, "field 'mTvConfirmArchive'", TextView.class);
        target.mTvSeeReview = Utils.findRequiredViewAsType(source, R.id.tv_see_review, "field 'mTvSeeReview'", TextView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvNotYetEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_not_yet_evaluated, "field 'mTvNotYetEvaluated'", TextView.class);
        target.mTvReadyToGo = Utils.findRequiredViewAsType(source, R.id.tv_ready_to_go, "field 'mTvReadyToGo'", TextView.class);
        target.mTvConfirmArrival = Utils.findRequiredViewAsType(source, R.id.tv_confirm_arrival, "field 'mTvConfirmArrival'", TextView.class);
        target.mTvProjectCompletion = Utils.findRequiredViewAsType(source, R.id.tv_project_completion, "field 'mTvProjectCompletion'", TextView.class);
        target.mTvProjectFailed = Utils.findRequiredViewAsType(source, R.id.tv_project_failed, "field 'mTvProjectFailed'", TextView.class);
        target.mTvViewReport = Utils.findRequiredViewAsType(source, R.id.tv_view_report, "field 'mTvViewReport'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the holder's views are
        // released.
        ServiceStatusTypeListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a repeated call fails at the check above instead of
        // touching the holder twice.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvRepairNumber = null;
        target.mTvRepairPersonPhone = null;
        target.mTvCreateTime = null;
        target.mTvServiceStatus = null;
        target.mTvDispatch = null;
        target.mTvAddedService = null;
        target.mTvCancelService = null;
        target.mTvConfirmArchive = null;
        target.mTvSeeReview = null;
        target.mTvUser = null;
        target.mTvNotYetEvaluated = null;
        target.mTvReadyToGo = null;
        target.mTvConfirmArrival = null;
        target.mTvProjectCompletion = null;
        target.mTvProjectFailed = null;
        target.mTvViewReport = null;
    }
}
