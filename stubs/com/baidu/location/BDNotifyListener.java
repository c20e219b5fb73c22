// Stand-in for the Baidu Location SDK (com.baidu.location, v7 API): told when the device nears a point (never, here).
package com.baidu.location;

public abstract class BDNotifyListener {
    public void onNotify(BDLocation location, float distance) {
    }
}
