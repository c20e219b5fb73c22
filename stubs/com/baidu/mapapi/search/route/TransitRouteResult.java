// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the transit routes found (none here).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteResult extends SearchResult {
    private final List<TransitRouteLine> routeLines = new ArrayList<>();

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }
}
