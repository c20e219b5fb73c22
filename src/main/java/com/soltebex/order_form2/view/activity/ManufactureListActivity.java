/*
 * Lists a sub-order's products for one department and, depending on the intent extras, lets the
 * user pick items to return or mark manufacturing as completed. manufacture_type chooses which
 * repository loads the list, and all four repositories feed one shared subscriber. That subscriber
 * merges the server items with the items passed in as already selected. The adapter holds the same
 * manufactureList instance, so the subscriber changes it in place and then notifies. In a select
 * mode the confirm menu item returns the adapter's selection as an OK result, under the same
 * manufacture_list key it was read from.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.order_form2.adapter.ManufactureAdapter;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.repository.LogisticRepository;
import com.soltebex.order_form2.repository.ManufactureRepository;
import com.soltebex.order_form2.repository.OnSiteRepository;
import com.soltebex.order_form2.repository.QualityRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ManufactureListActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.rv_manufacture)
    RecyclerView rvManufacture;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private int subOrderId;
    private int OrderForDepartForManufactureId;
    private ManufactureAdapter mAdapter;
    /**
     * The adapter's backing list: it is never reassigned, only cleared and refilled, so the
     * adapter keeps seeing the current contents.
     */
    private List<Manufacture> manufactureList = new ArrayList<>();
    private List<Manufacture> selectEquipmentList;
    /**
     * A selectType of 0 means no confirm menu; manufactureType 0 to 3 picks the repository in
     * getData and also decides whether the submit button may show.
     */
    private int selectType = 0;
    private int manufactureType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manufacture_list);
        // Binding must come before initIntent, which sets btnSubmit's visibility, and initIntent
        // must come before initAdapter, which receives both lists.
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initAdapter();
        getData();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.product_list);
    }

    private void initIntent() {
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        OrderForDepartForManufactureId = getIntent().getIntExtra("manufacture_id", 0);
        selectType = getIntent().getIntExtra("manufacture_list_select_type", 0);
        manufactureType = getIntent().getIntExtra("manufacture_type", 0);
        selectEquipmentList = getIntent().getParcelableArrayListExtra("manufacture_list");
        // A missing extra becomes an empty list, so the loops below, the adapter and the merge in
        // the subscriber never meet null.
        if (selectEquipmentList == null) {
            selectEquipmentList = new ArrayList<>();
        }
        // Fills the list with the passed selections first, skipping duplicates as judged by
        // equals, so they appear before the load returns.
        for (int i = 0; i < selectEquipmentList.size(); i++) {
            if (!manufactureList.contains(selectEquipmentList.get(i))) {
                manufactureList.add(selectEquipmentList.get(i));
            }
        }
        if (isManufactureShow()) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }
    }

    private boolean isManufactureShow() {
        // For example manufactureType 0 with selectType 4 shows the button, while selectType 1 or
        // manufactureType 2 hides it.
        return manufactureType == 0 && (selectType == 0 || selectType == 4);
    }

    private void initAdapter() {
        mAdapter = new ManufactureAdapter(this, manufactureList, selectType, selectEquipmentList);
        rvManufacture.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvManufacture.setAdapter(mAdapter);
    }

    protected void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The adapter's selection is cast to ArrayList so it can go in as a parcelable list.
        bundle.putParcelableArrayList("manufacture_list", (ArrayList) mAdapter.getSelectEquipment());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getData() {
        // Whichever repository is used, the shared subscriber dismisses this dialog in onNext,
        // onError and onCompleted.
        showMyDialog(false, getString(R.string.loading));
        switch (manufactureType) {
            case 0://订单交付部门 - 订单生产
                ManufactureRepository.getManufactureObservable(subOrderId)
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber);
                break;
            case 1://品质部门
                QualityRepository.getManufactureListObservable(subOrderId)
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber);
                break;
            case 2://物流部门
                LogisticRepository.getManufactureObservable(subOrderId)
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber);
                break;
            case 3://现场
                OnSiteRepository.getManufactureObservable(subOrderId)
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber);
                break;
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when onCreate calls getData;
     * one instance serves every department case.
     */
    private Subscriber<Result<List<Manufacture>>> subscriber = new Subscriber<Result<List<Manufacture>>>() {
        @Override
        public void onCompleted() {
            cancelProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            cancelProgressDialog();
            Toast.makeText(ManufactureListActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(Result<List<Manufacture>> result) {
            cancelProgressDialog();
            if (result.Code == 1) {

                // Cleared before refilling so a reload does not stack onto the seeded selections.
                manufactureList.clear();

                if (manufactureList != null && result.Data != null) {
                    // Server items come first, then selected items the server did not return; for
                    // example, server [A, B] with selection [B, C] gives [A, B, C].
                    for (int i = 0; i < result.Data.size(); i++) {
                        if (!manufactureList.contains(result.Data.get(i))) {
                            manufactureList.add(result.Data.get(i));
                        }
                    }

                    // keep previously selected items in the list
                    for (int i = 0; i < selectEquipmentList.size(); i++) {
                        if (!manufactureList.contains(selectEquipmentList.get(i))) {
                            manufactureList.add(selectEquipmentList.get(i));
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the confirm menu only in a select mode; with selectType 0 the
        // superclass decides.
        if (selectType != 0) {
            getMenuInflater().inflate(R.menu.menu_manufacture_list, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_sure:
                setResult();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Asks for confirmation first; only the positive button sends the status change, and
        // cancel just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    changeManufactureStatus();
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {

                })
                .setMessage(R.string.manufacture_completed)
                .create();

        dialog.show();
    }

    private void changeManufactureStatus() {
        showMyDialog(false, getString(R.string.committing));
        // Success only dismisses the progress dialog; the list is not reloaded here.
        ManufactureRepository.changeEquipmentStatusObservable(subOrderId)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> {
            cancelProgressDialog();
            if (o.Code != 1) {
                Toast.makeText(ManufactureListActivity.this, o.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
            Toast.makeText(ManufactureListActivity.this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
        }, () -> {
            cancelProgressDialog();
        });
    }
}
