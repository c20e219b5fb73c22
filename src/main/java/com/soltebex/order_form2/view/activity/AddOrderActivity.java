/*
 * Creates a new order contract or edits an existing one, chosen by the "order_id" intent extra,
 * where 0 means new. On start it fills two fragments, the contract details and the sub-order list,
 * either from the loaded contract or, for a new contract, with a fresh Order that carries only a
 * custom number. The save and submit buttons read both fragments back. They send the contract and
 * then its sub-orders through a flatMap chain, and route every emission into the shared subscriber
 * field. That subscriber counts callbacks in count against subOrderCount, both set just before
 * each send, and opens the approval screen when the matching successful result arrives.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.event.OrderEvent;
import com.soltebex.order_form2.repository.ContractRepository;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.view.fragment.AddOrderFragment;
import com.soltebex.order_form2.view.fragment.AddSubOrderListFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public class AddOrderActivity extends AutoLoginAppCompatAty {
    private static final String TAG="AddOrderActivity";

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
     * Contract id from the intent, 0 for a new contract. saveData overwrites it with the id the
     * server returns, and the approval screen is opened with its final value.
     */
    int orderContractId;

    private AddOrderFragment addOrderFragment;
    private AddSubOrderListFragment addSubOrderListFragment;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initFragment();
    }

    private void initIntent() {
        orderContractId =  getIntent().getIntExtra("order_id",0);
    }

    private void initFragment() {
        // Looking the fragments up by container first reuses instances the fragment manager
        // restored after a recreation, so a new copy is added only when none exists.
        addOrderFragment = (AddOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_order_detail);
        addSubOrderListFragment  = (AddSubOrderListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_order);
        if (addOrderFragment == null) {
            addOrderFragment = AddOrderFragment.newInstance(orderContractId,"");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),addOrderFragment,R.id.fl_order_detail);
        }
        if (addSubOrderListFragment == null) {
            addSubOrderListFragment  = AddSubOrderListFragment.newInstance(orderContractId,"");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),addSubOrderListFragment,R.id.fl_sub_order);
        }
    }


    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A nonzero id loads the stored contract for editing; 0 only fetches a number for a new
        // contract.
        if(orderContractId !=0){
            getSupportActionBar().setTitle(R.string.edit_order_form);
            getData();
        }else{
            getOrderNumber();
        }
    }

//    获得订单编号
    private void getOrderNumber() {
        showMyDialog(false,getString(R.string.loading));
        // Sub-order id 0 is requested only to read a custom order number from the reply. That
        // number is put on an otherwise empty Order, which is handed to the detail fragment.
        SubOrderRepository.getSubOrderById(0).subscribe(new Subscriber<Result<SubOrder>>() {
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
            public void onNext(Result<SubOrder> subOrderResult) {
                cancelProgressDialog();
                // Code 1 marks success; any other code shows the server's Message and leaves the
                // form unfilled.
                if(subOrderResult.Code==1){
                    Order order = new Order();
                    order.setOrderContractCustomNumber(subOrderResult.Data.getOrderFormCustomNumber());
                    addOrderFragment.setContract(order);
                }else{
                    Toast.makeText(AddOrderActivity.this,subOrderResult.Message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

//获得合同详情和子订单列表
    public void getData() {
        showMyDialog(false,getString(R.string.loading));
        // One call returns the contract together with its sub-orders. The contract goes to the
        // detail fragment and getOrderFormLists to the list fragment.
        ContractRepository.getContractAndSubOrderList(orderContractId).subscribe(new Subscriber<Result<Order>>() {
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
            public void onNext(Result<Order> orderResult) {
                cancelProgressDialog();
                if(orderResult.Code == 1){
                    addOrderFragment.setContract(orderResult.Data);
                    addSubOrderListFragment.setSubOrderList(orderResult.Data.getOrderFormLists());
                }else{
                    Toast.makeText(AddOrderActivity.this,orderResult.Message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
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


    /**
     * status is 0 for the save button and 1 for submit for approval. Nothing is sent, and no
     * dialog is shown, when either fragment returns null. count is reset before each send so the
     * shared subscriber counts only this submission.
     */
    private void submitOrder(int status){
        Order order = addOrderFragment.getContract();
        if(order!=null){
            List<SubOrder>  subOrderList = addSubOrderListFragment.getSubOrderList();
            if(subOrderList!=null){
                showMyDialog(false,getString(R.string.committing));
                count = 0;
                // The contract id on the form, not the intent extra, decides between creating and
                // editing.
                if(order.getOrderContractId()==0){
                    saveData(status, order, subOrderList);
                }else{
                    saveEditData(status,order,subOrderList);
                }
            }
        }
    }

    private void saveEditData(int status, Order order, List<SubOrder> subOrderList) {
        // Sub-orders are keyed by their list index, 0 to n-1. subOrderCount is set from that size
        // before the request so the subscriber knows which emission to act on.
        SparseArray<SubOrder> subOrderSparseArray = new SparseArray<>();
        for (int i = 0; i < subOrderList.size(); i++) {
            subOrderSparseArray.put(i, subOrderList.get(i));
        }
        subOrderCount = subOrderSparseArray.size();
        // The sub-orders are sent only after the contract edit emits, and only when it succeeded;
        // a failed result is passed on, so nothing opens.
        ContractRepository.editContract(order,status)
                .flatMap(result -> result.Code == 1 ? SubOrderRepository.editSubOrderList(orderContractId, subOrderSparseArray) : Observable.<Result>just(result))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscriber);
    }

    private void saveData(int status, Order order, final List<SubOrder> subOrderList) {
        final SparseArray<SubOrder> subOrderSparseArray = new SparseArray<>();
        for (int i = 0; i < subOrderList.size(); i++) {
            subOrderSparseArray.put(i, subOrderList.get(i));
        }
        subOrderCount = subOrderSparseArray.size();
        // The new contract is posted first. Its returned id becomes orderContractId, which is the
        // parent id for the sub-order list and the id later passed to the approval screen.
        ContractRepository.submitContract(order,status)
                .flatMap(result2 -> {
                    if(result2.Code == 1){
                        orderContractId = result2.Data.getOrderContractId();
                    }else{
                        // On a failed contract save no sub-order is posted under parent id 0; the
                        // failed result is passed on, so nothing opens.
                        orderContractId =0;
                        return Observable.<Result>just(result2);
                    }
                    return SubOrderRepository.submitSubOrderList(orderContractId, subOrderSparseArray);
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscriber);
    }

    /**
     * Shared by both save paths, and every callback raises count. Only onNext compares count with
     * subOrderCount, so with 3 sub-orders the third onNext (count 3) is the one acted on, and only
     * when its Code is 1. On that result it shows the message, opens the approval screen with
     * orderContractId, posts OrderEvent(true) and closes this screen.
     */
    Observer subscriber = new Observer<Result>() {

        @Override
        public void onCompleted() {
            count++;
            cancelProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            count++;
            e.printStackTrace();
            cancelProgressDialog();
        }

        @Override
        public void onNext(Result result) {
            count++;
            Log.i(TAG,"count + "+count);
            cancelProgressDialog();
            if(count == subOrderCount) {
                if(result.Code == 1) {
                    Toast.makeText(AddOrderActivity.this,result.Message,Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getBaseContext(), ShowOrderApprovalActivity.class);
                    intent.putExtra("order_id", orderContractId);
                    startActivity(intent);
                    EventBus.getDefault().post(new OrderEvent(true));
                    finish();
                }
            }
        }
    };

    /**
     * Callback counter for the current submission, reset in submitOrder. subOrderCount holds the
     * sub-order total that count is compared to.
     */
    int count = 0;
    private int subOrderCount = 0;
}
