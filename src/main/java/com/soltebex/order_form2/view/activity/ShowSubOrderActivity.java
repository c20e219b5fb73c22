/*
 * Shows one sub-order through a ShowSubOrderFragment placed in fl_content. The Intent supplies the
 * contract id, a position and a Parcelable sub-order. After the fragment is added, initView
 * replaces its sub-order with the one stored under that position in the NeedAddOrder singleton's
 * SparseArray.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.view.fragment.ShowSubOrderFragment;

public class ShowSubOrderActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.fl_show_sub)
    FrameLayout flShowSub;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private ShowSubOrderFragment showSubOrderFragment;
    private SubOrder subOrder;
    int orderContractId;
    int position;

    /**
     * Answers false to the base class's enableSliding check.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_sub_order);
        ButterKnife.bind(this);
        initIntent(getIntent());
        initActionBar();
        initFragment();
        initView();
    }

    /**
     * Only the three fields are refreshed here. The fragment, title and view are not rebuilt, so
     * the screen keeps the values it was created with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
    }

    /**
     * 对intent对象进行处理，获取对应数据
     */
    private void initIntent(Intent intent) {
        // Missing extras give 0 for the contract id and the position.
        orderContractId = intent.getIntExtra("order_id", 0);
        position = intent.getIntExtra("subOrder_position", 0);
        subOrder = intent.getParcelableExtra("subOrder");
    }

    private void initFragment() {
       // The fragment gets all three Intent values at creation, so initIntent must run first.
       showSubOrderFragment = (ShowSubOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
       if (showSubOrderFragment == null) {
           showSubOrderFragment = ShowSubOrderFragment.newInstance(orderContractId, position, subOrder);
           ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showSubOrderFragment, R.id.fl_content);
       }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The edit title is set only for a non-zero contract id; with 0 the toolbar keeps its
        // default title.
        if (orderContractId != 0) {
            getSupportActionBar().setTitle(R.string.edit_sub_order_form);
        }
    }

    public void initView() {
        // position is compared with size() but then used as a key in get(). For example, with
        // entries keyed 0 and 1, size is 2 and position 1 finds its entry. If no entry has that
        // key, get returns null and that null is passed to the fragment.
        SparseArray<SubOrder> subOrderList = NeedAddOrder.getInstance().getSubOrderArr();
        if (position < subOrderList.size()) {
            showSubOrderFragment.setSubOrder(subOrderList.get(position));
        }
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
