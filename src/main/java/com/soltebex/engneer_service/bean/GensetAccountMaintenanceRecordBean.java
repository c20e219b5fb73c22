/*
 * Holds one ledger entry for a generator set as plain mutable data: ids, a creation time, a
 * numeric type with its display name, and two optional nested records. MaintenanceRecordBean
 * carries maintenance item texts. RepairServiceBean carries repaired parts as RepairPartListsBean
 * pairs, plus replaced-item texts. Field names spell the keys of the sample comments exactly,
 * capital first letter included. Each method only reads or assigns one field, so nothing here
 * validates ids, checks that the nested records agree with Type, or copies lists.
 */
package com.soltebex.engneer_service.bean;

import java.util.List;

public class GensetAccountMaintenanceRecordBean {

    /**
     * GensetLedgerId : 15
     * GeneratorSetId : 6
     * CreateUserId : 95
     * Type : 4
     * TypeId : 27
     * GeneratorSetName : Hl666666
     * TypeName : 保修单
     */

    private int GensetLedgerId;
    private int GeneratorSetId;
    private int CreateUserId;
    /**
     * CreateTime is kept as the received text and is not parsed, so any ordering or date
     * arithmetic must parse it first; it stays null until set.
     */
    private String CreateTime;
    /**
     * Type and TypeId are plain ints with no range check, and this class does not map Type to
     * TypeName or to either nested record; both default to 0 until set.
     */
    private int Type;
    private int TypeId;
    private String GeneratorSetName;
    private String TypeName;
    /**
     * Both nested records start as null and are filled only by their setters, so code reading an
     * entry must test each one for null, since nothing here guarantees either is present for a
     * given Type.
     */
    private MaintenanceRecordBean MaintenanceRecord;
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
     * Maintenance details nested in a ledger entry; its CreateUserId and GeneratorSetId are
     * separate copies of the outer ids, and nothing keeps the two pairs equal.
     */
    public static class MaintenanceRecordBean {
        /**
         * MaintenanceNewRecordId : 198
         * CreateUserId : 95
         * GeneratorSetId : 6
         * MaintenanceItemList : ["更换机油","更换机滤"]
         */

        private int MaintenanceNewRecordId;
        private String MaintenanceTime;
        private String Address;
        private int CreateUserId;
        /**
         * Name, phone and address are free text, stored unchanged and null until set.
         */
        private String CreateUserName;
        private String CreateUserPhone;
        private int GeneratorSetId;
        /**
         * Holds one string per item, as in the sample's two entries; the field is null until set,
         * which is distinct from an empty list.
         */
        private List<String> MaintenanceItemList;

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

        /**
         * Stores the caller's list object itself, so later edits to that list show through
         * getMaintenanceItemList, and the getter hands out that same list.
         */
        public void setMaintenanceItemList(List<String> MaintenanceItemList) {
            this.MaintenanceItemList = MaintenanceItemList;
        }
    }

    /**
     * Repair details nested in a ledger entry, carrying RepairServiceId and RepairSheetId as plain
     * ints with no check between them or against the outer ids.
     */
    public static class RepairServiceBean {
        /**
         * RepairServiceId : 27
         * RepairSheetId : 19
         * RepairServiceUserId : 95
         * RepairPartLists : [{"OrderPartNameById":"前缸 (头 封)(涡轮增压器泄露)","OrderPartFaultProjectById":"协助客户打开排气管清除堆积物 （赠送）"},{"OrderPartNameById":"前缸 (头 封)(升压管空气管)","OrderPartFaultProjectById":"协助客户将滤芯拆下清除灰尘"}]
         * RepairServiceReplaceLists : ["氟橡胶油封1","油封轻油颜色黑色"]
         */

        private int RepairServiceId;
        private int RepairSheetId;
        private int RepairServiceUserId;
        /**
         * User name, phone and service address are free text, stored as given and null until set.
         */
        private String RepairServiceUserName;
        private String RepairServiceUserPhone;
        private String ServiceAddress;
        /**
         * Each element is one RepairPartListsBean holding two strings; list order is kept as set,
         * and the field is null until set.
         */
        private List<RepairPartListsBean> RepairPartLists;
        /**
         * Replaced items are kept apart from RepairPartLists, so the two lists need not have the
         * same length or line up by index.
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
            // Like every list setter in this file, this keeps the caller's list object rather than
            // a copy.
            this.RepairServiceReplaceLists = RepairServiceReplaceLists;
        }

        /**
         * One repaired-part line; as the sample shows, both fields hold display text rather than
         * numeric ids, and nothing here resolves them further.
         */
        public static class RepairPartListsBean {
            /**
             * OrderPartNameById : 前缸 (头 封)(涡轮增压器泄露)
             * OrderPartFaultProjectById : 协助客户打开排气管清除堆积物 （赠送）
             */

            private String OrderPartNameById;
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
