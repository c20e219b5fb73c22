/*
 * Filter panel for service orders that keeps the current filter in the selected state of its own
 * views and, on each change that takes effect, posts a complete ServiceOrdersSearchNotifyEventBean
 * snapshot to the default EventBus. newInstance stores the initial order-status type and whether
 * the status row is visible. onCreate reads them back, and onViewCreated then wires the click
 * listeners, applies the default selection and builds the two date pickers, in that order because
 * the pickers take their initial dates from calendars set during the default step. The time row
 * offers All or a start/end date range, the type row offers All or any mix of three types, and the
 * status row is a radio group whose choice is kept in serviceOrderType and sent with each event.
 * The confirm button only closes the host activity's drawer and posts nothing itself.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.manager_service.act.ManagerServiceMessagesSearchNewAct;
import com.soltebex.manager_service.bean.ServiceOrdersSearchNotifyEventBean;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Most of the filter lives in the views: each chip's isSelected() is the filter flag, and every
 * event copies those flags instead of reading a separate model.
 */
public class NarServiceOrdersSearchFrag extends Fragment {
    private final static String TAG = "NarServiceOrdersSearchFrag";
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Both pickers are built once in initTimePicView and reused on every click; they are null
     * until then, which the start and end click listeners check before calling show().
     */
    private TimePickerView pickerViewS;
    private TimePickerView pickerViewE;

    /**
     * Default dates set in initTimeUiShow and passed to the pickers' setDate: start is the first
     * day of the current month and end is the current moment.
     */
    private Calendar initCalendarS;
    private Calendar initCalendarE;
    @BindView(R.id.rb_service_orders_time_all)
    TextView rbServiceOrdersTimeAll;
    @BindView(R.id.rb_service_orders_time_start)
    TextView rbServiceOrdersTimeStart;
    @BindView(R.id.rb_service_orders_time_end)
    TextView rbServiceOrdersTimeEnd;
    @BindView(R.id.rb_service_orders_type_all)
    TextView rbServiceOrdersTypeAll;
    @BindView(R.id.rb_service_orders_type_repaire)
    TextView rbServiceOrdersTypeRepaire;
    @BindView(R.id.rb_service_orders_type_maintenance)
    TextView rbServiceOrdersTypeMaintenance;
    @BindView(R.id.rb_service_orders_type_install_debug)
    TextView rbServiceOrdersTypeInstallDebug;

    /**
     * Argument keys written by newInstance and read back in getIntedentData; both sides must use
     * these same constants or the values come back as defaults.
     */
    private static final String SEARCH_SERVICE_STATUS_TYPE = "search_service_status_type";
    private static final String IS_SHOW_ORDER_STATUS = "is_show_order_status";
    /**
     * Status type: 0, 2 and 3 map to the three radio buttons, and 4 posts an initial event without
     * checking a radio; any other value preselects nothing. It is set from the arguments,
     * overwritten by the radio listener and copied into every event.
     */
    private int serviceOrderType;
    @BindView(R.id.rb_service_orders_type_status_in)
    RadioButton rbServiceOrdersTypeStatusIn;
    @BindView(R.id.rb_service_orders_type_status_un_complete)
    RadioButton rbServiceOrdersTypeStatusUnComplete;
    @BindView(R.id.rb_service_orders_type_status_completed)
    RadioButton rbServiceOrdersTypeStatusCompleted;
    @BindView(R.id.rg_service_orders_status_type)
    RadioGroup rgServiceOrdersStatusType;
    @BindView(R.id.rg_filter_2)
    LinearLayout rgFilter2;
    @BindView(R.id.ll_service_order_status)
    LinearLayout llServiceOrderStatus;

    private boolean isShowOrderStatus;
    /**
     * True until the first status-driven event is posted. Only the type 4 init path and the radio
     * listener read and clear it, and they stamp it into the event with setFisrtLoad; the other
     * posts never set that flag.
     */
    private boolean isFirstLoad=true;
    /**
     * Last accepted start and end dates, which the pickers use to keep start before end. Choosing
     * All time does not reset them, so a later pick is still checked against the previously
     * accepted other bound.
     */
    private Date selectDateS;
    private Date selectDateE;

    /**
     * Android needs a public no-argument constructor to recreate fragments, so parameters travel
     * in the arguments bundle built by newInstance instead.
     */
    public NarServiceOrdersSearchFrag() {
    }

    /**
     * Arguments survive fragment recreation, unlike constructor fields, so onCreate can read them
     * back each time. isShowOrderStatus decides whether the status row is laid out.
     */
    public static NarServiceOrdersSearchFrag newInstance(int serviceType,boolean isShowOrderStatus) {
        NarServiceOrdersSearchFrag fragment = new NarServiceOrdersSearchFrag();
        Bundle args = new Bundle();
        args.putInt(SEARCH_SERVICE_STATUS_TYPE, serviceType);
        args.putBoolean(IS_SHOW_ORDER_STATUS, isShowOrderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i(TAG,"==onStart==");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, since initTimeUiShow branches on both values read here.
        getIntedentData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.frag_nar_service_orders_search,container,false);
        // Binds the @BindView fields and the @OnClick handler to this view; every init step in
        // onViewCreated touches those fields, so they must come after this bind.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initTimeUiShow sets initCalendarS and initCalendarE, which
        // initTimePicView passes to setDate, so building the pickers first would pass null. The
        // listeners set here fire only on user clicks, so installing them before the defaults
        // posts nothing.
        initRbEvent();
        initTimeUiShow();
        initTimePicView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Confirm only closes the drawer, because each filter change has already been posted. The cast
     * requires the host activity to be ManagerServiceMessagesSearchNewAct; any other host throws
     * ClassCastException here.
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        ((ManagerServiceMessagesSearchNewAct) getActivity()).closeDrawer();
    }

    /**
     * Without arguments both fields keep their defaults, 0 and false, so the in-progress status
     * radio is preselected and the status row is removed from the layout.
     */
    private void getIntedentData() {
        if (getArguments() != null) {
            serviceOrderType = getArguments().getInt(SEARCH_SERVICE_STATUS_TYPE);
            isShowOrderStatus =getArguments().getBoolean(IS_SHOW_ORDER_STATUS);
        }
        LogUtils.i(TAG,"====serviceOrderType=="+serviceOrderType+"====isShowOrderStatus=="+isShowOrderStatus);
    }

    /**
     * Resets the panel to its default filter each time the view is created. Because
     * serviceOrderType and isFirstLoad outlive the view, a recreated view preselects the last
     * status chosen in the radio group, and for type 4 it posts again with the first-load flag
     * false.
     */
    private void initTimeUiShow() {

        initCalendarS = Calendar.getInstance();
        // Setting the day of month to 1 keeps the current month, year and time of day; a call on
        // the 17th, for example, gives the 1st of that same month.
        initCalendarS.set(Calendar.DATE,1);
        String searchTimeS= DateUtils.getFormatDate(initCalendarS.getTime());
        LogUtils.i(TAG,"====firstDayS==="+searchTimeS);

        // The stored bounds start out equal to the shown texts, so the first picker check compares
        // against these defaults.
        selectDateS = initCalendarS.getTime();
        rbServiceOrdersTimeStart.setText(searchTimeS);

        // End defaults to the current moment, so the default range runs from the start of the
        // month through now.
        initCalendarE= Calendar.getInstance();
        String searchTimeE=DateUtils.getFormatDate(initCalendarE.getTime());
        selectDateE = initCalendarE.getTime();
        LogUtils.i(TAG,"====lastDayE==="+searchTimeE);
        rbServiceOrdersTimeEnd.setText(searchTimeE);

        // The default time filter is the start-to-end range, not All.
        rbServiceOrdersTimeStart.setSelected(true);
        rbServiceOrdersTimeEnd.setSelected(true);
        rbServiceOrdersTimeAll.setSelected(false);

        // The next four writes override these four, so the net default is Repaire, Maintenance and
        // InstallDebug selected and type All not selected.
        rbServiceOrdersTypeAll.setSelected(true);
        rbServiceOrdersTypeRepaire.setSelected(false);
        rbServiceOrdersTypeMaintenance.setSelected(false);
        rbServiceOrdersTypeInstallDebug.setSelected(false);

        rbServiceOrdersTypeRepaire.setSelected(true);
        rbServiceOrdersTypeMaintenance.setSelected(true);
        rbServiceOrdersTypeInstallDebug.setSelected(true);
        rbServiceOrdersTypeAll.setSelected(false);
        if (isShowOrderStatus) {
            llServiceOrderStatus.setVisibility(View.VISIBLE);
        } else {
            llServiceOrderStatus.setVisibility(View.GONE);

        }
        // Status types with a radio button are preselected; type 4 posts the initial filter directly
        switch (serviceOrderType){
            // check() runs before the change listener is attached below, so preselecting 0, 2 or 3
            // posts no event. The first event for those types comes from the user's first status
            // change, and it carries the first-load flag true.
            case 0:
                rgServiceOrdersStatusType.check(R.id.rb_service_orders_type_status_in);
                break;
            case 2:
                rgServiceOrdersStatusType.check(R.id.rb_service_orders_type_status_un_complete);
                break;
            case 3:
                rgServiceOrdersStatusType.check(R.id.rb_service_orders_type_status_completed);
                break;
            case 4:
                // This is the same snapshot the radio listener builds, taken from the defaults
                // just applied: start and end selected with their texts, time All false, the three
                // specific types true and type All false.
                ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                if (isFirstLoad) {
                    serviceOrdersSearchNotifyEventBean.setFisrtLoad(true);
                } else {
                    serviceOrdersSearchNotifyEventBean.setFisrtLoad(false);

                }
                EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                // Cleared after posting, so any later status event carries the first-load flag
                // false.
                isFirstLoad = false;
                break;
            default:
                break;
        }

        // Each branch writes the code for the checked button into serviceOrderType before building
        // the event, so this event and later posts from the other rows carry the new status.
        rgServiceOrdersStatusType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_service_orders_type_status_in) {
                    serviceOrderType = 0;
                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    if (isFirstLoad) {
                        serviceOrdersSearchNotifyEventBean.setFisrtLoad(true);
                    } else {
                        serviceOrdersSearchNotifyEventBean.setFisrtLoad(false);

                    }
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                    isFirstLoad = false;
                } else if (checkedId == R.id.rb_service_orders_type_status_un_complete) {
                    // Codes match the switch above: the in-progress button is 0, un-complete is 2
                    // and completed is 3; no button maps to 1 or 4.
                    serviceOrderType = 2;
                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    if (isFirstLoad) {
                        serviceOrdersSearchNotifyEventBean.setFisrtLoad(true);
                    } else {
                        serviceOrdersSearchNotifyEventBean.setFisrtLoad(false);

                    }
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);

                    isFirstLoad = false;
                } else if (checkedId == R.id.rb_service_orders_type_status_completed) {
                    serviceOrderType = 3;
                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    if (isFirstLoad) {
                        serviceOrdersSearchNotifyEventBean.setFisrtLoad(true);
                    } else {
                        serviceOrdersSearchNotifyEventBean.setFisrtLoad(false);

                    }
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                    isFirstLoad = false;
                }
                // A checkedId that matches none of the three buttons, such as -1 after the group
                // is cleared, only reaches this log and posts nothing.
                LogUtils.i(TAG, "===serviceOrderType==" + serviceOrderType +"==isFirstLoad=="+isFirstLoad);
            }
        });
    }

    /**
     * Builds one bottom picker per range bound, each accepting a pick only if it keeps start
     * before end. Both turn on only the first three of the six setType column flags, so only date
     * wheels show, and each opens at its default calendar. onTimeSelect runs only on submit, so
     * cancelling or tapping outside leaves the filter unchanged.
     */
    private void initTimePicView() {
        // A start pick is accepted only when DateUtils.isLessDate(date, selectDateE) is true,
        // comparing against the last accepted end rather than the end chip's text or selection.
        pickerViewS = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //点击确定，选择时间
                if (DateUtils.isLessDate(date,selectDateE)) {
                    // On acceptance the stored bound, the chip text and the chip selection move
                    // together, and time All is cleared because a range bound is now active.
                    selectDateS = date;
                    String formatMinS = DateUtils.getFormatDate(date);
                    rbServiceOrdersTimeStart.setText(formatMinS);
                    rbServiceOrdersTimeStart.setSelected(true);
                    rbServiceOrdersTimeAll.setSelected(false);

                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(false);
                    serviceOrdersSearchNotifyEventBean.setTimeStart(true);
                    // End keeps whatever selection it had, so after choosing All time, picking
                    // only a start sends TimeEnd false while still sending the old end text.
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    // The text is read back from the chip just set, so the event carries the newly
                    // formatted start date.
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                } else {
                    // A rejected pick leaves selectDateS and the chip text unchanged but deselects
                    // the start chip, and it posts no event, so subscribers learn of this
                    // deselection only with the next post.
                    rbServiceOrdersTimeStart.setSelected(false);
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarS)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_start_time))
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.quren))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();

        // Mirror of the start picker: an end pick is accepted only when
        // DateUtils.isLessDate(selectDateS, date) is true, against the last accepted start.
        pickerViewE = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //点击确定，选择时间
                if (DateUtils.isLessDate(selectDateS,date)) {
                    selectDateE = date;
                    String formatMinE = DateUtils.getFormatDate(date);
                    rbServiceOrdersTimeEnd.setText(formatMinE);
                    rbServiceOrdersTimeEnd.setSelected(true);
                    rbServiceOrdersTimeAll.setSelected(false);

                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(false);
                    // Start keeps its own selection, which can still be false after a rejected
                    // start pick, while the end flag is forced true.
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(true);
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                } else {
                    // As with the start picker, rejection deselects the end chip without posting
                    // and keeps selectDateE and the end text.
                    rbServiceOrdersTimeEnd.setSelected(false);
                    Toast.makeText(getActivity(), getString(R.string.please_choose_the_right_date), Toast.LENGTH_SHORT).show();
                }
            }
        }).setDate(initCalendarE)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.choose_the_end_time))
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.quren))
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
    }

    /**
     * Click listeners for the time and type chips. Each chip works as a toggle through
     * setSelected, and in these listeners a click that would leave its row with nothing selected
     * changes no state and posts nothing. Every click that does change state posts a full snapshot
     * that includes the current serviceOrderType.
     */
    private void initRbEvent() {
        rbServiceOrdersTimeAll.setOnClickListener(l->{
            // checked is the state before the click, and each branch sets the new state from it.
            boolean checked = rbServiceOrdersTimeAll.isSelected();
            // Selecting All time clears both range chips and sends the date strings empty, but it
            // keeps selectDateS, selectDateE and the chip texts for a later range pick.
            if (!checked) {
                rbServiceOrdersTimeStart.setSelected(false);
                rbServiceOrdersTimeEnd.setSelected(false);
                rbServiceOrdersTimeAll.setSelected(true);

                // Time values are fixed here to match what was just set; the type flags are copied
                // from the chips.
                ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                serviceOrdersSearchNotifyEventBean.setTimeAll(true);
                serviceOrdersSearchNotifyEventBean.setTimeStart(false);
                serviceOrdersSearchNotifyEventBean.setTimeEnd(false);
                serviceOrdersSearchNotifyEventBean.setTimeStartStr("");
                serviceOrdersSearchNotifyEventBean.setTimeEndtStr("");

                serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
            } else {
                // All is already on, so it turns off only if a range chip is also selected, and
                // the range flags and texts are then sent as they stand.
                boolean selectedStart = rbServiceOrdersTimeStart.isSelected();
                boolean selectedEnd = rbServiceOrdersTimeEnd.isSelected();
                if (selectedStart || selectedEnd) {
                    rbServiceOrdersTimeAll.setSelected(false);
                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(false);
                    serviceOrdersSearchNotifyEventBean.setTimeStart(selectedStart);
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(selectedEnd);
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(rbServiceOrdersTypeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                }
            }
            LogUtils.i(TAG, "==全部时间点击===checked===" + checked);
        });
        // Opens the start picker. The chip's selection changes only in the picker callback, so the
        // logged value is the state before any pick.
        rbServiceOrdersTimeStart.setOnClickListener(l->{
            if(pickerViewS !=null){
                pickerViewS.show();
            }
            boolean checked = rbServiceOrdersTimeStart.isSelected();
            LogUtils.i(TAG, "==开始时间点击===checked===" + checked);
        });
        // Opens the end picker; as with start, the logged selection is the state before any pick.
        rbServiceOrdersTimeEnd.setOnClickListener(l->{
            if(pickerViewE !=null){
                pickerViewE.show();
            }
            boolean checked = rbServiceOrdersTimeEnd.isSelected();
            LogUtils.i(TAG, "==结束时间点击===checked===" + checked);
        });
        // Type All mirrors time All: turning it on clears the three specific types, and clicking
        // it while it is on turns it off only when some specific type is selected.
        rbServiceOrdersTypeAll.setOnClickListener(l->{
            boolean checked = rbServiceOrdersTypeAll.isSelected();
            if (!checked) {
                rbServiceOrdersTypeRepaire.setSelected(false);
                rbServiceOrdersTypeMaintenance.setSelected(false);
                rbServiceOrdersTypeInstallDebug.setSelected(false);
                rbServiceOrdersTypeAll.setSelected(true);

                ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                serviceOrdersSearchNotifyEventBean.setServiceTypeAll(true);
                serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(false);
                serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(false);
                serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(false);
                serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
            } else {
                boolean selectedTypeRepaire = rbServiceOrdersTypeRepaire.isSelected();
                boolean selectedTypeMaintenance = rbServiceOrdersTypeMaintenance.isSelected();
                boolean selectedTypeInstallDebug = rbServiceOrdersTypeInstallDebug.isSelected();

                // Turning type All off keeps the specific types as they are and sends them from
                // the chips.
                if (selectedTypeRepaire || selectedTypeMaintenance || selectedTypeInstallDebug) {
                    rbServiceOrdersTypeAll.setSelected(false);

                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());

                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                }
            }
            LogUtils.i(TAG, "==服务单类型点击===checked===" + checked);
        });
        // A specific type click turns that type on and All off, or turns it off only while another
        // specific type stays selected. From the default state with all three on, clicking Repaire
        // sends Repaire false with the other two true, clicking Maintenance next sends only
        // InstallDebug true, and clicking InstallDebug then does nothing.
        rbServiceOrdersTypeRepaire.setOnClickListener(l->{
            boolean checked = rbServiceOrdersTypeRepaire.isSelected();
            // Turning a specific type on never turns type All on, even when all three specific
            // types end up selected.
            if (!checked) {
                rbServiceOrdersTypeAll.setSelected(false);
                rbServiceOrdersTypeRepaire.setSelected(true);

                ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(true);
                serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
            } else {
                boolean selectedTypeMaintenance = rbServiceOrdersTypeMaintenance.isSelected();
                boolean selectedTypeInstallDebug = rbServiceOrdersTypeInstallDebug.isSelected();
                if (selectedTypeMaintenance || selectedTypeInstallDebug) {
                    rbServiceOrdersTypeRepaire.setSelected(false);

                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(false);
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                }
            }
            LogUtils.i(TAG, "==维修服务单类型点击===checked===" + checked);
        });
        // Same rule as Repaire, with Maintenance as the toggled type.
        rbServiceOrdersTypeMaintenance.setOnClickListener(l->{
            boolean checked = rbServiceOrdersTypeMaintenance.isSelected();
            if (!checked) {
                rbServiceOrdersTypeAll.setSelected(false);
                rbServiceOrdersTypeMaintenance.setSelected(true);

                ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(true);
                serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
            } else {
                boolean selectedTypeRepaire = rbServiceOrdersTypeRepaire.isSelected();
                boolean selectedTypeInstallDebug = rbServiceOrdersTypeInstallDebug.isSelected();
                if (selectedTypeRepaire || selectedTypeInstallDebug) {
                    rbServiceOrdersTypeMaintenance.setSelected(false);

                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(false);
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(rbServiceOrdersTypeInstallDebug.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                }
            }
            LogUtils.i(TAG, "==维保服务单类型点击===checked===" + checked);
        });
        // Same rule as Repaire, with InstallDebug as the toggled type. If InstallDebug is the only
        // type selected, its own click cannot turn it off; only selecting type All clears it.
        rbServiceOrdersTypeInstallDebug.setOnClickListener(l->{
            boolean checked = rbServiceOrdersTypeInstallDebug.isSelected();
            if (!checked) {
                rbServiceOrdersTypeAll.setSelected(false);
                rbServiceOrdersTypeInstallDebug.setSelected(true);

                ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(true);
                serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
            } else {
                boolean selectedTypeRepaire = rbServiceOrdersTypeRepaire.isSelected();
                boolean selectedTypeMaintenance = rbServiceOrdersTypeMaintenance.isSelected();
                if (selectedTypeRepaire || selectedTypeMaintenance) {
                    rbServiceOrdersTypeInstallDebug.setSelected(false);

                    ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean = new ServiceOrdersSearchNotifyEventBean();
                    serviceOrdersSearchNotifyEventBean.setTimeAll(rbServiceOrdersTimeAll.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStart(rbServiceOrdersTimeStart.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeEnd(rbServiceOrdersTimeEnd.isSelected());
                    serviceOrdersSearchNotifyEventBean.setTimeStartStr(rbServiceOrdersTimeStart.getText().toString().trim());
                    serviceOrdersSearchNotifyEventBean.setTimeEndtStr(rbServiceOrdersTimeEnd.getText().toString().trim());

                    serviceOrdersSearchNotifyEventBean.setServiceTypeAll(false);
                    serviceOrdersSearchNotifyEventBean.setServiceTypeRepaire(rbServiceOrdersTypeRepaire.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeMaintenance(rbServiceOrdersTypeMaintenance.isSelected());
                    serviceOrdersSearchNotifyEventBean.setServiceTypeInstallDebug(false);
                    serviceOrdersSearchNotifyEventBean.setServiceOrdersType(serviceOrderType);
                    EventBus.getDefault().post(serviceOrdersSearchNotifyEventBean);
                }
            }
            LogUtils.i(TAG, "==安装调试服务单类型点击===checked===" + checked);
        });
    }
}
