// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the walking routes found (none here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    private final List<WalkingRouteLine> routeLines = new ArrayList<>();

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
