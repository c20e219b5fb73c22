package com.soltebex.genset.bean;

/**
 * 历史报警: one alarm of a genset's history, its span (StartTime to EndTime, server date texts),
 * type name, description and mark.
 */
public class Alarm {
    private String StartTime;
    private String EndTime;
    private String TypeName;
    private String Describe;
    private String NoKey;

    public String getStartTime() {
        return StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getNoKey() {
        return NoKey;
    }
}
