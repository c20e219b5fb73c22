/*
 * Shows a list of SubDesign rows as a table through BomTabViewAdapter. Rows come in through
 * setSubDesignList, which copies them into subDesignList, the list the adapter holds. Rows may
 * arrive before the adapter exists, in which case initAdapter in onActivityCreated shows them, or
 * after, when the adapter is told to refresh directly. Whether prices are shown is fixed from the
 * arguments when the adapter is built.
 */
package com.soltebex.order_form2.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.view.tabview.TableView;
import com.soltebex.order_form2.adapter.BomTabViewAdapter;
import com.soltebex.order_form2.bean.SubDesign;

import java.util.ArrayList;
import java.util.List;

/**
 * bom展示的表格
 *
 */
public class ShowSubDesignTableFragment extends Fragment {

    private static final String ARG_PARAM1 = "sub_order_id";
    private static final String ARG_PARAM2 = "design_id";
    /**
     * Public so the same key can be used outside this class as well as in newInstance.
     */
    public static final String SHOW_PRICE = "show_price";

    @BindView(R.id.tab)
    TableView tab;
    private BomTabViewAdapter mAdapter;

    Unbinder unbinder;
    /**
     * Both ids are read from the arguments in onCreate and stay 0 without arguments.
     */
    private int orderFormId = 0;
    private int orderForDepartmentForDesignContentId = 0;
    /**
     * Passed to the adapter only once, in initAdapter.
     */
    private boolean isShowPrice;
    /**
     * Never replaced, only cleared and refilled, so the adapter's reference to it stays valid.
     */
    private List<SubDesign> subDesignList = new ArrayList<>();


    public ShowSubDesignTableFragment() {
        // Required empty public constructor
    }

    public static ShowSubDesignTableFragment newInstance(int orderFormId, int orderForDepartmentForDesignContentId, boolean isShowPrice) {
        ShowSubDesignTableFragment fragment = new ShowSubDesignTableFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, orderFormId);
        args.putInt(ARG_PARAM2, orderForDepartmentForDesignContentId);
        args.putBoolean(SHOW_PRICE, isShowPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderFormId = getArguments().getInt(ARG_PARAM1);
            orderForDepartmentForDesignContentId = getArguments().getInt(ARG_PARAM2);
            isShowPrice = getArguments().getBoolean(SHOW_PRICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_tab_sub_design, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
    }


    /**
     * Copies the given rows so later changes to the caller's list do not reach the table; null
     * clears the table.
     */
    public void setSubDesignList(List<SubDesign> subDesignList) {
        this.subDesignList.clear();
        if (subDesignList != null) {
            this.subDesignList.addAll(subDesignList);
        }

        // Still null before onActivityCreated; the rows stored here are then shown by initAdapter.
        if (mAdapter != null) {
            mAdapter.notifyDataChange();
        }
    }

    /**
     * Needs tab to be bound. The final notifyDataChange shows rows set before the adapter existed.
     */
    private void initAdapter() {
        mAdapter = new BomTabViewAdapter(tab, subDesignList, getContext(), isShowPrice);
        tab.setAdapter(mAdapter);
        mAdapter.notifyDataChange();
    }

    /**
     * Nulls the bound tab field once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
