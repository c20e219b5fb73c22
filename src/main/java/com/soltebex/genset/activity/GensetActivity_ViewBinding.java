/*
 * Connects the views of GensetActivity's window to the activity's fields, sends clicks on six
 * controls to its onViewClicked method, and undoes both on unbind. The constructor looks up each
 * view by resource id in a source view, checks that it exists and has the expected type, and
 * stores it on the target. Five of the clickable views also fill a field; the sixth is wired for
 * clicks only. The binding keeps the target and the six clickable views so that unbind can null
 * the target's fields and detach the listeners. It must be built after the activity's layout is in
 * place, and unbind may run once per instance.
 */
package com.soltebex.genset.activity;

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

public class GensetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private GensetActivity target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still remove its
   * listener after the target's fields have been nulled.
   */
  private View ivStopView;
  private View ivManualView;
  private View ivAutoView;
  private View ivAlarmresetView;
  private View ivStartView;
  private View qiehuanView;

  /**
   * Both constructors are marked for the main thread, where view lookups and listener setup
   * belong.
   */
  @UiThread
  public GensetActivity_ViewBinding(GensetActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched in the whole
    // window; if this runs before the content view holds these ids, the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, with the quoted description in its message, when the
   * id is missing from source or the view has another type, so a layout that drops or retypes any
   * of these views fails here at bind time rather than at first use.
   */
  @UiThread
  public GensetActivity_ViewBinding(final GensetActivity target, View source) {
    // Stored first so that unbind can reach the activity and can detect a second call.
    this.target = target;

    // Fields are filled in this order; if one lookup throws, the fields before it are already set
    // and the ones after it are left as they were.
    target.rl_51 = Utils.findRequiredViewAsType(source, R.id.rl_51, "field 'rl_51'", RelativeLayout.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.tv_leave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tv_leave'", TextView.class);
    target.tv_power = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tv_power'", TextView.class);
    target.tv_ft = Utils.findRequiredViewAsType(source, R.id.tv_ft, "field 'tv_ft'", TextView.class);
    target.tv_water_temp = Utils.findRequiredViewAsType(source, R.id.tv_water_temp, "field 'tv_water_temp'", TextView.class);
    target.tv_frequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tv_frequency'", TextView.class);
    target.tv_oil_pressure = Utils.findRequiredViewAsType(source, R.id.tv_oil_pressure, "field 'tv_oil_pressure'", TextView.class);
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    target.tv_voltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tv_voltage'", TextView.class);
    target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
    target.reRecy = Utils.findRequiredViewAsType(source, R.id.re_recy, "field 'reRecy'", RecyclerView.class);
    target.tvGensetRemind = Utils.findRequiredViewAsType(source, R.id.tv_genset_remind, "field 'tvGensetRemind'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.iconImgAd1 = Utils.findRequiredViewAsType(source, R.id.icon_img_ad1, "field 'iconImgAd1'", ImageView.class);
    target.tvAd1 = Utils.findRequiredViewAsType(source, R.id.tv_ad1, "field 'tvAd1'", TextView.class);
    // Unlike the other ids, this one is read from com.view.drop.R instead of com.a8.bone.user.R;
    // the lookup still searches the same source view.
    target.line1 = Utils.findRequiredView(source, com.view.drop.R.id.line1, "field 'line1'");
    target.iconImgAd = Utils.findRequiredViewAsType(source, R.id.icon_img_ad, "field 'iconImgAd'", ImageView.class);
    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    // Bound with findRequiredView and no type, so any View subclass passes; the same holds for
    // line1, line2, pumpBar, valveBar and view_xiahuaxia.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.clickTvMore = Utils.findRequiredViewAsType(source, R.id.click_tv_more, "field 'clickTvMore'", TextView.class);
    target.iconWk = Utils.findRequiredViewAsType(source, R.id.icon_wk, "field 'iconWk'", ImageView.class);
    target.tvWk = Utils.findRequiredViewAsType(source, R.id.tv_wk, "field 'tvWk'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.clickTvWk = Utils.findRequiredViewAsType(source, R.id.click_tv_wk, "field 'clickTvWk'", TextView.class);
    // Field names and ids differ from here on: breakerIcon1 through pumpIcon3 read ids a0 through
    // a8 in line order, and the valve views read b5 through b8, so renaming either side must keep
    // these pairs in step.
    target.breakerIcon1 = Utils.findRequiredViewAsType(source, R.id.a0, "field 'breakerIcon1'", ImageView.class);
    target.breakerIcon2 = Utils.findRequiredViewAsType(source, R.id.a1, "field 'breakerIcon2'", ImageView.class);
    target.statusIcon2 = Utils.findRequiredViewAsType(source, R.id.a2, "field 'statusIcon2'", ImageView.class);
    target.breakerIcon3 = Utils.findRequiredViewAsType(source, R.id.a3, "field 'breakerIcon3'", ImageView.class);
    target.breakerIcon4 = Utils.findRequiredViewAsType(source, R.id.a4, "field 'breakerIcon4'", ImageView.class);
    target.pumpIcon1 = Utils.findRequiredViewAsType(source, R.id.a5, "field 'pumpIcon1'", ImageView.class);
    target.pumpIcon2 = Utils.findRequiredViewAsType(source, R.id.a6, "field 'pumpIcon2'", ImageView.class);
    target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
    target.pumpBar = Utils.findRequiredView(source, R.id.a7, "field 'pumpBar'");
    target.pumpIcon3 = Utils.findRequiredViewAsType(source, R.id.a8, "field 'pumpIcon3'", ImageView.class);
    target.valveIcon1 = Utils.findRequiredViewAsType(source, R.id.b5, "field 'valveIcon1'", ImageView.class);
    target.valveIcon2 = Utils.findRequiredViewAsType(source, R.id.b6, "field 'valveIcon2'", ImageView.class);
    target.valveBar = Utils.findRequiredView(source, R.id.b7, "field 'valveBar'");
    target.valveIcon3 = Utils.findRequiredViewAsType(source, R.id.b8, "field 'valveIcon3'", ImageView.class);
    target.tb6 = Utils.findRequiredViewAsType(source, R.id.tb6, "field 'tb6'", TextView.class);
    target.rlTu = Utils.findRequiredViewAsType(source, R.id.rl_tu, "field 'rlTu'", RelativeLayout.class);
    // For a clickable view, the raw View is fetched first with a description naming both the field
    // and the method, so a missing id reports both. castView then checks the type separately, and
    // the same View object is saved for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onViewClicked'");
    // The field type is TextView even though the name starts with iv; castView throws if the
    // layout gives this id any other type.
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", TextView.class);
    ivStopView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before an earlier
    // debounced click has been reset, which guards the command against double taps. The flag is
    // shared by all such listeners, so a tap on one control briefly blocks the other five too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the clicked view to the same onViewClicked, so that method has to
        // tell the controls apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    // pt_stop, pt_manual and pt_auto are plain ImageView lookups placed between the button
    // lookups; only the TextView buttons get listeners.
    target.pt_stop = Utils.findRequiredViewAsType(source, R.id.pt_stop, "field 'pt_stop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_manual, "field 'ivManual' and method 'onViewClicked'");
    target.ivManual = Utils.castView(view, R.id.iv_manual, "field 'ivManual'", TextView.class);
    ivManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pt_manual = Utils.findRequiredViewAsType(source, R.id.pt_manual, "field 'pt_manual'", ImageView.class);
    target.llGensetControl = Utils.findRequiredViewAsType(source, R.id.ll_genset_control, "field 'llGensetControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_auto, "field 'ivAuto' and method 'onViewClicked'");
    target.ivAuto = Utils.castView(view, R.id.iv_auto, "field 'ivAuto'", TextView.class);
    ivAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pt_auto = Utils.findRequiredViewAsType(source, R.id.pt_auto, "field 'pt_auto'", ImageView.class);
    // Alarm reset and start follow the same find, cast, save and listen pattern as stop, manual
    // and auto.
    view = Utils.findRequiredView(source, R.id.iv_alarmreset, "field 'ivAlarmreset' and method 'onViewClicked'");
    target.ivAlarmreset = Utils.castView(view, R.id.iv_alarmreset, "field 'ivAlarmreset'", TextView.class);
    ivAlarmresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", TextView.class);
    ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGensetControl2 = Utils.findRequiredViewAsType(source, R.id.ll_genset_control2, "field 'llGensetControl2'", LinearLayout.class);
    target.xuxianleft = Utils.findRequiredViewAsType(source, R.id.xuxianleft, "field 'xuxianleft'", ImageView.class);
    // tv_left is bound as an ImageView despite its prefix; a TextView at this id would make the
    // cast throw.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_alarm_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
    target.tv_alarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tv_alarm'", TextView.class);
    target.tv_sczhaopiao = Utils.findRequiredViewAsType(source, R.id.tv_sczhaopiao, "field 'tv_sczhaopiao'", TextView.class);
    target.click_tv_more1 = Utils.findRequiredViewAsType(source, R.id.click_tv_more1, "field 'click_tv_more1'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_wbtx = Utils.findRequiredViewAsType(source, R.id.rl_wbtx, "field 'rl_wbtx'", RelativeLayout.class);
    target.tv_dy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tv_dy'", TextView.class);
    target.tv_wktx = Utils.findRequiredViewAsType(source, R.id.tv_wktx, "field 'tv_wktx'", TextView.class);
    target.tv_ryw = Utils.findRequiredViewAsType(source, R.id.tv_ryw, "field 'tv_ryw'", TextView.class);
    target.qiya = Utils.findRequiredViewAsType(source, R.id.qiya, "field 'qiya'", ImageView.class);
    target.qiyatv = Utils.findRequiredViewAsType(source, R.id.qiyatv, "field 'qiyatv'", TextView.class);
    target.tv_zhiliu = Utils.findRequiredViewAsType(source, R.id.tv_zhiliu, "field 'tv_zhiliu'", TextView.class);
    target.tv_jizhan = Utils.findRequiredViewAsType(source, R.id.tv_jizhan, "field 'tv_jizhan'", TextView.class);
    target.ll_zhiliu = Utils.findRequiredViewAsType(source, R.id.ll_zhiliu, "field 'll_zhiliu'", LinearLayout.class);
    target.ll_showtype2 = Utils.findRequiredViewAsType(source, R.id.ll_showtype2, "field 'll_showtype2'", LinearLayout.class);
    target.tv_zhuansu = Utils.findRequiredViewAsType(source, R.id.tv_zhuansu, "field 'tv_zhuansu'", TextView.class);
    target.tv_shuiwen = Utils.findRequiredViewAsType(source, R.id.tv_shuiwen, "field 'tv_shuiwen'", TextView.class);
    target.tv_youya = Utils.findRequiredViewAsType(source, R.id.tv_youya, "field 'tv_youya'", TextView.class);
    target.tv_lengqueyewei = Utils.findRequiredViewAsType(source, R.id.tv_lengqueyewei, "field 'tv_lengqueyewei'", TextView.class);
    target.tv_dianpin = Utils.findRequiredViewAsType(source, R.id.tv_dianpin, "field 'tv_dianpin'", TextView.class);
    target.tv_chondianji = Utils.findRequiredViewAsType(source, R.id.tv_chondianji, "field 'tv_chondianji'", TextView.class);
    target.tv_WL = Utils.findRequiredViewAsType(source, R.id.tv_WL, "field 'tv_WL'", TextView.class);
    target.tv_shuibenliuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuibenliuliang, "field 'tv_shuibenliuliang'", TextView.class);
    target.tv_ranyouwendu = Utils.findRequiredViewAsType(source, R.id.tv_ranyouwendu, "field 'tv_ranyouwendu'", TextView.class);
    target.tv_jiyouwendu = Utils.findRequiredViewAsType(source, R.id.tv_jiyouwendu, "field 'tv_jiyouwendu'", TextView.class);
    target.tv_jinqikouwendu = Utils.findRequiredViewAsType(source, R.id.tv_jinqikouwendu, "field 'tv_jinqikouwendu'", TextView.class);
    target.tv_paiqikouwendu = Utils.findRequiredViewAsType(source, R.id.tv_paiqikouwendu, "field 'tv_paiqikouwendu'", TextView.class);
    target.tv_kbc1 = Utils.findRequiredViewAsType(source, R.id.tv_kbc1, "field 'tv_kbc1'", TextView.class);
    target.tv_kbc2 = Utils.findRequiredViewAsType(source, R.id.tv_kbc2, "field 'tv_kbc2'", TextView.class);
    target.tv_kbc3 = Utils.findRequiredViewAsType(source, R.id.tv_kbc3, "field 'tv_kbc3'", TextView.class);
    target.tv_kbc4 = Utils.findRequiredViewAsType(source, R.id.tv_kbc4, "field 'tv_kbc4'", TextView.class);
    target.tv_lenqueyeyali = Utils.findRequiredViewAsType(source, R.id.tv_lenqueyeyali, "field 'tv_lenqueyeyali'", TextView.class);
    target.tv_ranyouyali = Utils.findRequiredViewAsType(source, R.id.tv_ranyouyali, "field 'tv_ranyouyali'", TextView.class);
    target.tv_wolunyali = Utils.findRequiredViewAsType(source, R.id.tv_wolunyali, "field 'tv_wolunyali'", TextView.class);
    target.tv_ranyouxiaohao = Utils.findRequiredViewAsType(source, R.id.tv_ranyouxiaohao, "field 'tv_ranyouxiaohao'", TextView.class);
    target.tv_kaijicishu = Utils.findRequiredViewAsType(source, R.id.tv_kaijicishu, "field 'tv_kaijicishu'", TextView.class);
    target.tv_bencileijiliuliang = Utils.findRequiredViewAsType(source, R.id.tv_bencileijiliuliang, "field 'tv_bencileijiliuliang'", TextView.class);
    target.tv_leijiliuliang = Utils.findRequiredViewAsType(source, R.id.tv_leijiliuliang, "field 'tv_leijiliuliang'", TextView.class);
    target.tv_leijiyunxing = Utils.findRequiredViewAsType(source, R.id.tv_leijiyunxing, "field 'tv_leijiyunxing'", TextView.class);
    target.tv_leijiranyouxiaohao = Utils.findRequiredViewAsType(source, R.id.tv_leijiranyouxiaohao, "field 'tv_leijiranyouxiaohao'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_top2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'll_top2'", LinearLayout.class);
    target.pt_zidong = Utils.findRequiredViewAsType(source, R.id.pt_zidong, "field 'pt_zidong'", ImageView.class);
    target.pt_shoudong = Utils.findRequiredViewAsType(source, R.id.pt_shoudong, "field 'pt_shoudong'", ImageView.class);
    target.pt_tingji = Utils.findRequiredViewAsType(source, R.id.pt_tingji, "field 'pt_tingji'", ImageView.class);
    target.pt_tiaosu = Utils.findRequiredViewAsType(source, R.id.pt_tiaosu, "field 'pt_tiaosu'", ImageView.class);
    target.ll_baojin = Utils.findRequiredViewAsType(source, R.id.ll_baojin, "field 'll_baojin'", LinearLayout.class);
    target.view_xiahuaxia = Utils.findRequiredView(source, R.id.view_xiahuaxia, "field 'view_xiahuaxia'");
    // qiehuan is wired for clicks only: no target field receives it, so qiehuanView is its only
    // reference here, and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.qiehuan, "method 'onViewClicked'");
    qiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up: it nulls each target field, then detaches the six
   * click listeners. Each anonymous listener holds the target it captured as a final parameter, so
   * clearing the listeners is what stops those views from referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GensetActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so this binding drops its own reference while the local copy
    // is used below.
    this.target = null;

    // Fields are nulled in the order they were bound. Any view field added to the constructor
    // needs a matching line here, or the activity keeps a reference to the old view.
    target.rl_51 = null;
    target.tv_speed = null;
    target.tv_leave = null;
    target.tv_power = null;
    target.tv_ft = null;
    target.tv_water_temp = null;
    target.tv_frequency = null;
    target.tv_oil_pressure = null;
    target.tv_current = null;
    target.tv_voltage = null;
    target.tv_total_time = null;
    target.reRecy = null;
    target.tvGensetRemind = null;
    target.tvBack = null;
    target.rlHead = null;
    target.iconImgAd1 = null;
    target.tvAd1 = null;
    target.line1 = null;
    target.iconImgAd = null;
    target.tvAd = null;
    target.line = null;
    target.clickTvMore = null;
    target.iconWk = null;
    target.tvWk = null;
    target.line2 = null;
    target.clickTvWk = null;
    target.breakerIcon1 = null;
    target.breakerIcon2 = null;
    target.statusIcon2 = null;
    target.breakerIcon3 = null;
    target.breakerIcon4 = null;
    target.pumpIcon1 = null;
    target.pumpIcon2 = null;
    target.t6 = null;
    target.pumpBar = null;
    target.pumpIcon3 = null;
    target.valveIcon1 = null;
    target.valveIcon2 = null;
    target.valveBar = null;
    target.valveIcon3 = null;
    target.tb6 = null;
    target.rlTu = null;
    target.ivStop = null;
    target.pt_stop = null;
    target.ivManual = null;
    target.pt_manual = null;
    target.llGensetControl = null;
    target.ivAuto = null;
    target.pt_auto = null;
    target.ivAlarmreset = null;
    target.ivStart = null;
    target.llGensetControl2 = null;
    target.xuxianleft = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_alarm_time = null;
    target.tv_alarm = null;
    target.tv_sczhaopiao = null;
    target.click_tv_more1 = null;
    target.iv_bg = null;
    target.rl_wbtx = null;
    target.tv_dy = null;
    target.tv_wktx = null;
    target.tv_ryw = null;
    target.qiya = null;
    target.qiyatv = null;
    target.tv_zhiliu = null;
    target.tv_jizhan = null;
    target.ll_zhiliu = null;
    target.ll_showtype2 = null;
    target.tv_zhuansu = null;
    target.tv_shuiwen = null;
    target.tv_youya = null;
    target.tv_lengqueyewei = null;
    target.tv_dianpin = null;
    target.tv_chondianji = null;
    target.tv_WL = null;
    target.tv_shuibenliuliang = null;
    target.tv_ranyouwendu = null;
    target.tv_jiyouwendu = null;
    target.tv_jinqikouwendu = null;
    target.tv_paiqikouwendu = null;
    target.tv_kbc1 = null;
    target.tv_kbc2 = null;
    target.tv_kbc3 = null;
    target.tv_kbc4 = null;
    target.tv_lenqueyeyali = null;
    target.tv_ranyouyali = null;
    target.tv_wolunyali = null;
    target.tv_ranyouxiaohao = null;
    target.tv_kaijicishu = null;
    target.tv_bencileijiliuliang = null;
    target.tv_leijiliuliang = null;
    target.tv_leijiyunxing = null;
    target.tv_leijiranyouxiaohao = null;
    target.ll_top = null;
    target.ll_top2 = null;
    target.pt_zidong = null;
    target.pt_shoudong = null;
    target.pt_tingji = null;
    target.pt_tiaosu = null;
    target.ll_baojin = null;
    target.view_xiahuaxia = null;

    // Uses the saved View fields rather than the target's, because the target fields were just
    // nulled and qiehuan never had one.
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    ivManualView.setOnClickListener(null);
    ivManualView = null;
    ivAutoView.setOnClickListener(null);
    ivAutoView = null;
    ivAlarmresetView.setOnClickListener(null);
    ivAlarmresetView = null;
    ivStartView.setOnClickListener(null);
    ivStartView = null;
    qiehuanView.setOnClickListener(null);
    qiehuanView = null;
  }
}
