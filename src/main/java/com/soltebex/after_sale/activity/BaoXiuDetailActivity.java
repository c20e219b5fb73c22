/*
 * Shows one repair record, fetched by the id in the launching intent, and offers the actions the
 * current user may take on it. getData fetches and parses the record on an io thread, then
 * handleUI fills the header, fields, pictures, equipment rows, service list and process timeline.
 * handleUI then chooses the visible buttons from the record status, the last process step and
 * AppGlobal.userInfo. Each action posts a step through BaoXiuNet and reloads the page with
 * getData, so the screen always reflects the server after a change. The location buttons share one
 * LocationClient whose listener writes into the text views of whichever location dialog was opened
 * last. onCreate must bind views and read the id before the first load.
 */
package com.soltebex.after_sale.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.soltebex.after_sale.adapter.WeiXiuAdapter;
import com.soltebex.after_sale.bean.BaoXiuDetail;
import com.soltebex.after_sale.bean.RepairEquipment;
import com.soltebex.after_sale.bean.RepairProcesssBean;
import com.soltebex.after_sale.bean.WeiXiuDan;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ActivityForURLGetImage;
import com.soltebex.common.activity.ChoseMemberInMyDepartmentActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicShowAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.common.view.BaoXiuProcessView;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.flowlayout.TagFlowLayout;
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

/**
 * Holds the last loaded record in dataAll, and the last service entry in canEditWeixiuDan. Most
 * click handlers and dialogs read these two fields, so they see whatever the most recent
 * successful load produced.
 */
public class BaoXiuDetailActivity extends AutoLoginAppCompatAty {

    public static final String TAG = "BaoXiuDetailActivity";
    /**
     * Intent extra key for the record id. initIntentData reads it with a default of -1, so a
     * launch without it requests id "-1".
     */
    public static final String BAOXIU_ID = "baoxiu_id";
    /**
     * Request codes passed to startActivityForResult. onActivityResult tells results apart only by
     * these values, so each must stay distinct. 200 and 201 open the same member picker but lead
     * to different status codes.
     */
    public static final int REQUEST_CODE_PAIGONG = 200;
    public static final int REQUEST_CODE_ZAICHI_PAIGONG = 201;
    public static final int REQUEST_CODE_WEIXIU = 202;
    public static final int REQUEST_CODE_DEPARTMENT = 203;
    public static final int REQUEST_CODE_CHONGXIN_PAIGONG = 204;
    public static final int REQUEST_CODE_PAIGONG_LIST = 205;
    /**
     * Result code for the full edit screen opened from the title bar's right button. A RESULT_OK
     * return only triggers a reload.
     */
    private static final int REQUEST_CODE_EDIT = 35;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.et_baoxiuren)
    LinkEditText etBaoxiuren;
    @BindView(R.id.et_baoxiuren_phone)
    LinkEditText etBaoxiurenPhone;
    @BindView(R.id.et_xianchangren)
    LinkEditText etXianchangren;
    @BindView(R.id.et_xianchangren_phone)
    LinkEditText etXianchangrenPhone;
    @BindView(R.id.et_genset_name)
    LinkEditText etGensetName;
    @BindView(R.id.et_factory_number)
    LinkEditText etFactoryNumber;
    @BindView(R.id.et_model)
    LinkEditText etModel;
    @BindView(R.id.et_brand)
    LinkEditText etBrand;
    @BindView(R.id.et_specifications)
    LinkEditText etSpecifications;
    @BindView(R.id.et_fault_description)
    LinkEditText etFaultDescription;
    @BindView(R.id.et_remark)
    LinkEditText etRemark;
    @BindView(R.id.et_address)
    LinkEditText etAddress;
    @BindView(R.id.tv_close_reason)
    TextView tvCloseReason;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.lv_weixiu)
    ListView lvWeixiu;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.btn_queren)
    Button btnQueren;
    @BindView(R.id.btn_judan)
    Button btnJudan;
    @BindView(R.id.btn_jiedan)
    Button btnJiedan;
    @BindView(R.id.btn_paigong)
    Button btnPaigong;
    @BindView(R.id.btn_wangcheng)
    Button btnWangcheng;
    @BindView(R.id.btn_weixiu_edit)
    Button btnEditWeixiu;
    @BindView(R.id.btn_zaichi_paigong)
    Button btnZaichiPaigong;
    @BindView(R.id.btn_guangbi)
    Button btnGuangbi;
    @BindView(R.id.btn_fenpai)
    Button btnFenpai;
    @BindView(R.id.btn_bohui)
    Button btnBohui;
    @BindView(R.id.btn_zuofui)
    Button btnZuofui;
    @BindView(R.id.btn_chongxin_paigong)
    Button btnChongxinPaigong;
    @BindView(R.id.btn_arrive)
    Button btnArrive;
    @BindView(R.id.btn_start_off)
    Button btnStartOff;
    @BindView(R.id.btn_shouli)
    Button btnShouli;

    @BindView(R.id.process_view)
    BaoXiuProcessView processView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_sheet_number)
    TextView tvSheetNumber;


    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_top_company)
    TextView tvTopCompany;
    @BindView(R.id.cv_department)
    CardView cvDepartment;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.repair_cud)
    CUDListView repairCud;
    @BindView(R.id.tv_top_accept_company)
    TextView tvTopAcceptCompany;
    @BindView(R.id.ll_top_accept)
    LinearLayout llTopAccept;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.ll_close_reason)
    LinearLayout llCloseReason;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.fl_content)
    TagFlowLayout flContent;
    /**
     * Recreated on every resetBaoXiuUI call and bound to the top picture grid, backed by
     * imageList.
     */
    GvPicShowAdapter mPicAdapter;
    WeiXiuAdapter weiXiuAdapter;
    /**
     * The action dialog most recently built. feiPaiDialog dismisses it before reopening the
     * company picker, and each new action dialog replaces the reference.
     */
    AlertDialog dialogBtn;
    private List<ImagePath> imageList;
    /**
     * Last entry of the record's service list, set by handleUI only when that list is non-empty. A
     * reload that returns an empty list leaves the previous value in place. onNewIntent is the one
     * place that clears it. The edit button, the location posts and the status 2 rules all read
     * it.
     */
    private WeiXiuDan canEditWeixiuDan;
    /**
     * Id of the record being shown, converted to a string for every request. It is -1 when the
     * intent carried no id.
     */
    private int baoxiu_id;
    /**
     * Full-size image URLs handed to ActivityForURLGetImage when a picture in the top grid is
     * tapped. resetBaoXiuUI replaces the list on each load.
     */
    private ArrayList<String> urlList;
    /**
     * Set from Result.Data on a successful load and kept unchanged when the parsed result is null.
     * Title-bar edit, the list screens and feiPaiDialog all read it.
     */
    private BaoXiuDetail dataAll;
    /**
     * Holds the dialog built by jieDan. The dialog-click parameters of the same name shadow it
     * inside the anonymous listeners.
     */
    private Dialog dialog;

    /**
     * Level chosen in feiPaiDialog's radio group, 0 or 1, and sent only when the record status is
     * 6. It is never reset, so a later dialog submits the last choice unless the user taps a radio
     * button again.
     */
    private int assignedLevelType = 0;
    /**
     * Copy of the record status, taken each time showBtn or showBtn2 runs. edit_WeiXiu passes it
     * on to the service screen.
     */
    private int status;
    // Status codes sent to the server, indexed by status value
    private String[] statusStrs = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
    };
    /**
     * One picture adapter per equipment row, inserted at the row's position by bindingView.
     * add(position, …) shifts later entries, so the list grows each time rows are bound again.
     */
    private ArrayList<GvPicShowAdapter> adapterList = new ArrayList<>();

    /**
     * Order matters. Views are bound before anything touches them, and the id is read before
     * getData uses it. init creates the service list before handleUI refills it. initEvent also
     * creates the LocationClient that onDestroy stops.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_xiu_detail);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        init();
        initActionbar();
        getData();
        initEvent();
    }

    /**
     * Stops location updates if a client was ever created, so fixes stop arriving after the screen
     * closes.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Runs when this instance is reused for another launch. The lists and the editable service
     * entry are cleared first so nothing from the previous record shows or is posted against the
     * new id while the reload runs. canEditWeixiuDan has to be nulled here because handleUI does
     * not replace it when the new list is empty.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentData(intent);
        if (urlList != null) {
            urlList.clear();
        }
        if (imageList != null) {
            imageList.clear();
        }
        if (weiXiuDanList != null) {
            weiXiuDanList.clear();
        }
        canEditWeixiuDan = null;
        getData();
    }

    /**
     * A missing extra yields -1. The value is logged and used as-is by every request.
     */
    private void initIntentData(Intent intent) {
        baoxiu_id = intent.getIntExtra(BAOXIU_ID, -1);
        LogUtils.i(TAG, "baoxiu_id--->" + baoxiu_id);
    }

    /**
     * A true result sends handleUI to showBtn, which holds the full per-status rules. A false
     * result sends it to showBtn2, which only offers the two source-company actions to managers.
     */
    private boolean checkDepartment(BaoXiuDetail data) {
        //当前用户是否在该部门
        return data.isCurrentUserDepart();
    }

    /**
     * One list instance backs WeiXiuAdapter for the whole life of the screen. handleUI clears and
     * refills it instead of replacing it, so the adapter keeps seeing the current rows.
     */
    private List<WeiXiuDan> weiXiuDanList;

    /**
     * A row tap opens the service screen. When the edit button is visible, the last row opens in
     * editable form through edit_WeiXiu, which reads canEditWeixiuDan, the same last entry. Every
     * other row opens read-only. Example: with 3 entries and the edit button shown, tapping index
     * 2 edits and tapping index 0 only views.
     */
    private void init() {
        weiXiuDanList = new ArrayList<>();
        weiXiuAdapter = new WeiXiuAdapter(weiXiuDanList, getBaseContext());
        lvWeixiu.setAdapter(weiXiuAdapter);
        RxAdapterView.itemClicks(lvWeixiu).subscribe(position -> {
            if (btnEditWeixiu.getVisibility() == View.VISIBLE) {
                if (position == weiXiuDanList.size() - 1) {
                    edit_WeiXiu();
                } else {
                    show_WeiXiu(position);
                }
            } else {
                show_WeiXiu(position);
            }
        });
    }

    /**
     * Opens the service screen for the last entry with can_edit true. It needs both
     * canEditWeixiuDan and dataAll to be set. The extra keys include spaces ("accept
     * departmentId") and must match the receiving screen exactly. A RESULT_OK return under
     * REQUEST_CODE_WEIXIU reloads this page.
     */
    private void edit_WeiXiu() {
        Intent intent = new Intent(getBaseContext(), AddWeiXiuActivity.class);
        intent.putExtra("weixiu_id", "" + canEditWeixiuDan.getRepairServiceId());
        intent.putExtra("arrival_time", canEditWeixiuDan.getArrivalTime());
        intent.putExtra("arrival_route", canEditWeixiuDan.getArrivalRoute());
        intent.putExtra("arrival_real_time", canEditWeixiuDan.getRealityTime());
        intent.putExtra("arrival_real_route", canEditWeixiuDan.getRepairAddress());
        intent.putExtra("can_edit", true);
        intent.putExtra("is_have_huifang", canEditWeixiuDan.isEdit());
        LogUtils.i(TAG, "deid-->" + dataAll.getAcceptDepartmentId());
        LogUtils.i(TAG, "Companyid-->" + dataAll.getAcceptCompanyId());
        intent.putExtra("accept departmentId", dataAll.getAcceptDepartmentId());
        intent.putExtra("accept company Id", dataAll.getAcceptCompanyId());
        intent.putExtra("status", status);
        intent.putExtra("wexiugong_id", canEditWeixiuDan.getRepairServiceUserId());
        startActivityForResult(intent, REQUEST_CODE_WEIXIU);
    }

    /**
     * Read-only counterpart of edit_WeiXiu for the tapped row. It sends the status straight from
     * dataAll rather than the status field, and can_edit false.
     */
    private void show_WeiXiu(Integer position) {
        Intent intent = new Intent(getBaseContext(), AddWeiXiuActivity.class);
        intent.putExtra("weixiu_id", "" + weiXiuDanList.get(position).getRepairServiceId());
        intent.putExtra("arrival_time", weiXiuDanList.get(position).getArrivalTime());
        intent.putExtra("arrival_real_time", weiXiuDanList.get(position).getRealityTime());
        intent.putExtra("arrival_route", weiXiuDanList.get(position).getArrivalRoute());
        intent.putExtra("arrival_real_route", weiXiuDanList.get(position).getRepairAddress());
        intent.putExtra("is_have_huifang", weiXiuDanList.get(position).isEdit());
        intent.putExtra("wexiugong_id", weiXiuDanList.get(position).getRepairServiceUserId());
        LogUtils.i(TAG, "deid-->" + dataAll.getAcceptDepartmentId());
        LogUtils.i(TAG, "Companyid-->" + dataAll.getAcceptCompanyId());
        intent.putExtra("accept departmentId", dataAll.getAcceptDepartmentId());
        intent.putExtra("accept company Id", dataAll.getAcceptCompanyId());
        intent.putExtra("status", dataAll.getStatus());
        intent.putExtra("can_edit", false);
        startActivityForResult(intent, REQUEST_CODE_WEIXIU);
    }


    /**
     * The right title button starts hidden, and showBtn reveals it for statuses 0, 6 and 7 under
     * its own conditions. Tapping it sends the whole record as a parcelable with Type.EDIT to
     * Add_BaoXiuActivity. throttleFirst keeps only the first tap in each second, so a double tap
     * opens one screen. Before the first load dataAll is null and taps do nothing.
     */
    private void initActionbar() {
        tvRight.setVisibility(View.GONE);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setText(R.string.oa_add_right_button_modification);
        tvTitleBar.setText(R.string.dipatch_detail);
        RxView.clicks(tvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (dataAll != null) {
                            Intent intent = new Intent(getBaseContext(), Add_BaoXiuActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("baoxiu_detail", dataAll);
                            bundle.putSerializable("type", Add_BaoXiuActivity.Type.EDIT);
                            bundle.putString("title", getString(R.string.edit_dispatch_form_2));
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE_EDIT);
                        }
                    }
                });

    }

    /**
     * Wires every action. Each click stream accepts at most one tap per second. The comment-only
     * actions inflate queren_item and submit its text with Type "0" and a status code from
     * statusStrs, with empty ids and no level. The picker actions wait for onActivityResult before
     * anything is posted.
     */
    private void initEvent() {
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        BaoXiuDetailActivity.this.finish();
                    }
                });
        // tvHint is visible only after a failed load, so tapping it retries the same request.
        RxView.clicks(tvHint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getData();
                    }
                });
        // Submits status code "1" with the typed text. The short tijiaoContent overload adds level
        // -1. setCanceledOnTouchOutside(false) keeps a stray touch from discarding the typed text,
        // but the back key still dismisses the dialog without posting.
        RxView.clicks(btnQueren)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item, null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(BaoXiuDetailActivity.this)
                                .setTitle(R.string.ok)
                                .setView(view)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        tijiaoContent("0", statusStrs[1], "", "", strContent, "");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        // Same dialog shape, submitting status code "14". showBtn shows this button only for
        // status 7 and only to users for whom isAccept() is true.
        RxView.clicks(btnShouli)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item, null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(BaoXiuDetailActivity.this)
                                .setTitle(R.string.accepted)
                                .setView(view)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        tijiaoContent("0", statusStrs[14], "", "", strContent, "");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        // Opens the arrival time and route dialog built by jieDan.
        RxView.clicks(btnJiedan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        jieDan();
                    }
                });
        // showBtn's status 3 branch shows this button to managers without checking for a service
        // entry. The null guard therefore keeps a tap from failing inside edit_WeiXiu when the
        // record has no entries.
        RxView.clicks(btnEditWeixiu)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (canEditWeixiuDan != null) {
                            edit_WeiXiu();
                        }
                    }
                });
        // Submits status code "8" with the typed text.
        RxView.clicks(btnJudan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item, null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(BaoXiuDetailActivity.this)
                                .setView(view)
                                .setTitle(R.string.reject_form)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        tijiaoContent("0", statusStrs[8], "", "", strContent, "");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        // Submits status code "10" with the typed text.
        RxView.clicks(btnBohui)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item, null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(BaoXiuDetailActivity.this)
                                .setView(view)
                                .setTitle(R.string.disallowance)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        tijiaoContent("0", statusStrs[10], "", "", strContent, "");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        // There are three paths. Status 6 reuses the record's last company and department and
        // opens the dispatch dialog at once, which is why showBtn requires a non-zero last
        // department id there. Status 2 opens the company picker with TYPE.OTHER, and any other
        // status uses TYPE.All. A picker result comes back under REQUEST_CODE_DEPARTMENT and opens
        // feiPaiDialog.
        RxView.clicks(btnFenpai)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (dataAll != null && dataAll.getStatus() == 6) {
                            DepartmentBean department = new DepartmentBean(dataAll.getLastDepartmentName(), dataAll.getLastCompanyName(), dataAll.getLastDepartmentId());
                            feiPaiDialog(department);
                        } else if (dataAll.getStatus() == 2) {
                            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                            intent.putExtra("companyType", SelectCompanyActivity.TYPE.OTHER);
                            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                        } else {
                            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                            intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                        }
                    }
                });
        // Opens the member picker with the previous selection in mListSend preselected.
        // onActivityResult takes the first chosen member and submits status code "3".
        RxView.clicks(btnPaigong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getBaseContext(), ChoseMemberInMyDepartmentActivity.class);
                        intent.putExtra("title", getString(R.string.choose_maintenance_worker));
                        intent.putExtra("dispatch", true);

                        intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                        startActivityForResult(intent, REQUEST_CODE_PAIGONG);
                    }
                });
        // Same picker under another request code. onActivityResult then submits status code "6"
        // instead of "3".
        RxView.clicks(btnZaichiPaigong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getBaseContext(), ChoseMemberInMyDepartmentActivity.class);
                        intent.putExtra("title", getString(R.string.choose_maintenance_worker));
                        intent.putExtra("dispatch", true);

                        intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                        startActivityForResult(intent, REQUEST_CODE_ZAICHI_PAIGONG);
                    }
                });
        // Submits status code "7" with the typed text.
        RxView.clicks(btnGuangbi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item, null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(BaoXiuDetailActivity.this)
                                .setView(view)
                                .setTitle(R.string.close)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        tijiaoContent("0", statusStrs[7], "", "", strContent, "");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        // Also submits status code "7". Only the dialog title differs from the button above.
        RxView.clicks(btnZuofui)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item, null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(BaoXiuDetailActivity.this)
                                .setView(view)
                                .setTitle(R.string.become_invalid)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        tijiaoContent("0", statusStrs[7], "", "", strContent, "");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        // Same picker, but the result goes through chongXinPaiGongDialog to postWorkerAgain, a
        // separate endpoint.
        RxView.clicks(btnChongxinPaigong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getBaseContext(), ChoseMemberInMyDepartmentActivity.class);
                        intent.putExtra("title", getString(R.string.choose_maintenance_worker));
                        intent.putExtra("dispatch", true);

                        intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                        startActivityForResult(intent, REQUEST_CODE_CHONGXIN_PAIGONG);
                    }
                });
        // One client serves both location dialogs. Each fix re-enables the arrive button and
        // writes the address, longitude and latitude into the three text views. Those views stay
        // null until a location dialog has been shown, hence the check. Fixes keep arriving every
        // scan span until stop() is called.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    btnArrive.setEnabled(true);
                    if (tvAddress != null && tvLo != null && tvLa != null) {
                        String address = bdLocation.getAddrStr();
                        tvAddress.setText(address);
                        tvLo.setText(bdLocation.getLongitude() + "");
                        tvLa.setText(bdLocation.getLatitude() + "");
                    }
                }
            });
        } else {
            mLocationClient = new LocationClient(getApplicationContext());
        }


        // initLocation runs before start() so the options apply to this run. Without a network the
        // client is not started, but the dialog still opens with empty fields. Submitting those
        // empty fields then only shows the reacquire-location toast.
        RxView.clicks(btnArrive)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        btnArrive.setEnabled(false);
                        initLocation();
                        if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                            mLocationClient.start();
                        } else {
                            ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                        }
                        showArrialDialog();
                    }
                });
        // Stays disabled until the start-off dialog is cancelled, a skipped post completes, a post
        // fails, or a reload runs BtnGone. Otherwise the flow matches the arrive button.
        RxView.clicks(btnStartOff)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        btnStartOff.setEnabled(false);
                        initLocation();
                        if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                            mLocationClient.start();
                        } else {
                            ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                        }
                        showStartOffDialog();
                    }
                });
    }

    /**
     * Points tvAddress, tvLo and tvLa at this dialog's views so the location listener fills them.
     * Submit posts the start-off location. The negative button re-enables only this button and
     * stops updates.
     */
    private void showStartOffDialog() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_arrival, null);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvLo = (TextView) view.findViewById(R.id.tv_lo);
        tvLa = (TextView) view.findViewById(R.id.tv_la);
        startDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.set_start_address)
                .setView(view)
                .setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postStartAddress();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        btnStartOff.setEnabled(true);
                        mLocationClient.stop();
                    }
                }).create();
        // A back-press cancel runs only this listener, not the negative button. So both buttons
        // are enabled again here and the location client is stopped.
        startDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btnStartOff.setEnabled(true);
                btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        });
        startDialog.setCanceledOnTouchOutside(false);
        startDialog.show();
    }


    /**
     * Runs the check and the request on an io thread. All three fields must be non-empty and the
     * network present. The progress dialog is posted to the main looper because this code is off
     * the main thread. The request uses the service id of canEditWeixiuDan. The skip paths emit
     * onCompleted, which stops the client and re-enables the button. A successful post emits
     * onNext only, so the button comes back through the reload's BtnGone when the record has
     * process steps.
     */
    private void postStartAddress() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                if (!TextUtils.isEmpty(OAViewUtils.getText(tvLa))
                        && !TextUtils.isEmpty(OAViewUtils.getText(tvLo))
                        && !TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                    if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showMyDialog(false, getString(R.string.committing));
                            }
                        });
                        if (canEditWeixiuDan != null)
                        {
                            // Coordinates are sent in the order longitude, latitude, address, as
                            // the listener wrote them into the text views.
                            String resultStr = BaoXiuNet.startOffLocation(canEditWeixiuDan.getRepairServiceId() + "", OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                            subscriber.onNext(resultStr);
                        } else
                        {
                            subscriber.onCompleted();
                        }                    } else {
                        ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                        subscriber.onCompleted();
                    }
                } else {
                    ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                }
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                // Parsed with Object.class because only Result.Message is used afterwards.
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        mLocationClient.stop();
                        btnStartOff.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        mLocationClient.stop();
                        btnStartOff.setEnabled(true);
                    }

                    @Override
                    public void onNext(Result result) {
                        // Shows the server's message, closes the progress dialog, reloads so new
                        // buttons appear, and stops further fixes.
                        Toast.makeText(BaoXiuDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                        getData();
                        mLocationClient.stop();
                    }
                });
    }


    /**
     * The start-off dialog, kept so its cancel listener and buttons apply to one instance.
     */
    private AlertDialog startDialog;
    /**
     * Mirrors showStartOffDialog for arrival. The listener writes into this dialog's views once
     * they are reassigned here. A back-press cancel re-enables both location buttons and stops the
     * client. Submit goes to postArrivedAddress.
     */
    private void showArrialDialog() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_arrival, null);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvLo = (TextView) view.findViewById(R.id.tv_lo);
        tvLa = (TextView) view.findViewById(R.id.tv_la);
        btnArrive.setEnabled(true);
        dialogArrival = new AlertDialog.Builder(this)
                .setTitle(R.string.set_arrive_address)
                .setView(view)
                .setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postArrivedAddress();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        btnArrive.setEnabled(true);
                        mLocationClient.stop();
                    }
                }).create();
        dialogArrival.setCanceledOnTouchOutside(false);
        dialogArrival.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btnStartOff.setEnabled(true);
                btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        });
        dialogArrival.show();
    }

    /**
     * Same checks and threading as postStartAddress, but it calls arrideLocation. Its onCompleted
     * and onError only stop the client, since the arrive button is re-enabled by each location fix
     * and by BtnGone during the reload.
     */
    private void postArrivedAddress() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                if (!TextUtils.isEmpty(OAViewUtils.getText(tvLa))
                        && !TextUtils.isEmpty(OAViewUtils.getText(tvLo))
                        && !TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                    if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                        // Posting to the main looper is needed because this subscribe body runs on
                        // Schedulers.io().
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                showMyDialog(false, getString(R.string.committing));
                            }
                        });
                        if (canEditWeixiuDan != null) {
                            String resultStr = BaoXiuNet.arrideLocation(canEditWeixiuDan.getRepairServiceId() + "", OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                            subscriber.onNext(resultStr);
                        }else
                        {
                            subscriber.onCompleted();
                        }
                    } else {
                        ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                        subscriber.onCompleted();
                    }
                } else {
                    ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                }
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        mLocationClient.stop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        mLocationClient.stop();
                    }

                    @Override
                    public void onNext(Result result) {
                        Toast.makeText(BaoXiuDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                        getData();
                        mLocationClient.stop();
                    }
                });
    }

    /**
     * Created once in initEvent and shared by both location dialogs. onDestroy, the dialog cancels
     * and the post callbacks stop it.
     */
    public LocationClient mLocationClient = null;
    /**
     * These three point at the views of the most recently shown location dialog. They are null
     * until one is shown. The listener writes into them and the post methods read them.
     */
    private TextView tvAddress;
    private TextView tvLo;
    private TextView tvLa;
    private AlertDialog dialogArrival;

    /**
     * Called before every start(). It asks for high accuracy, the coordinate type string as given,
     * and a fix every 3000 ms, so the listener runs about every 3 seconds while started. The
     * address is requested so getAddrStr is filled. GPS is left off. The client keeps running
     * until one of the stop() calls.
     */
    private void initLocation() {

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        int span = 3000;
        option.setScanSpan(span);
        option.setIsNeedAddress(true);
        option.setOpenGps(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);

    }


    /**
     * Posts one process step for the current record. Type is "0" for in-department actions and "1"
     * for the external dispatch in feiPaiDialog. Status is a code string from statusStrs. Unused
     * ids are passed as empty strings. On success the server message is shown and the page
     * reloads, so the buttons match the new status.
     */
    private void tijiaoContent(String Type, String Status, String SubmitterId, String DepartmentId,
                               String Content, String Remark, int AssignedLevelType) {

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Blocking network call. It is safe only because subscribeOn(Schedulers.io())
                // keeps it off the main thread.
                String s = BaoXiuNet.postAddRepairProcess("" + baoxiu_id, Type, Status, SubmitterId, DepartmentId, Content, Remark, AssignedLevelType);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(BaoXiuDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(BaoXiuDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are logged and reported to the user. The page keeps its current
                        // state and buttons.
                        throwable.printStackTrace();
                        Toast.makeText(BaoXiuDetailActivity.this, R.string.network, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same request and reply handling as tijiaoContent but through BaoXiuNet.postWorkerAgain.
     * chongXinPaiGongDialog is its only caller.
     */
    private void postWorkerAgain(String Type, String Status, String SubmitterId, String DepartmentId,
                                 String Content, String Remark, int AssignedLevelType) {

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = BaoXiuNet.postWorkerAgain("" + baoxiu_id, Type, Status, SubmitterId, DepartmentId, Content, Remark, AssignedLevelType);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(BaoXiuDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(BaoXiuDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(BaoXiuDetailActivity.this, R.string.network, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Short form for callers with no level choice; it sends -1. Example: an external dispatch
     * while the status is not 6 arrives here, sending Type "1", status code "2", the department id
     * and level -1.
     */
    private void tijiaoContent(String Type, String Status, String SubmitterId, String DepartmentId,
                               String Content, String Remark) {
        tijiaoContent(Type, Status, SubmitterId, DepartmentId, Content, Remark, -1);
    }

    /**
     * Shows the loading dialog, fetches the record string on an io thread and parses it into
     * Result<BaoXiuDetail>. A null result keeps the previous dataAll and redraws it. An error
     * hides the content and shows the retry hint. Every outcome closes the dialog and scrolls to
     * the top. Callers are on the main thread, which showMyDialog needs.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        LogUtils.i(TAG, "getAllData-------------getAllData-----------");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncBaoXiuDetailStr(baoxiu_id + "");
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                Result<BaoXiuDetail> result = GsonUtils.parseGsonData(s, BaoXiuDetail.class);
                return result;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(BaoXiuDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        if (result != null) {
                            dataAll = (BaoXiuDetail) result.Data;
                        }
                        handleUI(dataAll);
                        cancelProgressDialog();
                        scrollView.smoothScrollTo(0, 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        resetUIFromNet(null);
                        cancelProgressDialog();
                        scrollView.smoothScrollTo(0, 0);
                    }
                });
    }

    /**
     * Draws in order: content visibility, header, fields and pictures, company lines, service
     * list, timeline, then buttons. With no process steps it returns before BtnGone, so the
     * buttons of the previous load stay as they were. Otherwise the last step decides the buttons.
     * Example: steps [A, B, C] pass C to showBtn or showBtn2.
     */
    private void handleUI(BaoXiuDetail data) {
        resetUIFromNet(data);
        if (data == null) {
            return;
        }

        if (!TextUtils.isEmpty(data.getCreateHeaderUrl())) {
            ImageViewUtils.setHead(data.getCreateHeaderUrl(), ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.ic_person_black_24dp);
        }
        tvCreateName.setText(data.getCreateName());
        tvCreateTime.setText(DateUtils.getFormatMin(data.getCreateTime()));
        tvTypeName.setText(data.getTypeName());
        tvStatusName.setText(data.getStatusName());
        tvSheetNumber.setText(data.getRepairSheetNumber());
        resetBaoXiuUI(data);

        // Without a current company on the record, the current user's "company-department" is
        // shown in both places. Otherwise the record's pair is shown, for example "X-Y".
        if (TextUtils.isEmpty(data.getCurrentCompanyName())) {
            tvCompanyname.setText(AppGlobal.userInfo.getCompanyName() + "-" + AppGlobal.userInfo.getDepartmentName());
            tvTopCompany.setText(AppGlobal.userInfo.getCompanyName() + "-" + AppGlobal.userInfo.getDepartmentName());
        } else {
            tvCompanyname.setText(data.getCurrentCompanyName() + "-" + data.getCurrentDepartmentName());
            tvTopCompany.setText(data.getCurrentCompanyName() + "-" + data.getCurrentDepartmentName());
        }
        // The accepting company row is hidden when it has no name and shown again when it has one.
        if (TextUtils.isEmpty(data.getAcceptCompanyName())) {
            llTopAccept.setVisibility(View.GONE);
        } else {
            llTopAccept.setVisibility(View.VISIBLE);
            tvTopAcceptCompany.setText(data.getAcceptCompanyName() + "-" + data.getAcceptDepartmentName());
        }

        // The last service entry becomes the editable one. Example: 3 entries make index 2
        // editable, and that is the row init opens in edit mode.
        List<WeiXiuDan> tempServices = data.getRepairServices();
        if (tempServices != null && tempServices.size() > 0) {
            canEditWeixiuDan = tempServices.get(tempServices.size() - 1);
        }
        // Clears and refills the same list the adapter holds, then notifies, so rows from an
        // earlier load never linger.
        weiXiuDanList.clear();
        if (tempServices != null) {
            weiXiuDanList.addAll(tempServices);
        }
        weiXiuAdapter.notifyDataSetChanged();

        List<RepairProcesssBean> processsBeanList = data.getRepairProcesss();
        // Old step views are removed before setList so repeated loads do not stack timelines.
        processView.removeAllViews();
        processView.setList(processsBeanList);
        if (processsBeanList == null || processsBeanList.size() == 0) {
            return;
        }
        // All buttons are hidden and the location buttons re-enabled first, so only what showBtn
        // or showBtn2 turns on is visible.
        BtnGone();

        if (checkDepartment(data)) {
            showBtn(data, processsBeanList.get(processsBeanList.size() - 1));
        } else {
            showBtn2(data, processsBeanList.get(processsBeanList.size() - 1));
        }
    }

    /**
     * Each field is set to type 0 before its text, the same value the equipment rows use, then
     * filled from the record. New picture lists and a new adapter are made each time, so the
     * viewer always gets this load's URLs. getImageUrlArrays must return a list; a null would
     * throw at addAll.
     */
    private void resetBaoXiuUI(BaoXiuDetail data) {
        etBaoxiuren.setType(0);
        etBaoxiurenPhone.setType(0);
        etXianchangren.setType(0);
        etXianchangrenPhone.setType(0);
        etGensetName.setType(0);
        etFactoryNumber.setType(0);
        etModel.setType(0);
        etBrand.setType(0);
        etSpecifications.setType(0);
        etFaultDescription.setType(0);
        etRemark.setType(0);
        etAddress.setType(0);
        etBaoxiuren.setText(data.getRepairPersonName());
        etBaoxiurenPhone.setText(data.getRepairPersonPhone());
        etXianchangren.setText(data.getFieldPersonName());
        etXianchangrenPhone.setText(data.getFieldPersonPhone());
        etGensetName.setText(data.getGenDisplayName());
        etFactoryNumber.setText(data.getSerial());
        etModel.setText(data.getModelNumber());
        etBrand.setText(data.getBrand());
        etSpecifications.setText(data.getStandard());
        etFaultDescription.setText(data.getDetailDescribe());
        etRemark.setText(data.getRemark());
        etAddress.setText(data.getAddress());
        imageList = new ArrayList<>();
        urlList = new ArrayList<>();
        mPicAdapter = new GvPicShowAdapter(imageList, getBaseContext(), new GvPicShowAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getBaseContext(), ActivityForURLGetImage.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("urls", urlList);
                startActivity(intent);
            }
        });
        gvPicture.setAdapter(mPicAdapter);
        imageList.clear();
        ArrayList<String> tempList = data.getImageUrlArrays();

        urlList.clear();
        urlList.addAll(data.getImageUrlArrays());
        for (int i = 0; i < tempList.size(); i++) {
            imageList.add(new ImagePath(ImagePath.Type.URL, tempList.get(i)));
        }
        mPicAdapter.notifyDataSetChanged();

        // Passes the field rather than the parameter. In handleUI the two are the same object,
        // because getData calls handleUI(dataAll).
        initEquipmentAdapter(dataAll);
    }

    /**
     * Skipped when the record has no equipment list. Otherwise CUDListView inflates
     * repair_equipment_item for each entry and calls bindingView to fill it. Each row is filled
     * read-only: the delete link and the list's text are hidden. Each row gets its own picture
     * adapter, whose taps open the viewer with that row's URLs.
     */
    private void initEquipmentAdapter(BaoXiuDetail dataAll) {
        if (dataAll.getRepairEquipments() != null) {
            repairCud.setTextVisible(View.GONE);
            repairCud.setData(dataAll.getRepairEquipments(), RepairEquipment.class,
                    R.layout.repair_equipment_item, this, new CUDListView.CallBack() {
                        @Override
                        public void bindingView(int position, View view, List list) {
                            LinkEditText et_name = (LinkEditText) view.findViewById(R.id.et_name);
                            LinkEditText et_repair_equipment_name = (LinkEditText) view.findViewById(R.id.et_repair_equipment_name);
                            LinkEditText et_repair_equipment_number = (LinkEditText) view.findViewById(R.id.et_repair_equipment_number);
                            LinkEditText et_repair_equipment_date = (LinkEditText) view.findViewById(R.id.et_repair_equipment_date);
                            LinkEditText et_repair_equipment_model = (LinkEditText) view.findViewById(R.id.et_repair_equipment_model);
                            et_name.setType(0);
                            et_repair_equipment_name.setType(0);
                            et_repair_equipment_number.setType(0);
                            et_repair_equipment_date.setType(0);
                            et_repair_equipment_model.setType(0);
                            MyGridView gv_picture = (MyGridView) view.findViewById(R.id.gv_picture);
                            RepairEquipment bean = (RepairEquipment) list.get(position);

                            et_name.setText(bean.getName());
                            et_repair_equipment_name.setText(bean.getRepairEquipmentName());
                            et_repair_equipment_number.setText(bean.getRepairEquipmentNumber());
                            // The manufacture date is formatted with DateUtils.getFormatDate, a
                            // date without the minutes shown for the creation time.
                            et_repair_equipment_date.setText(DateUtils.getFormatDate(bean.getRepairEquipmentManufactureDate()));
                            et_repair_equipment_model.setText(bean.getRepairEquipmentModel());
                            repairCud.setTextVisible(View.GONE);
                            TextView tv_delete = ((TextView) view.findViewById(R.id.tv_delete));
                            tv_delete.setVisibility(View.GONE);
                            GvPicShowAdapter posAdapter = new GvPicShowAdapter(
                                    ImagePath.imageUrl2ImagePath(bean.getImageUrlArray()),
                                    getBaseContext(),
                                    new GvPicShowAdapter.OnItemClickCallBack() {
                                        @Override
                                        public void onClick(View view, int position) {
                                            Intent intent = new Intent(getBaseContext(), ActivityForURLGetImage.class);
                                            intent.putExtra("position", position);
                                            intent.putStringArrayListExtra("urls", (ArrayList<String>) bean.getImageUrlArray());
                                            startActivity(intent);
                                        }
                                    });

                            LogUtils.i(TAG, "hashcode " + position + "-->" + posAdapter.hashCode());
                            gv_picture.setAdapter(posAdapter);
                            posAdapter.notifyDataSetChanged();
                            // Stores the adapter the grid actually holds, read back through
                            // getAdapter, at the row's index.
                            adapterList.add(position,
                                    ((GvPicShowAdapter) gv_picture.getAdapter()));
                            // Focus moves to the model field and the keyboard is hidden, so
                            // binding a row does not leave the input method open.
                            et_repair_equipment_model.requestFocus();
                            InputUtils.hideInput(et_repair_equipment_model, getBaseContext());
                        }
                    }, null);
        }
    }

    /**
     * Only switches between the content and the retry hint. A null record means a failed or empty
     * load.
     */
    private void resetUIFromNet(BaoXiuDetail data) {
        if (data == null) {
            scrollView.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * Per-status rules for users in the record's department. It runs after BtnGone, so anything
     * not turned on here stays hidden, and it records the status for edit_WeiXiu. Two identity
     * checks read the last process step: submitter id for isLastSubmitPerson and person id for
     * isLastOperator.
     */
    private void showBtn(BaoXiuDetail data, RepairProcesssBean repairProcesssBean) {
        LogUtils.i(TAG, "type --->" + data.getStatus());
        status = data.getStatus();
        switch (data.getStatus()) {
            // Status 0: everyone here gets the button submitting code "1". Managers or isAccept
            // users also get the code "10" button. Managers also get direct and external dispatch,
            // and the title-bar edit button is shown.
            case 0:
                btnQueren.setVisibility(View.VISIBLE);

                if (AppGlobal.userInfo.isManager() || AppGlobal.userInfo.isAccept())
                {
                    btnBohui.setVisibility(View.VISIBLE);
                }
                tvRight.setVisibility(View.VISIBLE);
                LogUtils.i(TAG, "isManager --> " + AppGlobal.userInfo.isManager());


                if (AppGlobal.userInfo.isManager()) {
                    btnPaigong.setVisibility(View.VISIBLE);


                    btnFenpai.setVisibility(View.VISIBLE);
                }
                break;
            // Status 1: the last step's submitter can take the order with arrival details or
            // refuse it (code "8"). The last step's person can dispatch again through
            // postWorkerAgain.
            case 1:
                if (isLastSubmitPerson(repairProcesssBean))
                {
                    btnJiedan.setVisibility(View.VISIBLE);
                    btnJudan.setVisibility(View.VISIBLE);
                }

                if (isLastOperator(repairProcesssBean))
                {
                    btnChongxinPaigong.setVisibility(View.VISIBLE);
                }
                break;
            // Status 2: the last submitter may edit the last service entry once its reality time
            // is filled. The record's last assignment manager may dispatch externally, and the
            // last step's person may refuse.
            case 2:
                if (canEditWeixiuDan != null && isLastSubmitPerson(repairProcesssBean)) {
                    if (!TextUtils.isEmpty(canEditWeixiuDan.getRealityTime())) {
                        LogUtils.i(TAG, "realTime -- -> " + canEditWeixiuDan.getRealityTime());
                        btnEditWeixiu.setVisibility(View.VISIBLE);
                    }
                }

                if (data.getLastAssignmentManagerId() == AppGlobal.userInfo.getID())
                {
                    btnFenpai.setVisibility(View.VISIBLE);
                }
                if (isLastOperator(repairProcesssBean))
                {
                    btnJudan.setVisibility(View.VISIBLE);
                }


                // While the last entry has no reality time, the last step's person reports
                // location. Distance method 0 shows arrival directly. Method 1 shows start-off
                // first and arrival once isStart() is true. Any other method shows neither.
                if (isLastOperator(repairProcesssBean) && canEditWeixiuDan != null)
                {
                    if (TextUtils.isEmpty(canEditWeixiuDan.getRealityTime())) {
                        if (AppGlobal.userInfo.getDistanceAccountMethod() == 0) {
                            btnArrive.setVisibility(View.VISIBLE);
                        } else if (AppGlobal.userInfo.getDistanceAccountMethod() == 1) {
                            if (canEditWeixiuDan.isStart()) {
                                btnArrive.setVisibility(View.VISIBLE);
                            } else {
                                btnStartOff.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            // Status 3: managers may dispatch again (code "6"), dispatch externally and edit the
            // last entry. Only managers of the source company also see the close button.
            case 3:
                if (AppGlobal.userInfo.isManager())
                {
                    btnZaichiPaigong.setVisibility(View.VISIBLE);

                    btnFenpai.setVisibility(View.VISIBLE);

                    if (isSource(data)) {
                        btnGuangbi.setVisibility(View.VISIBLE);
                    }
                    btnEditWeixiu.setVisibility(View.VISIBLE);
                }
                break;
            // Status 4 shows the close reason and no buttons. BtnGone hides that row again for
            // every other status.
            case 4:
                llCloseReason.setVisibility(View.VISIBLE);
                tvCloseReason.setText(data.getCloseReason());
                break;
            // Status 5: managers get both dispatch buttons, and managers or isAccept users get the
            // code "10" button.
            case 5:
                if (AppGlobal.userInfo.isManager()) {
                    btnFenpai.setVisibility(View.VISIBLE);
                    btnPaigong.setVisibility(View.VISIBLE);
                }
                if (AppGlobal.userInfo.isManager() || AppGlobal.userInfo.isAccept())
                {
                    btnBohui.setVisibility(View.VISIBLE);
                }

                break;
            // Status 6: managers and the record's creator get the title-bar edit button, plus the
            // void button when the user's company is the source. External dispatch also needs a
            // non-zero last department id, because the status 6 click builds the department from
            // those last-department fields.
            case 6:
                if (AppGlobal.userInfo.isManager() || AppGlobal.userInfo.getID() == data.getCreatePersonId()) {
                    if (isSource(data)) {
                        btnZuofui.setVisibility(View.VISIBLE);
                    }
                    tvRight.setVisibility(View.VISIBLE);
                }

                if (AppGlobal.userInfo.isManager() && dataAll.getLastDepartmentId() != 0)
                {
                    btnFenpai.setVisibility(View.VISIBLE);
                }


                break;
            // Status 7: managers get external dispatch, and managers or isAccept users the code
            // "10" button. The title-bar edit is always shown, and isAccept users also get the
            // code "14" button.
            case 7:
                if (AppGlobal.userInfo.isManager()) {
                    btnFenpai.setVisibility(View.VISIBLE);
                }
                if (AppGlobal.userInfo.isManager() || AppGlobal.userInfo.isAccept())
                {
                    btnBohui.setVisibility(View.VISIBLE);
                }
                tvRight.setVisibility(View.VISIBLE);

                if (AppGlobal.userInfo.isAccept())
                {
                    btnShouli.setVisibility(View.VISIBLE);
                }
                break;
            // Any other status leaves every button hidden.
            default:
                break;
        }
    }

    /**
     * For users outside the record's department. Only managers whose company is the source company
     * get anything: the close button at status 3 and the void button at status 6. Both submit code
     * "7".
     */
    private void showBtn2(BaoXiuDetail data, RepairProcesssBean repairProcesssBean) {
        LogUtils.i(TAG, "type --->" + data.getStatus());
        status = data.getStatus();
        switch (data.getStatus()) {
            case 3:
                if (isSource(data) && AppGlobal.userInfo.isManager()) {
                    btnGuangbi.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if (isSource(data) && AppGlobal.userInfo.isManager()) {
                    btnZuofui.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * True when the current user's customer key id equals the record's source company id. It gates
     * the close and void buttons in both rule sets.
     */
    private boolean isSource(BaoXiuDetail data) {
        return AppGlobal.userInfo.getCustomerKeyID() == data.getSourceCompanyId();
    }

    /**
     * Hides every action button, the title-bar button and the close-reason row, and re-enables
     * both location buttons. A disabled location button from an earlier dialog therefore does not
     * survive a reload.
     */
    private void BtnGone() {
        btnQueren.setVisibility(View.GONE);
        btnPaigong.setVisibility(View.GONE);
        btnJiedan.setVisibility(View.GONE);
        btnJudan.setVisibility(View.GONE);
        btnWangcheng.setVisibility(View.GONE);
        btnEditWeixiu.setVisibility(View.GONE);

        btnZaichiPaigong.setVisibility(View.GONE);
        btnGuangbi.setVisibility(View.GONE);
        btnFenpai.setVisibility(View.GONE);
        btnBohui.setVisibility(View.GONE);
        btnZuofui.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        btnChongxinPaigong.setVisibility(View.GONE);
        btnArrive.setVisibility(View.GONE);
        llCloseReason.setVisibility(View.GONE);
        btnShouli.setVisibility(View.GONE);
        btnStartOff.setVisibility(View.GONE);
        btnArrive.setEnabled(true);
        btnStartOff.setEnabled(true);
    }

    /**
     * Compares the last step's submitter id with the current user's id.
     */
    private boolean isLastSubmitPerson(RepairProcesssBean repairProcesssBean) {
        return repairProcesssBean.getSubmitterId() == AppGlobal.userInfo.getID();
    }

    /**
     * Compares the last step's person id with the current user's id.
     */
    private boolean isLastOperator(RepairProcesssBean repairProcesssBean) {
        return repairProcesssBean.getPersonId() == AppGlobal.userInfo.getID();
    }

    /**
     * Builds the arrival dialog. Tapping the time field opens a date picker that writes into that
     * field. Confirm hands both texts to JieDan as they are, so either may be empty. There is no
     * throttle or outside-touch setting here.
     */
    public void jieDan() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_jiedan, null);
        TextView etWeixiuArriveTime = (TextView) view.findViewById(R.id.et_weixiu_arrive_time);
        LinkEditText etWeixiuArriveRoad = (LinkEditText) view.findViewById(R.id.et_weixiu_arrive_road);
        etWeixiuArriveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerUtils.showDateDialog(BaoXiuDetailActivity.this, etWeixiuArriveTime);
            }
        });
        dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setTitle(R.string.accept_form)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String arrivalTime = OAViewUtils.getText(etWeixiuArriveTime);
                        String arrivalRoute = OAViewUtils.getText(etWeixiuArriveRoad);
                        JieDan(arrivalTime, arrivalRoute);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialog.show();
    }

    /**
     * 接单
     */
    private void JieDan(final String arrivalTime, final String arrivalRoute) {

        // Emits one response and then completes. onNext parses it as Result<String> and shows the
        // message. onCompleted reloads the page. An error is only printed, with no message and no
        // reload.
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.sendSyncJieDanStr(arrivalTime, arrivalRoute, baoxiu_id + "");
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BaoXiuDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(String s) {
                        Result<String> result = GsonUtils.parseGsonData(s, String.class);
                        Toast.makeText(BaoXiuDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Every branch needs RESULT_OK, so a cancelled picker or screen changes nothing. The three
     * member-picker results replace mListSend with the returned list and use its first member.
     * Example: picking [A, B] under REQUEST_CODE_PAIGONG submits A with code "3", and both stay
     * preselected for the next pick. An empty pick posts nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PAIGONG) {
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                paiGongDialog(info, statusStrs[3]);
            }
        }
        // A second dispatch from status 3 uses code "6" rather than "3".
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ZAICHI_PAIGONG) {
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                paiGongDialog(info, statusStrs[6]);
            }
        }
        // Same selection handling, but the dialog posts through postWorkerAgain.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHONGXIN_PAIGONG) {
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                chongXinPaiGongDialog(info, statusStrs[3]);
            }
        }
        // The service screen and the full edit screen both only need a reload on success.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_WEIXIU) {
            getData();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
            getData();
        }
        // The picked department opens the external-dispatch dialog. A null department is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DEPARTMENT) {
            DepartmentBean department = data.getParcelableExtra("Department");
            if (department != null) {
                feiPaiDialog(department);
            }
        }
    }

    /**
     * Shows the chosen company and department, plus the source company row when both source names
     * are set. Tapping company, department or the neutral button reopens the picker, and its
     * result builds a new dialog. The tap listeners read dialogBtn only when tapped, by which time
     * it references this dialog. The level radio group shows only for status 6.
     */
    private void feiPaiDialog(DepartmentBean departmentBean) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_feipai, null);
        TextView tv_department = (TextView) view.findViewById(R.id.tv_department);
        TextView tv_company = (TextView) view.findViewById(R.id.tv_company);
        TextView et_content = (TextView) view.findViewById(R.id.et_content);

        TextView tv_source_companyname = (TextView) view.findViewById(R.id.tv_source_companyname);
        TextView tv_source_departmentname = (TextView) view.findViewById(R.id.tv_source_departmentname);
        LinearLayout llout_source = (LinearLayout) view.findViewById(R.id.llout_source);

        if (MyUtils.checkStrNotNull(dataAll.getSourceCompanyName())
                && MyUtils.checkStrNotNull(dataAll.getSourceDepartmentName())) {
            llout_source.setVisibility(View.VISIBLE);
            tv_source_companyname.setText(dataAll.getSourceCompanyName());
            tv_source_departmentname.setText(dataAll.getSourceDepartmentName());
        }
        tv_company.setOnClickListener(v -> {
            if (dialogBtn != null && dialogBtn.isShowing()) {
                dialogBtn.dismiss();
            }
            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);

            intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
        });
        tv_department.setOnClickListener(v -> {
            if (dialogBtn != null && dialogBtn.isShowing()) {
                dialogBtn.dismiss();
            }
            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);

            intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
        });
        tv_company.setText(departmentBean.getCompanyName());
        tv_department.setText(departmentBean.getName());

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_fenpai);
        RadioButton button = (RadioButton) view.findViewById(R.id.rbfenpaitype_0);
        RadioButton button1 = (RadioButton) view.findViewById(R.id.rbfenpaitype_1);
        // Writes the choice to the shared assignedLevelType, so a value picked in one dialog
        // carries over to the next.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbfenpaitype_0:
                    assignedLevelType = 0;
                    break;
                case R.id.rbfenpaitype_1:
                    assignedLevelType = 1;
                    break;
                default:
                    break;
            }
        });
        if (dataAll.getStatus() == 6) {
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            radioGroup.setVisibility(View.GONE);
        }
        dialogBtn = new AlertDialog.Builder(this)
                .setView(view)
                .setTitle(R.string.external_dispatch)
                .setPositiveButton(R.string.submit, (dialog1, which) -> {
                    String strContent = OAViewUtils.getText(et_content);
                    LogUtils.i(TAG, "deparentid--?>" + departmentBean.getID());
                    // Both paths submit Type "1", code "2" and the department id. Only status 6
                    // sends the chosen level; other statuses go through the overload and send -1.
                    if (dataAll.getStatus() == 6) {
                        tijiaoContent("1", statusStrs[2], "", "" + departmentBean.getID(), strContent, "", assignedLevelType);
                    } else {
                        tijiaoContent("1", statusStrs[2], "", "" + departmentBean.getID(), strContent, "");
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog12, which) -> {

                }).setNeutralButton(R.string.select_again, (dialog13, which) -> {
                    Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);

                    intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                    startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                }).create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }

    /**
     * Shows the chosen worker's avatar, name and phone, or a placeholder when the phone is empty.
     * Submit posts Type "0" with the given status code and the worker id as SubmitterId. The
     * display is skipped when info is null.
     */
    private void paiGongDialog(UserInfo info, String status) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_paigong, null);
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_sub_name = (TextView) view.findViewById(R.id.tv_sub_name);
        TextView et_content = (TextView) view.findViewById(R.id.et_content);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getHeadImgUrl())) {
                ImageViewUtils.setHead(info.getHeadImgUrl(), iv_avatar);
            } else {
                iv_avatar.setImageResource(R.drawable.ic_person_black_24dp);
            }
            tv_name.setText(info.getDisplayName());
            if (!TextUtils.isEmpty(info.getPhone())) {
                tv_sub_name.setText(info.getPhone());
            } else {
                tv_sub_name.setText(R.string.number_unfilled);
            }
        }
        dialogBtn = new AlertDialog.Builder(this)
                .setView(view)
                .setTitle(R.string.dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        tijiaoContent("0", status, info.getID() + "", "", strContent, "");
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }

    /**
     * Same worker display as paiGongDialog. Submit goes through postWorkerAgain with an explicit
     * level of -1 instead of through tijiaoContent.
     */
    private void chongXinPaiGongDialog(UserInfo info, String status) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_paigong, null);
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_sub_name = (TextView) view.findViewById(R.id.tv_sub_name);
        TextView et_content = (TextView) view.findViewById(R.id.et_content);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getHeadImgUrl())) {
                ImageViewUtils.setHead(info.getHeadImgUrl(), iv_avatar);
            } else {
                iv_avatar.setImageResource(R.drawable.ic_person_black_24dp);
            }
            tv_name.setText(info.getDisplayName());
            if (!TextUtils.isEmpty(info.getPhone())) {
                tv_sub_name.setText(info.getPhone());
            } else {
                tv_sub_name.setText(R.string.number_unfilled);
            }

        }
        dialogBtn = new AlertDialog.Builder(this)
                .setView(view)
                .setTitle(R.string.dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        postWorkerAgain("0", status, info.getID() + "", "", strContent, "", -1);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }

    /**
     * 被派工人
     */
    public List<UserInfo> mListSend = new ArrayList<>();


}
