/*
 * Collects a service dispatch form (agent and end-user contacts, work items, service type, travel
 * and timing, appointed engineers) and submits it through BaoXiuNet.postKTServiceList, either as a
 * new sheet or as an edit of the BaoXiuDetail passed in the intent. onCreate reads the intent,
 * sets up the title bar and defaults the department to the logged-in user. It then subscribes all
 * view listeners, and only after that fills the form from an existing detail, so the listeners see
 * the prefilled check and text changes. The listeners keep the strings workTradeStr, workOtherStr
 * and serviceTypeStr in step with the views, while onActivityResult keeps departmentId, mListSend,
 * selectInfo and AppointUserIds in step with the picker screens. Submitting validates the phone
 * numbers, posts on an IO thread, and finishes with RESULT_OK only when the parsed Result has Code
 * 1.
 */
package com.soltebex.after_sale.activity.kt;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.after_sale.bean.BaoXiuDetail;
import com.soltebex.after_sale.bean.RepairSheetItem;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.AllCompanyDispatchActivity;
import com.soltebex.common.activity.CompanyMemberChoseActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.DialogTools;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddKTServiceDispatchAty extends AutoLoginAppCompatAty {

    /**
     * Intent extra holding the Parcelable BaoXiuDetail; when present the form is prefilled, and
     * edits use its repair sheet id.
     */
    public static final String KEY_BAOXIU_DETAIL = "baoxiu_detail";
    /**
     * Intent extra with a serialized Type; if it is absent, type becomes null and submitting
     * behaves as an add.
     */
    public static final String KEY_TYPE = "type";
    /**
     * Optional title-bar text; a missing or empty value falls back to the add_dispatch_form
     * string.
     */
    public static final String KEY_TITLE = "title";
    private BaoXiuDetail baoXiuDetail;

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.et_kt_agent)
    LinkEditText etKtAgent;
    @BindView(R.id.et_kt_agent_contact)
    LinkEditText etKtAgentContact;
    @BindView(R.id.et_kt_agent_contact_no)
    LinkEditText etKtAgentContactNo;
    @BindView(R.id.et_kt_agent_address)
    LinkEditText etKtAgentAddress;
    @BindView(R.id.et_kt_user)
    LinkEditText etKtUser;
    @BindView(R.id.et_kt_user_contact)
    LinkEditText etKtUserContact;
    @BindView(R.id.et_kt_user_contact_no)
    LinkEditText etKtUserContactNo;
    @BindView(R.id.et_kt_user_address)
    LinkEditText etKtUserAddress;
    @BindView(R.id.rd_installation)
    CheckBox rdInstallation;
    @BindView(R.id.rd_commissioning)
    CheckBox rdCommissioning;
    @BindView(R.id.rd_maintenance)
    CheckBox rdMaintenance;
    @BindView(R.id.rd_inspection)
    CheckBox rdInspection;
    @BindView(R.id.rd_technical_communication)
    CheckBox rdTechnicalCommunication;
    @BindView(R.id.rd_training)
    CheckBox rdTraining;
    @BindView(R.id.rd_other)
    CheckBox rdOther;
    @BindView(R.id.et_work_other)
    EditText etWorkOther;
    /**
     * handleUI casts its child at index i to CheckBox, so the children must line up with
     * R.array.work_trades entry i.
     */
    @BindView(R.id.ll_kt_work_trade)
    LinearLayout llKtWorkTrade;
    @BindView(R.id.tv_departure_time)
    TextView tvDepartureTime;
    @BindView(R.id.et_travel_advance)
    LinkEditText etTravelAdvance;
    @BindView(R.id.tv_estimated_work_time)
    TextView tvEstimatedWorkTime;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.et_product_name)
    LinkEditText etProductName;
    @BindView(R.id.et_genset_no)
    LinkEditText etGensetNo;
    @BindView(R.id.rd_normal_service)
    RadioButton rdNormalService;
    @BindView(R.id.rd_paid_service)
    RadioButton rdPaidService;
    @BindView(R.id.rd_service_other)
    RadioButton rdServiceOther;
    /**
     * handleUI casts its child at index i to RadioButton, so the children must line up with
     * R.array.service_types entry i.
     */
    @BindView(R.id.rg_service_type)
    RadioGroup rgServiceType;
    @BindView(R.id.et_kt_service_other)
    EditText etKtServiceOther;
    @BindView(R.id.tv_kt_department)
    TextView tvKtDepartment;
    @BindView(R.id.cv_kt_department)
    CardView cvKtDepartment;
    /**
     * Opens the single-engineer picker under request code 200.
     */
    @BindView(R.id.cv_kt_user)
    CardView cvKtUser;
    @BindView(R.id.tv_kt_user_name)
    TextView tvKtUserName;
    /**
     * Opens the appointed-user picker under request code 205, and stays visible for existing
     * sheets.
     */
    @BindView(R.id.cv_kt_user_list)
    CardView cvKtUserList;
    @BindView(R.id.tv_kt_user_name_list)
    TextView tvKtUserNameList;


    /**
     * Request code for the department picker; 200 and 205 are the engineer pickers handled in
     * onActivityResult.
     */
    public static final int REEQUEST_DEPARTMENT = 18;
    /**
     * Replaced in initIntentData by the intent extra, which may be null.
     */
    private Type type = Type.ADD;
    private String title;

    /**
     * Stays -1 only until initView; afterwards it holds the user's, the detail's or the picked
     * department, and it is sent with every submit.
     */
    private int departmentId = -1;

    private ArrayList<GvPicDeleteAdapter> adapterList = new ArrayList<>();
    private List<RepairSheetItem> repairSheetItemList;
    /**
     * Labels of the checked work items, each followed by ';', for example 'A;B;'; kept up to date
     * by the checkbox listeners.
     */
    private String workTradeStr = "";
    /**
     * Free-text work item plus ';', or empty; appended after workTradeStr when posting.
     */
    private String workOtherStr = "";
    /**
     * The chosen service type label, or the free text typed for the other option.
     */
    private String serviceTypeStr = "";
    /**
     * Set only by the department picker; a non-null value means the user chose a department, which
     * addData then keeps.
     */
    DepartmentBean department;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service_dispatch);
        ButterKnife.bind(this);
        // initView must run before handleUI so that the detail's department overrides the user
        // default. initEvent must also run before handleUI so that the prefilled checkbox, radio
        // and text changes reach the listeners that build the submitted strings.
        initIntentData();
        initActionBar();
        initView();
        initEvent();
        if (baoXiuDetail != null) {
            handleUI(baoXiuDetail);
        }
    }

    /**
     * Prefills the form from an existing sheet and rebuilds the derived state. Matched labels are
     * stripped from the stored strings and their widgets checked, leftovers go to the 'other'
     * fields, and the appointed users become mListSend and AppointUserIds.
     */
    private void handleUI(BaoXiuDetail baoXiuDetail) {
        etKtAgent.setText(baoXiuDetail.getAgent());
        etKtAgentContact.setText(baoXiuDetail.getFieldPersonName());
        etKtAgentContactNo.setText(baoXiuDetail.getFieldPersonPhone());
        etKtAgentAddress.setText(baoXiuDetail.getAgentAddress());
        etKtUser.setText(baoXiuDetail.getUser());
        etKtUserContact.setText(baoXiuDetail.getRepairPersonName());
        etKtUserContactNo.setText(baoXiuDetail.getRepairPersonPhone());
        etKtUserAddress.setText(baoXiuDetail.getUserAddress());
        String workTrade = baoXiuDetail.getDetailDescribe();
        if (!TextUtils.isEmpty(workTrade)) {
            String[] workArr = getResources().getStringArray(R.array.work_trades);
            for (int i = 0; i < workArr.length; i++) {
                // The match is a substring test; with labels A and B and stored text 'A;xyz', A
                // matches, removing 'A;' leaves 'xyz', and the CheckBox at index 0 is checked.
                if (workTrade.contains(workArr[i])) {
                    // The ';'-suffixed form is removed first so no separator is left behind; the
                    // bare replace catches a label at the very end that has no ';'.
                    workTrade = workTrade.replace(workArr[i] + ";", "");
                    workTrade = workTrade.replace(workArr[i], "");
                    CheckBox cb = (CheckBox) llKtWorkTrade.getChildAt(i);
                    cb.setChecked(true);
                }
            }
            // Only one trailing separator is dropped, for example 'xyz;' becomes 'xyz'.
            if (workTrade.endsWith(";")) {
                workTrade = workTrade.substring(0, workTrade.length() - 1);
            }
            if (!TextUtils.isEmpty(workTrade)) {
                // rdOther must be checked before the text is set: its listener makes etWorkOther
                // visible, and the text listener records workOtherStr only while the field is
                // visible.
                rdOther.setChecked(true);
                etWorkOther.setText(workTrade);
            }
        }

        String serviceType = baoXiuDetail.getServiceType();
        if (!TextUtils.isEmpty(serviceType)) {
            String[] serviceArr = getResources().getStringArray(R.array.service_types);
            for (int i = 0; i < serviceArr.length; i++) {
                // Each matched label checks the radio button at the same index in rgServiceType,
                // whose listener then sets serviceTypeStr to that label.
                if (serviceType.contains(serviceArr[i])) {
                    serviceType = serviceType.replace(serviceArr[i], "");
                    RadioButton rb = (RadioButton) rgServiceType.getChildAt(i);
                    rb.setChecked(true);
                }
            }
            if (!TextUtils.isEmpty(serviceType)) {
                // Checking the other option shows etKtServiceOther and clears serviceTypeStr;
                // setting its text afterwards stores the leftover as serviceTypeStr.
                rdServiceOther.setChecked(true);
                etKtServiceOther.setText(serviceType);
            }
        }
        etProductName.setText(baoXiuDetail.getGenDisplayName());
        etGensetNo.setText(baoXiuDetail.getSerial());
        tvLeave.setText(baoXiuDetail.getLeave());
        tvReturn.setText(baoXiuDetail.getReturn());
        // Stored times are formatted to minute precision for display, and postData sends this
        // displayed text back.
        tvDepartureTime.setText(DateUtils.getFormatMin(baoXiuDetail.getDepartureTime()));
        tvEstimatedWorkTime.setText(DateUtils.getFormatMin(baoXiuDetail.getEstimatedWorkTime()));
        etTravelAdvance.setText(baoXiuDetail.getTravelAdvance());

        // An existing sheet keeps its department and single-engineer choice; those cards are
        // hidden, so department and selectInfo stay null.
        cvKtDepartment.setVisibility(View.GONE);
        departmentId=baoXiuDetail.getCurrentDepartmentId();
        cvKtUser.setVisibility(View.GONE);
        mListSend.addAll(baoXiuDetail.getAppointUserModels());
        for (int i = 0; i < mListSend.size(); i++) {
            // IDs are joined with ';' and no trailing separator, for example IDs 3 and 7 give
            // '3;7'.
            AppointUserIds += (i > 0 ? ";" : "") + mListSend.get(i).getID();
        }
        // Shows a count label instead of names until the appointed-user picker returns.
        tvKtUserNameList.setText(getString(R.string.selected)+mListSend.size()+getString(R.string.people));
    }


    private void initView() {
        etKtAgent.requestFocus();
        // Shows the logged-in user's department name as the initial choice.
        tvKtDepartment.setText(AppGlobal.userInfo.getDepartmentName());
        // Default department is the logged-in user's; add requests keep it unless another one
        // is picked.
        departmentId=AppGlobal.userInfo.getDepartmentID();
    }

    private void initIntentData() {
        baoXiuDetail = getIntent().getParcelableExtra(KEY_BAOXIU_DETAIL);
        type = (Type) getIntent().getSerializableExtra(KEY_TYPE);
        title = getIntent().getStringExtra(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.add_dispatch_form);
        }
    }

    private void initEvent() {
        // The back button finishes without setting a result; throttleFirst drops further taps
        // within one second.
        RxView.clicks(tvLeft).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // The two-second throttle ignores further submit taps for two seconds after one is
        // handled.
        RxView.clicks(tvRight).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The dialog is shown before validation; postData closes it on every path.
                showMyDialog(true, getString(R.string.committing));
                // a missing type is treated as ADD
                if (type == null || type == Type.ADD) {
                    // A chosen engineer's ID is sent as AgreeUserId; without one, the no-argument
                    // addData sends '0'.
                    if (selectInfo!=null){
                        addData(""+selectInfo.getID());
                    }else {
                        addData();
                    }
                } else if (type == Type.EDIT) {
                    // Edits always send '0' as AgreeUserId.
                    editData("0");
                }

            }
        });

        RxView.clicks(cvKtDepartment).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid){
                Intent intent =new Intent(getBaseContext(), SelectCompanyActivity.class);
                intent.putExtra("companyType", SelectCompanyActivity.TYPE.SELF);
                // Passes the previously picked department to the picker; the result arrives under
                // REEQUEST_DEPARTMENT.
                if (department!=null){
                    intent.putExtra("Department",department);
                }
                startActivityForResult(intent, REEQUEST_DEPARTMENT);
            }
        });

        RxView.clicks(cvKtUser).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid){
                Intent intent = new Intent(getBaseContext(), CompanyMemberChoseActivity.class);
                // The current selection is passed as 'choselist'; the result comes back under
                // request code 200.
                intent.putExtra("adaptertype", 25);
                intent.putExtra("title",getResources().getString(R.string.select_service_engineer));
                intent.putExtra("dispatch", true);
                intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                startActivityForResult(intent, 200);
            }
        });

        RxView.clicks(cvKtUserList).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid){
                // Request code 205 returns the full appointed-user list, which is handled by the
                // same branch that 200 falls into.
                AllCompanyDispatchActivity.startActivity(AddKTServiceDispatchAty.this,205, mListSend,23);
            }
        });

        // Each work checkbox adds its label plus ';' when checked and removes that text when
        // unchecked: checking A then B gives 'A;B;', and unchecking A leaves 'B;'. The initial
        // unchecked state emitted on subscribe removes nothing.
        RxCompoundButton.checkedChanges(rdInstallation).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdInstallation) + ";";
                if (checked) {
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }
            }
        });

        RxCompoundButton.checkedChanges(rdCommissioning).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdCommissioning) + ";";
                if (checked) {
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");

                }
            }
        });

        RxCompoundButton.checkedChanges(rdMaintenance).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdMaintenance) + ";";
                if (checked) {
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");

                }
            }
        });

        RxCompoundButton.checkedChanges(rdInspection).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdInspection) + ";";

                if (checked) {
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");

                }
            }
        });

        RxCompoundButton.checkedChanges(rdTechnicalCommunication).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdTechnicalCommunication) + ";";
                if (checked) {
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");

                }
            }
        });

        RxCompoundButton.checkedChanges(rdTraining).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdTraining) + ";";

                if (checked) {
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");

                }
            }
        });

        // Unchecking clears both the field and workOtherStr; hiding the field alone would not,
        // because the text listener reacts only to text changes.
        RxCompoundButton.checkedChanges(rdOther).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                if (checked) {
                    etWorkOther.setVisibility(View.VISIBLE);
                } else {
                    etWorkOther.setText("");
                    workOtherStr = "";
                    etWorkOther.setVisibility(View.GONE);
                }
            }
        });

        // Stores the free text with a trailing ';' only while the field is visible and non-empty,
        // so the posted work items read like 'A;B;xyz;'.
        RxTextView.textChanges(etWorkOther).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                String txt = OAViewUtils.getText(etWorkOther);
                if (etWorkOther.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(txt)) {
                    workOtherStr = txt + ";";
                } else {
                    workOtherStr = "";
                }
            }
        });

        // The typed text counts as the service type only while the other field is visible and
        // non-empty.
        RxTextView.textChanges(etKtServiceOther).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                String txt = OAViewUtils.getText(etKtServiceOther);
                if (etKtServiceOther.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(txt)) {
                    serviceTypeStr = txt;
                } else {
                    serviceTypeStr = "";
                }
            }
        });

        // The current checked id is emitted on subscribe, -1 when none is checked, which matches
        // no case. Every change hides the other field first; picking the other option shows it
        // again and clears serviceTypeStr until text is typed.
        RxRadioGroup.checkedChanges(rgServiceType).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                etKtServiceOther.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.rd_normal_service:
                        serviceTypeStr = rdNormalService.getText().toString();
                        break;
                    case R.id.rd_paid_service:
                        serviceTypeStr = rdPaidService.getText().toString();
                        break;
                    case R.id.rd_service_other:
                        etKtServiceOther.setVisibility(View.VISIBLE);
                        serviceTypeStr = "";
                        break;
                }
            }
        });

        RxView.clicks(tvDepartureTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The picker writes the chosen date and time into the TextView, and postData later
                // reads that text.
                DatePickerUtils.showDateAndTimeDialog(AddKTServiceDispatchAty.this, tvDepartureTime);
            }
        });

        RxView.clicks(tvEstimatedWorkTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DatePickerUtils.showDateAndTimeDialog(AddKTServiceDispatchAty.this, tvEstimatedWorkTime);
            }
        });

        RxView.clicks(tvLeave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The leave and return transport choices are likewise stored only as TextView
                // text.
                DialogTools.showTransportDialog(AddKTServiceDispatchAty.this, tvLeave);
            }
        });

        RxView.clicks(tvReturn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DialogTools.showTransportDialog(AddKTServiceDispatchAty.this, tvReturn);
            }
        });
    }

    /**
     * Uses the user's own department on add unless one was picked in the form.
     */
    private void addData( String AgreeUserId) {
        // Without a picked department, departmentId is reset here, which also replaces a
        // department loaded by handleUI.
        if (department == null) {
            departmentId=AppGlobal.userInfo.getDepartmentID();
        }
        postData(0, null,AgreeUserId);
    }

    private void addData() {
        addData("0");
    }

    /**
     * Requires baoXiuDetail, since an edit targets its repair sheet id; form type code 1 marks an
     * edit.
     */
    private void editData( String AgreeUserId) {
        postData(1, "" + baoXiuDetail.getRepairSheetId(),AgreeUserId);
    }

    /**
     * This type is the numeric form type, 0 for add and 1 for edit, and it shadows the Type field;
     * repairSheetId is null for adds.
     */
    private void postData(final int type, final String repairSheetId ,final String AgreeUserId) {
        // Phone numbers are optional: an empty field passes, while a non-empty one must satisfy
        // RegularMatch, or the toast is shown and the dialog closed without posting.
        if (!TextUtils.isEmpty(OAViewUtils.getText(etKtAgentContactNo)) && !RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etKtAgentContactNo))) {
            Toast.makeText(this, R.string.kt_arg_agent_contact_err, Toast.LENGTH_SHORT).show();
            cancelProgressDialog();
        } else if (!TextUtils.isEmpty(OAViewUtils.getText(etKtUserContactNo)) && !RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etKtUserContactNo))) {
            Toast.makeText(this, R.string.kt_arg_user_contact_err, Toast.LENGTH_SHORT).show();
            cancelProgressDialog();
        } else {

            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    // This blocking network call runs on an IO thread through subscribeOn; work
                    // items are sent as workTradeStr followed by workOtherStr.
                    String resultStr = BaoXiuNet.postKTServiceList(
                            departmentId,
                            OAViewUtils.getText(etGensetNo),
                            OAViewUtils.getText(etProductName),

                            OAViewUtils.getText(etKtAgent),
                            OAViewUtils.getText(etKtAgentContact),
                            OAViewUtils.getText(etKtAgentContactNo),
                            OAViewUtils.getText(etKtAgentAddress),

                            OAViewUtils.getText(etKtUser),
                            OAViewUtils.getText(etKtUserContact),
                            OAViewUtils.getText(etKtUserContactNo),
                            OAViewUtils.getText(etKtUserAddress),

                            workTradeStr + workOtherStr,
                            OAViewUtils.getText(tvLeave),
                            OAViewUtils.getText(tvReturn),
                            OAViewUtils.getText(tvDepartureTime),
                            OAViewUtils.getText(tvEstimatedWorkTime),
                            OAViewUtils.getText(etTravelAdvance),

                            serviceTypeStr,
                            type,
                            repairSheetId,

                            AgreeUserId,
                            AppointUserIds
                            );
                    subscriber.onNext(resultStr);
                }
            }).map(new Func1<String, Result>() {
                @Override
                public Result call(String s) {
                    // The response JSON is parsed into a Result whose Code and Message drive the
                    // UI below.
                    return GsonUtils.parseGsonData(s, Object.class);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Action1<Result>() {
                        @Override
                        public void call(Result result) {
                            // Runs on the main thread because of observeOn;
                            // bindUntilEvent(DESTROY) keeps this callback from running after the
                            // activity is destroyed.
                            cancelProgressDialog();
                            Toast.makeText(AddKTServiceDispatchAty.this, result.Message, Toast.LENGTH_SHORT).show();
                            // Only Code 1 counts as success; any other code leaves the form open
                            // with the server message shown.
                            if (result.Code == 1) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failure closes the dialog without a toast and leaves the form open
                            // for another try.
                            throwable.printStackTrace();
                            cancelProgressDialog();
                        }
                    });
        }
    }

    private void initActionBar() {
        tvTitleBar.setText(title);
        // 8dp of right padding, converted to pixels for the current screen density.
        tvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        tvRight.setText(R.string.commit);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Chooses between creating a new sheet and editing the one passed in the intent.
     */
    public enum Type {
        ADD, EDIT
    }

    /**
     * ========================================================多选
     * <p>
     * =========================================================================================
     */

    public List<UserInfo> mListSend = new ArrayList<>();
    /**
     * The last engineer chosen in the request-200 picker; on add, its ID becomes AgreeUserId.
     */
    private  UserInfo selectInfo=null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case REEQUEST_DEPARTMENT:
                    // The picked department replaces departmentId and its name replaces the label;
                    // addData keeps it because department is now non-null.
                    department = data.getParcelableExtra("Department");
                    departmentId=department.getID().intValue();
                    if (department!=null && MyUtils.checkStrNotNull(department.getName())){
                        tvKtDepartment.setText(department.getName());
                    }

                    break;
                case 200:
                    // The returned 'choselist' replaces the selection, and its last entry becomes
                    // selectInfo, whose name is shown in tvKtUserName.
                    mListSend.clear();
                    List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
                    mListSend.addAll(list);

                    if (mListSend.size()>0){
                        selectInfo=mListSend.get(mListSend.size()-1);
                        if (selectInfo!=null && MyUtils.checkStrNotNull(selectInfo.getDisplayName())){
                            tvKtUserName.setText(selectInfo.getDisplayName());
                        }
                    } else {
                        selectInfo = null;
                    }
                    // falls through to refresh the appointed user list
                case 205:
                    // Rebuilds both strings from 'choselist': a single user with ID 5 gives '5;',
                    // which the trim below turns into '5'.
                    mListSend.clear();
                    AppointUserIds = "";
                    AppointUserNames = "";
                    List<UserInfo> dataList = data.getParcelableArrayListExtra("choselist");
                    LogUtils.i(TAG, "onActivityResult: dataList -- > " + dataList.size());
                    mListSend.addAll(dataList);
                    for (int i = 0; i < mListSend.size(); i++) {
                        AppointUserIds += mListSend.get(i).getID() + ";";
                        AppointUserNames += mListSend.get(i).getDisplayName() + ";";
                    }
                    // The names get the same trim because both strings gain one ';' per user.
                    if (AppointUserIds.endsWith(";")) {
                        AppointUserIds = AppointUserIds.substring(0, AppointUserIds.length() - 1);
                        AppointUserNames = AppointUserNames.substring(0, AppointUserNames.length() - 1);
                    }
                    // An empty list leaves the previous label text on screen.
                    if (mListSend.size() > 0) {
                        tvKtUserNameList.setText(AppointUserNames);
                    }
                    break;
            }
        }
    }
    /**
     * ';'-joined appointed-user IDs sent as the last postKTServiceList argument; filled by
     * handleUI or onActivityResult.
     */
    private String AppointUserIds = "";
    /**
     * ';'-joined display names shown in tvKtUserNameList after a picker returns.
     */
    private String AppointUserNames = "";


}
