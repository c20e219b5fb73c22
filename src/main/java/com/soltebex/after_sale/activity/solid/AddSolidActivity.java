/*
 * Shows a form for creating or editing an electricity approval sheet, with the mode taken from the
 * launching intent. onCreate reads the intent, fills in the logged-in user's department, sets the
 * title, wires the click streams and copies any passed SolidDetail into the fields. Commit sends
 * the field texts and the department id to SolidNet on an IO thread, parses the reply as a Result
 * and, on Code 1, returns RESULT_OK and closes. Tapping the department card opens
 * SelectCompanyActivity, and its pick replaces departmentId.
 */
package com.soltebex.after_sale.activity.solid;

import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.bean.solid.SolidDetail;
import com.soltebex.after_sale.net.SolidNet;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddSolidActivity extends AutoLoginAppCompatAty{

    private static final String TAG = "AddSolidActivity";
    /**
     * Intent extra keys: KEY_DATA carries a Parcelable SolidDetail used to prefill the form, and
     * KEY_TYPE carries a serialized Type.
     */
    public static final String KEY_DATA="data";
    public static final String KEY_TYPE="type";
    /**
     * Request code that onActivityResult matches to recognise the department picker's reply.
     */
    public static final int REEQUEST_DEPARTMENT = 0x12;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_area)
    LinkEditText etArea;
    @BindView(R.id.et_collecter_number)
    LinkEditText etCollecterNumber;
    @BindView(R.id.et_generator_number)
    LinkEditText etGeneratorNumber;
    @BindView(R.id.et_station_name)
    LinkEditText etStationName;
    @BindView(R.id.et_station_number)
    LinkEditText etStationNumber;
    @BindView(R.id.et_remark)
    LinkEditText etRemark;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.cv_department)
    CardView cvDepartment;
    @BindView(R.id.activity_add_bao_xiu)
    LinearLayout activityAddBaoXiu;

    /**
     * Form mode, ADD unless the intent says otherwise. In EDIT mode solidDetail must be non-null,
     * because editData reads its approval sheet id.
     */
    private Type type=Type.ADD;
    private SolidDetail solidDetail;
    /**
     * Last department chosen in the picker, null until one is picked. departmentId starts as the
     * user's own department and is the value that gets sent.
     */
    DepartmentBean department;
    private int departmentId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_solid);
        ButterKnife.bind(this);
        // Order matters: initActionBar reads type, so the intent is read first. init also makes
        // the department card visible before initActionBar hides it in EDIT mode, so swapping them
        // would leave the card shown while editing.
        initIntentData();
        init();
        initActionBar();
        initEvent();
        refreshView();
    }

    private void refreshView() {
        // The fields are prefilled only when a detail was passed; with none they keep the layout's
        // contents.
        if (solidDetail!=null){
            etArea.setText(solidDetail.getSubordinateRegionArea());
            etCollecterNumber.setText(solidDetail.getCollectorNumber());
            etGeneratorNumber.setText(solidDetail.getGeneratorSetNumber());
            etStationName.setText(solidDetail.getBaseStationName());
            etStationNumber.setText(solidDetail.getBaseStationNumber());
            etRemark.setText(solidDetail.getRemark());

        }

    }

    private void init() {
        tvDepartment.setText(AppGlobal.userInfo.getDepartmentName());
        departmentId = AppGlobal.userInfo.getDepartmentID();
        cvDepartment.setVisibility(View.VISIBLE);
    }

    private void initIntentData() {
        solidDetail = getIntent().getParcelableExtra(KEY_DATA);
        // getSerializableExtra gives null when the extra is absent, and that case falls back to
        // ADD.
        this.type = (Type) getIntent().getSerializableExtra(KEY_TYPE);
        if (type==null){
            type=Type.ADD;
        }
    }

    private void initEvent() {
        // throttleFirst passes the first tap and drops further taps within the window, so a double
        // tap closes or submits only once.
        RxView.clicks(tvLeft).throttleFirst(1,TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(tvRight).throttleFirst(2,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showMyDialog(true,getString(R.string.committing));
                // The nested if runs only when checkCopyEditext returns true, which it does for
                // every form. The mode then picks the call: for example, an EDIT extra has ordinal
                // 1 and goes to editData.
                if (checkCopyEditext())
                if (type==null||type.ordinal()==Type.ADD.ordinal()) {
                    addData();
                }else if (type.ordinal()==Type.EDIT.ordinal()){
                    editData();
                }
            }

            private boolean checkCopyEditext() {
                return true;
            }
        });

        RxView.clicks(cvDepartment).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
            intent.putExtra("companyType", SelectCompanyActivity.TYPE.SELF);
            // Hands the previous pick to the picker under the same "Department" key that
            // onActivityResult reads back.
            if (department!=null)
                intent.putExtra("Department",department);
            startActivityForResult(intent, REEQUEST_DEPARTMENT);
        });

    }

    private void editData() {
        // subscribeOn runs the network call on an IO thread and observeOn delivers results on the
        // main thread. bindUntilEvent drops the subscription when the activity is destroyed, so
        // the callbacks do not run on a finished screen.
        Observable.<String>create(subscriber -> {
            // The sheet id and departmentId are sent as strings built by concatenation; for
            // example, id 42 becomes "42".
            String resultStr = SolidNet.editElectricityApprovalSheet(""+ solidDetail.getApprovalSheetId(),
                    OAViewUtils.getText(etArea),
                    OAViewUtils.getText(etCollecterNumber),
                    OAViewUtils.getText(etGeneratorNumber),
                    OAViewUtils.getText(etStationName),
                    OAViewUtils.getText(etStationNumber)
                    , OAViewUtils.getText(etRemark)
                    ,""+departmentId);
            LogUtils.i(TAG, "call: resultStr-->" + resultStr);

            // The reply JSON string is passed on and then parsed into a Result with an Object
            // payload.
            subscriber.onNext(resultStr);
        }).map((Func1<String, Result>) s -> GsonUtils.parseGsonData(s, Object.class)).subscribeOn(Schedulers.io())
                .compose(AddSolidActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog is dismissed and the form stays open, so the user can
                // commit again.
                e.printStackTrace();
                cancelProgressDialog();
            }

            @Override
            public void onNext(Result result) {
                cancelProgressDialog();
                // Code 1 counts as success: the caller receives RESULT_OK and the screen closes.
                // Any other code keeps the form open. The server's message is shown either way.
                if (result.Code ==1){
                    setResult(Activity.RESULT_OK);
                    AddSolidActivity.this.finish();
                }
                Toast.makeText(AddSolidActivity.this, result.Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same pipeline as editData, but calls addElectricityApprovalSheet, which takes no
     * approval sheet id.
     */
    private void addData() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String resultStr = SolidNet.addElectricityApprovalSheet(
                        OAViewUtils.getText(etArea),
                        OAViewUtils.getText(etCollecterNumber),
                        OAViewUtils.getText(etGeneratorNumber ),
                        OAViewUtils.getText(etStationName ),
                        OAViewUtils.getText(etStationNumber ),
                        OAViewUtils.getText(etRemark)
                        ,""+departmentId);
                LogUtils.i(TAG, "call: resultStr-->" + resultStr);

                subscriber.onNext(resultStr);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s,Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .compose(AddSolidActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                AddSolidActivity.this.cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                AddSolidActivity.this.cancelProgressDialog();
            }

            @Override
            public void onNext(Result result) {
                AddSolidActivity.this.cancelProgressDialog();
                if (result.Code ==1){
                    setResult(Activity.RESULT_OK);
                    AddSolidActivity.this.finish();
                }
                Toast.makeText(AddSolidActivity.this, result.Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initActionBar() {
        if (type==Type.ADD)
            tvTitleBar.setText(R.string.add_power_apply_form);
        else {
            tvTitleBar.setText(R.string.edit_power_apply_form);
            // In EDIT mode the department card is hidden, so the picker cannot run and
            // departmentId stays the logged-in user's.
            cvDepartment.setVisibility(View.GONE);
        }
        // Adds 8 dp of right padding, converted to pixels for this screen's density.
        tvRight.setPadding(0,0, ScreenUtils.dip2px(this, 8),0);

        tvRight.setText(R.string.commit);
        tvRight.setBackgroundColor(Color.TRANSPARENT);

    }
    public enum Type {
        ADD,
        EDIT
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves department and departmentId unchanged.
        if (resultCode != RESULT_OK)return;
        switch (requestCode){
            case REEQUEST_DEPARTMENT:
                department = data.getParcelableExtra("Department");
                // departmentId changes only for a non-null pick. The label also requires the name
                // to pass MyUtils.checkStrNotNull, so a pick without a name updates the id but
                // keeps the old text.
                if (department!=null)
                    departmentId = department.getID().intValue();
                if (department!=null && MyUtils.checkStrNotNull(department.getName())){
                    tvDepartment.setText(department.getName());
                }
                break;
        }
    }
}
