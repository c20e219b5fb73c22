/*
 * Wires the detail activity's fields to its layout. Each required view is looked up by id under a
 * source view, cast to the field's type and stored on the activity. The three title-bar views also
 * get debounced click listeners that forward to onViewClicked. unbind reverses this by nulling
 * every field and detaching the listeners. The one-argument constructor searches the window's
 * decor view, so it only works after setContentView has inflated the layout.
 */
package com.soltebex.usermaintenance.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserGensetInspectionRecordDetailAct_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings were already cleared.
   */
  private UserGensetInspectionRecordDetailAct target;

  /**
   * These three clickable views are kept so unbind can detach their listeners.
   */
  private View ivTitleBackView;

  private View tvRightView;

  private View ivRightAddView;

  @UiThread
  public UserGensetInspectionRecordDetailAct_ViewBinding(UserGensetInspectionRecordDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGensetInspectionRecordDetailAct_ViewBinding(final UserGensetInspectionRecordDetailAct target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mIvTitleBack' and method 'onViewClicked'");
    target.mIvTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick forwards the view to
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers use the combined lookup-and-cast call instead.
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInspectionNomarPrograms = Utils.findRequiredViewAsType(source, R.id.tv_inspection_nomar_programs, "field 'tvInspectionNomarPrograms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_add, "field 'mIvRightAdd' and method 'onViewClicked'");
    target.mIvRightAdd = Utils.castView(view, R.id.iv_right_add, "field 'mIvRightAdd'", ImageView.class);
    ivRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every id here must exist in the inflated layout, or binding fails on the first one that is
    // missing.
    target.mSrfMaintananceRecord = Utils.findRequiredViewAsType(source, R.id.srf_maintanance_record, "field 'mSrfMaintananceRecord'", SmartRefreshLayout.class);
    target.fl_fragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'fl_fragment'", FrameLayout.class);
    target.tv_gensetName = Utils.findRequiredViewAsType(source, R.id.tv_gensetName, "field 'tv_gensetName'", TextView.class);
    target.tv_inspection_error_programs_count = Utils.findRequiredViewAsType(source, R.id.tv_inspection_error_programs_count, "field 'tv_inspection_error_programs_count'", TextView.class);
    target.tv_inspection_nomar_programs_count = Utils.findRequiredViewAsType(source, R.id.tv_inspection_nomar_programs_count, "field 'tv_inspection_nomar_programs_count'", TextView.class);
    target.tv_hlsl = Utils.findRequiredViewAsType(source, R.id.tv_hlsl, "field 'tv_hlsl'", TextView.class);
    target.rl_btn_maintance_error_programs = Utils.findRequiredViewAsType(source, R.id.rl_btn_maintance_error_programs, "field 'rl_btn_maintance_error_programs'", RelativeLayout.class);
    target.rl_btn_maintance_nomal_programs = Utils.findRequiredViewAsType(source, R.id.rl_btn_maintance_nomal_programs, "field 'rl_btn_maintance_nomal_programs'", RelativeLayout.class);
    target.rl_hulue = Utils.findRequiredViewAsType(source, R.id.rl_hulue, "field 'rl_hulue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGensetInspectionRecordDetailAct target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    target.mIvTitleBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.tvInspectionNomarPrograms = null;
    target.mIvRightAdd = null;
    target.mSrfMaintananceRecord = null;
    target.fl_fragment = null;
    target.tv_gensetName = null;
    target.tv_inspection_error_programs_count = null;
    target.tv_inspection_nomar_programs_count = null;
    target.tv_hlsl = null;
    target.rl_btn_maintance_error_programs = null;
    target.rl_btn_maintance_nomal_programs = null;
    target.rl_hulue = null;

    // Detaching the listeners frees the activity, since each anonymous listener captures target.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivRightAddView.setOnClickListener(null);
    ivRightAddView = null;
  }
}
