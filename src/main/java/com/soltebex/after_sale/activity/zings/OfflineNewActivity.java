/*
 * Lists inspection and repair cards from the server, lets the user pick some, collects an engineer
 * signature and up to two customer signatures, and submits the picked cards together with the
 * signature images. onCreate binds the views, sets the default labels and today's end date, and
 * wires the list adapter, then starts a pull-to-refresh that runs refreshData. The type popup,
 * status popup and the two date pickers each change a filter field or label and start another
 * refresh, and refreshData reads those same fields and labels to build the request. mList and
 * mSelectList are shared with the adapter by reference, and the three signature paths hold the
 * image files that submitMountSign checks and signPost uploads.
 */
package com.soltebex.after_sale.activity.zings;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.adapter.zings.InspectionCardSelectNewAdapter;
import com.soltebex.after_sale.bean.InspectionCardNew;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SDCardHelper;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for choosing cards and signing them; it is also the adapter's row-click listener, so a
 * tapped row opens the detail screen for that card.
 */
public class OfflineNewActivity extends AutoLoginAppCompatAty implements InspectionCardSelectNewAdapter.OnInspecitonItemClickListener {

    private static final String TAG = "OfflineNewActivity";
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Shared by the three signature methods; each call overwrites it, and the button lambdas read
     * the field only when clicked, so they dismiss whichever signature dialog was created last.
     */
    public AlertDialog dialog;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_genset_name)
    TextView tvGensetName;
    @BindView(R.id.tv_genset_type)
    TextView tvGensetType;
    @BindView(R.id.tv_genset_start)
    TextView tvGensetStart;
    @BindView(R.id.tv_genset_end)
    TextView tvGensetEnd;
    @BindView(R.id.tv_genset_search)
    TextView tvGensetSearch;
    @BindView(R.id.cb_select_all_inspection)
    CheckBox cbSelectAllInspection;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rlv_select_inspection_new)
    RecyclerView rlvSelectInspectionNew;
    @BindView(R.id.srl_select_inspection_new)
    SmartRefreshLayout srlSelectInspectionNew;
    @BindView(R.id.tv_btn_select_submit)
    TextView tvBtnSelectSubmit;
    @BindView(R.id.img_customer_sign_new)
    ImageView imgCustomerSignNew;
    @BindView(R.id.img_customer_sign_new2)
    ImageView imgCustomerSignNew2;
    @BindView(R.id.tv_determine_new)
    TextView tvDetermineNew;
    @BindView(R.id.lin_btn_customer_signature_new)
    LinearLayout linBtnCustomerSignatureNew;
    @BindView(R.id.lin_btn_customer_signature_new2)
    LinearLayout linBtnCustomerSignatureNew2;
    @BindView(R.id.img_customer_sign2_new)
    ImageView imgCustomerSign2New;
    @BindView(R.id.lin_btn_customer_signature2_new)
    LinearLayout linBtnCustomerSignature2New;
    @BindView(R.id.btn_setlect_inspection_ok)
    Button btnSetlectInspectionOk;
    @BindView(R.id.btn_setlect_inspection_cancle)
    Button btnSetlectInspectionCancle;
    @BindView(R.id.ll_select_inspection_sign)
    LinearLayout llSelectInspectionSign;

    /**
     * The same instance is handed to the adapter, so it is only ever cleared and refilled, never
     * reassigned; every change is followed by notifyDataSetChanged.
     */
    private List<InspectionCardNew> mList = new ArrayList<>();
    /**
     * Selected cards, also handed to the adapter by reference; select-all copies every row of
     * mList into it, and submitMountSign sends its contents.
     */
    private List<InspectionCardNew> mSelectList = new ArrayList<>();
    private InspectionCardSelectNewAdapter inspectionCardSelectNewAdapter;
    /**
     * Sent as the "Type" request value and read by the title switch in initActionBar; only the
     * type popup changes it.
     */
    private int inspectionSelectType = -1;//备注   1：维保巡检   2：维保维修   3：非维保维修   4：新机调试  -1：全部记录     并无“请选择”一项
    private CustomPopWindow popTypeWindow;
    private CustomPopWindow popStatusWindow;//状态
    /**
     * Reused for every list request and cleared first, so no key from an earlier query survives.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * calendar1 holds the last picked start date and calendar2 the last picked end date, so each
     * picker reopens where it was left; both begin at the current time.
     */
    Calendar calendar1 = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();
    /**
     * Sent as "IsCompleted"; the starting value 1 matches the "未完成" label that initActionBar puts
     * on the status button.
     */
    private int statusCompleted = 1;//是否完成  -1 全部，0 已完成 1 未完成
    /**
     * Absolute paths of the saved signature PNGs, null until drawn; a new signature replaces its
     * path and deletes the old file, and submitting requires the first two while the third is
     * optional.
     */
    private String OperatorImagepath, CustomerImagepath, CustomerImagepath2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_new);
        // Binding must come before initActionBar and initRlvAdapter, which touch the bound views
        // right away.
        ButterKnife.bind(this);
        initActionBar();
        // Sets the end date label before the first refresh, so the first request already carries
        // today as DateEnd.
        initTimeAndType();

        initRlvAdapter();

        if (srlSelectInspectionNew != null) {
            // Runs the refresh listener registered in initRlvAdapter, which is why the adapter
            // setup comes first; this is what loads the first page.
            srlSelectInspectionNew.autoRefresh();
        }
    }


    private LinearLayoutManager linearLayoutManager;

    /**
     * Null checks keep the layout manager and adapter from being created twice if this runs again;
     * the refresh listener is simply replaced.
     */
    private void initRlvAdapter() {
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            rlvSelectInspectionNew.setLayoutManager(linearLayoutManager);
        }

        if (inspectionCardSelectNewAdapter == null) {
            inspectionCardSelectNewAdapter = new InspectionCardSelectNewAdapter(mList, this, mSelectList);
            rlvSelectInspectionNew.setAdapter(inspectionCardSelectNewAdapter);
            inspectionCardSelectNewAdapter.setOnInspecitonItemClickListener(this);
        }

        srlSelectInspectionNew.setOnRefreshListener(lisner -> refreshData());
        // Only pull-to-refresh is used; the whole filtered list arrives in one response.
        srlSelectInspectionNew.setEnableLoadmore(false);//不支持加载更多
    }

    //刷新数据
    private void refreshData() {
        params.clear();
        String startTime = tvGensetStart.getText().toString().trim();
        String endTime = tvGensetEnd.getText().toString().trim();
        params.put("Type", inspectionSelectType + "");
        params.put("DateStart", startTime);
        params.put("DateEnd", endTime);
        params.put("IsCompleted", statusCompleted + "");

        InspectionNet.getInspectionCardHistoryListObservable(params)
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    // The spinner is stopped before looking at Code, so it ends on success and on
                    // a server-reported failure alike.
                    stopRefresh();
                    // Cleared before the Code check, so a response with Code other than 1 leaves
                    // the list empty and only shows the server Message.
                    mList.clear();
                    if (result.Code == 1) {
                        // Unchecked cast of the response payload; a null or empty list simply
                        // leaves mList empty.
                        List<InspectionCardNew> inspectionCardList = (List<InspectionCardNew>) result.Data;
                        if (inspectionCardList != null && inspectionCardList.size() > 0) {
                            mList.addAll(inspectionCardList);
                        }
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }

                    // The selection is rebuilt from the new rows so no card from a previous query
                    // stays selected; with select-all checked every new row is selected.
                    mSelectList.clear();
                    if (cbSelectAllInspection != null) {
                        if (cbSelectAllInspection.isChecked()) {
                            mSelectList.addAll(mList);
                        }
                    }
                    if (inspectionCardSelectNewAdapter != null) {
                        inspectionCardSelectNewAdapter.notifyDataSetChanged();
                    }

                }, throwable -> {
                    // On a network or parsing error only the spinner is stopped and the trace
                    // printed; mList keeps the rows of the previous successful load.
                    stopRefresh();
                    throwable.printStackTrace();
                });
    }

    //取消下啦刷新
    private void stopRefresh() {
        if (rlvSelectInspectionNew != null) {
            // Ends both the refresh and the load-more states of the refresh layout.
            srlSelectInspectionNew.finishRefresh();
            srlSelectInspectionNew.finishLoadmore();
        }
    }

    //初始化结束时间显示
    private void initTimeAndType() {
        // Only the end date gets a default (today, formatted by DateUtils); the start label stays
        // as the layout left it until a date is picked.
        tvGensetEnd.setText(DateUtils.getFormatDate(new Date()));
    }

    /**
     * Hides the plain right label, shows the commit label, and sets the title and type label from
     * inspectionSelectType, which is -1 here, so "全部" is shown at first; the cases mirror those in
     * initPopView.
     */
    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText("提交");

        switch (inspectionSelectType) {
            case -1:
                tvTitleBar.setText("巡检维修记录");
                tvGensetType.setText("全部");
                break;
            case 1:
                tvTitleBar.setText("维保巡检记录");
                tvGensetType.setText("维保巡检");
                break;
            case 2:
                tvTitleBar.setText("维保维修记录");
                tvGensetType.setText("维保维修");
                break;
            case 3:
                tvTitleBar.setText("非维保维修记录");
                tvGensetType.setText("非维保维修");
                break;
            case 4:
                tvTitleBar.setText("新机调试记录");
                tvGensetType.setText("新机调试");
                break;
        }

        tvGensetSearch.setVisibility(View.VISIBLE);
        tvGensetSearch.setText("未完成");

        // Checking copies every loaded row into the selection; unchecking empties it, which also
        // drops any rows picked one by one.
        cbSelectAllInspection.setOnCheckedChangeListener((buttonView, checked) -> {
            if (checked) {
                mSelectList.clear();
                mSelectList.addAll(mList);
            } else {
                mSelectList.clear();
            }

            if (inspectionCardSelectNewAdapter != null) {
                inspectionCardSelectNewAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onInspectionItemClick(int position) {
        if (mList != null) {
            InspectionCardNew inspectionCardNew = mList.get(position);
            if (inspectionCardNew != null) {
                Intent intent = new Intent(this, AddInspectionConsumableDetailNewActivity.class);
                intent.putExtra("genset_id", inspectionCardNew.getGeneratorSetId());//机组id
                intent.putExtra("inspectionId", inspectionCardNew.getInspectionCardId());//巡检卡id
                intent.putExtra("inspectionCardNumber", inspectionCardNew.getInspectionCardNumber());//巡检卡编号
                intent.putExtra("inspectionType", inspectionCardNew.getType());//巡检卡类型
                intent.putExtra("inspectionSelectType", inspectionSelectType);//选择的巡检卡类型
                intent.putExtra("gensetName",inspectionCardNew.getGeneratorSetName());//机组名称
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_genset_type, R.id.tv_genset_start, R.id.tv_genset_end, R.id.tv_commit,
            R.id.lin_btn_customer_signature_new, R.id.lin_btn_customer_signature_new2, R.id.lin_btn_customer_signature2_new, R.id.btn_setlect_inspection_ok,
            R.id.btn_setlect_inspection_cancle,R.id.tv_genset_search})
    public void onViewClicked(View view) {
        // Routes every bound click; the three signature buttons open different dialogs that fill
        // different path fields.
        switch (view.getId()) {
            case R.id.tv_commit:
                // The commit label toggles the signature panel rather than submitting; submission
                // happens from the panel's OK button.
                showSignLayout();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.btn_setlect_inspection_cancle:
                // Same result as a second tap on the commit label: the panel hides and the label
                // goes back to "提交".
                llSelectInspectionSign.setVisibility(View.GONE);
                tvCommit.setText("提交");
                break;
            case R.id.btn_setlect_inspection_ok:
                submitMountSign();
                break;
            case R.id.tv_genset_type:
                showTypePop();
                break;
            case R.id.tv_genset_start:
                showSelectStartDialog(R.id.tv_genset_start);
                break;
            case R.id.tv_genset_end:
                showSelectStartDialog(R.id.tv_genset_end);
                break;
            case R.id.lin_btn_customer_signature_new:
                // This button fills CustomerImagepath, the customer signature that submission
                // requires.
                addnamegesture2();
                break;
            case R.id.lin_btn_customer_signature2_new:
                // This button fills OperatorImagepath, the engineer signature.
                addnamegesture();
                break;
            case R.id.lin_btn_customer_signature_new2:
                // This button fills CustomerImagepath2, the optional second customer signature.
                addnamegestureCustom2();
                break;
            case R.id.tv_genset_search:
                showStatusPop();
                break;
        }
    }
    //提交签名

    private void submitMountSign() {
        if(mSelectList==null||mSelectList.size()<=0){
            Toast.makeText(this, "请选取提交内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Files go in a fixed order, engineer then customer then the optional second customer, so
        // the upload carries two or three files.
        List<File> localFiles = new ArrayList<>();
        LogUtils.d(TAG, "=========OperatorImagepath=====" + this.OperatorImagepath + "======CustomerImagepath====" + this.CustomerImagepath + "==CustomerImagepath2==" + this.CustomerImagepath2);
        if (!TextUtils.isEmpty(OperatorImagepath)) {
            localFiles.add(new File(OperatorImagepath));
            if (!TextUtils.isEmpty(CustomerImagepath)) {
                localFiles.add(new File(CustomerImagepath));
                if (!TextUtils.isEmpty(CustomerImagepath2))
                    localFiles.add(new File(CustomerImagepath2));
                signPost(mSelectList, localFiles);
            } else {
                Toast.makeText(this, "请客户签名", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请工程师签名", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter shadows the field of the same name, though the caller passes that field.
     */
    private void signPost(List<InspectionCardNew> mSelectList, List<File> localFiles) {
        // A blocking progress dialog with the given message; both the success and error lambdas
        // dismiss it.
        showMyDialog(false, "正在提交");
        InspectionNet.getSubmitMoreSignObservable(mSelectList, localFiles)
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    cancelProgressDialog();
                    // The list is cleared and redrawn whatever Code comes back; only Code 1 closes
                    // the screen, and the server Message is toasted in every case.
                    mList.clear();
                    if (inspectionCardSelectNewAdapter != null) {
                        inspectionCardSelectNewAdapter.notifyDataSetChanged();
                    }
                    if (result.Code == 1) {
                        finish();
                    }
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    // On failure the progress dialog is closed and a fixed message shown; the list
                    // and selection are left as they were.
                    cancelProgressDialog();
                    Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });
    }

    //工程师签名
    public void addnamegesture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 签名视图尚未挂到父布局时才放入对话框
        if (childview.getParent() == null)
            builder.setView(childview);

        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        // Strokes stay visible for 10000 ms after drawing stops before they start to fade, so a
        // signature with pauses is still on screen when confirmed.
        gestureOverlayView.setFadeOffset(10000);

        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            // The drawing cache is copied into a new bitmap because disabling the cache on the
            // next line releases the cached one.
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            //存储新图片
            imgCustomerSign2New.setImageBitmap(bitmap);

            // "engineer" plus the current epoch milliseconds plus ".png", so each new signature
            // gets a distinct file name.
            String name = "engineer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                // Creates the "picture" folder under external storage on the first save.
                rootfile.mkdirs();
            }

            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            //删除旧图片
            String pathold = OperatorImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            this.OperatorImagepath = path;
            // Null on the first signature, so there is nothing to delete yet.
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }

            dialog.dismiss();
        });
        // Assigned after the listeners are set up; they read the field when clicked, so they
        // dismiss this dialog.
        dialog = builder.create();
        // Touches outside the dialog don't close it, so a signature in progress isn't discarded by
        // a stray tap.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //用户签名
    public void addnamegestureCustom2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);

            //存储新图片
            imgCustomerSignNew2.setImageBitmap(bitmap);
            // Same "customer" prefix as addnamegesture2; the millisecond timestamp keeps the two
            // customers' files apart.
            String name = "customer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            //删除旧图片
            String pathold = CustomerImagepath2;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            this.CustomerImagepath2 = path;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same flow again, filling imgCustomerSignNew and CustomerImagepath, the customer signature
     * that submitMountSign requires.
     */
    public void addnamegesture2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        //设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);


        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            //存储新图片

            imgCustomerSignNew.setImageBitmap(bitmap);

            String name = "customer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            //删除旧图片
            String pathold = CustomerImagepath;
            // Saving and recording the new path come before the old file is deleted, as in the
            // other two signature methods.
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            this.CustomerImagepath = path;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Toggles the signature panel and keeps the commit label in step: "取消" while the panel is
     * open, "提交" while it is closed.
     */
    private void showSignLayout() {
        if (llSelectInspectionSign.getVisibility() == View.VISIBLE) {
            llSelectInspectionSign.setVisibility(View.GONE);
            tvCommit.setText("提交");
        } else {
            llSelectInspectionSign.setVisibility(View.VISIBLE);
            tvCommit.setText("取消");
        }
    }

    /**
     * A new popup is built on every tap, sized to the status label's width and dropped below it,
     * reusing the same row layout as the type popup.
     */
    private void showStatusPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_time_type_new, null);
        int width = tvGensetSearch.getWidth();
        initStatusView(view);

        popStatusWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .create();
        popStatusWindow.showAsDropDown(tvGensetSearch, 0, 0);
    }

    //初始化状态pop数据
    private void initStatusView(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popStatusWindow != null) {
                    popStatusWindow.dissmiss();
                }

                switch (v.getId()) {
                    case R.id.ll_note_time_all:
                        statusCompleted = -1;
                        tvGensetSearch.setText("全部");
                        break;
                    case R.id.ll_note_time_one_day:
                        statusCompleted = 0;
                        tvGensetSearch.setText("已签名");
                        break;
                    case R.id.ll_note_time_one_year:
                        statusCompleted = 1;
                        tvGensetSearch.setText("未签名");
                        break;
                }

                if (srlSelectInspectionNew != null) {
                    srlSelectInspectionNew.autoRefresh();
                }
            }
        };

        view.findViewById(R.id.ll_note_time_all).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_note_time_all)).setText("全部");

        view.findViewById(R.id.ll_note_time_one_day).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_note_time_one_day)).setText("已签名");

        // The week and month rows keep a listener but are hidden, so only three choices show.
        view.findViewById(R.id.ll_note_time_one_week).setOnClickListener(listener);
        view.findViewById(R.id.ll_note_time_one_week).setVisibility(View.GONE);

        view.findViewById(R.id.ll_note_time_one_month).setOnClickListener(listener);
        view.findViewById(R.id.ll_note_time_one_month).setVisibility(View.GONE);

        view.findViewById(R.id.ll_note_time_one_year).setOnClickListener(listener);
        view.findViewById(R.id.ll_note_time_one_year).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_note_time_one_year)).setText("未签名");
    }

    /**
     * Same construction as the status popup, sized to and anchored under the type label.
     */
    private void showTypePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_time_type_new, null);
        int width = tvGensetType.getWidth();
        initPopView(view);

        popTypeWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .create();
        popTypeWindow.showAsDropDown(tvGensetType, 0, 0);
    }

    //初始化pop数据
    private void initPopView(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popTypeWindow != null) {
                    popTypeWindow.dissmiss();
                }

                switch (v.getId()) {
                    case R.id.ll_note_time_all:
                        inspectionSelectType = -1;
                        tvGensetType.setText("全部");
                        tvTitleBar.setText("巡检维修记录");
                        break;
                    case R.id.ll_note_time_one_day:
                        inspectionSelectType = 1;
                        tvGensetType.setText("维保巡检");
                        tvTitleBar.setText("维保巡检记录");
                        break;
                    case R.id.ll_note_time_one_week:
                        inspectionSelectType = 2;
                        tvGensetType.setText("维保维修");
                        tvTitleBar.setText("维保维修记录");
                        break;
                    case R.id.ll_note_time_one_month:
                        inspectionSelectType = 3;
                        tvGensetType.setText("非维保维修");
                        tvTitleBar.setText("非维保维修记录");
                        break;
                    case R.id.ll_note_time_one_year:
                        inspectionSelectType = 4;
                        tvGensetType.setText("新机调试");
                        tvTitleBar.setText("新机调试记录");
                        break;
                }

                // Refreshes after every pick, even when the same type is chosen again.
                if (srlSelectInspectionNew != null) {
                    srlSelectInspectionNew.autoRefresh();
                }
            }
        };

        view.findViewById(R.id.ll_note_time_all).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_note_time_all)).setText("全部");

        view.findViewById(R.id.ll_note_time_one_day).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_note_time_one_day)).setText("维保巡检");

        view.findViewById(R.id.ll_note_time_one_week).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_note_time_one_week)).setText("维保维修");

        view.findViewById(R.id.ll_note_time_one_month).setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.tv_note_time_one_month)).setText("非维保维修");

        view.findViewById(R.id.ll_note_time_one_year).setOnClickListener(listener);
        view.findViewById(R.id.ll_note_time_one_year).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_note_time_one_year)).setText("新机调试");

    }

    /**
     * Chooses the start or end calendar and title by the clicked id; the local final calendar1
     * below shadows the field so the listener writes into whichever calendar was chosen.
     */
    private void showSelectStartDialog(final int id) {
        Calendar calendar = null;
        String title = null;
        if (id == R.id.tv_genset_start) {
            calendar = calendar1;
            title = getString(R.string.start_date);
        } else {
            calendar = calendar2;
            title = getString(R.string.end_date);
        }
        final Calendar calendar1 = calendar;
        DatePickerDialog.OnDateSetListener listen = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The calendar is updated before the order check, so a rejected date still becomes
                // where this picker opens next time.
                calendar1.set(year, monthOfYear, dayOfMonth);
                String stryear = year + "";
                String strmon = "";
                // DatePicker months count from zero, so the value is incremented, then month and
                // day are zero-padded; month index 2 and day 5 become "03" and "05".
                monthOfYear++;
                if (monthOfYear < 10) {
                    strmon = "0" + monthOfYear;
                } else {
                    strmon = monthOfYear + "";
                }
                String strday = "";
                if (dayOfMonth < 10) {
                    strday = "0" + dayOfMonth;
                } else {
                    strday = dayOfMonth + "";
                }
                // This year-month-day text is what goes into the date labels and from there into
                // DateStart and DateEnd.
                String datetime = stryear + "-" + strmon + "-" + strday;
                if (id == R.id.tv_genset_start) {
                    boolean standard = checkTimeSequence(1, datetime);//判断时间前后
                    if (standard) {
                        tvGensetStart.setText(datetime);
                    }
                } else {
                    boolean standard = checkTimeSequence(2, datetime);//判断时间前后
                    if (standard) {
                        tvGensetEnd.setText(datetime);
                    }
                }

                // A refresh runs whether or not the date passed the order check; a rejected date
                // leaves the label unchanged, so the query repeats the previous one.
                srlSelectInspectionNew.autoRefresh();
            }
        };
        // The picker opens at the chosen calendar's date, which is the current date until
        // something has been picked.
        DatePickerDialog dialog = new DatePickerDialog(this, listen,
                calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH),
                calendar1.get(Calendar.DAY_OF_MONTH));
        dialog.setCancelable(true);
        dialog.setTitle(title);
        dialog.show();

    }

    /**
     * Flag 1 checks a new start against the shown end date, flag 2 the shown start against a new
     * end; it returns false with a toast only when start is strictly later, so equal dates pass,
     * and it returns true when the other label is empty or either date fails to parse.
     */
    private boolean checkTimeSequence(int flag, String time) {
        switch (flag) {
            case 1:
                if (MyUtils.checkStrNotNull(tvGensetEnd.getText().toString())) {
                    String endtime = tvGensetEnd.getText().toString();
                    try {
                        Date datestart = DateUtils.parse(time);//开始时间
                        Date dateend = DateUtils.parse(endtime);//结束时间
                        // Compares epoch milliseconds; a start on the 10th against an end on the
                        // 5th of the same month is rejected.
                        if (datestart.getTime() > dateend.getTime()) {
                            Toast.makeText(this, R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                if (MyUtils.checkStrNotNull(tvGensetStart.getText().toString())) {
                    String startime = tvGensetStart.getText().toString();
                    try {
                        Date datestart = DateUtils.parse(startime);//开始时间
                        Date dateend = DateUtils.parse(time);//结束时间
                        if (datestart.getTime() > dateend.getTime()) {
                            Toast.makeText(this, R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return true;
    }

}
