/*
 * Creates or edits an order contract, but keeps the contract and its sub-orders in the
 * NeedAddOrder singleton instead of in a list fragment. A new contract (order_id 0) starts by
 * resetting that singleton and fetching a custom number; an existing contract is loaded and split
 * into it. On every resume the singleton's funding and design data are merged into sub-orders, and
 * the card fragment is shown only when some exist. The save and submit buttons store the form's
 * contract in the singleton, which then sends everything. Each emitted result raises its finished
 * count, and the result is acted on only once the singleton reports that everything was submitted.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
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
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.OrderEvent;
import com.soltebex.order_form2.repository.ContractRepository;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.view.fragment.AddOrderFragment;
import com.soltebex.order_form2.view.fragment.ShowSubOrderCardContainerFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AddOrderActivity2 extends AutoLoginAppCompatAty {
    private static final String TAG = "AddOrderActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_order_detail)
    FrameLayout flOrderDetail;
    @BindView(R.id.fl_sub_order)
    FrameLayout flSubOrder;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    @BindView(R.id.btn_save_net)
    TextView btnSaveNet;
    @BindView(R.id.btn_submit_approval)
    TextView btnSubmitApproval;
    /**
     * Contract id from the intent, 0 for a new contract. Nothing here reassigns it, so after a
     * create the new id is read from the singleton instead.
     */
    int orderContractId;

    private AddOrderFragment addOrderFragment;
    private ShowSubOrderCardContainerFragment showSubOrderCardContainerFragment;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_order2);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSubOrderViewBySize();

    }

    /**
     * Runs on each resume and after a contract loads. The merge rebuilds the singleton's
     * sub-orders first, so the size check and the list given to the card fragment reflect the
     * latest funding and design data. With 0 sub-orders the frame is hidden and the fragment is
     * not updated.
     */
    private void showSubOrderViewBySize() {

        NeedAddOrder.getInstance().mergeFundingAndDesignToSubOrder();

        if (NeedAddOrder.getInstance().getSubOrderArr().size() == 0) {
            flSubOrder.setVisibility(View.GONE);
        }else{
            flSubOrder.setVisibility(View.VISIBLE);
            showSubOrderCardContainerFragment.setSubOrderList(NeedAddOrder.getInstance().getSubOrderList());

        }
    }

    private void initIntent() {
        orderContractId = getIntent().getIntExtra("order_id", 0);
    }

    private void initFragment() {
        addOrderFragment = (AddOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_order_detail);
        // Fragments restored by the fragment manager are reused; new ones are added only when
        // their container has none.
        showSubOrderCardContainerFragment = (ShowSubOrderCardContainerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_order);
        if (addOrderFragment == null) {
            addOrderFragment = AddOrderFragment.newInstance(orderContractId, "");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addOrderFragment, R.id.fl_order_detail);
        }
        if (showSubOrderCardContainerFragment == null) {
            showSubOrderCardContainerFragment = ShowSubOrderCardContainerFragment.newInstance(orderContractId, "");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showSubOrderCardContainerFragment, R.id.fl_sub_order);
        }
        // Called outside the null checks, so a restored fragment gets the same type as a newly
        // added one.
        showSubOrderCardContainerFragment.setType(0);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (orderContractId != 0) {
            getSupportActionBar().setTitle(R.string.edit_order_form);
            getData();
        } else {
            // The shared singleton is reset only for a new contract; in edit mode getData fills it
            // from the loaded order instead.
            NeedAddOrder.getInstance().init();
            getOrderNumber();
        }
    }

    //    获得订单编号
    private void getOrderNumber() {
        showMyDialog(false, getString(R.string.loading));
        // Sub-order id 0 is requested only for its custom number, which is placed on an empty
        // Order for the detail form. The request is dropped if the activity is destroyed first.
        SubOrderRepository.getSubOrderById(0)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<SubOrder>>() {
            @Override
            public void onCompleted() {
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelProgressDialog();
                e.printStackTrace();
                Toast.makeText(AddOrderActivity2.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Result<SubOrder> subOrderResult) {
                cancelProgressDialog();
                if (subOrderResult.Code == 1) {
                    Order order = new Order();
                    order.setOrderContractCustomNumber(subOrderResult.Data.getOrderFormCustomNumber());
                    addOrderFragment.setContract(order);
                } else {
                    Toast.makeText(AddOrderActivity2.this, subOrderResult.Message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //获得合同详情和子订单列表
    public void getData() {
        showMyDialog(false, getString(R.string.loading));
        ContractRepository.getContractAndSubOrderList(orderContractId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<Order>>() {
            @Override
            public void onCompleted() {
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelProgressDialog();
                e.printStackTrace();
                Toast.makeText(AddOrderActivity2.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Result<Order> orderResult) {
                cancelProgressDialog();
                if (orderResult.Code == 1) {
                    addOrderFragment.setContract(orderResult.Data);
                    // The loaded order is split into the singleton before the card list is read
                    // from it, so the list belongs to this contract. showSubOrderViewBySize then
                    // merges, sets the list again and updates the frame's visibility.
                    NeedAddOrder.getInstance().splitOrderToLocal(orderResult.Data);

                    showSubOrderCardContainerFragment.setSubOrderList(NeedAddOrder.getInstance().getSubOrderList());
                    showSubOrderViewBySize();
                } else {
                    Toast.makeText(AddOrderActivity2.this, orderResult.Message, Toast.LENGTH_SHORT).show();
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
        }
        return super.onOptionsItemSelected(item);
    }


    //btn_save_net,btn_submit_approval
    @OnClick({R.id.btn_save_net, R.id.btn_submit_approval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_net:
                submitOrder(0);
                break;
            case R.id.btn_submit_approval:
                submitOrder(1);
                break;
        }
    }


    private void submitOrder(int status) {
        // saveOrder and editOrder are passed only the status and an id, not the contract, so the
        // form's contract is put into the singleton first. Submission stops silently when there
        // are no sub-orders or no design lists. Otherwise a contract id of 0 on the form means
        // create and any other id means edit; status is 0 for save and 1 for submit for approval.
        Order order = addOrderFragment.getContract();
        NeedAddOrder.getInstance().setContract(order);
        if (order != null) {
            List<SubOrder> subOrderList = NeedAddOrder.getInstance().getSubOrderList();

            if (subOrderList == null || subOrderList.size() == 0) {//没有子订单信息
                return;
            }
            SparseArray<ArrayList<SubDesign>> subDesignListArr = NeedAddOrder.getInstance().getSubDesignListArr();
            if (subDesignListArr == null || subDesignListArr.size() == 0) {
                return;
            }
            showMyDialog(false, getString(R.string.committing));
            count = 0;
            if (order.getOrderContractId() == 0) {
                saveOrderAndSetStatus(status);
            } else {
                saveEditedOrderAndSetStatus(status);
            }
        }
    }

    private void saveEditedOrderAndSetStatus(int status) {
        // Edits use the intent's orderContractId both for the request and for the approval screen.
        NeedAddOrder.getInstance().editOrder(status,orderContractId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.<Result>applySchedulers())
                .subscribe(result -> {
                    // Every emitted result raises the singleton's finished count. Results that
                    // arrive before isSubmitAll returns true are ignored, so only the last one
                    // decides between success and showing the server message. On success the
                    // singleton is cleared with setNull, the approval screen opens, and
                    // OrderEvent(true) is posted before this screen closes. Errors show the
                    // exception message, and the dialog is closed in every branch.
                    NeedAddOrder.getInstance().finishObservableCountUPOne();
                    if (NeedAddOrder.getInstance().isSubmitAll()) {
                        if (result.Code == 1) {
                            cancelProgressDialog();
                            NeedAddOrder.getInstance().setNull();
                            Toast.makeText(AddOrderActivity2.this, result.Message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getBaseContext(), ShowOrderApprovalActivity.class);
                            intent.putExtra("order_id", orderContractId);
                            startActivity(intent);
                            EventBus.getDefault().post(new OrderEvent(true));
                            finish();
                        } else {
                            cancelProgressDialog();
                            Toast.makeText(AddOrderActivity2.this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(AddOrderActivity2.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });

    }

    private void saveOrderAndSetStatus(int status) {

        NeedAddOrder.getInstance().saveOrder(status)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxUtils.<Result>applySchedulers())
                .subscribe(result -> {
                    NeedAddOrder.getInstance().finishObservableCountUPOne();
                    if (NeedAddOrder.getInstance().isSubmitAll()) {
                        if (result.Code == 1) {
                            cancelProgressDialog();
                            // The new contract id is taken from the singleton before setNull is
                            // called, because this activity's orderContractId is never updated
                            // after a create.
                            int contractID = NeedAddOrder.getInstance().getOrderContractId();
                            NeedAddOrder.getInstance().setNull();
                            Toast.makeText(AddOrderActivity2.this, result.Message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getBaseContext(), ShowOrderApprovalActivity.class);
                            intent.putExtra("order_id", contractID);
                            startActivity(intent);
                            EventBus.getDefault().post(new OrderEvent(true));
                            finish();
                        } else {
                            cancelProgressDialog();
                            Toast.makeText(AddOrderActivity2.this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(AddOrderActivity2.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    int count = 0;
    private int subOrderCount = 0;
}
