// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): a header shown while the layout refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
