/*
 * Shows one order read-only: its text fields, a customer line, a grid of attached pictures and,
 * when a warranty-back amount is present, an icon that opens a dialog listing warranty-back
 * entries. The order arrives through setContract, which can come before or after the views exist.
 * If views are not bound yet, the order is held in data and shown by onActivityCreated, which
 * builds the picture adapter first and then runs initView. If they are bound, setContract runs
 * initView at once. mListPicture and warrantyBackList are refilled in place on each initView, so
 * the adapter and click listeners always see the latest order.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.adapter.GvPicShowAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.bean.WarrantyBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示合同
 *
 */
public class ShowOrderFragment extends Fragment {

    /**
     * Bundle key for the order id given to newInstance.
     */
    private static final String ARG_ID = "order_id";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.et_order_customer_number)
    TitleEditView etOrderCustomerNumber;
    @BindView(R.id.et_order_crm_number)
    TitleEditView etOrderCrmNumber;
    @BindView(R.id.tv_order_status)
    TitleEditView tvOrderStatus;
    @BindView(R.id.tv_order_create)
    TitleEditView tvOrderCreateTime;
    @BindView(R.id.tv_customer)
    TitleEditView tvCustomer;
    @BindView(R.id.et_user_phone)
    TitleEditView etUserPhone;
    @BindView(R.id.et_order_content)
    TitleEditView etOrderContent;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.tv_order_time)
    TitleEditView tvOrderTime;
    @BindView(R.id.tv_total_money)
    TitleEditView tvTotalMoney;
    @BindView(R.id.tv_warranty_money)
    TitleEditView tvWarrantyMoney;
    @BindView(R.id.tv_warranty_back_money)
    TitleEditView tvWarrantyBackMoney;
    @BindView(R.id.iv_warranty_detail)
    ImageView ivWarrantyDetail;
    @BindView(R.id.et_order_project)
    TitleEditView etOrderProject;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.ll_project)
    LinearLayout llProject;

    /**
     * Read from the arguments in onCreate; stays 0 when the fragment was created without
     * arguments.
     */
    private int orderId;
    private String mParam2;

    private GvPicShowAdapter pictureAdapter;
    /**
     * Order currently shown; null until setContract is called, and initView does nothing while it
     * is null.
     */
    private Order data;
    /**
     * The same list instance is handed to the picture adapter, so clearing and refilling it in
     * initView changes what the grid shows.
     */
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();
    /**
     * Warranty-back entries from all sub-orders, flattened into one list; the icon's click
     * listener reads it at click time.
     */
    private List<WarrantyBack> warrantyBackList = new ArrayList<>();

    private Unbinder unbinder;

    public ShowOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments bundle rather than fields, so they are still there when the
     * system re-creates the fragment and onCreate reads them back.
     */
    public static ShowOrderFragment newInstance(int id, String param2) {
        ShowOrderFragment fragment = new ShowOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the public constructor is used directly; the fields then keep
        // their defaults.
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_order, container, false);
        // Fills every @BindView field from the inflated layout; the returned Unbinder clears them
        // again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before initView so that initView's notifyDataSetChanged reaches
        // the grid; initView here also shows an order set before the views were ready.
        initAdapter();
        initView();
    }

    /**
     * Needs bound views. Can run more than once for the same or a new order, because each list it
     * fills is cleared first.
     */
    private void initView() {
        if (data != null) {
            etOrderCustomerNumber.setText(data.getOrderContractCustomNumber());
            etUserPhone.setText(data.getClientPhone());
            tvOrderStatus.setText(data.getStatusName());
            tvWarrantyMoney.setText(data.getWarrantyMoney());
            tvTotalMoney.setText(data.getTotalMoney());
            etRemark.setText(data.getRemark());
            etOrderContent.setText(data.getOrderContractContent());
            tvOrderCreateTime.setText(DateUtils.getFormatMin(data.getCreateTime()));
            tvOrderTime.setText(DateUtils.getFormatDate(data.getDueTime()));
            // The project is optional; when it is null the project views keep whatever text they
            // had.
            if (data.getOACompanyProject() != null) {
                etOrderProject.setText(data.getOACompanyProject().getName());
                tvProject.setText((data.getOACompanyProject().getName()));
                tvProject.setOnClickListener(v -> {
                });
            }

            // The amount is compared as text, so an empty string or exactly "0" hides the amount
            // and its detail icon, while "0.00" would still show them.
            if (!TextUtils.isEmpty(data.getOrderContractWarrantyBackMoney()) && !"0".equals(data.getOrderContractWarrantyBackMoney())) {
                tvWarrantyBackMoney.setVisibility(View.VISIBLE);
                ivWarrantyDetail.setVisibility(View.VISIBLE);
                tvWarrantyBackMoney.setText(data.getOrderContractWarrantyBackMoney());
            } else {
                tvWarrantyBackMoney.setVisibility(View.GONE);
                ivWarrantyDetail.setVisibility(View.GONE);
            }

            // With users in the list, the first one gives "company-department-name". Otherwise the
            // fallback fields are joined with nulls as empty text, e.g. client "A", department
            // null, user "B" gives "A--B".
            List<UserInfo> customerList = data.getClientUserList();
            if (customerList.size() > 0) {
                tvCustomer.setText(customerList.get(0).getCompanyName() + '-' + customerList.get(0).getDepartmentName() + '-' +
                        customerList.get(0).getDisplayName());
            } else {
                tvCustomer.setText((data.getClient() == null ? "" : data.getClient()) + "-" +
                        (data.getClientDepartment() == null ? "" : data.getClientDepartment()) + "-" +
                        (data.getClientUser() == null ? "" : data.getClientUser()));
            }
            // Each URL becomes a URL-type ImagePath, in the same order as the source list.
            List<String> tmpUrls = data.getAttachedImagesUrlsArrays();
            mListPicture.clear();
            if (tmpUrls != null) {
                for (int i = 0; i < tmpUrls.size(); i++) {
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                    mListPicture.add(imagePath);
                }
                // The adapter is still null when setContract runs initView between onCreateView
                // and onActivityCreated; onActivityCreated then builds it over the filled list.
                if (pictureAdapter != null)
                    pictureAdapter.notifyDataSetChanged();
            }

            // Cleared before refilling so that repeated initView calls do not duplicate entries;
            // sub-orders whose list is null are skipped.
            warrantyBackList.clear();
            if (data.getOrderFormLists() != null) {
                for (int i = 0; i < data.getOrderFormLists().size(); i++) {
                    List<WarrantyBack> tempList = data.getOrderFormLists().get(i).getOrderFormWarrantyBackList();
                    if (tempList != null) {
                        warrantyBackList.addAll(tempList);
                    }
                }
            }
            // An empty list makes the click do nothing; otherwise the dialog is shown in the child
            // fragment manager, tagged with this class's simple name.
            ivWarrantyDetail.setOnClickListener(v -> {
                if (warrantyBackList.size() > 0) {
                    WarrantyListDialogFragment warrantyListDialogFragment = new WarrantyListDialogFragment();
                    warrantyListDialogFragment.show(getChildFragmentManager(), "" + ShowOrderFragment.class.getSimpleName(), warrantyBackList);
                }
            });
        }
    }

    /**
     * gvPicture must already be bound. A tap opens the image viewer with the whole picture list
     * and the tapped position, so it can start on that picture.
     */
    private void initAdapter() {
        pictureAdapter = new GvPicShowAdapter(mListPicture, getContext(), (view, position) -> {
            //图片查看器
            ImagePathActivity.actionStart(getActivity(), mListPicture, position);
        });
        gvPicture.setAdapter(pictureAdapter);
    }

    /**
     * tvCustomer is non-null only between binding in onCreateView and unbinding in onDestroyView,
     * so it serves as the test that views exist and the order can be shown now.
     */
    public void setContract(Order data) {
        this.data = data;
        if (tvCustomer != null) {
            initView();
        }
    }

    /**
     * Unbinding nulls the view fields, so a later setContract only stores the order instead of
     * writing to released views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
