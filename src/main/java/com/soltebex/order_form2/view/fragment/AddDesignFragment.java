/*
 * Collects a design step for a sub-order: a content text and two picture grids, one for design
 * pictures and one for customer pictures, each with a remark. newInstance stores the sub-order id
 * and design id as arguments, onCreate reads them, onCreateView binds the widgets, and
 * onActivityCreated builds the grid adapters before filling the form from any Design given through
 * setDesign. Picking runs from a grid's add tile through takePicture and the gallery picker back
 * to onActivityResult, which updates that grid's lists. getDesign turns the current input into a
 * new Design with the local picture files and, for an existing design, the joined server keys.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Design;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddDesignFragment extends Fragment {

    /**
     * The request code sent with the gallery picker comes back in onActivityResult and tells which
     * grid the result belongs to.
     */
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
    private int orderFormId = 0;

    /**
     * Zero means no existing design record, and getDesign then sends files without image keys.
     */
    private int orderForDepartmentForDesignContentId = 0;

    private Design design;

    public static AddDesignFragment newInstance(int orderFormId, int ordersForDesignId) {
        AddDesignFragment fragment = new AddDesignFragment();

        Bundle args = new Bundle();

        // These keys must match the ones onCreate reads back.
        args.putInt("sub_order_id", orderFormId);
        args.putInt("design_id", ordersForDesignId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both ids stay 0, so the step is treated as new.
        if (getArguments() != null) {
            orderFormId = getArguments().getInt("sub_order_id");
            orderForDepartmentForDesignContentId = getArguments().getInt("design_id");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_design, container, false);
        // The bound widgets are null until this runs, which is what setDesign checks to know
        // whether the form can be filled yet.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each pic list holds what its grid shows, server URL entries and local PATH entries together;
     * each local list holds that grid's picker picks, which are passed back as the selection when
     * the picker reopens.
     */
    public List<LocalMedia> dLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> dPicList = new ArrayList<>();
    public List<LocalMedia> cLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    private GvPicDeleteAdapter dPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapters come first so that initView can notify them after loading a Design stored
        // earlier.
        initAdapter();
        initView();
    }

    private void initAdapter() {
        // Callbacks in order: the add tile opens the picker, a tap opens ImagePathActivity on the
        // list at that position, and delete removes the entry through ImageSelectUtils.
        dPicAdapter = new GvPicDeleteAdapter(dPicList, getContext(), v -> {
            takePicture(dPicList.size(), dLocalImageList, CHOOSE_REQUEST_DESIGN);
        }, (v, position) -> {
            ImagePathActivity.actionStart(getActivity(), dPicList, position);
        }, position -> {
            ImageSelectUtils.removeLocalImage(position, dPicList, dLocalImageList);
        });
        gvDesignPicture.setAdapter(dPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, getContext(), v -> {
            takePicture(cPicList.size(), cLocalImageList, CHOOSE_REQUEST_CUSTOMER);
        }, (v, position) -> {
            ImagePathActivity.actionStart(getActivity(), cPicList, position);
        }, position -> {
            ImageSelectUtils.removeLocalImage(position, cPicList, cLocalImageList);
        });
        gvCustomerPicture.setAdapter(cPicAdapter);
    }

    private void takePicture(int picListSize, List<LocalMedia> localImageList, int requestCode) {
        // A grid holds at most five pictures, less the entries that are not local picks; with 4
        // entries of which 1 is a local pick, maxSize is 5 - (4 - 1) = 2.
        int maxSize = 5 - (picListSize - localImageList.size());
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(requestCode);
    }

    /**
     * Builds a new Design from the current widgets on each call, so it must run after
     * onCreateView.
     */
    public Design getDesign() {
        Design designStep = new Design();
        designStep.setOrderFormId(orderFormId);
        designStep.setOrderForDesignContentDetail(etDesignContent.getText());
        designStep.setDesignRemark(etDesignPicHint.getText());
        designStep.setDesignForClientRemark(etCustomerPicHint.getText());

        List<File> files = new ArrayList<>();
        // Only PATH entries become files to upload, since URL entries are not local; customer
        // files go into the list before design files.
        for (int i = 0; i < cPicList.size(); i++) {
            ImagePath imagePath = cPicList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                files.add(new File(imagePath.getImagePath()));
            }
        }
        for (int i = 0; i < dPicList.size(); i++) {
            ImagePath imagePath = dPicList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                // For example, a pick named IMG_1.jpg becomes designIMG_1.jpg in the same folder,
                // and on the next call that name already starts with design and is added
                // unchanged.
                File oldFile = new File(imagePath.getImagePath());
                // Design pictures carry a "design" prefix so they can be told apart from customer
                // pictures in one file list. The check is on the file name.
                if (oldFile.getName().startsWith("design")) {
                    files.add(oldFile);
                } else {
                    // Renaming changes the file on disk; the grid then shows the renamed file, and
                    // it is added to the upload. If the rename fails, the original file is kept in
                    // both.
                    File newFile = new File(oldFile.getParent(), "design" + oldFile.getName());
                    // A file renamed by an earlier save counts as renamed.
                    if (oldFile.renameTo(newFile) || newFile.exists()) {
                        dPicList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                        oldFile = newFile;
                    }
                    files.add(oldFile);
                }
            }
        }
        designStep.setLocalFiles(files);
        // New steps (id 0) carry only the files; existing ones also carry the key strings for both
        // grids.
        if (orderForDepartmentForDesignContentId != 0) {
            // Existing records also send server keys for both grids; the design grid now holds
            // the names of the files sent, so its keys are each file's own name.
            String[] cUrlKeys = ImagePath.getFileKeys(cPicList, "../../Images/OrderDesignContent/", "");
            String[] dUrlKeys = ImagePath.getFileKeys(dPicList, "../../Images/OrderDesignContent/");
            designStep.setOrderFormId(orderFormId);

            String cImageUrl = getImageUrl(cUrlKeys);

            designStep.setDesignForClientImages(cImageUrl);

            String dImageUrl = getImageUrl(dUrlKeys);

            designStep.setDesignImages(dImageUrl);
        }

        return designStep;
    }

    @NonNull
    private String getImageUrl(String[] cUrlKeys) {
        String cImageUrl = "";
        for (int i = 0; i < cUrlKeys.length; i++) {
            cImageUrl = cImageUrl + cUrlKeys[i] + ";";
        }
        if (!TextUtils.isEmpty(cImageUrl)) {
            cImageUrl = cImageUrl.substring(0, cImageUrl.length() - 1);

        }
        return cImageUrl;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves both lists and the grid as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST_DESIGN) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (dPicList == null) {
                    dPicList = new ArrayList<>();
                }
                // The new selection goes to ImageSelectUtils together with that grid's local and
                // shown lists, then the grid is redrawn.
                ImageSelectUtils.resetListData(selectList, dLocalImageList, dPicList);
                dPicAdapter.notifyDataSetChanged();
            } else if (requestCode == CHOOSE_REQUEST_CUSTOMER) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (cPicList == null) {
                    cPicList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, cLocalImageList, cPicList);
                cPicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Can be called before the views exist; the design is stored, and onActivityCreated then fills
     * the form from it.
     */
    public void setDesign(Design designStep) {
        this.design = designStep;
        if (etDesignContent != null) {
            initView();
        }
    }

    /**
     * Replaces the text fields and both pic lists from the stored Design, each picture becoming a
     * URL entry; the adapter null checks cover a call from setDesign after the views are bound but
     * before onActivityCreated creates the adapters.
     */
    private void initView() {
        if (design != null) {
            etDesignContent.setText(design.getOrderForDesignContentDetail());
            etDesignPicHint.setText(design.getDesignRemark());
            etCustomerPicHint.setText(design.getDesignForClientRemark());

            List<String> dUrls = design.getDesignImagesUrlsArrays();
            dPicList.clear();
            for (int i = 0; i < dUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, dUrls.get(i));
                dPicList.add(imagePath);
            }
            if (dPicAdapter != null) {
                dPicAdapter.notifyDataSetChanged();
            }
            List<String> cUrls = design.getDesignForClientImagesUrlsArrays();
            cPicList.clear();
            for (int i = 0; i < cUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, cUrls.get(i));
                cPicList.add(imagePath);
            }
            if (cPicAdapter != null) {
                cPicAdapter.notifyDataSetChanged();
            }
        }

    }
}
