/*
 * Finds fifteen views by id under a root view, checks each one's type and writes it into a field
 * of Add_BaoXiuActivity. unbind nulls the same fields along with the target reference.
 * Construction must come after the layout is inflated, and unbind may be called only once.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.flowlayout.TagFlowLayout;
import com.soltebex.common.view.linkedit.LinkEditText;

public class Add_BaoXiuActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which unbind sets to null. A later unbind detects this and throws.
   */
  private Add_BaoXiuActivity target;

  @UiThread
  public Add_BaoXiuActivity_ViewBinding(Add_BaoXiuActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_BaoXiuActivity_ViewBinding(Add_BaoXiuActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes ButterKnife throw IllegalStateException
    // quoting the field description, which ends construction with earlier fields already assigned.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etBaoxiuren = Utils.findRequiredViewAsType(source, R.id.et_baoxiuren, "field 'etBaoxiuren'", LinkEditText.class);
    target.etXianchangren = Utils.findRequiredViewAsType(source, R.id.et_xianchangren, "field 'etXianchangren'", LinkEditText.class);
    target.etBaoxiurenPhone = Utils.findRequiredViewAsType(source, R.id.et_baoxiuren_phone, "field 'etBaoxiurenPhone'", LinkEditText.class);
    target.etXianchangrenPhone = Utils.findRequiredViewAsType(source, R.id.et_xianchangren_phone, "field 'etXianchangrenPhone'", LinkEditText.class);
    target.etFaultDescription = Utils.findRequiredViewAsType(source, R.id.et_fault_description, "field 'etFaultDescription'", LinkEditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinkEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", LinkEditText.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    // The quoted description only labels error messages, so the snake_case field name affects
    // nothing but that text.
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    // CardView, CUDListView and TagFlowLayout are checked by class. The layout must use these
    // classes or subclasses of them under these ids.
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cv_department, "field 'cvDepartment'", CardView.class);
    target.repairCud = Utils.findRequiredViewAsType(source, R.id.repair_cud, "field 'repairCud'", CUDListView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Add_BaoXiuActivity target = this.target;
    // Throws when target was already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A new binding line above needs a matching
    // line in this list.
    target.tvLeft = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.etBaoxiuren = null;
    target.etXianchangren = null;
    target.etBaoxiurenPhone = null;
    target.etXianchangrenPhone = null;
    target.etFaultDescription = null;
    target.etRemark = null;
    target.etAddress = null;
    target.gvPicture = null;
    target.tv_department = null;
    target.cvDepartment = null;
    target.repairCud = null;
    target.flContent = null;
  }
}
