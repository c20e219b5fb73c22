/*
 * Screen that shows the design sheets under one sub-order, using a ShowSubDesignTableFragment in
 * the fl_sub_design frame. onCreate reads the ids, sub-order, title and price flag from the
 * Intent, sets the toolbar, adds the fragment and then passes it the sub-order's design list.
 * initFragment must run before initView, because initView calls the fragment it creates.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.view.fragment.ShowSubDesignTableFragment;

/**
 * 显示一个子订单的下属设计书
 */
public class ShowSubDesignActivity2 extends AutoLoginAppCompatAty{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_design_detail)
    FrameLayout flDesignDetail;
    @BindView(R.id.fl_sub_design)
    FrameLayout flSubDesign;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;


    private ShowSubDesignTableFragment showSubDesignTableFragment;

    private int orderId;
    private int subOrderId = 0;
    private int orderForDepartmentForDesignContentId = 0;
    /**
     * Intent key for the boolean that decides whether the fragment shows prices (false when
     * absent).
     */
    public static final String SHOW_PRICE = "show_price";
    private SubOrder subOrder;
    private String title;
    private boolean isShowPrice;

    /**
     * Answers false to the base class's enableSliding check for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_design2);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initFragment();
        initView();
    }

    /**
     * Ids default to 0 when absent. The sub-order comes as a Parcelable under "subOrder", and the
     * title is used as given.
     */
    private void initIntent() {
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        orderForDepartmentForDesignContentId = getIntent().getIntExtra("design_id", 0);
        subOrder = getIntent().getParcelableExtra("subOrder");
        title = getIntent().getStringExtra("title");
        isShowPrice = getIntent().getBooleanExtra(SHOW_PRICE, false);
    }

    /**
     * 添加显示设计单内容的fragment
     */
    private void initFragment() {
        // Only the sub-order id, design id and price flag go into the fragment's arguments. The
        // design list itself is handed over afterwards in initView.
        showSubDesignTableFragment = (ShowSubDesignTableFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_design);
        if (showSubDesignTableFragment == null) {
            showSubDesignTableFragment = ShowSubDesignTableFragment.newInstance(subOrderId, orderForDepartmentForDesignContentId, isShowPrice);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showSubDesignTableFragment, R.id.fl_sub_design);
        }
    }

    /**
     * 初始化标题栏，显示标题栏名称
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar title comes from the Intent's "title" extra, not from a resource.
        getSupportActionBar().setTitle(title);
    }

    private void initView() {
       // Passes the design lists carried by the Parcelable sub-order straight to the fragment
       // added just before.
       showSubDesignTableFragment.setSubDesignList(subOrder.getOrderFormForDesignLists());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
