// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a point of interest tapped on the map (never, here).
package com.baidu.mapapi.map;

public class MapPoi {
}
