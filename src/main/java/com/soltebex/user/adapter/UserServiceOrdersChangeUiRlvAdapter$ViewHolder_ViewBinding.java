/*
 * Connects a UserServiceOrdersChangeUiRlvAdapter.ViewHolder to its row layout. The constructor
 * looks up six required views by id in the source view and stores them, cast to their expected
 * types, in the holder's fields. unbind sets those fields back to null.
 * Utils.findRequiredViewAsType fails when an id is missing or has the wrong type, and it names the
 * field in its error message.
 */
package com.soltebex.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class UserServiceOrdersChangeUiRlvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserServiceOrdersChangeUiRlvAdapter.ViewHolder target;

    @UiThread
    public UserServiceOrdersChangeUiRlvAdapter$ViewHolder_ViewBinding(UserServiceOrdersChangeUiRlvAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivAvatarChangeUi = Utils.findRequiredViewAsType(source, R.id.iv_avatar_change_ui, "field 'ivAvatarChangeUi'", ImageView.class);
        target.tvUserChangeUi = Utils.findRequiredViewAsType(source, R.id.tv_user_change_ui, "field 'tvUserChangeUi'", TextView.class);
        target.tvServiceStatusChangeUi = Utils.findRequiredViewAsType(source, R.id.tv_service_status_change_ui, "field 'tvServiceStatusChangeUi'", TextView.class);
        target.tvRepairNumberChangeUi = Utils.findRequiredViewAsType(source, R.id.tv_repair_number_change_ui, "field 'tvRepairNumberChangeUi'", TextView.class);
        target.tvRepairPersonPhoneChangeUi = Utils.findRequiredViewAsType(source, R.id.tv_repair_person_phone_change_ui, "field 'tvRepairPersonPhoneChangeUi'", TextView.class);
        target.tvCreateTimeChangeUi = Utils.findRequiredViewAsType(source, R.id.tv_create_time_change_ui, "field 'tvCreateTimeChangeUi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserServiceOrdersChangeUiRlvAdapter.ViewHolder target = this.target;
        // The stored target is cleared before the fields, so a second unbind call throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatarChangeUi = null;
        target.tvUserChangeUi = null;
        target.tvServiceStatusChangeUi = null;
        target.tvRepairNumberChangeUi = null;
        target.tvRepairPersonPhoneChangeUi = null;
        target.tvCreateTimeChangeUi = null;
    }
}
