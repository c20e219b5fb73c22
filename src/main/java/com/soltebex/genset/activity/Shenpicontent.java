/*
 * Shows one Thistory record, received as the "shenpi" Parcelable extra, and offers approve and
 * reject actions while its status is 0. initView copies the record into the bound and looked-up
 * views. It splits the image URLs into gallery photos and two signature images, and it works out
 * the next due date and run hour. The button opens a dialog whose two options start UpRemark with
 * the record ID, the option text and State "1" or "2" under KEY_REQUEST_MAINTENANCE. When UpRemark
 * returns RESULT_OK, this screen passes RESULT_OK back to its caller and finishes.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GrideImageViewAdapter;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.Thistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Shenpicontent extends AutoLoginAppCompatAty {


    @BindView(R.id.shenpi_btn)
    TextView shenpi_btn;
    @BindView(R.id.shenpi_lin_btn)
    LinearLayout shenpi_lin_btn;
    @BindView(R.id.rlout_uploadsphotos)
    RelativeLayout rlout_uploadsphotos;
    @BindView(R.id.whdtory_LastDate)
    TextView whdtory_LastDate;
    @BindView(R.id.whdtroy_MaintenanceContent)
    TextView whdtroy_MaintenanceContent;
    @BindView(R.id.whdtroy_State)
    TextView whdtroy_State;
    @BindView(R.id.whdtroy_Operator)
    TextView whdtroy_Operator;
    @BindView(R.id.whdtroy_LastHour)
    TextView whdtroy_LastHour;
    @BindView(R.id.whdtroy_DaySetting)
    TextView whdtroy_DaySetting;
    @BindView(R.id.whdtroy_HourSetting)
    TextView whdtroy_HourSetting;
    @BindView(R.id.text_Remarks)
    TextView text_Remarks;
    @BindView(R.id.text_suggession)
    TextView text_suggession;
    @BindView(R.id.caremaView)
    GridView caremaView;
    @BindView(R.id.ll_suggesstion)
    LinearLayout ll_suggesstion;
    private Dialog dialog;
    LinearLayout tonshenpi;
    LinearLayout toyshenpi;
    TextView shenpi_yes;
    TextView shenpi_no;
    private LinearLayout llout_next_Maintenance_day;
    private LinearLayout llout_next_Maintenance_time;
    String CustomerUrl;


    public static final int KEY_REQUEST_MAINTENANCE = 22;
    String MaintenanceRecordId;
    TextView whdtroy_lasttime;
    TextView whdtroy_date;
    String OperatorUrl;
    private ArrayList<String> urlList;
    private ImageView iv_maingesturename;
    private ImageView iv_maingesturename_client;
    private LinearLayout lin_qianming;
    private LinearLayout lin_add_client;

    private TextView tv_maintenance_address;
    GrideImageViewAdapter grideImageViewAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or Android rejects the window
        // feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无title
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shenpi_content);
        // Binding must happen before initView, because initView writes to the @BindView fields
        // such as whdtroy_State and shenpi_lin_btn.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause closes a dialog that is still open when UpRemark starts or the
        // screen leaves, and clears the field so it is not reused.
        cancelDialog();
    }

    /**
     * 取消Dialog
     */
    private void cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
            dialog = null;
        }
    }

    private void initView() {
        tv_maintenance_address = (TextView) findViewById(R.id.tv_maintenance_address);
        whdtroy_date = (TextView) findViewById(R.id.whdtroy_date);
        whdtroy_lasttime = (TextView) findViewById(R.id.whdtroy_lasttime);
        iv_maingesturename = (ImageView) findViewById(R.id.iv_maingesturename);
        lin_qianming = (LinearLayout) findViewById(R.id.lin_qianming);
        lin_add_client = (LinearLayout) findViewById(R.id.lin_add_client);
        iv_maingesturename_client = (ImageView) findViewById(R.id.iv_maingesturename_client);

        llout_next_Maintenance_day = (LinearLayout) findViewById(R.id.llout_next_Maintenance_day);
        llout_next_Maintenance_time = (LinearLayout) findViewById(R.id.llout_next_Maintenance_time);
        Intent intent = getIntent();

        Thistory shenpi = intent.getParcelableExtra("shenpi");
        // type 为 2 时隐藏下次维保信息
        if (shenpi.getType() == 2) {
            llout_next_Maintenance_time.setVisibility(View.GONE);
            llout_next_Maintenance_day.setVisibility(View.GONE);

        }
        // The status is compared as text. Only 0, 1 and 2 set a label, and only 0 shows the action
        // buttons; any other value leaves the label and buttons as the layout defines them.
        String state = shenpi.getStatus() + "";
        if (state.equals("0")) {
            whdtroy_State.setText(getString(R.string.never_examine));
            shenpi_lin_btn.setVisibility(View.VISIBLE);

        }
        if (state.equals("1")) {
            whdtroy_State.setText(getString(R.string.examine_success));
            shenpi_lin_btn.setVisibility(View.GONE);
        }
        if (state.equals("2")) {
            whdtroy_State.setText(getString(R.string.examine_failed));
            shenpi_lin_btn.setVisibility(View.GONE);
        }
        String maintenancecontent = shenpi.getContents();
        // A null, empty or literal "null" content string is all shown as blank text.
        if ("null".equals(maintenancecontent) || "".equals(maintenancecontent) || maintenancecontent == null) {
            whdtroy_MaintenanceContent.setText("");
        } else {
            whdtroy_MaintenanceContent.setText(maintenancecontent);
        }

        whdtory_LastDate.setText(DateUtils.getFormatDate(shenpi.getDate()));
        if (!"".equals(shenpi.getHourInterval() + "") && !"null".equals(shenpi.getHourInterval() + "")) {
            whdtroy_HourSetting.setText(shenpi.getHourInterval() + getString(R.string.hour));
        }
        if (!"".equals(shenpi.getHourInterval() + "") && !"null".equals(shenpi.getHourInterval() + "")) {
            whdtroy_LastHour.setText(shenpi.getRunHour() + getString(R.string.hour));
        }
        if (!"".equals(shenpi.getDayInterval() + "") && !"null".equals(shenpi.getDayInterval() + "")) {
            whdtroy_DaySetting.setText(shenpi.getDayInterval() + getString(R.string.day2));
        }
        if (!"".equals(shenpi.getRemark()) && !"null".equals(shenpi.getRemark()) && shenpi.getRemark() != null) {
            text_Remarks.setText(shenpi.getRemark());
        }

        // Only null hides the suggestion row; an empty string still shows it with no text.
        if (shenpi.getSuggest() == null) {
            ll_suggesstion.setVisibility(View.GONE);
        } else {
            ll_suggesstion.setVisibility(View.VISIBLE);
            text_suggession.setText(shenpi.getSuggest());
        }
        MaintenanceRecordId = shenpi.getID() + "";
        //设置图片
        String[] files = shenpi.getImageUrls();
        // With no images the photo section is hidden, and urlList below comes back empty.
        if (files == null || files.length == 0) {
            rlout_uploadsphotos.setVisibility(View.GONE);
        }
        urlList = getListurl(files);
        //处理两个签名问题
        for (int i = 0; i < urlList.size(); i++) {

            Log.i("7777", urlList.get(i));
            if (urlList.get(i).contains("OperatorImage")) {
                OperatorUrl = urlList.get(i);
                urlList.remove(i);
                i--;
            } else if (urlList.get(i).contains("CustomerImage")) {
                CustomerUrl = urlList.get(i);
                urlList.remove(i);
                i--;
            }
        }

        // The adapter gets only the photos left after the signature entries were removed.
        grideImageViewAdapter = new GrideImageViewAdapter(this, urlList);
        if (!"".equals(files) && files != null) {
            caremaView.setAdapter(grideImageViewAdapter);
        }
        String MainCustomer = shenpi.getMainEngineer();
        if (!"".equals(MainCustomer) && !"null".equals(MainCustomer) && MainCustomer != null) {
            // The signature path is cut from its first "I" to the end before loading, so
            // "ab/Ic.png" becomes "Ic.png".
            String imga = MainCustomer.substring(MainCustomer.indexOf("I"), MainCustomer.length());
            ImageViewUtils.setSmallImage(imga, iv_maingesturename);
        } else {
            lin_qianming.setVisibility(View.GONE);
        }
        //维保地点
        if (MyUtils.checkStrNotNull(shenpi.getAddress())) {
            tv_maintenance_address.setText(shenpi.getAddress());
        }

        // The client signature is trimmed the same way; when it is empty or "null", lin_add_client
        // is hidden.
        String MainEngineer = shenpi.getMainCustomer();

        if (!"".equals(MainEngineer) && !"null".equals(MainEngineer) && MainEngineer != null) {
            String imga = MainEngineer.substring(MainEngineer.indexOf("I"), MainEngineer.length());
            ImageViewUtils.setSmallImage(imga, iv_maingesturename_client);
        } else {
            lin_add_client.setVisibility(View.GONE);
        }

        // The next date is the record date reduced to yyyy-MM-dd, which gives midnight, plus the
        // day interval in milliseconds. For example, an interval of 30 adds 30 × 86,400,000 =
        // 2,592,000,000 ms. Because hou is a Long, the product is computed in long arithmetic and
        // does not wrap at the int limit.
        if (shenpi.getDayInterval() != 0) {
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
            Long hou = Long.parseLong(shenpi.getDayInterval() + "");
            try {
                long time = sd.parse(DateUtils.getFormatDate(shenpi.getDate())).getTime() + hou * 60 * 60 * 24 * 1000;
                whdtroy_date.setText(sd.format(Long.parseLong(time + "")));
            } catch (ParseException e) {
                // If parsing fails, the error is only logged and whdtroy_date keeps its layout
                // text.
                e.printStackTrace();
            }
        } else {
            whdtroy_date.setText("");
        }

        if (shenpi.getHourInterval() != 0) {
            int timeset = shenpi.getRunHour();
            int time = shenpi.getHourInterval();
            // Java evaluates left to right, so the two ints are added before the string is
            // appended: a run hour of 1200 and an interval of 250 give "1450".
            String lasttime = timeset + time + "";
            whdtroy_lasttime.setText(lasttime + getString(R.string.hour));

        } else {
            whdtroy_lasttime.setText("");
        }

    }

    @OnClick({R.id.shenpi_btn, R.id.wh_back_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.shenpi_btn:
                showUserDialog();
                break;
            case R.id.wh_back_btn:
                finish();
                break;
        }

    }

    public void showUserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View layoutView = LayoutInflater.from(this).inflate(R.layout.sp_dalog, null);
        shenpi_yes = (TextView) layoutView.findViewById(R.id.shenpi_yes);
        shenpi_no = (TextView) layoutView.findViewById(R.id.shenpi_no);
        toyshenpi = (LinearLayout) layoutView.findViewById(R.id.toyshenpi);
        tonshenpi = (LinearLayout) layoutView.findViewById(R.id.tonshenpi);
        //审批同意
        Intent intent = new Intent(this, UpRemark.class);
        toyshenpi.setOnClickListener(v -> {

            // UpRemark.postApproval sends "1" to postApprovalSuccess and any other state to
            // postApprovalFailed.
            String States = 1 + "";

            // The option's label text becomes the starting remark, which UpRemark puts into its
            // EditText.
            String yshenpi = shenpi_yes.getText().toString();
            intent.putExtra("shenpi", yshenpi);
            intent.putExtra("MaintenanceRecordId", MaintenanceRecordId);
            intent.putExtra("State", States);

            startActivityForResult(intent, KEY_REQUEST_MAINTENANCE);
        });

        //审批不同意
        tonshenpi.setOnClickListener(v -> {
            String nshenpi = shenpi_no.getText().toString();

            String States = 2 + "";

            intent.putExtra("shenpi", nshenpi);
            intent.putExtra("MaintenanceRecordId", MaintenanceRecordId);
            intent.putExtra("State", States);
            startActivityForResult(intent, KEY_REQUEST_MAINTENANCE);
        });
        builder.setView(layoutView);
        // The dialog is kept in a field so that cancelDialog in onPause can close it.
        dialog = builder.create();
        dialog.show();

    }

    /**
     * Builds full URLs by removing every "../../" and adding BaseApi.ROOT_URL in front:
     * "../../a/b.jpg" becomes ROOT_URL + "a/b.jpg". A null array gives an empty list, never null.
     */
    private ArrayList<String> getListurl(String[] files) {
        ArrayList<String> urlS = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String url = BaseApi.ROOT_URL + files[i].replace("../../", "");
                urlS.add(url);
            }
        }
        return urlS;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 22 closes this screen. UpRemark sets RESULT_OK only on its
        // success message; pressing back there leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == KEY_REQUEST_MAINTENANCE) {
            Log.i(TAG, "!!!!!!!!showo---------------show------------------------show------------------");
            setResult(RESULT_OK, new Intent());
            finish();

        }
    }
}
