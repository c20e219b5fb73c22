package com.soltebex.genset.bean;

/**
 * 运行信息: the run-info reply of a genset, its sections (alarm, base, LED, run, current alarms)
 * in Data.
 */
public class Runinifobean {
    private Runinifodata Data;

    public Runinifodata getData() {
        return Data;
    }
}
