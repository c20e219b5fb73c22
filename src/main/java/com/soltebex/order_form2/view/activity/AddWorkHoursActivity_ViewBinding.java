/*
 * Assigns AddWorkHoursActivity's seven view fields by looking each id up under a root view and
 * casting it to the field's type, and clears them again in unbind. It attaches no listeners, so
 * unbind only has fields to null. unbind may run once after construction; a second call throws.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;

public class AddWorkHoursActivity_ViewBinding implements Unbinder {
    private AddWorkHoursActivity target;

    @UiThread
    public AddWorkHoursActivity_ViewBinding(AddWorkHoursActivity target) {
        // The decor view root means the ids may sit anywhere in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddWorkHoursActivity_ViewBinding(AddWorkHoursActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type throws here, with the field name in the message,
        // so the layout must keep every id below with a matching type.
        View view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tev_start_time, "field 'tevStartTime'");
        target.tevStartTime = Utils.castView(view, R.id.tev_start_time, "field 'tevStartTime'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.tev_end_time, "field 'tevEndTime'");
        target.tevEndTime = Utils.castView(view, R.id.tev_end_time, "field 'tevEndTime'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.tev_work_hours, "field 'tevWorkHours'");
        target.tevWorkHours = Utils.castView(view, R.id.tev_work_hours, "field 'tevWorkHours'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.tev_work_cost, "field 'tevWorkCost'");
        target.tevWorkCost = Utils.castView(view, R.id.tev_work_cost, "field 'tevWorkCost'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.tev_work_content, "field 'tevWorkContent'");
        target.tevWorkContent = Utils.castView(view, R.id.tev_work_content, "field 'tevWorkContent'", TitleEditView.class);
        view = Utils.findRequiredView(source, R.id.sgv, "field 'sgv'");
        target.sgv = Utils.castView(view, R.id.sgv, "field 'sgv'", SignatureView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWorkHoursActivity target = this.target;
        // Checking and clearing target first turns a repeated unbind into an IllegalStateException
        // instead of a silent second pass over the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.tevStartTime = null;
            target.tevEndTime = null;
            target.tevWorkHours = null;
            target.tevWorkCost = null;
            target.tevWorkContent = null;
            target.sgv = null;
        }
    }
}
