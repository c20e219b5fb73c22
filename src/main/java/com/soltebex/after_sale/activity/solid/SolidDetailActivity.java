/*
 * Shows one order whose int ID arrives in the BAOXIU_ID extra, and lets the user act on it.
 * getData fetches the record from SolidNet on an IO thread and parses it into SolidDetail.
 * handleUI then fills the header, form fields, service-sheet list and process view, and picks the
 * visible action buttons from the record's permission flags. Each action button opens either a
 * confirmation dialog or a picker activity; picker results return through onActivityResult, which
 * opens a dialog. Each dialog's submit button posts a status code through tijiaoContent or
 * postWorkerAgain, and both the success and error handlers of those requests call getData.
 * dataAll, dialogBtn and mListSend carry state between these steps.
 */
package com.soltebex.after_sale.activity.solid;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.soltebex.after_sale.adapter.solid.SolidWeiXiuAdapter;
import com.soltebex.after_sale.bean.BaoXiuDetail;
import com.soltebex.after_sale.bean.ElectricityProcessListBean;
import com.soltebex.after_sale.bean.solid.ElectricityServiceSheet;
import com.soltebex.after_sale.bean.solid.SolidDetail;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.after_sale.net.SolidNet;
import com.soltebex.after_sale.view.SolidProcessView;
import com.soltebex.common.activity.ChoseMemberInMyDepartmentActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.MylistView;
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
 * Any number of action buttons can be visible at once, since each is driven by its own flag in the
 * loaded record. Every button's clicks are throttled to one per second, so a double tap opens one
 * dialog or picker.
 */
public class SolidDetailActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "SolidDetailActivity";

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they stay null until
     * setContentView and bind have run.
     */
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    /**
     * This view's ID comes from the com.view.drop R class rather than the app's own R, so the
     * inflated layout has to contain that ID.
     */
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_sheet_number)
    TextView tvSheetNumber;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_close_reason)
    LinearLayout llCloseReason;
    @BindView(R.id.ll_top_accept)
    LinearLayout llTopAccept;
    @BindView(R.id.tv_close_reason)
    TextView tvCloseReason;
    @BindView(R.id.tv_top_accept_company)
    TextView tvTopAcceptCompany;
    @BindView(R.id.tv_top_company)
    TextView tvTopCompany;
    @BindView(R.id.process_view)
    SolidProcessView processView;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_area)
    LinkEditText etArea;
    @BindView(R.id.et_station_number)
    LinkEditText etStationNumber;
    @BindView(R.id.et_station_name)
    LinkEditText etStationName;
    @BindView(R.id.et_generator_number)
    LinkEditText etGeneratorNumber;
    @BindView(R.id.et_collecter_number)
    LinkEditText etCollecterNumber;
    @BindView(R.id.et_remark)
    LinkEditText etRemark;
    @BindView(R.id.lv_weixiu)
    MylistView lvWeixiu;

    @BindView(R.id.btn_shenpi_y)
    Button btnShenpiY;
    @BindView(R.id.btn_shenpi_n)
    Button btnShenpiN;
    @BindView(R.id.btn_chongxin_paigong)
    Button btnChongxinPaigong;
    @BindView(R.id.btn_jiedan)
    Button btnJiedan;
    @BindView(R.id.btn_judan)
    Button btnJudan;
    @BindView(R.id.btn_zaichi_paigong)
    Button btnZaichiPaigong;
    @BindView(R.id.btn_paigong)
    Button btnPaigong;
    @BindView(R.id.btn_guangbi)
    Button btnGuangbi;
    @BindView(R.id.btn_zuofui)
    Button btnZuofui;
    @BindView(R.id.btn_fenpai)
    Button btnFenpai;


    /**
     * Intent extra key; callers put the order's int ID under it, and initIntentData reads it with
     * -1 as the default.
     */
    public static final String BAOXIU_ID = "baoxiu_id";

    /**
     * ID of the order shown. It is concatenated with "" into the string that every SolidNet and
     * BaoXiuNet call here sends, e.g. 42 becomes "42"; a missing extra is sent as "-1".
     */
    private int baoxiu_id;
    /**
     * Request codes tell onActivityResult which picker or editor returned. Each must differ from
     * the others, REQUEST_CODE_EDIT included, because two equal codes would make two branches run
     * for one result.
     */
    public static final int REQUEST_CODE_PAIGONG = 200;
    public static final int REQUEST_CODE_ZAICHI_PAIGONG = 201;
    public static final int REQUEST_CODE_WEIXIU = 202;
    public static final int REQUEST_CODE_DEPARTMENT = 203;
    public static final int REQUEST_CODE_CHONGXIN_PAIGONG = 204;
    public static final int REQUEST_CODE_PAIGONG_LIST = 205;
    private static final int REQUEST_CODE_EDIT = 35;

    /**
     * Backing list shared by reference with weiXiuAdapter. handleUI and onNewIntent clear and
     * refill this same instance and then notify, so the adapter sees the change without being
     * recreated.
     */
    private List<ElectricityServiceSheet> weiXiuDanList;
    SolidWeiXiuAdapter weiXiuAdapter;

    /**
     * Copied from the detail's status each time showBtn refreshes the buttons.
     */
    private int status;
    /**
     * Index i holds the decimal string of i, e.g. statusStrs[9] is "9", so each action picks its
     * status code by index.
     */
    private String[] statusStrs = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};//1 同意 6 退单 8驳回 7作废

    /**
     * Last detail loaded. A successful reply with a null Result leaves it unchanged. The edit
     * button and feiPaiDialog read it.
     */
    private SolidDetail dataAll;

    /**
     * Most recently built action dialog. The company and department taps in feiPaiDialog dismiss
     * it before reopening the picker.
     */
    AlertDialog dialogBtn;

    /**
     * Order matters here: views are bound first, the ID is read before getData sends it, and init
     * creates the list and adapter before handleUI fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solid_detail);
        ButterKnife.bind(this);
        //获取intent值
        initIntentData(getIntent());
        init();
        initActionbar();
        getData();
        initEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses this instance for a new order. It reads the new ID, then empties the
        // service-sheet list so the previous order's sheets do not show while the new request
        // runs.
        super.onNewIntent(intent);
        initIntentData(intent);
        if (weiXiuDanList != null) {
            weiXiuDanList.clear();
            weiXiuAdapter.notifyDataSetChanged();
        }
        getData();
    }

    private void initIntentData(Intent intent) {
        // Yields -1 when the extra is absent.
        baoxiu_id = intent.getIntExtra(BAOXIU_ID, -1);
        LogUtils.i(TAG,"baoxiu_id--->"+baoxiu_id);
    }

    private void init() {
        weiXiuDanList = new ArrayList<>();
        weiXiuAdapter = new SolidWeiXiuAdapter(weiXiuDanList,getBaseContext());
        lvWeixiu.setAdapter(weiXiuAdapter);
        // Tapping a service sheet opens AddSolidServiceActivity with that sheet as the "data"
        // extra; an OK result under REQUEST_CODE_WEIXIU reloads the detail.
        RxAdapterView.itemClicks(lvWeixiu).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                Intent intent = new Intent(getBaseContext(), AddSolidServiceActivity.class);
                intent.putExtra("data",weiXiuDanList.get(position));
                startActivityForResult(intent,REQUEST_CODE_WEIXIU);
            }
        });
    }

    private void initActionbar() {
        // The edit action starts hidden. Only showBtn makes it visible, when the loaded detail
        // allows editing, and BtnGone hides it again before each refresh.
        tvRight.setVisibility(View.GONE);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setText(R.string.oa_add_right_button_modification);
        tvTitleBar.setText(R.string.power_apply_detail_form);
        RxView.clicks(tvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // With no detail loaded yet, the tap does nothing. Otherwise the detail
                        // goes as the "data" parcelable with Type.EDIT, and an OK result under
                        // REQUEST_CODE_EDIT reloads.
                        if (dataAll != null) {
                            Intent intent = new Intent(getBaseContext(), AddSolidActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("data",dataAll);
                            bundle.putSerializable("type", AddSolidActivity.Type.EDIT);
                            intent.putExtras(bundle);
                            startActivityForResult(intent,REQUEST_CODE_EDIT);
                        }
                    }
                });
    }

    private void initEvent() {
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        // tvHint is the message resetUIFromNet shows in place of the content when loading fails or
        // yields no detail; tapping it retries getData.
        RxView.clicks(tvHint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getData();
                    }
                });

        //同意
        RxView.clicks(btnShenpiY)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Each confirmation dialog inflates a fresh queren_item view, so text from
                        // an earlier dialog is not carried over. The text is read only when submit
                        // is pressed.
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item,null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                                .setTitle(R.string.yshenpi)
                                .setView(view)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        // Approval sends statusStrs[1] ("1") with department ID
                                        // and user ID both "0"; cancel just closes the dialog.
                                        tijiaoContent(strContent, "0", statusStrs[1],"0");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        // With outside touches not cancelling, only the two buttons close the
                        // dialog.
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });
        //拒绝
        RxView.clicks(btnShenpiN)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item,null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                                .setTitle(R.string.nshenpi)
                                .setView(view)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        // Same dialog shape as approval, but submits statusStrs[8]
                                        // ("8").
                                        tijiaoContent(strContent, "0", statusStrs[8],"0");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });

        //接单
        RxView.clicks(btnJiedan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item,null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                                .setTitle(R.string.accept_form)
                                .setView(view)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        // Accepting the order submits statusStrs[5] ("5").
                                        tijiaoContent(strContent, "0", statusStrs[5],"0");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                     }
                });

        //拒单
        RxView.clicks(btnJudan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item,null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                                .setView(view)
                                .setTitle(R.string.reject_form)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        // Refusing the order submits statusStrs[6] ("6").
                                        tijiaoContent(strContent, "0", statusStrs[6],"0");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });

        //分派
        RxView.clicks(btnFenpai)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the company picker with TYPE.All. Its OK result under
                        // REQUEST_CODE_DEPARTMENT carries a "Department" extra, which
                        // onActivityResult passes to feiPaiDialog.
                        Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                        intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                        startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                     }
                });

        //派工
        RxView.clicks(btnPaigong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Opens the member picker in dispatch mode, pre-filled with mListSend from the
                    // last pick. The returned list replaces mListSend in onActivityResult, and its
                    // first member is dispatched with status "11". The cast holds because
                    // mListSend is created as an ArrayList.
                    Intent intent = new Intent(getBaseContext(), ChoseMemberInMyDepartmentActivity.class);
                    intent.putExtra("title", getString(R.string.choose_maintenance_worker));
                    intent.putExtra("dispatch", true);
                    intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                    startActivityForResult(intent, REQUEST_CODE_PAIGONG);
                });

        //在派工程师
        RxView.clicks(btnZaichiPaigong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Same picker as plain dispatch, but this request code routes the first chosen
                    // member to paiGongDialog with status "10".
                    Intent intent = new Intent(getBaseContext(), ChoseMemberInMyDepartmentActivity.class);
                    intent.putExtra("title", getString(R.string.choose_maintenance_worker));
                    intent.putExtra("dispatch", true);
                    intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                    startActivityForResult(intent, REQUEST_CODE_ZAICHI_PAIGONG);
                });

        //关闭
        RxView.clicks(btnGuangbi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item,null);
                    EditText et_content = (EditText) view.findViewById(R.id.et_content);
                    dialogBtn = new AlertDialog.Builder(this)
                            .setView(view)
                            .setTitle(R.string.close)
                            .setPositiveButton(R.string.submit, (dialog, which) -> {
                                String strContent = OAViewUtils.getText(et_content);
                                // Closing submits statusStrs[7], the same code the void button
                                // sends; only the dialog title differs.
                                tijiaoContent(strContent, "0", statusStrs[7],"0");
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            })
                            .create();
                    dialogBtn.setCanceledOnTouchOutside(false);
                    dialogBtn.show();
                });
        //作废
        RxView.clicks(btnZuofui)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.queren_item,null);
                        EditText et_content = (EditText) view.findViewById(R.id.et_content);
                        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                                .setView(view)
                                .setTitle(R.string.become_invalid)
                                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String strContent = OAViewUtils.getText(et_content);
                                        // Voiding submits statusStrs[7] with department ID and
                                        // user ID both "0".
                                        tijiaoContent(strContent, "0", statusStrs[7],"0");
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .create();
                        dialogBtn.setCanceledOnTouchOutside(false);
                        dialogBtn.show();
                    }
                });

        //重新派工
        RxView.clicks(btnChongxinPaigong)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Re-dispatch uses the same member picker. Its result goes to
                        // chongXinPaiGongDialog, which submits through postWorkerAgain rather than
                        // tijiaoContent.
                        Intent intent = new Intent(getBaseContext(), ChoseMemberInMyDepartmentActivity.class);
                        intent.putExtra("title", getString(R.string.choose_maintenance_worker));
                        intent.putExtra("dispatch", true);
                        intent.putParcelableArrayListExtra("choselist", (ArrayList<? extends Parcelable>) mListSend);
                        startActivityForResult(intent, REQUEST_CODE_CHONGXIN_PAIGONG);
                    }
                }, new Action1<Throwable>() {
                    // This is the only click stream here with an error handler; an error in it is
                    // printed instead of going to RxJava's default handling.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * @param Content  处理内容
     * @param DepartmentId 分派的部门ID
     * @param Status 处理状态
     * @param SubmitUserId 派工的用户ID
     */
    private void tijiaoContent(String Content, String DepartmentId, String Status, String SubmitUserId) {
        // Runs SolidNet.addElectricityProcess on an IO thread with the order ID as a string and
        // parses the reply into a Result. On the main thread it then shows the server's Message,
        // or the exception text on error. Both outcomes call getData, so the buttons and process
        // list show the new status. bindUntilEvent(DESTROY) stops delivery once the activity is
        // destroyed, so neither the toast nor the reload runs on a finished screen.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                String s = SolidNet.addElectricityProcess(baoxiu_id + "", Content, DepartmentId, Status, SubmitUserId);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                // Data is parsed as Object because only Message is read from this reply.
                Result result = GsonUtils.parseGsonData(s, Object.class);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(SolidDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(SolidDetailActivity.this, throwable.toString(), Toast.LENGTH_SHORT).show();
                        getData();
                    }
                });
    }

    /**
     * @param Content  处理内容
     * @param DepartmentId 分派的部门ID
     * @param Status 处理状态
     * @param SubmitUserId 派工的用户ID
     */
    private void postWorkerAgain(String Content, String DepartmentId, String Status, String SubmitUserId) {
        // Same pipeline as tijiaoContent, but it posts to SolidNet.electricityWorkerAgain.
        // chongXinPaiGongDialog is its only caller and always passes status "11".
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                String s = SolidNet.electricityWorkerAgain(baoxiu_id + "", Content, DepartmentId, Status, SubmitUserId);
                subscriber.onNext(s);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                Result result = GsonUtils.parseGsonData(s, Object.class);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(SolidDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(SolidDetailActivity.this, throwable.toString(), Toast.LENGTH_SHORT).show();
                        getData();
                    }
                });
    }

    private void getData() {
        // Shows a loading dialog, fetches the approval sheet for baoxiu_id on an IO thread and
        // parses it into Result<SolidDetail>. Both the success and error paths close the dialog
        // and scroll to the top. The error path only switches to the retry hint and leaves dataAll
        // as it was.
        showMyDialog(false, getString(R.string.loading));
        LogUtils.i(TAG, "getAllData-------------getAllData-----------");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = SolidNet.getElectricityApprovalSheet(baoxiu_id + "");
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                Result<SolidDetail> result = GsonUtils.parseGsonData(s, SolidDetail.class);
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        // A null Result keeps the previous dataAll, so the last loaded detail is
                        // drawn again. A Result with null Data sets dataAll to null, and handleUI
                        // then shows the retry hint.
                        if (result != null) {
                            dataAll = (SolidDetail) result.Data;
                        }
                        handleUI(dataAll);
                        cancelProgressDialog();
                        // Scrolling to the top after each reload brings the header and status line
                        // into view after an action.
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


    //根据获取的数据进行界面UI填充
    private void handleUI(SolidDetail data) {
        // Content and hint are toggled first, so a null detail leaves the hint visible before the
        // early return.
        resetUIFromNet(data);
        if (data == null) {
            return;
        }
        // Falls back to the default person icon when the creator has no avatar URL.
        if (!TextUtils.isEmpty(data.getCreateHeaderUrl())) {
            ImageViewUtils.setHead(data.getCreateHeaderUrl(), ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.ic_person_black_24dp);
        }
        tvCreateName.setText(data.getCreateName());
        tvCreateTime.setText(DateUtils.getFormatMin(data.getCreateTime()));
        tvStatusName.setText(data.getStatusName());
        resetBaoXiuUI(data);
        //所属单位
        if (TextUtils.isEmpty(data.getCompanyName())) {
            // With no company on the detail, both labels show the current user's own company and
            // department, joined as "Company-Department", e.g. "North-Repair".
            tvCompanyname.setText(AppGlobal.userInfo.getCompanyName() + "-" + AppGlobal.userInfo.getDepartmentName());
            tvTopCompany.setText(AppGlobal.userInfo.getCompanyName() + "-" + AppGlobal.userInfo.getDepartmentName());
        } else {
            tvCompanyname.setText(data.getCompanyName() + "-" + data.getDepartmentName());
            tvTopCompany.setText(data.getCompanyName() + "-" + data.getDepartmentName());
        }
        //填充微修单
        List<ElectricityServiceSheet> tempServices = data.getElectricityServiceSheetList();
        // Clears and refills the adapter's own list in place. The adapter holds this instance, so
        // assigning a new list to the field would leave it showing old rows.
        weiXiuDanList.clear();
        weiXiuDanList.addAll(tempServices);
        weiXiuAdapter.notifyDataSetChanged();
        //填充处理list
        List<ElectricityProcessListBean> processsBeanList = data.getElectricityProcessList();
        // Existing process views are removed before setList, so repeated reloads start from an
        // empty view.
        processView.removeAllViews();
        processView.setList(processsBeanList);

        // A missing or empty process list still resets and shows the buttons, then ends the UI
        // update here. Everything above (header, form fields, service sheets, process view) has
        // already been filled.
        if (processsBeanList == null || processsBeanList.size() == 0) {
            BtnGone();
            showBtn(data, null);
            return;
        }
        BtnGone();
        // Buttons are chosen from the flags on the detail itself; the last process entry is passed
        // along, but showBtn reads only the detail. With an empty or null process list, the
        // earlier branch runs BtnGone and showBtn without a process entry.
        showBtn(data, processsBeanList.get(processsBeanList.size() - 1));
    }


    /**
     * Fills the six form fields from the detail; each LinkEditText is given type 0 before its text
     * is set.
     */
    private void resetBaoXiuUI(SolidDetail data) {
        etRemark.setType(0);
        etArea.setType(0);
        etCollecterNumber.setType(0);
        etGeneratorNumber.setType(0);
        etStationName.setType(0);
        etStationNumber.setType(0);
        etRemark.setType(0);
        etArea.setText(data.getSubordinateRegionArea());
        etCollecterNumber.setText(data.getCollectorNumber());
        etGeneratorNumber.setText(data.getGeneratorSetNumber());
        etStationName.setText(data.getBaseStationName());
        etStationNumber.setText(data.getBaseStationNumber());
        etRemark.setText(data.getRemark());
    }


    /**
     * Shows the scroll content for a detail and the retry hint for null. getData's error path
     * calls this directly with null.
     */
    private void resetUIFromNet(SolidDetail data) {
        if (data == null) {
            scrollView.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * Each permission flag on the detail shows its own button independently, so several can be
     * visible together. For example, isApproval and isClose both true show approve, reject and
     * close. Nothing here hides a button; this relies on BtnGone having run just before.
     */
    private void showBtn(SolidDetail data, ElectricityProcessListBean repairProcesssBean) {
        LogUtils.i(TAG, "type --->" + data.getStatus());
        status = data.getStatus();
        if (data.isEditElectricityApprovalSheet()) {
            tvRight.setVisibility(View.VISIBLE);
        }
        // A single flag shows both the approve and reject buttons.
        if (data.isApproval()) {//有权限审批
            btnShenpiN.setVisibility(View.VISIBLE);
            btnShenpiY.setVisibility(View.VISIBLE);
        }

        if (data.isAgree()) {
            btnJiedan.setVisibility(View.VISIBLE);
        }

        if (data.isRefuse()) {
            btnJudan.setVisibility(View.VISIBLE);
        }

        if (data.isAssign()) {
            btnPaigong.setVisibility(View.VISIBLE);
        }

        if (data.isAssignLevel()) {
            btnFenpai.setVisibility(View.VISIBLE);
        }

        // Reassignment shows btnZaichiPaigong, whose pick is sent with status "10".
        if (data.isAssignAgain()) {//在派转派
            btnZaichiPaigong.setVisibility(View.VISIBLE);
        }

        if (data.isClose()) {//关闭
            btnGuangbi.setVisibility(View.VISIBLE);
        }

        if (data.isVoid()) {//作废
            btnZuofui.setVisibility(View.VISIBLE);
        }

        if (data.isReDispatch()) {//重新派工
            btnChongxinPaigong.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Compares the logged-in user's customer key ID with the source company ID on a BaoXiuDetail
     * and returns true when they are equal.
     */
    private boolean isSource(BaoXiuDetail data) {
        //当前用户是否为来源单位
        return AppGlobal.userInfo.getCustomerKeyID() == data.getSourceCompanyId();
    }

    /**
     * Hides all ten action buttons, the edit action in the title bar and the close-reason row, so
     * showBtn starts from nothing visible.
     */
    private void BtnGone() {
        btnShenpiY.setVisibility(View.GONE);
        btnShenpiN.setVisibility(View.GONE);
        btnPaigong.setVisibility(View.GONE);
        btnJiedan.setVisibility(View.GONE);
        btnJudan.setVisibility(View.GONE);
        btnZaichiPaigong.setVisibility(View.GONE);
        btnGuangbi.setVisibility(View.GONE);
        btnFenpai.setVisibility(View.GONE);
        btnZuofui.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        btnChongxinPaigong.setVisibility(View.GONE);
        llCloseReason.setVisibility(View.GONE);
    }

    /**
     * 维修人员接单
     */
    private void JieDan(final String arrivalTime, final String arrivalRoute) {
        // Sends the arrival time, route and order ID through BaoXiuNet on an IO thread. Unlike
        // tijiaoContent, this stream emits onCompleted, so the reload happens there after onNext
        // has shown the message. An error is only printed and does not reload.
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
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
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
                        // The reply is parsed with String data, though only Message is shown.
                        Result<String> result = GsonUtils.parseGsonData(s, String.class);
                        Toast.makeText(SolidDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch checks RESULT_OK, so a cancelled picker or editor changes nothing. The
        // branches are separate ifs rather than else-if; distinct request codes keep more than one
        // from running.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PAIGONG) {//派工
            // The picker's list replaces mListSend, which is also the preselection sent next time.
            // Only the first member is dispatched: picking A and B sends A's ID with status "11".
            // An empty list opens no dialog.
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                paiGongDialog(info, statusStrs[11]);
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ZAICHI_PAIGONG) {//在派转派
            // Reassignment is handled the same way, but status "10" is sent.
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                paiGongDialog(info, statusStrs[10]);
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHONGXIN_PAIGONG) {//重新派工
            // Re-dispatch sends the first chosen member to chongXinPaiGongDialog instead.
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                chongXinPaiGongDialog(info);
            }
        }
        // Returning from the service-sheet editor or the detail editor only triggers a reload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_WEIXIU) {//微修
            getData();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT) {//编辑
            getData();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DEPARTMENT) {
            // A null "Department" extra is ignored.
            DepartmentBean department = data.getParcelableExtra("Department");
            if (department != null) {
                feiPaiDialog(department);
            }
        }
    }

    /**
     * Builds the external-dispatch dialog for the chosen department. The source block appears only
     * when the current detail has both a company and a department name. Tapping the company or
     * department label, or pressing the neutral button, reopens the company picker. Its result
     * comes back through onActivityResult and builds a new dialog for the new pick.
     */
    private void feiPaiDialog(final DepartmentBean department) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_feipai, null);
        TextView tv_department = (TextView) view.findViewById(R.id.tv_department);
        TextView tv_company = (TextView) view.findViewById(R.id.tv_company);
        TextView et_content = (TextView) view.findViewById(R.id.et_content);
        TextView tv_source_companyname = (TextView) view.findViewById(R.id.tv_source_companyname);
        TextView tv_source_departmentname = (TextView) view.findViewById(R.id.tv_source_departmentname);
        LinearLayout llout_source = (LinearLayout) view.findViewById(R.id.llout_source);
        if (MyUtils.checkStrNotNull(dataAll.getCompanyName()) && MyUtils.checkStrNotNull(dataAll.getDepartmentName())) {
            llout_source.setVisibility(View.VISIBLE);
            tv_source_companyname.setText(dataAll.getCompanyName());
            tv_source_departmentname.setText(dataAll.getDepartmentName());
        }
        tv_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first keeps the old dialog from staying open under the picker and
                // reappearing next to the new one built from the next result.
                if (dialogBtn != null && dialogBtn.isShowing()) {
                    dialogBtn.dismiss();
                }
                Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
            }
        });
        tv_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBtn != null && dialogBtn.isShowing()) {
                    dialogBtn.dismiss();
                }
                Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
            }
        });

        tv_company.setText(department.getCompanyName());
        tv_department.setText(department.getName());

        // The radio group in the shared baoxiu_feipai layout is hidden because this screen offers
        // no choice there.
        RadioGroup rg_fenpai = (RadioGroup) view.findViewById(R.id.rg_fenpai);
        rg_fenpai.setVisibility(View.GONE);


        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                .setView(view)
                .setTitle(R.string.external_dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        LogUtils.i(TAG, "deparentid--?>" + department.getID());
                        // Sends the department ID as a string with statusStrs[9] ("9") and user ID
                        // "0"; the text comes from the dialog's et_content.
                        tijiaoContent(strContent, "" + department.getID(), statusStrs[9], "0");//前台传0
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNeutralButton(R.string.select_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                        intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                        startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                    }
                })
                .create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }

    /**
     * Shows the chosen member's avatar (the default icon when there is no URL), display name, and
     * phone number or the number_unfilled text when the phone is empty. Submit sends the status
     * the caller gave, "11" for dispatch or "10" for reassignment, with the member's ID and
     * department ID "0".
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

        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                .setView(view)
                .setTitle(R.string.dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        // The member ID is concatenated with "" into a string, as the order ID is.
                        tijiaoContent(strContent, "0", status, info.getID() + "");
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }



    /**
     * Same view as paiGongDialog, but submit goes to postWorkerAgain with the literal status "11"
     * and the member's ID.
     */
    private void chongXinPaiGongDialog(UserInfo info) {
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

        dialogBtn = new AlertDialog.Builder(SolidDetailActivity.this)
                .setView(view)
                .setTitle(R.string.dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        postWorkerAgain(strContent, "0", "11", info.getID() + "");
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }

    /**
     * Last member selection returned by the picker. It is sent back as the preselected "choselist"
     * whenever a member picker opens, and onActivityResult clears and refills it.
     */
    public List<UserInfo> mListSend = new ArrayList<>();
}
