/*
 * Holds the paging and date-range arguments of one history query. It has no setters, so the values
 * are fixed once built.
 */
package com.soltebex.common.bean;

/**
 * A page of the push history between two dates.
 */
public class SearchMode {
    private int page;
    private int pageSize;
    private String startDate;
    private String endDate;

    /**
     * Leaves page and pageSize at 0 and both dates null.
     */
    public SearchMode() {
    }

    public SearchMode(int page, int pageSize, String startDate, String endDate) {
        this.page = page;
        this.pageSize = pageSize;
        // Dates are kept as the strings given, with no check of format or order.
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

}
