/*
 * Holds the inspection-detail response as plain mutable objects: an outer envelope with a code, a
 * message, a success flag and one Data record, which nests a list of per-item entries. Every value
 * is reached only through its getter and setter pair, with no checks or derived values, so
 * whatever is set is returned unchanged. The field names keep the capitalised spelling of the keys
 * the fragments read from the same response by hand, such as Data, SignatureURLCustomerArrays and
 * MaintenanceItemList.
 */
package com.soltebex.usermaintenance.bean;

import java.util.List;

public class GetMaintenanceNewV2InspectionDetailBean {

    /**
     * Primitive fields default to 0 or false until set, so an unset Code reads as 0 and an unset
     * IsSuccess as false.
     */
    private int Code;
    private String Message;
    /**
     * Null until setData is called; callers must check it before reading any detail field.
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

    /**
     * The getter name is the bean pattern "is" plus the field name IsSuccess, which gives
     * isIsSuccess; renaming either the field or the getter changes the property name that
     * JavaBeans-style reflection sees.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * One record's detail: identifiers, who created it and when, generator run time, location,
     * image and signature paths, a remark and the list of checklist entries.
     */
    public static class DataBean {

        private String GensetName;
        private String CreateUserName;
        /**
         * Typed Object rather than String like the other URL fields, so a caller must check the
         * runtime type before treating it as text.
         */
        private Object CreateUserHeaderUrl;
        /**
         * Run time is kept as two separate counts, whole hours and minutes, with no normalisation
         * here; 2 h 30 min is stored as 2 and 30, and a minute value of 75 would be kept as 75.
         */
        private int RunHourTotal;
        private int RunMinuteTotal;
        private int MaintenanceNewRecordId;
        private int CustomerId;
        private int CreateUserId;
        /**
         * Both timestamps stay as unparsed strings, so any format checking or comparison happens
         * in the caller.
         */
        private String CreateTime;
        private int Type;
        private int GeneratorSetId;
        private String MaintenanceTime;
        private String Address;
        /**
         * Coordinates default to 0.0 when never set, which this class cannot tell apart from a
         * real point at those values.
         */
        private double Longitude;
        private double Latitude;
        private String BeforePartImageURL;
        private String AfterPartImageURL;
        private String SignatureURL;
        private String Remark;
        /**
         * The three lists are null until set, and each setter stores the caller's list object
         * itself, so later changes to that list show through the getter.
         */
        private List<MaintenanceItemListBean> MaintenanceItemList;
        /**
         * The fragments take element 0 of the same-named customer array as the signature path and
         * prepend BaseApi.ROOT_URL to it before loading the image.
         */
        private List<String> SignatureURLCustomerArrays;
        private List<String> SignatureURLEngineerArrays;

        public String getGensetName() {
            return GensetName;
        }

        public void setGensetName(String GensetName) {
            this.GensetName = GensetName;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public Object getCreateUserHeaderUrl() {
            return CreateUserHeaderUrl;
        }

        public void setCreateUserHeaderUrl(Object CreateUserHeaderUrl) {
            this.CreateUserHeaderUrl = CreateUserHeaderUrl;
        }

        public int getRunHourTotal() {
            return RunHourTotal;
        }

        public void setRunHourTotal(int RunHourTotal) {
            this.RunHourTotal = RunHourTotal;
        }

        public int getRunMinuteTotal() {
            return RunMinuteTotal;
        }

        public void setRunMinuteTotal(int RunMinuteTotal) {
            this.RunMinuteTotal = RunMinuteTotal;
        }

        public int getMaintenanceNewRecordId() {
            return MaintenanceNewRecordId;
        }

        public void setMaintenanceNewRecordId(int MaintenanceNewRecordId) {
            this.MaintenanceNewRecordId = MaintenanceNewRecordId;
        }

        public int getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(int CustomerId) {
            this.CustomerId = CustomerId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getGeneratorSetId() {
            return GeneratorSetId;
        }

        public void setGeneratorSetId(int GeneratorSetId) {
            this.GeneratorSetId = GeneratorSetId;
        }

        public String getMaintenanceTime() {
            return MaintenanceTime;
        }

        public void setMaintenanceTime(String MaintenanceTime) {
            this.MaintenanceTime = MaintenanceTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public String getBeforePartImageURL() {
            return BeforePartImageURL;
        }

        public void setBeforePartImageURL(String BeforePartImageURL) {
            this.BeforePartImageURL = BeforePartImageURL;
        }

        public String getAfterPartImageURL() {
            return AfterPartImageURL;
        }

        public void setAfterPartImageURL(String AfterPartImageURL) {
            this.AfterPartImageURL = AfterPartImageURL;
        }

        public String getSignatureURL() {
            return SignatureURL;
        }

        public void setSignatureURL(String SignatureURL) {
            this.SignatureURL = SignatureURL;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public List<MaintenanceItemListBean> getMaintenanceItemList() {
            return MaintenanceItemList;
        }

        public void setMaintenanceItemList(List<MaintenanceItemListBean> MaintenanceItemList) {
            this.MaintenanceItemList = MaintenanceItemList;
        }

        public List<String> getSignatureURLCustomerArrays() {
            return SignatureURLCustomerArrays;
        }

        public void setSignatureURLCustomerArrays(List<String> SignatureURLCustomerArrays) {
            this.SignatureURLCustomerArrays = SignatureURLCustomerArrays;
        }

        public List<String> getSignatureURLEngineerArrays() {
            return SignatureURLEngineerArrays;
        }

        public void setSignatureURLEngineerArrays(List<String> SignatureURLEngineerArrays) {
            this.SignatureURLEngineerArrays = SignatureURLEngineerArrays;
        }

        /**
         * One checklist entry of the record; the fragments build their own item beans from the
         * same keys instead of this class.
         */
        public static class MaintenanceItemListBean {

            private int MaintenanceItemId;
            private int MaintenanceTypeId;
            private String ItemContent;
            /**
             * The fragments keep entries by the text form of this value: one keeps "0", one "1"
             * and one "2", so each entry lands in at most one of their lists.
             */
            private int Status;
            private String StatusRemark;
            /**
             * Only stored here; no sorting by this value happens in this class.
             */
            private int OrderBy;

            public int getMaintenanceItemId() {
                return MaintenanceItemId;
            }

            public void setMaintenanceItemId(int MaintenanceItemId) {
                this.MaintenanceItemId = MaintenanceItemId;
            }

            public int getMaintenanceTypeId() {
                return MaintenanceTypeId;
            }

            public void setMaintenanceTypeId(int MaintenanceTypeId) {
                this.MaintenanceTypeId = MaintenanceTypeId;
            }

            public String getItemContent() {
                return ItemContent;
            }

            public void setItemContent(String ItemContent) {
                this.ItemContent = ItemContent;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getStatusRemark() {
                return StatusRemark;
            }

            public void setStatusRemark(String StatusRemark) {
                this.StatusRemark = StatusRemark;
            }

            public int getOrderBy() {
                return OrderBy;
            }

            public void setOrderBy(int OrderBy) {
                this.OrderBy = OrderBy;
            }
        }
    }
}
