/*
 * Dialog that records a shipment's arrival: an arrival time that defaults to now, and up to five
 * pictures picked from the gallery. show must be given the Logistic to fill in. On OK,
 * getArrivalRecord writes the time and the picture files into that object and passes it to the
 * callback. Picking goes through takePicture, which starts the picker with request code 188, and
 * onActivityResult, which merges the picks into localImageList and picList and refreshes the grid.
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
import com.soltebex.order_form2.bean.Logistic;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogisticReceiptFragmentDialog extends DialogFragment {
    private static final String TAG = "PurchaseArrivaTimeDialo";
    private static final String TITLE = "title";
    Unbinder unbinder;
    @BindView(R.id.tev_arrive_time)
    TitleEditView tevArriveTime;
    @BindView(R.id.tev_caption)
    TitleEditView tevCaption;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;

    private LogisticArrivalCallback callback;
    private View view;
    /**
     * Picks currently chosen in the gallery picker, fed back to it as the preselection the next
     * time it opens.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    /**
     * Items the grid shows; getArrivalRecord takes only entries of type PATH from it.
     */
    public ArrayList<ImagePath> picList = new ArrayList<>();
    private GvPicDeleteAdapter picAdapter;
    /**
     * Set only by the three-argument show; getArrivalRecord writes into it, so that overload must
     * be used before OK is pressed.
     */
    private Logistic logistic;

    public static LogisticReceiptFragmentDialog newInstance(String title, LogisticArrivalCallback listener) {
        LogisticReceiptFragmentDialog fragment = new LogisticReceiptFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same lazy inflation as onCreateDialog, so both use one view whichever runs first.
        if (view == null) {
            loadView();
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void loadView() {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logistic_receipt, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The current time, formatted, is the default; tapping the field opens a date and time
        // picker that writes into its edit view.
        tevArriveTime.setText(DateUtils.getFormatMin(new Date()));
        tevArriveTime.setOnClickListener(v ->
                DatePickerUtils.showDateAndTimeDialog(this.getActivity(), tevArriveTime.getEtView()));
        // Three adapter callbacks: the add tile opens the picker sized from picList, tapping a
        // picture opens the viewer at that position, and delete removes the entry from both lists
        // through ImageSelectUtils.
        picAdapter = new GvPicDeleteAdapter(picList, getActivity(),
                view -> takePicture(picList.size(), localImageList, 188),
                (view, position) -> ImagePathActivity.actionStart(getActivity(), picList, position),
                position -> ImageSelectUtils.removeLocalImage(position, picList, localImageList));
        gvPicture.setAdapter(picAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 188 matches the request code that the add tile passes to takePicture.
            case 188:
                // 图片选择结果回调
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (picList == null) {
                        picList = new ArrayList<>();
                    }
                    ImageSelectUtils.resetListData(selectList, localImageList, picList);
                    picAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void takePicture(int adapterSize, List<LocalMedia> localImageList, int requestCode) {
        // Entries in picList that are not current picks use up slots of the five. Current picks go
        // back as selectionMedia and are counted again inside the picker. Example: 3 items in
        // picList, 2 of them picks, gives 5 - (3 - 2) = 4.
        int canSelectSize = 5 - (adapterSize - localImageList.size());
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(canSelectSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(requestCode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes arguments are present, as newInstance always sets them.
        String title = getArguments().getString(TITLE);
        if (view == null) {
            loadView();
        }
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setTitle(title)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.positiveClick(getArrivalRecord());
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .create();
    }

    public void show(FragmentManager manager, String tag, Logistic _logistic) {
        this.logistic = _logistic;
        super.show(manager, tag);
    }

    /**
     * Local pictures are renamed in place with the prefix "arrival", and the renamed files are
     * attached. If the rename fails, a file renamed by an earlier OK is attached, or else the
     * original file.
     */
    public Logistic getArrivalRecord() {
        logistic.setLogisticsRealArrivalTime(tevArriveTime.getText());
        List<File> files = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            ImagePath path = picList.get(i);
            if (path.getType() == ImagePath.Type.PATH) {
                File file = new File(path.getImagePath());
                File newFile = new File(file.getParent(), "arrival" + file.getName());
                // || binds tighter than ?:, so newFile is attached when the rename succeeds or a
                // file with that name already exists.
                files.add(file.renameTo(newFile) || newFile.exists() ? newFile : file);
            }
        }
        logistic.setLocalFiles(files);
        return logistic;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void setListener(LogisticArrivalCallback listener) {
        callback = listener;
    }

    public interface LogisticArrivalCallback {
        void positiveClick(Logistic logistic);
    }
}
