// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): the refresh layout as its listeners and the app see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(RefreshHeader header);
    RefreshLayout setPrimaryColorsId(int... colorIds);
    RefreshLayout setEnableLoadmore(boolean enabled);
    RefreshLayout setLoadmoreFinished(boolean finished);
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);
    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);
    boolean autoRefresh();
    RefreshLayout finishRefresh();
    RefreshLayout finishLoadmore();
    RefreshLayout finishLoadmore(boolean success);
}
