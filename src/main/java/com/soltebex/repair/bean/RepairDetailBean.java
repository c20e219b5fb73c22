/*
 * Holds a result with a numeric code, a message, a success flag and one nested record rather than
 * a list. The nested DataBean gathers one record's int ids and status codes, text times and
 * descriptions, a coordinate pair as doubles, several boolean flags, and a large group of
 * Object-typed values for names, photo and video links and equipment details. Every member is a
 * field with a plain getter and setter. There is no validation, derivation or shared state, and no
 * call order matters. Unset numbers read 0 or 0.0, flags read false and references read null.
 */
package com.soltebex.repair.bean;

public class RepairDetailBean {

    /**
     * Numeric result code kept apart from the IsSuccess flag; nothing here ties the two together,
     * so a caller reading one cannot infer the other from this class.
     */
    private int Code;
    private String Message;
    /**
     * A single nested record, unlike the list carried by OrderDetailsProcessBean; it is null until
     * setData is called, so callers must null-check before reading any detail field.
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
     * Named isIsSuccess because the is prefix goes before the whole property name; code that finds
     * this accessor by name has to use that spelling.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Static nested type referenced as RepairDetailBean.DataBean; it shares only its simple name
     * with OrderDetailsProcessBean.DataBean, so importing both by simple name clashes and the
     * qualified form keeps them apart.
     */
    public static class DataBean {

        private int RepairSheetId;
        private int RepairSheetType;
        private int Status;
        private int CreatePersonId;
        private int BindGenSetId;
        /**
         * Kept as text while the sheet id is an int, so the two are separate values and neither is
         * derived from the other here.
         */
        private String RepairSheetNumber;
        private String TotalRunTime;
        /**
         * Latitude and Longitude default to 0.0 when never set, and this class cannot tell that
         * apart from a real coordinate of zero; code that needs to know whether a position was
         * given must track that elsewhere.
         */
        private double Latitude;
        private double Longitude;
        private String RepairPersonName;
        private String RepairPersonPhone;
        /**
         * CreateTime and UpdateTime are raw strings; nothing here parses or compares them, so
         * ordering by time or checking the format is left to the caller.
         */
        private String CreateTime;
        private String UpdateTime;
        /**
         * Object-typed fields such as this one accept any value, including null, and are returned
         * unchanged; callers must test the runtime type with instanceof before casting, or a
         * ClassCastException is thrown.
         */
        private Object ReviewRemark;
        private int SubStatus;
        private String DetailDescribe;
        private String BreakDwonTime;
        private String BreakDownParts;
        private String BreakDownPhenomenon;
        /**
         * Content is Object here while the matching field in OrderDetailsProcessBean.DataBean is a
         * String, so code handling both record types cannot treat the two the same way.
         */
        private Object Content;
        private String CloudTest;
        /**
         * CloudTestId is an int with default 0, while CloudTest beside it is a String; the two are
         * set independently and nothing keeps them consistent.
         */
        private int CloudTestId;
        /**
         * Boolean flags such as this one default to false, so an unset flag cannot be told apart
         * from an explicit false.
         */
        private boolean IsCompleted;


        /**
         * AuditStatus, SubStatus, Status and AuditReportStatus are plain ints with no range
         * checks; any value, negative ones included, is stored as given, and the meaning of each
         * number is decided outside this class.
         */
        private int AuditStatus;
        private boolean IsServiceOk;
        private boolean IsServiceCloudTestOk;
        private String CreateName;
        private String CreateHeaderUrl;
        private String BindGenSetName;
        /**
         * LastServiceLogId and LastEngineerId are ints and read 0 when unset, while the engineer
         * name and avatar beside them are Object and read null; a check for a missing engineer has
         * to look at both kinds.
         */
        private int LastServiceLogId;
        private Object LastEngineerName;
        private Object LastEngineerAvatarUrl;
        private int LastEngineerId;
        private String LastEngineerPhone;
        private Object EstimatedWorkTime;
        private Object FieldPersonName;
        private Object FieldPersonPhone;
        private int AuditReportStatus;

        /**
         * Address is a String while Country and City are Object, so building one location text
         * means converting the Object values; String.valueOf, for example, turns null into the
         * text null.
         */
        private String Address;
        private Object Country;
        private Object City;
        private String Brand;
        private Object ModelNumber;
        private Object Serial;
        private Object Standard;
        private Object ManufactureDate;
        private Object EngineBrand;
        private Object GeneratorBrand;
        private Object ControllerBrand;
        private Object CollectorToken;
        private Object UseDescription;
        private Object GenSetPanoramicPhotoUrl;
        private Object GenSetControlPanelPhotoUrl;
        private Object GenSetNamePlatePhotoUrl;
        private Object GenNamePlatePhotoUrl;
        private Object EngineNamePlatePhotoUrl;
        private Object GenDisplayName;
        /**
         * Like the photo link fields above, the picture and video link fields here are all Object,
         * so a link may arrive as any type and code that loads one must check for a String before
         * use.
         */
        private Object BreakDownPartsPhotoUrl;//坏件图片
        private Object BreakDownPartsNamePlatePhotoUrl;
        private Object BreakDownPhenomenonVideoUrl;
        private Object BreakDownMonitoringPanelVideoUrl;
        private Object BreakDownOtherVideoUrl;
        private Object BreakDownOtherPhotoUrl;
        /**
         * IsControllerRepair and ControllerRemark are set separately; a true flag does not
         * guarantee a remark, which stays null unless setControllerRemark is called.
         */
        private boolean IsControllerRepair;
        private Object ControllerRemark;
        private Object Trigger;
        private Object User;
        private Object ServiceType;
        private boolean IsOutsourceToShop;

        /**
         * This getter and its setter come before the ExpectedTime field they use; Java lets
         * methods reference instance fields regardless of declaration order, so moving the field
         * changes nothing.
         */
        public Object getExpectedTime() {
            return ExpectedTime;
        }

        public void setExpectedTime(Object expectedTime) {
            ExpectedTime = expectedTime;
        }

        /**
         * ExpectedTime is Object like EstimatedWorkTime, so neither is a parsed time; comparing
         * them needs the caller to know and check their runtime types.
         */
        private Object ExpectedTime;

        public String getAddress() {
            return Address;
        }

        /**
         * Setters in this style assign without this because the parameter starts in lower case and
         * so names a different variable; Java is case-sensitive, so Address here always means the
         * field.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public Object getCountry() {
            return Country;
        }

        public void setCountry(Object country) {
            Country = country;
        }

        public Object getCity() {
            return City;
        }

        public void setCity(Object city) {
            City = city;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public Object getModelNumber() {
            return ModelNumber;
        }

        public void setModelNumber(Object modelNumber) {
            ModelNumber = modelNumber;
        }

        public Object getSerial() {
            return Serial;
        }

        public void setSerial(Object serial) {
            Serial = serial;
        }

        public Object getStandard() {
            return Standard;
        }

        public void setStandard(Object standard) {
            Standard = standard;
        }

        public Object getManufactureDate() {
            return ManufactureDate;
        }

        public void setManufactureDate(Object manufactureDate) {
            ManufactureDate = manufactureDate;
        }

        public Object getEngineBrand() {
            return EngineBrand;
        }

        public void setEngineBrand(Object engineBrand) {
            EngineBrand = engineBrand;
        }

        public Object getGeneratorBrand() {
            return GeneratorBrand;
        }

        public void setGeneratorBrand(Object generatorBrand) {
            GeneratorBrand = generatorBrand;
        }

        public Object getControllerBrand() {
            return ControllerBrand;
        }

        public void setControllerBrand(Object controllerBrand) {
            ControllerBrand = controllerBrand;
        }

        /**
         * Run time is carried as text, so summing or comparing run times needs parsing outside
         * this class.
         */
        public String getTotalRunTime() {
            return TotalRunTime;
        }

        public void setTotalRunTime(String totalRunTime) {
            TotalRunTime = totalRunTime;
        }

        public Object getCollectorToken() {
            return CollectorToken;
        }

        public void setCollectorToken(Object collectorToken) {
            CollectorToken = collectorToken;
        }

        public Object getUseDescription() {
            return UseDescription;
        }

        public void setUseDescription(Object useDescription) {
            UseDescription = useDescription;
        }

        public Object getGenSetPanoramicPhotoUrl() {
            return GenSetPanoramicPhotoUrl;
        }

        public void setGenSetPanoramicPhotoUrl(Object genSetPanoramicPhotoUrl) {
            GenSetPanoramicPhotoUrl = genSetPanoramicPhotoUrl;
        }

        public Object getGenSetControlPanelPhotoUrl() {
            return GenSetControlPanelPhotoUrl;
        }

        public void setGenSetControlPanelPhotoUrl(Object genSetControlPanelPhotoUrl) {
            GenSetControlPanelPhotoUrl = genSetControlPanelPhotoUrl;
        }

        public Object getGenSetNamePlatePhotoUrl() {
            return GenSetNamePlatePhotoUrl;
        }

        public void setGenSetNamePlatePhotoUrl(Object genSetNamePlatePhotoUrl) {
            GenSetNamePlatePhotoUrl = genSetNamePlatePhotoUrl;
        }

        public Object getGenNamePlatePhotoUrl() {
            return GenNamePlatePhotoUrl;
        }

        public void setGenNamePlatePhotoUrl(Object genNamePlatePhotoUrl) {
            GenNamePlatePhotoUrl = genNamePlatePhotoUrl;
        }

        public Object getEngineNamePlatePhotoUrl() {
            return EngineNamePlatePhotoUrl;
        }

        public void setEngineNamePlatePhotoUrl(Object engineNamePlatePhotoUrl) {
            EngineNamePlatePhotoUrl = engineNamePlatePhotoUrl;
        }

        public Object getGenDisplayName() {
            return GenDisplayName;
        }

        public void setGenDisplayName(Object genDisplayName) {
            GenDisplayName = genDisplayName;
        }

        /**
         * DetailDescribe, BreakDownParts and BreakDownPhenomenon are Strings that read null when
         * never set; nothing here trims them or checks them for emptiness.
         */
        public String getDetailDescribe() {
            return DetailDescribe;
        }

        public void setDetailDescribe(String detailDescribe) {
            DetailDescribe = detailDescribe;
        }

        public String getBreakDwonTime() {
            return BreakDwonTime;
        }

        public void setBreakDwonTime(String breakDwonTime) {
            BreakDwonTime = breakDwonTime;
        }

        public Object getBreakDownPartsPhotoUrl() {
            return BreakDownPartsPhotoUrl;
        }

        public void setBreakDownPartsPhotoUrl(Object breakDownPartsPhotoUrl) {
            BreakDownPartsPhotoUrl = breakDownPartsPhotoUrl;
        }

        public Object getBreakDownPartsNamePlatePhotoUrl() {
            return BreakDownPartsNamePlatePhotoUrl;
        }

        public void setBreakDownPartsNamePlatePhotoUrl(Object breakDownPartsNamePlatePhotoUrl) {
            BreakDownPartsNamePlatePhotoUrl = breakDownPartsNamePlatePhotoUrl;
        }

        public Object getBreakDownOtherPhotoUrl() {
            return BreakDownOtherPhotoUrl;
        }

        public void setBreakDownOtherPhotoUrl(Object breakDownOtherPhotoUrl) {
            BreakDownOtherPhotoUrl = breakDownOtherPhotoUrl;
        }

        public Object getBreakDownPhenomenonVideoUrl() {
            return BreakDownPhenomenonVideoUrl;
        }

        public void setBreakDownPhenomenonVideoUrl(Object breakDownPhenomenonVideoUrl) {
            BreakDownPhenomenonVideoUrl = breakDownPhenomenonVideoUrl;
        }

        public Object getBreakDownMonitoringPanelVideoUrl() {
            return BreakDownMonitoringPanelVideoUrl;
        }

        public void setBreakDownMonitoringPanelVideoUrl(Object breakDownMonitoringPanelVideoUrl) {
            BreakDownMonitoringPanelVideoUrl = breakDownMonitoringPanelVideoUrl;
        }

        public Object getBreakDownOtherVideoUrl() {
            return BreakDownOtherVideoUrl;
        }

        public void setBreakDownOtherVideoUrl(Object breakDownOtherVideoUrl) {
            BreakDownOtherVideoUrl = breakDownOtherVideoUrl;
        }

        public String getBreakDownParts() {
            return BreakDownParts;
        }

        public void setBreakDownParts(String breakDownParts) {
            BreakDownParts = breakDownParts;
        }

        public String getBreakDownPhenomenon() {
            return BreakDownPhenomenon;
        }

        public void setBreakDownPhenomenon(String breakDownPhenomenon) {
            BreakDownPhenomenon = breakDownPhenomenon;
        }

        /**
         * Returns the stored reference as is, with no copy or conversion, so a mutable object
         * placed here can be changed by whoever holds it.
         */
        public Object getContent() {
            return Content;
        }

        public void setContent(Object content) {
            Content = content;
        }

        public boolean isIsCompleted() {
            return IsCompleted;
        }

        public void setIsCompleted(boolean isCompleted) {
            IsCompleted = isCompleted;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        /**
         * Latitude is returned as stored; no check keeps it within minus 90 to 90, and Longitude
         * likewise has no check against minus 180 to 180.
         */
        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public Object getReviewRemark() {
            return ReviewRemark;
        }

        public void setReviewRemark(Object reviewRemark) {
            ReviewRemark = reviewRemark;
        }

        public int getCloudTestId() {
            return CloudTestId;
        }

        public void setCloudTestId(int cloudTestId) {
            CloudTestId = cloudTestId;
        }

        public boolean isIsControllerRepair() {
            return IsControllerRepair;
        }

        public void setIsControllerRepair(boolean isControllerRepair) {
            IsControllerRepair = isControllerRepair;
        }

        public Object getControllerRemark() {
            return ControllerRemark;
        }

        public void setControllerRemark(Object controllerRemark) {
            ControllerRemark = controllerRemark;
        }

        public Object getTrigger() {
            return Trigger;
        }

        public void setTrigger(Object trigger) {
            Trigger = trigger;
        }

        public String getCloudTest() {
            return CloudTest;
        }

        public void setCloudTest(String cloudTest) {
            CloudTest = cloudTest;
        }

        public int getAuditReportStatus() {
            return AuditReportStatus;
        }

        public void setAuditReportStatus(int auditReportStatus) {
            AuditReportStatus = auditReportStatus;
        }

        public int getRepairSheetId() {
            return RepairSheetId;
        }

        /**
         * Here the parameter has the field's exact name, so this is required; without it the
         * parameter would be assigned to itself and the field would keep its old value.
         */
        public void setRepairSheetId(int RepairSheetId) {
            this.RepairSheetId = RepairSheetId;
        }

        public int getRepairSheetType() {
            return RepairSheetType;
        }

        public void setRepairSheetType(int RepairSheetType) {
            this.RepairSheetType = RepairSheetType;
        }


        /**
         * A null sheet number is stored as given, so callers that display it must expect null when
         * the value was never set.
         */
        public String getRepairSheetNumber() {
            return RepairSheetNumber;
        }

        public void setRepairSheetNumber(String RepairSheetNumber) {
            this.RepairSheetNumber = RepairSheetNumber;
        }

        public int getCreatePersonId() {
            return CreatePersonId;
        }

        public void setCreatePersonId(int CreatePersonId) {
            this.CreatePersonId = CreatePersonId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String createName) {
            CreateName = createName;
        }

        public String getCreateHeaderUrl() {
            return CreateHeaderUrl;
        }

        public void setCreateHeaderUrl(String createHeaderUrl) {
            CreateHeaderUrl = createHeaderUrl;
        }

        public String getRepairPersonName() {
            return RepairPersonName;
        }

        public void setRepairPersonName(String RepairPersonName) {
            this.RepairPersonName = RepairPersonName;
        }

        public String getRepairPersonPhone() {
            return RepairPersonPhone;
        }

        public void setRepairPersonPhone(String RepairPersonPhone) {
            this.RepairPersonPhone = RepairPersonPhone;
        }

        public Object getFieldPersonName() {
            return FieldPersonName;
        }

        public void setFieldPersonName(Object fieldPersonName) {
            FieldPersonName = fieldPersonName;
        }

        public Object getFieldPersonPhone() {
            return FieldPersonPhone;
        }

        public void setFieldPersonPhone(Object fieldPersonPhone) {
            FieldPersonPhone = fieldPersonPhone;
        }


        /**
         * BindGenSetId and BindGenSetName are set separately, so nothing here ensures the name
         * belongs to the id.
         */
        public int getBindGenSetId() {
            return BindGenSetId;
        }

        public void setBindGenSetId(int bindGenSetId) {
            BindGenSetId = bindGenSetId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public int getSubStatus() {
            return SubStatus;
        }

        public void setSubStatus(int subStatus) {
            SubStatus = subStatus;
        }

        public int getLastEngineerId() {
            return LastEngineerId;
        }

        public void setLastEngineerId(int lastEngineerId) {
            LastEngineerId = lastEngineerId;
        }

        /**
         * Returns Object, while LastEngineerPhone is a String, so the engineer's name needs a type
         * check before it is shown as text.
         */
        public Object getLastEngineerName() {
            return LastEngineerName;
        }

        public void setLastEngineerName(Object lastEngineerName) {
            LastEngineerName = lastEngineerName;
        }

        public Object getLastEngineerAvatarUrl() {
            return LastEngineerAvatarUrl;
        }

        public void setLastEngineerAvatarUrl(Object lastEngineerAvatarUrl) {
            LastEngineerAvatarUrl = lastEngineerAvatarUrl;
        }

        public String getLastEngineerPhone() {
            return LastEngineerPhone;
        }

        public void setLastEngineerPhone(String lastEngineerPhone) {
            LastEngineerPhone = lastEngineerPhone;
        }

        public Object getEstimatedWorkTime() {
            return EstimatedWorkTime;
        }

        public void setEstimatedWorkTime(Object estimatedWorkTime) {
            EstimatedWorkTime = estimatedWorkTime;
        }

        public Object getUser() {
            return User;
        }

        public void setUser(Object user) {
            User = user;
        }

        public int getLastServiceLogId() {
            return LastServiceLogId;
        }

        public void setLastServiceLogId(int lastServiceLogId) {
            LastServiceLogId = lastServiceLogId;
        }

        public boolean isIsOutsourceToShop() {
            return IsOutsourceToShop;
        }

        /**
         * The parameter is named outsourceToShop without the Is prefix, unlike the other boolean
         * setters; the assignment still targets the IsOutsourceToShop field.
         */
        public void setIsOutsourceToShop(boolean outsourceToShop) {
            IsOutsourceToShop = outsourceToShop;
        }

        /**
         * ServiceType is Object, so a boxed number, a string or null may be stored; code that
         * branches on it must check the runtime type first.
         */
        public Object getServiceType() {
            return ServiceType;
        }

        public void setServiceType(Object serviceType) {
            ServiceType = serviceType;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            AuditStatus = auditStatus;
        }

        public boolean isIsServiceOk() {
            return IsServiceOk;
        }

        public void setIsServiceOk(boolean isServiceOk) {
            IsServiceOk = isServiceOk;
        }

        /**
         * IsServiceOk and IsServiceCloudTestOk are independent flags; setting one never changes
         * the other.
         */
        public boolean isIsServiceCloudTestOk() {
            return IsServiceCloudTestOk;
        }

        public void setIsServiceCloudTestOk(boolean isServiceCloudTestOk) {
            IsServiceCloudTestOk = isServiceCloudTestOk;
        }

        /**
         * Last accessor pair of the nested record; like the rest it only returns or stores its
         * field, so adding a property means adding a field with its own getter and setter.
         */
        public String getBindGenSetName() {
            return BindGenSetName;
        }

        public void setBindGenSetName(String bindGenSetName) {
            BindGenSetName = bindGenSetName;
        }
    }
}
