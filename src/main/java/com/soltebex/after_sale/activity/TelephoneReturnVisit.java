/*
 * Collects a telephone follow-up record for one repair service. The repair id comes in as an
 * intent extra, three radio groups set integer codes, and three time text views are filled by a
 * date dialog followed by a time dialog. The date dialog writes the date part into the shared
 * datetime field, and the time dialog appends the hour and minute in the same pattern that sdf
 * parses, so reopening a picker starts from the value shown. The commit button runs formValidation
 * and then commitData, which posts the form off the main thread and closes the screen with
 * RESULT_OK when the reply's Code is 1.
 */
package com.soltebex.after_sale.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//电话回访
public class TelephoneReturnVisit extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_hui_fang_ren)
    EditText etHuiFangRen;
    @BindView(R.id.tv_huifang_time)
    TextView tvHuifangTime;
    @BindView(R.id.llout_huifang_time)
    LinearLayout lloutHuifangTime;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.tv_fuwu_shouli_time)
    TextView tvFuwuShouliTime;
    @BindView(R.id.tv_beijian_daowei_time)
    TextView tvBeijianDaoweiTime;
    @BindView(R.id.tv_renyuan_daowei_time)
    TextView tvRenyuanDaoweiTime;
    @BindView(R.id.tv_jiejue_wenti_time)
    TextView tvJiejueWentiTime;
    @BindView(R.id.rb_solvetheproblem_yes)
    RadioButton rbSolvetheproblemYes;
    @BindView(R.id.rb_solvetheproblem_no)
    RadioButton rbSolvetheproblemNo;
    @BindView(R.id.rb_jishixing_manyi)
    RadioButton rbJishixingManyi;
    @BindView(R.id.rb_jishixing_yiban)
    RadioButton rbJishixingYiban;
    @BindView(R.id.rb_jishixing_bumanyi)
    RadioButton rbJishixingBumanyi;
    @BindView(R.id.rb_fuwutaidu_manyi)
    RadioButton rbFuwutaiduManyi;
    @BindView(R.id.rb_fuwutaidu_yiban)
    RadioButton rbFuwutaiduYiban;
    @BindView(R.id.rb_fuwutaidu_bumanyi)
    RadioButton rbFuwutaiduBumanyi;
    @BindView(R.id.activity_telephone_return_visit)
    LinearLayout activityTelephoneReturnVisit;
    @BindView(R.id.rg_solvetheproblem)
    RadioGroup rgSolvetheproblem;
    @BindView(R.id.rg_jishixing)
    RadioGroup rgJishixing;
    @BindView(R.id.rg_fuwutaidu)
    RadioGroup rgFuwutaidu;
    @BindView(R.id.llout_fuwushouli_time)
    LinearLayout llout_fuwushouli_time;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * 0 means nothing is chosen yet in rgSolvetheproblem; its listener sets 1 for the yes button
     * and 2 for the no button, and formValidation rejects 0.
     */
    private int solveTheProblemInt = 0;
    /**
     * Code from rgJishixing: 0 for none, then 1, 2 or 3 for its three buttons in order; commitData
     * sends it unchanged.
     */
    private int jiShiXingInt = 0;
    /**
     * Code from rgFuwutaidu, with the same 0 to 3 scheme as jiShiXingInt; commitData sends it
     * unchanged.
     */
    private int fuWuTaiDuInt = 0;
    /**
     * Date part as yyyy-MM-dd, written by the date dialog's callback and read by the time dialog's
     * callback, which adds the hour and minute.
     */
    private String datetime;
    public static final String REPAIRSERVICEID = "repairserviceid";
    //维修编号
    private String RepairServiceId;
    /**
     * True when a finished date choice may open the time dialog. openTimedialog sets it false, and
     * setting a time or clicking any time field sets it back to true, so a second date callback
     * while a time dialog is pending opens nothing.
     */
    private boolean canopeantimeDialog = true;
    /**
     * Used both to parse a field's current text into a dialog's starting values and, through the
     * zero padding below, as the shape of the text the dialogs write back.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the screen opens, even though the form has editable
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephone_return_visit);
        // Binding must come before initview and intentEvent, because both use the bound views.
        ButterKnife.bind(this);
        initGetIntent();
        initview();
        intentEvent();
    }

    private void initview() {
        // This time row stays hidden here, so only the three clickable time fields are filled.
        llout_fuwushouli_time.setVisibility(View.GONE);
        tvTitleBar.setText(R.string.telephone_return_vist);
        tvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        tvRight.setText(R.string.commit);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        // Prefills the visitor name from AppGlobal.userInfo's display name; the user can still
        // edit it before committing.
        etHuiFangRen.setText(AppGlobal.userInfo.getDisplayName());
        rgSolvetheproblem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any other id leaves the previous code, so a cleared group keeps its last value.
                switch (checkedId) {
                    case R.id.rb_solvetheproblem_yes:
                        solveTheProblemInt = 1;
                        break;
                    case R.id.rb_solvetheproblem_no:
                        solveTheProblemInt = 2;
                        break;
                    default:
                        break;
                }
            }
        });
        rgJishixing.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_jishixing_manyi:
                        jiShiXingInt = 1;
                        break;
                    case R.id.rb_jishixing_yiban:
                        jiShiXingInt = 2;
                        break;
                    case R.id.rb_jishixing_bumanyi:
                        jiShiXingInt = 3;
                        break;
                    default:
                        break;
                }
            }
        });
        rgFuwutaidu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fuwutaidu_manyi:
                        fuWuTaiDuInt = 1;
                        break;
                    case R.id.rb_fuwutaidu_yiban:
                        fuWuTaiDuInt = 2;
                        break;
                    case R.id.rb_fuwutaidu_bumanyi:
                        fuWuTaiDuInt = 3;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initGetIntent() {
        // If the check fails, RepairServiceId stays null, and commitData still sends it as it is.
        if(MyUtils.checkStrNotNull(getIntent().getStringExtra(REPAIRSERVICEID))) {
            RepairServiceId = getIntent().getStringExtra(REPAIRSERVICEID);
        }
    }

    private void intentEvent() {
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap closes, submits or opens a dialog only once.
        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(tvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The form is posted only when all three radio groups are answered; otherwise
                // formValidation shows a toast and nothing is sent.
                if(formValidation()) {
                    commitData();
                }
            }
        });
        RxView.clicks(tvJiejueWentiTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Resetting the flag here lets a new date choice open the time dialog, even if an
                // earlier time dialog was closed without setting a time.
                canopeantimeDialog = true;
                openDatePicker(tvJiejueWentiTime);
            }
        });
        RxView.clicks(tvRenyuanDaoweiTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                canopeantimeDialog = true;
                openDatePicker(tvRenyuanDaoweiTime);
            }
        });
        RxView.clicks(tvBeijianDaoweiTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                canopeantimeDialog = true;
                openDatePicker(tvBeijianDaoweiTime);
            }
        });
    }

    /**
     *日期选择
     * @param textView
     */
    private void openDatePicker(final TextView textView) {
        // The picker starts from the field's current value. Empty or unparseable text throws
        // ParseException, which is caught, so calendar stays at the current moment.
        final String datestr = textView.getText().toString();
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(datestr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                String stryear = year + "";
                // DatePicker months count from 0, so 1 is added. Values under 10 get a leading
                // zero: monthOfYear 2 becomes "03", and day 5 becomes "05".
                int mon = monthOfYear + 1;
                String strmon ;
                if(mon < 10) {
                    strmon = "0" + mon;
                } else {
                    strmon = mon + "";
                }
                String strday;
                if(dayOfMonth < 10) {
                    strday = "0" + dayOfMonth;
                } else {
                    strday = dayOfMonth + "";
                }
                // Only the date is stored here. The field text changes only when a time is set, so
                // cancelling the time dialog leaves the field as it was.
                datetime = stryear + "-" + strmon + "-" + strday;
                if(canopeantimeDialog) {
                    openTimedialog(textView);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(true);
        datePickerDialog.show();
    }

    private void openTimedialog(final TextView textview) {
        LogUtils.i("6666", "openTimedialog");
        // The field is parsed again instead of reusing the date just picked, so the starting hour
        // and minute come from the field's old value, or from the current time if the field is
        // empty.
        final String datestr = textview.getText().toString();
        final Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(datestr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Cleared before the dialog shows, so another date callback will not open a second time
        // dialog on top.
        canopeantimeDialog = false;
        // The last argument, true, shows a 24-hour clock, which matches HH in sdf.
        TimePickerDialog timepicerdialog = new TimePickerDialog(TelephoneReturnVisit.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
                String hour = "";
                if(hourOfDay < 10) {
                    hour = "0" + hourOfDay;
                } else {
                    hour = hourOfDay + "";
                }
                String min = "";
                if(minute < 10) {
                    min = "0" + minute;
                } else {
                    min = minute + "";
                }
                // For example, hourOfDay 9 and minute 5 give "09:05", so the field reads datetime
                // plus " 09:05", which matches sdf's pattern.
                String hourtime = hour + ":" + min;
                textview.setText(datetime + " " + hourtime);
                canopeantimeDialog = true;
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timepicerdialog.show();
    }

    private void commitData() {
        // The request is built inside this callback so it runs on the io scheduler set below,
        // while the reply handler runs on the main thread, where toasts and finish are allowed.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                boolean IsSolveProblem = false;
                // Validation ensures the value is 1 or 2 here; 1 maps to true and 2 to false.
                switch (solveTheProblemInt) {
                    case 1:
                        IsSolveProblem = true;
                        break;
                    case 2:
                        IsSolveProblem = false;
                        break;
                }
                String result = BaoXiuNet.postEditRepairView(etHuiFangRen.getText().toString(), tvBeijianDaoweiTime.getText().toString(), tvJiejueWentiTime.getText().toString(), IsSolveProblem,
                        jiShiXingInt, fuWuTaiDuInt, etRemark.getText().toString(),
                        tvRenyuanDaoweiTime.getText().toString(),
                        RepairServiceId);
                // Only one value is emitted; an exception thrown by the post goes to the error
                // handler below instead.
                subscriber.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // optInt gives 0 when Code is missing, which is treated as failure. The
                    // server's Message is shown in either case.
                    int code = object.optInt("Code");
                    String message = object.optString("Message");
                    Toast.makeText(TelephoneReturnVisit.this, message, Toast.LENGTH_SHORT).show();
                    if(code == 1) {
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not a JSON object ends up here and shows the generic failure
                    // text.
                    Toast.makeText(TelephoneReturnVisit.this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // Any exception thrown while posting arrives here and gets the same failure toast.
                Toast.makeText(TelephoneReturnVisit.this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 表单验证
     * @return
     */
    private boolean formValidation() {
        // Checks run in order, and only the first unanswered group is reported. The time fields
        // and the remark are not checked.
        boolean flag = false;
        if(solveTheProblemInt == 0) {
            Toast.makeText(TelephoneReturnVisit.this, getString(R.string.pelase_input) + getString(R.string.whether_solved_problem), Toast.LENGTH_SHORT).show();
        } else if(jiShiXingInt == 0) {
            Toast.makeText(TelephoneReturnVisit.this, getString(R.string.pelase_input) + getString(R.string.whether_timeliness_satisfied), Toast.LENGTH_SHORT).show();
        } else if(fuWuTaiDuInt == 0) {
            Toast.makeText(TelephoneReturnVisit.this, getString(R.string.pelase_input) + getString(R.string.whether_service_attitude_statisfied), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }
}
