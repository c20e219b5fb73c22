/*
 * Shows the user's genset list by hosting GensetListUserNewFrag in the fl_genset_list_new
 * container under a title bar. onCreate sets the layout and binds the views, then adds the
 * fragment only if the container holds none. The back icon closes the screen. The other two click
 * targets, the add icon and the right text, have no action.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.user.fragment.GensetListUserNewFrag;

public class UserGensetListNewAct extends AutoLoginAppCompatAty {

  private static final String TAG = "UserGensetListNewAct";

  @BindView(R.id.rl_genset_title_head)
  RelativeLayout mRlGensetTitleHead;
  @BindView(R.id.iv_title_back)
  ImageView mIvTitleBack;
  @BindView(R.id.tv_title_bar)
  TextView mTvTitleBar;
  @BindView(R.id.tv_right)
  TextView mTvRight;
  @BindView(R.id.iv_right_add)
  ImageView mIvRightAdd;
  @BindView(R.id.fl_genset_list_new)
  FrameLayout mFlGensetListNew;
  /**
   * 跳转
   *
   * @param at_context
   */
  public static void start(Context at_context) {
    // No extras are attached, so the screen needs nothing from the caller beyond a context to
    // start from.
    Intent intent = new Intent(at_context, UserGensetListNewAct.class);
    at_context.startActivity(intent);
  }

  @Override
  protected boolean enableSliding() {
    // Reports false to the base activity's enableSliding hook for this screen.
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_user_genset_list_new);
    // Binding must follow setContentView, since the bound ids only exist once the layout is
    // inflated.
    ButterKnife.bind(this);

    // Called on every onCreate, including after recreation; it adds a fragment only when none was
    // restored by the fragment manager.
    addFragmentContent();
  }

  private void addFragmentContent() {
    if (getSupportFragmentManager().findFragmentById(R.id.fl_genset_list_new) == null) {
      ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
          GensetListUserNewFrag.newInstance(), R.id.fl_genset_list_new);
    }
  }

  @OnClick({R.id.iv_title_back, R.id.iv_right_add,R.id.tv_right})
  public void onViewClicked(View view) {
    // Dispatches on the clicked view's id; the add icon and the right text are wired but fall
    // through with no action.
    switch (view.getId()) {
      case R.id.iv_right_add:
        break;
      case R.id.tv_right:
        break;
      case R.id.iv_title_back:
        // Closes this activity and returns to the previous screen.
        finish();
        break;
    }
  }
}
