/*
 * Connects the activity's view fields to the views of its inflated layout and later releases them.
 * It follows ButterKnife's contract: bind once, then unbind once.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class AlarminfoActivity_ViewBinding implements Unbinder {
    private AlarminfoActivity target;

    @UiThread
    public AlarminfoActivity_ViewBinding(AlarminfoActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarminfoActivity_ViewBinding(AlarminfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.inforBack = Utils.findRequiredViewAsType(source, R.id.infor_back, "field 'inforBack'", TextView.class);
        target.tvGenstName = Utils.findRequiredViewAsType(source, R.id.tv_genst_name, "field 'tvGenstName'", TextView.class);
        target.tvInformationName = Utils.findRequiredViewAsType(source, R.id.tv_information_name, "field 'tvInformationName'", TextView.class);
        target.linMenu = Utils.findRequiredViewAsType(source, R.id.lin_menu, "field 'linMenu'", LinearLayout.class);
        target.lvNowalarminfo = Utils.findRequiredViewAsType(source, R.id.lv_nowalarminfo, "field 'lvNowalarminfo'", ListView.class);
        target.tvNowalarm = Utils.findRequiredViewAsType(source, R.id.tv_nowalarm, "field 'tvNowalarm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarminfoActivity target = this.target;
        // A second unbind finds target null and throws, so bindings can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.inforBack = null;
        target.tvGenstName = null;
        target.tvInformationName = null;
        target.linMenu = null;
        target.lvNowalarminfo = null;
        target.tvNowalarm = null;
    }
}
