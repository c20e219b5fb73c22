/*
 * Shows one purchase as read-only fields and lets the user add arrival records and risk
 * evaluations to it. initIntent reads the purchase and order ids from the launching Intent, and
 * reads them again in onNewIntent. getData then fetches the purchase through PurchaseRepository,
 * and refreshUI copies it into the bound views, two image grids and two lists. Each add action
 * posts to the repository and calls getData again when the result Code is 1, so the whole screen
 * reloads. The four backing lists belong to this activity and are shared with their adapters, so
 * they are cleared and refilled in place, never replaced.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.adapter.PurchaseArrivalRecordAdapter;
import com.soltebex.order_form2.adapter.PurchaseRiskEvaluateAdapter;
import com.soltebex.order_form2.bean.Purchase;
import com.soltebex.order_form2.bean.PurchaseArrivalRecord;
import com.soltebex.order_form2.bean.PurchaseRiskEvaluate;
import com.soltebex.order_form2.repository.PurchaseRepository;
import com.soltebex.order_form2.view.fragment.PurchaseArrivalRecordFragmentDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 展示材料采购页面
 */

public class ShowPurchaseActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "ShowPurchaseActivity";
    private int subOrderId;
    private int orderId;
    /**
     * Defaults to 0 when the extra is missing. Every fetch and add call uses it, so initIntent
     * must set it before getData runs.
     */
    private int purchaseId;
    private GvPicDeleteAdapter picAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.et_number) TitleEditView etNumber;
    @BindView(R.id.et_cost) TitleEditView etCost;
    @BindView(R.id.et_content) TitleEditView etContent;
    @BindView(R.id.tv_reserve_time) TitleEditView tvReserveTime;
    @BindView(R.id.tv_end_time) TitleEditView tvEndTime;
    @BindView(R.id.tv_address) TitleEditView tvAddress;
    @BindView(R.id.et_remark) TitleEditView etRemark;
    @BindView(R.id.gv_picture) MyGridView gvPicture;
    @BindView(R.id.et_purchase_remark) TitleEditView etPurchaseRemark;
    @BindView(R.id.gv_customer_picture) MyGridView gvCustomerPicture;
    @BindView(R.id.et_customer_remark) TitleEditView etCustomerRemark;
    @BindView(R.id.tv_type) TitleEditView tvType;
    /**
     * The same list object is held by picAdapter and passed to ImagePathActivity, so refreshUI
     * mutates it in place to keep the adapter in sync.
     */
    public ArrayList<ImagePath> picList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    /**
     * Comes from the "editable" extra and is read only in onCreateOptionsMenu, where it decides
     * whether the resubmit menu is inflated.
     */
    private boolean isCanEdit;
    private PurchaseArrivalRecordAdapter recordAdapter;
    /**
     * Shared by reference with recordAdapter, and the same holds for riskEvaluateList with
     * riskEvaluateAdapter. Assigning a new list here would leave the adapters showing stale data.
     */
    private List<PurchaseArrivalRecord> recordList = new ArrayList<>();
    private List<PurchaseRiskEvaluate> riskEvaluateList = new ArrayList<>();
    private PurchaseRiskEvaluateAdapter riskEvaluateAdapter;
    @BindView(R.id.rv_risk) RecyclerView rvRisk;
    @BindView(R.id.rv_arrival_record) RecyclerView rvArrivalRecord;
    @BindView(R.id.iv_add_purchase_evaluate) ImageView ivAddPurchaseEvaluate;
    @BindView(R.id.iv_add_arrive_record) ImageView ivAddArriveRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_purchase);
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve. initIntent
        // comes before getData so purchaseId is set, and initAdapter comes before getData so
        // refreshUI finds non-null adapters.
        ButterKnife.bind(this);
        initIntent(getIntent());
        initActionBar();
        initAdapter();
        getData();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_show_purchase));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity instance is reused here, so the ids are read again and the data reloaded
        // for the new purchase.
        initIntent(intent);
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With the default false flag, only the superclass menu is shown and the resubmit item
        // never appears.
        if (isCanEdit) {
            getMenuInflater().inflate(R.menu.menu_show_add_purchase, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                finish();
                break;
            // 重新提交加采购
            case R.id.action_submit_again:
                // Passes the same three ids so AddPurchaseActivity can open this purchase for
                // resubmission. This screen stays on the back stack underneath it.
                Intent intent = new Intent(this, AddPurchaseActivity.class);
                intent.putExtra("purchase_id", purchaseId);
                intent.putExtra("sub_order_id", subOrderId);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showArrivalDialog() {
        // The lambda receives the record the dialog builds and forwards it to the repository.
        // purchaseId is handed to the dialog's show overload together with the fragment manager
        // and a tag.
        PurchaseArrivalRecordFragmentDialog recordDialog = PurchaseArrivalRecordFragmentDialog.newInstance(getString(R.string.add_purchase_record),
                record -> {
                    Log.i(TAG, "onOptionsItemSelected: record -> " + String.valueOf(record));
                    addArrivalRecord(record);
        });
        recordDialog.show(getSupportFragmentManager(), getLocalClassName(), purchaseId);
    }

    // 添加进度信息
    private void addArrivalRecord(PurchaseArrivalRecord record) {
        // Only Code 1 triggers a reload, but the server's Message is toasted for every result.
        // Errors are printed to the stack trace and produce no toast.
        PurchaseRepository.addPurchaseArrivalRecord(record)
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        if (result.Code == 1) {
                            getData();
                        }
                        Toast.makeText(ShowPurchaseActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void showEvaluateDialog() {
        // 显示输入框
        View view = getLayoutInflater().inflate(R.layout.purchase_evaluate, null);
        TitleEditView tevEvaluate = (TitleEditView) view.findViewById(R.id.tev_purchase_evaluate);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("采购风险评估")
                .setView(view)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    // The text is read when OK is clicked and is sent as is, including an empty
                    // string.
                    String evaluateStr = tevEvaluate.getText();
                    addPurchaseRiskEvaluate(evaluateStr);
                })
                .setNegativeButton(R.string.cancel, (dialog1, which) -> {
                })
                .create();

        dialog.show();
    }

    // 添加采购评估
    private void addPurchaseRiskEvaluate(String evaluateStr){
        // Follows the same pattern as addArrivalRecord: Code 1 reloads the whole purchase, and the
        // message is always toasted.
        PurchaseRepository.addPurchaseRiskEvaluate(purchaseId, evaluateStr)
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        if (result.Code == 1) {
                            getData();
                        }
                        Toast.makeText(ShowPurchaseActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void getData() {
        // The progress dialog is shown before subscribing. It is cancelled in the success, error
        // and completion callbacks, so every path hides it.
        showMyDialog(false, getString(R.string.loading));
        PurchaseRepository.getPurchaseObservable(purchaseId)
                .subscribe(result -> {
                    cancelProgressDialog();
                    // Any other Code leaves the previous content on screen and shows no message.
                    if (result.Code == 1){
                        refreshUI(result.Data);
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                }, () -> cancelProgressDialog());
    }

    private void initAdapter() {
        // 自己采购的图片
        picAdapter = new GvPicDeleteAdapter(picList, this, v -> {},
                (v, position) -> {
                    ImagePathActivity.actionStart(this, picList, position);
                },
                GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvPicture.setAdapter(picAdapter);

        // 客户采购图片
        cPicAdapter = new GvPicDeleteAdapter(cPicList, this, v -> {},
                (v, position) -> {
                    ImagePathActivity.actionStart(this, cPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCustomerPicture.setAdapter(cPicAdapter);

        // 到货记录
        LinearLayoutManager recordLManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){
            // Turns off the list's own vertical scrolling so it does not compete with the
            // enclosing page when scrolling.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recordAdapter = new PurchaseArrivalRecordAdapter(this, recordList);
        rvArrivalRecord.setLayoutManager(recordLManger);
        rvArrivalRecord.setAdapter(recordAdapter);

        // 采购风险评估
        LinearLayoutManager riskManger = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        riskEvaluateAdapter = new PurchaseRiskEvaluateAdapter(this, riskEvaluateList);
        rvRisk.setLayoutManager(riskManger);
        rvRisk.setAdapter(riskEvaluateAdapter);
    }

    private void initIntent(Intent intent) {
        // Missing extras fall back to 0 for the ids and false for the edit flag.
        purchaseId = intent.getIntExtra("purchase_id", 0);
        subOrderId = intent.getIntExtra("sub_order_id", 0);
        orderId = intent.getIntExtra("order_id", 0);
        isCanEdit = intent.getBooleanExtra("editable", false);
    }

    private void refreshUI(Purchase data){
        // Concatenating with "" turns the numeric quantity into text. The cost below is handled
        // the same way.
        etNumber.setText("" + data.getOrderForDesignPartQuantity());
        etContent.setText(data.getOrderForDepartContent());
        etRemark.setText(data.getRemark());
        etCustomerRemark.setText(data.getOrderForDepartForClientRemark());
        etPurchaseRemark.setText(data.getOrderForDepartRemark());
        tvAddress.setText(data.getAddress());
        etCost.setText("" + data.getOrderForTotalMoney());
        // Both times are formatted to minute precision by DateUtils.getFormatMin.
        tvEndTime.setText(DateUtils.getFormatMin(data.getOrderForDepartPlanArriveTime()));
        tvReserveTime.setText(DateUtils.getFormatMin(data.getOrderForDepartTime()));
        // Type 0 shows the fixed label, and any other value shows the self_make string.
        if (data.getOrderForDepartType() == 0) {
            tvType.setText("外购");
        } else {
            tvType.setText(getString(R.string.self_make));
        }

        // 采购图片
        picList.clear();
        cPicList.clear();
        List<String> tmpUrls = data.getOrderForDepartImagesUrlsArrays();
        for (int i = 0; i < tmpUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
            picList.add(imagePath);
        }
        picAdapter.notifyDataSetChanged();

        List<String> cTempUrls = data.getOrderForDepartForClientImagesUrlsArrays();
        for (int i = 0; i < cTempUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, cTempUrls.get(i));
            cPicList.add(imagePath);
        }
        cPicAdapter.notifyDataSetChanged();

        // 到货记录
        recordList.clear();
        // A null list from the server leaves the list empty rather than failing in addAll.
        if (data.getPurchaseArrivalList() != null) {
            recordList.addAll(data.getPurchaseArrivalList());
        }
        recordAdapter.notifyDataSetChanged();
        // 风险评估
        riskEvaluateList.clear();
        if (data.getPurchaseRiskList() != null) {
            riskEvaluateList.addAll(data.getPurchaseRiskList());
        }
        riskEvaluateAdapter.notifyDataSetChanged();
    }



    /**
     * Both add icons route here, and the view id selects which input dialog opens.
     */
    @OnClick({R.id.iv_add_purchase_evaluate, R.id.iv_add_arrive_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_arrive_record:
                showArrivalDialog();
                break;
            case R.id.iv_add_purchase_evaluate:
                showEvaluateDialog();
                break;
        }
    }
}
