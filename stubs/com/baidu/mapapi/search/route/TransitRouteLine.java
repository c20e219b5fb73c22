// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a transit route, whose steps have instructions and an entrance.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {
    public static class TransitStep extends RouteStep {
        private String instructions;
        private RouteNode entrance;

        public String getInstructions() {
            return instructions;
        }

        public RouteNode getEntrance() {
            return entrance;
        }
    }
}
