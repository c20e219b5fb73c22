// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): POI search (declared by the app, not used).
package com.baidu.mapapi.search.poi;

public class PoiSearch {
}
