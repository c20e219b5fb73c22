/*
 * The form's state lives in its views plus the chosen company id, the equipment list and the two
 * ids from the intent. onCreate reads the ids and, only when editing, getData fills every field
 * from the server; pickers and the equipment screen then update fields, and submit validates,
 * builds a Logistic and sends it as an add or an edit depending on logisticId, opening the saved
 * record's display screen on success. Equipment travels between screens as a parcelled list and
 * leaves as a semicolon-joined id string.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.WrapOrderForLogisticsId;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.LogisticRepository;
import com.soltebex.order_form2.view.fragment.LogisticCompanyFragmentDialog;
import com.soltebex.order_form2.view.fragment.LogisticTypeDialogFragment;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 添加/编辑物流: a sub-order's logistics record (type, waybill number, company, content, shipping and
 * planned arrival time, distance, cost, weight, the equipment it carries, remark). With
 * "logistic_id" the record is loaded and edited, otherwise a new one is added to "sub_order_id".
 */
public class AddLogisticActivity extends AutoLoginAppCompatAty {
    /**
     * Request code that ties onActivityResult to the equipment picker opened from the equipment
     * field.
     */
    private static final int CHOOSE_EQUIPMENT = 21;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tev_logistic_type)
    TitleEditView tevLogisticType;
    @BindView(R.id.tev_logistic_number)
    TitleEditView tevLogisticNumber;
    @BindView(R.id.tev_logistic_company)
    TitleEditView tevLogisticCompany;
    @BindView(R.id.tev_logistic_content)
    TitleEditView tevLogisticContent;
    @BindView(R.id.tev_logistic_time)
    TitleEditView tevLogisticTime;
    @BindView(R.id.tev_logistic_plan_arrival_time)
    TitleEditView tevLogisticPlanArrivalTime;
    @BindView(R.id.tev_logistic_distance)
    TitleEditView tevLogisticDistance;
    @BindView(R.id.tev_logistic_money)
    TitleEditView tevLogisticMoney;
    @BindView(R.id.tev_logistic_weight)
    TitleEditView tevLogisticWeight;
    @BindView(R.id.tev_logistic_equipment)
    TitleEditView tevLogisticEquipment;
    @BindView(R.id.tev_logistic_remark)
    TitleEditView tevLogisticRemark;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private int subOrderId;
    private int logisticId;
    /**
     * Stays 0 until a company is picked in the dialog or loaded with the record, and is submitted
     * alongside the company name.
     */
    private int logisticsCompanyId;
    /**
     * The only source for the equipment text and the submitted id string; loading or the picker
     * replaces its contents wholesale.
     */
    private ArrayList<Manufacture> manufactures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_logistic);
        ButterKnife.bind(this);
        // Missing extras read as 0; a logisticId of 0 keeps the add title and skips loading.
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        logisticId = getIntent().getIntExtra("logistic_id", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (logisticId != 0) {
            getSupportActionBar().setTitle(R.string.edit_logistic);
            getData();
        }
    }

    private void getData() {
        // The progress dialog is closed in both the success and the error callback.
        showMyDialog(false, getString(R.string.loading));
        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed, so the callbacks
        // never touch views after that.
        LogisticRepository.getLogisticObservable(logisticId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result.Code == 1 && result.Data != null) {
                        Logistic data = result.Data;
                        tevLogisticType.setText(data.getOrderForLogisticsType());
                        tevLogisticNumber.setText(data.getOrderForLogisticsNumber());
                        tevLogisticCompany.setText(data.getOrderForLogisticsCompany());
                        // The id is kept next to the shown name so an unchanged company is
                        // resubmitted with its id.
                        logisticsCompanyId = data.getLogisticsCompanyId();
                        tevLogisticContent.setText(data.getOrderForLogisticsContent());
                        tevLogisticTime.setText(data.getOrderForLogisticsTime());
                        tevLogisticPlanArrivalTime.setText(data.getLogisticsPlanArrivalTime());
                        tevLogisticDistance.setText(data.getLogisticsDistance());
                        tevLogisticMoney.setText(data.getLogisticsMoney());
                        // The bean holds weight as a number, so it is converted to text here and
                        // parsed back in submit.
                        tevLogisticWeight.setText(String.valueOf(data.getLogisticsWeight()));
                        tevLogisticRemark.setText(data.getRemark());
                        // Clearing first keeps a reload from doubling entries; a null equipment
                        // list leaves the selection empty.
                        manufactures.clear();
                        if (data.getJoinEquipmentList() != null) {
                            manufactures.addAll(data.getJoinEquipmentList());
                        }
                        setEquipmentText();
                    } else {
                        // Any other Code, or Code 1 with null Data, shows the server message and
                        // leaves the form as it was.
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    // A failed request only closes the dialog and prints the trace; no message
                    // reaches the user.
                    throwable.printStackTrace();
                });
    }

    @OnClick({R.id.tev_logistic_type, R.id.tev_logistic_company, R.id.tev_logistic_time,
            R.id.tev_logistic_plan_arrival_time, R.id.tev_logistic_equipment, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tev_logistic_type:
                LogisticTypeDialogFragment typeDialog = new LogisticTypeDialogFragment();
                // The dialog receives the current type text, and its callback writes the chosen
                // text back into the field.
                typeDialog.setListener(text -> tevLogisticType.setText(text));
                typeDialog.show(getSupportFragmentManager(), "logistic_type", tevLogisticType.getText());
                break;
            case R.id.tev_logistic_company:
                LogisticCompanyFragmentDialog.newInstance(company -> {
                    // Id and name are taken from the same chosen company, keeping the two in step.
                    logisticsCompanyId = company.getLogisticsCompanyId();
                    tevLogisticCompany.setText(company.getLogisticsCompanyName());
                }).show(getSupportFragmentManager(), "logistic_company");
                break;
            case R.id.tev_logistic_time:
                // The date-time picker writes straight into the field's inner EditText.
                DatePickerUtils.showDateAndTimeDialog(this, tevLogisticTime.getEtView());
                break;
            case R.id.tev_logistic_plan_arrival_time:
                DatePickerUtils.showDateAndTimeDialog(this, tevLogisticPlanArrivalTime.getEtView());
                break;
            case R.id.tev_logistic_equipment:
                Intent intent = new Intent(this, ManufactureListActivity.class);
                // Sends the current selection and the sub-order id; the chosen list comes back in
                // onActivityResult under CHOOSE_EQUIPMENT.
                intent.putExtra("manufacture_list", manufactures);
                intent.putExtra("sub_order_id", subOrderId);
                intent.putExtra("manufacture_list_select_type", 1);
                intent.putExtra("manufacture_type", 2);
                startActivityForResult(intent, CHOOSE_EQUIPMENT);
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request with data counts; a cancelled picker or an absent
        // list keeps the previous selection.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_EQUIPMENT && data != null) {
            List<Manufacture> tempList = data.getParcelableArrayListExtra("manufacture_list");
            if (tempList != null) {
                manufactures.clear();
                manufactures.addAll(tempList);
                setEquipmentText();
            }
        }
    }

    private void setEquipmentText() {
        StringBuilder sb = new StringBuilder();
        for (Manufacture manufacture : manufactures) {
            // A separator precedes every entry but the first, e.g. factory numbers F1 and F2 give
            // F1, F2; an empty list gives an empty field.
            if (sb.length() > 0) sb.append(", ");
            sb.append(manufacture.getOrderForManufacturePartFactoryNumber());
        }
        tevLogisticEquipment.setText(sb.toString());
    }

    private void submit() {
        // Type, waybill number and at least one piece of equipment are required; each failure
        // names the field by its title and stops before anything is sent.
        if (TextUtils.isEmpty(tevLogisticType.getText())) {
            Toast.makeText(this, getString(R.string.please_input) + tevLogisticType.getTitle(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(tevLogisticNumber.getText())) {
            Toast.makeText(this, getString(R.string.please_input) + tevLogisticNumber.getTitle(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (manufactures.size() == 0) {
            Toast.makeText(this, getString(R.string.please_input) + tevLogisticEquipment.getTitle(), Toast.LENGTH_SHORT).show();
            return;
        }
        Logistic logistic = new Logistic();
        // 0 in add mode; in edit mode the loaded id identifies the record to update.
        logistic.setOrderForLogisticsId(logisticId);
        logistic.setOrderFormId(subOrderId);
        logistic.setOrderForLogisticsType(tevLogisticType.getText());
        logistic.setOrderForLogisticsNumber(tevLogisticNumber.getText());
        logistic.setOrderForLogisticsCompany(tevLogisticCompany.getText());
        logistic.setLogisticsCompanyId(logisticsCompanyId);
        logistic.setOrderForLogisticsContent(tevLogisticContent.getText());
        logistic.setOrderForLogisticsTime(tevLogisticTime.getText());
        logistic.setLogisticsPlanArrivalTime(tevLogisticPlanArrivalTime.getText());
        logistic.setLogisticsDistance(tevLogisticDistance.getText());
        logistic.setLogisticsMoney(tevLogisticMoney.getText());
        try {
            // Blank or non-numeric weight becomes 0 instead of failing, e.g. 12.5 parses to 12.5
            // but 12kg gives 0.
            logistic.setLogisticsWeight(Double.parseDouble(tevLogisticWeight.getText()));
        } catch (NumberFormatException e) {
            logistic.setLogisticsWeight(0);
        }
        logistic.setRemark(tevLogisticRemark.getText());
        StringBuilder ids = new StringBuilder();
        for (Manufacture manufacture : manufactures) {
            // Ids are joined with semicolons, e.g. ids 7 and 9 give 7;9.
            if (ids.length() > 0) ids.append(";");
            ids.append(manufacture.getOrderForDepartForManufactureId());
        }
        logistic.setCopyForOrderForLogisticsJoinEquipmentStrings(ids.toString());
        // This form attaches no files, so an empty list is sent.
        logistic.setLocalFiles(new ArrayList<>());
        showMyDialog(false, getString(R.string.committing));
        // Add versus edit rests only on logisticId, the same test onCreate used.
        Observable<Result<WrapOrderForLogisticsId>> observable = logisticId == 0
                ? LogisticRepository.addLogisticObservable(logistic)
                : LogisticRepository.editLogisticObservable(logistic);
        // Runs the request on the IO schedulers from RxUtils and, like getData, stops delivering
        // after destroy.
        observable.compose(a8.soltebex.com.precommon.utils.RxUtils.applyIoSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    // The server message is shown whatever the Code; only Code 1 moves on.
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    if (result.Code == 1) {
                        // Posts a refresh event for EventBus subscribers, then replaces this
                        // screen with the saved record's display, using the id the server returns,
                        // which gives the new id in add mode.
                        EventBus.getDefault().post(new SubOrderRefreshEvent(true, true));
                        Intent intent = new Intent(this, ShowLogisticActivity.class);
                        intent.putExtra("logistic_id", result.Data.getOrderForLogisticsId());
                        intent.putExtra("sub_order_id", subOrderId);
                        startActivity(intent);
                        finish();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
