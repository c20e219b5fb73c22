/*
 * Lets the user view an existing inspection card or create a new one for one generator set. The
 * mode comes from the arguments that newInstance packs and onCreate reads back. onViewCreated
 * binds the views and then lets initView pick the mode. In view-only mode the fields are filled
 * from the supplied InspectionCard and locked. In create mode the set's base data is fetched
 * through GeneratorsetNet, and the reply comes back through the shared handler into
 * refreshViewForNet; the user then picks replacement dates, and btn_ok sends every field to
 * InspectionNet through the same handler.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GeneratorsetNet;

import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddConumableFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddConumableFragment extends Fragment implements View.OnClickListener {

    /**
     * The title bar views are hidden in view-only mode, so only create mode shows the back button
     * and the title text.
     */
    RelativeLayout title_bar;
    ImageView tv_left;
    TextView tv_right;
    TextView tv_title_bar;
    /**
     * These header cells sit beside the six replacement-date views; setDateEnabled swaps their
     * background so the header shows whether its date can still be picked.
     */
    TextView tv_title_ater_filter_change_date;
    TextView tv_title_diesel_filter_change_date;
    TextView tv_title_engine_oil_change_date;
    TextView tv_title_oil_filter_change_date2;
    TextView tv_title_oil_filter_change_date;
    TextView tv_title_air_cleaner_change_date;
    TextView tv_displayName;
    /**
     * Each consumable row has a model field, a quantity field and a replacement-date view; the
     * et_ater_filter row is filled from and sent as the WaterFilter values.
     */
    EditText et_InspectionCardNumber;
    EditText et_engine_oil;
    EditText et_engine_oil_capacity;
    TextView tv_engine_oil_change_date;
    EditText et_air_cleaner;
    EditText et_air_cleaner_number;
    TextView tv_air_cleaner_change_date;
    EditText et_oil_filter;
    EditText et_oil_filter_number;
    TextView tv_oil_filter_change_date;
    EditText et_oil_filter2;
    EditText et_oil_filter_number2;
    TextView tv_oil_filter_change_date2;
    EditText et_diesel_filter;
    EditText et_diesel_filter_number;
    TextView tv_diesel_filter_change_date;
    EditText et_ater_filter;
    EditText et_ater_filter_number;
    TextView tv_ater_filter_change_date;
    private Button btn_ok;

    /**
     * These keys must match between newInstance and onCreate; the generator set id uses the bare
     * literal "genset_id" on both sides instead of a constant.
     */
    private static final String ARG_HASCONTENT = "hasContent";
    private static final String ARG_DATA = "DATA";
    private static final String ARG_GENSET_NAME = "gensetName";
    private static final String SUGGEST = "suggest";
    /**
     * Overwritten on each 65553 message, so it holds the most recent base data the handler
     * received.
     */
    private GensetInfo bean;
    private boolean hasContent;
    private String gensetName;
    private InspectionCard inspectionCard;
    private String suggest;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * network code that posts here has its view updates run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only two message codes are acted on; any other "what" value posted to this
                // handler is ignored. 65537 closes the host activity when the fragment is still
                // attached as the message arrives.
                case 65537:
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                // The message object is cast to GensetInfo, so any sender of 65553 must put a
                // GensetInfo in obj or the cast throws ClassCastException.
                case 65553:
                     bean = (GensetInfo) msg.obj;
                     refreshViewForNet(bean);
                    break;
            }
        }
    };
    /**
     * Read from the arguments in onCreate and 0 when the key is missing; it becomes the id sent
     * both in the base-data request and in the submitted card.
     */
    private int gensetId;
    private TextView tv_suggest;
    private LinearLayout llout_suggest;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AddConumableFragment.
     */
    public static AddConumableFragment newInstance(int gensetId, String gensetName, boolean hasContent, InspectionCard card,String suggest) {
        AddConumableFragment fragment = new AddConumableFragment();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetId);
        args.putString(ARG_GENSET_NAME, gensetName);
        args.putBoolean(ARG_HASCONTENT, hasContent);
        if(MyUtils.checkStrNotNull(suggest)){
            args.putString(SUGGEST,suggest);
        }
        if (card != null) {
            args.putParcelable(ARG_DATA, card);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the framework recreates the fragment it uses this constructor, so every input must
     * travel through the arguments Bundle.
     */
    public AddConumableFragment() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, so hasContent is false and initView
        // takes the create branch with gensetId 0.
        if (getArguments() != null) {
            gensetId = getArguments().getInt("genset_id", 0);
            gensetName = getArguments().getString(ARG_GENSET_NAME);
            hasContent = getArguments().getBoolean(ARG_HASCONTENT);
            inspectionCard = getArguments().getParcelable(ARG_DATA);
            suggest = getArguments().getString(SUGGEST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_easywear_material_statistics, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findAnyView must run first, because initView and both refresh methods dereference the
        // bound view fields.
        findAnyView(view);
        initView();
    }

    private void initData() {
        // The request returns at once; the fields are filled only later, when the handler receives
        // 65553.
        GeneratorsetNet.getGensetBaseMessage(String.valueOf(gensetId), handler, getActivity());
    }

    private void initView() {
        // View-only mode hides the title bar and the submit button, so this fragment offers no way
        // to save or leave the screen.
        if (hasContent) {
            title_bar.setVisibility(View.GONE);
            btn_ok.setVisibility(View.GONE);
            refreshView();
        } else {
            tv_displayName.setText(gensetName);
            tv_title_bar.setText("添加巡检单");
            tv_right.setVisibility(View.GONE);
            //根据机组id从服务器获取巡检卡号及机组基本信息
            initData();
            // The date views stay pickable in create mode even though refreshViewForNet later
            // locks the text inputs.
            setDateEnabled(true);
        }
        // The suggestion panel is decided in both modes, and it is shown only for a suggestion
        // that passes checkStrNotNull.
        if(MyUtils.checkStrNotNull(suggest)){
            llout_suggest.setVisibility(View.VISIBLE);
            tv_suggest.setText(suggest);
        }else{
            llout_suggest.setVisibility(View.GONE);
        }
    }

    /**
     * Needs inspectionCard to be non-null, which holds only when newInstance received a card.
     * Dates pass through DateUtils.getFormatDate before display, and at the end every input and
     * date view is locked.
     */
    public void refreshView() {
        tv_displayName.setText(gensetName);
        OAViewUtils.setText(et_InspectionCardNumber, inspectionCard.getInspectionCardNumber());
        OAViewUtils.setText(et_engine_oil, inspectionCard.getEngineOil());
        OAViewUtils.setText(et_engine_oil_capacity, inspectionCard.getEngineOilCapacityStr());
        OAViewUtils.setText(tv_engine_oil_change_date, DateUtils.getFormatDate(inspectionCard.getEngineOilReplacementDate()));
        OAViewUtils.setText(et_air_cleaner, inspectionCard.getAirFilterModel());
        OAViewUtils.setText(et_air_cleaner_number, inspectionCard.getAirFilterQuantityStr());
        OAViewUtils.setText(tv_air_cleaner_change_date, DateUtils.getFormatDate(inspectionCard.getAirFilterReplacementDate()));
        OAViewUtils.setText(et_oil_filter, inspectionCard.getOilFilterModel());
        OAViewUtils.setText(et_oil_filter_number, inspectionCard.getOilFilterQuantityStr());
        OAViewUtils.setText(tv_oil_filter_change_date, DateUtils.getFormatDate(inspectionCard.getOilFilterReplacementDate()));
        OAViewUtils.setText(et_oil_filter2, inspectionCard.getOilFilterSideModel());
        OAViewUtils.setText(et_oil_filter_number2, inspectionCard.getOilFilterSideQuantityStr());
        OAViewUtils.setText(tv_oil_filter_change_date2, DateUtils.getFormatDate(inspectionCard.getOilFilterSideReplacementDate()));
        OAViewUtils.setText(et_diesel_filter, inspectionCard.getDieselFilterModel());
        OAViewUtils.setText(et_diesel_filter_number, inspectionCard.getDieselFilterQuantityStr());
        OAViewUtils.setText(tv_diesel_filter_change_date, DateUtils.getFormatDate(inspectionCard.getDieselFilterReplacementDate()));
        OAViewUtils.setText(et_ater_filter, inspectionCard.getWaterFilterModel());
        OAViewUtils.setText(et_ater_filter_number, inspectionCard.getWaterFilterQuantityStr());
        OAViewUtils.setText(tv_ater_filter_change_date, DateUtils.getFormatDate(inspectionCard.getWaterFilterReplacementDate()));
        setEnabled(false);
        setDateEnabled(false);

    }

    /**
     * Covers the thirteen EditTexts only; the date views are switched separately by
     * setDateEnabled, so the two can differ.
     */
    private void setEnabled(boolean enabled) {
        et_InspectionCardNumber.setEnabled(enabled);
        et_engine_oil.setEnabled(enabled);
        et_engine_oil_capacity.setEnabled(enabled);
        et_air_cleaner.setEnabled(enabled);
        et_air_cleaner_number.setEnabled(enabled);
        et_oil_filter.setEnabled(enabled);
        et_oil_filter_number.setEnabled(enabled);
        et_oil_filter2.setEnabled(enabled);
        et_oil_filter_number2.setEnabled(enabled);
        et_diesel_filter.setEnabled(enabled);
        et_diesel_filter_number.setEnabled(enabled);
        et_ater_filter.setEnabled(enabled);
        et_ater_filter_number.setEnabled(enabled);
    }

    /**
     * True makes the six date views clickable and gives their headers the blue background; false
     * disables them and restores the plain background.
     */
    private void setDateEnabled(boolean b) {
        tv_engine_oil_change_date.setEnabled(b);
        tv_air_cleaner_change_date.setEnabled(b);
        tv_oil_filter_change_date.setEnabled(b);
        tv_oil_filter_change_date2.setEnabled(b);
        tv_diesel_filter_change_date.setEnabled(b);
        tv_ater_filter_change_date.setEnabled(b);
        if(b){
            tv_title_engine_oil_change_date.setBackgroundResource(R.drawable.form_table_title_blue_shap);
            tv_title_air_cleaner_change_date.setBackgroundResource(R.drawable.form_table_title_blue_shap);
            tv_title_oil_filter_change_date.setBackgroundResource(R.drawable.form_table_title_blue_shap);
            tv_title_oil_filter_change_date2.setBackgroundResource(R.drawable.form_table_title_blue_shap);
            tv_title_diesel_filter_change_date.setBackgroundResource(R.drawable.form_table_title_blue_shap);
            tv_title_ater_filter_change_date.setBackgroundResource(R.drawable.form_table_title_blue_shap);
        }else{
            tv_title_engine_oil_change_date.setBackgroundResource(R.drawable.form_table_title_shap);
            tv_title_air_cleaner_change_date.setBackgroundResource(R.drawable.form_table_title_shap);
            tv_title_oil_filter_change_date.setBackgroundResource(R.drawable.form_table_title_shap);
            tv_title_oil_filter_change_date2.setBackgroundResource(R.drawable.form_table_title_shap);
            tv_title_diesel_filter_change_date.setBackgroundResource(R.drawable.form_table_title_shap);
            tv_title_ater_filter_change_date.setBackgroundResource(R.drawable.form_table_title_shap);
        }

    }

    /**
     * Looks up every view by id, and sets the click wiring here. The back button finishes the host
     * activity, btn_ok submits, and the six date views share this fragment's onClick.
     */
    private void findAnyView(View view) {
        tv_suggest = view.findViewById(R.id.tv_suggest);
        llout_suggest = view.findViewById(R.id.llout_suggest);
        tv_left = view.findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        title_bar = view.findViewById(R.id.title_bar);
        tv_title_bar = view.findViewById(R.id.tv_title_bar);
        tv_right = view.findViewById(R.id.tv_right);
        tv_displayName = view.findViewById(R.id.tv_displayName);
        et_InspectionCardNumber = view.findViewById(R.id.et_InspectionCardNumber);
        et_engine_oil = view.findViewById(R.id.et_engine_oil);
        et_engine_oil_capacity = view.findViewById(R.id.et_engine_oil_capacity);
        tv_engine_oil_change_date = view.findViewById(R.id.tv_engine_oil_change_date);
        tv_title_engine_oil_change_date = view.findViewById(R.id.tv_title_engine_oil_change_date);
        et_air_cleaner = view.findViewById(R.id.et_air_cleaner);
        et_air_cleaner_number = view.findViewById(R.id.et_air_cleaner_number);
        tv_air_cleaner_change_date = view.findViewById(R.id.tv_air_cleaner_change_date);
        tv_title_air_cleaner_change_date=view.findViewById(R.id.tv_title_air_cleaner_change_date);
        et_oil_filter = view.findViewById(R.id.et_oil_filter);
        et_oil_filter_number = view.findViewById(R.id.et_oil_filter_number);
        tv_oil_filter_change_date = view.findViewById(R.id.tv_oil_filter_change_date);
        tv_title_oil_filter_change_date = view.findViewById(R.id.tv_title_oil_filter_change_date);
        et_oil_filter2 = view.findViewById(R.id.et_oil_filter2);
        et_oil_filter_number2 = view.findViewById(R.id.et_oil_filter_number2);
        tv_oil_filter_change_date2 = view.findViewById(R.id.tv_oil_filter_change_date2);
        tv_title_oil_filter_change_date2 = view.findViewById(R.id.tv_title_oil_filter_change_date2);
        et_diesel_filter = view.findViewById(R.id.et_diesel_filter);
        et_diesel_filter_number = view.findViewById(R.id.et_diesel_filter_number);
        tv_diesel_filter_change_date = view.findViewById(R.id.tv_diesel_filter_change_date);
        tv_title_diesel_filter_change_date = view.findViewById(R.id.tv_title_diesel_filter_change_date);
        et_ater_filter = view.findViewById(R.id.et_ater_filter);
        et_ater_filter_number = view.findViewById(R.id.et_ater_filter_number);
        tv_ater_filter_change_date = view.findViewById(R.id.tv_ater_filter_change_date);
        tv_title_ater_filter_change_date = view.findViewById(R.id.tv_title_ater_filter_change_date);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addInspectionCard();
            }
        });

        tv_air_cleaner_change_date.setOnClickListener(this);
        tv_ater_filter_change_date.setOnClickListener(this);
        tv_diesel_filter_change_date.setOnClickListener(this);
        tv_engine_oil_change_date.setOnClickListener(this);
        tv_oil_filter_change_date.setOnClickListener(this);
        tv_oil_filter_change_date2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The cast holds because only the six date TextViews register this listener; the picker
        // writes the chosen date back into the view that was tapped.
        DatePickerUtils.showDateDialog(getActivity(), (TextView) view);
    }

    /**
     * The title always shows gensetName from the arguments, not a name from the server reply. A
     * missing card number opens a dialog, but the remaining fields are still filled below it.
     */
    private void refreshViewForNet(GensetInfo bean) {
        tv_displayName.setText(gensetName);
        if (MyUtils.checkStrNotNull(bean.getInspectionCardNumber())) {
            et_InspectionCardNumber.setText(bean.getInspectionCardNumber());
        }else{
            // The dialog is modal to outside touches, and its only button finishes the host
            // activity, so a set without a card number cannot be submitted from here.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage("该机组机暂未绑定有效巡检卡");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        OAViewUtils.setText(et_engine_oil, bean.getEngineOil());
        OAViewUtils.setText(et_engine_oil_capacity, bean.getEngineOilCapacityStr());
        OAViewUtils.setText(et_air_cleaner, bean.getAirFilterModel());
        OAViewUtils.setText(et_air_cleaner_number, bean.getAirFilterQuantityStr());
        OAViewUtils.setText(et_oil_filter, bean.getOilFilterModel());
        OAViewUtils.setText(et_oil_filter_number, bean.getOilFilterQuantityStr());
        OAViewUtils.setText(et_oil_filter2, bean.getOilFilterSideModel());
        OAViewUtils.setText(et_oil_filter_number2, bean.getOilFilterSideQuantityStr());
        OAViewUtils.setText(et_diesel_filter, bean.getDieselFilterModel());
        OAViewUtils.setText(et_diesel_filter_number, bean.getDieselFilterQuantityStr());
        OAViewUtils.setText(et_ater_filter, bean.getWaterFilterModel());
        OAViewUtils.setText(et_ater_filter_number, bean.getWaterFilterQuantityStr());
        // Locks every text field, including the card number, so in create mode the user can change
        // only the replacement dates.
        setEnabled(false);
    }

    /**
     * The only check is a non-empty card number; on failure a toast is shown and nothing is sent.
     * All other fields are sent as they stand, empty values included.
     */
    public void addInspectionCard() {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(OAViewUtils.getText(et_InspectionCardNumber))) {
            Toast.makeText(getActivity(), "巡检卡不能为空", Toast.LENGTH_SHORT).show();
        } else {
            params.put("InspectionCardNumber", OAViewUtils.getText(et_InspectionCardNumber));
            // The int id becomes its decimal string, e.g. 12 becomes "12".
            params.put("GeneratorSetId", gensetId + "");
            // Reads the ID from AppGlobal.userInfo, which must already be set or this line throws.
            params.put("CreateUserId", String.valueOf(AppGlobal.userInfo.getID()));
            params.put("EngineOil", OAViewUtils.getText(et_engine_oil));
            params.put("EngineOilCapacityStr", OAViewUtils.getText(et_engine_oil_capacity));
            // Dates are sent as the text the date views currently show, in whatever format the
            // picker wrote there.
            params.put("EngineOilReplacementDate", OAViewUtils.getText(tv_engine_oil_change_date));
            params.put("AirFilterModel", OAViewUtils.getText(et_air_cleaner));
            params.put("AirFilterQuantityStr", OAViewUtils.getText(et_air_cleaner_number));
            params.put("AirFilterReplacementDate", OAViewUtils.getText(tv_air_cleaner_change_date));
            params.put("OilFilterModel", OAViewUtils.getText(et_oil_filter));
            params.put("OilFilterQuantityStr", OAViewUtils.getText(et_oil_filter_number));
            params.put("OilFilterReplacementDate", OAViewUtils.getText(tv_oil_filter_change_date));
            params.put("OilFilterSideModel", OAViewUtils.getText(et_oil_filter2));
            params.put("OilFilterSideQuantityStr", OAViewUtils.getText(et_oil_filter_number2));
            params.put("OilFilterSideReplacementDate", OAViewUtils.getText(tv_oil_filter_change_date2));
            params.put("DieselFilterModel", OAViewUtils.getText(et_diesel_filter));
            params.put("DieselFilterQuantityStr", OAViewUtils.getText(et_diesel_filter_number));
            params.put("DieselFilterReplacementDate", OAViewUtils.getText(tv_diesel_filter_change_date));
            params.put("WaterFilterModel", OAViewUtils.getText(et_ater_filter));
            params.put("WaterFilterQuantityStr", OAViewUtils.getText(et_ater_filter_number));
            params.put("WaterFilterReplacementDate", OAViewUtils.getText(tv_ater_filter_change_date));
            // Passes the shared handler, so any message the request posts goes through the switch
            // above, where only 65537 and 65553 have an effect.
            InspectionNet.addInspectionCard(params, handler, getActivity());
        }
    }
}
