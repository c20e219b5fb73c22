/*
 * Carries the number of service orders in each state as plain ints, read and written only through
 * getters and setters. Java starts int fields at zero, so a count that was never set reads as 0
 * and cannot be told apart from a real zero.
 */
package com.soltebex.user.bean;

/**
 * 服务单个数统计
 */

public class ServiceOrdersCountBean {
    /**
     * The Type0 to Type2 counts and the four Application counts form two separate groups; nothing
     * here sums them or keeps them consistent with each other.
     */
    private int Type0;//新服务单
    private int Type1;//未完成
    private int Type2;//服务中未评论
    private int ApplicationNews;//新工单
    private int ApplicationUnCompleted;//未完成
    private int ApplicationCompleted;//已完成
    private int ApplicationInService;//服务中

    public int getType0() {
        return Type0;
    }

    public void setType0(int type0) {
        Type0 = type0;
    }

    public int getType1() {
        return Type1;
    }

    public void setType1(int type1) {
        Type1 = type1;
    }

    public int getType2() {
        return Type2;
    }

    public void setType2(int type2) {
        Type2 = type2;
    }

    public int getApplicationNews() {
        return ApplicationNews;
    }

    public void setApplicationNews(int applicationNews) {
        ApplicationNews = applicationNews;
    }

    public int getApplicationUnCompleted() {
        return ApplicationUnCompleted;
    }

    public void setApplicationUnCompleted(int applicationUnCompleted) {
        ApplicationUnCompleted = applicationUnCompleted;
    }

    public int getApplicationCompleted() {
        return ApplicationCompleted;
    }

    public void setApplicationCompleted(int applicationCompleted) {
        ApplicationCompleted = applicationCompleted;
    }

    public int getApplicationInService() {
        return ApplicationInService;
    }

    public void setApplicationInService(int applicationInService) {
        ApplicationInService = applicationInService;
    }
}
