/*
 * Shows one genset inspection record. It reads the genset id, the genset name and a serialized
 * record bean from the launching intent, and fills the title and three counters from that bean. It
 * then hosts three list fragments in one container and switches between them by showing one and
 * hiding the other two. Each fragment receives the record's maintenance id as its argument. Views
 * must be bound before any field is touched, so onCreate binds right after setContentView, and all
 * three fragments are added before the first showFragment call.
 */
package com.soltebex.usermaintenance.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintenanceInspectionProgramsBean;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;
import com.soltebex.usermaintenance.bean.GetFindMaintenanceNewV2RecordBean;
import com.soltebex.usermaintenance.frag.CheckRecordAbnormalDetailFragment;
import com.soltebex.usermaintenance.frag.CheckRecordNomalDetailFragment;
import com.soltebex.usermaintenance.frag.HulueFragment;

import java.util.ArrayList;
import java.util.List;

public class UserGensetInspectionRecordDetailAct extends AutoLoginAppCompatAty {

    private static final String TAG = "UserGensetInspectionRecordDetailAct";
    /**
     * The three page fragments are created fresh in every onCreate and kept here so showFragment
     * can toggle them.
     */
    CheckRecordNomalDetailFragment checkRecordNomalDetailFragment;
    CheckRecordAbnormalDetailFragment checkRecordAbnormalDetailFragment;
    HulueFragment huluefrag;
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_inspection_nomar_programs)
    TextView tvInspectionNomarPrograms;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    private GensetInsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType2;
    private List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemListType2;
    /**
     * Index into fragments: 0 shows the failed-item list, 1 the normal list, 2 the third page.
     */
    private Fragment currentFragment = new Fragment();
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private int mGensetId;
    @BindView(R.id.srf_maintanance_record)
    SmartRefreshLayout mSrfMaintananceRecord;
    @BindView(R.id.fl_fragment)
    FrameLayout fl_fragment;
    @BindView(R.id.tv_gensetName)
    TextView tv_gensetName;
    String gensetName;
    @BindView(R.id.tv_inspection_error_programs_count)
    TextView tv_inspection_error_programs_count;
    @BindView(R.id.tv_inspection_nomar_programs_count)
    TextView tv_inspection_nomar_programs_count;
    @BindView(R.id.rl_btn_maintance_error_programs)
    RelativeLayout rl_btn_maintance_error_programs;
    @BindView(R.id.rl_btn_maintance_nomal_programs)
    RelativeLayout rl_btn_maintance_nomal_programs;
    GetFindMaintenanceNewV2RecordBean.DataBean dataBean ;
    Bundle bundle;
    @BindView(R.id.rl_hulue)
    RelativeLayout rl_hulue;
    @BindView(R.id.tv_hlsl)
    TextView tv_hlsl;
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Callers must put a Serializable record DataBean under "data" in bundle. Its keys are merged
     * after the id and name, so a bundle holding "bind_genset_id" or "gensetName" would override
     * them.
     */
    public static void start(Context context, int pGensetId, Bundle bundle, String gensetName) {
        Intent intent = new Intent(context, UserGensetInspectionRecordDetailAct.class);
        intent.putExtra("bind_genset_id", pGensetId);
        intent.putExtra("gensetName", gensetName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_inspection_record_detail);
        ButterKnife.bind(this);
        getLastIntent();
        initTitleBar();
        gensetName = getIntent().getStringExtra("gensetName");
        initViewPager();
        bundle = getIntent().getExtras();
        // Without a "data" entry getSerializable yields null and the count lines below throw a
        // NullPointerException.
        dataBean = (GetFindMaintenanceNewV2RecordBean.DataBean)bundle.getSerializable("data");
        tv_gensetName.setText(gensetName);
        // Appending "" turns each count into text, so setText displays it (for example 3 becomes
        // "3").
        tv_inspection_error_programs_count.setText(dataBean.getTypeFail()+"");
        tv_inspection_nomar_programs_count.setText(dataBean.getTypeSuccess()+"");
        tv_hlsl.setText(dataBean.getTypeIgnore()+"");
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager re-adds the old fragments to fl_fragment. Removing
        // them stops them from stacking under the new instances added below.
        if (savedInstanceState != null && fragmentManager.getFragments() != null) {
            FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
            for (Fragment restored : fragmentManager.getFragments()) {
                if (restored != null && restored.getId() == R.id.fl_fragment) {
                    removeTransaction.remove(restored);
                }
            }
            removeTransaction.commit();
        }
        checkRecordAbnormalDetailFragment = new CheckRecordAbnormalDetailFragment();
        checkRecordNomalDetailFragment = new CheckRecordNomalDetailFragment();
        huluefrag = new HulueFragment();

        // List order sets the index that showFragment and the three click listeners use.
        fragments.add(checkRecordAbnormalDetailFragment);
        fragments.add(checkRecordNomalDetailFragment);
        fragments.add(huluefrag);

        // One Bundle is shared by all three fragments. The "GensetId" key carries the record's
        // maintenance id, not mGensetId.
        Bundle bundle = new Bundle();
        bundle.putString("GensetId", dataBean.getMaintenanceNewRecordId()+"");
        checkRecordAbnormalDetailFragment.setArguments(bundle);
        checkRecordNomalDetailFragment.setArguments(bundle);
        huluefrag.setArguments(bundle);

        // All three fragments must be added before showFragment runs, since it only shows and
        // hides them and never adds any.
        transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fl_fragment, fragments.get(0), "0");
        transaction.commit();

        transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.fl_fragment, fragments.get(1), "0");
        transaction.add(R.id.fl_fragment, fragments.get(2), "0");
        transaction.commit();
        // The failed-item page is shown first; the other two are hidden.
        showFragment(0);
        rl_btn_maintance_error_programs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(0);
            }
        });
        rl_btn_maintance_nomal_programs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(1);
            }
        });
        rl_hulue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(2);
            }
        });
    }

    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    private void initViewPager() {
    }

    /**
     * Builds one transaction that shows the chosen fragment and hides the other two. Index 0 or 1
     * picks those pages; any other value, negatives included, falls to index 2.
     */
    private void showFragment(int index) {
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        if (index == 0) {
            mFragmentTransaction.show(fragments.get(0)).hide(fragments.get(1)).hide(fragments.get(2));
            mFragmentTransaction.commit();
        } else if (index == 1) {
            mFragmentTransaction.show(fragments.get(1)).hide(fragments.get(2)).hide(fragments.get(0));
            mFragmentTransaction.commit();
        }else{
            mFragmentTransaction.show(fragments.get(2)).hide(fragments.get(0)).hide(fragments.get(1));
            mFragmentTransaction.commit();
        }
    }

    /**
     * TitleBar 控件初始化
     */
    private void initTitleBar() {
        mTvTitleBar.setText(R.string.string_tv_genset_maintanance_inspection_detail);

        tvInspectionNomarPrograms.setSelected(true);
    }

    /**
     * mGensetId stays 0 when the intent or the extra is missing. Here it is only logged.
     */
    private void getLastIntent() {
        Intent lIntent = getIntent();
        if (lIntent != null) {
            mGensetId = lIntent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "==mGensetId==" + mGensetId);
    }

    /**
     * Title bar 按钮监听
     */
    @OnClick({R.id.iv_title_back, R.id.tv_right, R.id.iv_right_add})
    public void onViewClicked(View view) {
        // Only the back arrow has an action; it finishes the activity.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

}
