/*
 * Holds one combined result of counts and lists for work diaries, tasks, approval sheets and
 * project work diaries, filled through setters and read back through getters. Each count is its
 * own int field and is never computed from the matching list, so a caller must set both and keep
 * them in agreement. Counts start at 0 and lists at null until they are set. The three task
 * subtotals are stored apart from OATaskCount, and nothing here adds them up.
 */
package com.soltebex.oa.bean;

import com.soltebex.common.bean.temp.NotePContent;
import com.soltebex.oa.bean.approval.Approval;

import java.util.List;

public class OATaskAndOther {

    /**
     * Counts are ints, so none can be null; an unset count reads as 0, which cannot be told apart
     * from a real zero.
     */
    private int OAWorkDiaryCount;   //日报总数
    private int OATaskCount;        //任务总数
    private int OAApprovalSheetCount;   //审批总数
    private int OATaskAppointCount;     //分配给我的数量
    private int OATaskBuildCount;       //我创建的数量
    private int OATaskCopyCount;        //抄送给我的数量

    private int OAWorkDiaryForProjectCount;     //项目工作日总数
    /**
     * Each list is stored by reference: the setter keeps the list it is given and the getter
     * returns that same list, so changes made through either side show up in this object.
     */
    private List<Diary> OAWorkDiaryList;
    private List<Taskbean> OATaskList;
    private List<Approval> OAApprovalSheetList;

    /**
     * Holds NotePContent items, an element type different from the one in OAWorkDiaryList, and
     * pairs with OAWorkDiaryForProjectCount.
     */
    private List<NotePContent> OAWorkDiaryForProjectList;

    public int getOAWorkDiaryCount() {
        return OAWorkDiaryCount;
    }

    public void setOAWorkDiaryCount(int OAWorkDiaryCount) {
        this.OAWorkDiaryCount = OAWorkDiaryCount;
    }

    public int getOATaskCount() {
        return OATaskCount;
    }

    public void setOATaskCount(int OATaskCount) {
        this.OATaskCount = OATaskCount;
    }

    public int getOAApprovalSheetCount() {
        return OAApprovalSheetCount;
    }

    public void setOAApprovalSheetCount(int OAApprovalSheetCount) {
        this.OAApprovalSheetCount = OAApprovalSheetCount;
    }

    public List<Diary> getOAWorkDiaryList() {
        return OAWorkDiaryList;
    }

    public void setOAWorkDiaryList(List<Diary> OAWorkDiaryList) {
        this.OAWorkDiaryList = OAWorkDiaryList;
    }

    public List<Taskbean> getOATaskList() {
        return OATaskList;
    }

    public void setOATaskList(List<Taskbean> OATaskList) {
        this.OATaskList = OATaskList;
    }

    public List<Approval> getOAApprovalSheetList() {
        return OAApprovalSheetList;
    }

    public void setOAApprovalSheetList(List<Approval> OAApprovalSheetList) {
        this.OAApprovalSheetList = OAApprovalSheetList;
    }

    public int getOATaskAppointCount() {
        return OATaskAppointCount;
    }

    public void setOATaskAppointCount(int OATaskAppointCount) {
        this.OATaskAppointCount = OATaskAppointCount;
    }

    public int getOATaskBuildCount() {
        return OATaskBuildCount;
    }

    public void setOATaskBuildCount(int OATaskBuildCount) {
        this.OATaskBuildCount = OATaskBuildCount;
    }

    public int getOATaskCopyCount() {
        return OATaskCopyCount;
    }

    public void setOATaskCopyCount(int OATaskCopyCount) {
        this.OATaskCopyCount = OATaskCopyCount;
    }

    public int getOAWorkDiaryForProjectCount() {
        return OAWorkDiaryForProjectCount;
    }

    public void setOAWorkDiaryForProjectCount(int OAWorkDiaryForProjectCount) {
        this.OAWorkDiaryForProjectCount = OAWorkDiaryForProjectCount;
    }

    public List<NotePContent> getOAWorkDiaryForProjectList() {
        return OAWorkDiaryForProjectList;
    }

    public void setOAWorkDiaryForProjectList(List<NotePContent> OAWorkDiaryForProjectList) {
        this.OAWorkDiaryForProjectList = OAWorkDiaryForProjectList;
    }

    /**
     * Builds a one-line dump of every field; each list is printed through List.toString, which
     * calls toString on each element, and a null list prints as "null".
     */
    @Override
    public String toString() {
        return "OATaskAndOther{" +
                "OAWorkDiaryCount=" + OAWorkDiaryCount +
                ", OATaskCount=" + OATaskCount +
                ", OAApprovalSheetCount=" + OAApprovalSheetCount +
                ", OATaskAppointCount=" + OATaskAppointCount +
                ", OATaskBuildCount=" + OATaskBuildCount +
                ", OATaskCopyCount=" + OATaskCopyCount +
                ", OAWorkDiaryForProjectCount=" + OAWorkDiaryForProjectCount +
                ", OAWorkDiaryList=" + OAWorkDiaryList +
                ", OATaskList=" + OATaskList +
                ", OAApprovalSheetList=" + OAApprovalSheetList +
                ", OAWorkDiaryForProjectList=" + OAWorkDiaryForProjectList +
                '}';
    }
}
