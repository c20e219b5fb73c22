/*
 * Lets the user fill in one sub-order of an order: product fields, rated electrical values,
 * voltage type, six department slots, attached pictures and a table of SubDesign BOM rows.
 * onActivityCreated creates a SubOrder with default departments if none was supplied, then sets up
 * the adapters, fills the views and wires the listeners. It then loads the BOM rows from the
 * NeedAddOrder cache under this fragment's position, or from the server's default template. Text
 * listeners copy edits into the shared subOrder as the user types, while numeric fields, voltage
 * type and pictures are read only when getSubOrder is called; that call also validates the input
 * and returns null when something is missing. Department and picture picks return through
 * onActivityResult under request codes 148 and 188, and a saved SubDesignEvent reloads the cached
 * BOM rows.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.myApplication;
import com.soltebex.order_form2.adapter.BomTabViewAdapter;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.bean.SubDesignEvent;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.repository.BOMRepository;
import com.soltebex.order_form2.repository.SubOrderRepository;
import com.soltebex.order_form2.utils.SubOrderHelp;
import com.soltebex.order_form2.view.activity.AddMoneyPlanActivity;
import com.soltebex.order_form2.view.activity.AddOrderActivity;
import com.soltebex.order_form2.view.activity.AddSubDesignActivity2;
import com.soltebex.order_form2.view.component.BomItemFragmentDialog;

import greendao.DepartmentBeanDao;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSubOrderFragment extends Fragment {


    @BindView(R.id.et_product_no)
    TitleEditView etProductNo;
    @BindView(R.id.et_product_name)
    TitleEditView etProductName;
    @BindView(R.id.et_model_specifications)
    TitleEditView etModelSpecifications;
    @BindView(R.id.et_product_number)
    TitleEditView etProductNumber;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.tv_order_time)
    TitleEditView tvOrderTime;
    @BindView(R.id.et_warranty_month)
    TitleEditView etWarrantyMonth;
    @BindView(R.id.et_sub_order_content)
    TitleEditView etSubOrderContent;
    @BindView(R.id.tv_design_department_name)
    TitleEditView tvDesignDepartmentName;
    @BindView(R.id.tv_purchase_department_name)
    TitleEditView tvPurchaseDepartmentName;
    @BindView(R.id.tv_manufacture_department_name)
    TitleEditView tvManufactureDepartmentName;
    @BindView(R.id.tv_department_quality_name)
    TitleEditView tvDepartmentQualityName;
    @BindView(R.id.ll_design_department)
    LinearLayout llDesignDepartment;
    @BindView(R.id.ll_purchase_department)
    LinearLayout llPurchaseDepartment;
    @BindView(R.id.ll_manufacture_department)
    LinearLayout llManufactureDepartment;
    @BindView(R.id.ll_quality_department)
    LinearLayout llQualityDepartment;

    @BindView(R.id.ll_add_design)
    LinearLayout llAddDesign;
    @BindView(R.id.ll_add_money_plan)
    LinearLayout llAddMoneyPlan;
    @BindView(R.id.tv_logistic_department_name)
    TitleEditView tvLogisticDepartmentName;
    @BindView(R.id.tv_after_sale_department_name)
    TitleEditView tvAfterSaleDepartmentName;
    @BindView(R.id.ll_logistic_department)
    LinearLayout llLogisticDepartment;
    @BindView(R.id.ll_after_sale_department)
    LinearLayout llAfterSaleDepartment;
    @BindView(R.id.rg_voltage)
    RadioGroup rgVoltage;
    @BindView(R.id.rd_voltage_type_0)
    RadioButton rdVoltageType0;
    @BindView(R.id.rd_voltage_type_1)
    RadioButton rdVoltageType1;
    @BindView(R.id.rd_voltage_type_2)
    RadioButton rdVoltageType2;
    @BindView(R.id.rd_voltage_type_3)
    RadioButton rdVoltageType3;
    @BindView(R.id.rd_voltage_type_4)
    RadioButton rdVoltageType4;
    @BindView(R.id.tev_rating_voltage)
    TitleEditView tevRatingVoltage;
    @BindView(R.id.tev_rating_current)
    TitleEditView tevRatingCurrent;
    @BindView(R.id.tev_rating_power)
    TitleEditView tevRatingPower;
    @BindView(R.id.tev_power_factor)
    TitleEditView tevPowerFactor;
    @BindView(R.id.tev_rating_frequency)
    TitleEditView tevRatingFrequency;
    @BindView(R.id.tev_rating_speed)
    TitleEditView tevRatingSpeed;
    @BindView(R.id.table_default_bom)
    TableView tab;
    @BindView(R.id.et_money)
    TitleEditView etMoney;
    @BindView(R.id.tev_emergency_power)
    TitleEditView tevEmergencyPower;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;


    /**
     * Read from the arguments in onCreate, passed to the design and money-plan activities, and
     * written to the sub-order as its contract id by getSubOrder.
     */
    private int orderId;
    /**
     * 下标
     */
    private int position;

    /**
     * 选择部门类型
     */
    private SubOrderHelp.DepartType type = SubOrderHelp.DepartType.DESIGN;
    /**
     * Local pictures picked through PictureSelector; passed back as the preselection so reopening
     * the gallery shows them still chosen, and kept in step with mListPicture by ImageSelectUtils.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    /**
     * Pictures shown in the grid: URL entries come from the sub-order's attached image urls in
     * initView, PATH entries from local picks; getSubOrder renames PATH files and builds the image
     * keys from this list.
     */
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();
    /**
     * The sub-order being edited; created by initSubOrder or supplied by setSubOrder or
     * setSubOrderList, and written to by the text listeners, the department picker and
     * getSubOrder.
     */
    private SubOrder subOrder;

    private GvPicDeleteAdapter pictureAdapter;


    private BomTabViewAdapter tabAdapter;
    /**
     * Rows of the BOM table, refilled from the NeedAddOrder cache or the server and changed in
     * place by the table's edit and delete actions; tabAdapter must be notified after each change.
     */
    private ArrayList<SubDesign> subDesignList = new ArrayList<>();

    /**
     * position is the sub-order's key in the NeedAddOrder cache and is passed on to the design and
     * money-plan screens; -1 selects the server default template instead of a cached list.
     */
    public static AddSubOrderFragment newInstance(int orderId, int position) {
        AddSubOrderFragment fragment = new AddSubOrderFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        args.putInt("subOrder_position", position);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, orderId and position keep their int default of 0, so the fragment
        // then uses cache key 0 rather than the default template.
        if (getArguments() != null) {
            orderId = getArguments().getInt("order_id");
            position = getArguments().getInt("subOrder_position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A sub-order supplied through setSubOrder before this point is kept; only a missing one
        // is replaced with defaults. It must exist before initEvent, because the text listeners
        // wired there write into it.
        if (subOrder == null) initSubOrder();
        // initAdapter creates tabAdapter, which the BOM loading below notifies, so it must run
        // before that call.
        initAdapter();
        initView();
        initEvent();

        getSubDesignsLoadFormOrNetDefault();
    }

    /**
     * 获取报价单list
     */
    private void getSubDesignsLoadFormOrNetDefault() {
        //position == -1 为默认模板
        if (position == -1) {
            getNetDefaultBomList();
        } else {
            //小子订单
            subDesignList.clear();
            // The cache is keyed by position; a null result means nothing has been saved for this
            // sub-order yet.
            List<SubDesign> subDesigns = NeedAddOrder.getInstance().getSubDesignListByKey(position);
            if (subDesigns != null) {
                //本地有保存的bom数据
                subDesignList.addAll(subDesigns);
            } else {
                //获取默认订单bom数据
                getNetDefaultBomList();
            }
            // Runs at once in both branches. When the server is asked, the list is still empty
            // here; it is filled and notified again when the reply arrives.
            tabAdapter.notifyDataChange();

        }
    }

    /**
     * 从缓存中获取小子订单list
     */
    private void getSubDesignsFormLocal() {
        // Unlike the load at start, an empty cache leaves the table empty rather than asking the
        // server.
        subDesignList.clear();
        List<SubDesign> subDesigns = NeedAddOrder.getInstance().getSubDesignListByKey(position);
        if (subDesigns != null) {
            //本地有保存的bom数据
            subDesignList.addAll(subDesigns);
        }
        tabAdapter.notifyDataChange();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so SubDesignEvent is received for as long
        // as the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubDesignEvent(SubDesignEvent event) {
        // Only events for a saved design trigger a reload; the rows are then re-read from the
        // cache under this fragment's position.
        if (event.isSaved) {
            getSubDesignsFormLocal();
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取默认报价单模板
     */
    private void getNetDefaultBomList() {
        BOMRepository.getDefaultSubDesignList().subscribe(result -> {
            subDesignList.clear();
            // Code 1 marks success. On any other code the list stays cleared, the server message
            // is shown and nothing is cached.
            if (result.Code == 1) {
                subDesignList.addAll(result.Data);
                //本地保存bom数据
                ArrayList<SubDesign> subDesigns = new ArrayList<>();
                subDesigns.addAll(subDesignList);
                NeedAddOrder.getInstance().putSubDesignListByKey(position, subDesigns);
            } else {
                Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
            }
            tabAdapter.notifyDataChange();
        }, throwable -> {
            throwable.printStackTrace();
            // The reply may arrive after the fragment has left its activity; getContext() is then
            // null and no toast is shown.
            if (getContext() != null) {
                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initAdapter() {
        // The three callbacks work as follows: the add cell opens the gallery, tapping a picture
        // opens ImagePathActivity at that index, and deleting one removes it from both
        // mListPicture and localImageList.
        pictureAdapter = new GvPicDeleteAdapter(
                mListPicture, getContext(), v -> takePicture(),
                (v, position) -> ImagePathActivity.actionStart(getActivity(), mListPicture, position),
                position -> ImageSelectUtils.removeLocalImage(position, mListPicture, localImageList));

        gvPicture.setAdapter(pictureAdapter);

        setTabAdapter();
    }

    private void setTabAdapter() {
        tabAdapter = new BomTabViewAdapter(tab, subDesignList, getActivity(), true);
        tabAdapter.setShowEdit(true);
        tab.setAdapter(tabAdapter);
        // Edit opens a dialog for the tapped row; on confirm, the returned SubDesign replaces the
        // row at the same index in subDesignList.
        tabAdapter.setOnEditClick((pos, data) -> {

            BomItemFragmentDialog dialogFragment = new BomItemFragmentDialog();
            dialogFragment.setDefault(true);
            dialogFragment.setShowPrice(true);
            dialogFragment.setPos(pos);
            dialogFragment.setSubDesign(data);
            dialogFragment.setOnPositiveClick((pos1, subDesign) -> {
                subDesignList.set(pos1, subDesign);
                tabAdapter.notifyDataChange();
            });
            dialogFragment.show(getChildFragmentManager(), "addSubOrderFragment");
        });

        tabAdapter.setOnDeleteClick((pos, data) -> {
            // Removes by index from the table list and, when that index exists there, from the
            // cached list as well, so both keep the same order. Example: with 3 rows and pos 1,
            // rows 0 and 2 remain in both.
            subDesignList.remove(pos);
            List<SubDesign> subDesigns = NeedAddOrder.getInstance().getSubDesignListByKey(position);
            if (subDesigns != null) {
                if (pos < subDesigns.size()) {
                    subDesigns.remove(pos);
                }
            }

            tabAdapter.notifyDataChange();
        });
    }


    private void takePicture() {
        // The limit is 5 minus the pictures that are not local picks, because the local picks are
        // passed as the preselection and are counted again inside the gallery. Example: 2 server
        // images and 1 local pick make an adapter list of 3, so 5 - (3 - 1) = 3 may be selected in
        // total.
        int maxSize = (5 - (pictureAdapter.getList().size() - localImageList.size()));
        // The result arrives in onActivityResult under request code 188, where the returned
        // selection rebuilds the local picks.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(188);
    }

    private void initEvent() {

        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // starts the activity only once.
        RxView.clicks(llAddDesign).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(getContext(), AddSubDesignActivity2.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("subOrder_position", position);
                    intent.putExtra("sub_design_list", new ArrayList());
                    startActivity(intent);
                });

        RxView.clicks(llAddMoneyPlan).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(getContext(), AddMoneyPlanActivity.class);
                    intent.putExtra("order_id", orderId);
                    // total_money is sent only when the amount text parses as a double; otherwise
                    // the intent goes without it. Example: "1200.5" is sent, "12a" is not.
                    if (!TextUtils.isEmpty(etMoney.getText())) {
                        try {
                            intent.putExtra("total_money", Double.parseDouble(etMoney.getText()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    intent.putExtra("subOrder_position", position);
                    startActivity(intent);
                });

        // Each department row opens the picker through setDepartClickEvent; its title joins the
        // select word, the department's name and the depart word.
        initViewEvent();
        setDepartClickEvent(llDesignDepartment, subOrder, SubOrderHelp.DepartType.DESIGN, getString(R.string.select) + getString(R.string.product_department_design) + getString(R.string.depart));
        setDepartClickEvent(llPurchaseDepartment, subOrder, SubOrderHelp.DepartType.PURCHASE, getString(R.string.select) + getString(R.string.product_department_purchase) + getString(R.string.depart));
        setDepartClickEvent(llManufactureDepartment, subOrder, SubOrderHelp.DepartType.MANUFACTURE, getString(R.string.select) + getString(R.string.product_department_manufacture) + getString(R.string.depart));
        setDepartClickEvent(llQualityDepartment, subOrder, SubOrderHelp.DepartType.QUALITY, getString(R.string.select) + getString(R.string.product_department_quality) + getString(R.string.depart));
        setDepartClickEvent(llLogisticDepartment, subOrder, SubOrderHelp.DepartType.LOGISTIC, getString(R.string.select) + getString(R.string.title_logistic_depart) + getString(R.string.depart));
        setDepartClickEvent(llAfterSaleDepartment, subOrder, SubOrderHelp.DepartType.AFTER_SALE, getString(R.string.select) + getString(R.string.title_after_sale_depart) + getString(R.string.depart));
    }

    /**
     * 初始化定制页面的布局
     */
    private void initView() {
        // Both guards let setSubOrder and setSubOrderList be called before the view is bound; the
        // fields are then filled later when onActivityCreated calls this method again.
        if (subOrder == null) return;
        if (etProductName == null) return;
        etProductName.setText(subOrder.getOrderFormProduct());
        etModelSpecifications.setText(subOrder.getOrderFormModelAndNorm());
        etProductNumber.setText(subOrder.getOrderFormQuantity());
        tvOrderTime.setText(DateUtils.getFormatDate(subOrder.getDueTime()));
        etWarrantyMonth.setText(subOrder.getWarrantyMonth());
        etSubOrderContent.setText(subOrder.getOrderFormContent());
        // Appending "" turns the numbers into text, so a zero value shows as "0" or "0.0" rather
        // than as an empty field.
        etMoney.setText(subOrder.getMoney() + "");

        tevRatingSpeed.setText(subOrder.getRatedSpeed() + "");
        tevRatingFrequency.setText(subOrder.getRatedFrequency() + "");
        tevRatingVoltage.setText(subOrder.getRatedVoltage() + "");
        tevRatingCurrent.setText(subOrder.getRatedCurrent() + "");
        tevRatingPower.setText(subOrder.getRatedPower() + "");
        tevPowerFactor.setText(subOrder.getPowerFactor() + "");
        // Voltage types outside 0 to 4 check the first button; see getVoltageTypeCheckId.
        rgVoltage.check(getVoltageTypeCheckId(subOrder.getVoltageType()));
        tevEmergencyPower.setText(subOrder.getEmergencyPower() + "");

        setDepartTextName(SubOrderHelp.DepartType.DESIGN, tvDesignDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.PURCHASE, tvPurchaseDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.MANUFACTURE, tvManufactureDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.QUALITY, tvDepartmentQualityName);
        setDepartTextName(SubOrderHelp.DepartType.LOGISTIC, tvLogisticDepartmentName);
        setDepartTextName(SubOrderHelp.DepartType.AFTER_SALE, tvAfterSaleDepartmentName);

        //初始化图片
        List<String> tmpUrls = subOrder.getAttachedImagesUrlsArrays();
        // Cleared before filling from the urls, so any local picks already in the grid are dropped
        // whenever the view is refilled.
        mListPicture.clear();
        if (tmpUrls != null) {
            for (int i = 0; i < tmpUrls.size(); i++) {
                // Server pictures enter the grid as URL entries, which getSubOrder neither renames
                // nor collects as files.
                final ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListPicture.add(imagePath);
            }
        }
        //图片显示
        if (pictureAdapter != null)
            pictureAdapter.notifyDataSetChanged();

    }

    /**
     * Maps voltage types 0 to 4 to their radio button ids; any other value, such as -1 or 5, falls
     * back to button 0. getVoltageType performs the reverse mapping.
     */
    public int getVoltageTypeCheckId(int voltageType) {
        int rdId = R.id.rd_voltage_type_0;
        switch (voltageType) {
            case 0:
                rdId = R.id.rd_voltage_type_0;
                break;
            case 1:
                rdId = R.id.rd_voltage_type_1;
                break;
            case 2:
                rdId = R.id.rd_voltage_type_2;
                break;
            case 3:
                rdId = R.id.rd_voltage_type_3;
                break;
            case 4:
                rdId = R.id.rd_voltage_type_4;
                break;
            default:
                break;
        }
        return rdId;
    }

    /**
     * 初始化子订单
     */
    private void initSubOrder() {
        // Must run first, because it fills the six department lists used just below.
        getDefaultDepart();
        subOrder = new SubOrder();
        // New sub-orders start with a 12-month warranty, which already passes the warranty check
        // in checkParams.
        subOrder.setWarrantyMonth("12");
        subOrder.setJoinDepartListForDepartmentForDesign(designDeparts);
        subOrder.setJoinDepartListForDepartmentForPurchase(purchaseDeparts);
        subOrder.setJoinDepartListForDepartmentForManufacture(manufactureDeparts);
        subOrder.setJoinDepartListForDepartmentForQuality(qualityDeparts);
        subOrder.setJoinDepartListForLogistics(logisticDeparts);
        subOrder.setJoinDepartListForOnSite(onSiteDeparts);
    }


    /**
     * 部门选择
     *
     * @param view
     */
    public void setDepartClickEvent(View view, SubOrder subOrder, SubOrderHelp.DepartType departType, String title) {
        // The listener reads this.subOrder at click time rather than the passed-in value, so a
        // sub-order replaced later through setSubOrder is the one whose department is preselected.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SelectCompanyActivity.class);
            intent.putExtra("companyType", SelectCompanyActivity.TYPE.SELF);
            DepartmentBean companyDepartment = SubOrderHelp.getCompanyDepart(this.subOrder, departType);
            if (companyDepartment != null)
                intent.putExtra("Department", companyDepartment);
            if (!TextUtils.isEmpty(title))
                intent.putExtra("title", title);
            // type records which department slot the result should fill; onActivityResult reads it
            // when request code 148 returns.
            type = departType;
            startActivityForResult(intent, 148);
        });

    }


    private void initViewEvent() {

        // RxTextView.textChanges emits the current text on subscription and then on each edit, so
        // subOrder keeps the visible text of these six fields. The numeric fields, by contrast,
        // are read only in getSubOrder.
        RxTextView.textChanges(etProductName.getEtView()).subscribe(charSequence -> subOrder.setOrderFormProduct(charSequence.toString()));
        RxTextView.textChanges(etModelSpecifications.getEtView()).subscribe(charSequence -> subOrder.setOrderFormModelAndNorm(charSequence.toString()));
        RxTextView.textChanges(etProductNumber.getEtView()).subscribe(charSequence -> subOrder.setOrderFormQuantity(charSequence.toString()));
        RxTextView.textChanges(etWarrantyMonth.getEtView()).subscribe(charSequence -> subOrder.setWarrantyMonth(charSequence.toString()));
        RxTextView.textChanges(etSubOrderContent.getEtView()).subscribe(charSequence -> subOrder.setOrderFormContent(charSequence.toString()));
        RxTextView.textChanges(tvOrderTime.getEtView()).subscribe(charSequence -> subOrder.setDueTime(charSequence.toString()));

        // The date dialog writes into the order time edit text, and the textChanges subscription
        // above copies that text into the due time.
        tvOrderTime.setOnClickListener(v -> DatePickerUtils.showDateDialog(getActivity(), tvOrderTime.getEtView()));


    }


    private void getDefaultDepart() {
        // Department ids are read from the file_order_depart preferences and looked up in the
        // local greenDAO table; an id with no matching row gives an empty list.
        int designId = SpfHelp.getIntFormSpf("file_order_depart", "design");
        int purchaseId = SpfHelp.getIntFormSpf("file_order_depart", "purchase");
        int manufactureId = SpfHelp.getIntFormSpf("file_order_depart", "manufacture");
        int qualityId = SpfHelp.getIntFormSpf("file_order_depart", "quality");
        int logisticId = SpfHelp.getIntFormSpf("file_order_depart", "logistic");
        int onSiteId = SpfHelp.getIntFormSpf("file_order_depart", "after_sale");

        DepartmentBeanDao departmentBeanDao = myApplication.getDaoSession().getDepartmentBeanDao();
        designDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(designId)).list();
        purchaseDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(purchaseId)).list();
        manufactureDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(manufactureId)).list();
        qualityDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(qualityId)).list();
        logisticDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(logisticId)).list();
        onSiteDeparts = departmentBeanDao.queryBuilder().where(DepartmentBeanDao.Properties.ID.eq(onSiteId)).list();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    List<DepartmentBean> designDeparts;
    List<DepartmentBean> purchaseDeparts;
    List<DepartmentBean> manufactureDeparts;
    List<DepartmentBean> qualityDeparts;
    List<DepartmentBean> logisticDeparts;
    List<DepartmentBean> onSiteDeparts;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 148) { //部门选择
                // The picked department is applied to the slot held in type, which was set when
                // the row was clicked.
                DepartmentBean companyDepartment = data.getParcelableExtra("Department");
                setDepartTextName(companyDepartment);

            } else if (requestCode == 188) { //图片选择
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mListPicture == null)
                    mListPicture = new ArrayList<>();
                // resetListData rebuilds the local picks from the returned selection; the grid is
                // then redrawn.
                ImageSelectUtils.resetListData(selectList, localImageList, mListPicture);
                pictureAdapter.notifyDataSetChanged();
            }

        }
    }


    private void setDepartTextName(DepartmentBean department) {
        if (department == null) return;
        // A department without a name is ignored, leaving the slot and its text unchanged.
        if (MyUtils.checkStrNotNull(department.getName())) {
            List<DepartmentBean> tempCompanyList = new ArrayList<>();
            // The slot is replaced by a one-element list, so a new pick drops any earlier
            // departments in that slot.
            tempCompanyList.add(department);
            if (subOrder == null) return;
            switch (type) {
                case DESIGN:
                    subOrder.setJoinDepartListForDepartmentForDesign(tempCompanyList);
                    setDepartTextName(SubOrderHelp.DepartType.DESIGN, tvDesignDepartmentName);
                    break;
                case PURCHASE:
                    subOrder.setJoinDepartListForDepartmentForPurchase(tempCompanyList);
                    setDepartTextName(SubOrderHelp.DepartType.PURCHASE, tvPurchaseDepartmentName);
                    break;
                case MANUFACTURE:
                    subOrder.setJoinDepartListForDepartmentForManufacture(tempCompanyList);
                    setDepartTextName(SubOrderHelp.DepartType.MANUFACTURE, tvManufactureDepartmentName);
                    break;
                case QUALITY:
                    subOrder.setJoinDepartListForDepartmentForQuality(tempCompanyList);
                    setDepartTextName(SubOrderHelp.DepartType.QUALITY, tvDepartmentQualityName);
                    break;
                case LOGISTIC:
                    subOrder.setJoinDepartListForLogistics(tempCompanyList);
                    setDepartTextName(SubOrderHelp.DepartType.LOGISTIC, tvLogisticDepartmentName);
                    break;
                case AFTER_SALE:
                    subOrder.setJoinDepartListForOnSite(tempCompanyList);
                    setDepartTextName(SubOrderHelp.DepartType.AFTER_SALE, tvAfterSaleDepartmentName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the name of the department that SubOrderHelp returns for the slot. With no department
     * or an empty name, the previous text stays, so an emptied slot keeps its old label.
     */
    private void setDepartTextName(SubOrderHelp.DepartType type, TitleEditView tvDepartView) {
        if (subOrder == null) return;
        DepartmentBean companyDepartment = SubOrderHelp.getCompanyDepart(subOrder, type);
        if (companyDepartment != null) {
            if (!TextUtils.isEmpty(companyDepartment.getName()))
                tvDepartView.setText(companyDepartment.getName());
        }
    }

    /**
     * Checks, in order, product name, model and specifications, quantity, warranty and due date;
     * the first empty one is named in a toast and false is returned.
     */
    private boolean checkParams(SubOrder subOrder, int pos) {

        if (TextUtils.isEmpty(subOrder.getOrderFormProduct())) {
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_product_name), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(subOrder.getOrderFormModelAndNorm())) {
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_model_specifications), Toast.LENGTH_SHORT).show();
            return false;
        }


        // Besides empty text, only the exact text "0" is rejected, so "00" or "-1" pass. The
        // warranty check below works the same way.
        if (TextUtils.isEmpty(subOrder.getOrderFormQuantity()) || "0".equals(subOrder.getOrderFormQuantity())) {
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_product_number), Toast.LENGTH_SHORT).show();
            return false;
        }


        if (TextUtils.isEmpty(subOrder.getWarrantyMonth()) || "0".equals(subOrder.getWarrantyMonth())) {
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_warranty_month), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(subOrder.getDueTime())) {
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_delivery_date), Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * Reused on each getSubOrder call: cleared and refilled with the local picture files before
     * being handed to the sub-order.
     */
    private List<File> files = new ArrayList<>();

    /**
     * Gathers the form into subOrder and returns it, or null when checkParams fails; the picture
     * renaming and field reads happen even then. Needs subOrder and the bound views to exist.
     */
    public SubOrder getSubOrder() {
        subOrder.setOrderContractId(orderId);
        //收集本地图片
        files.clear();
        for (int i = 0; i < mListPicture.size(); i++) {
            final ImagePath imagePath = mListPicture.get(i);
            // Only local pictures are collected as files; URL entries contribute only their keys
            // below.
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File oldFile = new File(imagePath.getImagePath());
                // Local files are given a "form" name prefix. A file that already starts with it
                // is kept as it is, so calling this again does not add the prefix twice.
                if (oldFile.getName().startsWith("form")) {
                    files.add(oldFile);
                } else {
                    File newFile = new File(oldFile.getParent(), "form" + oldFile.getName());
                    // The file is renamed on disk, and the grid then shows the renamed file. If
                    // the rename fails, the original file is kept in both.
                    // A file renamed by an earlier save counts as renamed.
                    if (oldFile.renameTo(newFile) || newFile.exists()) {
                        mListPicture.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                        oldFile = newFile;
                    }
                    files.add(oldFile);
                }
            }
        }
        subOrder.setLocalFiles(files);
        // The grid now holds the names of the files sent, so the key is each file's own name.
        String[] urlKeys = ImagePath.getFileKeys(mListPicture, "../../Images/OrderForm/");
        // The keys are joined with ';' and the trailing separator is removed. Example: keys a and
        // b give "a;b;" and then "a;b"; no keys leave an empty string.
        String tmpKeys = "";
        for (int i = 0; i < urlKeys.length; i++) {
            tmpKeys = tmpKeys + urlKeys[i] + ";";
        }
        if (!TextUtils.isEmpty(tmpKeys))
            tmpKeys = tmpKeys.substring(0, tmpKeys.length() - 1);
        subOrder.setAttachedImages(tmpKeys);
        // Speed, power and emergency power are parsed as int, so "3.5" becomes 0; the other values
        // are parsed as double. Empty or unparsable text becomes 0 in both cases.
        subOrder.setRatedSpeed(getTextIntValue(tevRatingSpeed));
        subOrder.setRatedFrequency(getTextDoubleValue(tevRatingFrequency));
        subOrder.setRatedVoltage(getTextDoubleValue(tevRatingVoltage));
        subOrder.setRatedCurrent(getTextDoubleValue(tevRatingCurrent));
        subOrder.setRatedPower(getTextIntValue(tevRatingPower));
        subOrder.setPowerFactor(getTextDoubleValue(tevPowerFactor));
        subOrder.setVoltageType(getVoltageType());
        subOrder.setEmergencyPower(getTextIntValue(tevEmergencyPower));
        subOrder.setMoney(getTextDoubleValue(etMoney));

        return checkParams(subOrder, 0) ? subOrder : null;
    }

    /**
     * With no button checked the id is -1, which falls to the default case and returns type 0.
     */
    private int getVoltageType() {
        int voltageType = 0;
        switch (rgVoltage.getCheckedRadioButtonId()) {
            case R.id.rd_voltage_type_0:
                voltageType = 0;
                break;
            case R.id.rd_voltage_type_1:
                voltageType = 1;
                break;
            case R.id.rd_voltage_type_2:
                voltageType = 2;
                break;
            case R.id.rd_voltage_type_3:
                voltageType = 3;
                break;
            case R.id.rd_voltage_type_4:
                voltageType = 4;
                break;
            default:
                break;
        }
        return voltageType;
    }

    /**
     * Returns 0 for empty text or text that Double.parseDouble rejects. Example: "50" gives 50.0,
     * "5O" gives 0.
     */
    private double getTextDoubleValue(TitleEditView titleEditView) {
        double value = 0;
        if (!TextUtils.isEmpty(titleEditView.getText())) {
            try {
                value = Double.parseDouble(titleEditView.getText());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Same as getTextDoubleValue but uses Integer.parseInt, so decimal text such as "1.5" also
     * gives 0.
     */
    private int getTextIntValue(TitleEditView titleEditView) {
        int value = 0;
        if (!TextUtils.isEmpty(titleEditView.getText())) {
            try {
                value = Integer.parseInt(titleEditView.getText());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 检查每条子订单的数据有效性
     *
     * @return 全部有效时为 true
     */
    private boolean checkParams(List<SubOrder> subOrderList) {
        // Stops at the first sub-order that fails, after its toast has been shown; an empty list
        // returns true.
        for (int i = 0; i < subOrderList.size(); i++) {
            SubOrder subOrder = subOrderList.get(i);
            boolean isCorrect = checkParams(subOrder, i);
            if (!isCorrect)
                return false;
        }
        return true;
    }

    /**
     * Only the first sub-order is edited; a null or empty list keeps the current one but still
     * refreshes the view.
     */
    public void setSubOrderList(List<SubOrder> subOrders) {
        if (subOrders != null && subOrders.size() > 0) {
            subOrder = subOrders.get(0);
        }
        initView();
    }

    public void setSubOrder(SubOrder subOrder) {
        // A null value here makes initView return without changing the fields.
        this.subOrder = subOrder;
        initView();
    }


    private void deleteSubOrderNet(int subOrderId) {
        SubOrderRepository.deleteSubOrderObservable(subOrderId).subscribe(result -> {
            if (result.Code != 1) {
                Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
                if (getActivity() instanceof AddOrderActivity)
                    ((AddOrderActivity) getActivity()).getData();
            }
        },Throwable::printStackTrace);
    }
}
