/*
 * Displays a design: a content text, two picture grids for design and customer images, and a
 * remark for each grid. setDesign may be called before or after the views exist; the design is
 * stored, and initView fills the views either at once or later from onActivityCreated. Both grids
 * draw from dPicList and cPicList, which initView rebuilds from the design's URL lists, so the
 * adapters only need notifying. The order form id and design id are read from the arguments set by
 * newInstance.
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
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Design;

import java.util.ArrayList;
import java.util.List;

public class ShowDesignFragment extends Fragment {
    public static final int CHOOSE_REQUEST_DESIGN = 18;
    public static final int CHOOSE_REQUEST_CUSTOMER = 19;
    @BindView(R.id.et_design_content)
    TitleEditView etDesignContent;
    @BindView(R.id.gv_design_picture)
    MyGridView gvDesignPicture;

    @BindView(R.id.et_design_pic_hint)
    TitleEditView etDesignPicHint;
    @BindView(R.id.gv_customer_picture)
    MyGridView gvCustomerPicture;

    @BindView(R.id.et_customer_pic_hint)
    TitleEditView etCustomerPicHint;

    Unbinder unbinder;
    /**
     * Both ids default to 0 when the fragment has no arguments.
     */
    private int orderFormId = 0;
    private int orderForDepartmentForDesignContentId = 0;
    private GvPicDeleteAdapter dPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    public ArrayList<ImagePath> dPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();

    private Design design;

    public ShowDesignFragment() {
    }

    public static ShowDesignFragment newInstance(int orderFormId, int orderForDepartmentForDesignContentId) {
        ShowDesignFragment fragment = new ShowDesignFragment();
        Bundle args = new Bundle();
        args.putInt("sub_order_id", orderFormId);
        args.putInt("design_id", orderForDepartmentForDesignContentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderFormId = getArguments().getInt("sub_order_id");
            orderForDepartmentForDesignContentId = getArguments().getInt("design_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_show_design, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adapters are created first so initView can notify them after filling the lists.
        initAdapter();
        initView();
    }

    private void initView() {
        // Without a design nothing is filled; setDesign calls back in once one arrives.
        if (design != null) {
            etDesignContent.setText(design.getOrderForDesignContentDetail());
            etDesignPicHint.setText(design.getDesignRemark());
            etCustomerPicHint.setText(design.getDesignForClientRemark());

            List<String> dUrls = design.getDesignImagesUrlsArrays();
            // Lists are cleared before refilling so a repeated call does not duplicate pictures;
            // two design URLs, for example, leave exactly two URL entries.
            dPicList.clear();
            for (int i = 0; i < dUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, dUrls.get(i));
                dPicList.add(imagePath);
            }
            if (dPicAdapter != null)
                dPicAdapter.notifyDataSetChanged();

            List<String> cUrls = design.getDesignForClientImagesUrlsArrays();
            cPicList.clear();
            for (int i = 0; i < cUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, cUrls.get(i));
                cPicList.add(imagePath);
            }
            if (cPicAdapter != null)
                cPicAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        // The add callback is empty and the adapters use ONLY_SHOW; tapping a picture opens the
        // viewer on the same list at that position.
        dPicAdapter = new GvPicDeleteAdapter(dPicList, getActivity(),
                view -> {
                },
                (view, position) -> ImagePathActivity.actionStart(getActivity(), dPicList, position),
                GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvDesignPicture.setAdapter(dPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, getActivity(),
                view -> {
                },
                (view, position) -> ImagePathActivity.actionStart(getActivity(), cPicList, position),
                GvPicDeleteAdapter.Type.ONLY_SHOW);

        gvCustomerPicture.setAdapter(cPicAdapter);
    }

    public void setDesign(Design design) {
        this.design = design;
        // etDesignContent is non-null only between binding in onCreateView and unbind in
        // onDestroyView. In that window initView runs at once, possibly before initAdapter, which
        // is why it checks the adapters for null; otherwise the design waits for
        // onActivityCreated.
        if (etDesignContent != null) {
            initView();
        }
    }
}
