/*
 * Models one row of a genset's account history. The row pairs ledger, generator set and creator
 * ids with a Type code, a TypeId and two display strings, and carries a maintenance record and a
 * repair service as nested objects. The static nested classes give the JSON sample its tree shape:
 * the outer bean holds one of each, and the repair bean holds a list of part-name pairs and a list
 * of replacement strings. Nothing here decides which nested object is filled, so that depends
 * entirely on the data supplied.
 */
package com.soltebex.user.bean;

import java.util.List;

public class GensetAccountMaintenanceRecordBean {

    /**
     * GensetLedgerId : 0
     * GeneratorSetId : 0
     * CreateUserId : 0
     * CreateTime : string
     * Type : 0
     * TypeId : 0
     * GeneratorSetName : string
     * TypeName : string
     * MaintenanceRecord : {"MaintenanceNewRecordId":0,"CreateUserId":0,"GeneratorSetId":0,"MaintenanceTime":"string","Address":"string","CreateUserName":"string","CreateUserPhone":"string","MaintenanceItemList":["string"]}
     * RepairService : {"RepairServiceId":0,"RepairSheetId":0,"RepairServiceUserId":0,"RepairServiceUserName":"string","RepairServiceUserPhone":"string","ServiceAddress":"string","RepairPartLists":[{"OrderPartNameById":"string","OrderPartFaultProjectById":"string"}],"RepairServiceReplaceLists":["string"]}
     */

    private int GensetLedgerId;
    /**
     * GeneratorSetId also appears inside MaintenanceRecordBean. The two copies are separate fields
     * and are not kept in step.
     */
    private int GeneratorSetId;
    private int CreateUserId;
    /**
     * The time is kept as raw text. Comparing two times means parsing them first, since string
     * order matches time order only for fixed-width formats.
     */
    private String CreateTime;
    /**
     * Type is an int code whose values are not defined in this class. TypeName carries a readable
     * label separately, and TypeId is yet another int.
     */
    private int Type;
    private int TypeId;
    private String GeneratorSetName;
    private String TypeName;
    /**
     * This is null unless a maintenance record is supplied. The same bean can also carry
     * RepairService, and the class allows both, either or neither to be set.
     */
    private MaintenanceRecordBean MaintenanceRecord;
    /**
     * This is null unless a repair service is supplied, so check it for null before reading its
     * fields, as with MaintenanceRecord.
     */
    private RepairServiceBean RepairService;

    public int getGensetLedgerId() {
        return GensetLedgerId;
    }

    public void setGensetLedgerId(int GensetLedgerId) {
        this.GensetLedgerId = GensetLedgerId;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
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

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public void setGeneratorSetName(String GeneratorSetName) {
        this.GeneratorSetName = GeneratorSetName;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public MaintenanceRecordBean getMaintenanceRecord() {
        return MaintenanceRecord;
    }

    public void setMaintenanceRecord(MaintenanceRecordBean MaintenanceRecord) {
        this.MaintenanceRecord = MaintenanceRecord;
    }

    public RepairServiceBean getRepairService() {
        return RepairService;
    }

    public void setRepairService(RepairServiceBean RepairService) {
        this.RepairService = RepairService;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance. It holds the
     * maintenance details for a record, including the creator's name and phone as text.
     */
    public static class MaintenanceRecordBean {
        /**
         * MaintenanceNewRecordId : 0
         * CreateUserId : 0
         * GeneratorSetId : 0
         * MaintenanceTime : string
         * Address : string
         * CreateUserName : string
         * CreateUserPhone : string
         * MaintenanceItemList : ["string"]
         */
        private int MaintenanceNewRecordId;
        private int CreateUserId;
        private int GeneratorSetId;
        /**
         * MaintenanceTime is a String like the outer CreateTime, and no date type or format is
         * enforced.
         */
        private String MaintenanceTime;
        private String Address;
        private String CreateUserName;
        private String CreateUserPhone;
        /**
         * This holds only item names as plain strings, not full item objects. It is null until
         * set, and the getter returns the stored list itself.
         */
        private List<String> MaintenanceItemList;

        public int getMaintenanceNewRecordId() {
            return MaintenanceNewRecordId;
        }

        public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
            MaintenanceNewRecordId = maintenanceNewRecordId;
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

        public String getCreateUserPhone() {
            return CreateUserPhone;
        }

        public void setCreateUserPhone(String CreateUserPhone) {
            this.CreateUserPhone = CreateUserPhone;
        }

        public List<String> getMaintenanceItemList() {
            return MaintenanceItemList;
        }

        public void setMaintenanceItemList(List<String> MaintenanceItemList) {
            this.MaintenanceItemList = MaintenanceItemList;
        }
    }

    /**
     * This static nested class holds the repair side of a record. It has ids for the service, the
     * sheet and the servicing user, that user's name and phone, a service address, and two lists.
     */
    public static class RepairServiceBean {
        /**
         * RepairServiceId : 0
         * RepairSheetId : 0
         * RepairServiceUserId : 0
         * RepairServiceUserName : string
         * RepairServiceUserPhone : string
         * ServiceAddress : string
         * RepairPartLists : [{"OrderPartNameById":"string","OrderPartFaultProjectById":"string"}]
         * RepairServiceReplaceLists : ["string"]
         */

        private int RepairServiceId;
        private int RepairSheetId;
        private int RepairServiceUserId;
        private String RepairServiceUserName;
        private String RepairServiceUserPhone;
        private String ServiceAddress;
        /**
         * Each element pairs a part name with its fault project name, both as strings. The list is
         * null until set.
         */
        private List<RepairPartListsBean> RepairPartLists;
        /**
         * Replacement entries are kept as plain strings only, with no ids or quantities. The list
         * is null until set.
         */
        private List<String> RepairServiceReplaceLists;

        public int getRepairServiceId() {
            return RepairServiceId;
        }

        public void setRepairServiceId(int RepairServiceId) {
            this.RepairServiceId = RepairServiceId;
        }

        public int getRepairSheetId() {
            return RepairSheetId;
        }

        public void setRepairSheetId(int RepairSheetId) {
            this.RepairSheetId = RepairSheetId;
        }

        public int getRepairServiceUserId() {
            return RepairServiceUserId;
        }

        public void setRepairServiceUserId(int RepairServiceUserId) {
            this.RepairServiceUserId = RepairServiceUserId;
        }

        public String getRepairServiceUserName() {
            return RepairServiceUserName;
        }

        public void setRepairServiceUserName(String RepairServiceUserName) {
            this.RepairServiceUserName = RepairServiceUserName;
        }

        public String getRepairServiceUserPhone() {
            return RepairServiceUserPhone;
        }

        public void setRepairServiceUserPhone(String RepairServiceUserPhone) {
            this.RepairServiceUserPhone = RepairServiceUserPhone;
        }

        public String getServiceAddress() {
            return ServiceAddress;
        }

        public void setServiceAddress(String ServiceAddress) {
            this.ServiceAddress = ServiceAddress;
        }

        /**
         * This returns the stored list, not a copy, so adding to it changes this bean.
         */
        public List<RepairPartListsBean> getRepairPartLists() {
            return RepairPartLists;
        }

        public void setRepairPartLists(List<RepairPartListsBean> RepairPartLists) {
            this.RepairPartLists = RepairPartLists;
        }

        public List<String> getRepairServiceReplaceLists() {
            return RepairServiceReplaceLists;
        }

        public void setRepairServiceReplaceLists(List<String> RepairServiceReplaceLists) {
            this.RepairServiceReplaceLists = RepairServiceReplaceLists;
        }

        /**
         * Because it is nested twice, outside code refers to it as
         * GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean. It holds the
         * same two name strings as FaultPartsShowBean but without any ids.
         */
        public static class RepairPartListsBean {
            /**
             * OrderPartNameById : string
             * OrderPartFaultProjectById : string
             */

            private String OrderPartNameById;
            /**
             * Like the part name above, this is a String despite the ById suffix, as in the
             * sample.
             */
            private String OrderPartFaultProjectById;

            public String getOrderPartNameById() {
                return OrderPartNameById;
            }

            public void setOrderPartNameById(String OrderPartNameById) {
                this.OrderPartNameById = OrderPartNameById;
            }

            public String getOrderPartFaultProjectById() {
                return OrderPartFaultProjectById;
            }

            public void setOrderPartFaultProjectById(String OrderPartFaultProjectById) {
                this.OrderPartFaultProjectById = OrderPartFaultProjectById;
            }
        }
    }
}
