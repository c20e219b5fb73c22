// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): makes the footer of every layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreater {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
