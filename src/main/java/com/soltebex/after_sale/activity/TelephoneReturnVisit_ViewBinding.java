/*
 * Connects each annotated view field of the activity to the view found by its id, and clears those
 * fields again. The two-argument constructor looks up every id under source and assigns the cast
 * view to the matching field. The one-argument form searches the window's decor view, so the
 * content view must already be set. unbind clears the target reference first and then nulls every
 * field, so calling it a second time throws IllegalStateException.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class TelephoneReturnVisit_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private TelephoneReturnVisit target;

  @UiThread
  public TelephoneReturnVisit_ViewBinding(TelephoneReturnVisit target) {
    // The decor view contains the layout set by setContentView, which is why the activity binds
    // right after that call in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelephoneReturnVisit_ViewBinding(TelephoneReturnVisit target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing under
    // source or the view has a different type. So a layout change that drops or retypes a view
    // fails here, at bind time, rather than later in a click handler.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etHuiFangRen = Utils.findRequiredViewAsType(source, R.id.et_hui_fang_ren, "field 'etHuiFangRen'", EditText.class);
    target.tvHuifangTime = Utils.findRequiredViewAsType(source, R.id.tv_huifang_time, "field 'tvHuifangTime'", TextView.class);
    target.lloutHuifangTime = Utils.findRequiredViewAsType(source, R.id.llout_huifang_time, "field 'lloutHuifangTime'", LinearLayout.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.tvFuwuShouliTime = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_shouli_time, "field 'tvFuwuShouliTime'", TextView.class);
    target.tvBeijianDaoweiTime = Utils.findRequiredViewAsType(source, R.id.tv_beijian_daowei_time, "field 'tvBeijianDaoweiTime'", TextView.class);
    target.tvRenyuanDaoweiTime = Utils.findRequiredViewAsType(source, R.id.tv_renyuan_daowei_time, "field 'tvRenyuanDaoweiTime'", TextView.class);
    target.tvJiejueWentiTime = Utils.findRequiredViewAsType(source, R.id.tv_jiejue_wenti_time, "field 'tvJiejueWentiTime'", TextView.class);
    target.rbSolvetheproblemYes = Utils.findRequiredViewAsType(source, R.id.rb_solvetheproblem_yes, "field 'rbSolvetheproblemYes'", RadioButton.class);
    target.rbSolvetheproblemNo = Utils.findRequiredViewAsType(source, R.id.rb_solvetheproblem_no, "field 'rbSolvetheproblemNo'", RadioButton.class);
    target.rbJishixingManyi = Utils.findRequiredViewAsType(source, R.id.rb_jishixing_manyi, "field 'rbJishixingManyi'", RadioButton.class);
    target.rbJishixingYiban = Utils.findRequiredViewAsType(source, R.id.rb_jishixing_yiban, "field 'rbJishixingYiban'", RadioButton.class);
    target.rbJishixingBumanyi = Utils.findRequiredViewAsType(source, R.id.rb_jishixing_bumanyi, "field 'rbJishixingBumanyi'", RadioButton.class);
    target.rbFuwutaiduManyi = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu_manyi, "field 'rbFuwutaiduManyi'", RadioButton.class);
    target.rbFuwutaiduYiban = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu_yiban, "field 'rbFuwutaiduYiban'", RadioButton.class);
    target.rbFuwutaiduBumanyi = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu_bumanyi, "field 'rbFuwutaiduBumanyi'", RadioButton.class);
    target.activityTelephoneReturnVisit = Utils.findRequiredViewAsType(source, R.id.activity_telephone_return_visit, "field 'activityTelephoneReturnVisit'", LinearLayout.class);
    target.rgSolvetheproblem = Utils.findRequiredViewAsType(source, R.id.rg_solvetheproblem, "field 'rgSolvetheproblem'", RadioGroup.class);
    target.rgJishixing = Utils.findRequiredViewAsType(source, R.id.rg_jishixing, "field 'rgJishixing'", RadioGroup.class);
    target.rgFuwutaidu = Utils.findRequiredViewAsType(source, R.id.rg_fuwutaidu, "field 'rgFuwutaidu'", RadioGroup.class);
    target.llout_fuwushouli_time = Utils.findRequiredViewAsType(source, R.id.llout_fuwushouli_time, "field 'llout_fuwushouli_time'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields be cleared after the shared reference is dropped.
    TelephoneReturnVisit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes any later unbind call fail at the check above.
    this.target = null;

    // Each view reference is released so the views can be collected with the layout; the activity
    // must not use these fields after unbind.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.etHuiFangRen = null;
    target.tvHuifangTime = null;
    target.lloutHuifangTime = null;
    target.textView17 = null;
    target.tvFuwuShouliTime = null;
    target.tvBeijianDaoweiTime = null;
    target.tvRenyuanDaoweiTime = null;
    target.tvJiejueWentiTime = null;
    target.rbSolvetheproblemYes = null;
    target.rbSolvetheproblemNo = null;
    target.rbJishixingManyi = null;
    target.rbJishixingYiban = null;
    target.rbJishixingBumanyi = null;
    target.rbFuwutaiduManyi = null;
    target.rbFuwutaiduYiban = null;
    target.rbFuwutaiduBumanyi = null;
    target.activityTelephoneReturnVisit = null;
    target.rgSolvetheproblem = null;
    target.rgJishixing = null;
    target.rgFuwutaidu = null;
    target.llout_fuwushouli_time = null;
    target.etRemark = null;
  }
}
