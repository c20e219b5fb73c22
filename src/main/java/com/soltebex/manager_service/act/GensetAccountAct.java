/*
 * Shows one generator set's records across eight tabbed fragments inside a ViewPager. start packs
 * the genset id and a Generatorset into the Intent under the keys genset_id and genset. In
 * onCreate, initIntent reads them back before the title and pager are built, because both of those
 * steps read the same two fields. initViewpager creates every page fragment from that id and
 * genset, pairs each fragment with a title by list position, and links the ViewPager to the
 * TabLayout so each tab shows its page title.
 */
package com.soltebex.manager_service.act;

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
import com.soltebex.manager_service.frag.GensetAlarmHistoryAccountFrag;
import com.soltebex.manager_service.frag.GensetInstallDebugAccountFrag;
import com.soltebex.manager_service.frag.GensetMaintenanceAccountFrag;
import com.soltebex.manager_service.frag.GensetOperateRecordAccountFrag;
import com.soltebex.manager_service.frag.GensetOrderImportantPartsAccountFrag;
import com.soltebex.manager_service.frag.GensetOrderTestReportAccountFrag;
import com.soltebex.manager_service.frag.GensetRepaireAccountFrag;
import com.soltebex.manager_service.frag.GensetRunningRecordAccountFrag;

import java.util.ArrayList;
import java.util.List;

public class GensetAccountAct extends AutoLoginAppCompatAty {

    private static final String TAG ="GensetAccountAct" ;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tl_genset_account)
    TabLayout tlGensetAccount;
    @BindView(R.id.vp_genset_account)
    ViewPager vpGensetAccount;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    private List<Fragment> list_fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    Context context;
    TitleFragmentAdapter fragmentadapter;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    @BindView(R.id.tv_right1)
    TextView tvRight1;

    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * These fields are filled only by initIntent. They stay 0 and null when the Intent lacks them,
     * and both are passed on to every tab fragment.
     */
    private  int gensetId;
    private Generatorset genset;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * The extra keys here must match the ones initIntent reads. Starting the activity without them
     * leaves gensetId at 0 and genset null.
     */
    public static void start(Context context, int gensetID,Generatorset gensetset) {
        Intent intent = new Intent(context, GensetAccountAct.class);
        intent.putExtra("genset_id",gensetID );
        intent.putExtra("genset", gensetset);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views can be found.
        // initIntent must run before the title and pager steps, which read genset and gensetId.
        this.setContentView(R.layout.act_genset_account);//设置窗口界面布局
        ButterKnife.bind(this);
        initIntent();
        initStartActionBar();
        initViewpager();
    }

    private void initStartActionBar() {

        // This fixed title is always overwritten by the branch below. A genset whose display name
        // is G7 gets the title G7, then —, then the account string. A null genset or an empty name
        // gets an empty title.
        tvTitleBar.setText(R.string.string_genset_detail_account);
        tvRight.setVisibility(View.GONE);
        tvCommit.setVisibility(View.GONE);

        if (genset != null && !TextUtils.isEmpty(genset.getDisplayName())) {
            tvTitleBar.setText(genset.getDisplayName()+"—"+getString(R.string.string_genset_detail_account));
        } else {
            tvTitleBar.setText("");
        }
        tvRight.setVisibility(View.GONE);
    }




    private void initIntent() {
        Intent intent=getIntent();
        if(intent!=null){
            // A missing id extra yields 0 and a missing genset extra yields null; a null Intent
            // leaves both fields at those same defaults.
            gensetId=intent.getIntExtra("genset_id",0);
            genset= (Generatorset) intent.getSerializableExtra("genset");
        }
        LogUtils.i(TAG,"==gensetId==="+gensetId);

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

    private void initViewpager() {

        // Seven of the fragment factories share this one Bundle carrying both values. The alarm
        // history fragment instead takes the id and genset as direct arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("genset", genset);
        bundle.putInt("genset_id",gensetId);

        // Clearing first keeps a repeated call from appending a second set of eight pages and
        // titles.
        list_fragments.clear();
        list_title.clear();


        GensetRunningRecordAccountFrag gensetRunningRecordAccountFrag = GensetRunningRecordAccountFrag.newInstanceFrag(bundle);
        GensetOperateRecordAccountFrag  gensetOperateRecordAccountFrag= GensetOperateRecordAccountFrag.newInstanceFrag(bundle);
        GensetAlarmHistoryAccountFrag  gensetAlarmHistoryAccountFrag= GensetAlarmHistoryAccountFrag.newInstance(gensetId,genset);

        GensetRepaireAccountFrag gensetRepaireAccountFrag=GensetRepaireAccountFrag.newInstanceFrag(bundle);

        GensetMaintenanceAccountFrag gensetMaintenanceAccountFrag=GensetMaintenanceAccountFrag.newInstanceFrag(bundle);
        GensetInstallDebugAccountFrag gensetInstallDebugAccountFrag=GensetInstallDebugAccountFrag.newInstanceFrag(bundle);

        GensetOrderImportantPartsAccountFrag gensetOrderImportantPartsAccountFrag = GensetOrderImportantPartsAccountFrag.newInstanceFrag(bundle);
        GensetOrderTestReportAccountFrag gensetOrderTestReportAccountFrag = GensetOrderTestReportAccountFrag.newInstanceFrag(bundle);

        // Titles are added in the same order as the fragments below, so title i labels fragment i.
        // Reordering one list without the other mislabels the tabs.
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
        // A limit of 10 exceeds the eight pages, so once a page is created it stays loaded while
        // the user switches between tabs.
        vpGensetAccount.setOffscreenPageLimit(10);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set before this call.
        tlGensetAccount.setupWithViewPager(vpGensetAccount);
        // Scrollable mode lets the eight tabs keep their natural width and scroll sideways instead
        // of being squeezed to fit.
        tlGensetAccount.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({R.id.tv_back, R.id.tv_left})
    public void onViewClicked(View view) {
        // Both the back text and the left image close the activity the same way.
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
