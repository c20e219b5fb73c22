/*
 * Contract a barcode-scanning screen implements so decoding code can reach its Handler, its
 * viewfinder overlay and a place to deliver each decoded result with its bitmap.
 */
package com.fenletro.app.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.fenletro.app.zxing.view.ViewfinderView;

public interface ScanInterface {
    public Handler getHandler();

    public ViewfinderView getViewfinderView();

    public void handleDecode(Result result, Bitmap barcode);
}
