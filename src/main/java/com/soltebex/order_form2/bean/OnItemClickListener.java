/*
 * Callback for a click on an item, given its view and an int.
 */
package com.soltebex.order_form2.bean;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int data);
}
