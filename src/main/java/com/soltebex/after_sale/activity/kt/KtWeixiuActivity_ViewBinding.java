/*
 * Looks up each view of the KtWeixiuActivity layout by resource id and stores it in the matching
 * field of the activity, then clears those fields again on unbind. One constructor takes the
 * activity alone and uses its window's decor view as the search root; the other takes an explicit
 * root view. Both end in the two-argument constructor, which does every lookup in one pass. The
 * binding holds the activity from construction until unbind, and that reference also marks whether
 * the bindings are still live. unbind is meant to run once, after the activity is done with its
 * views.
 */
package com.soltebex.after_sale.activity.kt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.linkedit.LinkEditText;

/**
 * Implements Unbinder so the activity can hold this object and release all view references through
 * a single unbind call.
 */
public class KtWeixiuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null and checks it to
   * reject a second call.
   */
  private KtWeixiuActivity target;

  /**
   * Entry point for binding inside the activity itself. The decor view is the root of the whole
   * window, so any view in the content layout can be found under it. The content view must already
   * be set when this runs, or the first required lookup fails.
   */
  @UiThread
  public KtWeixiuActivity_ViewBinding(KtWeixiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the actual binding. Every id is searched under source, so a view that does not contain
   * the whole layout makes the lookups for the missing ids fail.
   */
  @UiThread
  public KtWeixiuActivity_ViewBinding(KtWeixiuActivity target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor never completes, and the
    // activity keeps whatever fields were set before the failure.
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. In ButterKnife,
    // a missing id or a view of another type raises IllegalStateException, and the quoted field
    // text names the field in that message. Lookups run top to bottom, so the first failure stops
    // the rest and leaves the later fields unassigned.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etWeixiuArriveTime = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_time, "field 'etWeixiuArriveTime'", TextView.class);
    // Some input fields are typed as LinkEditText while neighbouring ones with similar ids are
    // plain TextView. The class passed here must fit both the field's declared type and the
    // layout's actual view, or the cast check fails.
    target.etWeixiuArriveRoad = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_road, "field 'etWeixiuArriveRoad'", LinkEditText.class);
    target.etWeixiuRealArriveTime = Utils.findRequiredViewAsType(source, R.id.et_weixiu_real_arrive_time, "field 'etWeixiuRealArriveTime'", TextView.class);
    target.llRealTime = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'llRealTime'", LinearLayout.class);
    target.etWeixiuStartAddress = Utils.findRequiredViewAsType(source, R.id.et_weixiu_start_address, "field 'etWeixiuStartAddress'", TextView.class);
    target.llStartAddress = Utils.findRequiredViewAsType(source, R.id.ll_start_address, "field 'llStartAddress'", LinearLayout.class);
    target.etWeixiuRealArriveAddress = Utils.findRequiredViewAsType(source, R.id.et_weixiu_real_arrive_address, "field 'etWeixiuRealArriveAddress'", TextView.class);
    target.llRealAddress = Utils.findRequiredViewAsType(source, R.id.ll_real_address, "field 'llRealAddress'", LinearLayout.class);
    target.tvSetLocation = Utils.findRequiredViewAsType(source, R.id.tv_set_location, "field 'tvSetLocation'", TextView.class);
    target.etWeixiuLinedistance = Utils.findRequiredViewAsType(source, R.id.et_weixiu_linedistance, "field 'etWeixiuLinedistance'", TextView.class);
    target.llLinedistance = Utils.findRequiredViewAsType(source, R.id.ll_linedistance, "field 'llLinedistance'", LinearLayout.class);
    target.etWeixiuEstimatedistance = Utils.findRequiredViewAsType(source, R.id.et_weixiu_estimatedistance, "field 'etWeixiuEstimatedistance'", TextView.class);
    target.llEstimatedistance = Utils.findRequiredViewAsType(source, R.id.ll_estimatedistance, "field 'llEstimatedistance'", LinearLayout.class);
    target.etWeixiuArriveHandleDetail = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_handle_detail, "field 'etWeixiuArriveHandleDetail'", LinkEditText.class);
    target.etWeixiuHandleDetail = Utils.findRequiredViewAsType(source, R.id.et_weixiu_handle_detail, "field 'etWeixiuHandleDetail'", LinkEditText.class);
    target.ivWeixiuCa = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_ca, "field 'ivWeixiuCa'", ImageView.class);
    target.tvWeihuCa = Utils.findRequiredViewAsType(source, R.id.tv_weihu_ca, "field 'tvWeihuCa'", TextView.class);
    // MyGridView is a project view class; the lookup only checks that the view found is an
    // instance of it.
    target.gvWeixiuPicture = Utils.findRequiredViewAsType(source, R.id.gv_weixiu_picture, "field 'gvWeixiuPicture'", MyGridView.class);
    target.etWeixiuRepairEvaluate = Utils.findRequiredViewAsType(source, R.id.et_weixiu_repair_evaluate, "field 'etWeixiuRepairEvaluate'", LinkEditText.class);
    target.tvWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_weibaoren, "field 'tvWeixiuWeibaoren'", TextView.class);
    target.ivWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_weibaoren, "field 'ivWeixiuWeibaoren'", ImageView.class);
    target.llWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.ll_weixiu_weibaoren, "field 'llWeixiuWeibaoren'", LinearLayout.class);
    target.etWeixiuCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_weixiu_customer_phone, "field 'etWeixiuCustomerPhone'", LinkEditText.class);
    target.etWeixiuRemark = Utils.findRequiredViewAsType(source, R.id.et_weixiu_remark, "field 'etWeixiuRemark'", LinkEditText.class);
    target.btnWeixiuEdit = Utils.findRequiredViewAsType(source, R.id.btn_weixiu_edit, "field 'btnWeixiuEdit'", Button.class);
    target.btnWangcheng = Utils.findRequiredViewAsType(source, R.id.btn_wangcheng, "field 'btnWangcheng'", Button.class);
    // textView2 and textView17 are bound the same way as every other field; their names follow the
    // layout ids unchanged.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.etHuiFangRen = Utils.findRequiredViewAsType(source, R.id.et_hui_fang_ren, "field 'etHuiFangRen'", EditText.class);
    target.tvHuifangTime = Utils.findRequiredViewAsType(source, R.id.tv_huifang_time, "field 'tvHuifangTime'", TextView.class);
    target.lloutHuifangTime = Utils.findRequiredViewAsType(source, R.id.llout_huifang_time, "field 'lloutHuifangTime'", LinearLayout.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.tvFuwuShouliTime = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_shouli_time, "field 'tvFuwuShouliTime'", TextView.class);
    target.lloutFuwushouliTime = Utils.findRequiredViewAsType(source, R.id.llout_fuwushouli_time, "field 'lloutFuwushouliTime'", LinearLayout.class);
    target.tvBeijianDaoweiTime = Utils.findRequiredViewAsType(source, R.id.tv_beijian_daowei_time, "field 'tvBeijianDaoweiTime'", TextView.class);
    target.tvRenyuanDaoweiTime = Utils.findRequiredViewAsType(source, R.id.tv_renyuan_daowei_time, "field 'tvRenyuanDaoweiTime'", TextView.class);
    target.tvJiejueWentiTime = Utils.findRequiredViewAsType(source, R.id.tv_jiejue_wenti_time, "field 'tvJiejueWentiTime'", TextView.class);
    // The radio buttons and their RadioGroup are bound separately, so code can read the group's
    // checked id and also address each button directly. The same pattern repeats for the next two
    // groups and for the type group further down.
    target.rbSolvetheproblemYes = Utils.findRequiredViewAsType(source, R.id.rb_solvetheproblem_yes, "field 'rbSolvetheproblemYes'", RadioButton.class);
    target.rbSolvetheproblemNo = Utils.findRequiredViewAsType(source, R.id.rb_solvetheproblem_no, "field 'rbSolvetheproblemNo'", RadioButton.class);
    target.rgSolvetheproblem = Utils.findRequiredViewAsType(source, R.id.rg_solvetheproblem, "field 'rgSolvetheproblem'", RadioGroup.class);
    target.rbJishixingManyi = Utils.findRequiredViewAsType(source, R.id.rb_jishixing_manyi, "field 'rbJishixingManyi'", RadioButton.class);
    target.rbJishixingYiban = Utils.findRequiredViewAsType(source, R.id.rb_jishixing_yiban, "field 'rbJishixingYiban'", RadioButton.class);
    target.rbJishixingBumanyi = Utils.findRequiredViewAsType(source, R.id.rb_jishixing_bumanyi, "field 'rbJishixingBumanyi'", RadioButton.class);
    target.rgJishixing = Utils.findRequiredViewAsType(source, R.id.rg_jishixing, "field 'rgJishixing'", RadioGroup.class);
    target.rbFuwutaiduManyi = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu_manyi, "field 'rbFuwutaiduManyi'", RadioButton.class);
    target.rbFuwutaiduYiban = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu_yiban, "field 'rbFuwutaiduYiban'", RadioButton.class);
    target.rbFuwutaiduBumanyi = Utils.findRequiredViewAsType(source, R.id.rb_fuwutaidu_bumanyi, "field 'rbFuwutaiduBumanyi'", RadioButton.class);
    target.rgFuwutaidu = Utils.findRequiredViewAsType(source, R.id.rg_fuwutaidu, "field 'rgFuwutaidu'", RadioGroup.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.lloutHuifang = Utils.findRequiredViewAsType(source, R.id.llout_huifang, "field 'lloutHuifang'", LinearLayout.class);
    target.etWeixiuRealStartTime = Utils.findRequiredViewAsType(source, R.id.et_weixiu_real_start_time, "field 'etWeixiuRealStartTime'", TextView.class);
    target.llRealStartTime = Utils.findRequiredViewAsType(source, R.id.ll_real_start_time, "field 'llRealStartTime'", LinearLayout.class);
    target.etWeixiuRealCompleteTime = Utils.findRequiredViewAsType(source, R.id.et_weixiu_real_complete_time, "field 'etWeixiuRealCompleteTime'", TextView.class);
    target.llRealCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_real_complete_time, "field 'llRealCompleteTime'", LinearLayout.class);
    target.etWeixiuTimeSpan = Utils.findRequiredViewAsType(source, R.id.et_weixiu_time_span, "field 'etWeixiuTimeSpan'", TextView.class);
    target.llTimeSpan = Utils.findRequiredViewAsType(source, R.id.ll_time_span, "field 'llTimeSpan'", LinearLayout.class);
    // The rd prefix differs from the rb prefix used above, but the lookup treats both as
    // RadioButton.
    target.rdWeixiuNormal = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_normal, "field 'rdWeixiuNormal'", RadioButton.class);
    target.rdWeixiuAbnormal = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_abnormal, "field 'rdWeixiuAbnormal'", RadioButton.class);
    target.rgWeixiuType = Utils.findRequiredViewAsType(source, R.id.rg_weixiu_type, "field 'rgWeixiuType'", RadioGroup.class);
    target.llAbnormalityReason = Utils.findRequiredViewAsType(source, R.id.ll_abnormality_reason, "field 'llAbnormalityReason'", LinearLayout.class);
    target.etWeixiuAbnormalityReason = Utils.findRequiredViewAsType(source, R.id.et_weixiu_abnormality_reason, "field 'etWeixiuAbnormalityReason'", LinkEditText.class);
    target.btnStartOff = Utils.findRequiredViewAsType(source, R.id.btn_start_off, "field 'btnStartOff'", Button.class);
    // Last lookup; getting past it means every required view in the list was present with the
    // expected type.
    target.btnArrive = Utils.findRequiredViewAsType(source, R.id.btn_arrive, "field 'btnArrive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled right after the guard, and the clearing below
    // still needs the activity.
    KtWeixiuActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing, because the first call already
    // nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this binding also drops its own hold on the
    // activity.
    this.target = null;

    // The clearing list mirrors the constructor's list one to one. A field added to one list and
    // not the other either stays bound after unbind or is cleared without ever being set. After
    // this, any use of these fields by the activity throws NullPointerException.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.etWeixiuArriveTime = null;
    target.etWeixiuArriveRoad = null;
    target.etWeixiuRealArriveTime = null;
    target.llRealTime = null;
    target.etWeixiuStartAddress = null;
    target.llStartAddress = null;
    target.etWeixiuRealArriveAddress = null;
    target.llRealAddress = null;
    target.tvSetLocation = null;
    target.etWeixiuLinedistance = null;
    target.llLinedistance = null;
    target.etWeixiuEstimatedistance = null;
    target.llEstimatedistance = null;
    target.etWeixiuArriveHandleDetail = null;
    target.etWeixiuHandleDetail = null;
    target.ivWeixiuCa = null;
    target.tvWeihuCa = null;
    target.gvWeixiuPicture = null;
    target.etWeixiuRepairEvaluate = null;
    target.tvWeixiuWeibaoren = null;
    target.ivWeixiuWeibaoren = null;
    target.llWeixiuWeibaoren = null;
    target.etWeixiuCustomerPhone = null;
    target.etWeixiuRemark = null;
    target.btnWeixiuEdit = null;
    target.btnWangcheng = null;
    target.textView2 = null;
    target.etHuiFangRen = null;
    target.tvHuifangTime = null;
    target.lloutHuifangTime = null;
    target.textView17 = null;
    target.tvFuwuShouliTime = null;
    target.lloutFuwushouliTime = null;
    target.tvBeijianDaoweiTime = null;
    target.tvRenyuanDaoweiTime = null;
    target.tvJiejueWentiTime = null;
    target.rbSolvetheproblemYes = null;
    target.rbSolvetheproblemNo = null;
    target.rgSolvetheproblem = null;
    target.rbJishixingManyi = null;
    target.rbJishixingYiban = null;
    target.rbJishixingBumanyi = null;
    target.rgJishixing = null;
    target.rbFuwutaiduManyi = null;
    target.rbFuwutaiduYiban = null;
    target.rbFuwutaiduBumanyi = null;
    target.rgFuwutaidu = null;
    target.etRemark = null;
    target.lloutHuifang = null;
    target.etWeixiuRealStartTime = null;
    target.llRealStartTime = null;
    target.etWeixiuRealCompleteTime = null;
    target.llRealCompleteTime = null;
    target.etWeixiuTimeSpan = null;
    target.llTimeSpan = null;
    target.rdWeixiuNormal = null;
    target.rdWeixiuAbnormal = null;
    target.rgWeixiuType = null;
    target.llAbnormalityReason = null;
    target.etWeixiuAbnormalityReason = null;
    target.btnStartOff = null;
    // Final clear; the method returns normally and the activity holds no views from this binding.
    target.btnArrive = null;
  }
}
