/*
 * Shows a dialog where the user draws a signature on a gesture overlay, then either cancels or
 * saves the drawing as a PNG. The bitmap and its file path go back through GestureListener.
 * Callers must use the four-argument show, which stores the file-name prefix and the listener that
 * both button handlers read. Views are bound in onCreateView, the handlers are wired in
 * onActivityCreated, and the binding is released in onDestroyView.
 */
package com.soltebex.common.view.dialog;

import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.myApplication;

import java.io.File;
import java.util.Date;

/**
 * 签字DialogFragment
 */


public class SignatureDialog extends DialogFragment {

    @BindView(R.id.gesture_name)
    GestureOverlayView gestureName;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_savepicture)
    Button btnSavepicture;
    Unbinder unbinder;

    Bitmap bitmap = null;

    private GestureListener listener;

    private String prefix = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initEvent();
    }

    private void initEvent() {
        // The long fade offset keeps the drawn strokes on screen for ten seconds after the finger
        // lifts, so the signature is still there when Save is pressed.
        gestureName.setFadeOffset(10000);

        btnCancel.setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });

        /**
         * 保存签字图片
         */
        RxView.clicks(btnSavepicture).subscribe(aVoid -> {
            // The drawing cache is switched on only for this capture and turned off right after
            // the bitmap is taken from it.
            gestureName.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(gestureName.getDrawingCache());
            gestureName.setDrawingCacheEnabled(false);
            // The name is the prefix followed by the current time in milliseconds, so prefix "p"
            // at time 12345 gives "p12345.png", and each save gets a new name.
            String photoName = prefix + new Date().getTime() + ".png";
            String photoPath = myApplication.getInstance().getPhotoDir()+ File.separator+photoName;
            SDCardHelper.saveBitmap2SDCard(bitmap, photoPath);
            // The listener gets both the bitmap and the saved path, and the dialog closes only
            // after the save call has returned.
            listener.onClick(bitmap, photoPath);
            dismiss();
        });
    }

    /**
     * 接口传递点击数据
     */
    public interface GestureListener {
        void onCancel();

        void onClick(Bitmap bitmap, String imagePath);
    }

    /**
     * The prefix and listener are stored after show is called, which still works because show
     * commits its fragment transaction asynchronously, so both fields are set before
     * onActivityCreated wires the buttons.
     */
    public void show(FragmentManager manager, String tag, String prefix, GestureListener listener) {
        super.show(manager, tag);
        this.prefix = prefix;
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, since the view hierarchy is gone
        // after this point.
        unbinder.unbind();
    }


}
