package com.fenletro.app.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The one camera driver of the scan screen: opens the device's back camera on the preview surface
 * and hands single preview frames to the decoder. On a device without a camera it opens nothing
 * and every other call does nothing.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static CameraManager cameraManager;

    private Camera camera;
    private Camera.Size previewSize;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null || Camera.getNumberOfCameras() == 0) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            // Camera.open gives null when the device has no back-facing camera.
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        previewSize = parameters.getPreviewSize();
        camera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        }
    }

    /**
     * Sends the next preview frame to handler as message what: obj the NV21 bytes, arg1 its width,
     * arg2 its height.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null) {
            camera.setOneShotPreviewCallback((data, c) ->
                    handler.obtainMessage(what, previewSize.width, previewSize.height, data).sendToTarget());
        }
    }
}
