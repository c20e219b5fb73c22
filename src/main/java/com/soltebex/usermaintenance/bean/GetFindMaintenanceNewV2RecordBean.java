/*
 * Models a response listing maintenance records. The envelope carries Code, Message and IsSuccess,
 * and Data holds one DataBean per record with its ids, time, address, creator, type content, run
 * totals and success, fail and ignore counts. Both classes implement Serializable, so an instance
 * can be written with Java serialization, as Intent extras and a Bundle accept. That works only
 * when the actual list object held in Data is itself serializable, as ArrayList is.
 */
package com.soltebex.usermaintenance.bean;

import java.io.Serializable;
import java.util.List;

public class GetFindMaintenanceNewV2RecordBean implements Serializable {

    /**
     * Code and IsSuccess are independent fields; neither is derived from the other here.
     */
    private int Code;
    private String Message;
    private boolean IsSuccess;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<DataBean> Data;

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

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested and Serializable in its own right, so a single record can be serialized
     * without the envelope.
     */
    public static class DataBean implements Serializable {

        private int MaintenanceNewRecordId;
        private int CreateUserId;
        private int GeneratorSetId;
        /**
         * Kept as text and not parsed here.
         */
        private String MaintenanceTime;
        /**
         * Type and the three outcome counts are plain ints with no link enforced between them; for
         * example TypeSuccess 3, TypeFail 1 and TypeIgnore 0 need not match any other field.
         */
        private int Type;
        private int TypeSuccess;
        private int TypeFail;
        private int TypeIgnore;
        private String Address;
        private String CreateUserName;
        private String TypeContent;
        /**
         * Run totals are stored as separate hours and minutes, exactly as set, with no carrying of
         * minutes into hours.
         */
        private int RunHourTotal;
        private int RunMinuteTotal;

        public int getTypeIgnore() {
            return TypeIgnore;
        }

        public void setTypeIgnore(int typeIgnore) {
            TypeIgnore = typeIgnore;
        }

        public int getMaintenanceNewRecordId() {
            return MaintenanceNewRecordId;
        }

        public void setMaintenanceNewRecordId(int MaintenanceNewRecordId) {
            this.MaintenanceNewRecordId = MaintenanceNewRecordId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public int getTypeSuccess() {
            return TypeSuccess;
        }

        public void setTypeSuccess(int TypeSuccess) {
            this.TypeSuccess = TypeSuccess;
        }

        public int getTypeFail() {
            return TypeFail;
        }

        public void setTypeFail(int TypeFail) {
            this.TypeFail = TypeFail;
        }

        public String getTypeContent() {
            return TypeContent;
        }

        public void setTypeContent(String TypeContent) {
            this.TypeContent = TypeContent;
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
    }
}
