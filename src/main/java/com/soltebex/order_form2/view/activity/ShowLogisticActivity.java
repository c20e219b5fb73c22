/*
 * Displays one logistics record read-only: text fields, a picture grid, a linked equipment list
 * and, when the record has a receipt, a receipt section with its own pictures. onCreate reads the
 * extras and wires adapters to three lists owned by the activity. It loads only when a logistic id
 * is present. refreshUI then refills those lists in place and notifies the adapters. The request
 * is bound to the activity lifecycle, so it ends on destroy. Tapping a picture opens a full
 * viewer, tapping equipment opens its lifecycle screen, and the editable menu leads to
 * AddLogisticActivity.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.MylistView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.adapter.ManufactureListAdapter;
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.repository.LogisticRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ShowLogisticActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "ShowLogisticActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_logistic_type)
    TitleEditView etLogisticType;
    @BindView(R.id.et_logistic_number)
    TitleEditView etLogisticNumber;
    @BindView(R.id.et_logistic_company)
    TitleEditView etLogisticCompany;
    @BindView(R.id.et_logistic_content)
    TitleEditView etLogisticContent;
    @BindView(R.id.tv_logistic_time)
    TitleEditView tvLogisticTime;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.lv_manufacture)
    MylistView lvManufacture;
    @BindView(R.id.et_logistic_distance)
    TitleEditView etLogisticDistance;
    @BindView(R.id.et_logistic_price)
    TitleEditView etLogisticPrice;
    @BindView(R.id.tv_plan_finish_time)
    TitleEditView tvPlanFinishTime;
    @BindView(R.id.tev_arrive_time)
    TitleEditView tevArriveTime;
    @BindView(R.id.gv_receipt_picture)
    MyGridView gvReceiptPicture;
    @BindView(R.id.ll_receipt)
    LinearLayout llReceipt;


    /**
     * The three lists are created once and never reassigned. refreshUI only clears and refills
     * them, so the same objects handed to the adapters in initAdapter are the ones being changed.
     */
    private List<ImagePath> mListPic = new ArrayList<>();
    private List<ImagePath> mReceiptPicList = new ArrayList<>();
    private List<Manufacture> manufactureList = new ArrayList<>();
    private GvPicDeleteAdapter pictureAdapter;
    private GvPicDeleteAdapter receiptAdapter;
    private ManufactureListAdapter manufactureListAdapter;
    /**
     * 0 marks "no record": it is the default when the logistic_id extra is missing, and onCreate
     * skips loading in that case.
     */
    private int logisticId = 0;
    private int subOrderId = 0;
    @BindView(R.id.et_logistic_kg)
    TitleEditView etLogisticKg;
    private boolean isCanEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_logistic);
        ButterKnife.bind(this);
        initActionBar();
        initIntent(getIntent());
        // Adapters are created before getData because refreshUI calls notifyDataSetChanged on
        // them.
        initAdapter();
        if (logisticId != 0)
            getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
        getData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only editable records get the resubmit menu; returning true makes it display.
        if (isCanEdit) {
            getMenuInflater().inflate(R.menu.menu_order_design, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    private void initIntent(Intent intent) {
        subOrderId = intent.getIntExtra("sub_order_id", 0);
        logisticId = intent.getIntExtra("logistic_id", 0);
        isCanEdit = intent.getBooleanExtra("editable", false);
    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        LogisticRepository.getLogisticObservable(logisticId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    // Results with a Code other than 1 are dropped without any message, though the
                    // dialog is still closed.
                    if (result.Code == 1) {
                        refreshUI(result.Data);
                    }
                }, e -> {
                    cancelProgressDialog();
                    e.printStackTrace();
                }, this::cancelProgressDialog);
    }



    private void refreshUI(Logistic data) {
        etLogisticType.setText(data.getOrderForLogisticsType());
        etLogisticNumber.setText(data.getOrderForLogisticsNumber());
        etLogisticCompany.setText(data.getLogisticsCompanyNameById());
        etLogisticContent.setText(data.getOrderForLogisticsContent());
        etRemark.setText(data.getRemark());
        // Both times go through DateUtils.getFormatMin. The weight goes through
        // DecimalFormatUtils.format_00, while distance and price are set as returned.
        tvPlanFinishTime.setText(DateUtils.getFormatMin(data.getLogisticsPlanArrivalTime()));
        etLogisticDistance.setText(data.getLogisticsDistance());
        etLogisticKg.setText(DecimalFormatUtils.format_00(data.getLogisticsWeight()));
        etLogisticPrice.setText(data.getLogisticsMoney());
        tvLogisticTime.setText(DateUtils.getFormatMin(data.getOrderForLogisticsTime()));

        mListPic.clear();
        // Each URL becomes a URL-type ImagePath. An empty list leaves the grid empty after the
        // clear above.
        List<String> tmpUrls = data.getOrderForLogisticsImagesUrlsArrays();
        int i;
        for (i = 0; i < tmpUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
            mListPic.add(imagePath);
        }
        pictureAdapter.notifyDataSetChanged();

        // The equipment list is replaced only when the response has entries, so an empty response
        // keeps whatever was shown before.
        if (data.getJoinEquipmentList().size() != 0) {
            manufactureList.clear();
            manufactureList.addAll(data.getJoinEquipmentList());
        }
        if (manufactureListAdapter != null) {
            manufactureListAdapter.notifyDataSetChanged();
        }

        // The receipt section is shown only when isCanAddLogisticsReceipt is false. The
        // arrive-time field is filled from the receipt's actual arrival time.
        if (!data.isCanAddLogisticsReceipt()) {
            llReceipt.setVisibility(View.VISIBLE);
            tevArriveTime.setText(DateUtils.getFormatMin(data.getLogisticsRealArrivalTime()));
            mReceiptPicList.clear();
            List<String> rTmpUrls = data.getLogisticsReceiptImagesUrlsArrays();
            // The counter i from the picture loop is reused here and reset to 0.
            for (i = 0; i < rTmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, rTmpUrls.get(i));
                mReceiptPicList.add(imagePath);
            }
            receiptAdapter.notifyDataSetChanged();
        } else {
            llReceipt.setVisibility(View.GONE);
        }


    }

    private void initAdapter() {
        pictureAdapter = new GvPicDeleteAdapter(mListPic, this,
                onClick -> {
                },
                (view, position) -> {
                    LogUtils.i(TAG, "onItemClick: image");
                    ImagePathActivity.actionStart(this, mListPic, position);
                }
                , GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvPicture.setAdapter(pictureAdapter);

        receiptAdapter = new GvPicDeleteAdapter(mReceiptPicList, this,
                onClick -> {
                },
                (view, position) -> {
                    LogUtils.i(TAG, "onItemClick: image");
                    ImagePathActivity.actionStart(this, mReceiptPicList, position);
                }
                , GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvReceiptPicture.setAdapter(receiptAdapter);

        manufactureListAdapter = new ManufactureListAdapter(manufactureList, getBaseContext());
        lvManufacture.setAdapter(manufactureListAdapter);
        // The position indexes manufactureList directly, and that same list backs the adapter, so
        // rows and entries stay aligned. The equipment id is sent as manufacture_id.
        lvManufacture.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getBaseContext(), EquipmentLifeCycleActivity.class);
            intent.putExtra("manufacture_id", manufactureList.get(position).getOrderForDepartForManufactureId());
            startActivity(intent);
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_submit_again:
                // Sends logistic_id and sub_order_id, the same keys initIntent reads.
                Intent intent = new Intent(this, AddLogisticActivity.class);
                intent.putExtra("logistic_id", logisticId);
                intent.putExtra("sub_order_id", subOrderId);
                startActivity(intent);
                break;

            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
