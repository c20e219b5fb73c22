// Stand-in for the Baidu Location SDK (com.baidu.location, v7 API): receives location fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
