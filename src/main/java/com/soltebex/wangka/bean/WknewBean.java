/*
 * Wraps a reply that carries a single card record rather than a list: status code, message,
 * success flag and one nested DataBean. DataBean holds card identifiers, package total and usage
 * as text, a token, three untyped fields and a customer date range; its accessors store and return
 * values without parsing or checks. Unlike the list beans, package figures here are strings, so
 * any numeric use needs explicit parsing by the caller.
 */
package com.soltebex.wangka.bean;

public class WknewBean {

    private int Code;
    private String Message;
    /**
     * Null until set, so callers must check it before reading any nested field.
     */
    private DataBean Data;
    private boolean IsSuccess;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Static, so it can be built without an enclosing reply object.
     */
    public static class DataBean {

        private int IOTCardId;
        private String Msisdn;
        private String Iccid;
        private String IMSI;
        /**
         * Kept as text, unlike the double flow fields in WKXingxiBean, so total and used cannot be
         * compared numerically without parsing first.
         */
        private String PkgTotalStr;
        private String PkgUsedStr;
        private String Token;
        /**
         * These three are typed as Object, so their runtime type has to be checked before any
         * cast.
         */
        private Object CloudIP;
        private Object CloudPlatform;
        private Object Customer;
        /**
         * Named CustomerStartDate here but CustomerDate in WKXingxiBean, so copying between the
         * two needs an explicit mapping.
         */
        private String CustomerStartDate;
        private String CustomerEndDate;

        public int getIOTCardId() {
            return IOTCardId;
        }

        public void setIOTCardId(int IOTCardId) {
            this.IOTCardId = IOTCardId;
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

        public String getIMSI() {
            return IMSI;
        }

        public void setIMSI(String IMSI) {
            this.IMSI = IMSI;
        }

        public String getPkgTotalStr() {
            return PkgTotalStr;
        }

        public void setPkgTotalStr(String PkgTotalStr) {
            this.PkgTotalStr = PkgTotalStr;
        }

        public String getPkgUsedStr() {
            return PkgUsedStr;
        }

        public void setPkgUsedStr(String PkgUsedStr) {
            this.PkgUsedStr = PkgUsedStr;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public Object getCloudIP() {
            return CloudIP;
        }

        public void setCloudIP(Object CloudIP) {
            this.CloudIP = CloudIP;
        }

        public Object getCloudPlatform() {
            return CloudPlatform;
        }

        public void setCloudPlatform(Object CloudPlatform) {
            this.CloudPlatform = CloudPlatform;
        }

        public Object getCustomer() {
            return Customer;
        }

        public void setCustomer(Object Customer) {
            this.Customer = Customer;
        }

        public String getCustomerStartDate() {
            return CustomerStartDate;
        }

        public void setCustomerStartDate(String CustomerStartDate) {
            this.CustomerStartDate = CustomerStartDate;
        }

        public String getCustomerEndDate() {
            return CustomerEndDate;
        }

        public void setCustomerEndDate(String CustomerEndDate) {
            this.CustomerEndDate = CustomerEndDate;
        }
    }
}
