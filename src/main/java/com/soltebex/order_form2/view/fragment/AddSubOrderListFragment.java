/*
 * Lets the user edit the sub-orders of one order as rows of a CUDListView. The first row is
 * pre-filled with a 12-month warranty and six default departments, which are looked up in the
 * greenDAO DepartmentBean table by IDs stored in SharedPreferences. Each row's text fields write
 * back into the SubOrder at that row's position. Tapping a department row opens
 * SelectCompanyActivity; itemPosition and type remember which row and department kind to update
 * when the result arrives in onActivityResult. The host pushes data in through setSubOrderList and
 * reads it back through getSubOrderList, which stamps orderId on every row and returns null after
 * showing a toast for the first invalid row.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.myApplication;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.utils.SubOrderHelp;
import com.soltebex.order_form2.view.activity.AddOrderActivity;

import greendao.DepartmentBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加子订单列表
 */
public class AddSubOrderListFragment extends Fragment {


    /**
     * Bound to R.id.lv_sub_order by ButterKnife in onCreateView, and cleared again when
     * unbinder.unbind() runs in onDestroyView.
     */
    @BindView(R.id.lv_sub_order)
    CUDListView lvSubOrder;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, so views must not be touched
     * between onDestroyView and the next onCreateView.
     */
    Unbinder unbinder;


    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_ID = "order_id";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Order id from the arguments, 0 if there were none; getSubOrderList copies it into every
     * row's order contract id.
     */
    private int orderId;
    private String mParam2;
    /**
     * Created only in onCreateView, so setSubOrderList and getSubOrderList need the view to have
     * been created first, or they dereference null.
     */
    private List<SubOrder> subOrderList;

    public AddSubOrderListFragment() {
        // Required empty public constructor
    }

    /**
     * 六个默认部门
     */
    List<DepartmentBean> designDeparts; //设计部门
    /**
     * Like designDeparts, each of these lists is refilled by getDefaultDepart with the
     * DepartmentBean rows whose ID equals the stored default, and is empty when no row matches.
     */
    List<DepartmentBean> purchaseDeparts; //采购部门
    List<DepartmentBean> manufactureDeparts; //生产部门
    List<DepartmentBean> qualityDeparts;  //品质部门
    List<DepartmentBean> logisticDeparts;  //物流部门
    List<DepartmentBean> onSiteDeparts; //售后部门

    /**
     * @return A new instance of fragment AddSubOrderListFragment.
     */
    public static AddSubOrderListFragment newInstance(int orderId, String param2) {
        // Passes the order id and param2 through the arguments Bundle so they are available again
        // in onCreate.
        AddSubOrderListFragment fragment = new AddSubOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, orderId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by a department row's click listener and read by setDepartTextName(DepartmentBean) when
     * the picker returns; a later click overwrites both, so only the most recent pick is applied.
     */
    private int itemPosition = 0;
    private SubOrderHelp.DepartType type = SubOrderHelp.DepartType.DESIGN;

    /**
     * Reads the factory arguments; without them orderId stays 0 and mParam2 stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A recreated view starts with an empty list, so initAdapter seeds one fresh row unless
        // setSubOrderList is called again.
        subOrderList = new ArrayList<>();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the six default department lists before initAdapter, which uses them to seed rows.
        getDefaultDepart();
        initAdapter();
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        getDefaultDepart();
        // Seeds a single row when there is no data yet, so the form never opens blank.
        if (subOrderList.size() == 0) {
            SubOrder firstData = new SubOrder();
            firstData.setWarrantyMonth("12");
            firstData.setJoinDepartListForDepartmentForDesign(designDeparts);
            firstData.setJoinDepartListForDepartmentForPurchase(purchaseDeparts);
            firstData.setJoinDepartListForDepartmentForManufacture(manufactureDeparts);
            firstData.setJoinDepartListForDepartmentForQuality(qualityDeparts);
            firstData.setJoinDepartListForLogistics(logisticDeparts);
            firstData.setJoinDepartListForOnSite(onSiteDeparts);
            subOrderList.add(firstData);
        }
        // Hands the list to CUDListView together with three callbacks: one binds each row's views,
        // one handles deletes, and one applies the same defaults as the seed row (warranty "12"
        // and the six default department lists) to the data it receives.
        lvSubOrder.setData(subOrderList, SubOrder.class, R.layout.sub_order_item, getActivity(), new CUDListView.CallBack() {
            @Override
            public void bindingView(final int position, View viewItem, List list) {
                // Both this row's model and the write-back subscriptions below use
                // list.get(position), so the row index links the view to its SubOrder.
                final SubOrder subOrder = (SubOrder) list.get(position);

                final TitleEditView etProductNo = (TitleEditView) viewItem.findViewById(R.id.et_product_no);
                final TitleEditView etProductName = (TitleEditView) viewItem.findViewById(R.id.et_product_name);
                final TitleEditView etModelSpecifications = (TitleEditView) viewItem.findViewById(R.id.et_model_specifications);
                final TitleEditView etProductNumber = (TitleEditView) viewItem.findViewById(R.id.et_product_number);
                final TitleEditView tvOrderTime = (TitleEditView) viewItem.findViewById(R.id.tv_order_time);
                final TitleEditView etWarrantyMonth = (TitleEditView) viewItem.findViewById(R.id.et_warranty_month);
                final TitleEditView etSubOrderContent = (TitleEditView) viewItem.findViewById(R.id.et_sub_order_content);

                final LinearLayout llDesignDepartment = (LinearLayout) viewItem.findViewById(R.id.ll_design_department);
                final LinearLayout llPurchaseDepartment = (LinearLayout) viewItem.findViewById(R.id.ll_purchase_department);
                final LinearLayout llManufactureDepartment = (LinearLayout) viewItem.findViewById(R.id.ll_manufacture_department);
                final LinearLayout llQualityDepartment = (LinearLayout) viewItem.findViewById(R.id.ll_quality_department);
                final LinearLayout llLogisticDepartment = (LinearLayout) viewItem.findViewById(R.id.ll_logistic_department);
                final LinearLayout llAfterSaleDepartment = (LinearLayout) viewItem.findViewById(R.id.ll_after_sale_department);

                final TitleEditView tvDesignDepartmentName = (TitleEditView) viewItem.findViewById(R.id.tv_design_department_name);
                final TitleEditView tvPurchaseDepartmentName = (TitleEditView) viewItem.findViewById(R.id.tv_purchase_department_name);
                final TitleEditView tvManufactureDepartmentName = (TitleEditView) viewItem.findViewById(R.id.tv_manufacture_department_name);
                final TitleEditView tvDepartmentQualityName = (TitleEditView) viewItem.findViewById(R.id.tv_department_quality_name);
                final TitleEditView tvLogisticDepartmentName = (TitleEditView) viewItem.findViewById(R.id.tv_logistic_department_name);
                final TitleEditView tvAfterSaleDepartmentName = (TitleEditView) viewItem.findViewById(R.id.tv_after_sale_department_name);

                // With a null row the fields keep their current text, but the listeners below are
                // still attached.
                if (subOrder != null) {
                    etProductName.setText(subOrder.getOrderFormProduct());
                    etModelSpecifications.setText(subOrder.getOrderFormModelAndNorm());
                    etProductNumber.setText(subOrder.getOrderFormQuantity());
                    // The due time is shown through DateUtils formatting; because the dueTime
                    // subscription stores the field text, the formatted string becomes the stored
                    // value.
                    tvOrderTime.setText(DateUtils.getFormatDate(subOrder.getDueTime()));

                    etWarrantyMonth.setText(subOrder.getWarrantyMonth());
                    etSubOrderContent.setText(subOrder.getOrderFormContent());

                    // Fills each department field only when the row already has a department with
                    // a non-empty name; otherwise the field's previous text stays.
                    setDepartTextName(subOrder, SubOrderHelp.DepartType.DESIGN, tvDesignDepartmentName);//设计部门
                    setDepartTextName(subOrder, SubOrderHelp.DepartType.PURCHASE, tvPurchaseDepartmentName);//采购部门
                    setDepartTextName(subOrder, SubOrderHelp.DepartType.MANUFACTURE, tvManufactureDepartmentName);//生产部门
                    setDepartTextName(subOrder, SubOrderHelp.DepartType.QUALITY, tvDepartmentQualityName);//品质部门
                    setDepartTextName(subOrder, SubOrderHelp.DepartType.LOGISTIC, tvLogisticDepartmentName);//物流部门
                    setDepartTextName(subOrder, SubOrderHelp.DepartType.AFTER_SALE, tvAfterSaleDepartmentName);//售后部门

                }


                // Runs after the fields are filled, because RxTextView.textChanges emits the
                // current text as soon as it is subscribed, so each subscription first writes this
                // row's own displayed values back into the model.
                initViewEvent(position, list, etProductName, etModelSpecifications, etProductNumber, tvOrderTime, etWarrantyMonth, etSubOrderContent);

                // Each title is "select" + department label + "department" from string resources
                // and is sent to the picker only when it is not empty.
                setDepartClickEvent(llDesignDepartment, subOrder, position, SubOrderHelp.DepartType.DESIGN
                        , getString(R.string.select) + getString(R.string.product_department_design) + getString(R.string.depart));//选择部门-设计部门

                setDepartClickEvent(llPurchaseDepartment, subOrder, position, SubOrderHelp.DepartType.PURCHASE
                        , getString(R.string.select) + getString(R.string.product_department_purchase) + getString(R.string.depart));//选择部门-采购部门

                setDepartClickEvent(llManufactureDepartment, subOrder, position, SubOrderHelp.DepartType.MANUFACTURE
                        , getString(R.string.select) + getString(R.string.product_department_manufacture) + getString(R.string.depart));//选择部门-生产部门

                setDepartClickEvent(llQualityDepartment, subOrder, position, SubOrderHelp.DepartType.QUALITY
                        , getString(R.string.select) + getString(R.string.product_department_quality) + getString(R.string.depart));//选择部门-品质部门

                setDepartClickEvent(llLogisticDepartment, subOrder, position, SubOrderHelp.DepartType.LOGISTIC
                        , getString(R.string.select) + getString(R.string.title_logistic_depart) + getString(R.string.depart));//选择部门-物流部门

                setDepartClickEvent(llAfterSaleDepartment, subOrder, position, SubOrderHelp.DepartType.AFTER_SALE
                        , getString(R.string.select) + getString(R.string.title_after_sale_depart) + getString(R.string.depart));//选择部门-售后部门

            }

            // Looks up the row's current department for the given kind through
            // SubOrderHelp.getCompanyDepart and shows its name.
            private void setDepartTextName(SubOrder subOrder, SubOrderHelp.DepartType type, TitleEditView tvDepartView) {
                if (subOrder != null) {
                    DepartmentBean companyDepartment = SubOrderHelp.getCompanyDepart(subOrder, type);
                    if (companyDepartment != null && !TextUtils.isEmpty(companyDepartment.getName())) {
                        tvDepartView.setText(companyDepartment.getName());
                    }
                }
            }

            // The click passes any department already chosen for this kind as the "Department"
            // extra so the picker can start from it, along with the company type SELF.
            public void setDepartClickEvent(View view, final SubOrder subOrder, final int position, final SubOrderHelp.DepartType departType, final String title) {
                view.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), SelectCompanyActivity.class);
                    intent.putExtra("companyType", SelectCompanyActivity.TYPE.SELF);
                    //已有选中的部门
                    DepartmentBean companyDepartment = SubOrderHelp.getCompanyDepart(subOrder, departType);
                    if (companyDepartment != null)
                        intent.putExtra("Department", companyDepartment);

                    if (!TextUtils.isEmpty(title))
                        intent.putExtra("title", title);
                    // Records the row and department kind before launching, because
                    // onActivityResult receives only the chosen department and needs these fields
                    // to know where it belongs.
                    itemPosition = position;
                    type = departType;
                    // The same request code is checked in onActivityResult to recognise this
                    // picker's result.
                    startActivityForResult(intent, 0x94);
                });
            }

            // Every subscription updates the SubOrder at the captured position on each keystroke,
            // so the list always holds what is on screen without an explicit save step.
            private void initViewEvent(final int position, final List list, final TitleEditView etProductName, final TitleEditView etModelSpecifications, final TitleEditView etProductNumber, final TitleEditView tvOrderTime, final TitleEditView etWarrantyMonth, final TitleEditView etSubOrderContent) {
                //产品名称
                RxTextView.textChanges(etProductName.getEtView()).subscribe(s -> {
                    ((SubOrder) (list.get(position))).setOrderFormProduct(s.toString());
                });

                //型号规格
                RxTextView.textChanges(etModelSpecifications.getEtView()).subscribe(s -> {
                    ((SubOrder) (list.get(position))).setOrderFormModelAndNorm(s.toString());
                });

                //产品数量
                RxTextView.textChanges(etProductNumber.getEtView()).subscribe(s -> {
                    ((SubOrder) (list.get(position))).setOrderFormQuantity(s.toString());
                });


                //质保期
                RxTextView.textChanges(etWarrantyMonth.getEtView()).subscribe(s -> {
                    ((SubOrder) (list.get(position))).setWarrantyMonth(s.toString());
                });

                //交货内容
                RxTextView.textChanges(etSubOrderContent.getEtView()).subscribe(s -> {
                    ((SubOrder) (list.get(position))).setOrderFormContent(s.toString());
                });

                //交货日期
                RxTextView.textChanges(tvOrderTime.getEtView()).subscribe(s -> {
                    ((SubOrder) (list.get(position))).setDueTime(s.toString());
                });
                // The date picker writes into the field's edit view, which fires the dueTime
                // subscription above and stores the picked date.
                tvOrderTime.setOnClickListener(v -> {
                    DatePickerUtils.showDateDialog(getActivity(), tvOrderTime.getEtView());
                });
            }
        }, new CUDListView.DelCallBack<SubOrder>() {
            @Override
            public void onDelete(int position, SubOrder data) {
                // An id of 0 marks a row that has not been saved, so only rows with a non-zero id
                // trigger a network delete.
                int subOrderId = data.getOrderFormId();
                if (subOrderId != 0) {
                    //真实数据
                    deleteSubOrderNet(subOrderId, position);
                }
            }
        }, (data, position) -> {
            data.setWarrantyMonth("12");
            data.setJoinDepartListForDepartmentForDesign(designDeparts);
            data.setJoinDepartListForDepartmentForPurchase(purchaseDeparts);
            data.setJoinDepartListForDepartmentForManufacture(manufactureDeparts);
            data.setJoinDepartListForDepartmentForQuality(qualityDeparts);
            data.setJoinDepartListForLogistics(logisticDeparts);
            data.setJoinDepartListForOnSite(onSiteDeparts);
        });
    }

    /**
     * 获取默认部门
     */
    private void getDefaultDepart() {
        // All six default ids are read from the "file_order_depart" preferences file, one key per
        // department kind.
        int designId, purchaseId, manufactureId, qualityId, logisticId, onSiteId;
        designId = SpfHelp.getIntFormSpf("file_order_depart", "design");
        purchaseId = SpfHelp.getIntFormSpf("file_order_depart", "purchase");
        manufactureId = SpfHelp.getIntFormSpf("file_order_depart", "manufacture");
        qualityId = SpfHelp.getIntFormSpf("file_order_depart", "quality");
        logisticId = SpfHelp.getIntFormSpf("file_order_depart", "logistic");
        onSiteId = SpfHelp.getIntFormSpf("file_order_depart", "after_sale");
        // Each query filters on ID and returns a list, which is empty when the stored id matches
        // no row.
        DepartmentBeanDao departmentBeanDao = myApplication.getDaoSession().getDepartmentBeanDao();
        designDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(designId)).list();
        purchaseDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(purchaseId)).list();
        manufactureDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(manufactureId)).list();
        qualityDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(qualityId)).list();
        logisticDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(logisticId)).list();
        onSiteDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(onSiteId)).list();
    }

    /**
     * 网络删除
     */
    private void deleteSubOrderNet(int subOrderId, int position) {
        // On Code 1 the matching position is removed from the NeedAddOrder singleton so local data
        // matches the server; otherwise the server message is shown as a toast and, if the host is
        // an AddOrderActivity, its getData reloads the order. Stream errors are only printed.
        SubOrderRepository.deleteSubOrderObservable(subOrderId).subscribe(result -> {
            if (result.Code == 1) {//删除成功
                NeedAddOrder.getInstance().removeSubOrderValueAt(position);//移除当前删除的子订单以同步本地
            } else {
                Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
                if (getActivity() instanceof AddOrderActivity) {
                    ((AddOrderActivity) getActivity()).getData();//获取最新数据
                }
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding so lvSubOrder is null until the view is recreated.
        unbinder.unbind();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and other request codes; on RESULT_OK the data Intent is
        // expected to carry the chosen department.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x94) {
            DepartmentBean companyDepartment = data.getParcelableExtra("Department");
            setDepartTextName(companyDepartment);
        }
    }

    /**
     * 选择部门后   设置部门名字
     */
    private void setDepartTextName(DepartmentBean department) {
        // Ignores a missing department or one whose name fails MyUtils.checkStrNotNull, leaving
        // the row unchanged.
        if (department != null && MyUtils.checkStrNotNull(department.getName())) {
            // The pick replaces the whole list for that department kind with a single-element list
            // instead of appending to it.
            List<DepartmentBean> tempCompanyList = new ArrayList<>();
            tempCompanyList.add(department);
            // Uses itemPosition saved at click time to find the row the picker was opened for.
            SubOrder subOrder = (SubOrder) lvSubOrder.getDatas().get(itemPosition);
            if (subOrder != null) {
                switch (type) {
                    case DESIGN:
                        subOrder.setJoinDepartListForDepartmentForDesign(tempCompanyList);
                        break;
                    case PURCHASE:
                        subOrder.setJoinDepartListForDepartmentForPurchase(tempCompanyList);
                        break;
                    case MANUFACTURE:
                        subOrder.setJoinDepartListForDepartmentForManufacture(tempCompanyList);
                        break;
                    case QUALITY:
                        subOrder.setJoinDepartListForDepartmentForQuality(tempCompanyList);
                        break;
                    case LOGISTIC:
                        subOrder.setJoinDepartListForLogistics(tempCompanyList);
                        break;
                    case AFTER_SALE:
                        subOrder.setJoinDepartListForOnSite(tempCompanyList);
                        break;
                }
            }

            // Refreshing makes the row binder run again, so the department field shows the newly
            // chosen name.
            if (lvSubOrder != null)
                lvSubOrder.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 获取子订单列表
     */
    public List<SubOrder> getSubOrderList() {

        //关联订单id
        for (int i = 0; i < subOrderList.size(); i++) {
            // The order id is stamped before validation, so rows carry it even when the method
            // returns null.
            subOrderList.get(i).setOrderContractId(orderId);
        }

        // Returns the live list rather than a copy, or null when any row fails validation.
        return checkParams() ? subOrderList : null;
    }


    /**
     * 校验
     */
    private boolean checkParams() {
        // Stops at the first failing row, so only one toast is shown per call.
        for (int i = 0; i < subOrderList.size(); i++) {
            SubOrder subOrder = subOrderList.get(i);
            if (!checkParams(subOrder, i))
                return false;
        }
        return true;
    }

    /**
     * Fields are checked in a fixed order (product name, model, quantity, warranty, due date, then
     * the six department lists), and only the first missing one is reported. Quantity and warranty
     * reject only empty text or exactly "0", so "00" passes: TextUtils.isEmpty("00") is false and
     * "0".equals("00") is false.
     */
    private boolean checkParams(SubOrder subOrder, int pos) {
        if (TextUtils.isEmpty(subOrder.getOrderFormProduct()))
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_product_name), Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(subOrder.getOrderFormModelAndNorm()))
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_model_specifications), Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(subOrder.getOrderFormQuantity()) || "0".equals(subOrder.getOrderFormQuantity()))
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_product_number), Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(subOrder.getWarrantyMonth()) || "0".equals(subOrder.getWarrantyMonth()))
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_warranty_month), Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(subOrder.getDueTime()))
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_delivery_date), Toast.LENGTH_SHORT).show();
        else if (subOrder.getJoinDepartListForDepartmentForDesign() == null || subOrder.getJoinDepartListForDepartmentForDesign().size() == 0)
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.product_department_design), Toast.LENGTH_SHORT).show();
        else if (subOrder.getJoinDepartListForDepartmentForPurchase() == null || subOrder.getJoinDepartListForDepartmentForPurchase().size() == 0)
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.product_department_purchase), Toast.LENGTH_SHORT).show();
        else if (subOrder.getJoinDepartListForDepartmentForManufacture() == null || subOrder.getJoinDepartListForDepartmentForManufacture().size() == 0)
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.product_department_manufacture), Toast.LENGTH_SHORT).show();
        else if (subOrder.getJoinDepartListForDepartmentForQuality() == null || subOrder.getJoinDepartListForDepartmentForQuality().size() == 0)
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.product_department_quality), Toast.LENGTH_SHORT).show();
        else if (subOrder.getJoinDepartListForLogistics() == null || subOrder.getJoinDepartListForLogistics().size() == 0)
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_logistic_depart), Toast.LENGTH_SHORT).show();
        else if (subOrder.getJoinDepartListForOnSite() == null || subOrder.getJoinDepartListForOnSite().size() == 0)
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_after_sale_depart), Toast.LENGTH_SHORT).show();
        else {
            return true;//校验成功
        }
        return false;
    }

    /**
     * 更新子订单数据
     * @param subOrders
     */
    public void setSubOrderList(List<SubOrder> subOrders) {
        // A null argument leaves the current rows unchanged but still triggers the refresh below.
        if (subOrders != null) {
            subOrderList.clear();
            subOrderList.addAll(subOrders);
        }

        // Skips the refresh when the view is not bound or setData has not yet provided an adapter.
        if (lvSubOrder != null && lvSubOrder.getAdapter() != null)
            lvSubOrder.getAdapter().notifyDataSetChanged();
    }
}
