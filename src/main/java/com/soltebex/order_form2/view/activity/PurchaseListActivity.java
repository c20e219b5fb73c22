package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.order_form2.adapter.PurchaseTabViewAdapter;
import com.soltebex.order_form2.bean.PurchaseItem;
import com.soltebex.order_form2.repository.PurchaseRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购清单: the parts a sub-order ("sub_order_id") has to purchase, one row a designed part with its
 * purchase; with "editable" a row's purchase can be added or edited. Reloaded on each resume so a
 * purchase just saved shows.
 */
public class PurchaseListActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TableView tab;

    private int orderId;
    private int subOrderId;
    private boolean editable;
    private List<PurchaseItem> purchaseItems = new ArrayList<>();
    private PurchaseTabViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_list);
        ButterKnife.bind(this);
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        editable = getIntent().getBooleanExtra("editable", false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdapter = new PurchaseTabViewAdapter(tab, purchaseItems, this, editable);
        tab.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        PurchaseRepository.getPurchaseItemList(subOrderId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result.Code == 1) {
                        purchaseItems.clear();
                        if (result.Data != null) {
                            purchaseItems.addAll(result.Data);
                        }
                        mAdapter.notifyDataChange();
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
