// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): one step of a route line.
package com.baidu.mapapi.search.core;

public class RouteStep {
}
