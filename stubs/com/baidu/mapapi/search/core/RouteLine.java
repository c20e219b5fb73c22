// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a route: its steps, start and terminal.
package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

public class RouteLine<T extends RouteStep> {
    private final List<T> steps = new ArrayList<>();
    private RouteNode starting;
    private RouteNode terminal;

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }
}
