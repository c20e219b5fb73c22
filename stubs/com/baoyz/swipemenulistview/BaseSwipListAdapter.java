// Stand-in for the SwipeMenuListView library (com.baoyz.swipemenulistview API): an adapter that says which rows may be swiped open.
package com.baoyz.swipemenulistview;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
