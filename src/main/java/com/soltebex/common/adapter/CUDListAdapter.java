/*
 * Abstract, raw-typed BaseListAdapter that adds nothing beyond passing the list and context to its
 * parent.
 */
package com.soltebex.common.adapter;

import android.content.Context;

import com.soltebex.common.adapter.base.BaseListAdapter;

import java.util.List;

public abstract class CUDListAdapter extends BaseListAdapter {

    public CUDListAdapter(List list, Context context) {
        super(list, context);
    }

}
