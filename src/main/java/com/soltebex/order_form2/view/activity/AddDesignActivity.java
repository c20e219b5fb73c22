/*
 * Creates a new design order for a sub-order, or edits an existing one, depending on whether a
 * design id arrived in the intent. onCreate reads the intent extras, sets the toolbar title and,
 * for an edit, starts loading the existing design. It then attaches or reuses two fragments, one
 * for the design details and one for its list of part sub-designs. On submit, the part list is
 * validated, the design is saved first, and the part list is sent only after the design's result
 * arrives. One shared Observer counts callbacks in count against subDesignCount and opens
 * ShowDesignActivity once the expected result succeeds. Save subscriptions end when the activity
 * is destroyed.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.DesignRepository;
import com.soltebex.order_form2.repository.SubDesignRepository;
import com.soltebex.order_form2.utils.OrderConfig;
import com.soltebex.order_form2.view.fragment.AddDesignFragment;
import com.soltebex.order_form2.view.fragment.AddSubDesignListFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

/**
 * 新增或修改设计单
 */
public class AddDesignActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_comment)
    TextView btnComment;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.fl_design_detail)
    FrameLayout flDesignDetail;
    @BindView(R.id.fl_sub_design)
    FrameLayout flSubDesign;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;

    /**
     * Parent order id; it is only passed on to ShowDesignActivity after a successful save, and is
     * 0 if the extra is missing.
     */
    private int orderId;
    private SubOrder subOrder;
    /**
     * Sub-order id; it becomes the design's OrderFormId on edit and is sent with the part list and
     * on to ShowDesignActivity.
     */
    private int subOrderId = 0;
    //为0时新增设计单，否则编辑已有设计单
    private int orderForDepartmentForDesignContentId = 0;

    /**
     * Set in initFragment during onCreate; getData fills these fragments, and submit reads the
     * design and the part list back from them.
     */
    private AddDesignFragment addDesignFragment;
    private AddSubDesignListFragment addSubDesignListFragment;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_design);
        ButterKnife.bind(this);
        // initIntent runs first because both the title choice and the fragment arguments depend on
        // the ids it reads.
        initIntent();
        initActionBar();
        initFragment();
    }

    private void initIntent() {
        // Each id defaults to 0 when its extra is absent. A design id of 0 means add mode, and
        // subOrder stays null if no parcel was passed.
        orderId = getIntent().getIntExtra(OrderConfig.ORDER_ID, 0);
        subOrderId = getIntent().getIntExtra(OrderConfig.SUB_ORDER_ID, 0);
        orderForDepartmentForDesignContentId = getIntent().getIntExtra(OrderConfig.DESIGN_ID, 0);
        subOrder = getIntent().getParcelableExtra(OrderConfig.SUB_ORDER);
    }

    private void initFragment() {
        // After recreation the fragment manager already holds fragments in these containers, so
        // new ones are created only when the lookup returns null, which avoids duplicates.
        addDesignFragment = (AddDesignFragment) getSupportFragmentManager().findFragmentById(R.id.fl_design_detail);
        addSubDesignListFragment = (AddSubDesignListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_design);
        if (addDesignFragment == null) {
            addDesignFragment = AddDesignFragment.newInstance(subOrderId, orderForDepartmentForDesignContentId);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addDesignFragment, R.id.fl_design_detail);
        }
        if (addSubDesignListFragment == null) {
            addSubDesignListFragment = AddSubDesignListFragment.newInstance(subOrderId, orderForDepartmentForDesignContentId, false, false);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addSubDesignListFragment, R.id.fl_sub_design);
        }
        // A passed sub-order seeds the part list with its design lists; in edit mode a successful
        // getData replaces that list with the loaded one.
        if (subOrder != null) {
            addSubDesignListFragment.setSubDesignList(subOrder.getOrderFormForDesignLists());
        }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The design id alone decides between add and edit; only edit mode loads the existing
        // design.
        if (orderForDepartmentForDesignContentId == 0) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_add_product_design));
        } else {
            getSupportActionBar().setTitle(getString(R.string.title_activity_edit_product_design));
            getData();
        }
    }


    /**
     * 获取设计详情
     */
    public void getData() {
        showMyDialog(false, getString(R.string.loading));
        // Fills both fragments from the server result, treating Code 1 as success; any other code
        // shows the server's Message. The loading dialog is closed in every callback, so it also
        // closes on error.
        DesignRepository.getDesignAndSubDesignList(orderForDepartmentForDesignContentId)
                .subscribe(new Subscriber<Result<Design>>() {
                    @Override
                    public void onCompleted() {

                        cancelProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelProgressDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Result<Design> result) {
                        cancelProgressDialog();
                        if (result.Code == 1) {
                            //fragment赋值
                            addDesignFragment.setDesign(result.Data);
                            addSubDesignListFragment.setSubDesignList(result.Data.getOrderForDepartmentForDesignLists());
                        } else {
                            Toast.makeText(AddDesignActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_submit:
                // Submitting from the menu goes through the same validation as the submit button.
                if(checkParams(addSubDesignListFragment.getSubDesignList()))
                    submitData();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops at the first part with an empty name, brand, model/spec or quantity, checked in that
     * order, shows which field is missing and returns false. A null list fails, but an empty list
     * passes, so a design with no parts can be submitted.
     */
    private boolean checkParams(List<SubDesign> subDesignList) {
        if (subDesignList != null) {
            for (int i = 0; i < subDesignList.size(); i++) {
                SubDesign subDesign = subDesignList.get(i);

                if (TextUtils.isEmpty(subDesign.getOrderForDesignPartName())) {
                    Toast.makeText(AddDesignActivity.this,
                            getString(R.string.please_input) + getString(R.string.name2), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (TextUtils.isEmpty(subDesign.getOrderForDesignPartBrand())) {
                    Toast.makeText(AddDesignActivity.this,
                            getString(R.string.please_input) + getString(R.string.title_brand), Toast.LENGTH_SHORT).show();
                    return false;
                } else if (TextUtils.isEmpty(subDesign.getOrderForDesignPartModelAndNorm())) {
                    Toast.makeText(AddDesignActivity.this,
                            getString(R.string.please_input) + getString(R.string.specifications_model), Toast.LENGTH_SHORT).show();
                    return false;
                }else if (TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())) {
                    Toast.makeText(AddDesignActivity.this,
                            getString(R.string.please_input) + getString(R.string.numbers), Toast.LENGTH_SHORT).show();
                    return false;
                }



            }
            return true;
        } else
            return false;
    }

    /**
     * Number of onNext results the shared subscriber waits for before navigating; it is set in
     * submitData.
     */
    int subDesignCount = 0;
    /**
     * Callbacks received by the subscriber for the current submit; it is reset to 0 in submitData
     * because the same Observer is reused across submits.
     */
    int count = 0;

    /**
     * 提交数据
     */
    private void submitData() {
        List<SubDesign> subDesignList = addSubDesignListFragment.getSubDesignList();
        Design design = addDesignFragment.getDesign();
        // An empty part list is answered by the design's own result, which counts as one.
        subDesignCount = Math.max(subDesignList.size(), 1);
        showMyDialog(false, getString(R.string.committing));
        count = 0;
        // Add mode when the design id is 0; saveData then replaces that field with the new id
        // returned by the server.
        if (orderForDepartmentForDesignContentId == 0) {
            saveData(design, subDesignList);
        } else {
            //编辑提交
            //OrderFormId
            design.setOrderFormId(subOrderId);
            saveEditData(design, subDesignList);
        }
    }

    private void saveEditData(Design design, List<SubDesign> subDesignList) {
        // The part list is sent only when the design edit returns Code 1 and the list is
        // non-empty; otherwise the design's own result goes straight to the subscriber. Delivery
        // stops once the activity is destroyed.
        DesignRepository.editDesign(design, orderForDepartmentForDesignContentId).flatMap(result -> result.Code != 1 || subDesignList.isEmpty() ? Observable.<Result>just(result) :
                SubDesignRepository.editSubDesignList(subOrderId, orderForDepartmentForDesignContentId, subDesignList))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscriber);
    }

    private void saveData(Design design, List<SubDesign> subDesignList) {
        DesignRepository.submitDesign(design).flatMap(result -> {
            // Storing the new id here turns the field from its add value into the saved design's
            // id; the part list is attached to that id, and ShowDesignActivity receives it.
            orderForDepartmentForDesignContentId = result.Data
                    .getOrderForDepartmentForDesignContentId();
            return subDesignList.isEmpty() ? Observable.<Result>just(result) : SubDesignRepository.submitSubDesignList(orderForDepartmentForDesignContentId, subOrderId, subDesignList);
        }).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscriber);
    }


    /**
     * Shared by both save paths. All three callbacks close the progress dialog and raise count,
     * but only onNext compares it.
     */
    Observer<Result> subscriber = new Observer<Result>() {
        @Override
        public void onCompleted() {
            count++;

            cancelProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            // Errors also raise count, but since only onNext can navigate, a failed request leaves
            // the user on this screen.
            count++;
            e.printStackTrace();
            cancelProgressDialog();
        }

        @Override
        public void onNext(Result result) {
            count++;
            Log.i(TAG,"count + " +count);
            cancelProgressDialog();
            // Navigation only happens when the number of onNext results equals the part count and
            // the last result succeeded. Example: 3 parts need 3 onNext calls before reaching
            // ShowDesignActivity; with zero parts the design's own result is the one.
            if (count == subDesignCount && result.Code == 1) {
                //各子设计请求完成后
                EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                Toast.makeText(AddDesignActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                // ShowDesignActivity opens in editable mode for the saved design, and this screen
                // finishes so that going back does not return to the form.
                Intent intent = new Intent(getBaseContext(), ShowDesignActivity.class);
                intent.putExtra(OrderConfig.ORDER_ID, orderId);
                intent.putExtra(OrderConfig.SUB_ORDER_ID, subOrderId);
                intent.putExtra(OrderConfig.EDITABLE, true);
                intent.putExtra(OrderConfig.DESIGN_ID, orderForDepartmentForDesignContentId);
                startActivity(intent);
                finish();
            }
        }
    };


    @OnClick({R.id.btn_submit, R.id.btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Same validation gate as the toolbar submit action.
                if(checkParams(addSubDesignListFragment.getSubDesignList())) {
                    submitData();
                }
                break;
            case R.id.btn_comment:
                break;
        }
    }
}
