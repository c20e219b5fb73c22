/*
 * Binds the views of the add-order layout to fields of an AddBuDanActivity and wires six of them
 * to its Click method. The constructor looks up every view under a root view, casts it, and stores
 * it in the activity. For clickable views it also keeps the view here, so that unbind can later
 * detach the listener. Binding must happen once the layout is inflated, and unbind may run only
 * once per binding. Afterwards the activity's view fields are null and must not be used.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.flowlayout.TagFlowLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

public class AddBuDanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private AddBuDanActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind nulls the activity's
   * fields before it detaches these listeners.
   */
  private View tvLeftView;
  private View tvRightView;
  private View etWeixiuArriveTimeView;
  private View llWeixiuWeibaorenView;
  private View llWeixiuKehuView;
  private View etWeixiuRealArriveTimeView;

  @UiThread
  public AddBuDanActivity_ViewBinding(AddBuDanActivity target) {
    // Searches the window's decor view, so the whole window is covered, including content added by
    // setContentView. It has to be called after the layout is set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBuDanActivity_ViewBinding(AddBuDanActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws IllegalStateException if no view with this id exists
    // under source. The description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'Click'");
    // castView throws if the found view is not an ImageView, so the layout's element type must
    // match the field type.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    tvLeftView = view;
    // The debouncing listener drops further clicks until the current one has been handled, which
    // stops a fast double tap from firing Click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six bound views share this one Click handler, so Click has to tell them apart by the
        // view it receives.
        target.Click(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the checked cast for views that need no
    // listener.
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'Click'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // This id comes from the com.view.drop R class rather than this module's R. The layout must
    // therefore contain a view whose id matches that resource.
    target.scrollView = Utils.findRequiredViewAsType(source, com.view.drop.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // From here to the photo grid, each input is a LinkEditText, and each lookup fails fast if the
    // layout has a different view type.
    target.etBaoxiuren = Utils.findRequiredViewAsType(source, R.id.et_baoxiuren, "field 'etBaoxiuren'", LinkEditText.class);
    target.etBaoxiurenPhone = Utils.findRequiredViewAsType(source, R.id.et_baoxiuren_phone, "field 'etBaoxiurenPhone'", LinkEditText.class);
    target.etXianchangren = Utils.findRequiredViewAsType(source, R.id.et_xianchangren, "field 'etXianchangren'", LinkEditText.class);
    target.etXianchangrenPhone = Utils.findRequiredViewAsType(source, R.id.et_xianchangren_phone, "field 'etXianchangrenPhone'", LinkEditText.class);
    target.etGensetName = Utils.findRequiredViewAsType(source, R.id.et_genset_name, "field 'etGensetName'", LinkEditText.class);
    target.etFactoryNumber = Utils.findRequiredViewAsType(source, R.id.et_factory_number, "field 'etFactoryNumber'", LinkEditText.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", LinkEditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", LinkEditText.class);
    target.etSpecifications = Utils.findRequiredViewAsType(source, R.id.et_specifications, "field 'etSpecifications'", LinkEditText.class);
    target.etFaultDescription = Utils.findRequiredViewAsType(source, R.id.et_fault_description, "field 'etFaultDescription'", LinkEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinkEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", LinkEditText.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    // The arrival time field is a TextView with a click listener rather than an editable input, so
    // its value is set from whatever Click opens.
    view = Utils.findRequiredView(source, R.id.et_weixiu_arrive_time, "field 'etWeixiuArriveTime' and method 'Click'");
    target.etWeixiuArriveTime = Utils.castView(view, R.id.et_weixiu_arrive_time, "field 'etWeixiuArriveTime'", TextView.class);
    etWeixiuArriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.etWeixiuArriveRoad = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_road, "field 'etWeixiuArriveRoad'", LinkEditText.class);
    target.etWeixiuArriveHandleDetail = Utils.findRequiredViewAsType(source, R.id.et_weixiu_arrive_handle_detail, "field 'etWeixiuArriveHandleDetail'", LinkEditText.class);
    // Two radio buttons and their group are bound separately, so the activity can read the checked
    // button either from the group or from each button.
    target.rdWeixiuNormal = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_normal, "field 'rdWeixiuNormal'", RadioButton.class);
    target.rdWeixiuAbnormal = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_abnormal, "field 'rdWeixiuAbnormal'", RadioButton.class);
    target.rgWeixiuType = Utils.findRequiredViewAsType(source, R.id.rg_weixiu_type, "field 'rgWeixiuType'", RadioGroup.class);
    target.ivWeixiuCa = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_ca, "field 'ivWeixiuCa'", ImageView.class);
    target.gvWeixiuPicture = Utils.findRequiredViewAsType(source, R.id.gv_weixiu_picture, "field 'gvWeixiuPicture'", MyGridView.class);
    // Five rating radio buttons belong to the rgWeixiuManyi group bound after them.
    target.rdWeixiuHenmanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_henmanyi, "field 'rdWeixiuHenmanyi'", RadioButton.class);
    target.rdWeixiuManyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_manyi, "field 'rdWeixiuManyi'", RadioButton.class);
    target.rdWeixiuJiaomanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_jiaomanyi, "field 'rdWeixiuJiaomanyi'", RadioButton.class);
    target.rdWeixiuBumanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_bumanyi, "field 'rdWeixiuBumanyi'", RadioButton.class);
    target.rdWeixiuHenbumanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_henbumanyi, "field 'rdWeixiuHenbumanyi'", RadioButton.class);
    target.rgWeixiuManyi = Utils.findRequiredViewAsType(source, R.id.rg_weixiu_manyi, "field 'rgWeixiuManyi'", RadioGroup.class);
    target.etWeixiuRepairEvaluate = Utils.findRequiredViewAsType(source, R.id.et_weixiu_repair_evaluate, "field 'etWeixiuRepairEvaluate'", LinkEditText.class);
    target.tvWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_weibaoren, "field 'tvWeixiuWeibaoren'", TextView.class);
    target.ivWeixiuWeibaoren = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_weibaoren, "field 'ivWeixiuWeibaoren'", ImageView.class);
    // The whole row is made clickable rather than only its text or icon, so a tap anywhere in the
    // LinearLayout reaches Click.
    view = Utils.findRequiredView(source, R.id.ll_weixiu_weibaoren, "field 'llWeixiuWeibaoren' and method 'Click'");
    target.llWeixiuWeibaoren = Utils.castView(view, R.id.ll_weixiu_weibaoren, "field 'llWeixiuWeibaoren'", LinearLayout.class);
    llWeixiuWeibaorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.tvWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_kehu, "field 'tvWeixiuKehu'", TextView.class);
    target.ivWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_kehu, "field 'ivWeixiuKehu'", ImageView.class);
    // Same row pattern as above: text and icon are bound for display, and the enclosing layout
    // carries the click.
    view = Utils.findRequiredView(source, R.id.ll_weixiu_kehu, "field 'llWeixiuKehu' and method 'Click'");
    target.llWeixiuKehu = Utils.castView(view, R.id.ll_weixiu_kehu, "field 'llWeixiuKehu'", LinearLayout.class);
    llWeixiuKehuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.etWeixiuRemark = Utils.findRequiredViewAsType(source, R.id.et_weixiu_remark, "field 'etWeixiuRemark'", LinkEditText.class);
    target.etWeixiuHandleDetail = Utils.findRequiredViewAsType(source, R.id.et_weixiu_handle_detail, "field 'etWeixiuHandleDetail'", LinkEditText.class);
    // Second clickable time field, registered exactly like the first one.
    view = Utils.findRequiredView(source, R.id.et_weixiu_real_arrive_time, "field 'etWeixiuRealArriveTime' and method 'Click'");
    target.etWeixiuRealArriveTime = Utils.castView(view, R.id.et_weixiu_real_arrive_time, "field 'etWeixiuRealArriveTime'", TextView.class);
    etWeixiuRealArriveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvWeihuCa = Utils.findRequiredViewAsType(source, R.id.tv_weihu_ca, "field 'tvWeihuCa'", TextView.class);
    target.tvWeihuParts = Utils.findRequiredViewAsType(source, R.id.tv_weihu_parts, "field 'tvWeihuParts'", TextView.class);
    target.gvWeixiuParts = Utils.findRequiredViewAsType(source, R.id.gv_weixiu_parts, "field 'gvWeixiuParts'", MyGridView.class);
    target.activityBuDan = Utils.findRequiredViewAsType(source, R.id.activity_bu_dan, "field 'activityBuDan'", LinearLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cv_department, "field 'cvDepartment'", CardView.class);
    // Unlike the other et fields, this one is cast to TextView. The layout view only needs to be a
    // TextView or a subclass for the cast to succeed.
    target.etWeixiuCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_weixiu_customer_phone, "field 'etWeixiuCustomerPhone'", TextView.class);
    // Custom list view from the common module. Only its type is checked here.
    target.repairCud = Utils.findRequiredViewAsType(source, R.id.repair_cud, "field 'repairCud'", CUDListView.class);
    target.llRealTime = Utils.findRequiredViewAsType(source, R.id.ll_real_time, "field 'llRealTime'", LinearLayout.class);
    target.etWeixiuRealArriveAddress = Utils.findRequiredViewAsType(source, R.id.et_weixiu_real_arrive_address, "field 'etWeixiuRealArriveAddress'", TextView.class);
    target.tvSetLocation = Utils.findRequiredViewAsType(source, R.id.tv_set_location, "field 'tvSetLocation'", TextView.class);
    // Last lookup. If any earlier id is missing the constructor throws before this point, leaving
    // the activity partly bound.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", TagFlowLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this implementation, so the
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBuDanActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Callers must therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even though the work
    // below uses the local copy.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity drops its references to
    // the view tree. The activity must not touch these views after unbinding.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.scrollView = null;
    target.etBaoxiuren = null;
    target.etBaoxiurenPhone = null;
    target.etXianchangren = null;
    target.etXianchangrenPhone = null;
    target.etGensetName = null;
    target.etFactoryNumber = null;
    target.etModel = null;
    target.etBrand = null;
    target.etSpecifications = null;
    target.etFaultDescription = null;
    target.etRemark = null;
    target.etAddress = null;
    target.tvPhoto = null;
    target.gvPicture = null;
    target.etWeixiuArriveTime = null;
    target.etWeixiuArriveRoad = null;
    target.etWeixiuArriveHandleDetail = null;
    target.rdWeixiuNormal = null;
    target.rdWeixiuAbnormal = null;
    target.rgWeixiuType = null;
    target.ivWeixiuCa = null;
    target.gvWeixiuPicture = null;
    target.rdWeixiuHenmanyi = null;
    target.rdWeixiuManyi = null;
    target.rdWeixiuJiaomanyi = null;
    target.rdWeixiuBumanyi = null;
    target.rdWeixiuHenbumanyi = null;
    target.rgWeixiuManyi = null;
    target.etWeixiuRepairEvaluate = null;
    target.tvWeixiuWeibaoren = null;
    target.ivWeixiuWeibaoren = null;
    target.llWeixiuWeibaoren = null;
    target.tvWeixiuKehu = null;
    target.ivWeixiuKehu = null;
    target.llWeixiuKehu = null;
    target.etWeixiuRemark = null;
    target.etWeixiuHandleDetail = null;
    target.etWeixiuRealArriveTime = null;
    target.textView2 = null;
    target.tvWeihuCa = null;
    target.tvWeihuParts = null;
    target.gvWeixiuParts = null;
    target.activityBuDan = null;
    target.tvDepartment = null;
    target.cvDepartment = null;
    target.etWeixiuCustomerPhone = null;
    target.repairCud = null;
    target.llRealTime = null;
    target.etWeixiuRealArriveAddress = null;
    target.tvSetLocation = null;
    target.flContent = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // anonymous listener classes. The views are then nulled so this binding holds nothing either.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    etWeixiuArriveTimeView.setOnClickListener(null);
    etWeixiuArriveTimeView = null;
    llWeixiuWeibaorenView.setOnClickListener(null);
    llWeixiuWeibaorenView = null;
    llWeixiuKehuView.setOnClickListener(null);
    llWeixiuKehuView = null;
    etWeixiuRealArriveTimeView.setOnClickListener(null);
    etWeixiuRealArriveTimeView = null;
  }
}
