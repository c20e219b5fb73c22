/*
 * Shows one generator set's stored details and photos, and lets the user edit those photos. The id
 * comes from the fragment arguments when the view is created; once the activity exists, the
 * controller-type labels are loaded and a base-info request is sent. The answer comes back as a
 * handler message that stores the GensetInfo and calls refreshView to fill every section. The
 * isResume and isVisibleToUser flags let scrolling hide or show the host's menu only while this
 * page is active. The edit button opens ShowImageDialogFragment, and its positive button posts the
 * kept URLs and new local files, then copies the result into the shared imagePaths list and the
 * image strip.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.fragment.ShowImageDialogFragment;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.ImageShowLinearLayout;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.bean.MenuButtonControl;
import com.soltebex.genset.bean.ProgrammableSensorsBean;
import com.soltebex.genset.bean.Runinifobean;
import com.soltebex.genset.net.GeneratorsetNet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import rx.functions.Action1;

public class BaseInfoFragment extends Fragment implements ShowImageDialogFragment.ShowImgDialogFragmentListener {

    /**
     * Argument key under which the caller must put the generator set id as an int; initIntent
     * reads it back with getInt.
     */
    public static String GENSETIDKEY="BaseInfoFragment.id";
    static Boolean finishs=false;
    private String TAG = "BaseInfoFragment";
    @BindView(R.id.sv_info)
    NestedScrollView nsvInfo;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which is only valid
     * after a successful bind.
     */
    Unbinder unbinder=null;

    @BindView(R.id.tv_air_cleaner)
    TextView tvAirCleaner;
    @BindView(R.id.tv_air_cleaner_quantity)
    TextView tvAirCleanerQuantity;
    @BindView(R.id.tv_engine_oil)
    TextView tvEngineOil;
    @BindView(R.id.tv_engine_oil_volume)
    TextView tvEngineOilVolume;
    @BindView(R.id.tv_engine_oil_type)
    TextView tvEngineOilType;
    @BindView(R.id.tv_engine_oil_type_quality)
    TextView tvEngineOilTypeQuality;
    @BindView(R.id.tv_engine_oil_type2)
    TextView tvEngineOilType2;
    @BindView(R.id.tv_engine_oil_type2_quantity)
    TextView tvEngineOilType2Quantity;
    @BindView(R.id.tv_diesel_oil_type)
    TextView tvDieselOilType;
    @BindView(R.id.tv_diesel_oil_type_quantity)
    TextView tvDieselOilTypeQuantity;
    @BindView(R.id.tv_water_type)
    TextView tvWaterType;
    @BindView(R.id.tv_water_type_quantity)
    TextView tvWaterTypeQuantity;
    @BindView(R.id.tv_inspection_number)
    TextView tvInspectionNumber;
    @BindView(R.id.btn_edit_img)
    TextView btnEditImg;

    @BindView(R.id.tv_basestation_name)
    TextView tv_basestation_name;
    @BindView(R.id.tv_basestation_number)
    TextView tv_basestation_number;
    @BindView(R.id.tv_basestation_address)
    TextView tv_basestation_address;
    @BindView(R.id.tv_VoltageType)
    TextView tv_VoltageType;
    View  view;
    /**
     * Tracks onResume/onPause; the scroll listener only toggles the menu while this is true.
     */
    private boolean isResume = false;
    /**
     * Copy of the last value passed to setUserVisibleHint; it is combined with isResume to decide
     * whether scrolling may hide or show the menu.
     */
    private boolean isVisibleToUser = false;
    private ImageShowLinearLayout llShowImage;
    private ShowImageDialogFragment showImageDialogFragment;
    /**
     * Stays null until the first refreshView; after that it is shared by the image strip, the open
     * dialog and the upload callback, which refills it in place.
     */
    private List<ImagePath> imagePaths=null;
    private int id;
    /**
     * Latest base info from the handler; refreshView reads it, and inflateSensors assumes it is
     * non-null.
     */
    GensetInfo bean;
    Runinifobean runinifobean;
    Context context;
    private TextView tvRatedSpeed;
    private TextView tvRatedCurrent;
    private TextView tvRatedVoltage;
    private TextView tvRatedFrequency;
    private TextView tvRatedPower;
    private TextView displayname;
    private TextView longitude;
    private TextView tvCollectortoken;
    private TextView tvLatitude;
    private LinearLayout llStand;
    private LinearLayout linGenset;
    private TextView tvSerial;
    private TextView tvModel;
    private TextView tvManufacturer;
    private TextView tvRemark;
    private TextView tvBrand;
    private TextView tvStandard;
    private TextView tvManufactureDate;
    private LinearLayout linController;
    private TextView tvControllerSerial;
    private TextView tvControllerModel;
    private TextView tvControllerManufacturer;
    private TextView tvControllerremark;
    private TextView tvControllerBrand;
    private TextView tvControllerStandard;
    private TextView tvControllerManufactureDate;
    private TextView tvControllerType;
    private LinearLayout llProgrammableSensors;
    private LinearLayout llEngine;
    private TextView tvEngineSerial;
    private TextView tvEngineModel;
    private TextView tvEngineManufacturer;
    private TextView tvEngineremark;
    private TextView tvEngineBrand;
    private TextView tvEngineStandard;
    private TextView tvEngineManufactureDate;
    private LinearLayout llCollector;
    private TextView tvCollectorSerial;
    private TextView tvCollectorModel;
    private TextView tvCollectorManufacturer;
    private TextView tvCollectorremark;
    private TextView tvCollectorBrand;
    private TextView tvCollectorStandard;
    private TextView tvCollectorManufactureDate;
    private LinearLayout llGenerator;
    private TextView tvGeneratorSerial;
    private TextView tvGeneratorModel;
    private TextView tvGeneratorManufacturer;
    private TextView tvGeneratorBrand;
    private TextView tvGeneratorStandard;
    private TextView tvGeneratorManufactureDate;
    private TextView tvInstallationSite;
    /**
     * Labels indexed directly by the controller type code; it is filled in onActivityCreated
     * before initData sends the request, so it is ready when the reply arrives.
     */
    private String[] controllTypeArr;

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * refreshView runs on that thread and not on the network thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what value are ignored.
            switch (msg.what){
                // genset base info loaded
                case 65553:
                    bean = (GensetInfo) msg.obj;
                    refreshView();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id is read before binding, so a missing arguments Bundle fails here, before any view
        // is touched.
        view = inflater.inflate(R.layout.fragment_info, container, false);
        initIntent();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views not covered by @BindView are looked up by hand; initEvent then uses bound views,
        // so both steps need the bind done in onCreateView.
        findView(view);
        initEvent();
    }

    private void initEvent() {
        nsvInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A positive offset means the content moved up as the user scrolled down: from
                // scrollY 100 to 140 gives 40 and hides the menu; from 140 to 100 gives -40 and
                // shows it; 0 does nothing.
                int offsetY = scrollY - oldScrollY;
                LogUtils.i(TAG, "offsetY -- > " + offsetY);
                LogUtils.i(TAG, "scrollY -- > " + scrollY);
                LogUtils.i(TAG, "isResume -- > " + isResume);

                Activity activity = getActivity();
                // A paused page, or one not marked visible to the user, never changes the host
                // menu, even if its scroll view still reports changes.
                if (isResume && isVisibleToUser) {
                    if (offsetY > 0) {
                        // Hosts that do not implement MenuButtonControl are left alone; only the
                        // log line is written for them.
                        if (activity instanceof MenuButtonControl) {
                            LogUtils.i(TAG, "hide -- > " + offsetY);
                            ((MenuButtonControl) activity).hideMenu();
                        }
                    } else if (offsetY < 0) {
                        if (activity instanceof MenuButtonControl) {
                            LogUtils.i(TAG, "show -- > " + offsetY);
                            ((MenuButtonControl) activity).showMenu();
                        }
                    }
                }
            }
        });

        // throttleFirst passes the first tap and drops any others in the next second, so a quick
        // double tap opens only one dialog.
        RxView.clicks(btnEditImg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Each tap makes a new dialog and keeps it in the field, so refreshView
                        // and onClickPositiveButton always work on the one opened last.
                        showImageDialogFragment = new ShowImageDialogFragment();
                        showImageDialogFragment.show(getChildFragmentManager(), "ShowImageDialogFragment");
                        // Hands over the shared list itself, which is still null if refreshView
                        // has not run yet.
                        showImageDialogFragment.setImagePaths(imagePaths);
                        // Registers this fragment so the dialog's buttons call
                        // onClickNegativeButton and onClickPositiveButton.
                        showImageDialogFragment.setListener(BaseInfoFragment.this);
                    }
                });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before initData, because refreshView indexes this array as soon as the reply is
        // handled.
        controllTypeArr = getActivity().getResources().getStringArray(R.array.ControllerType);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before the view exists; it only stores the flag, which the scroll listener
        // reads later.
        this.isVisibleToUser = isVisibleToUser;
    }


    /**
     * Fills every section from bean; a null bean leaves the screen unchanged. Appending an empty
     * string to a getter result turns a null into the text null, while the plain String setters
     * pass the value as is.
     */
    private void refreshView() {
        if (null!=bean){
            // A new list is built on each refresh and also pushed into a dialog that is still
            // open, so that dialog shows the latest photos.
            imagePaths = new ArrayList<>();
            imagePaths.addAll(ImagePath.imageUrl2ImagePath(bean.getImagesUrls()));
            llShowImage.setImagePaths(imagePaths);
            if(showImageDialogFragment!=null){
                showImageDialogFragment.setImagePaths(imagePaths);
                showImageDialogFragment.notifyDataSetChanged();
            }
            OAViewUtils.setText(displayname, bean.getDisplayName());
            OAViewUtils.setText(longitude, bean.getLongitude() + "");
            OAViewUtils.setText(tvCollectortoken, bean.getCollectorToken());
            OAViewUtils.setText(tvLatitude, bean.getLatitude() + "");
            OAViewUtils.setText(tvRatedSpeed, bean.getRatedSpeedStr());
            OAViewUtils.setText(tvRatedCurrent, bean.getRatedCurrentStr());
            OAViewUtils.setText(tvRatedVoltage, bean.getRatedVoltageStr());
            OAViewUtils.setText(tvRatedFrequency, DecimalFormatUtils.format_0(bean.getRatedFrequency()) + "");
            OAViewUtils.setText(tvRatedPower, bean.getRatedPower() + "");
            OAViewUtils.setText(tvSerial, bean.getSerial() + "");
            OAViewUtils.setText(tvModel, bean.getModel() + "");
            OAViewUtils.setText(tvManufacturer, bean.getManufacturer() + "");
            OAViewUtils.setText(tvRemark, bean.getReMark() + "");
            OAViewUtils.setText(tvBrand, bean.getBrand() + "");
            OAViewUtils.setText(tvStandard, bean.getStandard() + "");
            // The date is turned into a string first, so getFormatDate receives text even when the
            // getter returns another type.
            OAViewUtils.setText(tvManufactureDate, DateUtils.getFormatDate(bean.getManufactureDate() + ""));
            OAViewUtils.setText(tvControllerSerial, bean.getCollectorSerial() + "");
            OAViewUtils.setText(tvControllerModel, bean.getControllerModel() + "");
            OAViewUtils.setText(tvControllerManufacturer, bean.getCollectorManufacturer() + "");
            OAViewUtils.setText(tvControllerremark, bean.getCollectorBrand() + "");
            OAViewUtils.setText(tvControllerBrand, bean.getCollectorBrand() + "");
            OAViewUtils.setText(tvControllerStandard, bean.getCollectorStandard() + "");
            OAViewUtils.setText(tvControllerManufactureDate, DateUtils.getFormatDate(bean.getControllerManufactureDate() + ""));
            initControllerType(bean.getControllerType());
            // Sensor rows are added to llProgrammableSensors each time this runs; the method does
            // not remove rows from an earlier call.
            inflateSensors();

            OAViewUtils.setText(tvEngineSerial, bean.getEngineSerial() + "");
            OAViewUtils.setText(tvEngineModel, bean.getEngineModel() + "");
            OAViewUtils.setText(tvEngineManufacturer, bean.getEngineManufacturer() + "");
            OAViewUtils.setText(tvEngineBrand, bean.getEngineBrand() + "");
            OAViewUtils.setText(tvEngineStandard, bean.getEngineStandard() + "");
            OAViewUtils.setText(tvEngineManufactureDate, DateUtils.getFormatDate(bean.getEngineManufactureDate() + ""));

            OAViewUtils.setText(tvCollectorSerial, bean.getCollectorSerial() + "");
            OAViewUtils.setText(tvCollectorModel, bean.getCollectorModel() + "");
            OAViewUtils.setText(tvCollectorManufacturer, bean.getCollectorManufacturer() + "");
            OAViewUtils.setText(tvCollectorBrand, bean.getCollectorBrand() + "");
            OAViewUtils.setText(tvCollectorStandard, bean.getCollectorStandard() + "");
            // The collector and generator dates are only written when the string passes
            // checkStrNotNull; otherwise the view keeps its earlier text.
            if (MyUtils.checkStrNotNull(bean.getCollectorManufactureDate()))
                OAViewUtils.setText(tvCollectorManufactureDate, DateUtils.getFormatDate(bean.getCollectorManufactureDate() + ""));

            OAViewUtils.setText(tvGeneratorSerial, bean.getGeneratorSerial() + "");
            OAViewUtils.setText(tvGeneratorModel, bean.getGeneratorModel() + "");
            OAViewUtils.setText(tvGeneratorManufacturer, bean.getGeneratorManufacturer() + "");
            OAViewUtils.setText(tvGeneratorBrand, bean.getGeneratorBrand() + "");
            OAViewUtils.setText(tvGeneratorStandard, bean.getGeneratorStandard() + "");
            if (MyUtils.checkStrNotNull(bean.getGeneratorManufactureDate()))
                OAViewUtils.setText(tvGeneratorManufactureDate, DateUtils.getFormatDate(bean.getGeneratorManufactureDate() + ""));
            OAViewUtils.setText(tvInspectionNumber,bean.getInspectionCardNumber());

            OAViewUtils.setText(tvEngineOil,bean.getEngineOil());
            OAViewUtils.setText(tvAirCleaner,bean.getAirFilterModel());
            OAViewUtils.setText(tvAirCleanerQuantity,bean.getAirFilterQuantityStr());
            OAViewUtils.setText(tvEngineOilVolume,bean.getEngineOilCapacityStr());
            OAViewUtils.setText(tvEngineOilType,bean.getOilFilterModel());
            OAViewUtils.setText(tvEngineOilTypeQuality,bean.getOilFilterQuantityStr());
            OAViewUtils.setText(tvEngineOilType2,bean.getOilFilterSideModel());
            OAViewUtils.setText(tvEngineOilType2Quantity,bean.getOilFilterSideQuantityStr());
            OAViewUtils.setText(tvDieselOilType,bean.getDieselFilterModel());
            OAViewUtils.setText(tvDieselOilTypeQuantity,bean.getDieselFilterQuantityStr());
            OAViewUtils.setText(tvWaterType,bean.getWaterFilterModel());
            OAViewUtils.setText(tvWaterTypeQuantity,bean.getWaterFilterQuantityStr());
            OAViewUtils.setText(tv_basestation_name, bean.getBaseStationName()+"");
            OAViewUtils.setText(tv_basestation_number,bean.getBaseStationNumber()+"");
            OAViewUtils.setText(tv_basestation_address, bean.getBaseStationAddress()+"");
            OAViewUtils.setText(tvInstallationSite, bean.getInstallationSite()+"");

            // Only codes 1 to 4 have a label; any other code leaves tv_VoltageType as it was.
            switch (bean.getVoltageType()){
                case 1:
                    OAViewUtils.setText(tv_VoltageType,"1P2W");
                    break;
                case 2:
                    OAViewUtils.setText(tv_VoltageType,"2P3W");
                    break;
                case 3:
                    OAViewUtils.setText(tv_VoltageType,"3P3W");
                    break;
                case 4:
                    OAViewUtils.setText(tv_VoltageType,"3P4W");
                    break;
            }
        }

    }

    /**
     * Adds one sensor_info row per sensor whose isShow is true; the list from bean must be
     * non-null.
     */
    private void inflateSensors() {
        List<ProgrammableSensorsBean> list=bean.getProgrammableSensors();
        ProgrammableSensorsBean data;
        for (int i = 0; i < list.size(); i++) {
            data=list.get(i);
            // Hidden sensors are skipped, but the label still uses the position in the full list:
            // if sensor 0 is hidden and sensor 1 is shown, the one row is numbered 2.
            if(!data.isShow()){
                continue;
            }
            // With no Context, for example once the fragment is detached, the loop stops and rows
            // already added stay in place.
            if(getContext()==null){
                return;
            }
            // Inflating with a null parent drops the layout params of the row's root; addView then
            // gives the row default params from the LinearLayout.
            View view= LayoutInflater.from(getContext()).inflate(R.layout.sensor_info,null);
            TextView tv_sensorName=(TextView)view.findViewById(R.id.tv_sensorName);
            TextView tv_Name=(TextView)view.findViewById(R.id.tv_Name);
            TextView tv_Unit=(TextView)view.findViewById(R.id.tv_Unit);
            OAViewUtils.setText(tv_sensorName,getContext().getString(R.string.programmable_sensor)+(i+1));
            OAViewUtils.setText(tv_Name,data.getName());
            OAViewUtils.setText(tv_Unit,data.getUnit());
            view.setVisibility(View.VISIBLE);
            llProgrammableSensors.addView(view);
        }
    }
    /**
     * The type code is used directly as the array index, so it must be in 0 to
     * controllTypeArr.length - 1, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private void initControllerType(int type) {
        OAViewUtils.setText(tvControllerType,controllTypeArr[type]);
    }

    /**
     * Several sections reuse ids such as tv_Serial, so each section's fields are found inside
     * their own container; searching from the root view would return the first match in the tree
     * for every section.
     */
    private void findView(View view) {
        llShowImage = (ImageShowLinearLayout) view.findViewById(R.id.ll_show_image);
        displayname = (TextView) view.findViewById(R.id.tv_displayname);
        longitude = (TextView) view.findViewById(R.id.tv_Longitude);
        tvCollectortoken = (TextView) view.findViewById(R.id.tv_collectortoken);
        tvLatitude = (TextView) view.findViewById(R.id.tv_Latitude);
        llStand = (LinearLayout) view.findViewById(R.id.ll_stand);
        // llStand must exist in the layout; these lookups go through it, so a missing container
        // throws here.
        tvRatedSpeed = (TextView) llStand.findViewById(R.id.tv_RatedSpeed);
        tvRatedCurrent = (TextView) llStand.findViewById(R.id.tv_RatedCurrent);
        tvRatedVoltage = (TextView) llStand.findViewById(R.id.tv_RatedVoltage);
        tvRatedFrequency = (TextView) llStand.findViewById(R.id.tv_RatedFrequency);
        tvRatedPower = (TextView) llStand.findViewById(R.id.tv_RatedPower);
        linGenset = (LinearLayout) view.findViewById(R.id.lin_genset);
        tvSerial = (TextView) linGenset.findViewById(R.id.tv_Serial);
        tvModel = (TextView) linGenset.findViewById(R.id.tv_Model);
        tvManufacturer = (TextView) linGenset.findViewById(R.id.tv_Manufacturer);
        tvRemark = (TextView) linGenset.findViewById(R.id.tv_remark);
        tvBrand = (TextView) linGenset.findViewById(R.id.tv_Brand);
        tvStandard = (TextView) linGenset.findViewById(R.id.tv_Standard);
        tvManufactureDate = (TextView) linGenset.findViewById(R.id.tv_ManufactureDate);
        linController = (LinearLayout) view.findViewById(R.id.lin_controller);
        tvControllerSerial = (TextView) linController.findViewById(R.id.tv_Serial);
        tvControllerModel = (TextView) linController.findViewById(R.id.tv_Model);
        tvControllerManufacturer = (TextView) linController.findViewById(R.id.tv_Manufacturer);
        tvControllerremark = (TextView) linController.findViewById(R.id.tv_remark);
        tvControllerBrand = (TextView) linController.findViewById(R.id.tv_Brand);
        tvControllerStandard = (TextView) linController.findViewById(R.id.tv_Standard);
        tvControllerManufactureDate = (TextView) linController.findViewById(R.id.tv_ManufactureDate);
        // The controller type is searched from the root view, not inside linController.
        tvControllerType = (TextView) view.findViewById(R.id.tv_ControllerType);

        // Container that inflateSensors fills with one row per shown sensor.
        llProgrammableSensors = (LinearLayout) view.findViewById(R.id.ll_ProgrammableSensors);

        llEngine = (LinearLayout) view.findViewById(R.id.ll_Engine);
        tvEngineSerial = (TextView) llEngine.findViewById(R.id.tv_Serial);
        tvEngineModel = (TextView) llEngine.findViewById(R.id.tv_Model);
        tvEngineManufacturer = (TextView) llEngine.findViewById(R.id.tv_Manufacturer);
        tvEngineremark = (TextView) llEngine.findViewById(R.id.tv_remark);
        tvEngineBrand = (TextView) llEngine.findViewById(R.id.tv_Brand);
        tvEngineStandard = (TextView) llEngine.findViewById(R.id.tv_Standard);
        tvEngineManufactureDate = (TextView) llEngine.findViewById(R.id.tv_ManufactureDate);
        llCollector = (LinearLayout) view.findViewById(R.id.ll_Collector);
        tvCollectorSerial = (TextView) llCollector.findViewById(R.id.tv_Serial);
        tvCollectorModel = (TextView) llCollector.findViewById(R.id.tv_Model);
        tvCollectorManufacturer = (TextView) llCollector.findViewById(R.id.tv_Manufacturer);
        tvCollectorremark = (TextView) llCollector.findViewById(R.id.tv_remark);
        tvCollectorBrand = (TextView) llCollector.findViewById(R.id.tv_Brand);
        tvCollectorStandard = (TextView) llCollector.findViewById(R.id.tv_Standard);
        tvCollectorManufactureDate = (TextView) llCollector.findViewById(R.id.tv_ManufactureDate);
        llGenerator = (LinearLayout) view.findViewById(R.id.ll_Generator);
        tvGeneratorSerial = (TextView) llGenerator.findViewById(R.id.tv_Serial);
        tvGeneratorModel = (TextView) llGenerator.findViewById(R.id.tv_Model);
        tvGeneratorManufacturer = (TextView) llGenerator.findViewById(R.id.tv_Manufacturer);
        tvGeneratorBrand = (TextView) llGenerator.findViewById(R.id.tv_Brand);
        tvGeneratorStandard = (TextView) llGenerator.findViewById(R.id.tv_Standard);
        tvGeneratorManufactureDate = (TextView) llGenerator.findViewById(R.id.tv_ManufactureDate);
        tvInstallationSite = (TextView) view.findViewById(R.id.tv_InstallationSite);
    }

    private void initIntent() {
        Bundle bundle=getArguments();
        // getInt returns 0 when the key is absent, so a caller that forgets the id requests
        // generator set 0.
        id=bundle.getInt(GENSETIDKEY);
    }

    private void initData() {
        // The id goes out as a string; the reply reaches the handler above, which stores it in
        // bean and refreshes the view.
        GeneratorsetNet.getGensetBaseMessage(String.valueOf(id),handler,getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings together with the view; the fields made in findView
        // keep their references.
        unbinder.unbind();
    }

    @Override
    public void onClickNegativeButton() {

    }

    /**
     * Saves the dialog's current photo list: photos already on the server go as a URL list, new
     * local photos as file parts.
     */
    @Override
    public void onClickPositiveButton() {
        // Reads the dialog opened last, so the edit button must have been used before this runs.
        List<ImagePath> uploadImagePaths = showImageDialogFragment.getImagePaths();
        String imagePhotoUrl = "";
        ArrayList<File> files = new ArrayList<>();
        ArrayList<String> fileKeys = new ArrayList<>();
        for (int i = 0; i < uploadImagePaths.size(); i++) {
            ImagePath imagePath = uploadImagePaths.get(i);
            // URL entries are joined with a trailing separator, so for a.jpg and b.jpg the string
            // becomes a.jpg;b.jpg; before the trim below.
            if (imagePath.getType() == ImagePath.Type.URL) {
                // 网络图片
                imagePhotoUrl = imagePhotoUrl + imagePath.getImagePath() + ";";
            } else {
                // 本地图片
                files.add(new File(imagePath.getImagePath()));
                // Each local file's part key is its own path, so the files and keys arrays stay
                // index-aligned.
                fileKeys.add(imagePath.getImagePath());
            }
        }
        Map<String, String> params = new HashMap<>();
        File[] fileArr = null;
        String[] fileKeyArr = null;
        // With no local photos both arrays stay null and only the params are posted.
        if (files.size() != 0) {
            fileArr = files.toArray(new File[files.size()]);
            fileKeyArr = fileKeys.toArray(new String[fileKeys.size()]);
        }
        if (imagePhotoUrl.length() > 0) {
            // Cuts the final separator: a.jpg;b.jpg; becomes a.jpg;b.jpg. With no URL entries an
            // empty string is sent, so the server gets an empty list.
            params.put("ImagePhotoUrl", imagePhotoUrl.substring(0, imagePhotoUrl.length() - 1));
        } else {
            params.put("ImagePhotoUrl", "");
        }
        // 上传图片
        try {
            // Builds the edit-image endpoint with session and signature parameters plus the
            // generator set id as a query parameter.
            String url  = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getEditGeneratorsetImageurl(), new Param("generatorSetId", id));
                    OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // On failure the stack trace is printed; the screen and imagePaths keep their
                    // old contents.
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response) {
                    LogUtils.i(TAG, response);

                    // imagePaths is null if no refresh has happened yet, so it is created here
                    // before being refilled.
                    if (imagePaths == null) {
                        imagePaths = new ArrayList<>();
                    }
                    // The list is cleared and refilled in place rather than replaced, so a dialog
                    // that still holds this reference sees the new content.
                    imagePaths.clear();
                    imagePaths.addAll(uploadImagePaths);
                    // The strip is emptied before the saved list is set, so photos deleted in the
                    // dialog disappear from it too.
                    llShowImage.clear();
                    llShowImage.setImagePaths(uploadImagePaths);

                }
            }, fileArr, fileKeyArr, params);

        } catch (IOException e) {
            // Only a failure while building the URL or starting the post lands here; it is printed
            // and logged, and nothing else changes.
            e.printStackTrace();
            LogUtils.e(TAG, "上传图片异常");
        }


    }

}
