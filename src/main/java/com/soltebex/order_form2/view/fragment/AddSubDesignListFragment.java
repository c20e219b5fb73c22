/*
 * Lets the user edit a bill of materials as a list of SubDesign rows and keeps a running price
 * total. The arguments built in newInstance are read in onCreate, and onActivityCreated then hands
 * the rows to the list view through initAdapter. Tapping a row's name, brand or model field opens
 * a selector under request code 3001, 2001 or 1001 and records the row in itemPosition.
 * onActivityResult writes the pick back into that row, clears the fields that depend on it and
 * refreshes the list. Quantity edits recompute the row total and the BOM total, and the host reads
 * the validated rows back through getSubDesignList.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.bean.temp.PartModel;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.common.utils.DecimalFormatUtils;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.repository.SubDesignRepository;
import com.soltebex.order_form2.view.activity.AddDesignActivity;
import com.soltebex.order_form2.view.activity.PartBrandSelectActivity;
import com.soltebex.order_form2.view.activity.PartModelSelectActivity;
import com.soltebex.order_form2.view.activity.PartNameSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class AddSubDesignListFragment extends Fragment {
    /**
     * Bundle key for the price flag; the other argument keys are string literals that must match
     * between newInstance and onCreate.
     */
    private static final String ARG_SHOW_PRICE = "show_price";
    @BindView(R.id.lv_sub_design)
    CUDListView lvSubDesign;
    private int orderFormId = 0; //订单ID
    /**
     * When this is non-zero, getSubDesignList copies it into every row before returning them.
     */
    private int orderForDepartmentForDesignContentId = 0;
    Unbinder unbinder;
    @BindView(R.id.tv_bom_total_price)
    TextView tvBomTotalPrice;
    /**
     * Backing rows: initAdapter passes them to the list view, the row binder reads them by
     * position, and getBomTotalPrice sums them.
     */
    private List<SubDesign> subDesignList = new ArrayList<>();
    private boolean isShowPrice;
    /**
     * Row whose selector was opened last; the click handlers set it and onActivityResult reads it,
     * so only one pick can be pending at a time.
     */
    private int itemPosition;
    /**
     * Forwarded to the name selector as "isDefaultBom".
     */
    private boolean isDefault;

    /**
     * Passes an empty row list, so initAdapter later seeds a single blank row with quantity "1".
     */
    public static AddSubDesignListFragment newInstance(int orderFormId, int orderForDepartmentForDesignContentId, boolean isShowPrice, boolean isDefault) {
        return newInstance(orderFormId, orderForDepartmentForDesignContentId, new ArrayList<>(), isShowPrice, isDefault);
    }

    /**
     * The values go into the fragment arguments so they survive re-creation; onCreate reads them
     * back under the same keys.
     */
    public static AddSubDesignListFragment newInstance(int orderFormId, int orderForDepartmentForDesignContentId, ArrayList<SubDesign> subDesigns, boolean isShowPrice, boolean isDefault) {
        AddSubDesignListFragment fragment = new AddSubDesignListFragment();
        Bundle args = new Bundle();
        args.putInt("sub_order_id", orderFormId);
        args.putInt("design_id", orderForDepartmentForDesignContentId);
        args.putBoolean(ARG_SHOW_PRICE, isShowPrice);
        args.putParcelableArrayList("sub_design_list", subDesigns);
        args.putBoolean("isDefaultBom", isDefault);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: ids 0, prices hidden and no rows.
        if (getArguments() != null) {
            orderFormId = getArguments().getInt("sub_order_id");
            orderForDepartmentForDesignContentId = getArguments().getInt("design_id");
            isShowPrice = getArguments().getBoolean(ARG_SHOW_PRICE, false);
            List<SubDesign> subDesigns = getArguments().getParcelableArrayList("sub_design_list");
            isDefault = getArguments().getBoolean("isDefaultBom", false);
            // Rows are appended to the existing list rather than replacing the field.
            if (subDesigns != null) {
                subDesignList.addAll(subDesigns);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub_design, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the ButterKnife-bound views already exist here.
        initAdapter();
        if (isShowPrice) {
            tvBomTotalPrice.setVisibility(View.VISIBLE);
        } else {
            tvBomTotalPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds one blank row with quantity "1" when the list is empty, so a new design starts with an
     * editable line. It then hands the rows and the row layout to the list view with three
     * callbacks: the first binds a row view, the second is called on delete and does nothing, and
     * the third sets quantity "1" on the row it receives.
     */
    private void initAdapter() {
        //新增设计时，显示空的BOM表
        if (subDesignList.size() == 0) {
            SubDesign firstData = new SubDesign();
            firstData.setOrderForDesignPartQuantity("1");
            subDesignList.add(firstData);
        }
        lvSubDesign.setData(subDesignList, SubDesign.class, R.layout.add_sub_design_item, getActivity(), new CUDListView.CallBack() {
            @Override
            public void bindingView(int position, View convertView, final List list) {
                // This row object is captured by the click handlers below, which build the
                // selector's preselection from it.
                final SubDesign subDesign = subDesignList.get(position);
                final TitleEditView tvDesignName = convertView.findViewById(R.id.tv_design_name);
                TitleEditView tvDesignBrand = convertView.findViewById(R.id.tv_design_brand);
                TitleEditView tvDesignModule = convertView.findViewById(R.id.tv_design_module);
                TitleEditView tvPrice = convertView.findViewById(R.id.tv_price);
                TitleEditView tvDesignRemark = convertView.findViewById(R.id.tv_design_remark);
                TitleEditView tvDesignNumber = convertView.findViewById(R.id.tv_design_number);
                TitleEditView tvTotalPrice = convertView.findViewById(R.id.tv_total_price);
                if (subDesign != null) {
                    tvDesignName.setText(subDesign.getOrderForDesignPartName());
                    tvDesignBrand.setText(subDesign.getOrderForDesignPartBrand());
                    tvDesignModule.setText(subDesign.getOrderForDesignPartModelAndNorm());
                    //保持输入数据
                    tvDesignModule.setSaveInput(getActivity(), true);
                    // Appending "" turns the numeric cost into text, so a cost of 12.5 shows as
                    // "12.5".
                    tvPrice.setText(subDesign.getOrderForDesignPartModelAndNormRecommendCost() + "");
                    if (isShowPrice) {
                        tvPrice.setVisibility(View.VISIBLE);
                        tvTotalPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvTotalPrice.setVisibility(View.GONE);
                        tvPrice.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())) {
                        // A quantity that is no int, such as "1.5", counts as 0. The total is
                        // unit cost × count, for example 12.5 × 4 = 50.0.
                        int number = subDesign.getQuantity();
                        double totalPrice = subDesign.getOrderForDesignPartModelAndNormRecommendCost() * number;
                        tvTotalPrice.setText(totalPrice + "");
                    }
                    tvDesignNumber.setText(subDesign.getOrderForDesignPartQuantity());
                    tvDesignRemark.setText(subDesign.getOrderForDesignPartRemark());
                    // The BOM total is recomputed on every row bind, so it follows both selector
                    // results and rows loaded through setSubDesignList.
                    setBomTotalPrice();
                }
                // The current name is sent as a one-item "spareParts" list, and the answer comes
                // back to onActivityResult under 3001.
                tvDesignName.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PartNameSelectActivity.class);
                    intent.putExtra("requestCode", 3001);
                    intent.putExtra("isDefaultBom", isDefault);
                    List<PartName> partNames = buildSelectNames(subDesign);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>) partNames);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3001);
                    // The result arrives in a later callback, so setting itemPosition after
                    // startActivityForResult still comes before it is read.
                    itemPosition = position;
                });
                tvDesignBrand.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PartBrandSelectActivity.class);
                    intent.putExtra("requestCode", 2001);
                    List<PartBrand> partBrands = buildSelectBrands(subDesign);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>) partBrands);
                    intent.putExtras(bundle);
                    // The row's part name id is sent along as "OrderPartNameId" for the brand
                    // selector.
                    intent.putExtra("OrderPartNameId", ((SubDesign) list.get(position)).getOrderForDesignPartId());
                    itemPosition = position;
                    startActivityForResult(intent, 2001);
                });
                // The model selector gets the row's current model plus its brand id as
                // "OrderPartBrandId"; the result comes back under 1001.
                tvDesignModule.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), PartModelSelectActivity.class);
                    intent.putExtra("requestCode", 1001);
                    List<PartModel> partModels = buildSelectModels(subDesign);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>) partModels);
                    intent.putExtras(bundle);
                    intent.putExtra("OrderPartBrandId", ((SubDesign) list.get(position)).getOrderForDesignBrandId());
                    itemPosition = position;
                    startActivityForResult(intent, 1001);
                });

                TitleEditView finalTvTotalPrice = tvTotalPrice;
                // Every keystroke writes the quantity into the row at this position and redraws
                // the row total with two decimals through format_00, then the BOM total. Empty
                // text leaves the row total as shown but still refreshes the BOM total.
                RxTextView.textChanges(tvDesignNumber.getEtView())
                        .subscribe(charSequence -> {
                            SubDesign subDesign1 = (SubDesign) lvSubDesign.getDatas().get(position);
                            subDesign1.setOrderForDesignPartQuantity(charSequence.toString());
                            if (!TextUtils.isEmpty(subDesign1.getOrderForDesignPartQuantity())) {
                                int number = subDesign1.getQuantity();
                                double totalPrice = subDesign1.getOrderForDesignPartModelAndNormRecommendCost() * number;
                                finalTvTotalPrice.setText(DecimalFormatUtils.format_00(totalPrice + ""));
                            }
                            setBomTotalPrice();
                        });
                // Remark keystrokes are written into the row, so getSubDesignList returns the
                // current text without a separate read.
                RxTextView.textChanges(tvDesignRemark.getEtView())
                        .subscribe(charSequence -> {
                            ((SubDesign) list.get(position)).setOrderForDesignPartRemark(charSequence.toString());
                        });
            }

            @NonNull
            private List<PartModel> buildSelectModels(SubDesign subDesign) {
                List<PartModel> partModels = new ArrayList<>();
                PartModel model = new PartModel();
                model.setOrderPartModelAndNormContent(subDesign.getOrderForDesignPartModelAndNorm());
                model.setOrderPartModelAndNormId(subDesign.getOrderForDesignModelAndNormId());
                model.setOrderPartBrandId(subDesign.getOrderForDesignBrandId());
                partModels.add(model);
                return partModels;
            }

            @NonNull
            private List<PartBrand> buildSelectBrands(SubDesign subDesign) {
                List<PartBrand> partBrands = new ArrayList<>();
                PartBrand brand = new PartBrand();
                brand.setOrderPartNameId(subDesign.getOrderForDesignPartId());
                brand.setOrderPartBrandContent(subDesign.getOrderForDesignPartBrand());
                brand.setOrderPartBrandId(subDesign.getOrderForDesignBrandId());
                partBrands.add(brand);
                return partBrands;
            }

            @NonNull
            private List<PartName> buildSelectNames(SubDesign subDesign) {
                List<PartName> partNames = new ArrayList<>();
                PartName name = new PartName();
                name.setOrderPartNameContent(subDesign.getOrderForDesignPartName());
                name.setOrderPartNameId(subDesign.getOrderForDesignPartId());
                partNames.add(name);
                return partNames;
            }
        }, new CUDListView.DelCallBack<SubDesign>() {
            @Override
            public void onDelete(int position, SubDesign data) {
            }
        }, (data, position) -> data.setOrderForDesignPartQuantity("1"));
    }

    /**
     * Asks the server to delete a design row. On Code 1 the entry at position is removed from the
     * shared NeedAddOrder instance. Otherwise the server message is shown and, if the host is
     * AddDesignActivity, it is asked to reload. Stream errors are only printed.
     */
    private void deleteSubDesignNet(int orderForDepartForDesignId, int position) {
        SubDesignRepository.deleteSubDesignObservable(orderForDepartForDesignId).subscribe(result -> {
            if (result.Code == 1) {
                NeedAddOrder.getInstance().removeSubDesignValueAt(position);
            } else {
                Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
                if (getActivity() instanceof AddDesignActivity) {
                    ((AddDesignActivity) getActivity()).getData();
                }
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector leaves the row untouched. On RESULT_OK the data intent is read
        // without a null check, so each selector must return one.
        if (resultCode == Activity.RESULT_OK) {
            SubDesign subDesign = (SubDesign) lvSubDesign.getDatas().get(itemPosition);
            switch (requestCode) {
                case 3001:
                    //设计名称
                    List<PartName> list = data.getParcelableArrayListExtra("spareParts");
                    PartName tmpPartName = null;
                    // Only the first returned item is used; a missing or empty list leaves the row
                    // unchanged.
                    if (list != null && list.size() > 0) {
                        tmpPartName = list.get(0);
                    }
                    if (tmpPartName != null) {
                        // Brand and model depend on the part name, so switching names clears them.
                        // For example, choosing name id 7 over id 5 resets both the brand id and
                        // the model id to 0, and the cost becomes 0, so the row total drops to 0.
                        // Re-picking the same id keeps them.
                        if (subDesign.getOrderForDesignPartId() != tmpPartName.getOrderPartNameId()) {
                            //当Id不同时，清空部位和型号规格
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignBrandId(0);
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartBrand("");
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignModelAndNormId(0);
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartModelAndNorm("");
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartModelAndNormRecommendCost(0);
                        }
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartId((int) tmpPartName.getOrderPartNameId());
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartName(tmpPartName.getOrderPartNameContent());
                    }
                    break;
                case 2001:
                    //部位
                    List<PartBrand> brands = data.getParcelableArrayListExtra("spareParts");
                    PartBrand partBrand = null;
                    if (brands != null && brands.size() > 0) {
                        partBrand = brands.get(0);
                    }
                    if (partBrand != null) {
                        // The model depends on the brand, so picking a different brand clears the
                        // model id, text and recommended cost.
                        if (subDesign.getOrderForDesignBrandId() != partBrand.getOrderPartBrandId()) {
                            //当Id不同时，清空型号规格
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignModelAndNormId(0);
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartModelAndNorm("");
                            ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartModelAndNormRecommendCost(0);
                        }
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignBrandId((int) partBrand.getOrderPartBrandId());
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartBrand(partBrand.getOrderPartBrandContent());
                    }
                    break;
                // A model pick also sets the recommended cost, so the row total and the BOM total
                // change on the refresh below.
                case 1001:
                    //型号规格
                    List<PartModel> partModels = data.getParcelableArrayListExtra("spareParts");
                    PartModel partModel = null;
                    if (partModels != null && partModels.size() > 0) {
                        partModel = partModels.get(0);
                    }
                    if (partModel != null) {
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignModelAndNormId((int) partModel.getOrderPartModelAndNormId());
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartModelAndNorm(partModel.getOrderPartModelAndNormContent());
                        ((SubDesign) lvSubDesign.getDatas().get(itemPosition)).setOrderForDesignPartModelAndNormRecommendCost(partModel.getOrderPartModelAndNormRecommendCost());
                    }
                    break;
            }
            // Rebinding every row redraws its texts and totals from the updated data.
            lvSubDesign.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null.
        unbinder.unbind();
    }

    /**
     * Stops at the first row missing a name or a quantity, shows a toast naming the missing field
     * and returns false. An empty list passes.
     */
    private boolean checkParams(List<SubDesign> datas) {
        for (int i = 0; i < datas.size(); i++) {
            SubDesign data = datas.get(i);
            //设计名称
            if (TextUtils.isEmpty(data.getOrderForDesignPartName())) {
                Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.name2), Toast.LENGTH_SHORT).show();
                return false;
            }
            //数量
            if (TextUtils.isEmpty(data.getOrderForDesignPartQuantity())) {
                Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.numbers), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 获取BOM表
     *
     * @return BOM表
     */
    public List<SubDesign> getSubDesignList() {
        //设计内容Id不为0时，写入每一项
        if (orderForDepartmentForDesignContentId != 0) {
            // Rows keep their own content id when the field is 0.
            for (int i = 0; i < subDesignList.size(); i++) {
                subDesignList.get(i).setOrderForDepartmentForDesignContentId(orderForDepartmentForDesignContentId);
            }
        }
        // A null return tells the caller validation failed and a toast was already shown; on
        // success the live list is returned.
        return checkParams(subDesignList) ? subDesignList : null;
    }

    /**
     * A null argument is ignored and an empty one clears all rows. The adapter is refreshed only
     * when the view and its adapter exist, so before onCreateView only the data changes.
     */
    public void setSubDesignList(List<SubDesign> subDesigns) {
        if (subDesigns != null) {
            subDesignList.clear();
            subDesignList.addAll(subDesigns);
            if (lvSubDesign != null) {
                if (lvSubDesign.getAdapter() != null) {
                    lvSubDesign.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    private void setBomTotalPrice() {
        // Needs tvBomTotalPrice to be bound, so it is only called from row-binding callbacks.
        tvBomTotalPrice.setText(getString(R.string.total_bom_price) + DecimalFormatUtils.format_0(getBomTotalPrice()));
    }

    /**
     * Rows with an empty quantity, or one that is no int, add 0. For example, rows (cost 10 × 2)
     * and (cost 5 × 3) give 35.0.
     */
    public double getBomTotalPrice() {
        // Sums subDesignList directly, not the list view's data.
        double price = 0;
        for (int i = 0; i < subDesignList.size(); i++) {
            SubDesign subDesign = subDesignList.get(i);
            if (!TextUtils.isEmpty(subDesign.getOrderForDesignPartQuantity())) {
                int number = subDesign.getQuantity();
                price = price + subDesign.getOrderForDesignPartModelAndNormRecommendCost() * number;
            }
        }
        return price;
    }
}
