/*
 * Single-page screen that shows one service-orders list fragment in a non-swipeable pager under a
 * fixed title. onCreate binds the layout and calls initView, which sets role flags from
 * VersionController, adds the fragment and sets the title. The back icon finishes the screen. The
 * add button opens ManagerServiceMessagesSearchAct and passes serviceType as SERVICE_STATUS_TYPE.
 * onNewIntent forwards a push intent the same way MainV3NewActivity does and only logs the IS_OVER
 * extra.
 */
package com.soltebex.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.VersionController;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.receiver.MyJpushBroadcastReceive;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.NoScrollViewPager;
import com.soltebex.manager_service.act.ManagerServiceMessagesSearchAct;
import com.soltebex.manager_service.frag.ManagerServiceOrdersMessagesListFrag;

import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "EngneerActivity";

    /**
     * Written by start, but here it is only logged in onNewIntent.
     */
    public static final String IS_OVER = "IS_OVER";// 接收订单的状态:false未完,true已完
    private static final String IS_ACCEPTED = "IS_ACCEPTED";
    private TitleFragmentAdapter vpAdapter;
    /**
     * Holds a single fragment at index 0.
     */
    private List<Fragment> fragmentList = new ArrayList<>();// fragment数组

    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_left)
    ImageView tvLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Never changed here, so the search screen always receives 0.
     */
    private int serviceType = 0;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.engneer_act);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Checked in order, so when both flags are set the manager branch wins, leaving isManager
        // true and isAgree false.
        if (VersionController.isEngineer) {
            AppGlobal.isAgree = true;
            AppGlobal.isManager = false;
        }
        if (VersionController.isManager) {
            AppGlobal.isManager = true;
            AppGlobal.isAgree = false;
        }
        // initView runs only from onCreate, so the list holds one fragment and the adapter is
        // always created here rather than notified.
        fragmentList.add(0, new ManagerServiceOrdersMessagesListFrag());
        if (vpAdapter == null) {
            vpAdapter = new TitleFragmentAdapter(getSupportFragmentManager(), fragmentList);
            vpContent.setAdapter(vpAdapter);
        } else {
            vpAdapter.notifyDataSetChanged();
        }
        vpContent.setOffscreenPageLimit(2);
        tvTitle.setText(getString(R.string.string_wxdgl));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the main screen, the fragments are not rebuilt and no tab changes; only the push
        // intent is forwarded.
        initIntent(intent);
        String isCompleted = intent.getStringExtra(IS_OVER);
        LogUtils.i(TAG, "=========false====isCompleted====" + isCompleted);
    }

    /**
     * Acts only when the "from" extra is "MyJpushBroadcastReceive". It then passes the serialized
     * JPushBean to the receiver's startActivity; a missing extra gives null and nothing happens.
     */
    private void initIntent(Intent intent) {
        String from = intent.getStringExtra("from");
        if ("MyJpushBroadcastReceive".equals(from)) {
            JPushBean jPushBean = (JPushBean) intent.getSerializableExtra("JPushBean");
            MyJpushBroadcastReceive.startActivity(this, jPushBean);
        }
    }

    /**
     * isOver travels as the IS_OVER extra.
     */
    public static void start(Context context, String isOver) {
        Intent intent = new Intent(context, ManagerActivity.class);
        intent.putExtra(IS_OVER, isOver);
        context.startActivity(intent);
    }


    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ManagerActivity.class);
        activity.startActivity(intent);
    }


    @OnClick({R.id.tv_left, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_add://搜索
                Intent mangeIntent = new Intent(this, ManagerServiceMessagesSearchAct.class);
                // The search screen receives serviceType under the key SERVICE_STATUS_TYPE.
                mangeIntent.putExtra("SERVICE_STATUS_TYPE", serviceType);
                startActivity(mangeIntent);
                break;
            default:
                break;
        }
    }
}
