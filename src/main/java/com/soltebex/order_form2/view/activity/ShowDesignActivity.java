/*
 * Shows one design and its sub-design table for the design id in the launching intent, using two
 * fragments placed in fixed containers. onCreate reads the extras, sets up the toolbar, attaches
 * or reuses the fragments and then starts the load, so both fragments exist before any result
 * arrives. One designSubscription is shared by every load, and each new load and onDestroy cancel
 * the previous one. When the intent is marked editable, the options menu offers a resubmit action
 * that opens AddDesignActivity with the same three ids.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.bean.Design;
import com.soltebex.order_form2.repository.DesignRepository;
import com.soltebex.order_form2.view.fragment.ShowDesignFragment;
import com.soltebex.order_form2.view.fragment.ShowSubDesignTableFragment;

import rx.Subscriber;
import rx.Subscription;

public class ShowDesignActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_design_detail)
    FrameLayout flDesignDetail;
    @BindView(R.id.fl_sub_design)
    FrameLayout flSubDesign;
    @BindView(R.id.btn_comment)
    TextView btnComment;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;


    /**
     * Both fragment fields are set in initFragment and must be non-null before getData's onNext
     * runs, which is why onCreate calls initFragment first.
     */
    private ShowDesignFragment showDesignFragment;
    private ShowSubDesignTableFragment showSubDesignListFragment;
    /**
     * Each id comes from an intent extra and defaults to 0 when that extra is absent;
     * orderForDepartmentForDesignContentId is the key handed to the repository.
     */
    private int orderFormId;
    private int orderForDepartmentForDesignContentId;
    private int orderId;
    private boolean isCanEdit;
    /**
     * Holds the current load so it can be cancelled when a newer intent reloads or the activity is
     * destroyed.
     */
    private Subscription designSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_design);
        ButterKnife.bind(this);
        // The extras must be read before initFragment, because newInstance receives orderFormId
        // and the design id.
        initIntent(getIntent());
        initActionBar();
        initFragment();
        getData();
    }

    private void initIntent(Intent intent) {
        orderForDepartmentForDesignContentId = intent.getIntExtra("design_id", 0);
        orderFormId = intent.getIntExtra("sub_order_id", 0);
        orderId = intent.getIntExtra("order_id", 0);
        isCanEdit = intent.getBooleanExtra("editable", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the ids and reloads, but the fragments are not recreated and only
        // receive the new data through their setters.
        initIntent(intent);
        getData();
    }

    private void getData() {
        showMyDialog(false,getString(R.string.loading));
        // Cancelling the earlier request stops an older, slower response from overwriting the data
        // for the newer id.
        if (designSubscription != null) {
            designSubscription.unsubscribe();
        }
        designSubscription = DesignRepository.getDesignAndSubDesignList(orderForDepartmentForDesignContentId).subscribe(new Subscriber<Result<Design>>() {

            @Override
            public void onCompleted() {
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelProgressDialog();
                e.printStackTrace();
                Toast.makeText(ShowDesignActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Result<Design> designResult) {
                cancelProgressDialog();
                // Code 1 means success. The same Design feeds the detail fragment and, through
                // getOrderForDepartmentForDesignLists, the sub-design table. Any other code shows
                // the returned Message instead.
                if (designResult.Code == 1) {
                    showDesignFragment.setDesign(designResult.Data);
                    showSubDesignListFragment.setSubDesignList(designResult.Data.getOrderForDepartmentForDesignLists());
                } else {
                    Toast.makeText(ShowDesignActivity.this, designResult.Message, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps late callbacks from touching the fragments or
        // showing toasts after teardown.
        if (designSubscription != null) {
            designSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initFragment() {
        // After recreation the fragment manager has already restored the fragments in these
        // containers, so they are looked up first and only created when absent, which avoids two
        // fragments in one container.
        showDesignFragment = (ShowDesignFragment) getSupportFragmentManager().findFragmentById(R.id.fl_design_detail);
        showSubDesignListFragment = (ShowSubDesignTableFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_design);
        if (showDesignFragment == null) {
            showDesignFragment = ShowDesignFragment.newInstance(orderFormId, orderForDepartmentForDesignContentId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showDesignFragment, R.id.fl_design_detail);
        }
        if (showSubDesignListFragment == null) {
            showSubDesignListFragment = ShowSubDesignTableFragment.newInstance(orderFormId, orderForDepartmentForDesignContentId, false);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showSubDesignListFragment, R.id.fl_sub_design);
        }
    }


    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_show_design));
    }

    @OnClick(value = {R.id.btn_comment, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:

                break;
            case R.id.btn_edit:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only for editable designs, and returning true makes it display.
        if (isCanEdit) {
            getMenuInflater().inflate(R.menu.menu_order_design, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Passes the same extra keys that initIntent reads, so AddDesignActivity receives the
            // ids of the design being shown.
            case R.id.action_submit_again:
                Intent intent = new Intent(this, AddDesignActivity.class);
                intent.putExtra("design_id", orderForDepartmentForDesignContentId);
                intent.putExtra("sub_order_id", orderFormId);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
