// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): how a header or footer moves (kept, not animated here).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
