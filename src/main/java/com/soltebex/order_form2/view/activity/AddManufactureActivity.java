/*
 * Lets the user record the manufacture details (serial number, name, model, date, remark,
 * collector token) of parts under one sub-order, or edit one stored entry, while listing the
 * entries already submitted. onCreate reads the intent extras, binds the views and starts getData,
 * which fills the list. A nonzero manufacture id selects edit mode, where that entry is taken out
 * of the list and loaded into the form. Commit validates the form and shows a read-only
 * confirmation dialog. It then either adds the entry (the screen stays open, the serial advances
 * and the list reloads) or saves the edit (refresh events are posted and the screen closes).
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.adapter.ManufactureNumberAdapter;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.WrapOrderForDepartForManufactureId;
import com.soltebex.order_form2.bean.event.EquipmentEvent;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.ManufactureRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AddManufactureActivity extends AutoLoginAppCompatAty {

    private static final String TAG = AddManufactureActivity.class.getSimpleName();
    /**
     * Id of the entry under edit, from the "manufacture_id" extra; 0 means add mode. This value
     * selects the toolbar title, the submit path in showSubmitDialog and which loaded entry
     * getData moves into the form.
     */
    private int OrderForDepartForManufactureId;
    /**
     * Sub-order whose entries getData loads; getManufacture also stores it as the order form id of
     * each submitted entry.
     */
    private int subOrderId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_list_title)
    TextView tvListTitle;
    @BindView(R.id.lv_manufacture)
    ListView lvManufacture;
    @BindView(R.id.et_serial_number)
    TitleEditView etSerialNumber;
    @BindView(R.id.et_name)
    TitleEditView etName;
    @BindView(R.id.et_model)
    TitleEditView etModel;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.et_date)
    TitleEditView etDate;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_scan)
    ImageView btnScan;
    @BindView(R.id.et_collector_token)
    TextView etCollectorToken;

    /**
     * Backing list handed to mAdapter; getData refills this same instance in place, so
     * notifyDataSetChanged is enough to redraw the list.
     */
    private List<Manufacture> manufactureList = new ArrayList<>();
    private ManufactureNumberAdapter mAdapter;
    /**
     * Intent extra keys for the product name and model that prefill the form.
     */
    public static final String NAME = "name";
    public static final String MODEL = "model";
    private String productName;
    private String productModel;

    /**
     * Request code that onActivityResult matches to recognise the collector QR scan result.
     */
    private static final int SCAN = 2;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manufacture);
        // Binding must follow setContentView and come before the init calls below, since they all
        // use bound views.
        ButterKnife.bind(this);

        initIntent();
        initActionBar();
        initEvent();
        // In edit mode these intent values are later overwritten by resetView once the list
        // arrives.
        etModel.setText(productModel);
        etName.setText(productName);
        initAdapter();
        getData();

    }

    private void initAdapter() {
        mAdapter = new ManufactureNumberAdapter(manufactureList, this);
        // Tapping a listed entry asks before copying, because the copy replaces the name, model,
        // remark, date and serial fields of the form.
        mAdapter.setManufactureCallBack(manufacture -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.sure_copy) + manufacture.getOrderForManufacturePartFactoryNumber() + getString(R.string.datas))
                    .setPositiveButton(R.string.ok, (dialog1, which) -> resetUPView(manufacture))
                    .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                    }).create();
            dialog.show();
        });
        lvManufacture.setAdapter(mAdapter);
        new EmptyView(this).setListView(lvManufacture);
    }

    /**
     * Copies an entry into the form with its serial advanced by one through setNumberUP, so a
     * tapped entry numbered "SN-009" fills "SN-010". The cursor then goes to the end of the serial
     * field.
     */
    private void resetUPView(Manufacture manufacture) {
        if (etSerialNumber != null) {
            etName.setText(manufacture.getOrderForManufacturePartName());
            etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
            etRemark.setText(manufacture.getOrderForManufacturePartRemark());
            etDate.setText(DateUtils.getFormatDate(manufacture.getOrderForManufacturePartFactoryDate()));
            String number = manufacture.getOrderForManufacturePartFactoryNumber();
            setNumberUP(number);
            etSerialNumber.requestFocus();
            ((EditText) etSerialNumber.getEtView()).setSelection(etSerialNumber.getText().length());
        }

    }

    /**
     * Same as resetUPView except that the serial is kept unchanged, because it loads the stored
     * entry being edited rather than preparing the next unit.
     */
    private void resetView(Manufacture manufacture) {
        if (etSerialNumber != null) {
            etName.setText(manufacture.getOrderForManufacturePartName());
            etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
            etRemark.setText(manufacture.getOrderForManufacturePartRemark());
            etDate.setText(DateUtils.getFormatDate(manufacture.getOrderForManufacturePartFactoryDate()));
            String number = manufacture.getOrderForManufacturePartFactoryNumber();
            etSerialNumber.setText(number);
            etSerialNumber.requestFocus();
            ((EditText) etSerialNumber.getEtView()).setSelection(etSerialNumber.getText().length());
        }
    }

    // Increments the trailing number of the serial number, keeping its prefix
    private void setNumberUP(String number) {
        // Splitting on each non-digit leaves the digit runs as elements, with empty strings in
        // between; trailing empties are dropped, so the last element is the last digit run.
        String[] nArr = number.trim().split("[^0-9]");
        String newNumber = null;
        if (nArr != null && nArr.length > 0) {
            String digits = nArr[nArr.length - 1];
            long tempN = Long.parseLong(digits);
            // The last occurrence of the run is its own position, because the suffix after it
            // holds no digits; "A12B" thus gives prefix "A", suffix "B" and result "A13B".
            int numberIndex = number.lastIndexOf(digits);
            String prefix = number.substring(0, numberIndex);
            String suffix = number.substring(numberIndex + digits.length());
            String next = String.valueOf(++tempN);
            // Restores the leading zeros the parse removed, up to the old width; a carry such as
            // 999 to 1000 makes the number one digit longer.
            while (next.length() < digits.length()) {
                next = "0" + next;
            }
            newNumber = prefix + next + suffix;
        }
        // Text with no digits, such as "ABC", splits to an empty array, leaves newNumber null and
        // is written back unchanged.
        if (TextUtils.isEmpty(newNumber)) {
            etSerialNumber.setText(number);
        } else {
            etSerialNumber.setText(newNumber);
        }

    }


    private void getData() {
        // Progress dialog is cleared in each of the three subscriber callbacks, whichever one
        // runs.
        showMyDialog(false, getString(R.string.loading));
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so no
        // callback touches views after that.
        ManufactureRepository.getManufactureObservable(subOrderId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                            cancelProgressDialog();
                            // Code 1 is the success code checked here and in both submit paths;
                            // any other code leaves the list and title as they were.
                            if (result.Code == 1 && manufactureList != null && result.Data != null) {
                                manufactureList.clear();
                                manufactureList.addAll(result.Data);

                                // Looks up the entry under edit by comparing against a Manufacture
                                // built only from its id, so the match depends on how
                                // Manufacture.equals compares; with id 0 (add mode) the result is
                                // expected to be -1.
                                int index = manufactureList.indexOf(new Manufacture(OrderForDepartForManufactureId));
                                if (index != -1) {
                                    Manufacture manufacture = manufactureList.get(index);
                                    // The edited entry is shown in the form rather than in the
                                    // list, so it is removed before the adapter is notified.
                                    manufactureList.remove(manufacture);
                                    resetView(manufacture);
                                }

                                mAdapter.notifyDataSetChanged();
                                // The count is taken after the removal, so in edit mode it
                                // excludes the entry being edited.
                                String listTitleStr = String.format(getString(R.string.submitted_list_size) + " " + getString(R.string.red_format), manufactureList.size() + " ");
                                tvListTitle.setText(Html.fromHtml(listTitleStr));
                            }
                        },
                        throwable -> {
                            // On failure the list keeps its previous contents and the error
                            // message is shown as a toast.
                            cancelProgressDialog();
                            throwable.printStackTrace();
                            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        },
                        () -> cancelProgressDialog());
    }

    private void initIntent() {
        // Missing extras fall back to 0, which for the manufacture id means add mode.
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        OrderForDepartForManufactureId = getIntent().getIntExtra("manufacture_id", 0);
        productName = getIntent().getStringExtra(NAME);
        productModel = getIntent().getStringExtra(MODEL);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Title follows the same add/edit split as showSubmitDialog.
        if (OrderForDepartForManufactureId == 0) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_add_product_manufacture));
        } else {
            getSupportActionBar().setTitle(getString(R.string.title_activity_edit_product_manufacture));
        }

    }


    @OnClick({R.id.btn_commit, R.id.btn_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_commit:
                // The form is captured once and the same object is checked and then shown for
                // confirmation.
                Manufacture manufacture = getManufacture();
                if (checkParams(manufacture)) {
                    showSubmitDialog(manufacture);
                }
                break;

            case R.id.btn_scan:
                Intent intent = new Intent(this, ScanCollectorQRActivity.class);
                // The scanned token comes back through onActivityResult under request code SCAN.
                startActivityForResult(intent, SCAN);
                break;

            default:
                break;
        }
    }

    /**
     * Checks serial, name, model and date in that order and toasts only the first missing one;
     * remark and collector token may be empty.
     */
    private boolean checkParams(Manufacture manufacture) {
        boolean flag = false;
        if (TextUtils.isEmpty(manufacture.getOrderForManufacturePartFactoryNumber())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.manufacture_number), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(manufacture.getOrderForManufacturePartName())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.manufacture_product), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(manufacture.getOrderForManufacturePartModelAndNorm())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.specifications_model), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(manufacture.getOrderForManufacturePartFactoryDate())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.manufacture_date), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    private void showSubmitDialog(Manufacture manufacture) {
        // The locals below shadow the activity fields of the same names and belong to the dialog
        // layout, so the dialog shows the captured Manufacture, not the live form.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_manufactrue_content, null);
        TitleEditView etSerialNumber = (TitleEditView) contentView.findViewById(R.id.et_serial_number);
        TitleEditView etName = (TitleEditView) contentView.findViewById(R.id.et_name);
        TitleEditView etModel = (TitleEditView) contentView.findViewById(R.id.et_model);
        TitleEditView etDate = (TitleEditView) contentView.findViewById(R.id.et_date);
        TitleEditView etCollectorToken = (TitleEditView) contentView.findViewById(R.id.et_collector_token);

        etSerialNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber());
        etName.setText(manufacture.getOrderForManufacturePartName());
        etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
        etDate.setText(DateUtils.getFormatDate(manufacture.getOrderForManufacturePartFactoryDate()));
        etCollectorToken.setText(manufacture.getCollectorToken());

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setPositiveButton(R.string.ok, (dialog1, which) -> {
                    // Nonzero id means edit mode, so the entry goes out with its id through
                    // editData; otherwise submitData adds a new one.
                    if (OrderForDepartForManufactureId != 0) {
                        manufacture.setOrderForDepartForManufactureId(OrderForDepartForManufactureId);
                        editData(manufacture);
                    } else {
                        submitData(manufacture);
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                })
                .setTitle(R.string.sure_submit_data)
                .setView(contentView)
                .create();
        dialog.show();
    }

    private void initEvent() {
        etModel.setSaveInput(this, true);
        // Tapping the date field opens a picker that writes the chosen date into the field's inner
        // view, which getManufacture later reads.
        etDate.setOnClickListener(v -> DatePickerUtils.showDateDialog(this, etDate.getEtView()));
    }

    /**
     * Add path: on success the screen stays open for the next unit.
     */
    private void submitData(Manufacture manufacture) {
        showMyDialog(false, getString(R.string.committing));
        ManufactureRepository.addManufactureObservable(manufacture)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<WrapOrderForDepartForManufactureId>>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(AddManufactureActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result<WrapOrderForDepartForManufactureId> result) {
                        cancelProgressDialog();
                        Toast.makeText(AddManufactureActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        if (result.Code == 1) {
                            // Tells other screens listening on EventBus that the sub-order data
                            // changed.
                            EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                            // Advances the serial from the field's current text, so the form is
                            // ready for the next unit after a successful add.
                            setNumberUP(etSerialNumber.getText());
                            // Reloads the list so the new entry and the updated count appear.
                            getData();
                        }
                    }
                });

    }

    /**
     * Edit path: unlike submitData, success also posts an EquipmentEvent and closes the screen.
     */
    private void editData(Manufacture manufacture) {
        showMyDialog(false, getString(R.string.committing));
        ManufactureRepository.editManufactureObservable(manufacture)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result<Object>>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(AddManufactureActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result<Object> result) {
                        cancelProgressDialog();
                        Toast.makeText(AddManufactureActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        if (result.Code == 1) {
                            EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                            EventBus.getDefault().post(new EquipmentEvent(true));
                            // The screen closes only on code 1; on any other code the form stays
                            // as entered.
                            finish();
                        }
                    }

                });
    }

    @NonNull
    private Manufacture getManufacture() {
        // Builds a new snapshot from the form on each call; the date is the field's displayed
        // text, which checkParams treats as missing only when empty.
        Manufacture manufacture = new Manufacture();
        if (OrderForDepartForManufactureId != 0) {
            manufacture.setOrderForDepartForManufactureId(OrderForDepartForManufactureId);
        }
        manufacture.setOrderFormId(subOrderId);
        manufacture.setOrderForManufacturePartName(etName.getText());
        manufacture.setOrderForManufacturePartModelAndNorm(etModel.getText());
        manufacture.setOrderForManufacturePartFactoryNumber(etSerialNumber.getText());
        manufacture.setOrderForManufacturePartFactoryDate(etDate.getText());
        manufacture.setOrderForManufacturePartRemark(etRemark.getText());
        // etCollectorToken is a plain TextView here and returns a CharSequence, so it is converted
        // to String.
        manufacture.setCollectorToken(etCollectorToken.getText().toString());
        return manufacture;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }
        // Returns the superclass result even after finish has been called for the Up button.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code check ignores results from any other launched screen.
        if (resultCode == RESULT_OK && requestCode == SCAN) {
            String scanResult = data.getStringExtra("scanning_result");
            if (scanResult != null) {
                // Null check keeps the call off the token view when it is not bound.
                if (etCollectorToken != null) {
                    etCollectorToken.setText(scanResult);
                }
            }
        }
    }
}
