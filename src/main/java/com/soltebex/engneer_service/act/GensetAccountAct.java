/*
 * Shows one generator set's records as eight swipeable, tab-labelled pages. start() puts the set's
 * id and serialized object into the launching Intent, and onCreate reads them back before building
 * the title bar and the pages, since both depend on them. initViewpager fills two parallel lists,
 * one of fragments and one of tab titles, in the same order, and hands both to a
 * TitleFragmentAdapter that drives the ViewPager. The TabLayout then takes its tabs from that
 * pager. Both back controls just finish the screen.
 */
package com.soltebex.engneer_service.act;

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
import com.soltebex.engneer_service.frag.GensetAlarmHistoryAccountFrag;
import com.soltebex.engneer_service.frag.GensetInstallDebugAccountFrag;
import com.soltebex.engneer_service.frag.GensetMaintenanceAccountFrag;
import com.soltebex.engneer_service.frag.GensetOperateRecordAccountFrag;
import com.soltebex.engneer_service.frag.GensetOrderImportantPartsAccountFrag;
import com.soltebex.engneer_service.frag.GensetOrderTestReportAccountFrag;
import com.soltebex.engneer_service.frag.GensetRepaireAccountFrag;
import com.soltebex.engneer_service.frag.GensetRunningRecordAccountFrag;
import com.soltebex.genset.bean.Generatorset;

import java.util.ArrayList;
import java.util.List;

/**
 * Edge-swipe sliding is switched off through enableSliding(), so horizontal swipes reach the
 * ViewPager's pages.
 */
public class GensetAccountAct extends AutoLoginAppCompatAty {
    private static final String TAG = "GensetAccountAct";

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tl_genset_account)
    TabLayout tlGensetAccount;
    @BindView(R.id.vp_genset_account)
    ViewPager vpGensetAccount;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Index i of list_fragments and index i of list_title describe the same tab, so both lists
     * must always be filled in matching order.
     */
    private List<Fragment> list_fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    Context context;
    TitleFragmentAdapter fragmentadapter;
    /**
     * Read from the "genset" and "genset_id" extras in initIntent. When the extras are absent,
     * genset stays null and gensetId stays 0.
     */
    private Generatorset genset;
    private int gensetId;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Launches this screen with the extras that initIntent reads back, using the same "genset_id"
     * and "genset" keys. The Generatorset must be Serializable to travel in the Intent.
     */
    public static void start(Context context, int gensetId, Generatorset genset) {
        Intent intent = new Intent(context, GensetAccountAct.class);
        intent.putExtra("genset_id", gensetId);
        intent.putExtra("genset", genset);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_genset_account);
        ButterKnife.bind(this);
        // initIntent must run first, because the title bar and every page are built from genset
        // and gensetId.
        initIntent();
        initStartActionBar();
        initViewpager();
    }

    /**
     * The resource title set first is always replaced by the branch below. A set named "G1" shows
     * as "G1—" followed by the account string, and a null set or an empty name leaves the title
     * blank.
     */
    private void initStartActionBar() {
        tvTitleBar.setText(R.string.string_genset_detail_account);
        tvRight.setVisibility(View.GONE);
        tvCommit.setVisibility(View.GONE);
        if (genset != null && !TextUtils.isEmpty(genset.getDisplayName())) {
            tvTitleBar.setText(genset.getDisplayName() + "—" + getString(R.string.string_genset_detail_account));
        } else {
            tvTitleBar.setText("");
        }
        tvRight.setVisibility(View.GONE);
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is missing.
            gensetId = intent.getIntExtra("genset_id", 0);
            genset = (Generatorset) intent.getSerializableExtra("genset");
        }
        LogUtils.i("GensetAccountAct", "==gensetId===" + gensetId);
    }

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

    /**
     * Every page is handed the same two values: most pages get them through one shared Bundle, and
     * the alarm-history page gets them as direct arguments.
     */
    private void initViewpager() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("genset", genset);
        bundle.putInt("genset_id", gensetId);

        // Clearing first keeps the two lists from collecting duplicate pages if this method runs
        // again.
        list_fragments.clear();
        list_title.clear();
        GensetRunningRecordAccountFrag gensetRunningRecordAccountFrag = GensetRunningRecordAccountFrag.newInstanceFrag(bundle);
        GensetOperateRecordAccountFrag gensetOperateRecordAccountFrag = GensetOperateRecordAccountFrag.newInstanceFrag(bundle);
        GensetAlarmHistoryAccountFrag gensetAlarmHistoryAccountFrag = GensetAlarmHistoryAccountFrag.newInstance(gensetId, genset);
        GensetRepaireAccountFrag gensetRepaireAccountFrag = GensetRepaireAccountFrag.newInstanceFrag(bundle);
        GensetMaintenanceAccountFrag gensetMaintenanceAccountFrag = GensetMaintenanceAccountFrag.newInstanceFrag(bundle);
        GensetInstallDebugAccountFrag gensetInstallDebugAccountFrag = GensetInstallDebugAccountFrag.newInstanceFrag(bundle);
        GensetOrderImportantPartsAccountFrag gensetOrderImportantPartsAccountFrag
                = GensetOrderImportantPartsAccountFrag.newInstanceFrag(bundle);
        GensetOrderTestReportAccountFrag gensetOrderTestReportAccountFrag =
                GensetOrderTestReportAccountFrag.newInstanceFrag(bundle);
        // The order of these titles must match the fragment order below. The third title, for
        // example, labels the alarm-history page.
        list_title.add(getString(R.string.string_running_account));
        list_title.add(getString(R.string.string_operate_account));
        list_title.add(getString(R.string.string_history_alarm_account));
        list_title.add(getString(R.string.string_repaire_account));
        list_title.add(getString(R.string.string_maintenance_account));
        list_title.add(getString(R.string.string_install_debug_account));
        list_title.add(getString(R.string.string_important_parts_account));
        list_title.add(getString(R.string.string_test_report_account));
        list_fragments.add(gensetRunningRecordAccountFrag);
        list_fragments.add(gensetOperateRecordAccountFrag);
        list_fragments.add(gensetAlarmHistoryAccountFrag);
        list_fragments.add(gensetRepaireAccountFrag);
        list_fragments.add(gensetMaintenanceAccountFrag);
        list_fragments.add(gensetInstallDebugAccountFrag);
        list_fragments.add(gensetOrderImportantPartsAccountFrag);
        list_fragments.add(gensetOrderTestReportAccountFrag);
        fragmentadapter = new TitleFragmentAdapter(getSupportFragmentManager(), list_fragments, list_title);
        vpGensetAccount.setAdapter(fragmentadapter);
        // Eight pages with a limit of 10 means the pager keeps every page alive instead of
        // recreating distant ones while the user switches tabs.
        vpGensetAccount.setOffscreenPageLimit(10);
        // Tabs are built from the adapter's page titles. Scrollable mode lets all eight fit,
        // scrolling sideways instead of squeezing them.
        tlGensetAccount.setupWithViewPager(vpGensetAccount);
        tlGensetAccount.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Both the text and the image back control close this screen.
     */
    @OnClick({R.id.tv_back, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
