// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a walking route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class WalkingRouteLine extends RouteLine<RouteStep> {
}
