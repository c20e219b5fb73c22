/*
 * Edits one sub-order's BOM through the NeedAddOrder singleton, keyed by the sub-order's position:
 * onCreate copies the stored list into a new list for the fragment, and save validates every row,
 * writes the fragment's list back under the same key, posts a SubDesignEvent and closes. Leaving
 * by the up arrow writes nothing back.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.bean.SubDesignEvent;
import com.soltebex.order_form2.view.fragment.AddSubDesignListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑子订单BOM: edits the part list (BOM) of the sub-order at "subOrder_position" of the contract
 * being added; the edited list replaces the one kept for that sub-order in NeedAddOrder.
 */
public class BomSubOrderEditActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private int orderId;
    private int position;
    private AddSubDesignListFragment addSubDesignListFragment;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bom_sub_order_edit);
        ButterKnife.bind(this);
        orderId = getIntent().getIntExtra("order_id", 0);
        // A missing extra reads as 0, the key of the first sub-order.
        position = getIntent().getIntExtra("subOrder_position", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ArrayList<SubDesign> subDesigns = new ArrayList<>();
        // A new list is built, so adding or removing rows does not change the stored list until
        // save; with no stored list the fragment starts empty.
        if (NeedAddOrder.getInstance().getSubDesignListByKey(position) != null) {
            subDesigns.addAll(NeedAddOrder.getInstance().getSubDesignListByKey(position));
        }
        // After a recreation the fragment manager already holds the fragment, so it is reused with
        // its rows; only the first creation makes a new one.
        addSubDesignListFragment = (AddSubDesignListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_design);
        if (addSubDesignListFragment == null) {
            addSubDesignListFragment = AddSubDesignListFragment.newInstance(0, 0, subDesigns, true, true);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addSubDesignListFragment, R.id.fl_sub_design);
        }
        btnSubmit.setOnClickListener(v -> save());
    }

    private void save() {
        List<SubDesign> list = addSubDesignListFragment.getSubDesignList();
        // Every row needs a part name and a quantity; the first row missing either stops the save
        // with a message, e.g. an empty quantity on the third row leaves the stored list
        // unchanged, while an empty BOM passes.
        for (SubDesign data : list) {
            if (TextUtils.isEmpty(data.getOrderForDesignPartName())) {
                Toast.makeText(this, getString(R.string.please_input) + getString(R.string.name2), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(data.getOrderForDesignPartQuantity())) {
                Toast.makeText(this, getString(R.string.please_input) + getString(R.string.numbers), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // A fresh list is stored so later changes to the fragment's own list do not reach
        // NeedAddOrder.
        NeedAddOrder.getInstance().putSubDesignListByKey(position, new ArrayList<>(list));
        // Tells EventBus subscribers that a sub-order's BOM was replaced.
        EventBus.getDefault().post(new SubDesignEvent(true));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
