// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): thrown when no Baidu Map app can navigate.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends RuntimeException {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
