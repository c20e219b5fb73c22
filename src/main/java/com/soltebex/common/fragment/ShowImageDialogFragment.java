/*
 * Shows a dialog with a grid of up to five images that the user can extend from the camera or the
 * gallery, and passes the OK and Cancel buttons to a listener. `onCreateDialog` inflates the grid,
 * and `onActivityCreated` then attaches an adapter that shares the `imagePaths` list. Tapping the
 * adapter's add action opens a bottom-anchored menu. That menu starts either a camera capture into
 * a timestamped file, whose path is kept in `currentPath`, or a gallery pick. `onActivityResult`
 * compresses or copies the result, appends its path to `imagePaths` and refreshes the grid.
 */
package com.soltebex.common.fragment;

import a8.soltebex.com.precommon.utils.CommonUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.Compressor;
import com.soltebex.wangka.view.Constants;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShowImageDialogFragment extends DialogFragment {

    private static final String TAG = "ShowImageDialogFragment";

    /**
     * The two request codes are how `onActivityResult` tells a gallery result from a camera
     * result.
     */
    private static final int PICTURE_REQUEST_CODE = 20;
    private static final int CRAEMA_REQUEST_CODE = 36;


    /**
     * Assigned in `onCreateDialog` and read in `initAdapter`, so the dialog must be created first.
     */
    GridView gvPicture;
    /**
     * Rebuilt on each `showPop` call; its button handlers dismiss whichever instance is current.
     */
    AlertDialog mSetPhotoPop;

    /**
     * The list instance is never replaced because the adapter receives this same object. That is
     * why the setters copy into it rather than reassigning it.
     */
    private List<ImagePath> imagePaths = new ArrayList<>();

    private Uri photoUri;
    private String defaultPhotoAddress = null;
    private GvPicDeleteAdapter pictureAdapter;

    /**
     * Written by `saveFileName` before the camera starts and read when the camera result arrives.
     */
    private String currentPath = null;

    /**
     * Returns the live list, so changes by the caller show up in the grid after
     * `notifyDataSetChanged`.
     */
    public List<ImagePath> getImagePaths() {
        return imagePaths;
    }

    /**
     * A null argument leaves the current contents unchanged; otherwise the contents are replaced.
     */
    public void setImagePaths(List<ImagePath> imagePaths) {
        if (imagePaths != null) {
            this.imagePaths.clear();
            this.imagePaths.addAll(imagePaths);
        }
    }

    /**
     * Replaces the contents with entries converted from plain strings by
     * `ImagePath.imageUrl2ImagePath`.
     */
    public void setImagePathStrings(List<String> images) {
        if (imagePaths != null) {
            imagePaths.clear();
            imagePaths.addAll(ImagePath.imageUrl2ImagePath(images));
        }
    }

    public interface ShowImgDialogFragmentListener {
        void onClickNegativeButton();

        void onClickPositiveButton();
    }

    private ShowImgDialogFragmentListener listener;

    public ShowImgDialogFragmentListener getListener() {
        return listener;
    }

    public void setListener(ShowImgDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that implements the interface replaces any listener set earlier with
        // `setListener`.
        if (context instanceof ShowImgDialogFragmentListener) {
            listener = (ShowImgDialogFragmentListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the `AlertDialog` supplies the container through
        // `setView`.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_show_img, null);
        gvPicture = (GridView) view.findViewById(R.id.gv_picture);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                    if (listener != null) {
                        listener.onClickNegativeButton();
                    }
                })
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                    if (listener != null) {
                        listener.onClickPositiveButton();
                    }
                })
                .setView(view)
                .setTitle(R.string.edit_pic)
                .create();
        // Outside taps do not close the dialog, so the OK and Cancel buttons decide what happens.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        defaultPhotoAddress = CommonUtil.getSDPath(getActivity()) + File.separator
                + "default.jpg";
        // Relies on `gvPicture`, which was set when the dialog was created.
        initAdapter();
    }

    private void initAdapter() {
        // The add action is refused once the list holds five entries. With four entries, for
        // example, the source menu still opens.
        pictureAdapter = new GvPicDeleteAdapter(imagePaths, getActivity(), v -> {
            if (imagePaths != null && imagePaths.size() >= 5) {
                Toast.makeText(getActivity(), getResources().getString(R.string.most_allow) + "5"
                        + getResources().getString(R.string.apicture), Toast.LENGTH_SHORT).show();
                return;
            }
            showPop();
        });
        gvPicture.setAdapter(pictureAdapter);
    }

    /**
     * 照相获取图片
     */
    private void tackPhoto() {
        Intent takePictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);


        //判断是否有相机
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // `saveFileName` also sets `currentPath`, which the result handler later compresses; a
            // null file means the camera is not started.
            File photoFile = saveFileName();
            if (photoFile != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){

                    String pkName = getActivity().getPackageName();
                    String provider = pkName + ".provider";
                    // 把文件地址转换成Uri格式
                    photoUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), provider, photoFile);

                }else {
                    // Below API 24 the camera writes to the same file as the one in
                    // currentPath.
                    photoUri = Uri.fromFile(photoFile);
                }

                //添加权限
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // With `EXTRA_OUTPUT` set, the camera writes the full image to `photoUri`, so the
                // result is read from `currentPath` rather than from the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, CRAEMA_REQUEST_CODE);
            }
        }

    }

    /**
     * Builds the name from the current time to the second, e.g. 14 digits followed by ".jpg". Two
     * captures in the same second therefore share one file.
     */
    private File saveFileName() {
        File newFolder = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        java.util.Date date = new java.util.Date(System.currentTimeMillis());//当前时间
        // 用时间给原始拍摄图命名
        String name = (df.format(date) + ".jpg");

        File file = null;
        try {
            file = new File(newFolder + "/" + name);
            // If the file already exists, `createNewFile` returns false and the existing file is
            // reused.
            file.createNewFile();

            // Set only after `createNewFile` returns without throwing.
            currentPath=file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return file;
    }

    //选择图片来源pop
    public void showPop() {

        View mainView = LayoutInflater.from(getContext())
                .inflate(R.layout.alert_setphoto_menu_layout, null);


        Button btnTakePhoto = (Button) mainView.findViewById(R.id.btn_take_photo);
        btnTakePhoto.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
            tackPhoto();
        });

        Button btnCheckFromGallery = (Button) mainView.findViewById(R.id
                .btn_check_from_gallery);
        btnCheckFromGallery.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
            startPick();
        });

        Button btnCancle = (Button) mainView.findViewById(R.id
                .btn_cancel);
        btnCancle.setOnClickListener(v -> {
            mSetPhotoPop.dismiss();
        });


        // A new menu dialog is built each time, so its handlers always dismiss the instance that
        // is showing.
        mSetPhotoPop = new AlertDialog.Builder(getContext())
                .setView(mainView)
                .create();
        mSetPhotoPop.show();


        WindowManager wm = getActivity().getWindow().getWindowManager();

        Display display = wm.getDefaultDisplay();
        Window dialogWindow = mSetPhotoPop.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full display width, wrapped height and bottom gravity make the menu a sheet along the
        // bottom edge.
        layoutParams.width = display.getWidth();
        layoutParams.horizontalMargin = 0f;
        layoutParams.verticalMargin = 0f;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(layoutParams);
        // An empty `BitmapDrawable` replaces the default dialog background, so only the inflated
        // layout is drawn.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        dialogWindow.setWindowAnimations(R.style.popwindowUpAnim);
    }

    /**
     * 打开相册
     */
    protected void startPick() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICTURE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results add nothing to the list.
        if (resultCode == Activity.RESULT_OK) {
            String photoFolderAddress = myApplication.getInstance().getPhotoDir();

            if (requestCode == CRAEMA_REQUEST_CODE) {
                try {
                    File file = null;
                    // From API 29 the compressed copy goes to the directory from
                    // `getDownloadPath`; older versions use the public Pictures directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        file = new Compressor(getActivity())
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(getDownloadPath(getActivity()))
                                .compressToFile(currentPath);
                    } else {
                        file = new Compressor(getActivity())
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                .compressToFile(currentPath);
                    }
                    // The grid shows the compressed copy's path, not the raw capture in
                    // `currentPath`.
                    String path = file.getAbsolutePath();
                    imagePaths.add(new ImagePath(ImagePath.Type.PATH, path));
                    pictureAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICTURE_REQUEST_CODE) {
                String path;
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Resolves the picked content `Uri` to a file path, which `dealImage` needs as
                    // its source.
                    path = ImageViewUtils.getPathKitkat(getContext(), data.getData());
                } else {
                    path = ImageViewUtils.getPath(getContext(), data);
                }
                // Creates the photo directory when it is missing or is not a directory, before
                // writing into it.
                if (!new File(photoFolderAddress).exists() || !new File
                        (photoFolderAddress).isDirectory()) {
                    new File(photoFolderAddress).mkdirs();
                }
                String targetPath = photoFolderAddress + File.separator + ImageViewUtils
                        .getPhotoFileName();
                LogUtils.i(TAG, "targetPath--->" + targetPath);
                CommonUtil.dealImage(path, targetPath);
                // The stored entry is `targetPath`, the processed copy, not the picked original.
                imagePaths.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                pictureAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Does nothing before `onActivityCreated` has created the adapter.
     */
    public void notifyDataSetChanged() {
        if (pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }


    /**
     * From API 29 this returns an app directory from `Constants` with a trailing separator; older
     * versions return a fixed folder under the external storage root, also ending in "/".
     */
    public static String getDownloadPath(Context context) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ? Constants.SDCardConstants.getDir(context)+ File.separator
                : (Environment.getExternalStorageDirectory()
                + "/" + "winetalk" + "/");
    }

}
