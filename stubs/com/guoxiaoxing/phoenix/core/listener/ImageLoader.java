// Stand-in for the Phoenix media picker (com.guoxiaoxing.phoenix API): loads a picked image into a view (set by the app).
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String imagePath, int mediaType);
}
