/*
 * Wraps a paged reply: a status code, message, success flag, an untyped extra payload, paging
 * counters and a list of card-and-package rows held by the nested ListDataBean. Accessors only
 * store and return values, and no paging arithmetic is done, so totalCount, pageIndex and pageSize
 * stay exactly as set and are not checked against each other or against the list size.
 * ListDataBean carries the same twelve card fields as WKXingxiBean but without amount, customer
 * dates or selection state, so moving a row into that class means copying the fields one by one.
 */
package com.soltebex.wangka.bean;

import java.util.List;

public class WangkaxingxiBean {

    private int Code;
    private String Message;
    /**
     * Typed as Object, so callers must check its runtime type before casting; it stays null until
     * set.
     */
    private Object TextData;
    /**
     * Read through isIsSuccess and written through setIsSuccess; as a primitive it reads false
     * until set.
     */
    private boolean IsSuccess;
    private int pageIndex;
    private int pageSize;
    /**
     * Primitive int, so an unset count reads as 0, the same as a genuine empty result.
     */
    private int totalCount;
    private List<ListDataBean> ListData;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getTextData() {
        return TextData;
    }

    public void setTextData(Object TextData) {
        this.TextData = TextData;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean's rows;
     * it is null until setListData is called.
     */
    public List<ListDataBean> getListData() {
        return ListData;
    }

    public void setListData(List<ListDataBean> ListData) {
        this.ListData = ListData;
    }

    /**
     * Static, so rows can be created without an enclosing reply instance.
     */
    public static class ListDataBean {

        private int GeneratorSetId;
        private String GeneratorSetName;
        private String Msisdn;
        private String Iccid;
        private int IOTSIMCardId;
        private int IOTSIMCardPkgId;
        private String Startdate;
        private String Enddate;
        private String Pkgcode;
        private String Pkgname;
        /**
         * Total and used flow are separate doubles with no check that used stays within total.
         */
        private double Pkgtotalflow;
        private double Pkgusedflow;

        public int getGeneratorSetId() {
            return GeneratorSetId;
        }

        public void setGeneratorSetId(int GeneratorSetId) {
            this.GeneratorSetId = GeneratorSetId;
        }

        public String getGeneratorSetName() {
            return GeneratorSetName;
        }

        public void setGeneratorSetName(String GeneratorSetName) {
            this.GeneratorSetName = GeneratorSetName;
        }

        public String getMsisdn() {
            return Msisdn;
        }

        public void setMsisdn(String Msisdn) {
            this.Msisdn = Msisdn;
        }

        public String getIccid() {
            return Iccid;
        }

        public void setIccid(String Iccid) {
            this.Iccid = Iccid;
        }

        public int getIOTSIMCardId() {
            return IOTSIMCardId;
        }

        public void setIOTSIMCardId(int IOTSIMCardId) {
            this.IOTSIMCardId = IOTSIMCardId;
        }

        public int getIOTSIMCardPkgId() {
            return IOTSIMCardPkgId;
        }

        public void setIOTSIMCardPkgId(int IOTSIMCardPkgId) {
            this.IOTSIMCardPkgId = IOTSIMCardPkgId;
        }

        public String getStartdate() {
            return Startdate;
        }

        public void setStartdate(String Startdate) {
            this.Startdate = Startdate;
        }

        public String getEnddate() {
            return Enddate;
        }

        public void setEnddate(String Enddate) {
            this.Enddate = Enddate;
        }

        public String getPkgcode() {
            return Pkgcode;
        }

        public void setPkgcode(String Pkgcode) {
            this.Pkgcode = Pkgcode;
        }

        public String getPkgname() {
            return Pkgname;
        }

        public void setPkgname(String Pkgname) {
            this.Pkgname = Pkgname;
        }

        public double getPkgtotalflow() {
            return Pkgtotalflow;
        }

        public void setPkgtotalflow(double Pkgtotalflow) {
            this.Pkgtotalflow = Pkgtotalflow;
        }

        public double getPkgusedflow() {
            return Pkgusedflow;
        }

        public void setPkgusedflow(double Pkgusedflow) {
            this.Pkgusedflow = Pkgusedflow;
        }
    }
}
