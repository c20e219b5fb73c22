/*
 * Shows the inspection details of a generator set in a form of editable text fields, and reads the
 * form back into a RepairCardNew. newInstance packs the mode, an InspectionCardItem and an
 * optional GensetInfo into the fragment arguments, and onCreate unpacks them. onCreateView
 * inflates the layout and binds the fields, and onActivityCreated then prefills them from the
 * GensetInfo, but only in ADD_NUMBER mode. The host later calls refreshView to fill and lock or
 * unlock the form, and getMaterialInfoBean to collect it. Both of those touch the bound fields, so
 * they only work between onCreateView and onDestroyView.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.EnumUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCardItemDetailNew;
import com.soltebex.after_sale.bean.RepairCardNew;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.genset.bean.GensetInfo;

public class InspectionMaterialNewFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use the same constants.
     */
    private static final String ARG_DATA = "data";
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";
    @BindView(R.id.et_genst_inspection_material_address_and_company)
    EditText etGenstInspectionMaterialAddressAndCompany;
    @BindView(R.id.et_genst_inspection_material_customer_phone)
    EditText etGenstInspectionMaterialCustomerPhone;
    @BindView(R.id.et_genst_inspection_material_electric_power_genst_type)
    EditText etGenstInspectionMaterialElectricPowerGenstType;
    @BindView(R.id.et_genst_inspection_material_electric_power_genst_number)
    EditText etGenstInspectionMaterialElectricPowerGenstNumber;
    @BindView(R.id.et_genst_inspection_material_oil_engine_type)
    EditText etGenstInspectionMaterialOilEngineType;
    @BindView(R.id.et_genst_inspection_material_oil_engine_number)
    EditText etGenstInspectionMaterialOilEngineNumber;
    @BindView(R.id.et_genst_inspection_material_electric_power_type)
    EditText etGenstInspectionMaterialElectricPowerType;
    @BindView(R.id.et_genst_inspection_material_electric_power_number)
    EditText etGenstInspectionMaterialElectricPowerNumber;
    @BindView(R.id.et_genst_inspection_material_control_screen_type)
    EditText etGenstInspectionMaterialControlScreenType;
    @BindView(R.id.et_genst_inspection_material_ats_type)
    EditText etGenstInspectionMaterialAtsType;

    @BindView(R.id.et_genst_inspection_material_banshi)
    EditText etGenstInspectionMaterialBanshi;

    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the bound field references.
     */
    Unbinder unbinder;
    private InspectionCardItem functionBean = new InspectionCardItem();
    private String id;
    private AddInspectionItemFragment.Type type;
    private GensetInfo gensetInfo;

    /**
     * Stores the mode as its ordinal int, so type must not be null. The genset entry is added only
     * when gensetInfo is non-null, so onCreate leaves that field null otherwise.
     */
    public static InspectionMaterialNewFragment newInstance(AddInspectionItemFragment.Type type, InspectionCardItem data, GensetInfo gensetInfo) {
        InspectionMaterialNewFragment fragment = new InspectionMaterialNewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, data);
        args.putInt(ARG_TYPE, type.ordinal());
        if (gensetInfo != null) {
            args.putParcelable("inspectionData", gensetInfo);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the default empty InspectionCardItem with the argument value, which is null
            // if newInstance was given null data.
            functionBean = getArguments().getParcelable(ARG_DATA);
            int intType = getArguments().getInt(ARG_TYPE);
            if (getArguments().getParcelable("inspectionData") != null) {
                gensetInfo = getArguments().getParcelable("inspectionData");
            }
            // Turns the stored ordinal back into a Type. For example, ADD_NUMBER saved as its
            // ordinal position comes back as ADD_NUMBER. If no arguments were set, type stays
            // null.
            type = EnumUtils.valueOf(AddInspectionItemFragment.Type.class, intType);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genst_material_new, container, false);
        // Assigns every @BindView field from the inflated view, and this must happen before any
        // setText or setEnabled call on them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the EditText fields are null, so refreshView, setEnabled and
        // getMaterialInfoBean must not be called once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound fields exist here. Only ADD_NUMBER with a
        // GensetInfo prefills the form. Any other mode leaves it empty until refreshView is
        // called.
        switch (type) {
            case ADD_NUMBER:
                if (gensetInfo != null) {
                    showAddUi(gensetInfo);
                }
                break;
        }
    }

    /**
     * Copies ten GensetInfo values into the matching fields. The customer phone field is left as
     * it is.
     */
    private void showAddUi(GensetInfo gensetInfo) {
        etGenstInspectionMaterialAddressAndCompany.setText(gensetInfo.getGeneratorSetClientName());
        etGenstInspectionMaterialBanshi.setText(gensetInfo.getGeneratorSetOfficeName());
        etGenstInspectionMaterialElectricPowerGenstType.setText(gensetInfo.getModel());
        etGenstInspectionMaterialElectricPowerGenstNumber.setText(gensetInfo.getSerial());
        etGenstInspectionMaterialOilEngineType.setText(gensetInfo.getEngineModel());
        etGenstInspectionMaterialOilEngineNumber.setText(gensetInfo.getEngineSerial());
        etGenstInspectionMaterialElectricPowerType.setText(gensetInfo.getGeneratorModel());
        etGenstInspectionMaterialElectricPowerNumber.setText(gensetInfo.getGeneratorSerial());
        etGenstInspectionMaterialControlScreenType.setText(gensetInfo.getControllerModel());
        etGenstInspectionMaterialAtsType.setText(gensetInfo.getATSModel());
    }

    /**
     * Builds a fresh RepairCardNew on each call from the current text of ten fields, read through
     * OAViewUtils.getText. Nothing is cached, so edits made after an earlier call show up in the
     * next result.
     */
    public RepairCardNew getMaterialInfoBean() {
        RepairCardNew repairCardNewBean = new RepairCardNew();
        repairCardNewBean.setGenSetAffiliation(OAViewUtils.getText(etGenstInspectionMaterialAddressAndCompany));
        repairCardNewBean.setGenSetAffiliationPhone(OAViewUtils.getText(etGenstInspectionMaterialCustomerPhone));
        repairCardNewBean.setGenSetModel(OAViewUtils.getText(etGenstInspectionMaterialElectricPowerGenstType));
        repairCardNewBean.setGenSetSerial(OAViewUtils.getText(etGenstInspectionMaterialElectricPowerGenstNumber));
        repairCardNewBean.setEngineModel(OAViewUtils.getText(etGenstInspectionMaterialOilEngineType));
        repairCardNewBean.setEngineSerial(OAViewUtils.getText(etGenstInspectionMaterialOilEngineNumber));
        repairCardNewBean.setGeneratorModel(OAViewUtils.getText(etGenstInspectionMaterialElectricPowerType));
        repairCardNewBean.setGeneratorSerial(OAViewUtils.getText(etGenstInspectionMaterialElectricPowerNumber));
        repairCardNewBean.setControllerModel(OAViewUtils.getText(etGenstInspectionMaterialControlScreenType));
        repairCardNewBean.setATSModel(OAViewUtils.getText(etGenstInspectionMaterialAtsType));
        return repairCardNewBean;
    }

    /**
     * Applies the editable state first, whether or not bean is set. A null bean only changes
     * editability and keeps whatever text is already shown.
     */
    public void refreshView(InspectionCardItemDetailNew bean, boolean canEdit) {
        setEnabled(canEdit);
        if (bean != null) {
            etGenstInspectionMaterialAddressAndCompany.setText(bean.getGenSetAffiliation());
            etGenstInspectionMaterialBanshi.setText(bean.getGeneratorSetOfficeName());
            etGenstInspectionMaterialCustomerPhone.setText(bean.getGenSetAffiliationPhone());
            etGenstInspectionMaterialElectricPowerGenstType.setText(bean.getGenSetModel());
            etGenstInspectionMaterialElectricPowerGenstNumber.setText(bean.getGenSetSerial());
            etGenstInspectionMaterialOilEngineType.setText(bean.getEngineModel());
            etGenstInspectionMaterialOilEngineNumber.setText(bean.getEngineSerial());
            etGenstInspectionMaterialElectricPowerType.setText(bean.getGeneratorModel());
            etGenstInspectionMaterialElectricPowerNumber.setText(bean.getGeneratorSerial());
            etGenstInspectionMaterialControlScreenType.setText(bean.getControllerModel());
            etGenstInspectionMaterialAtsType.setText(bean.getATSModel());

        }
    }


    /**
     * Turns editing on or off for the same ten fields that getMaterialInfoBean reads.
     */
    private void setEnabled(boolean canEdit) {
        etGenstInspectionMaterialAddressAndCompany.setEnabled(canEdit);
        etGenstInspectionMaterialCustomerPhone.setEnabled(canEdit);
        etGenstInspectionMaterialElectricPowerGenstType.setEnabled(canEdit);
        etGenstInspectionMaterialElectricPowerGenstNumber.setEnabled(canEdit);
        etGenstInspectionMaterialOilEngineType.setEnabled(canEdit);
        etGenstInspectionMaterialOilEngineNumber.setEnabled(canEdit);
        etGenstInspectionMaterialElectricPowerType.setEnabled(canEdit);
        etGenstInspectionMaterialElectricPowerNumber.setEnabled(canEdit);
        etGenstInspectionMaterialControlScreenType.setEnabled(canEdit);
        etGenstInspectionMaterialAtsType.setEnabled(canEdit);
    }
}
