/*
 * Splits the scan loop across two threads. This handler runs on the looper of the thread that
 * builds it and receives results, while decodeHandler runs on the "decode" HandlerThread and
 * receives camera frames. A new frame is requested only in restartPreviewAndDecode or after a
 * failed decode. CameraManager.init must have run before construction, since CameraManager.get()
 * is dereferenced at once.
 */
package com.fenletro.app.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.fenletro.app.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan loop on the main thread: starts the preview, has each requested preview frame
 * decoded by zxing on its own thread, hands a decoded Result to the screen's handleDecode and asks
 * for the next frame when a frame holds no code. Null formats mean every format zxing reads.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE messages carry a frame to decodeHandler; DECODED and DECODE_FAILED come back to this
     * handler.
     */
    private static final int DECODE = 1;
    private static final int DECODED = 2;
    private static final int DECODE_FAILED = 3;

    private final ScanInterface activity;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;

    public CaptureActivityHandler(ScanInterface activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), msg -> {
            decode((byte[]) msg.obj, msg.arg1, msg.arg2);
            return true;
        });
        // The preview must be running before a frame is requested, as the one-shot callback fires
        // on a preview frame.
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    /** Runs on the decode thread. */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The luminance source spans the whole frame, from 0,0 at full width and height
            // without mirroring, so a code outside the drawn square can still decode.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Reset runs whether or not a code was found, clearing reader state before the next
            // frame.
            reader.reset();
        }
        // obtainMessage on this handler carries the result back to its own thread; a null result
        // means no code in the frame.
        obtainMessage(result != null ? DECODED : DECODE_FAILED, result).sendToTarget();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODED) {
            // No new frame is requested after a hit, so scanning pauses until
            // restartPreviewAndDecode.
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED) {
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.getViewfinderView().drawViewfinder();
    }

    public void quitSynchronously() {
        // Stopping the preview first clears the one-shot callback, so no new frame reaches the
        // decode thread while it shuts down.
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // After the join no decode can still post, so removing queued results here keeps
        // handleDecode from running after shutdown.
        removeMessages(DECODED);
        removeMessages(DECODE_FAILED);
    }
}
