/*
 * Connects a MonitorFragment to the child views of its inflated layout and later disconnects it.
 * The constructor looks up each required view under the source view, casts it to the declared
 * widget type and stores it in a field of the fragment. For 21 of those views it also installs a
 * debouncing click listener that forwards to the fragment's single OnClick method, and keeps that
 * view in one of this object's own fields. unbind later uses those fields to detach the listeners
 * and nulls every view field it set on the fragment. unbind may run only once per instance.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Implements the ButterKnife Unbinder contract. One instance serves one fragment view hierarchy,
 * and it holds the fragment from construction until unbind.
 */
public class MonitorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the only signal unbind uses to
   * detect a second call.
   */
  private MonitorFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener. unbind can then remove the
   * listener through this object even after the fragment's own field has been nulled. One of them
   * belongs to a view that has no fragment field at all.
   */
  private View view2131297690;

  private View view2131297628;

  private View view2131297464;

  private View view2131297460;

  private View view2131297687;

  private View view2131297714;

  private View view2131297527;

  private View view2131297529;

  private View view2131297528;

  private View view2131297532;

  private View view2131297533;

  private View view2131297526;

  private View view2131297531;

  private View view2131297530;

  private View view2131297765;

  private View view2131298818;

  private View view2131298819;

  private View view2131298820;

  private View view2131297766;

  private View view2131297767;

  private View view2131298907;

  /**
   * Must run on the main thread because it reads views and sets listeners. A missing view or a
   * view of the wrong type throws IllegalStateException at that point. Fields assigned before the
   * failure stay set, so the fragment can be left partly bound.
   */
  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    // Reused as scratch for every view that gets a listener. Each value is copied into its own
    // field before the variable is overwritten.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted description is
    // used only to build the error message when either step fails.
    target.iv_jinrushiping = Utils.findRequiredViewAsType(source, R.id.iv_jinrushiping, "field 'iv_jinrushiping'", ImageView.class);
    // Lookup and cast are split here so the uncast View can also be stored and given a listener.
    // The description names both the field and the method so an error points at both.
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'OnClick'");
    // ivStop is declared as a TextView, so the cast fails if the layout puts a different widget
    // under this id.
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", TextView.class);
    view2131297690 = view;
    // DebouncingOnClickListener accepts one click and then drops clicks on every debouncing
    // listener until a posted re-enable runs on the main thread. For example, tapping stop and
    // then start within the same frame delivers only the stop click to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same OnClick and passes the clicked view,
        // p0. That view is the only thing OnClick receives that tells the buttons apart.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_manual, "field 'ivManual' and method 'OnClick'");
    target.ivManual = Utils.castView(view, R.id.iv_manual, "field 'ivManual'", TextView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auto, "field 'ivAuto' and method 'OnClick'");
    target.ivAuto = Utils.castView(view, R.id.iv_auto, "field 'ivAuto'", TextView.class);
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alarmreset, "field 'ivAlarmreset' and method 'OnClick'");
    target.ivAlarmreset = Utils.castView(view, R.id.iv_alarmreset, "field 'ivAlarmreset'", TextView.class);
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound in the same way as stop, manual, auto and alarm reset. The cast is also to TextView.
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'OnClick'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", TextView.class);
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The views from here to includes get a fragment field but no listener. unbind therefore only
    // nulls their fields and does not need a copy in this object.
    target.ivShidian = Utils.findRequiredViewAsType(source, R.id.iv_shidian, "field 'ivShidian'", ImageView.class);
    target.tvShidian = Utils.findRequiredViewAsType(source, R.id.tv_shidian, "field 'tvShidian'", TextView.class);
    target.tvFadian = Utils.findRequiredViewAsType(source, R.id.tv_fadian, "field 'tvFadian'", TextView.class);
    target.tvShidianxian = Utils.findRequiredViewAsType(source, R.id.tv_shidianxian, "field 'tvShidianxian'", TextView.class);
    target.ivFadian = Utils.findRequiredViewAsType(source, R.id.iv_fadian, "field 'ivFadian'", ImageView.class);
    target.tvFadianxian = Utils.findRequiredViewAsType(source, R.id.tv_fadianxian, "field 'tvFadianxian'", TextView.class);
    target.tvXian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tvXian'", TextView.class);
    // include and includes must both be LinearLayouts in the layout, or the cast throws.
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", LinearLayout.class);
    target.includes = Utils.findRequiredViewAsType(source, R.id.includes, "field 'includes'", LinearLayout.class);
    target.ivPowerGeneration = Utils.findRequiredViewAsType(source, R.id.iv_power_generation, "field 'ivPowerGeneration'", ImageView.class);
    // iv_youqi is typed as a TextView in spite of its prefix, and it gets the same forwarding
    // listener as the mode buttons.
    view = Utils.findRequiredView(source, R.id.iv_youqi, "field 'iv_youqi' and method 'OnClick'");
    target.iv_youqi = Utils.castView(view, R.id.iv_youqi, "field 'iv_youqi'", TextView.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivMains = Utils.findRequiredViewAsType(source, R.id.iv_mains, "field 'ivMains'", ImageView.class);
    target.ivPowerGenerations = Utils.findRequiredViewAsType(source, R.id.iv_power_generations, "field 'ivPowerGenerations'", ImageView.class);
    target.ivMainss = Utils.findRequiredViewAsType(source, R.id.iv_mainss, "field 'ivMainss'", ImageView.class);
    // From here the clickable control icons are cast to ImageView rather than TextView. A layout
    // that swaps the widget type will therefore fail at binding time, not at click time.
    view = Utils.findRequiredView(source, R.id.iv_contor_fadians, "field 'ivContorFadians' and method 'OnClick'");
    target.ivContorFadians = Utils.castView(view, R.id.iv_contor_fadians, "field 'ivContorFadians'", ImageView.class);
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contor_shidians, "field 'ivContorShidians' and method 'OnClick'");
    target.ivContorShidians = Utils.castView(view, R.id.iv_contor_shidians, "field 'ivContorShidians'", ImageView.class);
    view2131297529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ivFadians and ivOffline are display-only and get no listener.
    target.ivFadians = Utils.findRequiredViewAsType(source, R.id.iv_fadians, "field 'ivFadians'", ImageView.class);
    target.ivOffline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'ivOffline'", ImageView.class);
    // The plain, close and open variants for shidian and fadian are separate views, and each gets
    // its own listener and holder field. All six still end in the same OnClick.
    view = Utils.findRequiredView(source, R.id.iv_contor_shidian, "field 'ivContorShidian' and method 'OnClick'");
    target.ivContorShidian = Utils.castView(view, R.id.iv_contor_shidian, "field 'ivContorShidian'", ImageView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_control_shidian_close, "field 'ivControlShidianClose' and method 'OnClick'");
    target.ivControlShidianClose = Utils.castView(view, R.id.iv_control_shidian_close, "field 'ivControlShidianClose'", ImageView.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_control_shidian_open, "field 'ivControlShidianOpen' and method 'OnClick'");
    target.ivControlShidianOpen = Utils.castView(view, R.id.iv_control_shidian_open, "field 'ivControlShidianOpen'", ImageView.class);
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contor_fadian, "field 'ivContorFadian' and method 'OnClick'");
    target.ivContorFadian = Utils.castView(view, R.id.iv_contor_fadian, "field 'ivContorFadian'", ImageView.class);
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_control_fadian_open, "field 'ivControlFadianOpen' and method 'OnClick'");
    target.ivControlFadianOpen = Utils.castView(view, R.id.iv_control_fadian_open, "field 'ivControlFadianOpen'", ImageView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_control_fadian_close, "field 'ivControlFadianClose' and method 'OnClick'");
    target.ivControlFadianClose = Utils.castView(view, R.id.iv_control_fadian_close, "field 'ivControlFadianClose'", ImageView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These layouts and images are display-only. pt_stop, pt_manual and pt_auto are ImageViews
    // distinct from the clickable ivStop, ivManual and ivAuto.
    target.llGensetControl = Utils.findRequiredViewAsType(source, R.id.ll_genset_control, "field 'llGensetControl'", LinearLayout.class);
    target.llShowAllControl = Utils.findRequiredViewAsType(source, R.id.ll_show_all_control, "field 'llShowAllControl'", LinearLayout.class);
    target.iv_mains_new = Utils.findRequiredViewAsType(source, R.id.iv_mains_new, "field 'iv_mains_new'", ImageView.class);
    target.iv_power_generations_new = Utils.findRequiredViewAsType(source, R.id.iv_power_generations_new, "field 'iv_power_generations_new'", ImageView.class);
    target.left_line = Utils.findRequiredViewAsType(source, R.id.left_line, "field 'left_line'", ImageView.class);
    target.right_line = Utils.findRequiredViewAsType(source, R.id.right_line, "field 'right_line'", ImageView.class);
    target.pt_stop = Utils.findRequiredViewAsType(source, R.id.pt_stop, "field 'pt_stop'", ImageView.class);
    target.pt_manual = Utils.findRequiredViewAsType(source, R.id.pt_manual, "field 'pt_manual'", ImageView.class);
    target.pt_auto = Utils.findRequiredViewAsType(source, R.id.pt_auto, "field 'pt_auto'", ImageView.class);
    // Each left_bt and right_bt view below is clickable and also stored on the fragment.
    // ll_fengzha between them is display-only.
    view = Utils.findRequiredView(source, R.id.left_bt, "field 'left_bt' and method 'OnClick'");
    target.left_bt = Utils.castView(view, R.id.left_bt, "field 'left_bt'", ImageView.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_bt, "field 'right_bt' and method 'OnClick'");
    target.right_bt = Utils.castView(view, R.id.right_bt, "field 'right_bt'", ImageView.class);
    view2131298818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_fengzha = Utils.findRequiredViewAsType(source, R.id.ll_fengzha, "field 'll_fengzha'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_bt10, "field 'right_bt10' and method 'OnClick'");
    target.right_bt10 = Utils.castView(view, R.id.right_bt10, "field 'right_bt10'", ImageView.class);
    view2131298819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_bt7, "field 'right_bt7' and method 'OnClick'");
    target.right_bt7 = Utils.castView(view, R.id.right_bt7, "field 'right_bt7'", ImageView.class);
    view2131298820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_bt11, "field 'left_bt11' and method 'OnClick'");
    target.left_bt11 = Utils.castView(view, R.id.left_bt11, "field 'left_bt11'", ImageView.class);
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_bt8, "field 'left_bt8' and method 'OnClick'");
    target.left_bt8 = Utils.castView(view, R.id.left_bt8, "field 'left_bt8'", ImageView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view gets a listener but no fragment field, so the description names only the method.
    // After this line, view2131298907 is the sole reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.rlout_fangxiashipin, "method 'OnClick'");
    view2131298907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset.
    MonitorFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer references the fragment even if a later step throws.
    this.target = null;

    // Nulls all 46 view fields that the constructor assigned, so the fragment stops holding the
    // old view hierarchy. Fragment code that runs after this and reads these fields gets null.
    target.iv_jinrushiping = null;
    target.ivStop = null;
    target.ivManual = null;
    target.ivAuto = null;
    target.ivAlarmreset = null;
    target.ivStart = null;
    target.ivShidian = null;
    target.tvShidian = null;
    target.tvFadian = null;
    target.tvShidianxian = null;
    target.ivFadian = null;
    target.tvFadianxian = null;
    target.tvXian = null;
    target.include = null;
    target.includes = null;
    target.ivPowerGeneration = null;
    target.iv_youqi = null;
    target.ivMains = null;
    target.ivPowerGenerations = null;
    target.ivMainss = null;
    target.ivContorFadians = null;
    target.ivContorShidians = null;
    target.ivFadians = null;
    target.ivOffline = null;
    target.ivContorShidian = null;
    target.ivControlShidianClose = null;
    target.ivControlShidianOpen = null;
    target.ivContorFadian = null;
    target.ivControlFadianOpen = null;
    target.ivControlFadianClose = null;
    target.llGensetControl = null;
    target.llShowAllControl = null;
    target.iv_mains_new = null;
    target.iv_power_generations_new = null;
    target.left_line = null;
    target.right_line = null;
    target.pt_stop = null;
    target.pt_manual = null;
    target.pt_auto = null;
    target.left_bt = null;
    target.right_bt = null;
    target.ll_fengzha = null;
    target.right_bt10 = null;
    target.right_bt7 = null;
    target.left_bt11 = null;
    target.left_bt8 = null;

    // Each anonymous listener captures the final target parameter. Removing the listener drops
    // that remaining path from the views to the fragment. The views are reached through this
    // object's fields because the fragment's copies were nulled above.
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131298818.setOnClickListener(null);
    view2131298818 = null;
    view2131298819.setOnClickListener(null);
    view2131298819 = null;
    view2131298820.setOnClickListener(null);
    view2131298820 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    // The last view has no fragment field, so this is the only place its listener is removed.
    view2131298907.setOnClickListener(null);
    view2131298907 = null;
  }
}
