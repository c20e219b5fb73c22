/*
 * Binds fifteen fields of PersonalAdManamerActivity to views looked up by id under a root view,
 * and routes clicks on five of them to the activity's onViewClicked. The five clickable views are
 * the back icon, the config logo, the add-config text, the edit-config icon and the load-error
 * layout. Each of them is also kept in a field here so that unbind can remove its listener. unbind
 * nulls the fifteen fields, then detaches and forgets the five listeners, and it can run only
 * once.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @des 个人广告页
 */
public class PersonalAdManamerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as released.
     */
    private PersonalAdManamerActivity target;

    /**
     * The five views that carry click listeners are kept only so that unbind can reach them.
     */
    private View view2131297534;
    private View view2131297525;
    private View view2131299329;
    private View view2131297562;
    private View view2131298868;

    @UiThread
    public PersonalAdManamerActivity_ViewBinding(PersonalAdManamerActivity target) {
        // The one-argument form searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalAdManamerActivity_ViewBinding(final PersonalAdManamerActivity target, View source) {
        this.target = target;

        View view;
        // The raw view is fetched first and then cast, because it is needed for the typed field,
        // for the listener and for the stored reference.
        view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
        target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
        view2131297534 = view;
        // DebouncingOnClickListener calls doClick for a click and ignores further clicks that
        // arrive while its debounce is active, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without listeners are fetched and type-checked in one call, and a missing id or a
        // wrong type throws at bind time.
        target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
        target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
        target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
        target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
        target.rlvPersonalAdMade = Utils.findRequiredViewAsType(source, R.id.rlv_personal_ad_made, "field 'rlvPersonalAdMade'", RecyclerView.class);
        // The refresh layout and the recycler are only stored here; nothing in this class connects
        // them.
        target.srflPersonalAdMade = Utils.findRequiredViewAsType(source, R.id.srfl_personal_ad_made, "field 'srflPersonalAdMade'", SmartRefreshLayout.class);
        target.llPersonalAdAdd = Utils.findRequiredViewAsType(source, R.id.ll_personal_ad_add, "field 'llPersonalAdAdd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_config_logo, "field 'ivConfigLogo' and method 'onViewClicked'");
        target.ivConfigLogo = Utils.castView(view, R.id.iv_config_logo, "field 'ivConfigLogo'", ImageView.class);
        view2131297525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_config, "field 'tvAddConfig' and method 'onViewClicked'");
        target.tvAddConfig = Utils.castView(view, R.id.tv_add_config, "field 'tvAddConfig'", TextView.class);
        view2131299329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPersonalConfigAdd = Utils.findRequiredViewAsType(source, R.id.ll_personal_config_add, "field 'llPersonalConfigAdd'", LinearLayout.class);
        target.tvAdCount = Utils.findRequiredViewAsType(source, R.id.tv_ad_count, "field 'tvAdCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_config, "field 'ivEditConfig' and method 'onViewClicked'");
        target.ivEditConfig = Utils.castView(view, R.id.iv_edit_config, "field 'ivEditConfig'", ImageView.class);
        view2131297562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLoadYes = Utils.findRequiredViewAsType(source, R.id.ll_load_yes, "field 'llLoadYes'", LinearLayout.class);
        // The load-error layout is clickable too, so a tap on it reaches the same onViewClicked as
        // the buttons.
        view = Utils.findRequiredView(source, R.id.rl_load_error, "field 'rlLoadError' and method 'onViewClicked'");
        target.rlLoadError = Utils.castView(view, R.id.rl_load_error, "field 'rlLoadError'", RelativeLayout.class);
        view2131298868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalAdManamerActivity target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCustomBackNew = null;
        target.tvCustomCancleNew = null;
        target.tvCustomTitleBarNew = null;
        target.tvCustomRight1New = null;
        target.tvCustomRight2New = null;
        target.rlvPersonalAdMade = null;
        target.srflPersonalAdMade = null;
        target.llPersonalAdAdd = null;
        target.ivConfigLogo = null;
        target.tvAddConfig = null;
        target.llPersonalConfigAdd = null;
        target.tvAdCount = null;
        target.ivEditConfig = null;
        target.llLoadYes = null;
        target.rlLoadError = null;

        // Removing each listener drops the anonymous class's reference to the activity, and the
        // view itself is then forgotten too.
        view2131297534.setOnClickListener(null);
        view2131297534 = null;
        view2131297525.setOnClickListener(null);
        view2131297525 = null;
        view2131299329.setOnClickListener(null);
        view2131299329 = null;
        view2131297562.setOnClickListener(null);
        view2131297562 = null;
        view2131298868.setOnClickListener(null);
        view2131298868 = null;
    }
}
