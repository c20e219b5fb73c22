/*
 * Carries a task search as a start time, a stop time and keywords, all kept as Strings with no
 * parsing or checks here.
 */
package com.soltebex.oa.bean;

/**
 * @Description:查询差时间搜索后返回的bean
 */

public class TaskSearchEventBean {

    /**
     * All three fields start null, and nothing checks that the start time comes before the stop
     * time.
     */
    private String taskSearchStartTime;
    private String taskSearchStopTime;
    private String taskSearchKeyWords;

    public String getTaskSearchStartTime() {
        return taskSearchStartTime;
    }

    public void setTaskSearchStartTime(String taskSearchStartTime) {
        this.taskSearchStartTime = taskSearchStartTime;
    }

    public String getTaskSearchStopTime() {
        return taskSearchStopTime;
    }

    public void setTaskSearchStopTime(String taskSearchStopTime) {
        this.taskSearchStopTime = taskSearchStopTime;
    }

    public String getTaskSearchKeyWords() {
        return taskSearchKeyWords;
    }

    public void setTaskSearchKeyWords(String taskSearchKeyWords) {
        this.taskSearchKeyWords = taskSearchKeyWords;
    }
}
