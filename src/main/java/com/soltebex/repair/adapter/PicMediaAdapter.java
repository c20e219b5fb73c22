/*
 * The picked-photos grid: MediaAdapter's grid whose add cell asks the hosting activity (an
 * OnAddPicMediaListener) to open the photo picker.
 */
package com.soltebex.repair.adapter;

import android.content.Context;

public class PicMediaAdapter extends MediaAdapter {

    public PicMediaAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onAddClick() {
        ((OnAddPicMediaListener) context).onaddPicMedia();
    }

    public interface OnAddPicMediaListener {
        void onaddPicMedia();
    }
}
