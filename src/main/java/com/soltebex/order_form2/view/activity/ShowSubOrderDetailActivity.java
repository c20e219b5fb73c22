/*
 * Reads the contract id and sub-order id from the launching intent and sets up the toolbar with an
 * up arrow and the sub-order detail title. It then places a SubOrderDetailFragment built from both
 * ids in fl_content.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.view.fragment.SubOrderDetailFragment;

/**
 * 子订单详情: one sub-order ("sub_order_id" of contract "order_id") with its stages (design,
 * purchase, manufacture, quality, logistics, on-site), from which each stage is added and shown.
 */
public class ShowSubOrderDetailActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private int orderId;
    private int subOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_form2_list);
        ButterKnife.bind(this);
        // A missing extra gives 0 for either id, and 0 is passed on to the fragment unchanged.
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.sub_order_detail);
        // When the activity is recreated, the fragment manager restores the earlier fragment into
        // fl_content. Adding one again would stack a second copy over it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    SubOrderDetailFragment.newInstance(orderId, subOrderId), R.id.fl_content);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes the screen. Every item, including up, still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
