/*
 * Builds an inspection card screen from three child fragments (customer signature, maintenance
 * rules, load test) and lets the user save the card locally or submit it to the server. The mode
 * passed to newInstance decides what happens at start: edit mode keeps the card's id, SHOW loads
 * the card over the network and hides both buttons, and SHOW_DB only hides them. Save and submit
 * both first rebuild the card from the child fragments into fields that are shared with the submit
 * and result code. A submit that gets a result code of 1 from the server marks the card uploaded,
 * stores it and closes the activity. A failed request stores the card locally instead. Location
 * updates run while the fragment is started and fill the address and coordinates that submit
 * copies into the card.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.EnumUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.soltebex.after_sale.bean.InspectionCardTestIdWrap;
import com.soltebex.after_sale.bean.InspectionEvent;
import com.soltebex.after_sale.net.InspectionCardItemRepository;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Fragment for adding, editing or showing an inspection card,
 * built from the signature, maintenance rules and load test child fragments.
 */
public class AddInspectionItemFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate; the mode travels as its
     * ordinal, so reordering Type changes how stored arguments decode.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";
    private static final String ARG_INSPECTION_NUMBER = "inspection_number";
    private static final String ARG_INSPECTION_DATA = "inspection_data";

    private static final String TAG = "AddInspectionFragment";

    /**
     * Message code handed to InspectionNet.findInspectionCardById and matched in the handler to
     * receive the loaded card.
     */
    private static final int MSG_HAS_DATA = 16948;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Filled by initFragment, either from fragments already present in the child manager or from
     * new instances; refreshView and initInspectionTimesBean assume all three are set.
     */
    private CustomerSignatureFragment fragment_customer_signature;
    private LoadTestActivityFragment fragment_load_test;
    private MaintenanceRulesActivityFragment fragment_maintenance_rules;

    private ProgressDialog dialog;
    private InspectionCardItem inspectionCardItem;
    /**
     * The maintenance rule strings are captured by initInspectionTimesBean and written onto the
     * card again in addInspectionCard.
     */
    private String itemIds;
    private String dataValues;
    private String reasonValues;
    private Type type;
    private LocationService locationService;
    /**
     * Written by the location listener and copied into the card on submit; if no reading has
     * arrived yet they are still null and 0.
     */
    private String address;
    private double latitude;
    private double longitude;
    private String id;

    private String strInspectionNumber;
    /**
     * Id written onto the rebuilt card; set from the card in EDIT mode and after a failed submit
     * stores the card.
     */
    private Long card_id;
    /**
     * Kept so onDestroyView can unsubscribe from a pending submit.
     */
    private Subscription submitSubscription;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first keeps the submit callbacks, which touch the bound buttons, from
        // running once the views are unbound.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    public enum Type {
        ADD_NO_NUMBER, ADD_NUMBER, EDIT, SHOW, SHOW_DB
    }

    /**
     * Packs the mode, id, inspection number and card into the argument bundle; the card may be
     * null for a new card.
     */
    public static AddInspectionItemFragment newInstance(String id, Type type, String strInspectionNumber, InspectionCardItem inspectionCardItem) {
        AddInspectionItemFragment fragment = new AddInspectionItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type.ordinal());
        args.putString(ARG_ID, id);
        args.putString(ARG_INSPECTION_NUMBER, strInspectionNumber);
        args.putParcelable(ARG_INSPECTION_DATA,inspectionCardItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt gives 0 when the key is absent, which maps to the first constant,
            // ADD_NO_NUMBER.
            int ordinal = getArguments().getInt(ARG_TYPE);
            this.id = getArguments().getString(ARG_ID);
            this.type = EnumUtils.valueOf(Type.class, ordinal);
            this.strInspectionNumber = getArguments().getString(ARG_INSPECTION_NUMBER);
            this.inspectionCardItem = getArguments().getParcelable(ARG_INSPECTION_DATA);
            // A card number beats the argument: argument "A1" with card number "B2" leaves "B2",
            // while an empty card number keeps "A1".
            if (inspectionCardItem != null && !TextUtils.isEmpty(inspectionCardItem.getInspectionNumber())) {
                strInspectionNumber = inspectionCardItem.getInspectionNumber();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_inspection_table, parent, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnSave.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // initFragment must run before initView, because the SHOW load ends in refreshView, which
        // calls into all three child fragments.
        initFragment();
        initView();
    }

    private void initView() {
        LogUtils.i(TAG, "ordinal----"+ type.ordinal());
        // ADD_NO_NUMBER and ADD_NUMBER need no setup; the add and edit modes keep both buttons
        // visible.
        switch (type) {
            case ADD_NO_NUMBER:
            case ADD_NUMBER:
                break;
            case EDIT:
                // The id is kept in card_id because initInspectionTimesBean replaces the card with
                // a fresh bean and then sets card_id on it.
                if(inspectionCardItem != null) {
                    card_id = inspectionCardItem.getId();
                }
                break;
            case SHOW:
                // SHOW fetches the card by id and disables the buttons until the reply; SHOW_DB
                // relies on the card already handed to the children.
                findInspectionCardById();
                btnSave.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                break;
            case SHOW_DB:
                btnSave.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * add function fragment
     */
    private void initFragment() {
        // Looking up existing children first means a recreated fragment reuses them, and the init
        // methods add only the missing ones so no container gets a second fragment.
        FragmentManager fm = getChildFragmentManager();
        fragment_customer_signature = (CustomerSignatureFragment) fm.findFragmentById(R.id.customer_signature);
        fragment_maintenance_rules = (MaintenanceRulesActivityFragment) fm.findFragmentById(R.id.maintenance_rules);
        fragment_load_test = (LoadTestActivityFragment) fm.findFragmentById(R.id.load_test);
        FragmentTransaction ft = fm.beginTransaction();
        initSignature(ft);
        initMaintenance(ft);
        initLoadTest(ft);
        // The three adds are committed together in one transaction.
        ft.commit();
    }

    /**
     * @param ft maintenance rules fragment
     */
    private void initMaintenance(FragmentTransaction ft) {
        if (fragment_maintenance_rules == null) {
            LogUtils.i(TAG, "id------main----------id---"+ id);
            fragment_maintenance_rules = MaintenanceRulesActivityFragment.newInstance(type, id, inspectionCardItem);
            ft.add(R.id.maintenance_rules, fragment_maintenance_rules);
        }
    }

    /**
     * @param ft load test fragment
     */
    private void initLoadTest(FragmentTransaction ft) {
        if (fragment_load_test == null) {
            fragment_load_test = LoadTestActivityFragment.newInstance(type, inspectionCardItem);
            ft.add(R.id.load_test, fragment_load_test);
        }
    }

    /**
     * @param ft signature fragment
     */
    private void initSignature(FragmentTransaction ft) {
        if (fragment_customer_signature == null) {
            fragment_customer_signature = CustomerSignatureFragment.newInstance(type,strInspectionNumber, inspectionCardItem);
            ft.add(R.id.customer_signature, fragment_customer_signature);
        }
    }

    /**
     * save the card locally or submit it
     * @param v clicked view
     * */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                initInspectionTimesBean();
                // The number is checked only after the rebuild because it comes from the signature
                // fragment; if it is empty nothing is saved and the screen stays open.
                if (TextUtils.isEmpty(inspectionCardItem.getInspectionNumber())) {
                    Toast.makeText(getContext(), "请填写巡检卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                inspectionCardItem.setCreateTime(DateUtils.getFormatSecond(new Date()));

                InspectionCardItemRepository.saveOrUpdate(inspectionCardItem);
                // Ordinal 1 is ADD_NUMBER, so only that mode shows the offline-cache toast;
                // reordering Type moves this toast to another mode.
                if (type.ordinal() == 1 ){
                    Toast.makeText(getContext(), "数据已保存，可在离线缓存中看到", Toast.LENGTH_LONG).show();
                }
                // The change event is posted before finish so listening screens reload the stored
                // cards.
                notifyInspectionDataChanged();
                getActivity().finish();
                break;
            case R.id.btn_submit:
                initInspectionTimesBean();
                LogUtils.i(TAG, "btn_click---------------------btn_click---------------------btn_click----------------------");

                // Validation, location data and the network call all happen in addInspectionCard.
                addInspectionCard();
                break;
            default:
                break;
        }
    }

    /**
     * fill the inspection bean from the child fragments [for upload]
     */
    private void initInspectionTimesBean() {
        // The load test fragment supplies the base bean; its id is then reset to card_id, which is
        // set in EDIT mode and once a failed submit has saved the card, so otherwise it is null.
        inspectionCardItem = fragment_load_test.getFunctionBean();
        inspectionCardItem.setId(card_id);

        // Signature-side fields from the customer fragment overwrite the matching fields on the
        // load-test bean.
        InspectionCardItem customer = fragment_customer_signature.getCustomer();

        inspectionCardItem.setInspectionNumber(customer.getInspectionNumber());
        inspectionCardItem.setCustomerSignature(customer.getCustomerSignature());
        inspectionCardItem.setCustomerSignature2(customer.getCustomerSignature2());
        inspectionCardItem.setInspectionUserName(customer.getInspectionUserName());
        inspectionCardItem.setInspectionTime(customer.getInspectionTime());
        inspectionCardItem.setInspectionUserId(customer.getInspectionUserId());
        inspectionCardItem.setRunningTimeForHour(customer.getRunningTimeForHour());
        inspectionCardItem.setRunningTimeForMinute(customer.getRunningTimeForMinute());
        inspectionCardItem.setLocalFiles(customer.getLocalFiles());
        inspectionCardItem.setInspectionCardDataImageUrlArrays(customer.getInspectionCardDataImageUrlArrays());

        // Stored in fields as well as on the card so addInspectionCard can apply them again.
        itemIds = fragment_maintenance_rules.getItemids();
        dataValues = fragment_maintenance_rules.getdataValue();
        reasonValues = fragment_maintenance_rules.getReasonValue();

        inspectionCardItem.setItemIds(itemIds);
        inspectionCardItem.setDataValues(dataValues);
        inspectionCardItem.setReasonValues(reasonValues);
    }

    private void notifyInspectionDataChanged() {
        // Every local save path posts this event with true on the default EventBus.
        EventBus.getDefault().post(new InspectionEvent(true));
    }

    /**
     * Each child redraws from the given card; the handler passes editable as false for a loaded
     * card.
     */
    public void refreshView(InspectionCardItem inspectionCardItem, boolean editable){
        fragment_customer_signature.refreshView(inspectionCardItem,editable);
        fragment_load_test.refreshView(inspectionCardItem,editable);
        fragment_maintenance_rules.refreshView(inspectionCardItem,editable);
    }

    private void cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Locates unless the mode is EDIT and the card already has a latitude; for example EDIT
        // with latitude 0 still starts locating.
        if (!type.equals(Type.EDIT) || inspectionCardItem.getLatitude() == 0) {
            //send locate
            initLocation();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // locationService is non-null only after initLocation has run, so this is skipped when
        // locating never started.
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(myListener);
        }
    }

    /**
     * One listener instance is used for both register and unregister, so onStop removes the same
     * object that initLocation added.
     */
    private MyLocationListenner myListener = new MyLocationListenner();

    /**
     * inject location service
     */
    private void initLocation() {
        // The location service is the one held by the application object, so other screens share
        // the same instance.
        locationService = ((myApplication) (getActivity().getApplication())).locationService;
        //注册监听
        // The listener is registered on each start and unregistered in onStop.
        locationService.registerListener(myListener);
        // Applies the service's default client option before each start.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /**
     * cancel the progress dialog
     */
    @Override
    public void onPause() {
        super.onPause();
        // Canceling here keeps a progress dialog from staying up while the fragment is paused.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }


    /**
     * location callback
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null reading is ignored and the service keeps running.
            if (location != null) {
                // Stopping on the first reading gives one fix per start; the host activity must be
                // an AutoLoginAppCompatAty or the cast below throws.
                locationService.stop();
                if (getActivity() != null && ((AutoLoginAppCompatAty) getActivity()).locationFail(location)) {
                    ((AutoLoginAppCompatAty) getActivity()).requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // The converter takes longitude then latitude and returns them in the same
                    // order, so d[0] is longitude and d[1] is latitude.
                    double[] d = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());

                    // 转换后的坐标
                    AddInspectionItemFragment.this.latitude = d[1];
                    AddInspectionItemFragment.this.longitude = d[0];
                    AddInspectionItemFragment.this.address = location.getAddrStr();
                    // The signature fragment displays the resolved address when it exists.
                    if (fragment_customer_signature != null) {
                        fragment_customer_signature.setTevAddress(address);
                    }
                }
            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

    /**
     * handle network request result
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message re-enables both buttons and cancels the dialog, including the reply to
            // the SHOW load.
            btnSave.setEnabled(true);
            btnSubmit.setEnabled(true);
            super.handleMessage(msg);
            cancelDialog();
            switch (msg.what) {
                case MSG_HAS_DATA:
                    // The reply carries the loaded card; its number is replaced by
                    // strInspectionNumber and the children show it read-only.
                    inspectionCardItem = (InspectionCardItem) msg.obj;
                    if (inspectionCardItem != null) {
                        inspectionCardItem.setInspectionNumber(strInspectionNumber);
                        refreshView(inspectionCardItem,false);
                        LogUtils.i(TAG, "inspectionBean--->" + inspectionCardItem);
                    }
                    break;
                // This branch receives the test id as a String and stores the card as uploaded,
                // the same steps as the submit success path.
                case 65537:

                    String inspectionCardTestId = (String) msg.obj;

                    LogUtils.i(TAG, "inspectionCardTestId-1->"+ inspectionCardTestId);

                    // An empty returned id is replaced by the id argument when that argument is
                    // present.
                    if (TextUtils.isEmpty(inspectionCardTestId) && !TextUtils.isEmpty(id)) {

                        // Example: an empty returned id with argument "42" stores "42"; if both
                        // are empty the empty value is kept.
                        inspectionCardTestId = id;

                    }
                    LogUtils.i(TAG, "inspectionCardTestId-2->"+ inspectionCardTestId);
                    // The card is marked uploaded, stamped, stored, announced, and the activity
                    // closes with RESULT_OK.
                    inspectionCardItem.setInspectionCardTestId(inspectionCardTestId);
                    inspectionCardItem.setUpload(true);
                    inspectionCardItem.setCreateTime(DateUtils.getFormatSecond(new Date()));

                    InspectionCardItemRepository.saveOrUpdate(inspectionCardItem);

                    notifyInspectionDataChanged();
                    //返回到查询界面 列表
                    Intent data = new Intent();
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();

                    break;
                // The save button was already re-enabled at the top of handleMessage.
                case 65538:
                    AddInspectionItemFragment.this.btnSave.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };


    private void findInspectionCardById() {
        // Both buttons stay disabled until the handler receives the reply.
        btnSave.setEnabled(false);
        btnSubmit.setEnabled(false);
        InspectionNet.findInspectionCardById(id, handler, getActivity(), MSG_HAS_DATA);
    }

    private void addInspectionCard() {
        btnSave.setEnabled(false);
        btnSubmit.setEnabled(false);

        // The rule strings come from the fields filled by the preceding initInspectionTimesBean
        // call.
        inspectionCardItem.setItemIds(itemIds);
        inspectionCardItem.setDataValues(dataValues);
        inspectionCardItem.setReasonValues(reasonValues);

        // The id argument is sent as the test id; a result code of 1 replaces it with the server's
        // value or falls back to this id.
        inspectionCardItem.setInspectionCardTestId(id);
        inspectionCardItem.setAddress(address);
        inspectionCardItem.setLongitude(longitude);
        inspectionCardItem.setLatitude(latitude);

        // Signature is checked before card number, so only the first missing item is reported;
        // both buttons are re-enabled because nothing is sent.
        if (TextUtils.isEmpty(inspectionCardItem.getCustomerSignature())) {
            Toast.makeText(getActivity(), "请填写客户签名1", Toast.LENGTH_SHORT).show();
            btnSave.setEnabled(true);
            btnSubmit.setEnabled(true);

        } else if (TextUtils.isEmpty(inspectionCardItem.getInspectionNumber())) {
            Toast.makeText(getActivity(), "请填写巡检卡号", Toast.LENGTH_SHORT).show();
            btnSave.setEnabled(true);
            btnSubmit.setEnabled(true);

        } else {
            // Kept in the dialog field so cancelDialog and onPause can close it.
            dialog = new ProgressDialog(getContext());
            dialog.setMessage("正在提交...");
            dialog.show();

            // The first callback gets each result and the second gets a failed request; both
            // re-enable the buttons and close the dialog before anything else.
            submitSubscription = InspectionNet.addInspectionCardTimes(inspectionCardItem, type)
                    .subscribe(result -> {
                                btnSave.setEnabled(true);
                                btnSubmit.setEnabled(true);
                                cancelDialog();

                                // Only result code 1 stores the card as uploaded and closes the
                                // screen; any other code leaves the screen open with the buttons
                                // enabled.
                                if (1 == result.Code) {

                                    String inspectionCardTestId = ((InspectionCardTestIdWrap) result.Data).getInspectionCardTestId();

                                    LogUtils.i(TAG, "inspectionCardTestId-1->"+ inspectionCardTestId);

                                    // Same fallback as in the handler: an empty returned id is
                                    // replaced by the id argument when that argument is
                                    // present.
                                    if (TextUtils.isEmpty(inspectionCardTestId) && !TextUtils.isEmpty(id)) {
                                        inspectionCardTestId = id;
                                    }
                                    LogUtils.i(TAG, "inspectionCardTestId-2->"+ inspectionCardTestId);
                                    inspectionCardItem.setInspectionCardTestId(inspectionCardTestId);
                                    inspectionCardItem.setUpload(true);
                                    inspectionCardItem.setCreateTime(DateUtils.getFormatSecond(new Date()));

                                    InspectionCardItemRepository.saveOrUpdate(inspectionCardItem);

                                    notifyInspectionDataChanged();

                                    Intent data = new Intent();
                                    getActivity().setResult(Activity.RESULT_OK, data);
                                    getActivity().finish();
                                }
                                // The server message is shown for every result code, including
                                // after finish has been requested.
                                Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    btnSave.setEnabled(true);
                                    btnSubmit.setEnabled(true);
                                    // A failed request restores the buttons and dialog and
                                    // saves the card locally.
                                    cancelDialog();
                                    throwable.printStackTrace();
                                    // The card is stored without changing its upload flag, so it
                                    // stays a local entry.
                                    inspectionCardItem.setCreateTime(DateUtils.getFormatSecond(new Date()));
                                    InspectionCardItemRepository.saveOrUpdate(inspectionCardItem);
                                    // A retry replaces this saved row instead of adding a second one.
                                    card_id = inspectionCardItem.getId();
                                    notifyInspectionDataChanged();
                                    Toast.makeText(getContext(), "提交失败，数据已保存，可在离线缓存中看到", Toast.LENGTH_LONG).show();
                                }
                            }

                    );
        }

    }


}
