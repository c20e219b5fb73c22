/*
 * Shows a dialog for recording a purchase's arrival: arrival time, quantity, a remark and up to
 * five pictures. One inflated view is shared by onCreateView and onCreateDialog, so whichever runs
 * first creates it and the AlertDialog shows it. The picture grid is backed by picList and
 * localImageList, which the adapter callbacks, onActivityResult and getArrivalRecord all read or
 * change. The purchase id comes from show, and the positive button packs the fields and local
 * picture files into a PurchaseArrivalRecord for the callback.
 */
package com.soltebex.order_form2.view.fragment;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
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
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.PurchaseArrivalRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 输入采购的单据到货时间
 */

public class PurchaseArrivalRecordFragmentDialog extends DialogFragment {

    private static final String TAG = "PurchaseArrivaTimeDialo";
    private static final String TITLE = "title";

    @BindView(R.id.tev_arrive_time)
    TitleEditView tevArriveTime;
    @BindView(R.id.tev_number)
    TitleEditView tevNumber;
    @BindView(R.id.tev_caption)
    TitleEditView tevCaption;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    Unbinder unbinder;
    //属性
    private PurchaseArrivalCallback callback;
    private int purchaseId;
    private View view;
    private GvPicDeleteAdapter picAdapter;
    private PurchaseArrivalRecord record;
    /**
     * Pictures picked from the local gallery; passed back to the picker as its preselection and
     * kept in step with picList by ImageSelectUtils.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    /**
     * Every picture the grid shows, local paths and URLs alike; only PATH entries become files in
     * getArrivalRecord.
     */
    public ArrayList<ImagePath> picList = new ArrayList<>();

    /**
     * The title goes into the arguments, while the callback is set straight on the instance and is
     * not kept in the Bundle.
     */
    public static PurchaseArrivalRecordFragmentDialog newInstance(String title, PurchaseArrivalCallback callback) {
        PurchaseArrivalRecordFragmentDialog arrivaTimeDialog = new PurchaseArrivalRecordFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        arrivaTimeDialog.setArguments(bundle);
        arrivaTimeDialog.setListener(callback);
        return arrivaTimeDialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // onCreateDialog may already have inflated the view; reusing it keeps the dialog and the
        // bound fields on the same views.
        if (view == null)
            loadView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void loadView() {
        // Inflated with no parent, since the AlertDialog holds it, not a container.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.purchase_arrive_tme, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults the arrival time to now; tapping the field opens a date and time picker that
        // writes into its edit view.
        tevArriveTime.setText(DateUtils.getFormatMin(new Date()));
        tevArriveTime.setOnClickListener((v)->{
            DatePickerUtils.showDateAndTimeDialog(getActivity(),tevArriveTime.getEtView());
        });
        //pic  adapter
        picAdapter = new GvPicDeleteAdapter(picList, getActivity(),
                view -> takePicture(picList.size(), localImageList, 188),
                (view, position) -> ImagePathActivity.actionStart(getActivity(), picList, position),
                position -> ImageSelectUtils.removeLocalImage(position, picList, localImageList));
        // The adapter callbacks open the picker for more pictures, open a viewer at the tapped
        // position, and remove a picture from both lists.
        gvPicture.setAdapter(picAdapter);
    }

    /**
     * picSelector 方法
     *
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code that the grid's add callback passes to takePicture.
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // resetListData rebuilds both lists from the new selection, so the adapter,
                    // which holds picList, must be notified afterwards.
                    if (picList == null) picList = new ArrayList<>();
                    ImageSelectUtils.resetListData(selectList, localImageList, picList);
                    picAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void takePicture(int adapterSize, List<LocalMedia> localImageList, int requestCode) {
        // The cap is five minus the pictures that are not local; local ones are left out because
        // they go back to the picker as its preselection. With 3 pictures of which 1 is local, 5 -
        // (3 - 1) = 3.
        int remainSize = 5 - (adapterSize - localImageList.size());//剩余数量: option - (地址集合数量 - 本地集合数量)
        PictureSelector
                .create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(remainSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(requestCode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(TITLE);
        if (view == null)
            loadView();
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The record is built when OK is pressed, from the fields as they stand;
                    // Cancel just closes.
                    if (callback != null) callback.positiveClick(getArrivalRecord());
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .create();
    }

    /**
     * 显示方法，传入采购单id
     *
     * @param manager
     * @param tag
     * @param purchaseId
     */
    public void show(FragmentManager manager, String tag, int purchaseId) {
        // Stored before showing so getArrivalRecord can put it into the record; if the dialog is
        // shown through the inherited show, it stays 0.
        this.purchaseId = purchaseId;
        super.show(manager, tag);
    }


    public PurchaseArrivalRecord getArrivalRecord() {
        // Text fields are copied as strings; only PATH-typed pictures are collected as files, and
        // URL ones are skipped.
        PurchaseArrivalRecord record = new PurchaseArrivalRecord();
        record.setOrderForDepartId(purchaseId);
        record.setOrderForDepartArrivalTime(tevArriveTime.getText());
        record.setOrderForDepartArrivalQuantity(tevNumber.getText());
        record.setOrderForDepartArrivalRemark(tevCaption.getText());
        List<File> files = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            ImagePath imagePath = picList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File temp = new File(imagePath.getImagePath());
                // Each local file is renamed in its own directory with an "arrival" prefix. If
                // the rename fails, a file renamed by an earlier save goes into the list, or else
                // the original file.
                File newFile = new File(temp.getParent(), "arrival" + temp.getName());
                files.add(temp.renameTo(newFile) || newFile.exists() ? newFile : temp);
            }
        }
        record.setLocalFiles(files);
        return record;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setListener(PurchaseArrivalCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the caller to receive the record when OK is pressed.
     */
    public interface PurchaseArrivalCallback {
        void positiveClick(PurchaseArrivalRecord record);
    }

}
