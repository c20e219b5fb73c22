/*
 * Describes one maintenance-related entry in a generator set's account. It holds ledger and
 * generator ids, a creator, a time, a type with id and name, and two nested records: a maintenance
 * record and a repair service record. The nested static classes are plain holders, and
 * RepairServiceBean in turn nests a list of part entries. The setters store values and references
 * as given. Nothing here chooses which nested record goes with a given Type, or keeps fields
 * repeated at several levels equal.
 */
package com.soltebex.manager_service.bean;

import java.util.List;

public class GensetAccountMaintenanceRecordBean {

    /**
     * Integer ids start at 0 when unset, so 0 here cannot be told apart from a missing value.
     */
    private int GensetLedgerId;
    /**
     * The nested MaintenanceRecordBean has its own GeneratorSetId and CreateUserId. Setting one
     * level does not change the other, so a caller that fills both must keep them the same.
     */
    private int GeneratorSetId;
    private int CreateUserId;
    /**
     * Stored as an unparsed String, so ordering or comparing entries by time depends on the format
     * the caller writes.
     */
    private String CreateTime;
    /**
     * Type, TypeId and TypeName are separate fields set on their own; no accessor derives the name
     * from the number.
     */
    private int Type;
    private int TypeId;
    /**
     * Either nested record may be null, since both start unset and the code here never fills them.
     */
    private MaintenanceRecordBean MaintenanceRecord;
    private RepairServiceBean RepairService;
    private String GeneratorSetName;
    private String TypeName;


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

    /**
     * Returns the stored nested object itself, so edits through the result change this entry.
     */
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
     * A static nested class, so it can be created with no outer instance, for example new
     * GensetAccountMaintenanceRecordBean.MaintenanceRecordBean().
     */
    public  static class MaintenanceRecordBean {

        /**
         * Holds its own id, separate from the outer TypeId; nothing here links the two values.
         */
        private int MaintenanceNewRecordId;
        private int CreateUserId;
        private int GeneratorSetId;
        private String Address;
        private String CreateUserName;
        /**
         * A String with no parsing, kept apart from the outer CreateTime.
         */
        private String MaintenanceTime;
        private String CreateUserPhone;
        /**
         * A list of plain strings, stored by reference and null until set.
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

        public void setMaintenanceItemList(List<String> MaintenanceItemList) {
            this.MaintenanceItemList = MaintenanceItemList;
        }

    }

    /**
     * Also static. It groups a repair service's ids, the service user's name and phone, an
     * address, and two lists.
     */
    public static class RepairServiceBean {

        /**
         * The three int ids all start at 0. Their getters are ordered differently from these
         * fields, which does not affect behaviour.
         */
        private int RepairServiceUserId;
        private int RepairSheetId;
        private int RepairServiceId;
        private String RepairServiceUserPhone;
        private String RepairServiceUserName;
        private String ServiceAddress;
        /**
         * Each element holds two strings only. The list is null until set and is returned as the
         * same reference.
         */
        private List<RepairPartListsBean> RepairPartLists;
        /**
         * Plain strings, separate from RepairPartLists; the two lists need not be the same length.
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
            this.RepairServiceReplaceLists = RepairServiceReplaceLists;
        }

        /**
         * Nested two levels deep and static, so it is reached as
         * GensetAccountMaintenanceRecordBean.RepairServiceBean.RepairPartListsBean.
         */
        public static class RepairPartListsBean {

            /**
             * Both fields are Strings even though their names end in ById; they hold whatever text
             * the caller sets.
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
