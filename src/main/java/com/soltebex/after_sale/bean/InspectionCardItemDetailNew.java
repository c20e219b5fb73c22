/*
 * Holds one inspection card as plain mutable data: the top-level class keeps the card's scalar
 * fields, and three static nested classes model its operating readings, its replaced spare parts
 * and its per-item check results. Every method only reads or writes one field, so nothing is
 * validated, converted or derived, and no call order is required. Unset fields keep Java defaults:
 * null for strings, lists and the nested object, 0 for ints and 0.0 for doubles. List and object
 * getters hand back the stored reference itself, so callers share state with the bean.
 */
package com.soltebex.after_sale.bean;

import java.util.List;

/**
 * Created through the implicit no-arg constructor and then filled field by field through the
 * setters. Several facts appear twice with different types, such as a count as an int and again as
 * a String. No method copies one field into its twin, so each must be set on its own.
 */
public class InspectionCardItemDetailNew {

    /**
     * Longitude and Latitude are primitive doubles, so a card whose location was never set reports
     * 0.0, 0.0. That cannot be told apart from a real reading at that point, unlike the nested
     * bean's String coordinates, which stay null.
     */
    private String Address;
    private double Longitude;
    private double Latitude;

    /**
     * A primitive int, so a fresh instance returns 0 from getIsCompleted() until a value is
     * stored. Any meaning of 0 versus other values is decided by callers, not here.
     */
    private int IsCompleted;

    public int getIsCompleted() {
        return IsCompleted;
    }

    /**
     * The parameter is spelled in lower case and differs from the field, so the bare assignment
     * reaches the field without needing this.
     */
    public void setIsCompleted(int isCompleted) {
        IsCompleted = isCompleted;
    }

    /**
     * These four strings have no counterpart elsewhere in the class and start as null. Callers
     * that print or compare them need a null check.
     */
    private String Workload;
    private String ServiceUser;
    private String ServiceRemark;
    private String GeneratorSetOfficeName;

    public String getWorkload() {
        return Workload;
    }

    public void setWorkload(String workload) {
        Workload = workload;
    }

    public String getServiceUser() {
        return ServiceUser;
    }

    public void setServiceUser(String serviceUser) {
        ServiceUser = serviceUser;
    }

    public String getServiceRemark() {
        return ServiceRemark;
    }

    public void setServiceRemark(String serviceRemark) {
        ServiceRemark = serviceRemark;
    }

    public String getGeneratorSetOfficeName() {
        return GeneratorSetOfficeName;
    }

    public void setGeneratorSetOfficeName(String generatorSetOfficeName) {
        GeneratorSetOfficeName = generatorSetOfficeName;
    }

    /**
     * Kept apart from the single CustomerSignature string and from the nested bean's two signature
     * strings. Setting one of them leaves the others unchanged.
     */
    private List<String> CustomerSignatureArrays;

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the result changes what
     * later getter calls see, and the result is null if the setter was never called.
     */
    public List<String> getCustomerSignatureArrays() {
        return CustomerSignatureArrays;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up in this bean.
     */
    public void setCustomerSignatureArrays(List<String> customerSignatureArrays) {
        CustomerSignatureArrays = customerSignatureArrays;
    }

    /**
     * One string, unlike the customer side, which has both a single string and a list.
     */
    private String EngineerSignature;

    public String getEngineerSignature() {
        return EngineerSignature;
    }

    public void setEngineerSignature(String engineerSignature) {
        EngineerSignature = engineerSignature;
    }

    /**
     * A String, while NewInspectionReplacementParts holds structured SparePart entries. The two
     * are not linked, so filling the list leaves this text untouched, and the reverse holds too.
     */
    private String InspectionCardReplacementParts;

    public String getInspectionCardReplacementParts() {
        return InspectionCardReplacementParts;
    }

    /**
     * The parameter has exactly the field's name and shadows it. this. is needed; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setInspectionCardReplacementParts(String InspectionCardReplacementParts) {
        this.InspectionCardReplacementParts = InspectionCardReplacementParts;
    }

    /**
     * A single nested object, null until set. Callers must check it before calling any of its
     * getters, or a NullPointerException follows.
     */
    private NewInspectionOperatingDataBean NewInspectionOperatingData;
    private String GenSetAffiliationPhone;
    private String GenSetModel;
    private String GenSetSerial;
    private String GeneratorModel;
    private String GeneratorSerial;
    private String EngineModel;
    private String EngineSerial;
    private String ControllerModel;
    private String ATSModel;
    /**
     * Plain text at card level. The nested operating bean has its own RunningTime string plus
     * separate hour and minute fields, and none of these feed into each other.
     */
    private String RunningTime;
    /**
     * Type is an int code and TypeName a string. Setting Type does not fill TypeName, so both must
     * be supplied if both are read.
     */
    private int Type;
    private String GenSetName;
    private String GenSetAffiliation;
    private String CreateTime;
    private String TypeName;
    private String RunningVoltage;
    /**
     * RunningFrequency is an int while RunningVoltage and RunningSpeed differ in type, String and
     * int. A caller reading a frequency like 50 gets the number directly, but the voltage stays
     * text.
     */
    private int RunningFrequency;
    private String CreateUserName;
    private String GeneratorSetName;
    /**
     * Card-level phase currents stored as text. The nested operating bean declares fields with the
     * same names, and the two sets are independent values.
     */
    private String Current_Ia;
    private String Current_Ib;
    private String Current_Ic;
    /**
     * Identifier fields are ints that read 0 when unset, so 0 is the only sign that a card,
     * generator set, customer or creator id was never filled in.
     */
    private int InspectionCardId;
    private String InspectionCardNumber;
    private int GeneratorSetId;
    private int CustomerId;
    private int CreateUserId;
    /**
     * RunningVoltageType is stored as a raw int code. This class gives no mapping from codes to
     * meanings.
     */
    private int RunningVoltageType;
    private int RunningSpeed;
    /**
     * FuelQuality, like OilQuality and CoolingQuality further down, is an int code with a default
     * of 0 and no range check here.
     */
    private int FuelQuality;
    /**
     * This int count has a String twin, AirFilterQuantityStr. For example, setAirFilterQuantity(2)
     * leaves getAirFilterQuantityStr() null until it is set separately.
     */
    private int AirFilterQuantity;
    private String OilFilterModel;
    private int OilFilterQuantity;
    private String AirFilterModel;
    /**
     * Replacement dates are kept as strings with no parsing, so any format the caller supplies is
     * stored and returned unchanged.
     */
    private String AirFilterReplacementDate;
    private String OilFilterReplacementDate;
    /**
     * The oil-filter-side, diesel-filter and water-filter groups repeat the model/quantity/date
     * triple used for the air and oil filters. Each group follows the same int-plus-String
     * quantity pairing.
     */
    private String OilFilterSideModel;
    private int OilFilterSideQuantity;
    private String OilFilterSideReplacementDate;
    private String DieselFilterModel;
    private int DieselFilterQuantity;
    private String DieselFilterReplacementDate;
    private String WaterFilterModel;
    private int WaterFilterQuantity;
    private String WaterFilterReplacementDate;
    private int OilQuality;
    private int CoolingQuality;
    /**
     * Approval id, time and status are three separate fields. Nothing here stops an approval time
     * being set while ApprovalUserId stays 0.
     */
    private int ApprovalUserId;
    private String ApprovalTime;
    /**
     * Four string slots for test ids, one per position. The nested operating and item beans each
     * carry their own single InspectionCardTestId, and no code here matches them to these slots.
     */
    private String InspectionCardTestIdFirst;
    private String InspectionCardTestIdSecond;
    private String InspectionCardTestIdThird;
    private String InspectionCardTestIdFourth;
    /**
     * Free-text fault description, cause and remedy, plus the after-repair notes that follow. All
     * are plain strings with no length limit applied.
     */
    private String GensetPhenomenon;
    private String GensetReason;
    private String GensetSolution;
    private String AfterRepairAccessories;
    private String AfterRepairSituation;
    private String CustomerFeedback;
    /**
     * A single string, held apart from CustomerSignatureArrays.
     */
    private String CustomerSignature;
    /**
     * Evaluation is an int with no bounds, paired with free-text EvaluationRemark.
     */
    private int Evaluation;
    private String EvaluationRemark;
    private int MaintenanceRecordId;
    /**
     * EngineOilCapacityStr and EngineOilCapacity are both Strings, unlike the filter counts, whose
     * twins split into int and String. Each still has to be set on its own.
     */
    private String EngineOilCapacityStr;
    private String AirFilterQuantityStr;
    private String OilFilterQuantityStr;
    private String OilFilterSideQuantityStr;
    private String DieselFilterQuantityStr;
    private String WaterFilterQuantityStr;
    private int ApprovalStatus;
    private String Remark;
    private String Suggest;

    /**
     * The engine oil group holds type, capacity and replacement date as three strings, following
     * the filter groups' layout but without an int count.
     */
    private String EngineOil;
    private String EngineOilCapacity;
    private String EngineOilReplacementDate;
    /**
     * Single image URL string. The list InspectionCardImageUrlArrays below is a separate field,
     * and setting either leaves the other as it was.
     */
    private String InspectionCardImageUrl;//验收单图片

    public String getInspectionCardImageUrl() {
        return InspectionCardImageUrl;
    }

    public void setInspectionCardImageUrl(String inspectionCardImageUrl) {
        InspectionCardImageUrl = inspectionCardImageUrl;
    }

    /**
     * All three lists start as null rather than empty. Code that loops over
     * getNewInspectionReplacementParts(), getNewInspectionItemData() or
     * getInspectionCardImageUrlArrays() must guard against null.
     */
    private List<SparePart> NewInspectionReplacementParts;
    private List<NewInspectionItemDataBean> NewInspectionItemData;
    private List<String> InspectionCardImageUrlArrays;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * Returns 0.0 on an instance whose longitude was never set, because the field is a primitive
     * double.
     */
    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /**
     * Returns the nested object by reference, so calling its setters through this result edits the
     * data held by this card.
     */
    public NewInspectionOperatingDataBean getNewInspectionOperatingData() {
        return NewInspectionOperatingData;
    }

    /**
     * this. is required because the parameter has exactly the field's name.
     */
    public void setNewInspectionOperatingData(NewInspectionOperatingDataBean NewInspectionOperatingData) {
        this.NewInspectionOperatingData = NewInspectionOperatingData;
    }

    /**
     * Returns 0 until setApprovalStatus is called. Callers cannot tell an unset status from a
     * stored 0.
     */
    public int getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(int ApprovalStatus) {
        this.ApprovalStatus = ApprovalStatus;
    }

    public int getApprovalUserId() {
        return ApprovalUserId;
    }

    public void setApprovalUserId(int ApprovalUserId) {
        this.ApprovalUserId = ApprovalUserId;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public void setApprovalTime(String ApprovalTime) {
        this.ApprovalTime = ApprovalTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getSuggest() {
        return Suggest;
    }

    public void setSuggest(String Suggest) {
        this.Suggest = Suggest;
    }

    public String getEngineOil() {
        return EngineOil;
    }

    public void setEngineOil(String EngineOil) {
        this.EngineOil = EngineOil;
    }

    public String getEngineOilCapacity() {
        return EngineOilCapacity;
    }

    public void setEngineOilCapacity(String EngineOilCapacity) {
        this.EngineOilCapacity = EngineOilCapacity;
    }

    public String getEngineOilReplacementDate() {
        return EngineOilReplacementDate;
    }

    public void setEngineOilReplacementDate(String EngineOilReplacementDate) {
        this.EngineOilReplacementDate = EngineOilReplacementDate;
    }

    public String getAirFilterModel() {
        return AirFilterModel;
    }

    public void setAirFilterModel(String AirFilterModel) {
        this.AirFilterModel = AirFilterModel;
    }

    /**
     * Reads only the int count. getAirFilterQuantityStr() is a separate field and may hold
     * different or null text.
     */
    public int getAirFilterQuantity() {
        return AirFilterQuantity;
    }

    public void setAirFilterQuantity(int AirFilterQuantity) {
        this.AirFilterQuantity = AirFilterQuantity;
    }

    public String getAirFilterReplacementDate() {
        return AirFilterReplacementDate;
    }

    public void setAirFilterReplacementDate(String AirFilterReplacementDate) {
        this.AirFilterReplacementDate = AirFilterReplacementDate;
    }

    public String getOilFilterModel() {
        return OilFilterModel;
    }

    public void setOilFilterModel(String OilFilterModel) {
        this.OilFilterModel = OilFilterModel;
    }

    public int getOilFilterQuantity() {
        return OilFilterQuantity;
    }

    public void setOilFilterQuantity(int OilFilterQuantity) {
        this.OilFilterQuantity = OilFilterQuantity;
    }

    public String getOilFilterReplacementDate() {
        return OilFilterReplacementDate;
    }

    public void setOilFilterReplacementDate(String OilFilterReplacementDate) {
        this.OilFilterReplacementDate = OilFilterReplacementDate;
    }

    public String getOilFilterSideModel() {
        return OilFilterSideModel;
    }

    public void setOilFilterSideModel(String OilFilterSideModel) {
        this.OilFilterSideModel = OilFilterSideModel;
    }

    public int getOilFilterSideQuantity() {
        return OilFilterSideQuantity;
    }

    public void setOilFilterSideQuantity(int OilFilterSideQuantity) {
        this.OilFilterSideQuantity = OilFilterSideQuantity;
    }

    public String getOilFilterSideReplacementDate() {
        return OilFilterSideReplacementDate;
    }

    public void setOilFilterSideReplacementDate(String OilFilterSideReplacementDate) {
        this.OilFilterSideReplacementDate = OilFilterSideReplacementDate;
    }

    public String getDieselFilterModel() {
        return DieselFilterModel;
    }

    public void setDieselFilterModel(String DieselFilterModel) {
        this.DieselFilterModel = DieselFilterModel;
    }

    public int getDieselFilterQuantity() {
        return DieselFilterQuantity;
    }

    public void setDieselFilterQuantity(int DieselFilterQuantity) {
        this.DieselFilterQuantity = DieselFilterQuantity;
    }

    public String getDieselFilterReplacementDate() {
        return DieselFilterReplacementDate;
    }

    public void setDieselFilterReplacementDate(String DieselFilterReplacementDate) {
        this.DieselFilterReplacementDate = DieselFilterReplacementDate;
    }

    public String getWaterFilterModel() {
        return WaterFilterModel;
    }

    public void setWaterFilterModel(String WaterFilterModel) {
        this.WaterFilterModel = WaterFilterModel;
    }

    public int getWaterFilterQuantity() {
        return WaterFilterQuantity;
    }

    public void setWaterFilterQuantity(int WaterFilterQuantity) {
        this.WaterFilterQuantity = WaterFilterQuantity;
    }

    public String getWaterFilterReplacementDate() {
        return WaterFilterReplacementDate;
    }

    public void setWaterFilterReplacementDate(String WaterFilterReplacementDate) {
        this.WaterFilterReplacementDate = WaterFilterReplacementDate;
    }

    public String getInspectionCardTestIdFirst() {
        return InspectionCardTestIdFirst;
    }

    public void setInspectionCardTestIdFirst(String InspectionCardTestIdFirst) {
        this.InspectionCardTestIdFirst = InspectionCardTestIdFirst;
    }

    public String getInspectionCardTestIdSecond() {
        return InspectionCardTestIdSecond;
    }

    public void setInspectionCardTestIdSecond(String InspectionCardTestIdSecond) {
        this.InspectionCardTestIdSecond = InspectionCardTestIdSecond;
    }

    public String getInspectionCardTestIdThird() {
        return InspectionCardTestIdThird;
    }

    public void setInspectionCardTestIdThird(String InspectionCardTestIdThird) {
        this.InspectionCardTestIdThird = InspectionCardTestIdThird;
    }

    public String getInspectionCardTestIdFourth() {
        return InspectionCardTestIdFourth;
    }

    public void setInspectionCardTestIdFourth(String InspectionCardTestIdFourth) {
        this.InspectionCardTestIdFourth = InspectionCardTestIdFourth;
    }

    public String getGensetPhenomenon() {
        return GensetPhenomenon;
    }

    public void setGensetPhenomenon(String GensetPhenomenon) {
        this.GensetPhenomenon = GensetPhenomenon;
    }

    public String getGensetReason() {
        return GensetReason;
    }

    public void setGensetReason(String GensetReason) {
        this.GensetReason = GensetReason;
    }

    public String getGensetSolution() {
        return GensetSolution;
    }

    public void setGensetSolution(String GensetSolution) {
        this.GensetSolution = GensetSolution;
    }

    public String getAfterRepairAccessories() {
        return AfterRepairAccessories;
    }

    public void setAfterRepairAccessories(String AfterRepairAccessories) {
        this.AfterRepairAccessories = AfterRepairAccessories;
    }

    public String getAfterRepairSituation() {
        return AfterRepairSituation;
    }

    public void setAfterRepairSituation(String AfterRepairSituation) {
        this.AfterRepairSituation = AfterRepairSituation;
    }

    public String getCustomerFeedback() {
        return CustomerFeedback;
    }

    public void setCustomerFeedback(String CustomerFeedback) {
        this.CustomerFeedback = CustomerFeedback;
    }

    public String getCustomerSignature() {
        return CustomerSignature;
    }

    public void setCustomerSignature(String CustomerSignature) {
        this.CustomerSignature = CustomerSignature;
    }

    public int getEvaluation() {
        return Evaluation;
    }

    public void setEvaluation(int Evaluation) {
        this.Evaluation = Evaluation;
    }

    public String getEvaluationRemark() {
        return EvaluationRemark;
    }

    public void setEvaluationRemark(String EvaluationRemark) {
        this.EvaluationRemark = EvaluationRemark;
    }

    public int getMaintenanceRecordId() {
        return MaintenanceRecordId;
    }

    public void setMaintenanceRecordId(int MaintenanceRecordId) {
        this.MaintenanceRecordId = MaintenanceRecordId;
    }

    /**
     * Returns its own string field. It is unaffected by setEngineOilCapacity, even though both
     * hold text about the same capacity.
     */
    public String getEngineOilCapacityStr() {
        return EngineOilCapacityStr;
    }

    public void setEngineOilCapacityStr(String EngineOilCapacityStr) {
        this.EngineOilCapacityStr = EngineOilCapacityStr;
    }

    /**
     * Text form of the air filter count. It is kept apart from the int returned by
     * getAirFilterQuantity().
     */
    public String getAirFilterQuantityStr() {
        return AirFilterQuantityStr;
    }

    public void setAirFilterQuantityStr(String AirFilterQuantityStr) {
        this.AirFilterQuantityStr = AirFilterQuantityStr;
    }

    public String getOilFilterQuantityStr() {
        return OilFilterQuantityStr;
    }

    public void setOilFilterQuantityStr(String OilFilterQuantityStr) {
        this.OilFilterQuantityStr = OilFilterQuantityStr;
    }

    public String getOilFilterSideQuantityStr() {
        return OilFilterSideQuantityStr;
    }

    public void setOilFilterSideQuantityStr(String OilFilterSideQuantityStr) {
        this.OilFilterSideQuantityStr = OilFilterSideQuantityStr;
    }

    public String getDieselFilterQuantityStr() {
        return DieselFilterQuantityStr;
    }

    public void setDieselFilterQuantityStr(String DieselFilterQuantityStr) {
        this.DieselFilterQuantityStr = DieselFilterQuantityStr;
    }

    public String getWaterFilterQuantityStr() {
        return WaterFilterQuantityStr;
    }

    public void setWaterFilterQuantityStr(String WaterFilterQuantityStr) {
        this.WaterFilterQuantityStr = WaterFilterQuantityStr;
    }

    public String getGenSetAffiliationPhone() {
        return GenSetAffiliationPhone;
    }

    public void setGenSetAffiliationPhone(String GenSetAffiliationPhone) {
        this.GenSetAffiliationPhone = GenSetAffiliationPhone;
    }

    public String getGenSetModel() {
        return GenSetModel;
    }

    public void setGenSetModel(String GenSetModel) {
        this.GenSetModel = GenSetModel;
    }

    public String getGenSetSerial() {
        return GenSetSerial;
    }

    public void setGenSetSerial(String GenSetSerial) {
        this.GenSetSerial = GenSetSerial;
    }

    public String getGeneratorModel() {
        return GeneratorModel;
    }

    public void setGeneratorModel(String GeneratorModel) {
        this.GeneratorModel = GeneratorModel;
    }

    public String getGeneratorSerial() {
        return GeneratorSerial;
    }

    public void setGeneratorSerial(String GeneratorSerial) {
        this.GeneratorSerial = GeneratorSerial;
    }

    public String getEngineModel() {
        return EngineModel;
    }

    public void setEngineModel(String EngineModel) {
        this.EngineModel = EngineModel;
    }

    public String getEngineSerial() {
        return EngineSerial;
    }

    public void setEngineSerial(String EngineSerial) {
        this.EngineSerial = EngineSerial;
    }

    public String getControllerModel() {
        return ControllerModel;
    }

    public void setControllerModel(String ControllerModel) {
        this.ControllerModel = ControllerModel;
    }

    /**
     * Under the JavaBeans decapitalizing rule, a name whose first two letters are upper case keeps
     * its case. So getATSModel yields the property "ATSModel", while getWorkload yields
     * "workload".
     */
    public String getATSModel() {
        return ATSModel;
    }

    public void setATSModel(String ATSModel) {
        this.ATSModel = ATSModel;
    }

    public String getRunningTime() {
        return RunningTime;
    }

    public void setRunningTime(String RunningTime) {
        this.RunningTime = RunningTime;
    }

    public int getRunningVoltageType() {
        return RunningVoltageType;
    }

    public void setRunningVoltageType(int RunningVoltageType) {
        this.RunningVoltageType = RunningVoltageType;
    }

    public int getRunningFrequency() {
        return RunningFrequency;
    }

    public void setRunningFrequency(int runningFrequency) {
        RunningFrequency = runningFrequency;
    }

    public String getRunningVoltage() {
        return RunningVoltage;
    }

    public void setRunningVoltage(String RunningVoltage) {
        this.RunningVoltage = RunningVoltage;
    }

    public int getRunningSpeed() {
        return RunningSpeed;
    }

    public void setRunningSpeed(int RunningSpeed) {
        this.RunningSpeed = RunningSpeed;
    }

    public int getFuelQuality() {
        return FuelQuality;
    }

    public void setFuelQuality(int FuelQuality) {
        this.FuelQuality = FuelQuality;
    }

    public int getOilQuality() {
        return OilQuality;
    }

    public void setOilQuality(int OilQuality) {
        this.OilQuality = OilQuality;
    }

    public int getCoolingQuality() {
        return CoolingQuality;
    }

    public void setCoolingQuality(int CoolingQuality) {
        this.CoolingQuality = CoolingQuality;
    }

    /**
     * Under the JavaBeans naming rule this getter maps to the property "current_Ia", since only
     * the first letter is lowered when the second is lower case. The matching field name keeps its
     * capital C.
     */
    public String getCurrent_Ia() {
        return Current_Ia;
    }

    public void setCurrent_Ia(String Current_Ia) {
        this.Current_Ia = Current_Ia;
    }

    public String getCurrent_Ib() {
        return Current_Ib;
    }

    public void setCurrent_Ib(String Current_Ib) {
        this.Current_Ib = Current_Ib;
    }

    public String getCurrent_Ic() {
        return Current_Ic;
    }

    public void setCurrent_Ic(String Current_Ic) {
        this.Current_Ic = Current_Ic;
    }

    public int getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(int CustomerId) {
        this.CustomerId = CustomerId;
    }

    public int getInspectionCardId() {
        return InspectionCardId;
    }

    public void setInspectionCardId(int InspectionCardId) {
        this.InspectionCardId = InspectionCardId;
    }

    public String getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(String InspectionCardNumber) {
        this.InspectionCardNumber = InspectionCardNumber;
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

    /**
     * Returns the raw int code; the readable label comes only from getTypeName().
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getGenSetName() {
        return GenSetName;
    }

    public void setGenSetName(String GenSetName) {
        this.GenSetName = GenSetName;
    }

    public String getGenSetAffiliation() {
        return GenSetAffiliation;
    }

    public void setGenSetAffiliation(String GenSetAffiliation) {
        this.GenSetAffiliation = GenSetAffiliation;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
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
     * Returns the stored SparePart list as is, or null if it was never set. Entries added through
     * the result become part of this card.
     */
    public List<SparePart> getNewInspectionReplacementParts() {
        return NewInspectionReplacementParts;
    }

    public void setNewInspectionReplacementParts(List<SparePart> NewInspectionReplacementParts) {
        this.NewInspectionReplacementParts = NewInspectionReplacementParts;
    }

    public List<NewInspectionItemDataBean> getNewInspectionItemData() {
        return NewInspectionItemData;
    }

    public void setNewInspectionItemData(List<NewInspectionItemDataBean> NewInspectionItemData) {
        this.NewInspectionItemData = NewInspectionItemData;
    }

    public List<String> getInspectionCardImageUrlArrays() {
        return InspectionCardImageUrlArrays;
    }

    public void setInspectionCardImageUrlArrays(List<String> InspectionCardImageUrlArrays) {
        this.InspectionCardImageUrlArrays = InspectionCardImageUrlArrays;
    }

    /**
     * A static nested class, so it can be built and filled without any outer instance. Here
     * Latitude and Longitude are Strings, unlike the outer doubles, and unset values read as null,
     * not 0.0.
     */
    public static class NewInspectionOperatingDataBean {

        /**
         * This StatusRemark belongs to the operating data. NewInspectionItemDataBean declares its
         * own StatusRemark with no link between them.
         */
        private String StatusRemark;

        public String getStatusRemark() {
            return StatusRemark;
        }

        public void setStatusRemark(String statusRemark) {
            StatusRemark = statusRemark;
        }

        /**
         * An int id that reads 0 until set.
         */
        private int InspectionCardOperatingDataId;
        private String Latitude;
        private String Longitude;
        // Kongzai: reading without load, Daizai: reading under load
        private String WaterTemperatureKongzai;
        /**
         * Each reading is plain text in a load/no-load pair, so the class does no unit handling or
         * numeric check, and either half of a pair may be null.
         */
        private String WaterTemperatureDaizai;
        private String OilPressureKongzai;
        private String OilPressureDaizai;
        private String SpeedKongzai;
        private String SpeedDaizai;
        private String VoltageKongzai;
        private String VoltageDaizai;
        private String Current_Ia;
        private String Current_Ib;
        private String Current_Ic;
        /**
         * Charging voltage and ATS delay are stored as strings like the other readings.
         */
        private String ChargingVoltage;
        private String AtsDelay;
        /**
         * Each alarm and the auto start/stop check is a String, not a boolean. Whatever values the
         * caller stores are returned unchanged.
         */
        private String SpeedAlarm;
        private String WaterTemperatureAlarm;
        private String AutoStartStop;
        private String EmergencyShutdownAlarm;
        private String LowSpeedAlarm;
        private String LowOilPressureAlarm;
        /**
         * A single test id for this block of operating data, separate from the outer card's four
         * numbered test-id slots.
         */
        private String InspectionCardTestId;
        private String InspectionNumber;
        //运行时间
        private String RunningTime;
        private String InspectionTime;//验收时间
        private String InspectionUserName;//验收人
        private String CustomerSignature;//用户签名
        /**
         * A second customer signature string beside CustomerSignature; the two are set and read
         * independently.
         */
        private String CustomerSignatureSecond;
        /**
         * Numeric id of the inspecting user, kept alongside InspectionUserName. Setting one does
         * not fill the other.
         */
        private int InspectionUserId;

        /**
         * Single image URL string; the list InspectionCardDataImageUrlArrays near the end of this
         * class is a separate field.
         */
        private String InspectionCardDataImageUrl;

        public String getInspectionCardTestId() {
            return InspectionCardTestId;
        }

        public void setInspectionCardTestId(String InspectionCardTestId) {
            this.InspectionCardTestId = InspectionCardTestId;
        }

        public int getInspectionUserId() {
            return InspectionUserId;
        }

        public void setInspectionUserId(int InspectionUserId) {
            this.InspectionUserId = InspectionUserId;
        }

        public String getCustomerSignature() {
            return CustomerSignature;
        }

        public void setCustomerSignature(String CustomerSignature) {
            this.CustomerSignature = CustomerSignature;
        }

        public String getCustomerSignatureSecond() {
            return CustomerSignatureSecond;
        }

        public void setCustomerSignatureSecond(String CustomerSignatureSecond) {
            this.CustomerSignatureSecond = CustomerSignatureSecond;
        }

        public String getInspectionCardDataImageUrl() {
            return InspectionCardDataImageUrl;
        }

        public void setInspectionCardDataImageUrl(String InspectionCardDataImageUrl) {
            this.InspectionCardDataImageUrl = InspectionCardDataImageUrl;
        }

        /**
         * Declared after its accessors' neighbours; field order in a Java class has no effect on
         * these plain getters and setters.
         */
        private String Address;

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        /**
         * Returns a String that is null when unset, unlike the outer class's getLongitude(), which
         * returns a double.
         */
        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        /**
         * Hour and minute are ints defaulting to 0, and RunningTimeForHourMinute is a separate
         * string. Storing hour 2 and minute 30 does not produce any combined text, so the string
         * must be set by the caller.
         */
        private int RunningTimeForHour;
        private int RunningTimeForMinute;
        private String RunningTimeForHourMinute;

        public int getRunningTimeForHour() {
            return RunningTimeForHour;
        }

        public void setRunningTimeForHour(int RunningTimeForHour) {
            this.RunningTimeForHour = RunningTimeForHour;
        }

        public int getRunningTimeForMinute() {
            return RunningTimeForMinute;
        }

        public void setRunningTimeForMinute(int RunningTimeForMinute) {
            this.RunningTimeForMinute = RunningTimeForMinute;
        }

        /**
         * Returns only what setRunningTimeForHourMinute stored. It is not built from the hour and
         * minute fields.
         */
        public String getRunningTimeForHourMinute() {
            return RunningTimeForHourMinute;
        }

        public void setRunningTimeForHourMinute(String RunningTimeForHourMinute) {
            this.RunningTimeForHourMinute = RunningTimeForHourMinute;
        }

        /**
         * Returns the no-load water temperature text exactly as stored, or null.
         */
        public String getWaterTemperatureKongzai() {
            return WaterTemperatureKongzai;
        }

        public void setWaterTemperatureKongzai(String WaterTemperatureKongzai) {
            this.WaterTemperatureKongzai = WaterTemperatureKongzai;
        }

        public String getWaterTemperatureDaizai() {
            return WaterTemperatureDaizai;
        }

        public void setWaterTemperatureDaizai(String WaterTemperatureDaizai) {
            this.WaterTemperatureDaizai = WaterTemperatureDaizai;
        }

        public String getOilPressureKongzai() {
            return OilPressureKongzai;
        }

        public void setOilPressureKongzai(String OilPressureKongzai) {
            this.OilPressureKongzai = OilPressureKongzai;
        }

        public String getOilPressureDaizai() {
            return OilPressureDaizai;
        }

        public void setOilPressureDaizai(String OilPressureDaizai) {
            this.OilPressureDaizai = OilPressureDaizai;
        }

        public String getSpeedKongzai() {
            return SpeedKongzai;
        }

        public void setSpeedKongzai(String SpeedKongzai) {
            this.SpeedKongzai = SpeedKongzai;
        }

        public String getSpeedDaizai() {
            return SpeedDaizai;
        }

        public void setSpeedDaizai(String SpeedDaizai) {
            this.SpeedDaizai = SpeedDaizai;
        }

        public String getVoltageKongzai() {
            return VoltageKongzai;
        }

        public void setVoltageKongzai(String VoltageKongzai) {
            this.VoltageKongzai = VoltageKongzai;
        }

        public String getVoltageDaizai() {
            return VoltageDaizai;
        }

        public void setVoltageDaizai(String VoltageDaizai) {
            this.VoltageDaizai = VoltageDaizai;
        }

        public String getCurrent_Ia() {
            return Current_Ia;
        }

        public void setCurrent_Ia(String Current_Ia) {
            this.Current_Ia = Current_Ia;
        }

        public String getCurrent_Ib() {
            return Current_Ib;
        }

        public void setCurrent_Ib(String Current_Ib) {
            this.Current_Ib = Current_Ib;
        }

        public String getCurrent_Ic() {
            return Current_Ic;
        }

        public void setCurrent_Ic(String Current_Ic) {
            this.Current_Ic = Current_Ic;
        }

        public String getChargingVoltage() {
            return ChargingVoltage;
        }

        public void setChargingVoltage(String ChargingVoltage) {
            this.ChargingVoltage = ChargingVoltage;
        }

        public String getAtsDelay() {
            return AtsDelay;
        }

        public void setAtsDelay(String AtsDelay) {
            this.AtsDelay = AtsDelay;
        }

        public String getSpeedAlarm() {
            return SpeedAlarm;
        }

        public void setSpeedAlarm(String SpeedAlarm) {
            this.SpeedAlarm = SpeedAlarm;
        }

        public String getWaterTemperatureAlarm() {
            return WaterTemperatureAlarm;
        }

        public void setWaterTemperatureAlarm(String WaterTemperatureAlarm) {
            this.WaterTemperatureAlarm = WaterTemperatureAlarm;
        }

        public String getAutoStartStop() {
            return AutoStartStop;
        }

        public void setAutoStartStop(String AutoStartStop) {
            this.AutoStartStop = AutoStartStop;
        }

        public String getEmergencyShutdownAlarm() {
            return EmergencyShutdownAlarm;
        }

        public void setEmergencyShutdownAlarm(String EmergencyShutdownAlarm) {
            this.EmergencyShutdownAlarm = EmergencyShutdownAlarm;
        }

        public String getLowSpeedAlarm() {
            return LowSpeedAlarm;
        }

        public void setLowSpeedAlarm(String LowSpeedAlarm) {
            this.LowSpeedAlarm = LowSpeedAlarm;
        }

        public String getLowOilPressureAlarm() {
            return LowOilPressureAlarm;
        }

        public void setLowOilPressureAlarm(String LowOilPressureAlarm) {
            this.LowOilPressureAlarm = LowOilPressureAlarm;
        }

        /**
         * A string number kept separate from the outer card's InspectionCardNumber.
         */
        public String getInspectionNumber() {
            return InspectionNumber;
        }

        public void setInspectionNumber(String InspectionNumber) {
            this.InspectionNumber = InspectionNumber;
        }

        public int getInspectionCardOperatingDataId() {
            return InspectionCardOperatingDataId;
        }

        public void setInspectionCardOperatingDataId(int InspectionCardOperatingDataId) {
            this.InspectionCardOperatingDataId = InspectionCardOperatingDataId;
        }

        public String getRunningTime() {
            return RunningTime;
        }

        public void setRunningTime(String RunningTime) {
            this.RunningTime = RunningTime;
        }

        public String getInspectionTime() {
            return InspectionTime;
        }

        /**
         * The parameter is lower-case, so the bare assignment reaches the field without this.
         */
        public void setInspectionTime(String inspectionTime) {
            InspectionTime = inspectionTime;
        }

        public String getInspectionUserName() {
            return InspectionUserName;
        }

        public void setInspectionUserName(String InspectionUserName) {
            this.InspectionUserName = InspectionUserName;
        }

        /**
         * 测试项 id
         */
        private String Itemids;
        /**
         * 测试结果
         */
        private String dataValue;

        /**
         * Under the JavaBeans rule this getter maps to the property "itemids", while the field
         * itself is spelled with a capital I.
         */
        public String getItemids() {
            return Itemids;
        }

        public void setItemids(String itemids) {
            Itemids = itemids;
        }

        public String getDataValue() {
            return dataValue;
        }

        /**
         * The field is named dataValue in lower case, the same as the parameter, so this. is what
         * makes the assignment reach the field.
         */
        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        /**
         * List of image URLs for the operating data; same sharing and null rules as the outer
         * lists.
         */
        private List<String> InspectionCardDataImageUrlArrays;

        public List<String> getInspectionCardDataImageUrlArrays() {
            return InspectionCardDataImageUrlArrays;
        }

        public void setInspectionCardDataImageUrlArrays(List<String> InspectionCardDataImageUrlArrays) {
            this.InspectionCardDataImageUrlArrays = InspectionCardDataImageUrlArrays;
        }
    }

    /**
     * One replaced part on the card, as an element of NewInspectionReplacementParts. Like the
     * other nested classes it is static, holds data only and can be created on its own.
     */
    public static class SparePart {

        private int InspectionReplacementPartId;
        /**
         * Carries its own card id. No code sets it from the enclosing card's InspectionCardId, so
         * the two can disagree.
         */
        private int InspectionCardId;
        private String ReplacementPartName;
        private String ReplacementPartModel;
        /**
         * An int count defaulting to 0, while the part name, model and warehouse number are
         * strings.
         */
        private int ReplacementPartQuantity;
        /**
         * Stored as a String, so leading zeros or letters are kept as given.
         */
        private String WarehouseNumber;

        public int getInspectionReplacementPartId() {
            return InspectionReplacementPartId;
        }

        public void setInspectionReplacementPartId(int InspectionReplacementPartId) {
            this.InspectionReplacementPartId = InspectionReplacementPartId;
        }

        public int getInspectionCardId() {
            return InspectionCardId;
        }

        public void setInspectionCardId(int InspectionCardId) {
            this.InspectionCardId = InspectionCardId;
        }

        public String getReplacementPartName() {
            return ReplacementPartName;
        }

        public void setReplacementPartName(String ReplacementPartName) {
            this.ReplacementPartName = ReplacementPartName;
        }

        public String getReplacementPartModel() {
            return ReplacementPartModel;
        }

        public void setReplacementPartModel(String ReplacementPartModel) {
            this.ReplacementPartModel = ReplacementPartModel;
        }

        public int getReplacementPartQuantity() {
            return ReplacementPartQuantity;
        }

        public void setReplacementPartQuantity(int ReplacementPartQuantity) {
            this.ReplacementPartQuantity = ReplacementPartQuantity;
        }

        public String getWarehouseNumber() {
            return WarehouseNumber;
        }

        public void setWarehouseNumber(String WarehouseNumber) {
            this.WarehouseNumber = WarehouseNumber;
        }
    }

    /**
     * One checked item on the card, as an element of NewInspectionItemData, holding the item's
     * ids, content and status.
     */
    public static class NewInspectionItemDataBean {

        private int InspectionCardItemDataId;
        private int InspectionItemId;
        private String InspectionItemContent;
        /**
         * A string test id, the same type as the outer numbered slots and the operating bean's
         * test id. No lookup between them exists here.
         */
        private String InspectionCardTestId;
        /**
         * Status is an int code and StatusName its text label. The two are set separately, so one
         * can be filled while the other stays 0 or null.
         */
        private int Status;
        private String StatusName;
        /**
         * Per-item remark, separate from the operating bean's StatusRemark.
         */
        private String StatusRemark;

        public String getInspectionCardTestId() {
            return InspectionCardTestId;
        }

        public void setInspectionCardTestId(String InspectionCardTestId) {
            this.InspectionCardTestId = InspectionCardTestId;
        }

        /**
         * Returns the item-data row id, or 0 when unset.
         */
        public int getInspectionCardItemDataId() {
            return InspectionCardItemDataId;
        }

        public void setInspectionCardItemDataId(int InspectionCardItemDataId) {
            this.InspectionCardItemDataId = InspectionCardItemDataId;
        }

        /**
         * Item id as an int, distinct from the row id returned by getInspectionCardItemDataId().
         */
        public int getInspectionItemId() {
            return InspectionItemId;
        }

        public void setInspectionItemId(int InspectionItemId) {
            this.InspectionItemId = InspectionItemId;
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

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        /**
         * Returns the item's content text exactly as stored, or null.
         */
        public String getInspectionItemContent() {
            return InspectionItemContent;
        }

        public void setInspectionItemContent(String InspectionItemContent) {
            this.InspectionItemContent = InspectionItemContent;
        }
    }
}
