/*
 * Shows all service orders for one generator set, with no tabs. The gensetId extra is wrapped in a
 * Bundle, and a single AllOrderFragment is added to fragment_container. The screen has a fixed
 * title, and its left icon closes the screen.
 */
package com.soltebex.repair.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.repair.fragment.AllOrderFragment;

public class OrderListByGensetIdActivity extends AutoLoginAppCompatAty implements View.OnClickListener {
    ImageView tv_left;
    TextView title_tv;
    private int mGensetId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_bygensetid_list);
        Intent mIntent = getIntent();
        // A missing extra gives 0, which the fragment receives unchanged.
        mGensetId = mIntent.getIntExtra("gensetId",0);
        initView();
        addFragment();
    }

    private void addFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("gensetId", mGensetId);

        //添加 全部
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        allOrderFragment.setArguments(bundle);
        // commit schedules the transaction asynchronously, so the fragment is attached after
        // onCreate returns rather than at once.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, allOrderFragment).commit();
    }

    private void initView() {
        title_tv = (TextView) findViewById(R.id.tv_title);
        title_tv.setText(getString(R.string.service_orders_following2));
        tv_left = (ImageView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only view this listener is attached to.
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
