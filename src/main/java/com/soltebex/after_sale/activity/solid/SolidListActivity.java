/*
 * Shows a list of sheets from the server, filtered by a status radio group and a date range picked
 * through three time check boxes, with a header that collapses when the list is scrolled. Each
 * filter change stores a status code or date bounds in fields and calls clearAndGetData, which
 * empties the list and runs getData. getData fetches through SolidNet on an io thread, parses the
 * JSON with GsonUtils and replaces the contents of solidList on the main thread. Pull-to-refresh
 * and load-more share the isCanRefresh and isCanLoadMore flags, so only one request runs at a
 * time. A second flow, started from tvRight1, loads the company's stored position and shows it in
 * a dialog; if none is in use, an admin can take a fix with the Baidu LocationClient and post it
 * through postLocaltion.
 */
package com.soltebex.after_sale.activity.solid;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.VersionController;
import com.soltebex.after_sale.activity.AddBuDanActivity;
import com.soltebex.after_sale.activity.Add_BaoXiuActivity;
import com.soltebex.after_sale.activity.kt.AddKTServiceDispatchAty;
import com.soltebex.after_sale.activity.kt.AddKtBuDanActivity;
import com.soltebex.after_sale.adapter.solid.SolidListAdapter;
import com.soltebex.after_sale.bean.Location;
import com.soltebex.after_sale.bean.solid.SolidData;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.after_sale.net.SolidNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.common.view.ButtonHandler;
import com.soltebex.common.view.NestRadioGroup;
import com.soltebex.common.view.pullToRefrsh.XListView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implements IXListViewListener so the XListView's pull-down calls onRefresh and its pull-up calls
 * onLoadMore.
 */
public class SolidListActivity extends AutoLoginAppCompatAty implements XListView.IXListViewListener {
    private static final String TAG = "SolidListActivity";
    private static final String SEPARATOR = " - ";
    /**
     * Request code for every add screen opened from here; onActivityResult reloads the list only
     * when that screen returns RESULT_OK with this code.
     */
    private static final int REQUEST_CODE_REFRESH = 50;
    @BindView(R.id.activity_bao_xiu_list)
    LinearLayout activityBaoXiuList;
    /** 列表上方状态选择部分 **/
    @BindView(R.id.rg_select)
    NestRadioGroup rgSelect;
    @BindView(R.id.rd_all_state)
    RadioButton rdAllState;
    @BindView(R.id.rd_wait_approve)
    RadioButton rdWaitApprove;
    @BindView(R.id.rd_sending)
    RadioButton rdSending;
    @BindView(R.id.rd_start)
    RadioButton rdStart;
    @BindView(R.id.rd_approve_y)
    RadioButton rdApproveY;
    @BindView(R.id.rd_approve_n)
    RadioButton rdApproveN;
    @BindView(R.id.rd_close)
    RadioButton rdClose;
    @BindView(R.id.rd_finish)
    RadioButton rdFinish;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /** 时间选择部分 **/
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.cb_all_time)
    CheckBox cbAllTime;
    @BindView(R.id.cb_start_time)
    CheckBox cbStartTime;
    @BindView(R.id.cb_end_time)
    CheckBox cbEndTime;
    @BindView(R.id.ll_cb_time)
    LinearLayout llCbTime;
    /** 列表 **/
    @BindView(R.id.list)
    XListView listView;
    /** 标题栏 **/
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.iv_collapsing)
    ImageView ivCollapsing;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;

    private ArrayList<SolidData> solidList;
    private SolidListAdapter adapter;
    private AlertDialog alertDialog;
    private String[] typeArr = {"-1", "0", "1"};
    /**
     * Status codes sent to the server. The radio group does not map buttons in array order:
     * rd_sending uses index 4, rd_start index 5, rd_finish index 6 and rd_close index 7.
     */
    private String[] statusArr = {"-1", "0", "1", "2", "3", "4", "5", "6", "7"};
    private String[] companyArr = {"0", "1", "2"};
    private String[] roleArr = {"0","1","2"};
    private String role = roleArr[0];
    /**
     * Current status filter read by getData(); it starts at the first entry, which is the same
     * code rd_all_state selects.
     */
    private String status = statusArr[0];
    private String type = typeArr[0];
    private String dealCompany = companyArr[0];
    private String repairShetNo = "";
    /** 所选时间选项及CheckBox的id **/
    private String stateStrChecked;
    /**
     * Summary of the time filter that getMessage shows in tvMessage once the header is collapsed;
     * getTimeStr rebuilds it.
     */
    private String timeStrChecked;
    /**
     * Date bounds passed to SolidNet, where an empty string means no bound. Both stay null until
     * getTimeStr first runs, so the first load from onCreate passes null for both.
     */
    private String dateStart, dateEnd;
    /**
     * Id of the time box chosen before the current click. Each click listener sets it after
     * resetCheckView returns, so resetCheckView still sees the previous choice when it compares
     * ids.
     */
    private int lastCheckId = R.id.cb_all_time;
    private boolean isLastEmpty = true;
    /**
     * Only the first cancel of the add dialog collapses the header and refreshes; later cancels
     * only close it.
     */
    private boolean isFirstCancel = true;
    /**
     * Created in onCreate and replaced with a fresh client each time the position dialog is built;
     * releaseLocationClient stops it.
     */
    public LocationClient mLocationClient = null;
    /**
     * Held so releaseLocationClient can unregister the listener before the client is stopped or
     * replaced.
     */
    private BDLocationListener mLocationListener;
    /**
     * First visible position from the previous onScroll call; comparing it with the new value
     * tells the scroll direction.
     */
    private int lastFirst = 0;
    /**
     * True while the header is collapsed by toUP, false after toBottom; the collapse button
     * toggles on this flag.
     */
    private boolean isOnTop = false;
    /**
     * Base animation length in milliseconds; toUP runs the message and time-row slides at 1.5
     * times this value.
     */
    private int duration = 500;
    /**
     * Set when the start or end box still showed its placeholder as its date dialog opened, so a
     * cancel restores that placeholder and unchecks the box.
     */
    boolean isStartFirst = false;
    boolean isEndFirst = false;
    /**
     * Chooses between the role query and the normal query on refresh and load-more; any status
     * change sets it back to false.
     */
    private boolean isRole;
    /**
     * Both flags are cleared when a refresh or load-more starts, and set again when getData
     * delivers or fails. This blocks overlapping requests.
     */
    private boolean isCanRefresh = true;
    private boolean isCanLoadMore = true;
    /**
     * Admin edit dialog for the company position; postLocaltion's subscriber dismisses it when the
     * post finishes or fails.
     */
    private AlertDialog dialogEdit;
    /**
     * Box labels saved just before a date dialog opens, so a cancel can put them back.
     */
    String startText,endText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: binding must follow setContentView, init reads the bound views, and
        // initListView must create solidList and the adapter before clearAndGetData clears them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solid_list);
        // This first client only needs to exist for releaseLocationClient; initPositionFromNet
        // releases it and builds a new one before any fix is requested.
        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        ButterKnife.bind(this);
        init();
        initActionBar();
        initListView();
        initEvent();
        clearAndGetData();
    }

    private void initActionBar() {
        // The add button is shown, and the position button tvRight1 is hidden, even though
        // initEvent still wires its click.
        tvTitleBar.setText(R.string.power_apply_form_list);
        tvRight1.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    private void init() {
        // Seeds the collapsed-header summary with the labels of the default choices, all states
        // and all time, before any user input.
        stateStrChecked = OAViewUtils.getText(rdAllState);
        timeStrChecked = OAViewUtils.getText(cbAllTime);
    }

    private void initListView() {
        solidList = new ArrayList<>();
        // The adapter holds this same list instance, so every later change is made on solidList
        // and then followed by notifyDataSetChanged.
        adapter = new SolidListAdapter(solidList, getBaseContext());
        listView.setAdapter(adapter);
        // Shows the pull-up footer; onLoadMore decides whether anything more is fetched.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the XListView header, so for three rows only positions 1 to 3 open
                // a detail; position 0 and position 4, the footer, return early.
                if (solidList.size() == 0 || position - 1 < 0 || position - 1 >= solidList.size()) {
                    return;
                }
                Intent intent = new Intent(getBaseContext(), SolidDetailActivity.class);
                // Shifts back by one for the header row; footer taps were ignored above.
                intent.putExtra("baoxiu_id",solidList.get(position-1).getApprovalSheetId());
                // Passes the approval sheet id under the key "baoxiu_id"; SolidDetailActivity is
                // opened with startActivity, so no refresh follows its return.
                startActivity(intent);
            }
        });
        listView.setOnScrollListener(new XListView.OnXScrollListener() {
            @Override
            public void onXScrolling(View view) {

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // When every row fits on screen, the list cannot scroll, so no collapse is
                // triggered.
                if (visibleItemCount == totalItemCount) {

                } else if (firstVisibleItem > lastFirst && !isOnTop) {
                    toUP();
                }
                if (firstVisibleItem == 0 && visibleItemCount != totalItemCount) {
                    // Expands only when the first visible row dropped to 0 from a higher row;
                    // staying at row 0 does not repeat the animation.
                    if (firstVisibleItem < lastFirst && isOnTop) {
                        toBottom();
                    }
                }
                // Must run on every callback, even when nothing animates, so the next call
                // compares against the latest position.
                lastFirst = firstVisibleItem;
            }
        });
    }

    /**
     * Reverses toUP: every translated view returns to 0, the arrow turns back to 0 degrees, and
     * the summary line slides down behind the time row, then hides.
     */
    private void toBottom() {
        llCbTime.animate().translationY(0).setDuration(duration);
        // tvMessage slides down by the time row's height while the row moves back into place,
        // which makes the summary look as if it is pushed out.
        tvMessage.animate().translationY(llCbTime.getHeight()).setDuration(duration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvMessage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvMessage.setVisibility(View.GONE);
                llCbTime.setVisibility(View.VISIBLE);
                // Clears the negative bottom margin that toUP put on the list; the params are
                // copied from the list's current ones so its width and height stay the same.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(listView.getLayoutParams());
                lp.setMargins(0, 0, 0, 0);
                listView.setLayoutParams(lp);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rgSelect.animate().translationY(0).setDuration(duration);
        llTime.animate().translationY(0).setDuration(duration);
        listView.animate().translationY(0).setDuration(duration);
        ivCollapsing.animate().rotation(0).setDuration(duration);
        isOnTop = false;
    }

    /**
     * Slides the status group, time bar and list up by the status group's height plus 2 px; with a
     * 120 px group that is -122 px. The time check boxes slide up by their own height and are
     * swapped for the one-line summary.
     */
    private void toUP() {
        final int offsetY = -(rgSelect.getHeight() + 2);
        // The summary text is set before the slide, so it reflects the latest status and time
        // choices.
        tvMessage.setText(getMessage());
        // With duration 500, the summary and time-row slides take 750 ms, while the other views
        // move in 500 ms.
        tvMessage.animate().translationY(0).setDuration((long) (duration * 1.5));
        llCbTime.animate().translationY(-llCbTime.getHeight()).setDuration((long) (duration * 1.5)).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llCbTime.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(listView.getLayoutParams());
                // Gives the list a bottom margin of the same negative offset, both when the slide
                // starts and when it ends; toBottom resets it to zero.
                lp.setMargins(0, 0, 0, offsetY);
                listView.setLayoutParams(lp);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end, the time boxes are hidden and only the summary line remains in their
                // place.
                llCbTime.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(listView.getLayoutParams());
                lp.setMargins(0, 0, 0, offsetY);
                listView.setLayoutParams(lp);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        listView.animate().translationY(offsetY).setDuration(duration);
        llTime.animate().translationY(offsetY).setDuration(duration);
        rgSelect.animate().translationY(offsetY).setDuration(duration);
        // Turns the collapse arrow by 180 degrees; toBottom turns it back to 0.
        ivCollapsing.animate().rotation(180).setDuration(duration);
        isOnTop = true;
    }

    private String getMessage() {
        // Joins the status label and the time label with " - ", for example the all-states label,
        // then " - ", then the all-time label.
        return stateStrChecked + SEPARATOR + timeStrChecked;
    }

    private void initEvent() {
        //点击折叠事件
        RxView.clicks(ivCollapsing).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The arrow toggles the header state: it collapses when expanded and expands when
                // collapsed.
                if (!isOnTop) {
                    toUP();
                } else {
                    toBottom();
                }
            }
        });
        //点击标题栏返回键
        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(tvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Adding a sheet returns through onActivityResult, which reloads the list on
                // RESULT_OK.
                startActivityForResult(new Intent(getBaseContext(), AddSolidActivity.class), REQUEST_CODE_REFRESH);
            }
        });
        //点击单据状态选择
        rgSelect.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                LogUtils.i(TAG,"checkid--> " + checkedId);
                isRole = false;
                // A checked id not listed here keeps the previous status and label, but still
                // triggers a reload.
                switch (checkedId) {
                    case R.id.rd_all_state:
                        stateStrChecked = OAViewUtils.getText(rdAllState);
                        status = statusArr[0];
                        break;
                    case R.id.rd_wait_approve:
                        stateStrChecked = OAViewUtils.getText(rdWaitApprove);
                        status = statusArr[1];
                        break;
                    case R.id.rd_start:
                        stateStrChecked = OAViewUtils.getText(rdStart);
                        status = statusArr[5];
                        break;
                    case R.id.rd_approve_y:
                        stateStrChecked = OAViewUtils.getText(rdApproveY);
                        status = statusArr[2];
                        break;
                    case R.id.rd_approve_n:
                        stateStrChecked = OAViewUtils.getText(rdApproveN);
                        status = statusArr[3];
                        break;
                    case R.id.rd_sending:
                        stateStrChecked = OAViewUtils.getText(rdSending);
                        status = statusArr[4];
                        break;
                    case R.id.rd_close:
                        stateStrChecked = OAViewUtils.getText(rdClose);
                        status = statusArr[7];
                        break;
                    case R.id.rd_finish:
                        stateStrChecked = OAViewUtils.getText(rdFinish);
                        status = statusArr[6];
                        break;
                }
                clearAndGetData();
            }
        });
        //点击标题栏返回键
        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        // A CheckBox toggles itself before its click listener runs, so resetCheckView first forces
        // the clicked box back on; a second tap on a checked box therefore does not uncheck it.
        cbAllTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckView(v.getId());
                lastCheckId = R.id.cb_all_time;
            }
        });


        cbEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckView(v.getId());
                lastCheckId = R.id.cb_end_time;
            }
        });

        cbStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCheckView(v.getId());
                lastCheckId = R.id.cb_start_time;
            }
        });
        // Opens the company position flow, with throttling to one network call per two seconds of
        // tapping.
        RxView.clicks(tvRight1).throttleFirst(2,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                initPositionFromNet();
            }
        });
    }

    /**
     * Keeps the three time boxes consistent and updates the query bounds. All time clears both
     * dates at once. Start and end each open a date dialog whose callback reorders or resets the
     * boxes, then calls getTimeStr.
     */
    private void resetCheckView(int id) {
        switch (id) {
            case R.id.cb_all_time:
                cbAllTime.setChecked(true);
                // Start and end are reset to their placeholders only when switching to All time
                // from another box; tapping All time again leaves them alone.
                if (id != lastCheckId) {
                    cbEndTime.setChecked(false);
                    cbEndTime.setText(R.string.end_time);
                    cbStartTime.setChecked(false);
                    cbStartTime.setText(R.string.start_time);
                }
                // getTimeStr reloads the list, so choosing All time refreshes straight away
                // without any dialog.
                getTimeStr(id);
                break;
            case R.id.cb_end_time:
                cbEndTime.setChecked(true);
                if (cbEndTime.isChecked()) {
                    // The end box counts as unset when it shows either the end placeholder or the
                    // up-to-now label; that label is saved so a cancel can restore it.
                    if (cbEndTime.getText().equals(getString(R.string.end_time)) || cbEndTime.getText().equals(getString(R.string.up_to_now))) {
                        endText = OAViewUtils.getText(cbEndTime);
                        isEndFirst = true;
                    } else {
                        isEndFirst = false;
                    }
                    // The callback reads the date back from cbEndTime's text, not from the picker
                    // arguments, so it depends on the dialog having written the chosen date into
                    // that box.
                    DatePickerUtils.showDateDialog(SolidListActivity.this, cbEndTime, new DatePickerUtils.Callback() {
                        @Override
                        public void afterDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            try {
                                /**
                                 * 如果选择的是未来的时间，则该时间不起作用只显示至现在 - 时间轴
                                 **/
                                if (DateUtils.isSuperDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)))) {
                                    // A future end date becomes the up-to-now label. If the start
                                    // box also reads up to now, the range is empty, so both boxes
                                    // go back to their placeholders and All time is checked again.
                                    cbEndTime.setText(R.string.up_to_now);
                                    if (OAViewUtils.getText(cbStartTime).equals(OAViewUtils.getText(cbEndTime)) && OAViewUtils.getText(cbStartTime).equals(getString(R.string.up_to_now))) {
                                        cbStartTime.setText(R.string.start_time);
                                        cbEndTime.setText(R.string.end_time);
                                        cbStartTime.setChecked(false);
                                        cbEndTime.setChecked(false);
                                        cbAllTime.setChecked(true);
                                    } else {
                                        // In the other case the start box is checked as well, and
                                        // All time is unchecked.
                                        cbStartTime.setChecked(true);
                                        cbAllTime.setChecked(false);
                                    }
                                } else {
                                    cbAllTime.setChecked(false);
                                    // When DateUtils.isLessDate reports the picked end before the
                                    // start, the two are swapped so the range stays ordered. If
                                    // the start still shows its placeholder, the picked date
                                    // becomes the start and the end becomes up to now.
                                    if (DateUtils.isLessDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)), DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                        String cbEnd = OAViewUtils.getText(cbEndTime);
                                        String cbStart = OAViewUtils.getText(cbStartTime);
                                        if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time))) {
                                            cbStartTime.setText(cbEnd);
                                            cbEndTime.setText(R.string.up_to_now);
                                            cbStartTime.setChecked(true);
                                            cbEndTime.setChecked(true);
                                        } else {
                                            cbStartTime.setText(cbEnd);
                                            cbEndTime.setText(cbStart);
                                            cbStartTime.setChecked(true);
                                            cbEndTime.setChecked(true);
                                        }
                                    } else {
                                        // An end on or after the start keeps both texts and checks
                                        // both boxes.
                                        cbEndTime.setChecked(true);
                                        cbStartTime.setChecked(true);
                                    }
                                }
                            } catch (ParseException e) {
                                LogUtils.e(TAG,"解析结束时间出错");
                                e.printStackTrace();
                            }
                            // Runs after every accepted pick, so each chosen date reloads the list
                            // right away.
                            getTimeStr(id);
                        }
                    }, new DatePickerUtils.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Only a box that was unset when the dialog opened is restored and
                            // unchecked; a box that already held a date keeps it on cancel.
                            if (isEndFirst) {
                                cbEndTime.setText(endText);
                                cbEndTime.setChecked(false);
                            }
                        }
                    });
                }
                break;
            case R.id.cb_start_time:
                cbStartTime.setChecked(true);
                if (cbStartTime.isChecked()) {
                    // The start box counts as unset when it shows the start placeholder or the
                    // past-time label; that label is saved for a cancel.
                    if (cbStartTime.getText().equals(getString(R.string.start_time)) || OAViewUtils.getText(cbStartTime).equals(getString(R.string.past_time))) {
                        isStartFirst = true;
                        startText = OAViewUtils.getText(cbStartTime);
                    } else {
                        isStartFirst = false;
                    }
                    DatePickerUtils.showDateDialog(SolidListActivity.this, cbStartTime, new DatePickerUtils.Callback() {
                        @Override
                        public void afterDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            try {
                                // A future start cannot begin a range. If the end also reads up to
                                // now, everything resets to All time; otherwise the start shows
                                // the past-time label unchecked and the end reads up to now.
                                if (DateUtils.isSuperDate(DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                    cbStartTime.setText(R.string.up_to_now);
                                    if (OAViewUtils.getText(cbStartTime).equals(OAViewUtils.getText(cbEndTime)) && OAViewUtils.getText(cbStartTime).equals(getString(R.string.up_to_now))) {
                                        cbStartTime.setText(R.string.start_time);
                                        cbEndTime.setText(R.string.end_time);
                                        cbStartTime.setChecked(false);
                                        cbEndTime.setChecked(false);
                                        cbAllTime.setChecked(true);
                                    } else {
                                        cbStartTime.setChecked(false);
                                        cbEndTime.setChecked(true);
                                        cbStartTime.setText(R.string.past_time);
                                        cbAllTime.setChecked(false);
                                        cbEndTime.setText(R.string.up_to_now);
                                    }
                                } else {
                                    cbAllTime.setChecked(false);
                                    // With no real end date, a valid start makes the end read up
                                    // to now, so the range runs from the picked day to today.
                                    if (OAViewUtils.getText(cbEndTime).equals(getString(R.string.end_time)) || OAViewUtils.getText(cbEndTime).equals(getString(R.string.up_to_now))) {
                                        cbEndTime.setText(R.string.up_to_now);
                                        cbEndTime.setChecked(true);
                                    } else {
                                        // If the picked start lies after a real end date, the two
                                        // texts are swapped, the same way the end dialog does it.
                                        if (DateUtils.isLessDate(DateUtils.parse(OAViewUtils.getText(cbEndTime)), DateUtils.parse(OAViewUtils.getText(cbStartTime)))) {
                                            String cbEnd = OAViewUtils.getText(cbEndTime);
                                            String cbStart = OAViewUtils.getText(cbStartTime);
                                            cbStartTime.setText(cbEnd);
                                            cbEndTime.setText(cbStart);
                                            cbStartTime.setChecked(true);
                                            cbEndTime.setChecked(true);
                                        } else {
                                            cbStartTime.setChecked(true);
                                            cbEndTime.setChecked(true);
                                        }
                                    }
                                }
                            } catch (ParseException e) {
                                LogUtils.e(TAG,"解析开始时间出错");
                                e.printStackTrace();
                            }
                            getTimeStr(id);
                        }
                    }, new DatePickerUtils.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Re-checks All time when it was the last choice, so cancelling the
                            // start dialog leaves the previous filter checked.
                            if (lastCheckId == R.id.cb_all_time) {
                                cbAllTime.setChecked(true);
                            }
                            if (isStartFirst) {
                                cbStartTime.setText(startText);
                                cbStartTime.setChecked(false);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns the box texts into query bounds and the summary label, then reloads. For example, a
     * start placeholder and an up-to-now end give dateStart "" and dateEnd today's formatted date.
     */
    private void getTimeStr(int id) {
        switch (id) {
            case R.id.cb_all_time:
                timeStrChecked = cbAllTime.getText().toString();
                dateStart = "";
                dateEnd = "";
                break;
            case R.id.cb_start_time:
            case R.id.cb_end_time:
                // Either box reads both, so the range sent always matches what both boxes show.
                String cbStartText = OAViewUtils.getText(cbStartTime);
                // Both the start placeholder and the past-time label mean no lower bound, so an
                // empty string is sent.
                if (getString(R.string.start_time).equals(cbStartText)) {
                    dateStart = "";
                } else if (getString(R.string.past_time).equals(cbStartText)) {
                    dateStart = "";
                } else {
                    dateStart = cbStartText;
                }
                String cbEndText = OAViewUtils.getText(cbEndTime);
                if (getString(R.string.end_time).equals(cbEndText)) {
                    dateEnd = "";
                } else if (getString(R.string.up_to_now).equals(cbEndText)) {
                    // Up to now is turned into today's date when this runs. A list refreshed later
                    // reuses that stored date until a box is changed again.
                    dateEnd = DateUtils.getFormatDate(new Date());
                } else {
                    dateEnd = cbEndText;
                }
                // When both boxes show their placeholders, the summary falls back to the All time
                // label, and both bounds are empty.
                if (OAViewUtils.getText(cbStartTime).equals(getString(R.string.start_time)) && OAViewUtils.getText(cbEndTime).equals(getString(R.string.end_time))) {
                    timeStrChecked = cbAllTime.getText().toString();
                } else {
                    timeStrChecked = OAViewUtils.getText(cbStartTime) + " ~ " + OAViewUtils.getText(cbEndTime);
                }
                break;
        }
        // Every path reloads, including All time, so the list always matches the newly set bounds.
        clearAndGetData();
    }

    /**
     * Collapses the header, puts the search label in the summary, and fetches all statuses without
     * date bounds, ignoring the current filter fields.
     */
    private void clearAndSearch() {
        toUP();
        tvMessage.setText(R.string.search_by_number);
        solidList.clear();
        adapter.notifyDataSetChanged();
        getData(statusArr[0], "", "");
    }

    /**
     * Empties the list right away so old rows disappear while the request runs; the progress
     * dialog opened here is closed by getData, in its parse step or its error handler.
     */
    private void clearAndGetData() {
        solidList.clear();
        adapter.notifyDataSetChanged();
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
    }

    /**
     * The role variant of clearAndGetData, used by onRefresh while isRole is set.
     */
    private void clearAndGetRoleData() {
        LogUtils.i(TAG,"clearAndGetRoleData: =====================================================================");
        solidList.clear();
        adapter.notifyDataSetChanged();
        showMyDialog(false, getResources().getString(R.string.loading));
        getRoleData();
    }

    /**
     * Uses the current filter fields; onLoadMore calls this directly, without clearing first.
     */
    private void getData() {
        getData(status, dateStart, dateEnd);
    }
    /**
     * Both branches request all statuses (statusArr[0]) with the current date bounds, so the
     * status field is not used here.
     */
    private void getRoleData() {
        if (roleArr[2].equals(role)) {
            getData(statusArr[0],dateStart,dateEnd);
        } else {
            getData(statusArr[0],dateStart,dateEnd);
        }
    }

    /**
     * The parameters shadow the fields and are final so the io-thread lambda captures the values
     * from the time of the call. bindUntilEvent(DESTROY) drops any result that arrives after the
     * activity is destroyed.
     */
    private void getData(final String status, final String dateStart, final String dateEnd) {
        LogUtils.e(TAG, "initView ------");
        Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // SolidNet takes the start date, the end date and the status, in that
                        // order.
                        String s = SolidNet.getElectricityApprovalSheets(dateStart,dateEnd,status);
                        LogUtils.i(TAG,"call: s--->" + s);
                        subscriber.onNext(s);
                    }
                })
                .map(new Func1<String, List<SolidData>>() {
                    @Override
                    public List<SolidData> call(String s) {
                        Result<List<SolidData>> result = GsonUtils.parseListGsonData(s, SolidData.class);
                        cancelProgressDialog();
                        LogUtils.i(TAG, "result-----------------------" + result);
                        // A response that fails to parse gives null, which the subscriber treats
                        // like an empty list.
                        return result != null ? result.Data : null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<List<SolidData>>bindUntilEvent(
                        ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SolidData>>() {
                    @Override
                    public void call(List<SolidData> repairs) {
                        // Clears again because onLoadMore reaches getData without clearing; each
                        // response replaces the whole list and never appends to it.
                        solidList.clear();
                        if (repairs != null && repairs.size() != 0) {
                            solidList.addAll(repairs);
                        }
                        // Stopping both spinners and setting both flags back to true lets the next
                        // pull start a new request.
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        adapter.notifyDataSetChanged();
                        isCanRefresh = true;
                        isCanLoadMore = true;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the list stays as it was, which is empty after
                        // clearAndGetData, and the guards are reset so the user can pull again.
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        isCanRefresh = true;
                        isCanLoadMore = true;
                        cancelProgressDialog();
                    }
                });
    }

    /**
     * Builds a two-choice add dialog, using one of two layouts chosen by
     * VersionController.isKetai. Each choice opens its matching add screen for a result, so a
     * successful add reloads the list.
     */
    private void showAddDialog() {
        View view;
        if (VersionController.isKetai) {
            view = LayoutInflater.from(getBaseContext()).inflate(R.layout.kt_baoxiu_add, null);
        } else {
            view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_add, null);
        }
        TextView addBaoxiu = (TextView) view.findViewById(R.id.add_baoxiu);
        TextView buDan = (TextView) view.findViewById(R.id.bu_dan);
        addBaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (VersionController.isKetai) {
                    Intent intent = new Intent(getBaseContext(), AddKTServiceDispatchAty.class);
                    startActivityForResult(intent,REQUEST_CODE_REFRESH);
                } else {
                    Intent intent = new Intent(getBaseContext(), Add_BaoXiuActivity.class);
                    startActivityForResult(intent,REQUEST_CODE_REFRESH);
                }
            }
        });
        buDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (VersionController.isKetai) {
                    Intent intent = new Intent(getBaseContext(), AddKtBuDanActivity.class);
                    startActivityForResult(intent,REQUEST_CODE_REFRESH);
                } else {
                    Intent intent = new Intent(getBaseContext(), AddBuDanActivity.class);
                    startActivityForResult(intent,REQUEST_CODE_REFRESH);
                }
            }
        });
        alertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The first cancel collapses the header and refreshes; isFirstCancel then stays
                // false, so later cancels do neither.
                if (isFirstCancel) {
                    toUP();
                    onRefresh();
                }
                isFirstCancel = false;
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // alertDialog.cancel() also runs the cancel listener, so stopping while the add dialog is
        // open counts as a cancel and can start a refresh.
        cancelDialog();
    }

    @Override
    protected void onDestroy() {
        // The location client is released before super.onDestroy so its listener is removed while
        // the activity is still valid.
        releaseLocationClient();
        super.onDestroy();
    }

    /**
     * Unregisters the saved listener, then stops the client. It runs both on destroy and before
     * initPositionFromNet replaces the client.
     */
    private void releaseLocationClient() {
        if (mLocationClient != null) {
            if (mLocationListener != null) {
                mLocationClient.unRegisterLocationListener(mLocationListener);
            }
            mLocationClient.stop();
        }
    }

    private void cancelDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing both flags here keeps a load-more from starting until getData resets them, on
        // success or on error.
        if (isCanRefresh) {
            isCanRefresh = false;
            isCanLoadMore = false;
            if (isRole) {
                clearAndGetRoleData();
            } else {
                clearAndGetData();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // No paging is done: a load-more only fetches when the list is empty, and otherwise it
        // shows a no-more-data toast and ends both spinners.
        if (isCanLoadMore) {
            isCanLoadMore = false;
            isCanRefresh = false;
            if (solidList.size() == 0) {
                if (isRole) {
                    getRoleData();
                } else {
                    getData();
                }
            } else {
                Toast.makeText(this, R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
                listView.stopRefresh();
                listView.stopLoadMore();
                adapter.notifyDataSetChanged();
                // Resets the guards right away, because no request was made on this branch.
                isCanRefresh = true;
                isCanLoadMore = true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed add screens return another result code and leave the list unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_REFRESH) {
            clearAndGetData();
        }
    }

    /**
     * Fetches the stored position for the user's customer key on an io thread and builds a dialog
     * from location_item on the main thread. A position in use is shown read-only; otherwise an
     * admin gets a locate button and a submit button, and other users get a hint.
     * bindUntilEvent(STOP) drops the result if the activity stops first.
     */
    private void initPositionFromNet() {
        Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // Without a network connection it shows a toast and completes without a
                        // value, so no dialog is built.
                        if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                            // The numeric customer key is turned into a String by adding "" to it.
                            String result = BaoXiuNet.findCustomerPosition(AppGlobal.userInfo.getCustomerKeyID() + "");
                            subscriber.onNext(result);
                        } else {
                            ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                            subscriber.onCompleted();
                        }
                    }
                })
                .map(new Func1<String, Result<Location>>() {
                    @Override
                    public Result<Location> call(String s) {
                        return GsonUtils.parseGsonData(s, Location.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result<Location>>() {
                    @Override
                    public void call(final Result<Location> result) {
                        LogUtils.i(TAG, "result -- > " + result);
                        View view = getLayoutInflater().inflate(R.layout.location_item, null);
                        TextView tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
                        LinearLayout llOriginalAddress = (LinearLayout) view.findViewById(R.id.ll_original_address);
                        LinearLayout llOriginalLa = (LinearLayout) view.findViewById(R.id.ll_original_la);
                        LinearLayout llOriginalLo = (LinearLayout) view.findViewById(R.id.ll_original_lo);
                        TextView tvOriginalAddress = (TextView) view.findViewById(R.id.tv_original_address);
                        TextView tvOriginalLo = (TextView) view.findViewById(R.id.tv_original_lo);
                        TextView tvOriginalLa = (TextView) view.findViewById(R.id.tv_original_la);
                        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
                        /** 定位之后的文字 **/
                        LinearLayout llAddress = (LinearLayout) view.findViewById(R.id.ll_address);
                        LinearLayout llLa = (LinearLayout) view.findViewById(R.id.ll_la);
                        LinearLayout llLo = (LinearLayout) view.findViewById(R.id.ll_lo);
                        final TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
                        final TextView tvLo = (TextView) view.findViewById(R.id.tv_lo);
                        final TextView tvLa = (TextView) view.findViewById(R.id.tv_la);
                        Button btnLocation = (Button) view.findViewById(R.id.btn_location);
                        // Releases the old client and listener before creating a new client, so a
                        // listener from an earlier dialog cannot write into this dialog's views.
                        releaseLocationClient();
                        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
                        // The options must be set before start is called; start only runs when the
                        // locate button is tapped.
                        initLocation();
                        //注册定位监听
                        mLocationClient.registerLocationListener(mLocationListener = new BDLocationListener() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                // Fills the address, longitude and latitude fields from the fix,
                                // then stops the client, so each tap of the locate button gives
                                // one result.
                                String address = bdLocation.getAddrStr();
                                tvAddress.setText(address);
                                tvLo.setText(bdLocation.getLongitude() + "");
                                tvLa.setText(bdLocation.getLatitude() + "");
                                mLocationClient.stop();
                                LogUtils.i(TAG,"address - > " + address);
                            }
                        });

                        btnLocation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mLocationClient.start();
                            }
                        });

                        tvHint.setVisibility(View.GONE);
                        // The company name is taken from the logged-in user, whichever of the
                        // three dialog forms is shown.
                        tvCompanyName.setText(AppGlobal.userInfo.getCompanyName());

                        // A missing result or result.Data is treated as no stored position.
                        if (result != null && result.Data != null && result.Data.isUsing()) {
                            // Shows the stored address, latitude and longitude, and hides both the
                            // live location rows and the locate button.
                            llOriginalAddress.setVisibility(View.VISIBLE);
                            llOriginalLa.setVisibility(View.VISIBLE);
                            llOriginalLo.setVisibility(View.VISIBLE);
                            tvOriginalAddress.setText(result.Data.getAddress());
                            tvOriginalLa.setText(result.Data.getLatitude());
                            tvOriginalLo.setText(result.Data.getLongitude());
                            llAddress.setVisibility(View.GONE);
                            llLa.setVisibility(View.GONE);
                            llLo.setVisibility(View.GONE);
                            btnLocation.setVisibility(View.GONE);
                            new AlertDialog.Builder(SolidListActivity.this)
                                    .setTitle(R.string.initial_position_in_my_company)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setView(view)
                                    .create()
                                    .show();
                        } else {
                            llOriginalAddress.setVisibility(View.GONE);
                            llOriginalLa.setVisibility(View.GONE);
                            llOriginalLo.setVisibility(View.GONE);
                            llAddress.setVisibility(View.VISIBLE);
                            llLa.setVisibility(View.VISIBLE);
                            llLo.setVisibility(View.VISIBLE);
                            // Only an admin can set a new position; other users see the hint and
                            // an OK button that does nothing more than close.
                            if (AppGlobal.userInfo.isAdminRole()) {
                                btnLocation.setVisibility(View.VISIBLE);
                                dialogEdit = new AlertDialog.Builder(SolidListActivity.this)
                                        .setTitle(R.string.initial_position_in_my_company)
                                        .setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Submitting needs latitude, longitude and address
                                                // to be filled. If any is empty, a toast asks for a
                                                // new fix and the client is stopped.
                                                if (!TextUtils.isEmpty(OAViewUtils.getText(tvLa)) && !TextUtils.isEmpty(OAViewUtils.getText(tvLo)) && !TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                                                    // The edit dialog is closed before the confirm
                                                    // dialog opens; only a confirm runs postLocaltion.
                                                    dialogEdit.dismiss();
                                                    AlertDialog dialogHint = new AlertDialog.Builder(SolidListActivity.this)
                                                            .setMessage(R.string.whether_ensure_position)
                                                            .setTitle(R.string.initial_company_dispatch_position)
                                                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    postLocaltion(tvLa, tvLo, tvAddress);
                                                                }
                                                            })
                                                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialogEdit.dismiss();
                                                                }
                                                            })
                                                            .create();
                                                    dialogHint
                                                            .show();
                                                } else {
                                                    ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                                                    mLocationClient.stop();
                                                }
                                            }
                                        })
                                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setView(view)
                                        .create();
                                try {
                                    // Through reflection, swaps the handler in the dialog's mAlert
                                    // field for a ButtonHandler built on dialogEdit. Any
                                    // exception, such as a missing field, is only printed, and the
                                    // dialog is shown anyway.
                                    Field field = dialogEdit.getClass().getDeclaredField("mAlert");
                                    field.setAccessible(true);
                                    //获得mAlert变量的值
                                    Object obj = field.get(dialogEdit);
                                    field = obj.getClass().getDeclaredField("mHandler");
                                    field.setAccessible(true);
                                    //修改mHandler变量的值，使用新的ButtonHandler类
                                    field.set(obj, new ButtonHandler(dialogEdit));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialogEdit.show();
                            } else {
                                btnLocation.setVisibility(View.GONE);
                                // Non-admin users get the hint text and no locate button, so they
                                // can view but not set the position.
                                tvHint.setVisibility(View.VISIBLE);
                                new AlertDialog.Builder(SolidListActivity.this)
                                        .setView(view)
                                        .setTitle(R.string.initial_position_in_my_company)
                                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Checks the three fields again on the io thread and the network, then posts the customer key,
     * longitude, latitude and address, in that order. The server's message is shown as a toast.
     * The edit dialog and progress dialog are closed on completion or on error.
     */
    private void postLocaltion(final TextView tvLa, final TextView tvLo, final TextView tvAddress) {
        showMyDialog(false, getString(R.string.committing));
        Observable
                .create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        if (!TextUtils.isEmpty(OAViewUtils.getText(tvLa)) && !TextUtils.isEmpty(OAViewUtils.getText(tvLo)) && !TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                            if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                                String resultStr = BaoXiuNet.addOrEditCustomerPositionPost(AppGlobal.userInfo.getCustomerKeyID() + "", OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                                subscriber.onNext(resultStr);
                            } else {
                                ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                                // Completing without a value skips onNext, so only onCompleted
                                // runs and closes both dialogs.
                                subscriber.onCompleted();
                            }
                        } else {
                            ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                            subscriber.onCompleted();
                        }
                    }
                })
                .map(new Func1<String, Result>() {
                    @Override
                    public Result call(String s) {
                        // Parsed with Object.class because only the Message of the result is read.
                        return GsonUtils.parseGsonData(s, Object.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    // Runs after onNext, and also when the network or field check completed early,
                    // so dialogEdit is always closed on a finished request.
                    @Override
                    public void onCompleted() {
                        dialogEdit.dismiss();
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogEdit.dismiss();
                        cancelProgressDialog();
                    }

                    @Override
                    public void onNext(Result result) {
                        Toast.makeText(SolidListActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        // The progress dialog is closed here as well as in onCompleted.
                        cancelProgressDialog();
                    }
                });
    }

    /**
     * Sets the Baidu client options. initPositionFromNet calls this on each new client before
     * registering the listener and before start can run.
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//设置返回经纬度坐标类型
        option.setScanSpan(0);//设置发起定位请求的间隔，单位ms
        //设置为0，则代表单次定位，即仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // The options apply to this client only; a client built later needs this method to run
        // again.
        mLocationClient.setLocOption(option);
    }
}
