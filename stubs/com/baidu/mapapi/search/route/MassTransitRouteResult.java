// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a route search result the app ignores.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
