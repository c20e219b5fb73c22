/*
 * Wires the quality-entry screen's views into AddQualityActivity's fields and sends clicks on the
 * commit button, the video item and the disagree-reason field to its onViewClicked. The
 * constructor looks up each view under the given root by id, casts it to the field's declared type
 * and stores it. It also keeps the three clickable views in private fields so unbind can detach
 * their listeners later. unbind must run at most once, after the constructor; it clears the
 * activity's view fields, this binding's reference to the activity and the click listeners.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.DeleteItemView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;

public class AddQualityActivity_ViewBinding implements Unbinder {
    private AddQualityActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views; they are the same
     * objects stored in btnCommit, ivVideo and tevDisagreeReason.
     */
    private View btnCommitView;
    private View ivVideoView;
    private View tevDisagreeReasonView;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist somewhere in
     * the activity's whole view hierarchy.
     */
    @UiThread
    public AddQualityActivity_ViewBinding(AddQualityActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, if the id is absent, and each cast throws if the view
     * is not of the field's type. A layout change that drops or retypes one of these ids therefore
     * breaks the screen when it is created, rather than later through a null field.
     */
    @UiThread
    public AddQualityActivity_ViewBinding(AddQualityActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = Utils.castView(view,R.id.toolbar,"field \'toolbar\'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.et_serial_number, "field \'etSerialNumber\'");
        target.etSerialNumber = Utils.castView(view,R.id.et_serial_number,"field \'etSerialNumber\'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.et_content, "field \'etContent\'");
        target.etContent = Utils.castView(view,R.id.et_content,"field \'etContent\'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.et_remark, "field \'etRemark\'");
        target.etRemark = Utils.castView(view,R.id.et_remark,"field \'etRemark\'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.gv_check_picture, "field \'gvCheckPicture\'");
        target.gvCheckPicture = Utils.castView(view,R.id.gv_check_picture,"field \'gvCheckPicture\'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.gv_factory_picture, "field \'gvFactoryPicture\'");
        target.gvFactoryPicture = Utils.castView(view,R.id.gv_factory_picture,"field \'gvFactoryPicture\'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.gv_factory_client_picture, "field \'gvFactoryClientPicture\'");
        target.gvFactoryClientPicture = Utils.castView(view,R.id.gv_factory_client_picture,"field \'gvFactoryClientPicture\'", MyGridView.class);
        // The description names both the field and the click method, so an error for a missing
        // view reports both bindings.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field \'btnCommit\' and method \'onViewClicked\'");
        target.btnCommit = Utils.castView(view,R.id.btn_commit,"field \'btnCommit\'", Button.class);
        btnCommitView =view;
        // The debouncing listener drops clicks that arrive while an earlier debounced click is
        // still being handled in the same main-loop pass. One onViewClicked receives all three
        // clickable views and must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.et_date, "field \'etDate\'");
        target.etDate = Utils.castView(view,R.id.et_date,"field \'etDate\'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.iv_video, "field \'ivVideo\' and method \'onViewClicked\'");
        target.ivVideo = Utils.castView(view,R.id.iv_video,"field \'ivVideo\'", DeleteItemView.class);
        ivVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.gv_product_picture, "field \'gvProductPicture\'");
        target.gvProductPicture = Utils.castView(view,R.id.gv_product_picture,"field \'gvProductPicture\'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.rd_agree, "field \'rdAgree\'");
        target.rdAgree = Utils.castView(view,R.id.rd_agree,"field \'rdAgree\'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rd_disagree, "field \'rdDisagree\'");
        target.rdDisagree = Utils.castView(view,R.id.rd_disagree,"field \'rdDisagree\'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rg_result, "field \'rgResult\'");
        target.rgResult = Utils.castView(view,R.id.rg_result,"field \'rgResult\'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tev_disagree_reason, "field \'tevDisagreeReason\' and method \'onViewClicked\'");
        target.tevDisagreeReason = Utils.castView(view,R.id.tev_disagree_reason,"field \'tevDisagreeReason\'", TitleEditView.class);
        tevDisagreeReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.sgv, "field \'sgv\'");
        target.sgv = Utils.castView(view,R.id.sgv,"field \'sgv\'", SignatureView.class);
        view = Utils.findRequiredView(source, R.id.ll_badness, "field \'llBadness\'");
        target.llBadness = Utils.castView(view,R.id.ll_badness,"field \'llBadness\'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field once and nulling it before anything else makes a second call fail fast
        // with the IllegalStateException instead of clearing an already released activity again.
        AddQualityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.etSerialNumber = null;
            target.etContent = null;
            target.etRemark = null;
            target.gvCheckPicture = null;
            target.gvFactoryPicture = null;
            target.gvFactoryClientPicture = null;
            target.btnCommit = null;
            target.etDate = null;
            target.ivVideo = null;
            target.gvProductPicture = null;
            target.rdAgree = null;
            target.rdDisagree = null;
            target.rgResult = null;
            target.tevDisagreeReason = null;
            target.sgv = null;
            target.llBadness = null;
            // Each anonymous listener captures the activity, so leaving it on a view would keep
            // the activity reachable from any view that outlives it.
            this.btnCommitView.setOnClickListener(null);
            this.btnCommitView = null;
            this.ivVideoView.setOnClickListener(null);
            this.ivVideoView = null;
            this.tevDisagreeReasonView.setOnClickListener(null);
            this.tevDisagreeReasonView = null;
        }
    }
}
