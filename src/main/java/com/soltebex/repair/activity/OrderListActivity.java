/*
 * Tabbed order list for one generator set. onCreate reads the gensetId extra and looks up the
 * views. It then builds seven status fragments (all, to accept, to dispatch, in service,
 * completed, evaluated, voided), and all of them receive the same gensetId bundle. They go with
 * their titles into a TitleFragmentAdapter, and the TabLayout is linked to the pager. A search
 * button opens the service audit search screen.
 */
package com.soltebex.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.manager_service.act.ManagerServiceAuditSearchAct;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.repair.fragment.AllOrderFragment;
import com.soltebex.repair.fragment.AlreadyEvaluatedFragment;
import com.soltebex.repair.fragment.CompletedFragment;
import com.soltebex.repair.fragment.InServiceFragment;
import com.soltebex.repair.fragment.InvalidFragment;
import com.soltebex.repair.fragment.ToBeAcceptedFragment;
import com.soltebex.repair.fragment.ToBeDispatchedFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends AutoLoginAppCompatAty implements View.OnClickListener {
    ImageView iv_back;
    TabLayout tab_order;
    ViewPager vp_order;
    Bundle bundle;
    TitleFragmentAdapter fragmentadapter;
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    private List<Fragment> list_fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();
    private int mGensetId;
    TextView tv_search;
    EditText et_search;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        Intent mIntent = getIntent();
        // Defaults to 0 when the caller omits gensetId, and that 0 is passed on to every fragment.
        mGensetId = mIntent.getIntExtra("gensetId",0);
        // initView must run first: addFragment uses vp_order and tab_order, which stay null until
        // they are found.
        initView();
        addFragment();
    }

    private void addFragment() {
        // All seven fragments share this one Bundle instance as their arguments.
        bundle = new Bundle();
        bundle.putInt("gensetId", mGensetId);

//        添加 全部
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        // Each title is added next to its fragment, so list_title and list_fragments stay
        // index-aligned: tab i shows title i over fragment i.
        list_title.add(getString(R.string.string_qb));
        allOrderFragment.setArguments(bundle);
        list_fragments.add(allOrderFragment);
        //添加 待受理
        ToBeAcceptedFragment toBeAcceptedFragment = new ToBeAcceptedFragment();
        list_title.add(getString(R.string.string_dsl));
        toBeAcceptedFragment.setArguments(bundle);
        list_fragments.add(toBeAcceptedFragment);
        //添加 待派遣
        ToBeDispatchedFragment toBeDispatchedFragment = new ToBeDispatchedFragment();
        // Here the arguments are set before the title is added; the order inside a block does not
        // matter, only that each block appends exactly one title and one fragment.
        toBeDispatchedFragment.setArguments(bundle);
        list_title.add(getString(R.string.string_dpq));
        list_fragments.add(toBeDispatchedFragment);
        //添加 服务中
        InServiceFragment inServiceFragment = new InServiceFragment();
        list_title.add(getString(R.string.string_fwz));
        inServiceFragment.setArguments(bundle);
        list_fragments.add(inServiceFragment);
        //添加 已完成
        CompletedFragment completedFragment = new CompletedFragment();
        list_title.add(getString(R.string.string_ywc));
        completedFragment.setArguments(bundle);
        list_fragments.add(completedFragment);
        //添加 已评价
        AlreadyEvaluatedFragment alreadyEvaluatedFragment = new AlreadyEvaluatedFragment();
        list_title.add(getString(R.string.string_ypj));
        alreadyEvaluatedFragment.setArguments(bundle);
        list_fragments.add(alreadyEvaluatedFragment);
        //添加 已作废
        InvalidFragment invalidFragment = new InvalidFragment();
        list_title.add(getString(R.string.string_yzf));
        invalidFragment.setArguments(bundle);
        list_fragments.add(invalidFragment);

        fragmentadapter = new TitleFragmentAdapter(getSupportFragmentManager(), list_fragments, list_title);
        vp_order.setAdapter(fragmentadapter);
        // With seven pages, a limit of 6 keeps every page within range of any other, so no
        // fragment's view is torn down while swiping; for example, from page 0, pages 1 to 6 are
        // kept.
        vp_order.setOffscreenPageLimit(6);

        // Tabs are built from the pager's adapter, so this call must follow setAdapter.
        tab_order.setupWithViewPager(vp_order);
        // Scrollable mode lets the seven titles run past the screen width instead of being
        // squeezed.
        tab_order.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        iv_back.setOnClickListener(this);

        tab_order = findViewById(R.id.tab_order);
        vp_order = findViewById(R.id.vp_order);

        // The text in et_search is not read here; the search screen opens with only the status
        // type.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderListActivity.this, ManagerServiceAuditSearchAct.class);//跳转到服务审计搜索
                int SERVICE_STATUS_TYPE = 1;
                intent.putExtra("SERVICE_STATUS_TYPE", SERVICE_STATUS_TYPE);//机组的1，配件的0，订单item转过来的2；
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is registered with this listener; any other id falls through.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
