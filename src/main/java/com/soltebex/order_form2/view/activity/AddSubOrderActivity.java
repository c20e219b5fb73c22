/*
 * Collects one sub order of a new order through AddSubOrderFragment and stores it in the
 * NeedAddOrder singleton under its position. onCreate reads order_id and subOrder_position before
 * creating the fragment, which receives both. It creates the fragment before initView, which may
 * prefill it with a previously stored sub order. The next button saves and closes.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.view.fragment.AddSubOrderFragment;

public class AddSubOrderActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    @BindView(R.id.fl_show_sub)
    FrameLayout flShowSub;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    private AddSubOrderFragment addSubOrderFragment;
    //订单id
    int orderContractId;

    //子订单位置
    int position;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sub_order);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initFragment();
        initEvent();
        initView();
    }


    private void initEvent() {
        btnNext.setOnClickListener(v -> {
            // A null sub order from the fragment leaves the screen open; otherwise it is stored
            // under this position and the screen closes.
            if (addSubOrderFragment.getSubOrder() != null) {
                NeedAddOrder.getInstance().putSubOrder(position, addSubOrderFragment.getSubOrder());
                finish();
            }
        });
    }

    private void initIntent() {
        orderContractId = getIntent().getIntExtra("order_id", 0);
        // Defaults to -1 when the extra is missing, in which case initView looks nothing up.
        position = getIntent().getIntExtra("subOrder_position", -1);
    }

    private void initFragment() {
        addSubOrderFragment = (AddSubOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (addSubOrderFragment == null) {
            addSubOrderFragment = AddSubOrderFragment.newInstance(orderContractId, position);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addSubOrderFragment, R.id.fl_content);
        }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void initView() {
        if (position != -1) {
            SparseArray<SubOrder> subOrderList = NeedAddOrder.getInstance().getSubOrderArr();
            // get looks up by key while the bound is the array's size. With three stored sub
            // orders, position 2 prefills the entry keyed 2, and position 3 leaves the fragment
            // empty.
            if (position < subOrderList.size()) {
                addSubOrderFragment.setSubOrder(subOrderList.get(position));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case (android.R.id.home): {
                finish();
                break;
            }
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
