/*
 * Hosts a single engineer service-order list in a ViewPager, with a back button and a button that
 * opens the order search screen. Other code opens the screen through start, which adds an IS_OVER
 * string, or through actionStart. When a running instance receives a new intent from the push
 * receiver, onNewIntent hands the attached JPushBean back to that receiver's startActivity. The
 * IS_OVER value is only logged.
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
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.receiver.MyJpushBroadcastReceive;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.NoScrollViewPager;
import com.soltebex.engneer_service.act.EngneerServiceOrdersSearchAct;
import com.soltebex.engneer_service.frag.EngneerServiceOrdersListFrag;

import java.util.ArrayList;
import java.util.List;

public class EngneerActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public static final String IS_OVER = "IS_OVER";
    private static final String IS_ACCEPTED = "IS_ACCEPTED";
    private static final String TAG = "EngneerActivity";
    /**
     * Pages for the pager; initView adds exactly one list fragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleFragmentAdapter vpAdapter;
    //EngneerServiceOrdersListFrag用的
    private int serviceType = 0;

    /**
     * Overrides a base-class hook to return false for this screen.
     */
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
        // The fragment is created with the argument 4.
        fragmentList.add(0, EngneerServiceOrdersListFrag.newInstance(4));
        // On first creation vpAdapter is null, so an adapter is built over fragmentList and
        // attached. The else branch only refreshes an existing adapter.
        if (vpAdapter == null) {
            vpAdapter = new TitleFragmentAdapter(getSupportFragmentManager(), fragmentList);
            vpContent.setAdapter(vpAdapter);
        } else {
            vpAdapter.notifyDataSetChanged();
        }
        vpContent.setOffscreenPageLimit(2);
        tvTitle.setText(getString(R.string.string_wxdgl));
    }

    @OnClick({R.id.tv_left, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, EngneerServiceOrdersSearchAct.class);
                // serviceType is never changed in this class, so the search screen always receives
                // 0 under the key "SERVICE_STATUS_TYPE".
                intent.putExtra("SERVICE_STATUS_TYPE", serviceType);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents delivered to an existing instance pass through initIntent. The intent that
        // first created the activity is not routed there.
        initIntent(intent);
        String isCompleted = intent.getStringExtra(EngneerActivity.IS_OVER);
        LogUtils.i(TAG, "=========false====isCompleted====" + isCompleted);
    }

    private void initIntent(Intent intent) {
        String from = intent.getStringExtra("from");
        // The "from" extra must equal "MyJpushBroadcastReceive" exactly; any other value, or no
        // extra at all, is ignored.
        if ("MyJpushBroadcastReceive".equals(from)) {
            JPushBean jPushBean = (JPushBean) intent.getSerializableExtra("JPushBean");
            MyJpushBroadcastReceive.startActivity(this, jPushBean);
        }
    }

    public static void start(Context context, String isCompleted) {
        Intent intent = new Intent(context, EngneerActivity.class);
        intent.putExtra(EngneerActivity.IS_OVER, isCompleted);
        context.startActivity(intent);
    }


    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, EngneerActivity.class);
        activity.startActivity(intent);
    }
}
