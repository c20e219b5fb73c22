// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the ends of a transit route search.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    PlanNode from;
    PlanNode to;
    String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
