/*
 * Shows a paged list of records fetched by JpushNet, filtered by a start date and an end date. A
 * header above the XListView holds the two date fields and a query button. The query button,
 * pull-to-refresh and load-more all call postJpushThistory. That method passes a SearchMode, the
 * handler and the shared list to JpushNet.PostPushHistoryData. Replies arrive as messages on
 * handler, which stops the list's spinners, hides the progress dialog, re-enables the query button
 * and refreshes the adapter. The two flags keep refresh and load-more from starting another
 * request until the handler has run.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.JpushThistoryAdapter;
import com.soltebex.common.bean.JpushThistoryBean;
import com.soltebex.common.bean.SearchMode;
import com.soltebex.common.net.JpushNet;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.common.view.pullToRefrsh.XListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JpushThistoryActivity extends AutoLoginAppCompatAty implements XListView.IXListViewListener {
    /**
     * Both flags are set false when refresh or load-more sends a request, and set back to true by
     * the handler.
     */
    private boolean canrefresh = true;
    private boolean canloadmore = true;
    @BindView(R.id.lv_jpushthistory)
    XListView lv_jpushthistory;
    /**
     * One-based page index: it is reset to 1 by a query or refresh and increased by load-more.
     */
    public int page = 1;
    public int pagesize = 10;
    /**
     * The same list object is given to the adapter and to JpushNet. It is always cleared in place,
     * never replaced, so both keep sharing it.
     */
    private static List<JpushThistoryBean> mlist;
    public JpushThistoryAdapter adapter;
    public ProgressHUD mProgressHUD;
    private View headView;
    private EditText et_end_date;
    private EditText et_start_date;
    private Button bt_query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quertext);
        ButterKnife.bind(this);
        // Order matters: init creates mlist before initView builds the adapter on it, and initView
        // finds the header's date fields before initData reads their text.
        init();
        initView();
        initData();
    }

    private void init() {
        mlist = new ArrayList<JpushThistoryBean>();

    }

    private void initData() {
        showMyDialog();
        // The first load uses the default dates written into the header.
        postJpushThistory(page, pagesize, et_start_date.getText().toString(), et_end_date.getText().toString());
    }

    private void initView() {
        headView = LayoutInflater.from(this).inflate(R.layout.jpushthistory_head, null);
        findchildviewinheadview();
        lv_jpushthistory.setPullLoadEnable(true);
        lv_jpushthistory.addHeaderView(headView);
        lv_jpushthistory.setXListViewListener(this);
        adapter = new JpushThistoryAdapter(mlist, this);
        lv_jpushthistory.setAdapter(adapter);

    }

    private void findchildviewinheadview() {
        et_end_date = (EditText) headView.findViewById(R.id.et_end_date);
        et_end_date.setText(DateUtils.getFormatDate(new Date()));
        et_start_date = (EditText) headView.findViewById(R.id.et_start_date);
        // The end field starts at today's formatted date, and the start field at today offset by
        // -3 in DAY_OF_MONTH units.
        et_start_date.setText(DateUtils.getFormatDate(new Date(), Calendar.DAY_OF_MONTH, -3));
        bt_query = (Button) headView.findViewById(R.id.bt_query);
        bt_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Old rows are cleared and the list is redrawn before the request, so stale
                // results don't show while the new page 1 loads.
                if (checkedTime()) {
                    showMyDialog();
                    mlist.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    postJpushThistory(page, pagesize, et_start_date.getText().toString(), et_end_date.getText().toString());
                }
            }
        });
        et_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The picker opens at the date already in the field. If that text doesn't
                    // parse, the exception is caught and no picker appears.
                    Date date = DateUtils.parse(OAViewUtils.getText(et_start_date));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            JpushThistoryActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // DatePickerDialog months are zero-based, so picking the third
                                    // month gives 2, which becomes 3 here.
                                    String strMonth = DatePickerUtils
                                            .getDateDF(monthOfYear + 1);
                                    String strDay = DatePickerUtils
                                            .getDateDF(dayOfMonth);
                                    // Picking a date only rewrites the field; the user must press
                                    // the query button to reload.
                                    et_start_date.setText(year + "-" + strMonth
                                            + "-" + strDay);
                                }
                            }, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setCancelable(true);
                    datePickerDialog.setTitle(R.string.start_date);
                    datePickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        et_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Same as the start field: the picker opens at the current end date, and
                    // unparseable text means no dialog.
                    Date date = DateUtils.parse(OAViewUtils.getText(et_end_date));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            JpushThistoryActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String strMonth = DatePickerUtils
                                            .getDateDF(monthOfYear + 1);
                                    String strDay = DatePickerUtils
                                            .getDateDF(dayOfMonth);
                                    et_end_date.setText(year + "-" + strMonth
                                            + "-" + strDay);
                                }
                            }, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setCancelable(true);
                    datePickerDialog.setTitle(R.string.end_date);
                    datePickerDialog.show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private boolean checkedTime() {
        boolean flag = false;
        // Returns true only when both fields pass checkStrNotNull, both parse, and the start is
        // not later than the end. Equal start and end dates pass.
        if (MyUtils.checkStrNotNull(et_end_date.getText().toString()) && MyUtils.checkStrNotNull(et_start_date.getText().toString())) {
            try {
                if (DateUtils.parse(OAViewUtils.getText(et_start_date)).getTime() > DateUtils.parse(OAViewUtils.getText(et_end_date)).getTime()) {
                    Toast.makeText(this, R.string.Sequence_error, Toast.LENGTH_SHORT).show();
                }else {
                    flag = true;
                }
            } catch (ParseException e) {
                // On a parse failure the flag stays false and no toast is shown, so the query is
                // silently skipped.
                e.printStackTrace();
            }
        }
        return flag;
    }

    public void postJpushThistory(int page, int pageSize, String startTime, String endTime) {
        // The button stays disabled until the handler runs, which blocks a second query while one
        // is pending.
        bt_query.setEnabled(false);
        // The page parameter shadows the field; callers pass the field's current value.
        JpushNet.PostPushHistoryData(new SearchMode(page, pageSize, startTime, endTime), handler, mlist);
    }

    @OnClick(R.id.infor_back)
    public void allClick(View view) {
        switch (view.getId()) {
            case R.id.infor_back:
                finish();
                break;
        }
    }

    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Every message resets the flags, stops both spinners, hides the dialog and re-enables
            // the button, whatever its what value. Values outside the three cases only get this
            // reset.
            canrefresh = true;
            canloadmore = true;
            lv_jpushthistory.stopLoadMore();
            lv_jpushthistory.stopRefresh();
            cancelDialog();
            bt_query.setEnabled(true);
            switch (msg.what) {
                case 325:
                    adapter.notifyDataSetChanged();
                    break;
                case 598:
                    adapter.notifyDataSetChanged();
                    break;
                case 2132:
                    // request failed: undo the page increment
                    page--;
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    //刷新数据
    @Override
    public void onRefresh() {
        // Ignored while a refresh or load-more request is still pending.
        if (canrefresh) {
            canrefresh = false;
            canloadmore = false;
            // Clearing the shared list before resetting to page 1 makes refresh behave like a
            // fresh query.
            mlist.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            postJpushThistory(page, pagesize, et_start_date.getText().toString(), et_end_date.getText().toString());
        }
    }

    @Override
    public void onLoadMore() {
        if (canloadmore) {
            canrefresh = false;
            canloadmore = false;
            // The page is increased before the request: with page 2 shown, the call asks for page
            // 3.
            page++;
            postJpushThistory(page, pagesize, et_start_date.getText().toString(), et_end_date.getText().toString());
        }
    }

    protected void onPause() {
        super.onPause();
        // Hides any loading dialog when the activity leaves the foreground.
        cancelDialog();
    }

    private void cancelDialog() {
        // Relies on showMyDialog having assigned mProgressHUD; initData does that in onCreate,
        // before any later call here.
        if (mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public void showMyDialog() {
        // Each call creates a new dialog and replaces the reference, so cancelDialog can only
        // dismiss the most recent one.
        mProgressHUD = ProgressHUD.show(this,
                getString(R.string.loading), true, null);
    }
}
