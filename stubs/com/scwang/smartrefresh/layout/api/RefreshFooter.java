// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): a footer shown while the layout loads more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
