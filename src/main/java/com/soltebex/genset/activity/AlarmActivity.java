/*
 * Shows a genset's alarms as two tabs, real-time and history, in a ViewPager linked to a
 * TabLayout, with the genset named in the title bar. initIntent must run first, because the title
 * and both fragments read the id, the Generatorset and the fallback name that it pulls from the
 * intent. The genset object's display name is preferred, and the separately passed name is used
 * only when no genset was sent.
 */
package com.soltebex.genset.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.fragment.AlarmHistoryFragment;
import com.soltebex.genset.fragment.AlarmInfoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AlarmActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tab_alarm)
    TabLayout tabAlarm;
    @BindView(R.id.vp_alarm)
    ViewPager vpAlarm;

    private int gensetId;
    //两个Fragment对应的list
    private List<Fragment> list_fragments = new ArrayList<>();

    //标题名称
    private List<String> list_title = new ArrayList<>();
    private TitleFragmentAdapter fragmentadapter;
    private Generatorset genset;
    /**
     * Fallback title for when no genset arrives. initIntent overwrites it with getStringExtra,
     * which sets it to null when that extra is absent.
     */
    String GENSETNAME = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        iniFragment();
    }

    private void iniFragment() {
        Bundle bundle = new Bundle();
        Fragment fragment;
        if (genset != null) {
            fragment = AlarmInfoFragment.newInstance(gensetId, genset.getDisplayName());
            bundle.putString("name", genset.getDisplayName());
        } else {
            fragment = AlarmInfoFragment.newInstance(gensetId, GENSETNAME);
            bundle.putString("name", GENSETNAME);
        }
        // The history fragment receives the genset object directly, even when it is null.
        Fragment fragmentHistroy = AlarmHistoryFragment.newInstance(gensetId, genset);

        // Both fragments get the same bundle, which holds the chosen name under "name".
        fragment.setArguments(bundle);
        fragmentHistroy.setArguments(bundle);
        //将fragment放入集合中
        list_fragments.add(fragment);
        // Fragment order must match the title order below: index 0 is real-time, index 1 is
        // history.
        list_fragments.add(fragmentHistroy);
        list_title.add(getString(R.string.real_time_alarm));
        list_title.add(getString(R.string.alarm_history));
        //获取适配器
        fragmentadapter = new TitleFragmentAdapter(getSupportFragmentManager(), list_fragments, list_title);
        //绑定适配器
        vpAlarm.setAdapter(fragmentadapter);
        //connect the viewpagger and tablayout
        tabAlarm.setupWithViewPager(vpAlarm);
        // Fixed mode spreads the two tabs across the bar instead of letting them scroll.
        tabAlarm.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * A missing genset_id extra leaves gensetId at 0.
     */
    private void initIntent() {
        //获取intent得到的数据
        gensetId = getIntent().getIntExtra("genset_id", 0);
        GENSETNAME = getIntent().getStringExtra("AlarminfoActivity.gensetname");
        genset = (Generatorset) getIntent().getSerializableExtra("genset");

    }

    /**
     * throttleFirst keeps only the first tap in each one-second window, so repeated taps on the
     * left icon call finish once.
     */
    private void initActionBar() {
        //返回按钮，关闭页面
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        if (genset != null) {
            tvTitleBar.setText(genset.getDisplayName());
        } else {
            tvTitleBar.setText(GENSETNAME);
        }
        // The right-side action in the title bar is hidden on this screen.
        tvRight.setVisibility(View.GONE);
    }

}
