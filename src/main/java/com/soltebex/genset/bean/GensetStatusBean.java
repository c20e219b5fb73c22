package com.soltebex.genset.bean;

/**
 * 机组状态统计: the number of the user's gensets in each state, as the status-count call returns
 * it in Data.
 */
public class GensetStatusBean {
    private int GensetRun;//运行
    private int GensetAlarm;//报警
    private int GensetWarn;//警告
    private int GensetStop;//停机
    private int GensetOffline;//离线

    public int getGensetRun() {
        return GensetRun;
    }

    public int getGensetAlarm() {
        return GensetAlarm;
    }

    public int getGensetWarn() {
        return GensetWarn;
    }

    public int getGensetStop() {
        return GensetStop;
    }

    public int getGensetOffline() {
        return GensetOffline;
    }
}
