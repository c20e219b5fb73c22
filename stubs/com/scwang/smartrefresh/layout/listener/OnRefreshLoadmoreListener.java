// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): both listeners in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
