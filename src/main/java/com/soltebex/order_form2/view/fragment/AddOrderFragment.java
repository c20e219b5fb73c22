/*
 * Builds an Order contract from a form, and fills that form from an existing Order. ButterKnife
 * binds the views in onCreateView, and onActivityCreated then wires up the picture grid and the
 * click and text listeners. The customer is either picked from a user list (request 146) or typed
 * as company, department and user, and both paths show it in tvCustomer as "company-depart-user".
 * Pictures come from a gallery picker (request 188) or from the order's stored URLs, and
 * mListPicture is shared with the grid adapter. getContract reads the form back, renames local
 * images and returns null when the due date is empty.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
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
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.AllCompanyDispatchActivity;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.temp.NoteProject;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.oa.fragment.NotePDialogFragment;
import com.soltebex.order_form2.bean.NeedAddOrder;
import com.soltebex.order_form2.bean.Order;
import com.soltebex.order_form2.view.activity.AddSubOrderActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddOrderFragment extends Fragment implements NotePDialogFragment.NotePDialogFragmentListener {

    /**
     * Argument key for the order id; newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_ID = "order_id";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.et_order_customer_number)
    TitleEditView etOrderCustomerNumber;
    @BindView(R.id.et_order_crm_number)
    TitleEditView etOrderCrmNumber;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.iv_customer_edit)
    ImageView ivCustomerEdit;
    @BindView(R.id.iv_customer_add)
    ImageView ivCustomerAdd;
    @BindView(R.id.et_customer_company)
    TitleEditView etCustomerCompany;
    @BindView(R.id.et_customer_depart)
    TitleEditView etCustomerDepart;
    @BindView(R.id.et_customer_user)
    TitleEditView etCustomerUser;
    @BindView(R.id.ll_customer_edit)
    LinearLayout llCustomerEdit;
    @BindView(R.id.et_user_phone)
    TitleEditView etUserPhone;
    @BindView(R.id.tv_order_time)
    TitleEditView tvOrderTime;
    @BindView(R.id.et_order_content)
    TitleEditView etOrderContent;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.tv_total_money)
    TitleEditView tvTotalMoney;
    @BindView(R.id.tv_warranty_money)
    TitleEditView tvWarrantyMoney;
    @BindView(R.id.tv_project_no_data)
    TextView tvProjectNoData;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_add_sub_order)
    LinearLayout llAddSubOrder;
    @BindView(R.id.et_order_name)
    TitleEditView etOrderName;
    @BindView(R.id.et_address)
    TitleEditView etAddress;

    /**
     * Zero means a new order: getContract sets the contract id and the old image URLs only when
     * this is non-zero.
     */
    private int orderId;
    private String mParam2;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls every bound view field.
     */
    Unbinder unbinder;

    /**
     * Images picked in the gallery; they are passed back to the picker as the current selection
     * and deleted alongside mListPicture.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();//显示在grid view中的图片数据
    private GvPicDeleteAdapter pictureAdapter;

    private Order order;
    /**
     * Users returned by the picker for request 146; only the last entry is used, as the client
     * user id and as the tvCustomer text.
     */
    private List<UserInfo> choseUserList;
    /**
     * 上传的图片文件
     */
    private List<File> files = new ArrayList<>();
    /**
     * Project sent with the order, set either by onSelectProject or from the loaded order in
     * initView.
     */
    private NoteProject noteProject;
    /**
     * Backing list for the project dialog; initProject refills it in place so the dialog keeps the
     * same list.
     */
    private List<NoteProject> noteProjects = null;

    public static AddOrderFragment newInstance(int param1, String param2) {
        AddOrderFragment fragment = new AddOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        choseUserList = new ArrayList<>();
        noteProjects = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_order, container, false);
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
        // Runs after onCreateView, so every bound view is non-null here; the adapter must exist
        // before the grid's add button can call takePicture.
        initAdapter();
        initEvent();
        getProjectData();
    }

    private void initAdapter() {
        // The adapter takes three callbacks: the add cell opens the gallery, tapping a picture
        // previews the whole list at that position, and delete removes the entry from both picture
        // lists.
        pictureAdapter = new GvPicDeleteAdapter(mListPicture, getContext(), view -> takePicture(), (view, position) -> {
            ImagePathActivity.actionStart(getActivity(), mListPicture, position);
        }, position -> {
            ImageSelectUtils.removeLocalImage(position, mListPicture, localImageList);
        });
        gvPicture.setAdapter(pictureAdapter);
    }

    private void takePicture() {
        //这里是自定义用户的已经选择的图片和本地选择的图片的最大图片数
        int maxSize = 10 - (pictureAdapter.getList().size() - localImageList.size());
        // 进入相册
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)// 最大图片选择数量 int
                .selectionMedia(localImageList)// 传入已选图片
                .compress(true)// 是否压缩 true or false
                .forResult(188);
    }

    private void initEvent() {
        llProject.setOnClickListener(view -> {
            // The dialog is created on the first click and reused afterwards, so initProject can
            // push new data into it.
            if (dialogFragment == null) {
                dialogFragment = new NotePDialogFragment();
            }
            dialogFragment.setListener(this);
            dialogFragment.show(getChildFragmentManager(), "" + AddOrderFragment.class.getSimpleName());
            // Data is set after show, and the same list instance is passed every time.
            dialogFragment.setListData(noteProjects, null);
        });
        llAddSubOrder.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AddSubOrderActivity.class);
            intent.putExtra("order_id", orderId);
            // The current number of sub-orders in the NeedAddOrder singleton is passed as the
            // position for the new sub-order.
            intent.putExtra("subOrder_position", NeedAddOrder.getInstance().getSubOrderSize());
            startActivity(intent);
        });


        ivCustomerAdd.setOnClickListener(view -> {
            llCustomerEdit.setVisibility(View.GONE);
            ivCustomerEdit.setImageResource(R.drawable.ic_mode_edit_black_36px);
            // Picking a customer replaces manual entry, so the edit panel is hidden first; the
            // result comes back under request 146.
            AllCompanyDispatchActivity.startActivity(this, 146, choseUserList, 25, 1, false);
        });
        ivCustomerEdit.setOnClickListener(view -> {
            // Toggles the manual-entry panel, and the icon shows edit when the panel is closed and
            // done when it is open.
            if (llCustomerEdit.getVisibility() == View.VISIBLE) {
                ivCustomerEdit.setImageResource(R.drawable.ic_mode_edit_black_36px);
                llCustomerEdit.setVisibility(View.GONE);
            } else {
                llCustomerEdit.setVisibility(View.VISIBLE);
                // Opening manual entry drops any picked user; clearing the three fields fires
                // their text listeners, which rewrite tvCustomer from the now-empty fields.
                if (choseUserList.size() != 0) {
                    choseUserList.clear();
                    tvCustomer.setText("--");
                    etCustomerCompany.setText("");
                    etCustomerDepart.setText("");
                    etCustomerUser.setText("");
                }
                ivCustomerEdit.setImageResource(R.drawable.ic_done_black_36px);
                etCustomerCompany.requestFocus();
                String customerStr = OAViewUtils.getText(tvCustomer);
                if (!TextUtils.isEmpty(customerStr)) {
                    // A limit of -1 keeps empty parts, so "--" splits into three empty strings and
                    // "Acme-Sales-Li" splits into Acme, Sales and Li; a name that itself contains
                    // "-" gives more than three parts and fills nothing.
                    String[] tmpCustomer = customerStr.split("-", -1);
                    if (tmpCustomer.length == 3) {
                        String company = tmpCustomer[0];
                        String depart = tmpCustomer[1];
                        String user = tmpCustomer[2];
                        etCustomerCompany.setText(company);
                        etCustomerDepart.setText(depart);
                        etCustomerUser.setText(user);
                    }
                }
            }
        });
        // Each of the three listeners rebuilds tvCustomer from all fields, replacing its own field
        // with the new text, so tvCustomer always mirrors the manual entry in
        // "company-depart-user" form.
        RxTextView.textChanges(etCustomerCompany.getEtView()).subscribe(charSequence -> {
            tvCustomer.setText(charSequence.toString() + "-" + OAViewUtils.getText(etCustomerDepart.getEtView()) + "-" + OAViewUtils.getText(etCustomerUser.getEtView()));
        });
        RxTextView.textChanges(etCustomerDepart.getEtView()).subscribe(charSequence -> {
            tvCustomer.setText(OAViewUtils.getText(etCustomerCompany.getEtView()) + "-" + charSequence.toString() + "-" + OAViewUtils.getText(etCustomerUser.getEtView()));
        });
        RxTextView.textChanges(etCustomerUser.getEtView()).subscribe(charSequence -> {
            tvCustomer.setText(OAViewUtils.getText(etCustomerCompany.getEtView()) + "-" + OAViewUtils.getText(etCustomerDepart.getEtView()) + "-" + charSequence.toString());
        });

        // throttleFirst ignores further taps for one second after a tap, so a quick double tap
        // opens only one date dialog.
        RxView.clicks(tvOrderTime).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            DatePickerUtils.showDateDialog(getContext(), tvOrderTime.getEtView());
        });
    }

    private void getProjectData() {
        // The cast assumes the host activity is an AutoLoginAppCompatAty; a different host would
        // throw ClassCastException.
        if (getActivity() != null) {
            ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, getString(R.string.loading));
        }
    }

    private void initProject(List<NoteProject> data) {
        // Cleared before filling so that the list holds only the latest data; null data leaves it
        // empty.
        noteProjects.clear();
        if (data != null) {
            noteProjects.addAll(data);
        }
        if (dialogFragment != null) {
            dialogFragment.setListData(noteProjects, null);
        }
    }

    /**
     * Reads every form field into a new Order, resolves the customer and the pictures, then
     * validates the result; it returns null after showing a toast if validation fails.
     */
    public Order getContract() {
        Order order = new Order();
        if (orderId != 0) {
            order.setOrderContractId(orderId);
        }
        order.setOrderContractCustomNumber(etOrderCustomerNumber.getText());
        order.setOrderContractContent(etOrderContent.getText());
        order.setTotalMoney(tvTotalMoney.getText());
        order.setWarrantyMoney(tvWarrantyMoney.getText());
        // A picked user wins, and the order then carries only its id; otherwise the typed text is
        // split back into company, department and user.
        if (choseUserList.size() > 0) {
            order.setClientUserId(choseUserList.get(choseUserList.size() - 1).getID() + "");
        } else {
            String[] tmpCustomer = OAViewUtils.getText(tvCustomer).split("-", -1);
            if (tmpCustomer.length == 3) {
                String company = tmpCustomer[0];
                String depart = tmpCustomer[1];
                String user = tmpCustomer[2];
                // Writing the parts back fires the text listeners, which rebuild tvCustomer in the
                // same form.
                etCustomerCompany.setText(company);
                etCustomerDepart.setText(depart);
                etCustomerUser.setText(user);
                order.setClient(company);
                order.setClientDepartment(depart);
                order.setClientUser(user);
            }
        }
        order.setDueTime(tvOrderTime.getText());
        order.setClientPhone(etUserPhone.getText());
        order.setRemark(etRemark.getText());

        // Cleared on each call so that repeated calls do not collect duplicate files.
        files.clear();
        for (int i = 0; i < mListPicture.size(); i++) {
            ImagePath imagePath = mListPicture.get(i);
            // Only local PATH images are uploaded. A file name not starting with "order" is
            // renamed in place with that prefix, and the grid then shows the renamed file, so a
            // second call on the same image does not add another prefix. If the rename fails, the
            // original file is kept in both.
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File oldFile = new File(imagePath.getImagePath());   //原文件
                if (oldFile.getName().startsWith("order")) {
                    files.add(oldFile);
                } else {
                    File newFile = new File(oldFile.getParent(), "order" + oldFile.getName()); //新文件
                    // A file renamed by an earlier save counts as renamed.
                    if (oldFile.renameTo(newFile) || newFile.exists()) {
                        mListPicture.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                        oldFile = newFile;
                    }
                    files.add(oldFile);
                }
            }
        }
        order.setLocalFiles(files);

        //老url的转换,这里要判断下哪些是新加的，哪些是原来就有的
        String[] urlKeys = ImagePath.getFileKeys(mListPicture, "../../Images/OrderContract/");
        if (orderId != 0) {
            order.setOrderContractId(orderId);
            String imageUrl = "";
            for (int i = 0; i < urlKeys.length; i++) {
                // Keys are joined with ";" and the trailing separator is cut off; for example,
                // keys a and b give "a;b;" and then "a;b".
                imageUrl += urlKeys[i] + ";";
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
            }
            order.setAttachedImages(imageUrl);//老url
        }

        order.setOACompanyProject(noteProject);

        // A missing due date is the only check.
        if (!checkParams(order)) {
            order = null;
        }
        return order;
    }

    private boolean checkParams(Order order) {
        // Returns true only when the due time is non-empty; otherwise it shows a "please input"
        // toast that names the delivery-date field.
        boolean flag = false;
        if (TextUtils.isEmpty(order.getDueTime())) {
            Toast.makeText(getContext(), getString(R.string.please_input) + getString(R.string.title_delivery_date), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which leaves the current customer and pictures as they
        // are.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 146) {
                choseUserList.clear();
                // The picker's "choselist" extra replaces the previous choice; a missing extra
                // empties the choice and blanks tvCustomer.
                ArrayList<UserInfo> tmpList = data.getParcelableArrayListExtra("choselist");
                if (tmpList != null) {
                    choseUserList.addAll(tmpList);
                }
                if (choseUserList.size() > 0) {
                    UserInfo userInfo = choseUserList.get(choseUserList.size() - 1);
                    tvCustomer.setText(userInfo.getCompanyName() + "-" + userInfo.getDepartmentName() + "-" + userInfo.getDisplayName());
                } else {
                    tvCustomer.setText("");
                }
            } else if (requestCode == 188) {
                // ImageSelectUtils.resetListData receives the new selection along with both
                // picture lists, and the grid is then redrawn from mListPicture.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mListPicture == null) {
                    mListPicture = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, localImageList, mListPicture);
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view is null; setContract checks tvCustomer for exactly this
        // case.
        unbinder.unbind();
    }

    /**
     * Always stores the order and its id; the views are filled only while they are bound, because
     * a null tvCustomer skips initView.
     */
    public void setContract(Order order) {
        this.order = order;
        this.orderId = order.getOrderContractId();
        if (tvCustomer != null) {
            initView();
        }
    }

    private void initView() {
        // Copies the order into the form, formatting the due time with DateUtils.getFormatDate.
        if (order != null) {
            if (order.getOACompanyProject() != null) {
                tvProject.setText(order.getOACompanyProject().getName());
                noteProject = order.getOACompanyProject();
            }
            etOrderCustomerNumber.setText(order.getOrderContractCustomNumber());
            tvOrderTime.setText(DateUtils.getFormatDate(order.getDueTime()));
            tvWarrantyMoney.setText(order.getWarrantyMoney());
            tvTotalMoney.setText(order.getTotalMoney());
            etUserPhone.setText(order.getClientPhone());
            etRemark.setText(order.getRemark());
            etOrderContent.setText(order.getOrderContractContent());
            List<UserInfo> customerList = order.getClientUserList();
            // A linked client user takes priority over the free-text client fields.
            if (customerList != null && customerList.size() > 0) {
                tvCustomer.setText(customerList.get(0).getCompanyName() + "-" + customerList.get(0).getDepartmentName() + "-" + customerList.get(0).getDisplayName());
            } else {
                // Null parts become empty strings, so an order with no client data shows "--".
                tvCustomer.setText((order.getClient() == null ? "" : order.getClient()) + "-"
                        + (order.getClientDepartment() == null ? "" : order.getClientDepartment()) + "-"
                        + (order.getClientUser() == null ? "" : order.getClientUser()));
            }

            List<String> tmpUrls = order.getAttachedImagesUrlsArrays();
            // Replaces every picture with the order's stored URLs as URL-type entries, which
            // getContract does not upload or rename.
            mListPicture.clear();
            if (tmpUrls != null) {
                for (int i = 0; i < tmpUrls.size(); i++) {
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                    mListPicture.add(imagePath);
                }
            }
            if (pictureAdapter != null) {
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared by the project click handler and initProject; it stays null until the project row is
     * first clicked.
     */
    NotePDialogFragment dialogFragment = null;

    @Override
    public void onSelectProject(int position) {
        // The position indexes noteProjects, the same list handed to the dialog.
        noteProject = noteProjects.get(position);
        tvProject.setText(noteProject.getName());
    }

    @Override
    public void onSelectOtherProject(int position) {

    }
}
