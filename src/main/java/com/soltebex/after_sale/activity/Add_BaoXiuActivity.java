/*
 * Collects a repair sheet (reporter and on-site contact with phones, address, fault description,
 * remark, department and up to five photos) plus a list of faulty-part rows, each with its own
 * photos, and submits it to the server as a new or edited sheet. onCreate reads the intent, builds
 * the views and adapters, fills them from an existing detail when one is passed, and loads
 * fault-item tags that add or remove "name;" tokens in the description. The commit button
 * validates the form, then addData or editData posts the sheet on an io thread and posts every
 * part row with the photos from the picture adapter at the same index in adapterList. Row text
 * watchers write straight into the RepairEquipment beans, so the list already holds the on-screen
 * values at submit time. Camera results are always written to one shared file, copied into an
 * Images folder, and routed by request code and the pos field.
 */
package com.soltebex.after_sale.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.after_sale.bean.BaoXiuDetail;
import com.soltebex.after_sale.bean.RepairEquipment;
import com.soltebex.after_sale.bean.RepairSheetItem;
import com.soltebex.after_sale.bean.RepairSheetModelData;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.flowlayout.FlowLayout;
import com.soltebex.common.view.flowlayout.TagAdapter;
import com.soltebex.common.view.flowlayout.TagFlowLayout;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 保修单信息
 */
public class Add_BaoXiuActivity extends AutoLoginAppCompatAty {
    public static final String TAG = "Add_BaoXiuAty";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cv_department)
    CardView cvDepartment;
    @BindView(R.id.et_baoxiuren)
    LinkEditText etBaoxiuren;
    @BindView(R.id.et_baoxiuren_phone)
    LinkEditText etBaoxiurenPhone;
    @BindView(R.id.et_xianchangren)
    LinkEditText etXianchangren;
    @BindView(R.id.et_xianchangren_phone)
    LinkEditText etXianchangrenPhone;
    @BindView(R.id.et_address)
    LinkEditText etAddress;
    @BindView(R.id.et_fault_description)
    LinkEditText etFaultDescription;
    @BindView(R.id.et_remark)
    LinkEditText etRemark;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.repair_cud)
    CUDListView repairCud;
    /**
     * Sheet-level pictures shown by pictureAdapter and sent with the sheet; entries are remote
     * URLs from an existing detail or local paths of processed copies, and takePhoto and
     * getPicture refuse to add more once it holds 5.
     */
    protected ArrayList<ImagePath> mListPic = new ArrayList<>();
    @BindView(R.id.fl_content)
    TagFlowLayout flContent;
    private GvPicDeleteAdapter pictureAdapter;
    /**
     * Request codes for the sheet camera, the row camera, the pre-KitKat picker and the KitKat
     * picker; onActivityResult switches on them to pick the target list and the path resolver.
     */
    private static final int TAKEPHOTO_REQUEST_CODE = 36;
    /**
     * Both camera flows pass this file as the capture output, and onActivityResult deletes it
     * after copying, so every capture reuses the same name.
     */
    private String defaultPhotoAddress = null;//拍摄照片默认路径
    private String photoFolderAddress = null;//照片文件夹路径
    private static final int SELECT_PIC = 37;
    private static final int SELECT_PIC_KITKAT = 38;
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Backing list handed to repairCud; every row's text watchers write into the bean at their
     * position, so addData and editData read the current input from it.
     */
    private List<RepairEquipment> repairEquipments = new ArrayList<>();
    /**
     * Intent extra keys read by initIntentData: a caller passes the existing detail, the Type and
     * the title under them.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_BAOXIU_DETAIL = "baoxiu_detail";
    public static final String KEY_TYPE = "type";
    /**
     * Request code for SelectCompanyActivity; the picked department returns under the "Department"
     * extra.
     */
    public static final int REEQUEST_DEPARTMENT = 18;
    /**
     * Overwritten in initIntentData by the intent extra, which is null when the caller omits it;
     * the commit handler then treats null like ADD.
     */
    private Type type = Type.ADD;
    private String title;//标题
    /**
     * Existing sheet in edit mode and null in add mode; handleUI fills the form from it,
     * getRepairItem preselects matching tags, and editData takes the sheet id from it.
     */
    private BaoXiuDetail baoXiuDetail;
    /**
     * One picture adapter per part row, index i belonging to row i; bindingView inserts them, the
     * delete callback removes them, and takeListPhoto, dealListImage and both submit loops look
     * them up by row index.
     */
    private ArrayList<GvPicDeleteAdapter> adapterList = new ArrayList<>();
    private TagAdapter<RepairSheetItem> tagAdapter = null;
    /**
     * Ids of part rows removed with the delete button, sent to delRepairEquipment by editData
     * after the remaining rows are updated; addData never reads it.
     */
    private List<Integer> delList = new ArrayList<>();

    /**
     * Selects whether the commit button calls addData or editData.
     */
    public enum Type {
        ADD, EDIT
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Order matters: intent data feeds the title in initActionbar, and handleUI notifies adapters
     * that only exist after initAdapter. initAdapter first adds a placeholder part row to the
     * empty list, then handleUI replaces it with the saved parts. getRepairItem runs last because
     * its callback reads baoXiuDetail to preselect tags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bao_xiu);
        ButterKnife.bind(this);
        initIntentData();
        init();
        initActionbar();
        initAdapter();
        if (baoXiuDetail != null) {
            handleUI(baoXiuDetail);
        }
        etBaoxiuren.requestFocus();
        initEvent();
        getRepairItem();
    }

    /**
     * Fetches the list of common fault items on an io thread, parses it, and on the main thread
     * turns each item into a selectable tag in flContent. Binding until DESTROY stops the callback
     * from touching views once the screen is destroyed.
     */
    private void getRepairItem() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String resultStr = BaoXiuNet.getRepairItem();
            subscriber.onNext(resultStr);
        }).map(s -> {
            LogUtils.i(TAG, "s___---> " + s.toString());
            Result<List<RepairSheetItem>> result =
                    GsonUtils.parseListGsonData(s, RepairSheetItem.class);
            return result;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<List<RepairSheetItem>>>bindUntilEvent
                        (ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // Only Code 1 builds the tags; any other code leaves the tag area empty and
                    // the description is edited by hand only.
                    if (result.Code == 1) {
                        repairSheetItemList.addAll(result.Data);
                        tagAdapter = new TagAdapter<RepairSheetItem>(repairSheetItemList) {
                            @Override
                            public View getView(FlowLayout parent, int position, RepairSheetItem
                                    repairSheetItem) {
                                // Each tag is a plain TextView whose selected look comes from the
                                // selector background and colour state list reacting to its state.
                                TextView cb = new TextView(getBaseContext());
                                cb.setBackgroundResource(R.drawable.select_stroke_selector);
                                ColorStateList blueColor = getResources().getColorStateList(R
                                        .color.rdbtn_check_selector);
                                cb.setTextColor(blueColor);
                                cb.setText(repairSheetItem.getName());
                                return cb;
                            }
                        };
                        flContent.setAdapter(tagAdapter);
                        // A tag in the selected set is treated as just turned on and appends
                        // "name;" unless already present; otherwise every "name;" is removed.
                        // Example: description "Leak;", tapping "Noise" gives "Leak;Noise;",
                        // tapping it again gives "Leak;". The listener returns true to consume the
                        // click.
                        flContent.setOnTagClickListener((view, position, parent) -> {
                            Set<Integer> selectPosSet = flContent.getSelectedList();
                            String tempName = repairSheetItemList.get(position).getName();
                            String desStr = OAViewUtils.getText(etFaultDescription);
                            if (selectPosSet.contains(position)) {
                                if (!desStr.contains(tempName + ";"))
                                    desStr += tempName + ";";
                            } else {
                                desStr = desStr.replace(tempName + ";", "");
                            }
                            etFaultDescription.setText(desStr);
                            return true;
                        });

                        // Preselects each tag whose "name;" appears in the saved description, so
                        // edit mode shows the same tags as the text handleUI put in the field.
                        for (int i = 0; i < repairSheetItemList.size(); i++) {
                            LogUtils.i(TAG, "call: i-- >" + i);
                            if (baoXiuDetail != null && baoXiuDetail.getDetailDescribe().contains(repairSheetItemList.get(i).getName() + ";")) {
                                LogUtils.i(TAG, "call: i-true- >" + i);
                                tagAdapter.setSelectedPosition(i);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Closes any progress dialog still shown by a submit so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelProgressDialog();
    }

    /**
     * Each click stream keeps only the first click per second, so a double tap cannot open two
     * pickers or submit twice.
     */
    private void initEvent() {
        RxView.clicks(cvDepartment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> {
                            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                            intent.putExtra("companyType", SelectCompanyActivity
                                    .TYPE.SELF);
                            // Passes the department already picked, if any, so the picker can
                            // start from it; null until the first pick.
                            if (department != null)
                                intent.putExtra("Department", department);
                            startActivityForResult(intent, REEQUEST_DEPARTMENT);
                        }
                );
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> finish()
                );
        RxView.clicks(tvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> {
                            // Submits only after validation passes; a missing Type extra leaves
                            // type null, which counts as add.
                            if (checkCopyEditext()) {
                                if (type == null || type == Type.ADD)
                                    addData();
                                else if (type == Type.EDIT)
                                    editData();
                            }
                        }
                );
    }

    /**
     * Reads the detail, mode and title from the intent; the title falls back to the add-sheet
     * string when the extra is missing or empty.
     */
    private void initIntentData() {
        baoXiuDetail = getIntent().getParcelableExtra(KEY_BAOXIU_DETAIL);
        type = (Type) getIntent().getSerializableExtra(KEY_TYPE);
        title = getIntent().getStringExtra(KEY_TITLE);
        if (TextUtils.isEmpty(title))
            title = getString(R.string.add_baoxiu);
    }

    /**
     * Copies every field of an existing sheet into the form and replaces both the picture list and
     * the part list; it relies on pictureAdapter and repairCud's adapter created in initAdapter.
     */
    private void handleUI(BaoXiuDetail data) {
        etBaoxiuren.setText(data.getRepairPersonName());
        etBaoxiurenPhone.setText(data.getRepairPersonPhone());
        etXianchangren.setText(data.getFieldPersonName());
        etXianchangrenPhone.setText(data.getFieldPersonPhone());
        etFaultDescription.setText(data.getDetailDescribe());
        etRemark.setText(data.getRemark());
        etAddress.setText(data.getAddress());

        mListPic.clear();
        urlList.addAll(data.getImageUrlArrays());
        // URLs become ImagePath entries so remote and locally added pictures share one adapter and
        // one list, which editData sends back with the sheet.
        mListPic.addAll(ImagePath.imageUrl2ImagePath(data.getImageUrlArrays()));
        pictureAdapter.notifyDataSetChanged();

        // Clearing drops the placeholder row added by initAdapter, so edit mode shows only the
        // saved parts.
        repairEquipments.clear();
        repairEquipments.addAll(data.getRepairEquipments());
        repairCud.getAdapter().notifyDataSetChanged();
    }

    private void initAdapter() {
        // The add tile opens the camera/gallery chooser and tapping a picture opens
        // ImagePathActivity at that index of mListPic.
        pictureAdapter = new GvPicDeleteAdapter(mListPic, this, view -> showChosedialog(),
                (view, position) -> {
                    ImagePathActivity.actionStart(this, mListPic, position);
                });
        gvPicture.setAdapter(pictureAdapter);

        if (repairEquipments.size() == 0) {//如果list中元素为空，则添加故障部件添加第一条
            RepairEquipment firstData = new RepairEquipment();
            // The placeholder row is named with the fault_pieces string, so the form always starts
            // with one part row to fill in.
            firstData.setName(getString(R.string.fault_pieces));
            repairEquipments.add(firstData);
        }
        repairCud.setAddText(getString(R.string.add_a_repair_device));

        // Rows use repair_equipment_item; the first callback binds each row and the trailing
        // lambda handles row deletion.
        repairCud.setData(repairEquipments, RepairEquipment.class, R.layout
                .repair_equipment_item, this, new CUDListView.CallBack() {
            @Override
            public void bindingView(int position, View view, List list) {
                LinkEditText et_name = (LinkEditText) view.findViewById(R.id.et_name);//故障部件
                et_name.setType(0);
                LinkEditText et_repair_equipment_name = (LinkEditText) view.findViewById(R.id
                        .et_repair_equipment_name);//部件名称
                LinkEditText et_repair_equipment_number = (LinkEditText) view.findViewById(R.id
                        .et_repair_equipment_number);//部件编号
                LinkEditText et_repair_equipment_date = (LinkEditText) view.findViewById(R.id
                        .et_repair_equipment_date);//制造日期
                et_repair_equipment_date.setType(0);
                LinkEditText et_repair_equipment_model = (LinkEditText) view.findViewById(R.id
                        .et_repair_equipment_model);//型号
                MyGridView gv_picture = (MyGridView) view.findViewById(R.id.gv_picture);

                RepairEquipment bean = (RepairEquipment) list.get(position);
                if (bean != null) {
                    et_name.setText(bean.getName());
                    et_repair_equipment_name.setText(bean.getRepairEquipmentName());
                    et_repair_equipment_number.setText(bean.getRepairEquipmentNumber());
                    // The date is shown formatted, and the date watcher stores the shown text back
                    // into the bean, so the submitted value is the formatted string.
                    et_repair_equipment_date.setText(DateUtils.getFormatDate(bean
                            .getRepairEquipmentManufactureDate()));
                    et_repair_equipment_model.setText(bean.getRepairEquipmentModel());
                }
                //为各输入框和故障部件选择对话框绑定事件
                initViewEvent(position, list, et_name, et_repair_equipment_name,
                        et_repair_equipment_number, et_repair_equipment_date,
                        et_repair_equipment_model);
                // Reusing the stored adapter keeps photos already taken for this row across
                // rebinds; the add listener is set again so the add tile targets this position.
                // size() > position already implies a non-empty list.
                if (adapterList.size() > position && adapterList.size() != 0 &&
                        adapterList.get(position) != null) {
                    LogUtils.i(TAG, "set Positon " + position);//adapterlist中已经有了改位置的内容，无需重新赋值
                    GvPicDeleteAdapter adapter = adapterList.get(position);
                    adapter.setOnAddListener(new GvPicDeleteAdapter.OnAddListener() {
                        @Override
                        public void add(View view) {
                            takeListPhoto(position);
                        }
                    });
                    gv_picture.setAdapter(adapter);
                } else {//adapterList没有该地位内容，重新加载
                    // New rows start with the bean's image URLs; the item click callback is empty,
                    // so tapping a row photo does nothing.
                    GvPicDeleteAdapter posAdapter = new GvPicDeleteAdapter(ImagePath
                            .imageUrl2ImagePath(bean.getImageUrlArray()),
                            getBaseContext(),
                            view1 -> {
                                takeListPhoto(position);
                            },
                            new GvPicDeleteAdapter.OnItemClickCallBack() {
                                @Override
                                public void onClick(View view, int position) {

                                }
                            });
                    LogUtils.i(TAG, "hashcode " + position + "-->" + posAdapter.hashCode());
                    gv_picture.setAdapter(posAdapter);
                    posAdapter.notifyDataSetChanged();
                    // Inserted at the row index so adapterList.get(position) in takeListPhoto,
                    // dealListImage and the submit loops finds it. Example: the first bind of row
                    // 0 on an empty list inserts at 0, then row 1 at 1.
                    adapterList.add(position, (GvPicDeleteAdapter) gv_picture.getAdapter());
                }
            }

            // Builds this row's part-type dialog and subscribes watchers that copy each field's
            // text into the bean at position, keeping the list in step with the screen; each call
            // creates a fresh dialog and fresh subscriptions.
            private void initViewEvent(int position, List list, LinkEditText et_name, LinkEditText
                    et_repair_equipment_name, LinkEditText et_repair_equipment_number, LinkEditText
                                               et_repair_equipment_date, LinkEditText
                                               et_repair_equipment_model) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout
                        .baoxiu_equipment, null);
                // Each row's dialog keeps its own value. It holds the last choice made in this
                // dialog and is written into this row's name field when the user confirms.
                final String[] rowName = {""};
                EditText et_equipment_name = (EditText) view.findViewById(R.id.et_equipment_name);
                RadioGroup rg_equipment = (RadioGroup) view.findViewById(R.id.rg_equipment);
                RadioButton rd_other = (RadioButton) view.findViewById(R.id.rd_other);
                // The four preset buttons map to fixed strings; the "other" button is handled by
                // the free-text listeners below.
                RxRadioGroup.checkedChanges(rg_equipment).subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer checkedId) {
                        switch (checkedId) {
                            case R.id.rd_all:
                                rowName[0] = getString(R.string.generator_set);
                                break;
                            case R.id.rd_controller:
                                rowName[0] = getString(R.string.controller_condition);
                                break;
                            case R.id.rd_engine:
                                rowName[0] = getString(R.string.engine);
                                break;
                            case R.id.rd_generator:
                                rowName[0] = getString(R.string.alternator);
                                break;
                        }
                    }
                });
                // Typed text only counts while the box is visible, which is while "other" is
                // checked.
                RxTextView.textChanges(et_equipment_name).subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        if (et_equipment_name.getVisibility() == View.VISIBLE) {
                            rowName[0] = charSequence.toString();
                        }
                    }
                });
                // Checking "other" shows the box and adopts whatever it already holds; a later
                // preset choice overwrites rowName through the group listener.
                RxCompoundButton.checkedChanges(rd_other).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean checked) {
                        if (checked) {
                            et_equipment_name.setVisibility(View.VISIBLE);
                            rowName[0] = et_equipment_name.getText().toString();
                        } else
                            et_equipment_name.setVisibility(View.GONE);
                    }
                });

                AlertDialog dialog = new AlertDialog.Builder(Add_BaoXiuActivity.this)
                        .setTitle(R.string.select_repair_type)
                        .setView(view)
                        .setPositiveButton(R.string.quren, new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Writing into et_name fires its textChanges watcher, which stores
                                // the name into the bean.
                                et_name.setText(rowName[0]);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .create();

                // The name field opens the part-type dialog instead of taking typed input;
                // throttled like the other clicks.
                RxView.clicks(et_name)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                dialog.show();
                            }
                        });
                // Watchers cast list.get(position) to RepairEquipment using the position captured
                // when the row was bound.
                RxTextView.textChanges(et_name)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position)).setName(charSequence
                                        .toString());
                            }
                        });

                RxTextView.textChanges(et_repair_equipment_name)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position))
                                        .setRepairEquipmentName(charSequence.toString());
                            }
                        });

                RxTextView.textChanges(et_repair_equipment_number)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position))
                                        .setRepairEquipmentNumber(charSequence.toString());
                            }
                        });
                // The date picker writes its choice into the field, and the watcher below stores
                // that text into the bean.
                RxView.clicks(et_repair_equipment_date)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(
                                new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        DatePickerUtils.showDateDialog(Add_BaoXiuActivity.this,
                                                et_repair_equipment_date);
                                    }
                                }
                        );
                RxTextView.textChanges(et_repair_equipment_date)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position))
                                        .setRepairEquipmentManufactureDate(charSequence.toString
                                                ());
                            }
                        });

                RxTextView.textChanges(et_repair_equipment_model)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position))
                                        .setRepairEquipmentModel(charSequence.toString());
                            }
                        });
            }
        }, (position, data) -> {
            // Queues the removed row's id for server deletion in editData and removes the row's
            // picture adapter so adapterList indexes stay aligned with the remaining rows.
            RepairEquipment bean = (RepairEquipment) data;
            int delId = bean.getRepairEquipmentId();

            delList.add(delId);

            adapterList.remove(position);

        });

    }

    /**
     * Shows the take_photo array as a list; index 0 opens the camera, index 1 the gallery, any
     * other index does nothing.
     */
    private void showChosedialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhoto();
                        break;
                    case 1:
                        getPicture();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the system picker for any image after checking for an SD path and the 5-picture cap.
     * With 5 pictures already present the toast reads most_allow, then 5, then apicture. The
     * request code follows the SDK level so onActivityResult uses the matching path resolver.
     */
    private void getPicture() {
        // 判断是否有SD卡
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else if (mListPic != null && mListPic.size() >= 5) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.most_allow) + 5
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(intent, SELECT_PIC_KITKAT);
            } else {
                startActivityForResult(intent, SELECT_PIC);
            }
        }
    }

    /**
     * Same checks as getPicture; EXTRA_OUTPUT makes the camera write the full image to
     * defaultPhotoAddress, so onActivityResult reads the file rather than the returned intent.
     */
    public void takePhoto() {
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else if (mListPic != null && mListPic.size() >= 5) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.most_allow) + 5
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_CODE);
        }
    }


    /**
     * pos remembers which part row launched the camera, because the result intent does not carry
     * it; takeListPhoto sets it and onActivityResult reads it.
     */
    private static final int TAKEPHOTO_REQUEST_LIST_CODE = 40;
    private int pos = 0;

    /**
     * Row photos are capped at 2 per row, counted in that row's picture adapter list.
     */
    public void takeListPhoto(int position) {
        LogUtils.i(TAG, "postion--> " + position);
        pos = position;
        // 判断是否有SD卡
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if (adapterList.get(pos).getList() != null && adapterList.get(pos).getList()
                .size() >= 2) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.most_allow) + 2
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_LIST_CODE);//list拍摄照片
        }
    }

    /**
     * 初始化ActionBar。
     */
    private void initActionbar() {
        // Turns the right title-bar view into a transparent text "commit" button with 8dp right
        // padding.
        tvTitleBar.setText(title);
        tvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        tvRight.setText(R.string.commit);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Posts the sheet with the field texts, mListPic and departmentId; the success response
     * supplies the new sheet id, then each part row is posted with that id and its own photos. Any
     * row whose Code is not 1 replaces the message and code, so the last failure wins. Example:
     * three rows where row 1 returns Code 0 and message "X" leave code 0, keep the screen open and
     * toast "X".
     */
    private void addData() {
        showMyDialog(true, getString(R.string.committing));
        Observable.create((Observable.OnSubscribe<Result<RepairSheetModelData>>) subscriber -> {
            String resultStr = BaoXiuNet.postAddBaoXiuDan(etBaoxiuren.getText().toString(),
                    etBaoxiurenPhone.getText().toString(),
                    etXianchangren.getText().toString(),
                    etXianchangrenPhone.getText().toString(), etFaultDescription.getText()
                            .toString(),
                    etRemark.getText().toString(),
                    etAddress.getText().toString(), mListPic, departmentId);
            // Only a response with Code 1 emits the sheet. Any other code completes without a
            // value, so no toast is shown and onCompleted closes the progress dialog. A null
            // response completes the same way.
            if (resultStr != null) {
                Result<RepairSheetModelData> result = GsonUtils.parseGsonData(resultStr,
                        RepairSheetModelData.class);
                switch (result.Code) {
                    case 1:
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                        break;
                    default:
                        subscriber.onCompleted();
                        break;
                }
            } else {
                subscriber.onCompleted();
            }
        })
                .map(repairSheetModelDataResult -> {
                    // The new sheet id links every part row to the sheet just created.
                    int repairSheetId = repairSheetModelDataResult.Data.getRepairSheetModel()
                            .getRepairSheetId();
                    String strMessage = repairSheetModelDataResult.Message;
                    int code = repairSheetModelDataResult.Code;

                    // Row i pairs with adapterList.get(i), whose list holds the photos taken for
                    // that row.
                    for (int i = 0; i < repairCud.getDatas().size(); i++) {
                        RepairEquipment repairEquipment = (RepairEquipment) repairCud.getDatas().get
                                (i);
                        GvPicDeleteAdapter adapter = adapterList.get(i);
                        String repairE = BaoXiuNet.postAddRepairEquipment(repairEquipment.getName
                                        (), repairEquipment.getRepairEquipmentName(),
                                repairEquipment.getRepairEquipmentNumber(), repairEquipment
                                        .getRepairEquipmentManufactureDate(), repairEquipment
                                        .getRepairEquipmentModel(), repairSheetId, (ArrayList)
                                        adapter.getList());
                        // Parsed as Object because only Code and Message are read.
                        Result resultE = GsonUtils.parseGsonData(repairE, Object.class);
                        if (resultE.Code != 1) {
                            strMessage = resultE.Message;
                            code = resultE.Code;
                        }
                    }
                    LogUtils.i(TAG, "showAddDialog code -- > " + code);
                    // Code stays 1 only if the sheet and every part row succeeded; only then is
                    // RESULT_OK returned and the screen closed.
                    if (code == 1) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    return strMessage;
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // In the success path onNext toasts the message and onCompleted then closes
                    // the progress dialog; the other paths only complete.
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        Toast.makeText(Add_BaoXiuActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Like addData but updates the sheet by the detail's id without a department, updates each row
     * by its own id, then sends the queued deletions. The Code-1 branch emits without completing,
     * so the success action closes the progress dialog itself, and the completion action closes it
     * on the non-1 and null paths.
     */
    private void editData() {
        showMyDialog(true, getString(R.string.committing));
        Observable.create((Observable.OnSubscribe<Result<RepairSheetModelData>>) subscriber -> {
            // The numeric sheet id is turned into a string by concatenating it with an empty
            // string.
            String resultStr = BaoXiuNet.postEditBaoXiuDan(baoXiuDetail.getRepairSheetId() + "",
                    etBaoxiuren.getText().toString(),
                    etBaoxiurenPhone.getText().toString(),
                    etXianchangren.getText().toString(),
                    etXianchangrenPhone.getText().toString(), etFaultDescription.getText()
                            .toString(),
                    etRemark.getText().toString(),
                    etAddress.getText().toString(), mListPic);
            if (resultStr != null) {
                Result<RepairSheetModelData> result = GsonUtils.parseGsonData(resultStr,
                        RepairSheetModelData.class);
                switch (result.Code) {
                    case 1:
                        subscriber.onNext(result);
                        break;
                    default:
                        subscriber.onCompleted();
                        break;
                }
            } else {
                subscriber.onCompleted();
            }
        })
                .map(repairSheetModelDataResult -> {
                    int repairSheetId = repairSheetModelDataResult.Data.getRepairSheetModel()
                            .getRepairSheetId();
                    String strMessage = repairSheetModelDataResult.Message;
                    int code = repairSheetModelDataResult.Code;

                    for (int i = 0; i < repairCud.getDatas().size(); i++) {
                        RepairEquipment repairEquipment = (RepairEquipment) repairCud.getDatas().get
                                (i);
                        GvPicDeleteAdapter adapter = adapterList.get(i);
                        String repairE = BaoXiuNet.postEditRepairEquipment(repairEquipment
                                        .getRepairEquipmentId(),
                                repairEquipment.getName(),
                                repairEquipment.getRepairEquipmentName(),
                                repairEquipment.getRepairEquipmentNumber(), repairEquipment
                                        .getRepairEquipmentManufactureDate(), repairEquipment
                                        .getRepairEquipmentModel(), repairSheetId, (ArrayList)
                                        adapter.getList());
                        Result resultE = GsonUtils.parseGsonData(repairE, Object.class);
                        if (resultE.Code != 1) {
                            strMessage = resultE.Message;
                            code = resultE.Code;
                        }
                    }
                    // Deletions run after all row updates, and each failure overwrites the message
                    // and code the same way.
                    for (int i = 0; i < delList.size(); i++) {
                        String repairE = BaoXiuNet.delRepairEquipment(delList.get(i));
                        Result resultE = GsonUtils.parseGsonData(repairE, Object.class);
                        if (resultE.Code != 1) {
                            strMessage = resultE.Message;
                            code = resultE.Code;
                        }
                    }
                    LogUtils.i(TAG, "showAddDialog code -- > " + code);
                    if (code == 1) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    return strMessage;
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        cancelProgressDialog();
                        Toast.makeText(Add_BaoXiuActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        cancelProgressDialog();
                        throwable.printStackTrace();
                    }
                }, () -> cancelProgressDialog());
    }

    /**
     * Created in init and filled by getRepairItem; tag positions index into it.
     */
    private List<RepairSheetItem> repairSheetItemList;
    /**
     * Last department chosen in the picker, null until then; also passed back to the picker.
     */
    DepartmentBean department;
    /**
     * Starts as the logged-in user's department and is replaced by the picked one; only addData
     * sends it.
     */
    private int departmentId;

    /**
     * Sets the default department from the logged-in user and builds the photo paths from the SD
     * path. The paths are built even when getSDPath returns null; the camera and gallery methods
     * check it again before use.
     */
    private void init() {
        repairSheetItemList = new ArrayList<>();
        tv_department.setText(AppGlobal.userInfo.getDepartmentName());
        departmentId = AppGlobal.userInfo.getDepartmentID();
        cvDepartment.setVisibility(View.VISIBLE);

        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator
                + "default.jpg";//拍摄照片默认路径
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator
                + "Images";//照片文件夹路径
    }

    /**
     * Only RESULT_OK is handled, so cancelled pickers change nothing. Camera results are copied
     * then the shared capture file is deleted; gallery picks are copied without touching the
     * source; department picks update the label and departmentId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REEQUEST_DEPARTMENT:
                    department = data.getParcelableExtra("Department");
                    departmentId = department.getID().intValue();
                    if (department != null && MyUtils.checkStrNotNull(department.getName())) {
                        tv_department.setText(department.getName());
                    }
                    break;
                case TAKEPHOTO_REQUEST_CODE:
                    path = defaultPhotoAddress;
                    dealImageAndRefreshAdapter(path);
                    new File(path).delete();//删除拍摄的照片
                    break;
                case TAKEPHOTO_REQUEST_LIST_CODE://list拍摄照片
                    path = defaultPhotoAddress;
                    // Uses pos, set when the row camera was launched, to pick the row adapter.
                    dealListImage(path, pos);
                    new File(path).delete();//删除拍摄的照片
                    break;
                case SELECT_PIC_KITKAT:
                case SELECT_PIC:
                    path = getImagePathFromPIC(data, requestCode);
                    dealImageAndRefreshAdapter(path);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Ensures the Images folder exists, writes a processed copy under a fresh name from
     * getPhotoFileName, and appends it to mListPic as a local path so it is shown and uploaded.
     */
    private void dealImageAndRefreshAdapter(String path) {
        // 创建保存压缩图片的文件夹
        File folderAddr = new File(photoFolderAddress);
        // 判断文件夹是否存在，如果不存在则创建该文件夹
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }

        String targetPath = photoFolderAddress + File.separator
                + ImageViewUtils.getPhotoFileName();
        LogUtils.i("123", "targetPath--->" + targetPath);
        CommonUtil.dealImage(path, targetPath);
        if (mListPic == null) {
            mListPic = new ArrayList<>();
        }

        mListPic.add(new ImagePath(ImagePath.Type.PATH, targetPath));
        pictureAdapter.notifyDataSetChanged();

    }

    /**
     * Same copy step as for sheet pictures, but the result is appended to the picture list of the
     * row recorded in pos; nothing is added when that adapter's list is null.
     */
    private void dealListImage(String path, int position) {
        // 创建保存压缩图片的文件夹
        File folderAddr = new File(photoFolderAddress);
        // 判断文件夹是否存在，如果不存在则创建该文件夹
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }

        String targetPath = photoFolderAddress + File.separator
                + ImageViewUtils.getPhotoFileName();
        LogUtils.i("123", "targetPath--->" + targetPath);
        CommonUtil.dealImage(path, targetPath);
            GvPicDeleteAdapter posAdapter = adapterList.get(pos);
            if (posAdapter.getList() != null) {
                posAdapter.getList().add(new ImagePath(ImagePath.Type.PATH, targetPath));
                LogUtils.i(TAG, "lisurls -->" + posAdapter.hashCode());
                posAdapter.notifyDataSetChanged();
            }
    }

    /**
     * The pre-KitKat code resolves from the whole intent, the KitKat code from its data URI; any
     * other code returns null.
     */
    private String getImagePathFromPIC(Intent data, int requestCode) {
        String path = null;
        switch (requestCode) {
            case SELECT_PIC:
                path = ImageViewUtils.getPath(getBaseContext(), data);
                break;
            case SELECT_PIC_KITKAT:
                path = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
                break;
            default:
                break;
        }
        return path;
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast naming that
     * field; returns true only when all pass. Both names must be valid, while an empty phone skips
     * its mobile-number check. The description and address must be non-empty and pass the
     * description validator; the remark goes through the same validator.
     */
    public boolean checkCopyEditext() {
        if (!RegularMatch
                .isValidPeopleName(etBaoxiuren.getText().toString())) {
            Toast.makeText(this,
                    getString(R.string.repair_people_name) + getString(R.string.format_invalid),
                    Toast.LENGTH_SHORT)
                    .show();
            return false;
        } else if (!"".equals(etBaoxiurenPhone.getText().toString()) && !RegularMatch
                .isValidContactMobileNo(
                etBaoxiurenPhone.getText().toString())) {
            Toast.makeText(
                    this,
                    getString(R.string.repair_user_telephone)
                            + getString(R.string.format_invalid),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (!RegularMatch.isValidPeopleName(etXianchangren
                .getText().toString())) {
            Toast.makeText(
                    this,
                    getString(R.string.site_people_name)
                            + getString(R.string.format_invalid),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (!"".equals(etXianchangrenPhone.getText().toString()) && !RegularMatch
                .isValidContactMobileNo(
                etXianchangrenPhone.getText().toString())) {
            Toast.makeText(
                    this,
                    getString(R.string.site_people_telephone)
                            + getString(R.string.format_invalid),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        else if ("".equals(etFaultDescription.getText().toString())) {
            Toast.makeText(
                    this,
                    R.string.fault_description_empty,
                    Toast.LENGTH_SHORT).show();
            return false;
        }

        else if (!RegularMatch.isValidGensetFaultDescription(etFaultDescription
                .getText().toString())) {
            Toast.makeText(this, R.string.fault_description_invalid, Toast
                    .LENGTH_SHORT).show();
            return false;
        } else if (!RegularMatch.isValidGensetFaultDescription(etRemark
                .getText().toString())) {
            Toast.makeText(
                    this,
                    getString(R.string.remark)
                            + getString(R.string.format_invalid),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if ("".equals(etAddress.getText().toString())) {
            Toast.makeText(
                    this,
                    getString(R.string.pelase_input)
                            + getString(R.string.address_text),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (!RegularMatch.isValidGensetFaultDescription(etAddress
                .getText().toString())) {
            Toast.makeText(
                    this,
                    getString(R.string.address_text)
                            + getString(R.string.format_invalid),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
