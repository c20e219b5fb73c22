/*
 * Holds one repair-card record as a mutable set of fields, with one getter and one setter per
 * field and no other logic. Nothing here validates, converts or links values. Readings such as the
 * three currents, voltage, frequency and speed are kept as raw strings. Ratings, evaluation, type
 * and completion are plain ints that read 0 until set. The spare-part, local-file and image-URL
 * lists are held by reference, so the caller and this object share the same list instances.
 */
package com.soltebex.after_sale.bean;

import com.soltebex.common.bean.temp.SparePart;

import java.io.File;
import java.util.List;

public class RepairCardNew {


    /**
     * Stored as a String with no format enforced; it is null until setEngineerSignature is called.
     */
    private String EngineerSignature;

    public String getEngineerSignature() {
        return EngineerSignature;
    }

    public void setEngineerSignature(String engineerSignature) {
        // The parameter differs from the field only in the case of its first letter, so the bare
        // name on the left is the field and no this. prefix is needed.
        EngineerSignature = engineerSignature;
    }

    /**
     * This is an int rather than a boolean, so any value can be stored. It reads 0 before the
     * setter runs, and no range is checked.
     */
    private int IsCompleted;

    public int getIsCompleted() {
        return IsCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        IsCompleted = isCompleted;
    }

    private String Workload;

    public String getWorkload() {
        return Workload;
    }

    public void setWorkload(String workload) {
        Workload = workload;
    }

    private String ServiceUser;
    private String ServiceRemark;
    private String InspectionCardNumber;
    private String GenSetName;
    /**
     * GeneratorSetId and Type are primitives, so they read 0 when never set. Callers cannot tell
     * that apart from an explicit 0.
     */
    private int GeneratorSetId;
    private int Type;

    /**
     * Shared by reference: the getter returns this exact list and the setter stores the caller's
     * list, so edits on either side are seen by both. It is null until set.
     */
    private List<SparePart> MInspectionCardReplacementParts;

    /**
     * GensetPhenomenon : string
     * GensetReason : string
     * GensetSolution : string
     */

    private String GensetPhenomenon;
    private String GensetReason;
    private String GensetSolution;

    /**
     * AfterRepairAccessories : string
     * AfterRepairSituation : string
     * CustomerFeedback : string
     * CustomerSignature : string
     * Evaluation : 0
     * EvaluationRemark : string
     * InspectionCardImageUrl : string
     * Address : string
     * Longitude : 0
     * Latitude : 0
     * localFiles : []
     */

    private String AfterRepairAccessories;
    private String AfterRepairSituation;
    private String CustomerFeedback;
    private String CustomerSignature;
    /**
     * Evaluation is an int with no range check, so any score the caller passes is kept as is.
     */
    private int Evaluation;
    private String EvaluationRemark;
    private String InspectionCardImageUrl;
    private String Address;
    /**
     * Longitude and Latitude are doubles that default to 0.0, so an unset location reads as 0, 0
     * rather than as missing.
     */
    private double Longitude;
    private double Latitude;
    /**
     * Holds File objects, not paths or URLs. No code here ties these entries to the image URL
     * fields.
     */
    private List<File> localFiles;
    /**
     * Kept apart from the single InspectionCardImageUrl string; setting one never updates the
     * other.
     */
    private List<String> InspectionCardImageUrlArrays;

    private String GenSetAffiliation;
    private String GenSetAffiliationPhone;
    private String GenSetModel;
    private String GenSetSerial;
    private String GeneratorModel;
    private String GeneratorSerial;
    private String EngineModel;
    private String EngineSerial;
    private String ControllerModel;
    private String ATSModel;
    private String RunningTime;
    /**
     * RunningVoltageType is an int code while the running readings below are Strings. Any parsing
     * or unit handling of those readings happens outside this class.
     */
    private int RunningVoltageType;
    private String RunningFrequency;
    private String RunningVoltage;
    private String RunningSpeed;
    /**
     * The three quality fields are ints that default to 0, with no bounds check on what the
     * setters accept.
     */
    private int CoolingQuality;
    private int FuelQuality;
    private int OilQuality;
    /**
     * The per-phase currents are Strings, so empty or non-numeric text is accepted unchanged.
     */
    private String Current_Ia;
    private String Current_Ib;
    private String Current_Ic;

    public String getServiceUser() {
        return ServiceUser;
    }

    /**
     * The parameter shadows the field of the same name, so this. is required here. Dropping it
     * would assign the parameter to itself and leave the field null. The same holds for every
     * setter below whose parameter keeps the capitalised field name.
     */
    public void setServiceUser(String ServiceUser) {
        this.ServiceUser = ServiceUser;
    }

    public String getServiceRemark() {
        return ServiceRemark;
    }

    public void setServiceRemark(String ServiceRemark) {
        this.ServiceRemark = ServiceRemark;
    }

    public String getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(String InspectionCardNumber) {
        this.InspectionCardNumber = InspectionCardNumber;
    }

    public String getGenSetName() {
        return GenSetName;
    }

    public void setGenSetName(String GenSetName) {
        this.GenSetName = GenSetName;
    }

    /**
     * Returns the stored reference, not a copy, so callers can mutate the card's part list through
     * it.
     */
    public List<SparePart> getMInspectionCardReplacementParts() {
        return MInspectionCardReplacementParts;
    }

    public void setMInspectionCardReplacementParts(List<SparePart> MInspectionCardReplacementParts) {
        this.MInspectionCardReplacementParts = MInspectionCardReplacementParts;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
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

    public String getInspectionCardImageUrl() {
        return InspectionCardImageUrl;
    }

    public void setInspectionCardImageUrl(String InspectionCardImageUrl) {
        this.InspectionCardImageUrl = InspectionCardImageUrl;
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

    /**
     * Returns the live list, so adding or removing File entries through it changes this object's
     * state.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    /**
     * Stores the caller's list without copying it; passing null makes getLocalFiles return null.
     */
    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    public String getGenSetAffiliation() {
        return GenSetAffiliation;
    }

    public void setGenSetAffiliation(String GenSetAffiliation) {
        this.GenSetAffiliation = GenSetAffiliation;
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

    public String getRunningFrequency() {
        return RunningFrequency;
    }

    public void setRunningFrequency(String RunningFrequency) {
        this.RunningFrequency = RunningFrequency;
    }

    public String getRunningVoltage() {
        return RunningVoltage;
    }

    public void setRunningVoltage(String RunningVoltage) {
        this.RunningVoltage = RunningVoltage;
    }

    public String getRunningSpeed() {
        return RunningSpeed;
    }

    public void setRunningSpeed(String RunningSpeed) {
        this.RunningSpeed = RunningSpeed;
    }

    public int getCoolingQuality() {
        return CoolingQuality;
    }

    public void setCoolingQuality(int CoolingQuality) {
        this.CoolingQuality = CoolingQuality;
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

    /**
     * Returns the stored list directly; it is null until setInspectionCardImageUrlArrays is
     * called.
     */
    public List<String> getInspectionCardImageUrlArrays() {
        return InspectionCardImageUrlArrays;
    }

    public void setInspectionCardImageUrlArrays(List<String> inspectionCardImageUrlArrays) {
        // No this. prefix is needed because the parameter starts lowercase and so differs from the
        // field.
        InspectionCardImageUrlArrays = inspectionCardImageUrlArrays;
    }
}
