/*
 * Carries one page of approval results: paging counters plus the Approval items on that page. The
 * class has only getters and toString and never assigns or cross-checks its fields, so they stay 0
 * or null unless filled from outside, for example by deserialization.
 */
package com.soltebex.oa.bean.approval;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回独立出来的模型类
 */

public class ApprovalData  implements Serializable {
    private int CurrentPageIndex;//当前页(第一页：1)
    private int PageSize;//页显示数量
    private int TotalItemCount;//总条数
    private int TotalPageCount;//总页数
    private int StartRecordIndex;//开始记录条数
    private int EndRecordIndex;//结束记录条数
    /**
     * The list may be null as well as empty; toString prints each Approval through that class's
     * own toString.
     */
    private List<Approval> Data;//数据

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public int getStartRecordIndex() {
        return StartRecordIndex;
    }

    public int getEndRecordIndex() {
        return EndRecordIndex;
    }

    public List<Approval> getData() {
        return Data;
    }

    @Override
    public String toString() {
        return "ApprovalData{" +
                "CurrentPageIndex=" + CurrentPageIndex +
                ", PageSize=" + PageSize +
                ", TotalItemCount=" + TotalItemCount +
                ", TotalPageCount=" + TotalPageCount +
                ", StartRecordIndex=" + StartRecordIndex +
                ", EndRecordIndex=" + EndRecordIndex +
                ", Data=" + Data +
                '}';
    }
}
