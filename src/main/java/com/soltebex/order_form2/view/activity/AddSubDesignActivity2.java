/*
 * Lets the user add or edit the parts list of a design under a sub order, hosting
 * AddSubDesignListFragment for the list itself. onCreate reads the intent extras first, because
 * the title, the fragment's arguments and whether to load server data all depend on them. It then
 * creates the fragment before initView, so getData has a fragment to feed results into. Submitting
 * validates each part, then either sends the list to the server when position is -1 or appends it
 * to the NeedAddOrder singleton under position.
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
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.bean.SubDesignEvent;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.DesignRepository;
import com.soltebex.order_form2.repository.SubDesignRepository;
import com.soltebex.order_form2.view.fragment.AddSubDesignListFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AddSubDesignActivity2 extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_comment)
    TextView btnComment;

    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @BindView(R.id.fl_design_detail)
    FrameLayout flDesignDetail;

    @BindView(R.id.fl_comment)
    FrameLayout flComment;

    @BindView(R.id.fl_sub_design)
    FrameLayout flSubDesign;

    private AddSubDesignListFragment addSubDesignListFragment;

    /**
     * Only forwarded to ShowSubDesignActivity2 after a successful server save.
     */
    private int orderId;

    //上一级订单详情ID
    private int subOrderId = 0;

    /**
     * Zero selects add mode: the title reads add_part_info and nothing is loaded. Any other value
     * sets the edit title and loads the existing parts in getData.
     */
    private int orderForDepartmentForDesignContentId = 0;

    /**
     * Defaults to 0 when the extra is missing; -1 sends the parts to the server, and any other
     * value stores them locally in NeedAddOrder under that key.
     */
    private int position = 0;

    /**
     * Handed to the fragment as its starting list; it is null if the caller put no sub_design_list
     * extra.
     */
    private ArrayList<SubDesign> subDesigns;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_design2);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initFragment();
        initView();
    }

    private void initIntent() {
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        orderForDepartmentForDesignContentId = getIntent().getIntExtra("design_id", 0);
        position = getIntent().getIntExtra("subOrder_position", 0);
        subDesigns = getIntent().getParcelableArrayListExtra("sub_design_list");
    }

    private void initFragment() {
        addSubDesignListFragment = (AddSubDesignListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_sub_design);
        if (addSubDesignListFragment == null) {
            addSubDesignListFragment = AddSubDesignListFragment.newInstance(subOrderId,
                    orderForDepartmentForDesignContentId, subDesigns, true, true);

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), addSubDesignListFragment, R.id.fl_sub_design);
        }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (orderForDepartmentForDesignContentId == 0){
            getSupportActionBar().setTitle(R.string.add_part_info);
        }else{
            getSupportActionBar().setTitle(R.string.edit_part_info);
        }
    }

    private void initView() {
        if (orderForDepartmentForDesignContentId==0) {
            if (position != -1
                    && position < NeedAddOrder.getInstance().getSubDesignListArr().size()) {

            }
        } else {
            getData();
        }
    }

    /**
     * Replaces the fragment's list with the design's part list when the response Code is 1,
     * otherwise shows the server message, or the error's. Every callback closes the
     * progress dialog, so it goes away whichever way the call ends.
     */
    public void getData() {
        showMyDialog(false, getString(R.string.loading));

        DesignRepository.getDesignAndSubDesignList(orderForDepartmentForDesignContentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<Design>>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelProgressDialog();
                        e.printStackTrace();
                        Toast.makeText(AddSubDesignActivity2.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result<Design> designResult) {
                        cancelProgressDialog();
                        if (designResult.Code == 1) {
                            addSubDesignListFragment.setSubDesignList(designResult.Data.getOrderForDepartmentForDesignLists());
                        } else {
                            Toast.makeText(AddSubDesignActivity2.this, designResult.Message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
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

    @OnClick({R.id.btn_submit, R.id.btn_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // A validation failure leaves the screen open with the toast that checkParams
                // already showed.
                if (!checkParams(addSubDesignListFragment.getSubDesignList())){
                    return;
                }
                if (position == -1) {
                    submitData();
                } else {
                    // The new parts are appended to any list already stored under this key rather
                    // than replacing it, so entries from earlier visits are kept; a missing entry
                    // starts a new list.
                    ArrayList<SubDesign> subDesignList = NeedAddOrder.getInstance().getSubDesignListByKey(position);
                    if (subDesignList == null) {
                        subDesignList = new ArrayList<>();
                    }
                    subDesignList.addAll(addSubDesignListFragment.getSubDesignList());
                    NeedAddOrder.getInstance().putSubDesignListByKey(position, subDesignList);
                    EventBus.getDefault().post(new SubDesignEvent(true));
                    finish();
                }
                break;
            case R.id.btn_comment:
                break;
            default:
                break;
        }
    }

    /**
     * Returns false for a null list and stops at the first part missing a name or a quantity,
     * toasting which field is empty; an empty list passes. For parts [A with quantity 2, B with no
     * quantity] the loop passes A and fails on B with the quantity message.
     */
    private boolean checkParams(List<SubDesign> datas) {
        if (datas != null){
            for (int i = 0; i<datas.size();i++){
                SubDesign data = datas.get(i);
                if (TextUtils.isEmpty(data.getOrderForDesignPartName())) {
                    Toast.makeText(this,getString(R.string.please_input)+getString(R.string.name2),Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (TextUtils.isEmpty(data.getOrderForDesignPartQuantity())) {
                    Toast.makeText(this,getString(R.string.please_input)+getString(R.string.numbers),Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }else{
            return false;
        }
    }

    private void submitData() {
        List<SubDesign> subDesigns = addSubDesignListFragment.getSubDesignList();
        // subDesignCount and count are reset before the request starts, because the shared
        // subscriber compares them to decide when the save is done.
        subDesignCount = subDesigns.size();
        showMyDialog(false, getString(R.string.committing));
        count = 0;
        saveEditData(subDesigns);
    }

    int subDesignCount = 0;

    private void saveEditData(List<SubDesign> subDesigns) {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks never run against a destroyed activity.
        SubDesignRepository.editSubDesignList(subOrderId, orderForDepartmentForDesignContentId, subDesigns)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
    }

    int count = 0;

    /**
     * One subscriber instance is shared by every save; each callback bumps count and closes the
     * dialog.
     */
    Subscriber<Result> subscriber = new Subscriber<Result>() {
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
            Toast.makeText(AddSubDesignActivity2.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(Result result) {
            count++;
            Log.i(TAG, "count + " + count);
            cancelProgressDialog();
            // Only the emission that brings count up to subDesignCount finishes the flow. With two
            // parts, the first onNext makes count 1 and only closes the dialog, and the second
            // makes it 2 and proceeds. With no parts, subDesignCount is 0 while count is already 1
            // here, so nothing proceeds.
            if (count == subDesignCount) {
                // A Code other than 1 at this point shows the server message and leaves the screen open.
                if (result.Code == 1) {
                    // Refreshes the sub order screens, then opens the saved design's detail screen
                    // with editing and prices enabled before closing this one.
                    EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                    Toast.makeText(AddSubDesignActivity2.this, result.Message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getBaseContext(), ShowSubDesignActivity2.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("sub_order_id", subOrderId);
                    intent.putExtra("editable", true);
                    intent.putExtra("design_id", orderForDepartmentForDesignContentId);
                    intent.putExtra("title", getString(R.string.bom));
                    intent.putExtra("show_price", true);
                    startActivity(intent);
                    EventBus.getDefault().post(new SubDesignEvent(true));
                    finish();
                } else {
                    Toast.makeText(AddSubDesignActivity2.this, result.Message, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


}
