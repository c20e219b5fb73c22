/*
 * Lists the inspection and repair records of one generator set, filtered by record type and a date
 * range, and opens the screens that create a record or show one. The genset id, its name and a
 * fixed type come from the arguments written by newInstance and read in onCreate.
 * onActivityCreated sets the title and a default range of the last 365 days, and for types -1, 1
 * and 2 it fetches the inspection card number bound to the genset. It then attaches the adapter
 * and starts a refresh; the refresh listener reloads the list through loadData. The type popup,
 * the date pickers and an EventBus refresh event each restart that same refresh.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.activity.zings.AddInspectionConsumableDetailNewActivity;
import com.soltebex.after_sale.activity.zings.AddInspectionConsumableNewActivity;
import com.soltebex.after_sale.adapter.zings.InspectionCardAdapter;
import com.soltebex.after_sale.adapter.zings.InspectionCardNewAdapter;
import com.soltebex.after_sale.bean.InsectionListRefreshEvent;
import com.soltebex.after_sale.bean.InspectionCardNew;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.common.utils.DensityUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//巡检卡列表新版，根据不同条件显示不同的表单类型
public class InspectionCardListNewFragment extends Fragment implements InspectionCardNewAdapter.OnInspecitonItemClickListener {
    /**
     * Log tag passed to every LogUtils call in this class.
     */
    private static final String TAG="InspectionCardListNewFragment";
    /**
     * newInstance and onCreate write and read the name and type under the literals "genset_name"
     * and "inspectionSelectType" instead of constants, so a key changed in one place must be
     * changed in both.
     */
    private static final String ARG_GENSETID = "id";
    private static final String ARG_GENSETNAME = "genset_name";
    /**
     * This field and the adapter are nulled in onDestroyView, so initRlvAdapter builds fresh ones
     * for the RecyclerView of a recreated view.
     */
    private LinearLayoutManager linearLayoutManager;
    private InspectionCardNewAdapter inspectionCardNewAdapter;
    /**
     * The one list instance shared with the adapter; loadData clears and refills it in place,
     * because the adapter keeps the reference it got at creation.
     */
    private List<InspectionCardNew> mList ;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rlv_inspection_new)
    RecyclerView rlvInspectionNew;
    @BindView(R.id.tv_genset_start)
    TextView tvGensetStart;
    @BindView(R.id.tv_genset_end)
    TextView tvGensetEnd;
    @BindView(R.id.tv_genset_search)
    TextView tvGensetSearch;

    @BindView(R.id.tv_genset_type)
    TextView tvGensetType;
    @BindView(R.id.srl_inspection_new)
    SmartRefreshLayout srlInspectionNew;
    Unbinder unbinder;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int gensetID;
    /**
     *  -1：全部；1：维保巡检；2：维保维修；3：非维保维修；4：新机调试
     */
    private int inspectionSelectType;

    private String gensetName;
    /**
     * Set asynchronously by getGensetInfo and null until that reply arrives, so a create tap made
     * before then shows the not-bound dialog.
     */
    private String inspectionCardNumber;
    

    /**
     * Replaced on each showTypePop call; the option listener dismisses the current one.
     */
    private CustomPopWindow popWindow;
    private InspectionCardAdapter mAdapter;
    /**
     * Initial positions of the start and end date pickers. They start at today rather than at the
     * dates in the text fields, and keep the last date picked.
     */
    Calendar calendar1 = Calendar.getInstance();
    Calendar calendar2 = Calendar.getInstance();

    //列表请求参数：类型、机组和时间段
    private Map<String, String> params = new HashMap<>();
    /**
     * Reply from getGensetInfo, passed as a Parcelable to the create screen; null until loaded and
     * for types 3 and 4.
     */
    private GensetInfo gensetInfo;
    /**
     * The filter actually sent as "Type". It starts equal to inspectionSelectType, only the popup
     * changes it, and it does not change inspectionSelectType.
     */
    private int indspectionType=-1;

    public InspectionCardListNewFragment() {
    }

    public static InspectionCardListNewFragment newInstance(int gensetId, String gensetName, int inspectionSelectType) {
        InspectionCardListNewFragment fragment = new InspectionCardListNewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GENSETID, gensetId);
        args.putInt("inspectionSelectType", inspectionSelectType);
        args.putString("genset_name", gensetName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gensetID = getArguments().getInt(ARG_GENSETID);
            // A missing type key gives -1, the "all" case.
            inspectionSelectType = getArguments().getInt("inspectionSelectType",-1);
            gensetName = getArguments().getString("genset_name");
            indspectionType=inspectionSelectType;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach means events arrive only while attached.
        // The view can still be gone while attached, which is why onGensetEvent checks the refresh
        // layout for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    private void init() {
        mList=new ArrayList<>();
    }

    /**
     * Values outside -1 to 4 leave both labels at their layout text. The right-hand create button
     * is shown for every type.
     */
    private void initActionBar() {
        switch (inspectionSelectType) {
            case -1:
                tv_title_bar.setText("巡检维修记录");
                tvGensetType.setText("全部");
                break;
            case 1://维保巡检
                tv_title_bar.setText("维保巡检记录");
                tvGensetType.setText("维保巡检");
                break;
            case 2://维保维修
                tv_title_bar.setText("维保维修记录");
                tvGensetType.setText("维保维修");
                break;
            case 3://非维保维修
                tv_title_bar.setText("非维保维修记录");
                tvGensetType.setText("非维保维修");
                break;
            case 4://新机调试
                tv_title_bar.setText("新机调试记录");
                tvGensetType.setText("新机调试");
                break;
        }
        tv_right.setVisibility(View.VISIBLE);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_inspection_card_list_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        linearLayoutManager = null;
        inspectionCardNewAdapter = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run before initRlvAdapter, which hands mList to the adapter. initTimeAndType
        // must run before the refresh, because loadData reads the range from the two date labels.
        init();
        initActionBar();
        initTimeAndType();
        //-1：全部；1：维保巡检；2：维保维修
        if (inspectionSelectType==-1||inspectionSelectType == 1 || inspectionSelectType == 2) {
            // Runs asynchronously; the first list load does not wait for the card number.
            getGensetInfo();//机组绑定的巡检卡编号
        }
        initRlvAdapter();
        // autoRefresh fires the listener set in initRlvAdapter, which leads to refreshData and
        // then loadData.
        srlInspectionNew.autoRefresh();
    }

    private void initRlvAdapter() {
        if(linearLayoutManager==null)
        {
            linearLayoutManager=new LinearLayoutManager(getActivity());
            rlvInspectionNew.setLayoutManager(linearLayoutManager);
        }
        // Reuses the existing adapter when there is one; mList is recreated by init in
        // onActivityCreated, and onDestroyView nulls the adapter, so a recreated view gets one
        // built on the new list.
        if(inspectionCardNewAdapter==null) {
            inspectionCardNewAdapter = new InspectionCardNewAdapter(mList, getActivity());
            rlvInspectionNew.setAdapter(inspectionCardNewAdapter);
            inspectionCardNewAdapter.setOnInspecitonItemClickListener(this);
        }
        srlInspectionNew.setOnRefreshListener(v -> {
            refreshData();
        });
        // Load-more is switched off, so pull-to-refresh is the only way to reload and the whole
        // range comes in one request.
        srlInspectionNew.setEnableLoadmore(false);//是否启用上拉加载功能
        srlInspectionNew.setEnableLoadmore(false);
    }

    /**
     * 初始化时间段和类型
     */
    private void initTimeAndType() {
        Date date = new Date();
        // 365 × 24 × 3600 × 1000 = 31,536,000,000 ms, beyond the int maximum of about 2.1 billion,
        // so the L suffixes keep the product in long arithmetic.
        long last = date.getTime() - 365L * 24L * 3600L * 1000L;//365天前
        tvGensetEnd.setText(DateUtils.getFormatDate(date));
        // The start label gets the millisecond value passed as a string; the end label gets the
        // Date itself.
        tvGensetStart.setText(DateUtils.getFormatDate(last + ""));
    }
    /**
     * 获取绑定的巡检卡编码
     */
    private void getGensetInfo() {
        // On Code 1 stores the genset and its bound card number; any other code shows the server
        // message if the fragment still has a context. Errors are only printed, leaving the card
        // number null.
        GensetInfoRepository.getGensetInfo(gensetID).subscribe(
                result -> {
                    if (result.Code == 1) {
                        gensetInfo = (GensetInfo) result.Data;
                        if (gensetInfo != null) {
                            //绑定巡检编号赋值
                            inspectionCardNumber=gensetInfo.getInspectionCardNumber();
                            LogUtils.d(TAG,"======getGensetInfo=====inspectionCardNumber===="+inspectionCardNumber);
                        }
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(),result.Message,Toast.LENGTH_SHORT).show();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }
        );
    }

    @OnClick({R.id.tv_genset_start, R.id.tv_genset_end, R.id.tv_genset_type, R.id.tv_left,R.id.tv_genset_search, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                getActivity().finish();
                break;
            case R.id.tv_right://根据不同的类型创建类型

                startAddInspectionAct();
                break;
            case R.id.tv_genset_start:
                showSelectStartDialog(R.id.tv_genset_start);
                break;
            case R.id.tv_genset_end:
                showSelectStartDialog(R.id.tv_genset_end);
                break;
            case R.id.tv_genset_type:
                showTypePop();//弹出框选择卡片类型
                break;
        }
    }

    /**
     * 新建巡检卡
     */
    private void startAddInspectionAct() {
        // Types -1, 1 and 2 need a bound card number before a record can be created; types 3 and 4
        // open the create screen directly.
        if (inspectionSelectType==-1||inspectionSelectType==1||inspectionSelectType==2) {//1,2,-1
            if (!TextUtils.isEmpty(inspectionCardNumber)) {
                startAddInste();
            }
            else {
                //提醒用户该机组的巡检卡未绑定，创建不了
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("该机组机暂未绑定有效巡检卡");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss//确定关闭
                                ();
                    }
                });
                AlertDialog dialog = builder.create();
                // Also cancelable with back, but not by a tap outside; the only button just
                // dismisses it.
                dialog.setCanceledOnTouchOutside(false);//点击空白位置不允许取消
                dialog.show();
            }

        } else {
            startAddInste();
        }
    }

    private void startAddInste() {
        Intent intent = new Intent(getActivity(), AddInspectionConsumableNewActivity.class);
        Bundle bundle=new Bundle();
        if (inspectionSelectType==-1||inspectionSelectType==1||inspectionSelectType==2) {//1,2,-1
            // Only types -1, 1 and 2 fetch gensetInfo, so only they send it; the card number below
            // may be null for the others.
            bundle.putParcelable("inspectionData",gensetInfo);
        }
        bundle.putInt("genset_id",gensetID);
        // Sends the fixed type from the arguments, not the filter chosen in the popup.
        bundle.putInt("inspectionSelectType",inspectionSelectType);
        bundle.putString("inspectionCardNumber",inspectionCardNumber);
        bundle.putString("gensetName",gensetName);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    //弹出框选择卡片类型
    private void showTypePop() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_inspection_type, null);
        initPopView(view);
        popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .setOutsideTouchable(false)
                .create();
        LogUtils.d(TAG, "===========tvGensetType.getHeight() + popWindow.getHeight()=====" + tvGensetType.getHeight()  + popWindow.getHeight());
        // Drops the popup below the type label, shifted 5 dp to the right.
        popWindow.showAsDropDown(tvGensetType, DensityUtil.dip2px(getActivity(), 5), 0);
    }

    private void initPopView(View view) {
        // Each option dismisses the popup, sets the filter and both labels, and then starts a
        // refresh so the list reloads with the new Type.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_pop_inspection_type_1: {
                        //维保巡检
                        indspectionType=1;
                        tvGensetType.setText("维保巡检");
                        tv_title_bar.setText("维保巡检记录");
                        break;
                    }
                    case R.id.tv_pop_inspection_type_2: {
                        //维保维修
                        indspectionType=2;
                        tvGensetType.setText("维保维修");
                        tv_title_bar.setText("维保维修记录");
                        break;
                    }
                    case R.id.tv_pop_inspection_type_3: {
                        //非维保维修
                        indspectionType=3;
                        tvGensetType.setText("非维保维修");
                        tv_title_bar.setText("非维保维修记录");
                        break;
                    }
                    case R.id.tv_pop_inspection_type_4: {
                        //新机调试
                        indspectionType=4;
                        tvGensetType.setText("新机调试");
                        tv_title_bar.setText("新机调试记录");
                        break;
                    }
                    case R.id.tv_pop_inspection_type_all: {
                        //全部
                        indspectionType=-1;
                        tvGensetType.setText("全部");
                        tv_title_bar.setText("巡检维修记录");
                        break;
                    }
                }
                // The refresh layout may be null if the view was torn down while the popup was
                // open.
                if (srlInspectionNew != null)
                    srlInspectionNew.autoRefresh();
            }
        };
        view.findViewById(R.id.tv_pop_inspection_type_all).setOnClickListener(listener);
        //逻辑判断
        switch (inspectionSelectType){
            case -1:
            case 1:
            case 2:
            //隐藏后两个
            view.findViewById(R.id.tv_pop_inspection_type_1).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_pop_inspection_type_2).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_pop_inspection_type_3).setVisibility(View.GONE);
            view.findViewById(R.id.tv_pop_inspection_type_4).setVisibility(View.GONE);
            break;
            case 3:
            case 4:
            //隐藏前两个
            view.findViewById(R.id.tv_pop_inspection_type_1).setVisibility(View.GONE);
            view.findViewById(R.id.tv_pop_inspection_type_2).setVisibility(View.GONE);
            view.findViewById(R.id.tv_pop_inspection_type_3).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_pop_inspection_type_4).setVisibility(View.VISIBLE);
            break;

        }
        view.findViewById(R.id.tv_pop_inspection_type_1).setOnClickListener(listener);
        view.findViewById(R.id.tv_pop_inspection_type_2).setOnClickListener(listener);
        view.findViewById(R.id.tv_pop_inspection_type_3).setOnClickListener(listener);
        view.findViewById(R.id.tv_pop_inspection_type_4).setOnClickListener(listener);
    }

    /**
     * 选择时间段
     * @param id 点击的控件 id，开始时间或结束时间
     */
    private void showSelectStartDialog(final int id) {
        // One dialog serves both labels; id picks which calendar, title and label are used, and
        // which order check runs.
        Calendar calendar;
        final String title;
        if (id == R.id.tv_genset_start) {
            calendar = calendar1;
            title = getString(R.string.start_date);
        } else {
            calendar = calendar2;
            title = getString(R.string.end_date);
        }
        // Final local copy that the anonymous listener can capture; it shadows the calendar1
        // field.
        final Calendar calendar1 = calendar;
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The calendar is updated before the order check, so the picker reopens on
                        // the last picked date even when that date was rejected.
                        calendar1.set(year, monthOfYear, dayOfMonth);
                        final String stryear = year + "";
                        String strmon;
                        // monthOfYear is zero-based, so 2 becomes "03", and a day of 5 becomes
                        // "05"; the result matches the yyyy-MM-dd text that checkTimeSequence
                        // parses.
                        if ((monthOfYear + 1) < 10) {
                            strmon = "0" + (monthOfYear + 1);
                        } else {
                            strmon = "" + (monthOfYear + 1);
                        }
                        String strday;
                        if (dayOfMonth < 10) {
                            strday = "0" + dayOfMonth;
                        } else {
                            strday = "" + dayOfMonth;
                        }
                        String datetime = stryear + "-" + strmon + "-" + strday;
                        // A rejected date leaves the label as it was.
                        if (id == R.id.tv_genset_start) {
                            if (checkTimeSequence(1, datetime)) {
                                tvGensetStart.setText(datetime);
                            }
                        } else {
                            if (checkTimeSequence(2, datetime)) {
                                tvGensetEnd.setText(datetime);
                            }
                        }
                        // Runs whether or not the date was accepted; after a rejected pick the
                        // list reloads with the unchanged range.
                        srlInspectionNew.autoRefresh();
                        //刷新数据
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(true);
        datePickerDialog.setTitle(title);
        datePickerDialog.show();
    }

    /**
     * 校验日期的前后顺序是否合乎常理
     * @param type 1:检验开始日期，2:检验结束日期
     * @param time
     */
    private boolean checkTimeSequence(int type, String time) {
        // Returns false, after showing a toast, only when both dates parse and the start is
        // strictly later than the end. Equal dates, an empty other label or a ParseException all
        // return true.
        switch (type) {
            case 1:
                if (MyUtils.checkStrNotNull(tvGensetEnd.getText().toString())) {
                    String endtime = tvGensetEnd.getText().toString();
                    Date datestart;
                    Date dateend;
                    try {
                        datestart = DateUtils.parse(time);
                        dateend = DateUtils.parse(endtime);
                        if (datestart.getTime() > dateend.getTime()) {
                            Toast.makeText(getActivity(), R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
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
                    Date datestart;
                    Date dateend;
                    try {
                        datestart = DateUtils.parse(startime);
                        dateend = DateUtils.parse(time);
                        if (datestart.getTime() > dateend.getTime()) {
                            Toast.makeText(getActivity(), R.string.time_sequence_error, Toast.LENGTH_SHORT).show();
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

    /**
     * 刷新数据
     */
    private void refreshData() {
        loadData();
    }

    private void loadData() {
        // Rebuilt from the current labels and filter on every load, so date and type changes take
        // effect only through a refresh.
        params.clear();
        String startTime= tvGensetStart.getText().toString().trim();
        String endTime= tvGensetEnd.getText().toString().trim();
        // "-1" asks for every type, matching the codes listed on inspectionSelectType.
        params.put("Type",""+indspectionType);
        params.put("GeneratorSetId",""+gensetID);
        params.put("DateStart",startTime);
        params.put("DateEnd",endTime);
        LogUtils.d(TAG,"========gensetID====="+gensetID+"======params======"+params);

        InspectionNet.getInspectionCardListObservable(gensetID, params).subscribe(result -> {
                    LogUtils.i(TAG, "call: result" + result);
                    // The refresh spinner is stopped on both success and error.
                    stopRefresh();
                    // Cleared before the code is checked, so a failed reply leaves an empty list
                    // and a toast.
                    mList.clear();
                    if (result.Code == 1) {
                        List<InspectionCardNew> inspectionCardList = (List<InspectionCardNew>) result.Data;
                        if (inspectionCardList != null && inspectionCardList.size() > 0) {
                            mList.addAll(inspectionCardList);
                        }
                    } else if (getActivity() != null) {
                        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                    }
                    // The adapter is null after onDestroyView, when a late reply arrives after the
                    // view is gone.
                    if(inspectionCardNewAdapter!=null){
                        inspectionCardNewAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    stopRefresh();
                    throwable.printStackTrace();
                }
        );
    }

    private void stopRefresh() {
        // Both calls are made only while the RecyclerView binding is still set, which ButterKnife
        // clears on unbind.
        if (rlvInspectionNew != null) {
            srlInspectionNew.finishRefresh();
            srlInspectionNew.finishLoadmore();// 结束刷新和加载更多
        }
    }


    @Override
    public void onInspectionItemClick(int position) {
        //进入详情
        if(mList!=null){
            // The position comes from the adapter built on this same list, so it indexes mList
            // directly.
            InspectionCardNew inspectionCardNew=mList.get(position);
            if(inspectionCardNew!=null){
                Intent intent=new Intent(getActivity(), AddInspectionConsumableDetailNewActivity.class);
                intent.putExtra("genset_id",gensetID);
                intent.putExtra("inspectionId",inspectionCardNew.getInspectionCardId());
                intent.putExtra("inspectionCardNumber",inspectionCardNumber);
                // The record's own type is sent alongside the fixed type from the arguments; the
                // two can differ when the filter is "all".
                intent.putExtra("inspectionType",inspectionCardNew.getType());
                intent.putExtra("inspectionSelectType",inspectionSelectType);
                intent.putExtra("gensetName",gensetName);
                startActivity(intent);
            }
        }

    }

    /**
     * Runs on the main thread because it touches the refresh layout; only events whose flag is
     * true reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGensetEvent(InsectionListRefreshEvent insectionListRefreshEvent) {
        LogUtils.d(TAG, "=====onEvent====isRegfresh===");
        if (insectionListRefreshEvent != null) {
            if (insectionListRefreshEvent.isRegfresh()) {
                if (srlInspectionNew != null)
                    srlInspectionNew.autoRefresh();
            }
        }
    }
}
