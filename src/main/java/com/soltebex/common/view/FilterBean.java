package com.soltebex.common.view;

/**
 * The filter a filter panel hands to its list: a status code, the text shown for it and an
 * optional date range ("" when not chosen).
 */
public class FilterBean {
    private int status;
    private String message;
    private String startDate = "";
    private String endDate = "";

    public FilterBean(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public FilterBean(int status, String message, String startDate, String endDate) {
        this(status, message);
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
