/*
 * Holds one repair record for a generator set and lets it act as a greenDAO entity. The record
 * covers identity and approval data, a model, quantity and replacement date for each consumable,
 * four test-id slots with matching flags, the fault and the customer's response, location, images,
 * and upload status. Most of the class is plain field storage filled by the full constructor or by
 * setters. The persistence path works like this: __setDaoSession stores a DaoSession and caches
 * its RepairCardDao, then delete, refresh and update pass this object to that DAO. Those three
 * methods throw DaoException until a non-null session has been attached.
 */
package com.soltebex.common.bean.temp;

import greendao.DaoSession;
import greendao.RepairCardDao;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * The class has no validation or derived state, so every value a caller writes is kept exactly as
 * given. Only hasSparePart computes anything from the fields, and only the DAO methods at the end
 * of the class reach outside it.
 */
public class RepairCard {

    /**
     * Boxed Long, so it can be null, unlike the primitive ids such as GeneratorSetId, which read 0
     * when never set. Two setters write it: setId(long) and setId(Long).
     */
    private Long id;
    private String InspectionCardNumber;
    /**
     * Kept apart from InspectionCardNumber: this one is a numeric Long that can be null, while the
     * number is free text.
     */
    private Long InspectionCardId;
    /**
     * Primitive int, so a card built with the no-arg constructor reports 0 here rather than null.
     * Callers cannot tell "unset" from an id of 0.
     */
    private int GeneratorSetId;
    private Long CreateUserId;
    private String CreateTime;
    /**
     * Type and ApprovalStatus are bare ints with no range check in this class. Any int a caller
     * passes is stored unchanged.
     */
    private int Type;
    private int ApprovalStatus;
    /**
     * Unlike CreateUserId, this user id is a primitive int, so it can never be null and defaults
     * to 0.
     */
    private int ApprovalUserId;
    /**
     * Like CreateTime, stored as a String with no parsing or format check here.
     */
    private String ApprovalTime;
    private String Remark;
    private String Suggest;
    /**
     * Each consumable below follows the same pattern: a model String, an int quantity defaulting
     * to 0, and a replacement date kept as an unparsed String. EngineOil differs only in using a
     * capacity String where the others use a quantity.
     */
    private String EngineOil;
    private String EngineOilCapacity;
    private String EngineOilReplacementDate;
    private String AirFilterModel;
    private int AirFilterQuantity;
    private String AirFilterReplacementDate;
    private String OilFilterModel;
    private int OilFilterQuantity;
    private String OilFilterReplacementDate;
    private String OilFilterSideModel;
    private int OilFilterSideQuantity;
    private String OilFilterSideReplacementDate;
    private String DieselFilterModel;
    private int DieselFilterQuantity;
    private String DieselFilterReplacementDate;


    private String WaterFilterModel;
    private int WaterFilterQuantity;
    private String WaterFilterReplacementDate;
    /**
     * The four test-id Strings pair by position with the booleans First to Fourth. Nothing in this
     * class keeps a flag and its id consistent, so a flag can be true while its id is null.
     */
    private String InspectionCardTestIdFirst;
    private String InspectionCardTestIdSecond;
    private String InspectionCardTestIdThird;
    private String InspectionCardTestIdFourth;
    /**
     * Each of the four flags has two readers (isFirst and getFirst, and so on) that return the
     * same field.
     */
    private boolean First;
    private boolean Second;
    private boolean Third;
    private boolean Fourth;


    private String GeneratorSetName;
    private String CreateUserName;
    /**
     * The phenomenon, reason and solution texts are free Strings, stored and returned unchanged.
     */
    private String GensetPhenomenon;
    private String GensetReason;
    private String GensetSolution;
    private String AfterRepairAccessories;
    private String AfterRepairSituation;
    private String CustomerFeedback;
    private String CustomerSignature;
    /**
     * Primitive int score with no bounds check, so it reads 0 when unset.
     */
    private int Evaluation;
    private String EvaluationRemark;
    /**
     * A String form of replacement parts. It is separate from the List<SparePart> field
     * MInspectionCardReplacementParts, and neither is derived from the other.
     */
    private String InspectionCardReplacementParts;
    private int MaintenanceRecordId;
    /**
     * Both setUpload and setIsUpload write this field, and both isUpload() and getIsUpload() read
     * it.
     */
    private boolean isUpload;
    /**
     * This field is not a constructor parameter, so it stays null until setErrorMsg is called.
     */
    private String errorMsg;
    private String Address;
    /**
     * Latitude and Longitude are primitive doubles, so an unset position reads 0.0 for both.
     */
    private double Latitude;
    private double Longitude;
    private String InspectionCardImageUrl;
    /**
     * The constructor and setter store the caller's list by reference, so later changes to that
     * list show through this getter.
     */
    private List<String> InspectionCardImageUrlArrays;

    /**
     * Not a constructor parameter, and not transient like the DAO fields, so it stays null until
     * setLocalFiles is called.
     */
    private List<File> localFiles;

    @Override
    public String toString() {
        // Builds the text by concatenation, so null references print as "null" and lists print
        // through their own toString. The result also contains the parts list and the string forms
        // of daoSession and myDao.
        return "RepairCard{" +
                "id=" + id +
                ", InspectionCardNumber='" + InspectionCardNumber + '\'' +
                ", InspectionCardId=" + InspectionCardId +
                ", GeneratorSetId=" + GeneratorSetId +
                ", CreateUserId=" + CreateUserId +
                ", CreateTime='" + CreateTime + '\'' +
                ", Type=" + Type +
                ", ApprovalStatus=" + ApprovalStatus +
                ", ApprovalUserId=" + ApprovalUserId +
                ", ApprovalTime='" + ApprovalTime + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Suggest='" + Suggest + '\'' +
                ", EngineOil='" + EngineOil + '\'' +
                ", EngineOilCapacity='" + EngineOilCapacity + '\'' +
                ", EngineOilReplacementDate='" + EngineOilReplacementDate + '\'' +
                ", AirFilterModel='" + AirFilterModel + '\'' +
                ", AirFilterQuantity=" + AirFilterQuantity +
                ", AirFilterReplacementDate='" + AirFilterReplacementDate + '\'' +
                ", OilFilterModel='" + OilFilterModel + '\'' +
                ", OilFilterQuantity=" + OilFilterQuantity +
                ", OilFilterReplacementDate='" + OilFilterReplacementDate + '\'' +
                ", OilFilterSideModel='" + OilFilterSideModel + '\'' +
                ", OilFilterSideQuantity=" + OilFilterSideQuantity +
                ", OilFilterSideReplacementDate='" + OilFilterSideReplacementDate + '\'' +
                ", DieselFilterModel='" + DieselFilterModel + '\'' +
                ", DieselFilterQuantity=" + DieselFilterQuantity +
                ", DieselFilterReplacementDate='" + DieselFilterReplacementDate + '\'' +
                ", WaterFilterModel='" + WaterFilterModel + '\'' +
                ", WaterFilterQuantity=" + WaterFilterQuantity +
                ", WaterFilterReplacementDate='" + WaterFilterReplacementDate + '\'' +
                ", InspectionCardTestIdFirst='" + InspectionCardTestIdFirst + '\'' +
                ", InspectionCardTestIdSecond='" + InspectionCardTestIdSecond + '\'' +
                ", InspectionCardTestIdThird='" + InspectionCardTestIdThird + '\'' +
                ", InspectionCardTestIdFourth='" + InspectionCardTestIdFourth + '\'' +
                ", First=" + First +
                ", Second=" + Second +
                ", Third=" + Third +
                ", Fourth=" + Fourth +
                ", GeneratorSetName='" + GeneratorSetName + '\'' +
                ", CreateUserName='" + CreateUserName + '\'' +
                ", GensetPhenomenon='" + GensetPhenomenon + '\'' +
                ", GensetReason='" + GensetReason + '\'' +
                ", GensetSolution='" + GensetSolution + '\'' +
                ", AfterRepairAccessories='" + AfterRepairAccessories + '\'' +
                ", AfterRepairSituation='" + AfterRepairSituation + '\'' +
                ", CustomerFeedback='" + CustomerFeedback + '\'' +
                ", CustomerSignature='" + CustomerSignature + '\'' +
                ", Evaluation=" + Evaluation +
                ", EvaluationRemark='" + EvaluationRemark + '\'' +
                ", InspectionCardReplacementParts='" + InspectionCardReplacementParts + '\'' +
                ", MaintenanceRecordId=" + MaintenanceRecordId +
                ", isUpload=" + isUpload +
                ", errorMsg='" + errorMsg + '\'' +
                ", Address='" + Address + '\'' +
                ", Latitude=" + Latitude +
                ", Longitude=" + Longitude +
                ", InspectionCardImageUrl='" + InspectionCardImageUrl + '\'' +
                ", InspectionCardImageUrlArrays=" + InspectionCardImageUrlArrays +
                ", localFiles=" + localFiles +
                ", MInspectionCardReplacementParts=" + MInspectionCardReplacementParts +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }

    /**
     * Returns the boxed id, which may be null, so unboxing it into a long without a check can
     * throw NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Primitive overload. A call such as setId(5) binds here, because an exact primitive match
     * wins over boxing, and the value is then boxed into the Long field. setId(null) can only bind
     * to the Long overload.
     */
    public void setId(long id) {
        this.id = id;
    }


    public List<File> getLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    /**
     * Copies each argument into the field of the same name, in declaration order. errorMsg,
     * localFiles, MInspectionCardReplacementParts, daoSession and myDao are not parameters, so
     * they remain null. The image URL list is stored by reference.
     */
    public RepairCard(Long id, String InspectionCardNumber, Long InspectionCardId, int GeneratorSetId, Long CreateUserId,
                      String CreateTime, int Type, int ApprovalStatus, int ApprovalUserId, String ApprovalTime,
                      String Remark, String Suggest, String EngineOil, String EngineOilCapacity,
                      String EngineOilReplacementDate, String AirFilterModel, int AirFilterQuantity,
                      String AirFilterReplacementDate, String OilFilterModel, int OilFilterQuantity,
                      String OilFilterReplacementDate, String OilFilterSideModel, int OilFilterSideQuantity,
                      String OilFilterSideReplacementDate, String DieselFilterModel, int DieselFilterQuantity,
                      String DieselFilterReplacementDate, String WaterFilterModel, int WaterFilterQuantity,
                      String WaterFilterReplacementDate, String InspectionCardTestIdFirst, String InspectionCardTestIdSecond,
                      String InspectionCardTestIdThird, String InspectionCardTestIdFourth, boolean First, boolean Second,
                      boolean Third, boolean Fourth, String GeneratorSetName, String CreateUserName, String GensetPhenomenon,
                      String GensetReason, String GensetSolution, String AfterRepairAccessories, String AfterRepairSituation,
                      String CustomerFeedback, String CustomerSignature, int Evaluation, String EvaluationRemark,
                      String InspectionCardReplacementParts, int MaintenanceRecordId, boolean isUpload, String Address,
                      double Latitude, double Longitude, String InspectionCardImageUrl,
                      List<String> InspectionCardImageUrlArrays) {
        this.id = id;
        this.InspectionCardNumber = InspectionCardNumber;
        this.InspectionCardId = InspectionCardId;
        this.GeneratorSetId = GeneratorSetId;
        this.CreateUserId = CreateUserId;
        this.CreateTime = CreateTime;
        this.Type = Type;
        this.ApprovalStatus = ApprovalStatus;
        this.ApprovalUserId = ApprovalUserId;
        this.ApprovalTime = ApprovalTime;
        this.Remark = Remark;
        this.Suggest = Suggest;
        this.EngineOil = EngineOil;
        this.EngineOilCapacity = EngineOilCapacity;
        this.EngineOilReplacementDate = EngineOilReplacementDate;
        this.AirFilterModel = AirFilterModel;
        this.AirFilterQuantity = AirFilterQuantity;
        this.AirFilterReplacementDate = AirFilterReplacementDate;
        this.OilFilterModel = OilFilterModel;
        this.OilFilterQuantity = OilFilterQuantity;
        this.OilFilterReplacementDate = OilFilterReplacementDate;
        this.OilFilterSideModel = OilFilterSideModel;
        this.OilFilterSideQuantity = OilFilterSideQuantity;
        this.OilFilterSideReplacementDate = OilFilterSideReplacementDate;
        this.DieselFilterModel = DieselFilterModel;
        this.DieselFilterQuantity = DieselFilterQuantity;
        this.DieselFilterReplacementDate = DieselFilterReplacementDate;
        this.WaterFilterModel = WaterFilterModel;
        this.WaterFilterQuantity = WaterFilterQuantity;
        this.WaterFilterReplacementDate = WaterFilterReplacementDate;
        this.InspectionCardTestIdFirst = InspectionCardTestIdFirst;
        this.InspectionCardTestIdSecond = InspectionCardTestIdSecond;
        this.InspectionCardTestIdThird = InspectionCardTestIdThird;
        this.InspectionCardTestIdFourth = InspectionCardTestIdFourth;
        this.First = First;
        this.Second = Second;
        this.Third = Third;
        this.Fourth = Fourth;
        this.GeneratorSetName = GeneratorSetName;
        this.CreateUserName = CreateUserName;
        this.GensetPhenomenon = GensetPhenomenon;
        this.GensetReason = GensetReason;
        this.GensetSolution = GensetSolution;
        this.AfterRepairAccessories = AfterRepairAccessories;
        this.AfterRepairSituation = AfterRepairSituation;
        this.CustomerFeedback = CustomerFeedback;
        this.CustomerSignature = CustomerSignature;
        this.Evaluation = Evaluation;
        this.EvaluationRemark = EvaluationRemark;
        this.InspectionCardReplacementParts = InspectionCardReplacementParts;
        this.MaintenanceRecordId = MaintenanceRecordId;
        this.isUpload = isUpload;
        this.Address = Address;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.InspectionCardImageUrl = InspectionCardImageUrl;
        this.InspectionCardImageUrlArrays = InspectionCardImageUrlArrays;
    }

    /**
     * Leaves every field at its Java default: null references, 0 ints, 0.0 doubles and false
     * flags. The entity is detached until __setDaoSession is called.
     */
    public RepairCard() {
    }

    /**
     * Returns the field directly, which is null after construction or after
     * resetMInspectionCardReplacementParts.
     */
    public List<SparePart> getMInspectionCardReplacementParts() {
        return MInspectionCardReplacementParts;
    }

    public void setMInspectionCardReplacementParts(List<SparePart> MInspectionCardReplacementParts) {
        this.MInspectionCardReplacementParts = MInspectionCardReplacementParts;
    }

    public Long getInspectionCardId() {
        return InspectionCardId;
    }

    /**
     * The parameter name differs in case from the field, so the unqualified assignment targets the
     * field without this.
     */
    public void setInspectionCardId(Long inspectionCardId) {
        InspectionCardId = inspectionCardId;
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

    public Long getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(Long CreateUserId) {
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

    public boolean isFirst() {
        return First;
    }

    public void setFirst(boolean First) {
        this.First = First;
    }

    public boolean isSecond() {
        return Second;
    }

    public void setSecond(boolean Second) {
        this.Second = Second;
    }

    public boolean isThird() {
        return Third;
    }

    public void setThird(boolean Third) {
        this.Third = Third;
    }

    public boolean isFourth() {
        return Fourth;
    }

    public void setFourth(boolean Fourth) {
        this.Fourth = Fourth;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public void setGeneratorSetName(String GeneratorSetName) {
        this.GeneratorSetName = GeneratorSetName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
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

    public String getInspectionCardReplacementParts() {
        return InspectionCardReplacementParts;
    }

    public void setInspectionCardReplacementParts(String InspectionCardReplacementParts) {
        this.InspectionCardReplacementParts = InspectionCardReplacementParts;
    }

    public int getMaintenanceRecordId() {
        return MaintenanceRecordId;
    }

    public void setMaintenanceRecordId(int MaintenanceRecordId) {
        this.MaintenanceRecordId = MaintenanceRecordId;
    }

    /**
     * The reader shares its name with the field. setUpload and setIsUpload both write that field.
     */
    public boolean isUpload() {
        return isUpload;
    }

    /**
     * Writes the same field as setIsUpload, so either setter can be used.
     */
    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getInspectionCardImageUrl() {
        return InspectionCardImageUrl;
    }

    public void setInspectionCardImageUrl(String inspectionCardImageUrl) {
        InspectionCardImageUrl = inspectionCardImageUrl;
    }

    public List<String> getInspectionCardImageUrlArrays() {
        return InspectionCardImageUrlArrays;
    }

    public void setInspectionCardImageUrlArrays(List<String> inspectionCardImageUrlArrays) {
        InspectionCardImageUrlArrays = inspectionCardImageUrlArrays;
    }

    /**
     * True only when the parts list is non-null and holds at least one element: null gives false,
     * an empty list gives false, and one SparePart gives true. The InspectionCardReplacementParts
     * String is not consulted.
     */
    public boolean hasSparePart() {
        return(MInspectionCardReplacementParts != null && MInspectionCardReplacementParts.size() != 0);
    }
    /**
     * Boxed overload, the only one that accepts null. A null id stays null here and is returned as
     * null by getId.
     */
    public void setId(Long id) {
        this.id = id;

    }

    /**
     * Returns the same field as isFirst. The four get-prefixed boolean readers mirror the
     * is-prefixed ones.
     */
    public boolean getFirst() {
        return this.First;
    }

    public boolean getSecond() {
        return this.Second;
    }

    public boolean getThird() {
        return this.Third;
    }

    public boolean getFourth() {
        return this.Fourth;
    }

    /**
     * Same field as isUpload().
     */
    public boolean getIsUpload() {
        return this.isUpload;
    }

    /**
     * Same effect as setUpload.
     */
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    /**
     * Declared after the methods that use it, which Java allows for fields. It stays null until
     * set, so hasSparePart returns false until a non-empty list is assigned.
     */
    private List<SparePart> MInspectionCardReplacementParts;

    /**
     * Marked transient, so Java serialization skips it. A deserialized copy therefore has a null
     * session and DAO, and delete, refresh and update throw until __setDaoSession is called again.
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient RepairCardDao myDao;

    /**
     * Clears the cached replacement parts.
     */
    public synchronized void resetMInspectionCardReplacementParts() {
        // Dropping the list makes hasSparePart return false and the getter return null. The method
        // synchronizes on this instance while clearing.
        MInspectionCardReplacementParts = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // This guard turns a missing DAO into a DaoException with a clear message, rather than a
        // NullPointerException from the call below.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // myDao stays set after the delete, so the object remains attached to its session.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Passes this same instance to the DAO, so any values the DAO loads are written into this
        // object rather than returned as a new one.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Same detached check as delete and refresh. The error is raised before any DAO call is
        // made.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Hands the current field values of this object to the DAO. No field is checked or changed
        // here first.
        myDao.update(this);
    }

    /** Attaches the entity to the session and its DAO, or detaches it when null. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session first. The DAO reference below is derived from it, and the two always
        // change together.
        this.daoSession = daoSession;
        // A null session sets myDao to null, which detaches the entity. A non-null session caches
        // its RepairCardDao, so delete, refresh and update do not look it up on each call.
        myDao = daoSession != null ? daoSession.getRepairCardDao() : null;
    }
}
