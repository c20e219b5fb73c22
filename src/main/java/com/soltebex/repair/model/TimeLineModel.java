package com.soltebex.repair.model;

/**
 * One step of a repair order's timeline: what was done and when (already formatted).
 */
public class TimeLineModel {
    private String content;
    private String time;

    public TimeLineModel(String content, String time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
