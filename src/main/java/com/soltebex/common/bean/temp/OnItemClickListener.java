/*
 * Callback reporting the view and position of a clicked item.
 */
package com.soltebex.common.bean.temp;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
