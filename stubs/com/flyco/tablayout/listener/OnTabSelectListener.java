// Stand-in for the FlycoTabLayout library (com.flyco.tablayout API): told which tab was selected or selected again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
