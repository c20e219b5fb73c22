/*
 * Connects GensetMessagePushAddAct's annotated fields to views in its layout and routes its
 * clickable views to onViewClicked. The constructor looks up each id under a root view and casts
 * it to the field's type. The five clickable views also get a debounced listener and are kept in
 * their own fields. unbind reverses all of this: it nulls every bound field and removes the
 * listeners, and a second call throws. Binding must happen after the layout is set, because every
 * lookup is required.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GensetMessagePushAddAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private GensetMessagePushAddAct target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View llBtnOaBackView;
  private View btnGensetPushMessageSubmitView;
  private View tvBtnMoreCloudMessageView;
  private View ivBtnMoreCloudMessageView;
  private View llBtnCloudMessageTypeView;

  @UiThread
  public GensetMessagePushAddAct_ViewBinding(GensetMessagePushAddAct target) {
    // Uses the window's decor view as the search root, so setContentView must run before binding,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GensetMessagePushAddAct_ViewBinding(final GensetMessagePushAddAct target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming this field if the id is absent or the view
    // has another type.
    target.tvBtnReturn = Utils.findRequiredViewAsType(source, R.id.tv_btn_return, "field 'tvBtnReturn'", TextView.class);
    // Clickable views are found and cast in two steps, so the plain View can be kept for detaching
    // its listener later.
    view = Utils.findRequiredView(source, R.id.ll_btn_oa_back, "field 'llBtnOaBack' and method 'onViewClicked'");
    target.llBtnOaBack = Utils.castView(view, R.id.ll_btn_oa_back, "field 'llBtnOaBack'", LinearLayout.class);
    llBtnOaBackView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvOaPlanListTitle = Utils.findRequiredViewAsType(source, R.id.tv_oa_plan_list_title, "field 'tvOaPlanListTitle'", TextView.class);
    target.tvBtnSelect = Utils.findRequiredViewAsType(source, R.id.tv_btn_select, "field 'tvBtnSelect'", TextView.class);
    target.tvBtnNewBuild = Utils.findRequiredViewAsType(source, R.id.tv_btn_new_build, "field 'tvBtnNewBuild'", TextView.class);
    target.tvBtnNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_btn_new_add, "field 'tvBtnNewAdd'", ImageView.class);
    target.llOaPlanRight = Utils.findRequiredViewAsType(source, R.id.ll_oa_plan_right, "field 'llOaPlanRight'", LinearLayout.class);
    target.tvMessagePushGensetName = Utils.findRequiredViewAsType(source, R.id.tv_message_push_genset_name, "field 'tvMessagePushGensetName'", TextView.class);
    target.tvMessagePushContent = Utils.findRequiredViewAsType(source, R.id.tv_message_push_content, "field 'tvMessagePushContent'", EditText.class);
    target.tvCarousleTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_carousle_time_hour, "field 'tvCarousleTimeHour'", EditText.class);
    target.tvCarousleTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_carousle_time_minute, "field 'tvCarousleTimeMinute'", EditText.class);
    target.tvCarousleTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_carousle_time_second, "field 'tvCarousleTimeSecond'", EditText.class);
    // The submit button, whose click leads to addPushMessage.
    view = Utils.findRequiredView(source, R.id.btn_genset_push_message_submit, "field 'btnGensetPushMessageSubmit' and method 'onViewClicked'");
    target.btnGensetPushMessageSubmit = Utils.castView(view, R.id.btn_genset_push_message_submit, "field 'btnGensetPushMessageSubmit'", Button.class);
    btnGensetPushMessageSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvCloudMessageHistory = Utils.findRequiredViewAsType(source, R.id.rlv_cloud_message_history, "field 'rlvCloudMessageHistory'", RecyclerView.class);
    // The text and icon below both lead to the history screen.
    view = Utils.findRequiredView(source, R.id.tv_btn_more_cloud_message, "field 'tvBtnMoreCloudMessage' and method 'onViewClicked'");
    target.tvBtnMoreCloudMessage = Utils.castView(view, R.id.tv_btn_more_cloud_message, "field 'tvBtnMoreCloudMessage'", TextView.class);
    tvBtnMoreCloudMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_more_cloud_message, "field 'ivBtnMoreCloudMessage' and method 'onViewClicked'");
    target.ivBtnMoreCloudMessage = Utils.castView(view, R.id.iv_btn_more_cloud_message, "field 'ivBtnMoreCloudMessage'", ImageView.class);
    ivBtnMoreCloudMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout whose listener the activity sets in initRefreshListener.
    target.sflCloudMessage = Utils.findRequiredViewAsType(source, R.id.sfl_cloud_message, "field 'sflCloudMessage'", SmartRefreshLayout.class);
    target.llCloudMessageTime = Utils.findRequiredViewAsType(source, R.id.ll_cloud_message_time, "field 'llCloudMessageTime'", LinearLayout.class);
    // The type row, which opens the type popup and also sets the popup's width.
    view = Utils.findRequiredView(source, R.id.ll_btn_cloud_message_type, "field 'llBtnCloudMessageType' and method 'onViewClicked'");
    target.llBtnCloudMessageType = Utils.castView(view, R.id.ll_btn_cloud_message_type, "field 'llBtnCloudMessageType'", LinearLayout.class);
    llBtnCloudMessageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCloudMessageType = Utils.findRequiredViewAsType(source, R.id.tv_cloud_message_type, "field 'tvCloudMessageType'", TextView.class);
    target.llCloudMessageContent = Utils.findRequiredViewAsType(source, R.id.ll_cloud_message_content, "field 'llCloudMessageContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared before the views are released.
    GensetMessagePushAddAct target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, which the activity's null checks on sflCloudMessage
    // and the adapter handle.
    target.tvBtnReturn = null;
    target.llBtnOaBack = null;
    target.tvOaPlanListTitle = null;
    target.tvBtnSelect = null;
    target.tvBtnNewBuild = null;
    target.tvBtnNewAdd = null;
    target.llOaPlanRight = null;
    target.tvMessagePushGensetName = null;
    target.tvMessagePushContent = null;
    target.tvCarousleTimeHour = null;
    target.tvCarousleTimeMinute = null;
    target.tvCarousleTimeSecond = null;
    target.btnGensetPushMessageSubmit = null;
    target.rlvCloudMessageHistory = null;
    target.tvBtnMoreCloudMessage = null;
    target.ivBtnMoreCloudMessage = null;
    target.sflCloudMessage = null;
    target.llCloudMessageTime = null;
    target.llBtnCloudMessageType = null;
    target.tvCloudMessageType = null;
    target.llCloudMessageContent = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    llBtnOaBackView.setOnClickListener(null);
    llBtnOaBackView = null;
    btnGensetPushMessageSubmitView.setOnClickListener(null);
    btnGensetPushMessageSubmitView = null;
    tvBtnMoreCloudMessageView.setOnClickListener(null);
    tvBtnMoreCloudMessageView = null;
    ivBtnMoreCloudMessageView.setOnClickListener(null);
    ivBtnMoreCloudMessageView = null;
    llBtnCloudMessageTypeView.setOnClickListener(null);
    llBtnCloudMessageTypeView = null;
  }
}
