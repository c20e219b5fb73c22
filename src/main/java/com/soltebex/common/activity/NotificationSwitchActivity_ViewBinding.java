/*
 * Connects NotificationSwitchActivity's eight view fields to the views with the matching ids, and
 * clears them again. The constructor fills all the fields at once; unbind sets each one back to
 * null and may be called only once.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class NotificationSwitchActivity_ViewBinding implements Unbinder {

    private NotificationSwitchActivity target;

    @UiThread
    public NotificationSwitchActivity_ViewBinding(NotificationSwitchActivity target) {
        // With no root given, the lookup starts from the activity window's decor view, so it
        // searches the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationSwitchActivity_ViewBinding(NotificationSwitchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type, so a layout change shows up at bind time.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
        target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
        target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.swSign = Utils.findRequiredViewAsType(source, R.id.sw_sign, "field 'swSign'", Switch.class);
        target.swTask = Utils.findRequiredViewAsType(source, R.id.sw_task, "field 'swTask'", Switch.class);
        target.swApproval = Utils.findRequiredViewAsType(source, R.id.sw_approval, "field 'swApproval'", Switch.class);
        target.swDiary = Utils.findRequiredViewAsType(source, R.id.sw_diary, "field 'swDiary'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationSwitchActivity target = this.target;
        // this.target is cleared before the fields, so a second unbind throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitleBar = null;
        target.tvRight1 = null;
        target.tvRight = null;
        target.swSign = null;
        target.swTask = null;
        target.swApproval = null;
        target.swDiary = null;
    }
}
