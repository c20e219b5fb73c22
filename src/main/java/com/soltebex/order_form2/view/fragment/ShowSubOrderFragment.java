/*
 * Displays one sub-order and its payment plan. newInstance packs the order id, list position and
 * SubOrder into the fragment arguments, and onCreate reads them back. onCreateView binds the views
 * with ButterKnife, and onActivityCreated builds the picture adapter before filling every view
 * from the SubOrder. The host can swap the SubOrder through setSubOrder or setSubOrderList, which
 * refill the same views, and can read it back through getSubOrder or getSubOrderList; both stamp
 * the order id onto it and return null after a toast when a required field is missing. Tapping the
 * BOM row opens a design screen with the same order data.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.adapter.GvPicShowAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Funding;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.utils.SubOrderHelp;
import com.soltebex.order_form2.view.activity.AddOrderActivity;
import com.soltebex.order_form2.view.activity.ShowSubDesignActivity2;

import java.util.ArrayList;
import java.util.List;

public class ShowSubOrderFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate; the SubOrder uses the inline key
     * "subOrder" in both places.
     */
    private static final String ARG_ID = "order_id";
    private static final String ARG_POSITION = "position";
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Values go into the arguments Bundle rather than fields, so they survive when the framework
     * recreates the fragment; the SubOrder must therefore be Parcelable.
     */
    public static ShowSubOrderFragment newInstance(int orderId, int position, SubOrder subOrder) {
        ShowSubOrderFragment fragment = new ShowSubOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, orderId);
        args.putInt(ARG_POSITION, position);
        args.putParcelable("subOrder", subOrder);
        fragment.setArguments(args);
        return fragment;
    }

    private int orderId;
    private int position;
    private SubOrder subOrder;
    /**
     * One list instance is shared with the adapter and the click handler, so initView refills it
     * in place instead of replacing it.
     */
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();
    private GvPicShowAdapter pictureAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the id and position stay 0 and subOrder stays null, so initView
        // returns early until setSubOrder supplies one.
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
            position = getArguments().getInt(ARG_POSITION);
            subOrder = getArguments().getParcelable("subOrder");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_sub_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before initView, so that the notifyDataSetChanged there reaches
        // it; both steps need the views bound in onCreateView.
        initAdapter();

        initView();
    }

    private void initAdapter() {
        // The click lambda's position parameter shadows the field and is the tapped cell's index;
        // the whole list goes to ImagePathActivity with that index.
        pictureAdapter = new GvPicShowAdapter(mListPicture, getContext(), (view, position) -> ImagePathActivity.actionStart(getActivity(), mListPicture, position));
        gvPicture.setAdapter(pictureAdapter);
    }

    private void initView() {

        // etProductName stands in for all bound views: it is null before onCreateView and after
        // unbind, so setSubOrder called then only stores the order and onActivityCreated renders
        // it later.
        if (subOrder == null || etProductName == null)
            return;

        // For custom number A01 the header reads the sub_order string followed by "(A01)".
        tvNumber.setText(getString(R.string.sub_order) + "(" + subOrder.getOrderFormCustomNumber() + ")");
        etProductName.setText(subOrder.getOrderFormProduct());
        etModelSpecifications.setText(subOrder.getOrderFormModelAndNorm());
        etProductNumber.setText(subOrder.getOrderFormQuantity());
        tvOrderTime.setText(DateUtils.getFormatDate(subOrder.getDueTime()));
        etWarrantyMonth.setText(subOrder.getWarrantyMonth());
        etSubOrderContent.setText(subOrder.getOrderFormContent());
        // Shows the BOM entry count followed by a fixed suffix, e.g. 3 entries give "3条BOM信息"; a
        // null list leaves the previous text in place.
        if (subOrder.getOrderFormForDesignLists() != null)
            tvBom.setText(subOrder.getOrderFormForDesignLists().size() + "条BOM信息");
        // Concatenating with "" turns the value into text before it is shown.
        tvTotalMoney.setText("" + subOrder.getMoney());

        tevRatingSpeed.setText(subOrder.getRatedSpeed() + "");
        tevRatingFrequency.setText(subOrder.getRatedFrequency() + "");
        tevRatingVoltage.setText(subOrder.getRatedVoltage() + "");
        tevRatingCurrent.setText(subOrder.getRatedCurrent() + "");
        tevRatingPower.setText(subOrder.getRatedPower() + "");
        // The numeric voltage code is shown as a label from getVoltageTypeText, not as a number.
        tevVoltageType.setText(getVoltageTypeText(subOrder.getVoltageType()));
        tevEmergencyPower.setText(subOrder.getEmergencyPower() + "");

        // A department view is written only when a named department is found for its type;
        // otherwise it keeps its previous text.
        setDepartTextName(SubOrderHelp.DepartType.DESIGN, tvDesignDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.PURCHASE, tvPurchaseDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.MANUFACTURE, tvManufactureDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.QUALITY, tvDepartmentQualityName);
        setDepartTextName(SubOrderHelp.DepartType.LOGISTIC, tvLogisticDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.AFTER_SALE, tvAfterSaleDepartmentName);

        // Each attached URL becomes a URL-type ImagePath; clearing first keeps repeated initView
        // calls from duplicating pictures.
        List<String> tmpUrls = subOrder.getAttachedImagesUrlsArrays();
        mListPicture.clear();
        if (tmpUrls != null) {
            for (int i = 0; i < tmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListPicture.add(imagePath);
            }
        }
        // The adapter can still be null if initView runs between onCreateView and
        // onActivityCreated.
        if (pictureAdapter != null)
            pictureAdapter.notifyDataSetChanged();

        initFundingView();
    }

    private void initFundingView() {
        // A null funding list is treated as empty, which leaves all payment rows unchanged.
        List<Funding> fundingList = subOrder.getOrderFormForFundingLists();
        if (fundingList == null)
            fundingList = new ArrayList<>();

        // Type codes choose the row: 1 deposit, 2 and 3 share the delivery row and only swap its
        // title between the before and after labels, 4 on-site, 5 after-sale, and any other code
        // is skipped. If both 2 and 3 are present, the later entry overwrites the delivery row.
        for (int i = 0; i < fundingList.size(); i++) {
            Funding funding = fundingList.get(i);
            switch (funding.getType()) {
                case 1:
                    tevDepositPer.setText(funding.getMoneyPercentage());
                    tvDeposit.setText(funding.getMoney() + "");
                    tvDepositDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 2:
                    tevDeliverPer.setTitle(getString(R.string.before_deliver_money));
                    tevDeliverPer.setText(funding.getMoneyPercentage());
                    tvDeliver.setText(funding.getMoney() + "");
                    tvDeliverDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 3:
                    tevDeliverPer.setTitle(getString(R.string.after_deliver_money));
                    tevDeliverPer.setText(funding.getMoneyPercentage());
                    tvDeliver.setText(funding.getMoney() + "");
                    tvDeliverDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 4:
                    tevOnSitePer.setText(funding.getMoneyPercentage());
                    tvOnSite.setText(funding.getMoney() + "");
                    tvOnSiteDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                case 5:
                    tevAfterSalePer.setText(funding.getMoneyPercentage());
                    tvAfterSale.setText(funding.getMoney() + "");
                    tvAfterSaleDate.setText(DateUtils.getFormatDate(funding.getPlanArriveTime()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife nulls the bound view fields here, which is what makes a later initView
        // return early.
        unbinder.unbind();
    }

    /**
     * vtID starts at unknown, so codes outside 0 to 4 also show the unknown label; e.g. code 3
     * returns the _3p3w string.
     */
    public String getVoltageTypeText(int VoltageType) {
        int vtID = R.string.unknown;
        switch (VoltageType) {
            case 0:
                vtID = R.string.unknown;
                break;
            case 1:
                vtID = R.string._1p2w;
                break;
            case 2:
                vtID = R.string._2p3w;
                break;
            case 3:
                vtID = R.string._3p3w;
                break;
            case 4:
                vtID = R.string._3p4w;
                break;
        }

        return getString(vtID);
    }

    /**
     * Asks SubOrderHelp for the department of the given type on the current sub-order; a null
     * department or an empty name writes nothing.
     */
    private void setDepartTextName(SubOrderHelp.DepartType type, TitleEditView tvDepartView) {
        if (subOrder != null) {
            DepartmentBean companyDepartment = SubOrderHelp.getCompanyDepart(subOrder, type);
            if (companyDepartment != null && !TextUtils.isEmpty(companyDepartment.getName())) {
                tvDepartView.setText(companyDepartment.getName());
            }
        }
    }


    /**
     * All fields below are filled by ButterKnife.bind in onCreateView and are null before that and
     * after unbind.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_product_no)
    TitleEditView etProductNo;
    @BindView(R.id.et_product_name)
    TitleEditView etProductName;
    @BindView(R.id.et_model_specifications)
    TitleEditView etModelSpecifications;
    @BindView(R.id.et_product_number)
    TitleEditView etProductNumber;
    @BindView(R.id.et_warranty_month)
    TitleEditView etWarrantyMonth;
    @BindView(R.id.tv_order_time)
    TitleEditView tvOrderTime;
    @BindView(R.id.tv_design_department_name)
    TitleEditView tvDesignDepartmentName;
    @BindView(R.id.tv_department_quality_name)
    TitleEditView tvDepartmentQualityName;
    @BindView(R.id.tv_purchase_department_name)
    TitleEditView tvPurchaseDepartmentName;
    @BindView(R.id.tv_manufacture_department_name)
    TitleEditView tvManufactureDepartmentName;
    @BindView(R.id.tv_logistic_department_name)
    TitleEditView tvLogisticDepartmentName;
    @BindView(R.id.tv_after_sale_department_name)
    TitleEditView tvAfterSaleDepartmentName;
    @BindView(R.id.et_sub_order_content)
    TitleEditView etSubOrderContent;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_bom)
    TextView tvBom;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.btn_add_money)
    ImageView btnAddMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_money_hint)
    TextView tvMoneyHint;
    @BindView(R.id.tev_deposit_per)
    TitleEditView tevDepositPer;
    @BindView(R.id.tev_deliver_per)
    TitleEditView tevDeliverPer;
    @BindView(R.id.tev_on_site_per)
    TitleEditView tevOnSitePer;
    @BindView(R.id.tev_after_sale_per)
    TitleEditView tevAfterSalePer;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_on_site)
    TextView tvOnSite;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_deposit_date)
    TextView tvDepositDate;
    @BindView(R.id.tv_deliver_date)
    TextView tvDeliverDate;
    @BindView(R.id.tv_on_site_date)
    TextView tvOnSiteDate;
    @BindView(R.id.tv_after_sale_date)
    TextView tvAfterSaleDate;
    @BindView(R.id.tv_bom_hint)
    TextView tvBomHint;
    @BindView(R.id.tev_rating_speed)
    TitleEditView tevRatingSpeed;
    @BindView(R.id.tev_rating_frequency)
    TitleEditView tevRatingFrequency;
    @BindView(R.id.tev_rating_voltage)
    TitleEditView tevRatingVoltage;
    @BindView(R.id.tev_rating_current)
    TitleEditView tevRatingCurrent;
    @BindView(R.id.tev_rating_power)
    TitleEditView tevRatingPower;
    @BindView(R.id.tev_voltage_type)
    TitleEditView tevVoltageType;
    @BindView(R.id.tev_emergency_power)
    TitleEditView tevEmergencyPower;
    @BindView(R.id.tev_power_factor)
    TitleEditView tevPowerFactor;

    /**
     * Checks run in a fixed order and stop at the first failure, so only one missing field is
     * toasted at a time. For quantity and warranty months the exact string "0" counts as missing,
     * as does an empty string, while "00" passes. Each department check fails on a null or empty
     * list.
     */
    private boolean checkParams(SubOrder subOrder, int pos) {

        String toast = "";
        if (TextUtils.isEmpty(subOrder.getOrderFormProduct())) {
            toast = getString(R.string.please_input) + getString(R.string.title_product_name);
        } else if (TextUtils.isEmpty(subOrder.getOrderFormModelAndNorm())) {
            toast = getString(R.string.please_input) + getString(R.string.title_model_specifications);
        } else if (TextUtils.isEmpty(subOrder.getOrderFormQuantity()) || "0".equals(subOrder.getOrderFormQuantity())) {
            toast = getString(R.string.please_input) + getString(R.string.title_product_number);
        } else if (TextUtils.isEmpty(subOrder.getWarrantyMonth()) || "0".equals(subOrder.getWarrantyMonth())) {
            toast = getString(R.string.please_input) + getString(R.string.title_warranty_month);
        } else if (TextUtils.isEmpty(subOrder.getDueTime())) {
            toast = getString(R.string.please_input) + getString(R.string.title_delivery_date);
        } else if (subOrder.getJoinDepartListForDepartmentForDesign() == null || subOrder.getJoinDepartListForDepartmentForDesign().size() == 0) {
            toast = getString(R.string.please_input) + getString(R.string.product_department_design);
        } else if (subOrder.getJoinDepartListForDepartmentForPurchase() == null || subOrder.getJoinDepartListForDepartmentForPurchase().size() == 0) {
            toast = getString(R.string.please_input) + getString(R.string.product_department_purchase);
        } else if (subOrder.getJoinDepartListForDepartmentForManufacture() == null || subOrder.getJoinDepartListForDepartmentForManufacture().size() == 0) {
            toast = getString(R.string.please_input) + getString(R.string.product_department_manufacture);
        } else if (subOrder.getJoinDepartListForDepartmentForQuality() == null || subOrder.getJoinDepartListForDepartmentForQuality().size() == 0) {
            toast = getString(R.string.please_input) + getString(R.string.product_department_quality);
        } else if (subOrder.getJoinDepartListForLogistics() == null || subOrder.getJoinDepartListForLogistics().size() == 0) {
            toast = getString(R.string.please_input) + getString(R.string.title_logistic_depart);
        } else if (subOrder.getJoinDepartListForOnSite() == null || subOrder.getJoinDepartListForOnSite().size() == 0) {
            toast = getString(R.string.please_input) + getString(R.string.title_after_sale_depart);
        }

        // An empty message means every check passed.
        if (TextUtils.isEmpty(toast)) {
            return true;
        }

        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
        return false;

    }

    /**
     * The order id is written onto the shared SubOrder before validation, so it stays set even
     * when null is returned.
     */
    public SubOrder getSubOrder() {
        subOrder.setOrderContractId(orderId);
        return checkParams(subOrder, 0) ? subOrder : null;
    }

    /**
     * Wraps the single sub-order in a one-element list and returns the list only if that entry
     * passes checkParams.
     */
    public List<SubOrder> getSubOrderList() {
        List<SubOrder> subOrderList = new ArrayList<>();
        subOrder.setOrderContractId(orderId);
        subOrderList.add(subOrder);
        return checkParams(subOrderList) ? subOrderList : null;
    }

    /**
     * Stops at the first invalid entry and passes its index along; only that entry's first missing
     * field is toasted.
     */
    private boolean checkParams(List<SubOrder> subOrderList) {
        for (int i = 0; i < subOrderList.size(); i++) {
            SubOrder subOrder = subOrderList.get(i);
            if (!checkParams(subOrder, i))
                return false;
        }
        return true;
    }

    /**
     * A null or empty list keeps the current sub-order but still re-renders; otherwise only the
     * first element is used.
     */
    public void setSubOrderList(List<SubOrder> subOrders) {
        if (subOrders != null && subOrders.size() > 0)
            this.subOrder = subOrders.get(0);

        initView();
    }

    /**
     * Replaces the displayed sub-order; the views refresh at once only if they are already bound.
     */
    public void setSubOrder(SubOrder subOrder) {
        this.subOrder = subOrder;
        initView();
    }

    private void deleteSubOrderNet(int subOrderId) {
        // A result Code of 1 does nothing further; any other code shows the server message and,
        // when the host is AddOrderActivity, asks it to reload its data. Errors are only printed.
        SubOrderRepository.deleteSubOrderObservable(subOrderId).subscribe(subOrderResult -> {
            if (subOrderResult.Code != 1) {
                Toast.makeText(getContext(), subOrderResult.Message, Toast.LENGTH_SHORT).show();
                if (getActivity() instanceof AddOrderActivity) {
                    ((AddOrderActivity) getActivity()).getData();
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Both rows are bound to this handler, but only ll_bom has a case, so a tap on ll_money does
     * nothing.
     */
    @OnClick({R.id.ll_bom, R.id.ll_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bom:
                checkBoomParams();
                break;
        }
    }

    /**
     * Opens ShowSubDesignActivity2 with the order id, this sub-order's position, the SubOrder
     * itself as a Parcelable extra, show_price set to true and the important-parts title.
     */
    private void checkBoomParams() {
        Intent bIntent = new Intent(getContext(), ShowSubDesignActivity2.class);
        bIntent.putExtra("order_id", orderId);
        bIntent.putExtra("subOrder_position", position);
        bIntent.putExtra("subOrder", subOrder);
        bIntent.putExtra("show_price", true);
        bIntent.putExtra("title", getString(R.string.main_important_parts));
        startActivity(bIntent);
    }
}
