/*
 * Finds each view of Fragment_State by resource id inside the inflated source view and stores it
 * in the matching field, then sets those fields back to null on unbind. Fragment_State receives
 * this Unbinder from ButterKnife.bind in onCreateView and calls unbind in onDestroyView. The view
 * fields are therefore non-null only between those two calls. A binding can be released only once.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class Fragment_State_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind. A null value marks the binding as already released.
     */
    private Fragment_State target;

    @UiThread
    public Fragment_State_ViewBinding(Fragment_State target, View source) {
        // Stored first so that unbind later clears the same fragment that was filled here.
        this.target = target;
        target.ivContorFadians = Utils.findRequiredViewAsType(source, R.id.iv_contor_fadians, "field 'ivContorFadians'", ImageView.class);
        target.ivContorShidians = Utils.findRequiredViewAsType(source, R.id.iv_contor_shidians, "field 'ivContorShidians'", ImageView.class);
        target.ivPowerGeneration = Utils.findRequiredViewAsType(source, R.id.iv_power_generation, "field 'ivPowerGeneration'", ImageView.class);
        target.ivFadians = Utils.findRequiredViewAsType(source, R.id.iv_fadians, "field 'ivFadians'", ImageView.class);
        target.ivMainss = Utils.findRequiredViewAsType(source, R.id.iv_mainss, "field 'ivMainss'", ImageView.class);
        target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", LinearLayout.class);
        target.ivMains = Utils.findRequiredViewAsType(source, R.id.iv_mains, "field 'ivMains'", ImageView.class);
        target.ivPowerGenerations = Utils.findRequiredViewAsType(source, R.id.iv_power_generations, "field 'ivPowerGenerations'", ImageView.class);
        target.ivShidian = Utils.findRequiredViewAsType(source, R.id.iv_shidian, "field 'ivShidian'", ImageView.class);
        target.tvShidianxian = Utils.findRequiredViewAsType(source, R.id.tv_shidianxian, "field 'tvShidianxian'", TextView.class);
        target.tvShidian = Utils.findRequiredViewAsType(source, R.id.tv_shidian, "field 'tvShidian'", TextView.class);
        target.ivContorShidian = Utils.findRequiredViewAsType(source, R.id.iv_contor_shidian, "field 'ivContorShidian'", ImageView.class);
        target.ivFadian = Utils.findRequiredViewAsType(source, R.id.iv_fadian, "field 'ivFadian'", ImageView.class);
        target.tvFadianxian = Utils.findRequiredViewAsType(source, R.id.tv_fadianxian, "field 'tvFadianxian'", TextView.class);
        target.tvFadian = Utils.findRequiredViewAsType(source, R.id.tv_fadian, "field 'tvFadian'", TextView.class);
        target.ivContorFadian = Utils.findRequiredViewAsType(source, R.id.iv_contor_fadian, "field 'ivContorFadian'", ImageView.class);
        target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
        target.includes = Utils.findRequiredViewAsType(source, R.id.includes, "field 'includes'", LinearLayout.class);
        target.tvBoomshidian = Utils.findRequiredViewAsType(source, R.id.tv_boomshidian, "field 'tvBoomshidian'", TextView.class);
        target.lloutShidian = Utils.findRequiredViewAsType(source, R.id.llout_shidian, "field 'lloutShidian'", LinearLayout.class);
        target.tvBoomfadian = Utils.findRequiredViewAsType(source, R.id.tv_boomfadian, "field 'tvBoomfadian'", TextView.class);
        target.lloutFadian = Utils.findRequiredViewAsType(source, R.id.llout_fadian, "field 'lloutFadian'", LinearLayout.class);
        target.tvBoomkaiguan = Utils.findRequiredViewAsType(source, R.id.tv_boomkaiguan, "field 'tvBoomkaiguan'", TextView.class);
        target.tvBoomkongzhiqi = Utils.findRequiredViewAsType(source, R.id.tv_boomkongzhiqi, "field 'tvBoomkongzhiqi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_State target = this.target;
        // A repeated unbind fails loudly instead of doing nothing, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields makes any later unbind hit the check above.
        this.target = null;

        // Each field the constructor assigned is reset here, including lloutShidian and
        // lloutFadian. After onDestroyView, Fragment_State sees null in all of them.
        target.ivContorFadians = null;
        target.ivContorShidians = null;
        target.ivPowerGeneration = null;
        target.ivFadians = null;
        target.ivMainss = null;
        target.include = null;
        target.ivMains = null;
        target.ivPowerGenerations = null;
        target.ivShidian = null;
        target.tvShidianxian = null;
        target.tvShidian = null;
        target.ivContorShidian = null;
        target.ivFadian = null;
        target.tvFadianxian = null;
        target.tvFadian = null;
        target.ivContorFadian = null;
        target.tvXian = null;
        target.includes = null;
        target.tvBoomshidian = null;
        target.lloutShidian = null;
        target.tvBoomfadian = null;
        target.lloutFadian = null;
        target.tvBoomkaiguan = null;
        target.tvBoomkongzhiqi = null;
    }
}
