/*
 * Shows an account screen for one generator set as five tabs, each backed by a fragment: running
 * records, operate records, alarm history, repair orders and a fifth record page. start packs the
 * genset id and the Generatorset into the Intent. onCreate reads them back in initIntent, builds
 * the pager from them in initViewpager, then sets the title in initStartActionBar.
 * initStartActionBar runs last because it may select a tab that exists only after the pager is
 * attached. The back button and the left button both close the screen.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.repair.fragment.AllOrderFragment;
import com.soltebex.user.fragment.DianliangtongjiFrag;
import com.soltebex.user.fragment.GensetAlarmHistoryAccountFrag;
import com.soltebex.user.fragment.GensetOperateRecordAccountFrag;
import com.soltebex.user.fragment.GensetRunningRecordAccountFrag;

import java.util.ArrayList;
import java.util.List;

public class GensetAccountAct extends AutoLoginAppCompatAty {

    private static final String TAG = "GensetAccountAct";
    Context context;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.vp_genset_account)
    ViewPager vpGensetAccount;
    @BindView(R.id.tl_genset_account)
    TabLayout tlGensetAccount;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private int gensetId;
    private Generatorset genset;

    //禁用滑动退出
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The Generatorset goes in as an extra and is read back with getSerializableExtra, so it must
     * be Serializable; a null genset passes through and leads to the fallback title.
     */
    public static void start(Context context, int itemid, Generatorset genset) {
        Intent starter = new Intent(context, GensetAccountAct.class);
        starter.putExtra("genset_id", itemid);
        starter.putExtra("genset", genset);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_account);
        ButterKnife.bind(this);
        initIntent();
        initViewpager();
        initStartActionBar();
    }

    private void initStartActionBar() {
        tvTitleBar.setText(R.string.string_genset_detail_account);
        tvRight.setVisibility(View.GONE);
        tvCommit.setVisibility(View.GONE);
        // With a display name the title is name, dash, label. Otherwise it uses GENSETNAME, which
        // is empty unless the alarm-info extra supplied a name, and it also moves to tab index 1,
        // the operate-record page in initViewpager's order.
        if (genset != null && !TextUtils.isEmpty(genset.getDisplayName())) {
            tvTitleBar.setText(genset.getDisplayName() + "—" + getString(R.string.string_genset_detail_account));
        } else {
            tvTitleBar.setText("");
            tvTitleBar.setText(GENSETNAME + "—" + getString(R.string.string_genset_detail_account));
            // The selection is posted 100 ms later rather than run at once; it relies on
            // setupWithViewPager having already created the five tabs.
            tlGensetAccount.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tlGensetAccount.getTabAt(1).select();
                }
            },100);
        }
        tvRight.setVisibility(View.GONE);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, and that 0 is then passed on to every fragment.
            gensetId = intent.getIntExtra("genset_id", 0);
            genset = (Generatorset) intent.getSerializableExtra("genset");
            // This is read only when the intent exists. If the extra is absent the value stays
            // empty.
            String gensetName = getIntent().getStringExtra("AlarminfoActivity.gensetname");
            if (gensetName != null) GENSETNAME = gensetName;

        }
        // Also runs when there was no intent, in which case gensetId keeps its field default of 0.
        LogUtils.i(TAG, "==gensetId===" + gensetId);
    }

    /**
     * This override and the ones that follow, through onDestroy, only call the base class.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    TitleFragmentAdapter fragmentadapter;
    private List<Fragment> list_fragments = new ArrayList<>();//fragment容器
    private List<String> list_title = new ArrayList<>();    //tab名的列表
    /**
     * Starts empty so the fallback title works even when no alarm-info name arrives; initIntent
     * overwrites it only with a non-null extra.
     */
    String GENSETNAME = "";

    /**
     * Clears both lists before filling them, so a repeated call does not append duplicate pages.
     * Titles and fragments are then added in the same order, so index i pairs title i with
     * fragment i.
     */
    private void initViewpager() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("genset", genset);
        bundle.putInt("genset_id", gensetId);


        list_fragments.clear();
        list_title.clear();

        GensetRunningRecordAccountFrag gensetRunningRecordAccountFrag = GensetRunningRecordAccountFrag.newInstanceFrag(bundle);
        GensetOperateRecordAccountFrag gensetOperateRecordAccountFrag = GensetOperateRecordAccountFrag.newInstanceFrag(bundle);
        // The alarm-history fragment takes the id and genset directly rather than through the
        // shared bundle.
        GensetAlarmHistoryAccountFrag gensetAlarmHistoryAccountFrag = GensetAlarmHistoryAccountFrag.newInstance(gensetId, genset);
        DianliangtongjiFrag dianliangtongjiFrag = DianliangtongjiFrag.newInstanceFrag(bundle);
        // This key is added to the shared bundle only after the earlier factories have run.
        // AllOrderFragment gets the whole bundle as its arguments, so it sees genset, genset_id
        // and gensetId.
        bundle.putInt("gensetId", gensetId);
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        allOrderFragment.setArguments(bundle);  //设置传入AllOrderFragmen里的值，gensetId。




        list_title.add(getString(R.string.string_running_account));
        list_title.add(getString(R.string.string_operate_account));
        list_title.add(getString(R.string.string_history_alarm_account));
        list_title.add(getString(R.string.string_repaire_account));
        list_title.add(getString(R.string.string_fdljl));


        list_fragments.add(gensetRunningRecordAccountFrag);
        list_fragments.add(gensetOperateRecordAccountFrag);
        list_fragments.add(gensetAlarmHistoryAccountFrag);
        list_fragments.add(allOrderFragment);
        list_fragments.add(dianliangtongjiFrag);


        fragmentadapter = new TitleFragmentAdapter(getSupportFragmentManager(),
                list_fragments,
                list_title);

        vpGensetAccount.setAdapter(fragmentadapter);
        // With five pages, no page has more than 4 neighbours, so a limit of 8 keeps every
        // fragment created while the user swipes.
        vpGensetAccount.setOffscreenPageLimit(8);
        tlGensetAccount.setupWithViewPager(vpGensetAccount);
        // Scrollable mode keeps the five titles at full width instead of squeezing them into the
        // screen.
        tlGensetAccount.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    /**
     * tv_back and tv_left both simply finish the activity.
     */
    @OnClick({R.id.tv_left, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_left:
                finish();

                break;
        }
    }


}
