// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): makes the header of a layout that was given none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
