// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the description of an overlay to add.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
