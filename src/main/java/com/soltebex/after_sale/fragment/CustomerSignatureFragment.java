/*
 * Collects the customer section of an inspection card: card number (typed or scanned), running
 * hours and minutes, inspector name and date, address, up to 10 photos and two customer signature
 * images. newInstance packs a mode, a card number and an InspectionCardItem into the arguments,
 * onCreate reads them back, and onActivityCreated chooses the setup by mode: default values for
 * new cards, or a stored item loaded through refreshView. Signature paths arrive through callbacks
 * on the two SignatureView pads, and photo selections arrive through onActivityResult. The host
 * calls getCustomer to copy the screen back into the item. Views are bound in onCreateView and
 * released in onDestroyView, so every method that touches a view must run between those two calls.
 */
package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.EnumUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomerSignatureFragment extends Fragment {


    /**
     * Argument keys written by newInstance and read by onCreate; the two sides must use the same
     * keys.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_INSPECTION_NUMBER = "inspection_number";
    private static final String ARG_DATA = "data";
    private static final String TAG = "CustomerSignatureFragme";
    /**
     * Prefixes passed to initValue, one per signature pad, so the two pads are set up with
     * different values.
     */
    private static final String CUSTOMER_PREFIX = "customer";
    /**
     * Request code for the scanner activity; onActivityResult uses it to tell a scanned card
     * number apart from a photo selection.
     */
    public static final int REQUEST_INSPECTION_NUMBER = 291;
    private static final String CUSTOMER_PREFIX_2 = "secondcus";
    /**
     * Photos shown in the grid; the same list object is handed to each GvPicDeleteAdapter, and the
     * adapter is notified after in-place changes.
     */
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();
    /**
     * Media chosen earlier, handed to the picture selector as the current selection and kept in
     * step with mListPicture by ImageSelectUtils.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.et_running_hour)
    EditText etRunningHour;
    @BindView(R.id.et_running_minute)
    EditText etRunningMinute;
    @BindView(R.id.ll_running_tiem)
    LinearLayout llRunningTiem;
    @BindView(R.id.et_inspection_card_number)
    EditText etInspectionCardNumber;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.tv_inspection_date)
    TextView tvInspectionDate;
    @BindView(R.id.tv_displayName)
    TextView tvDisplayName;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.sgv_customer)
    SignatureView sgvCustomer;
    @BindView(R.id.sgv_customer2)
    SignatureView sgvCustomer2;
    @BindView(R.id.content_customer_signature)
    LinearLayout contentCustomerSignature;
    @BindView(R.id.tev_address)
    TitleEditView tevAddress;
    public AlertDialog dialog;

    private String strInspectionNumber;
    private AddInspectionItemFragment.Type type;
    private GvPicDeleteAdapter pictureAdapter;
    /**
     * Placeholder shown until setTevAddress supplies a real address; initAddText and refreshView
     * show whatever value is stored here.
     */
    private String address = "定位中...";
    /**
     * Replaced in onCreate by the argument item, which can be null, so getCustomer recreates it
     * when needed.
     */
    private InspectionCardItem customer = new InspectionCardItem();

    /**
     * The mode is stored as its enum ordinal, and onCreate converts it back by position.
     */
    public static CustomerSignatureFragment newInstance(AddInspectionItemFragment.Type type, String inspectionNumber, InspectionCardItem data) {
        CustomerSignatureFragment fragment = new CustomerSignatureFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type.ordinal());
        args.putString(ARG_INSPECTION_NUMBER, inspectionNumber);
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            strInspectionNumber = getArguments().getString(ARG_INSPECTION_NUMBER);
            type = (AddInspectionItemFragment.Type) EnumUtils.valueOf(AddInspectionItemFragment.Type.class, getArguments().getInt(ARG_TYPE));
            customer = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field; after this, setTevAddress skips the view and only stores
        // the text.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_signature, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the mode switch, so the signature callbacks and the scan button listener are
        // set up in every mode.
        initEvent();
        // Both add modes fill defaults with an editable grid, EDIT loads the item as editable,
        // SHOW only hides the scan button, and SHOW_DB hides it and loads the item read-only.
        switch (type) {
            case ADD_NO_NUMBER:
                initAddText();
                break;
            case ADD_NUMBER:
                initAddText();
                break;
            case EDIT:
                refreshView(customer, true);
                break;
            case SHOW:
                ivErweima.setVisibility(View.GONE);
                break;
            case SHOW_DB:
                ivErweima.setVisibility(View.GONE);
                refreshView(customer, false);
                break;
        }
    }

    private void initEvent() {

        // Stores the path of a newly saved signature; getCustomer reads it into the item and then
        // clears it.
        sgvCustomer.initValue(CUSTOMER_PREFIX, getChildFragmentManager(), path -> {
            Log.i(TAG, "path -- > " + path);
            CustomerImagepath = path;
        });
        sgvCustomer2.initValue(CUSTOMER_PREFIX_2, getChildFragmentManager(), path -> {
            Log.i(TAG, "path -- > " + path);
            CustomerImagepath2 = path;
        });

        // Opens the capture activity in card-number mode; the number comes back under
        // REQUEST_INSPECTION_NUMBER.
        ivErweima.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MipcaActivityCapture.class);
            intent.putExtra(MipcaActivityCapture.TYPESTR, MipcaActivityCapture.GETINSPECTIONCARDNUMBER);
            startActivityForResult(intent, REQUEST_INSPECTION_NUMBER);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing; only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_INSPECTION_NUMBER) {
                // A result without the number extra leaves the field as it was.
                if (data.getStringExtra(MipcaActivityCapture.INSPECTIONCARDNUMBER) != null) {
                    etInspectionCardNumber.setText(data.getStringExtra(MipcaActivityCapture.INSPECTIONCARDNUMBER));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The returned selection and both picture lists go to
                // ImageSelectUtils.resetListData, and then the grid redraws from mListPicture.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mListPicture == null) {
                    mListPicture = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, localImageList, mListPicture);
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initAddText() {
        // A number passed in as an argument is shown and locked; an empty one leaves the field
        // free for typing or scanning.
        if (!TextUtils.isEmpty(strInspectionNumber)) {
            etInspectionCardNumber.setText(strInspectionNumber);
            etInspectionCardNumber.setEnabled(false);
        }

        // New cards take the logged-in user's display name and today's date, formatted by
        // DateUtils.
        tvDisplayName.setText(AppGlobal.userInfo.getDisplayName());
        tvInspectionDate.setText(DateUtils.getFormatDate(new Date()));

        tevAddress.setText(address);
        initEditAdapter();
    }

    public enum SignatureType {
        InspectionPerson, Customer, Customer2
    }

    ;


    private void takePicture() {
        // at most 10 pictures in total
        int maxSize = 10 - pictureAdapter.getList().size();
        // For example, with 3 photos in the grid the camera may add 7 more; with 10, maxSize is 0
        // and only the toast appears. The result returns to onActivityResult under CHOOSE_REQUEST.
        if (maxSize > 0) {
            PictureSelector.create(getActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMedia(localImageList)
                    .maxSelectNum(maxSize)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            Toast.makeText(getContext(), "最多提交10张照片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Can be called before or after the view exists: the text is always stored and is shown only
     * while the view is bound.
     */
    public void setTevAddress(String address) {
        this.address = address;
        if (tevAddress != null) {
            tevAddress.setText(address);
        }
    }

    /**
     * Needs bound views. canEdit chooses the grid adapter and the enabled state of the fields, and
     * the item becomes the one getCustomer later fills.
     */
    public void refreshView(InspectionCardItem bean, boolean canEdit) {
        this.customer = bean;
        if (customer != null) {
            if (canEdit) {
                initEditAdapter();
            } else {
                initShowAdapter();
            }

            // An empty number on the bean is filled from the fragment argument. Either number is
            // shown, so getCustomer reads it back from the field.
            if (TextUtils.isEmpty(customer.getInspectionNumber())) {
                customer.setInspectionNumber(strInspectionNumber);
            }
            etInspectionCardNumber.setText(customer.getInspectionNumber());

            if (!TextUtils.isEmpty(customer.getCustomerSignature())) {
                // A signature path containing "../" is loaded as a URL, any other path as a local
                // file; for example, "../upload/a.png" goes to setImageUrl and "/sdcard/a.png"
                // goes to setImageFile.
                if (customer.getCustomerSignature().contains("../")) {
                    sgvCustomer.setImageUrl(customer.getCustomerSignature());
                } else {
                    sgvCustomer.setImageFile(customer.getCustomerSignature());
                }
            }

            if (!TextUtils.isEmpty(customer.getCustomerSignature2())) {
                if (customer.getCustomerSignature2().contains("../")) {
                    sgvCustomer2.setImageUrl(customer.getCustomerSignature2());
                } else {
                    sgvCustomer2.setImageFile(customer.getCustomerSignature2());
                }
            }

            // Without a stored time, the date text keeps its current value.
            if (!TextUtils.isEmpty(customer.getInspectionTime())) {
                tvInspectionDate.setText(DateUtils.getFormatDate(customer.getInspectionTime()));
            }
            etRunningHour.setText(customer.getRunningTimeForHour());
            etRunningMinute.setText(customer.getRunningTimeForMinute());
            tvDisplayName.setText(customer.getInspectionUserName());
            tevAddress.setText(address);

            // Stored image URLs are added to the existing photo list and shown through the adapter
            // created above.
            mListPicture.addAll(ImagePath.imageUrl2ImagePath(customer.getInspectionCardDataImageUrlArrays()));
            pictureAdapter.notifyDataSetChanged();

            // Called last, so the fields are filled before they are locked or unlocked.
            setCannotEdit(canEdit);
        }
    }

    /**
     * Read-only grid: tapping a photo opens ImagePathActivity at that position, and no delete
     * callback is given.
     */
    private void initShowAdapter() {
        pictureAdapter = new GvPicDeleteAdapter(mListPicture, getActivity(),
                view -> takePicture(),
                (view, position) -> ImagePathActivity.actionStart(getActivity(), mListPicture, position),
                GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvPicture.setAdapter(pictureAdapter);
    }

    /**
     * Editable grid: the delete callback removes the photo at that position from both picture
     * lists through ImageSelectUtils.
     */
    private void initEditAdapter() {
        pictureAdapter = new GvPicDeleteAdapter(mListPicture, getActivity(),
                view -> takePicture(),
                (view, position) -> ImagePathActivity.actionStart(getActivity(), mListPicture, position),
                position -> {
                    ImageSelectUtils.removeLocalImage(position, mListPicture, localImageList);
                });
        gvPicture.setAdapter(pictureAdapter);
    }

    /**
     * true enables the number and running-time fields and passes true to setShow on both pads;
     * false locks them.
     */
    private void setCannotEdit(boolean isCanEdit) {
        etRunningMinute.setEnabled(isCanEdit);
        etRunningHour.setEnabled(isCanEdit);
        etInspectionCardNumber.setEnabled(isCanEdit);
        sgvCustomer.setShow(isCanEdit);
        sgvCustomer2.setShow(isCanEdit);

    }

    /**
     * Set by the signature callbacks and cleared by getCustomer once copied into the item.
     */
    private String CustomerImagepath;
    private String CustomerImagepath2;
    private String OperatorImagepath;

    /**
     * Reads the current view contents, so the view must still be bound. Photos become Files
     * through imagePath2FileList with the "data" label, and their absolute paths replace the
     * item's image URL list.
     */
    public InspectionCardItem getCustomer() {

        if (customer == null) {
            customer = new InspectionCardItem();
        }

        customer.setInspectionNumber(OAViewUtils.getText(etInspectionCardNumber));
        customer.setInspectionUserName(OAViewUtils.getText(tvDisplayName));
        customer.setInspectionTime(OAViewUtils.getText(tvInspectionDate));
        customer.setInspectionUserId(AppGlobal.userInfo.getID());
        customer.setRunningTimeForHour(OAViewUtils.getText(etRunningHour));
        customer.setRunningTimeForMinute(OAViewUtils.getText(etRunningMinute));

        List<File> localFiles = ImagePath.imagePath2FileList(mListPicture, "data");
        customer.setLocalFiles(localFiles);
        List<String> localFilePaths = new ArrayList<>();
        for (int i = 0; i < localFiles.size(); i++) {
            localFilePaths.add(localFiles.get(i).getAbsolutePath());
        }
        customer.setInspectionCardDataImageUrlArrays(localFilePaths);


        // A signature is copied only if it was drawn since the last call. Clearing the path means
        // a second call adds no signature file again, while the signature path already on the item
        // stays as it is.
        if (!TextUtils.isEmpty(CustomerImagepath)) {
            customer.setCustomerSignature(CustomerImagepath);
            localFiles.add(new File(CustomerImagepath));
            CustomerImagepath = null;
        }
        if (!TextUtils.isEmpty(CustomerImagepath2)) {
            customer.setCustomerSignature2(CustomerImagepath2);
            localFiles.add(new File(CustomerImagepath2));
            CustomerImagepath2 = null;
        }

        return customer;
    }

    /**
     * Replaces the item without updating any view; the next getCustomer call writes the screen
     * into this object.
     */
    public void setCustomer(InspectionCardItem customer) {
        this.customer = customer;
    }

}
