/*
 * Shows one order contract with its sub-orders, progress list and approval controls, and lets the
 * user check, approve, submit for approval, re-edit or delete it. onCreate reads the order id,
 * attaches four fragments and starts a pull-to-refresh whose listener calls getData; a successful
 * load feeds the fragments and initBtn, which sets button visibility and the isCanEdit flag read
 * by the options menu. Each server action shows a progress dialog, and on Code 1 it starts this
 * activity again with the same id and posts OrderEvent(true). A WarrantyEvent only sets a flag,
 * and onResume turns that flag into another refresh.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.OrderApprovalID;
import com.soltebex.order_form2.bean.event.OrderEvent;
import com.soltebex.order_form2.bean.event.WarrantyEvent;
import com.soltebex.order_form2.repository.ContractRepository;
import com.soltebex.order_form2.view.fragment.ApprovalFragment;
import com.soltebex.order_form2.view.fragment.ShowOrderFragment;
import com.soltebex.order_form2.view.fragment.ShowOrderProgressListFragment;
import com.soltebex.order_form2.view.fragment.ShowSubOrderCardContainerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 展示审批订单详情。
 */
public class ShowOrderApprovalActivity extends AutoLoginAppCompatAty {

    private static final String TAG = "ShowOrderApprovalActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_check)
    TextView btnCheck;
    @BindView(R.id.btn_comment)
    TextView btnComment;
    @BindView(R.id.btn_approval)
    TextView btnApproval;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.fl_order_detail)
    FrameLayout flOrderDetail;
    @BindView(R.id.fl_sub_order)
    FrameLayout flSubOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_submit_approval)
    TextView btnSubmitApproval;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    /**
     * Holds -1 only until initIntent runs in onCreate; after that it is the intent's value, or 0
     * when the extra is absent. It is the key for every repository call and for the fragments
     * created here.
     */
    private int orderId = -1;
    private ShowOrderFragment showOrderFragment;
    /**
     * Set only by initBtn from a loaded order, so the edit and delete menu items stay hidden until
     * a load succeeds.
     */
    private boolean isCanEdit;            // 切换菜单。
    private ShowSubOrderCardContainerFragment showSubOrderCardContainerFragment;
    private ShowOrderProgressListFragment showOrderProgressListFragment;
    private ApprovalFragment approvalFragment;
    /**
     * Stays null until a load returns Code 1, and a Code 1 result with null Data sets it back to
     * null.
     */
    private Order order = null;
    /**
     * Set by onMessageEvent; nothing in this class sets it back to false, so once true every later
     * onResume starts a refresh.
     */
    private boolean isNeedRefresh; // 需要刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_approval_order);
        ButterKnife.bind(this);
        // The intent is read before initFragment because the fragments are created with orderId,
        // and initEvent runs before autoRefresh so that the first refresh already reaches getData.
        initIntent(getIntent());
        initActionBar();
        initFragment();
        initEvent();
        refreshLayout.autoRefresh();    // 会自动开始加载动画。
    }

    private void initEvent() {
        refreshLayout.setOnRefreshListener(refreshLayout1 -> getData());
        // Only pull-to-refresh is used here; loading more is turned off.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from the first start to onDestroy, so a WarrantyEvent posted while
        // another screen is in front is still received here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate the flag is still false, so only the autoRefresh in
        // onCreate loads data.
        if (isNeedRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WarrantyEvent event) {
        if (event.isRefresh()) {
            isNeedRefresh = true;
        }
    }

    // 菜单项可见性。
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // isCanEdit decides both items together: either both are visible or both are hidden.
        if (isCanEdit) {
            menu.findItem(R.id.action_submit_again).setVisible(true);
            menu.findItem(R.id.action_submit_delete).setVisible(true);
        } else {
            menu.findItem(R.id.action_submit_again).setVisible(false);
            menu.findItem(R.id.action_submit_delete).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    // ---------------------------------------------------------
    //  初始化。
    //---------------------------------------------------------

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The id is replaced before the refresh, so getData fetches the order named by the newest
        // intent, while the fragments keep the id they were created with.
        initIntent(intent);
        refreshLayout.autoRefresh();    // 会自动开始加载动画。
    }

    // ---------------------------------------------------------
    //  获取数据
    //---------------------------------------------------------

    private void getData() {

        // Fetches the contract with its sub-orders; each of the three callbacks stops the refresh
        // animation, so the spinner ends whether the call succeeds, fails or completes.
        ContractRepository.getContractAndSubOrderList(orderId).subscribe(new Subscriber<Result<Order>>() {
            @Override
            public void onCompleted() {
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Result<Order> orderResult) {
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                }
                // Code 1 counts as success; any other code only shows the server's Message and
                // leaves the screen as it was.
                if (orderResult.Code == 1) {
                    order = orderResult.Data;
                    // The fragment is given Data even when it is null. The sub-order list and the
                    // buttons are guarded.
                    showOrderFragment.setContract(order);
                    if (order != null) {
                        showSubOrderCardContainerFragment.setSubOrderList(order.getOrderFormLists());
                        // initBtn reads data directly, so it needs order to be non-null.
                        initBtn(order);
                    }
                } else {
                    Toast.makeText(ShowOrderApprovalActivity.this, orderResult.Message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each flag on the order shows or hides one control, so the screen matches what the loaded
     * order allows.
     */
    private void initBtn(Order data) {
        // 1. 审核按钮。 2. 批准按钮。 3. 提交审批按钮。 4. 状态不为0时隐藏审批人选择。 5. 是否可编辑。

        // 1.
        if (data.isCanCheckContract()) btnCheck.setVisibility(View.VISIBLE);
        else btnCheck.setVisibility(View.GONE);

        // 2.
        if (data.isCanApprovalContract()) btnApproval.setVisibility(View.VISIBLE);
        else btnApproval.setVisibility(View.GONE);

        // 3.
        if (data.isCanSubmitApprovalOrderContract()) {
            // btnCancel is hidden in both branches, so nothing in this method ever makes it
            // visible.
            btnSubmitApproval.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);

        } else {
            btnCancel.setVisibility(View.GONE);
            btnSubmitApproval.setVisibility(View.GONE);
        }

        // 4.
        if (data.getStatus() != 0) ActivityUtils.hideFragmentToActivity(getSupportFragmentManager(), approvalFragment);

        // 5.
        isCanEdit = data.isCanEditOrderContract();
        // Makes the framework call onPrepareOptionsMenu again, so the new isCanEdit value reaches
        // the menu items.
        invalidateOptionsMenu();    // 刷新菜单
    }

    /**
     * 处理意图。
     */
    private void initIntent(Intent intent) {
        // A missing extra gives 0, not the -1 the field starts with.
        orderId = intent.getIntExtra("order_id", 0);
    }

    private void initFragment() {
        // After a recreation the four fragments, added together, are restored together and kept.
        showOrderFragment = (ShowOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_order_detail);
        showSubOrderCardContainerFragment = (ShowSubOrderCardContainerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_sub_order);
        showOrderProgressListFragment = (ShowOrderProgressListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_comment);
        approvalFragment = (ApprovalFragment) getSupportFragmentManager().findFragmentById(R.id.fl_approval);
        // Only the first fragment is looked up to decide whether to create the set; when it is
        // missing all four are created and added, with the approval fragment added before the
        // progress list.
        if (showOrderFragment == null) {
            showOrderFragment = ShowOrderFragment.newInstance(orderId, "");
            showSubOrderCardContainerFragment = ShowSubOrderCardContainerFragment.newInstance(orderId, "");
            showOrderProgressListFragment = ShowOrderProgressListFragment.newInstance(orderId, "");
            approvalFragment = ApprovalFragment.newInstance();

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showOrderFragment, R.id.fl_order_detail);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showSubOrderCardContainerFragment, R.id.fl_sub_order);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), approvalFragment, R.id.fl_approval);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), showOrderProgressListFragment, R.id.fl_comment);
        }
        // Runs on every creation, for new and for restored sub-order fragments alike.
        showSubOrderCardContainerFragment.setType(1);
    }

    /**
     * 初始化工具栏
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_order_show));
    }

    // ---------------------------------------------------------
    //  其他。
    //---------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_order_aprroval, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            // Opens the edit screen for the same order id; this screen stays on the back stack.
            case R.id.action_submit_again:
                Intent intent = new Intent(this, AddOrderActivity2.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                break;
            case R.id.action_submit_delete:
                // The message reads order, which is non-null here because the delete item becomes
                // visible only after initBtn has run with a loaded order.
                AlertDialog dialog = new AlertDialog.Builder(ShowOrderApprovalActivity.this)
                        .setPositiveButton(R.string.ok, (dialog1, which) -> deleteContract())
                        .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                        })
                        .setMessage(getString(R.string.sure_delete_order) + order.getOrderContractCustomNumber())
                        .create();
                dialog.show();
                break;
            default:
                break;
        }
        // After handling the item, the superclass result is returned for every item, including
        // home.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 删除合同
     */

    private void deleteContract() {
        // The progress dialog is closed in both the success and the error callback.
        showMyDialog(false, getString(R.string.committing));
        ContractRepository.deleteOrderContract(orderId).subscribe(result -> {
            cancelProgressDialog();
            if (result.Code == 1) {
                // 刷新主页面。
                EventBus.getDefault().post(new OrderEvent(true));
                finish();
            } else {
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
        });
    }

    /**
     * btn_comment and btn_cancel are bound as well but reach the default branch, so clicking them
     * does nothing.
     */
    @OnClick({R.id.btn_comment, R.id.btn_cancel, R.id.btn_check, R.id.btn_approval, R.id.btn_submit_approval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                // 审核这个合同主体。
                showApprovalDialog(1);
                break;
            case R.id.btn_approval:
                showApprovalDialog(2);
                break;
            case R.id.btn_submit_approval:
                submitApproval();
                break;
            default:
                break;
        }
    }

    /**
     * type 1 comes from btn_check and sets the title "审核"; any other value, such as 2 from
     * btn_approval, sets "批准". The same type is sent on to approvalOrder.
     */
    private void showApprovalDialog(int type) {
        String s;
        if (type == 1) s = "审核";
        else s = "批准";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_approval, null);
        RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg_status);
        RadioButton button = (RadioButton) view.findViewById(R.id.rb_agreee);
        RadioButton button1 = (RadioButton) view.findViewById(R.id.rb_disagree);
        TitleEditView tevAgreeContent = (TitleEditView) view.findViewById(R.id.tev_agree_content);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    boolean isAgree = false;
                    // Only the agree button counts as agreement; with the disagree button or with
                    // no choice at all, isAgree stays false.
                    if (rg.getCheckedRadioButtonId() == R.id.rb_agreee) isAgree = true;
                    String contentStr = tevAgreeContent.getText();
                    // The progress dialog is opened here, and it is closed in approvalOrder's
                    // callbacks.
                    showMyDialog(false, getString(R.string.committing));
                    approvalOrder(type, isAgree, contentStr);
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                })
                .setView(view)
                .create();

        dialog.setTitle(s);
        dialog.show();
    }

    /**
     * 提交审批。
     */
    private void submitApproval() {
        showMyDialog(false, getString(R.string.committing));
        // The approver choice is taken from the approval fragment at the moment of the click.
        OrderApprovalID orderApprovalID = approvalFragment.getOrderApprovalId();
        ContractRepository.changeOrderStatusAndAppointApproval(orderId, orderApprovalID).subscribe(result -> {
            // On Code 1 this starts a new instance of this activity for the same order, unless the
            // launch mode routes it to onNewIntent; either way the order is fetched again.
            // OrderEvent(true) is posted for other screens.
            if (result.Code == 1) {
                // 重新刷新activity
                Intent intent = new Intent(getBaseContext(), ShowOrderApprovalActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                EventBus.getDefault().post(new OrderEvent(true));
            }
            // Runs after both success and failure codes, and the completion callback runs it
            // again.
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        }, () -> cancelProgressDialog());
    }

    /**
     * 同意审批合同
     */

    private void agreeOrder() {
        // The dialog's text field becomes the advice that is sent with result type 2.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_agree, null);
        TitleEditView tevAgreeContent = (TitleEditView) view.findViewById(R.id.tev_agree_content);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    showMyDialog(false, getString(R.string.committing));
                    changeOrderContartStatus(2, tevAgreeContent.getText());
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                })
                .setView(view)
                .create();
        dialog.setTitle("确认审批同意？");
        dialog.show();
    }

    /**
     * 不同意审批合同
     */
    private void disagreeOrder() {
        // Same as agreeOrder but with its own layout, and the advice is sent with result type 3.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_order_disagree, null);
        TitleEditView tevDisagreeContent = (TitleEditView) view.findViewById(R.id.tev_disagree_content);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    showMyDialog(false, getString(R.string.committing));
                    changeOrderContartStatus(3, tevDisagreeContent.getText());
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                })
                .setView(view)
                .create();
        dialog.setTitle("确认审批不同意？");
        dialog.show();
    }

    /**
     * 更改状态
     */

    private void changeOrderContartStatus(int resultType, String advice) {
        // The progress dialog is opened by the caller's positive button and closed by each of the
        // three callbacks.
        ContractRepository.changeOrderContractStatus(orderId, resultType, advice).subscribe(result -> {
            if (result.Code == 1) {
                // 重新刷新activity
                Intent intent = new Intent(getBaseContext(), ShowOrderApprovalActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                EventBus.getDefault().post(new OrderEvent(true));
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        }, () -> {
            cancelProgressDialog();
        });
    }

    private void approvalOrder(int type, boolean agree, String advice) {
        // Unlike the other status calls, this subscription has no completion callback, so the
        // progress dialog is closed only by onNext or onError.
        ContractRepository.approvalOrder(orderId, type, agree, advice).subscribe(result -> {
            if (result.Code == 1) {
                // 重新刷新activity
                Intent intent = new Intent(getBaseContext(), ShowOrderApprovalActivity.class);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                EventBus.getDefault().post(new OrderEvent(true));
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * Sends the status change with empty advice.
     */
    private void changeOrderContartStatus(int resultType) {
        changeOrderContartStatus(resultType, "");
    }
}
