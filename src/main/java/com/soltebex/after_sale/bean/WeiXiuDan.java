/*
 * Holds one repair sheet record as plain fields with getters and setters, and lets the whole
 * record be passed between Android components through a Parcel. Values enter through the
 * no-argument constructor and the setters. writeToParcel writes them field by field, and CREATOR
 * rebuilds the object by calling the Parcel constructor, which reads the same fields back in the
 * same order. Every field takes part in that round trip, so the write order and the read order
 * form one shared contract. Any field added, removed or retyped must change both methods at the
 * same position, or every later value is read from the wrong bytes.
 */
package com.soltebex.after_sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeiXiuDan implements Parcelable {

    /**
     * Starts as an empty string, like CurrentStatus below, so a freshly constructed object returns
     * "" rather than null; every other String field starts as null.
     */
    private String CompleteName = "";
    private String CurrentStatus = "";
    private int RepairSituationState;
    private int EvaluationState;
    private int RepairServiceId;
    private int RepairSheetId;
    /**
     * Timestamps such as ArrivalTime, CreateTime, StartTime and CompleteTime are kept as unparsed
     * strings, and so is TimeSpan; nothing in this class computes one from another.
     */
    private String ArrivalTime;
    private String ArrivalRoute;
    private String CreateTime;
    private String Processing;
    private String RepairSituation;
    private String RepairSituationImageUrls;
    private String EvaluationContent;
    private int RepairServiceUserId;
    private String RepairServiceSignatureUrl;
    private String CustomerSignatureUrl;
    private boolean isEdit;
    /**
     * Backs two accessor pairs, getRemark/setRemark and getServiceRemark/setServiceRemark, so
     * writing through either pair changes what both getters return.
     */
    private String ServiceRemark;
    private String RepairSituationStateName;
    private String EvaluationStateName;
    private String RepairServiceUserName;
    //手机号，拨打电话用
    private String CustomerTelPhone;
    /**
     * Kept independently of the RepairSituationImageUrls string; no method in this class fills one
     * from the other, so callers must set whichever form they later read.
     */
    private List<String> RepairSituationImageUrlsArrays;
    //配件图片
    private List<String> PartsUrls;

    private String Latitude;
    private String Longitude;
    private String RepairAddress;
    private String RealityTime;
    //出发地址
    private String StartAddress;
    //预估距离
    private double EstimateDistance;
    //直线距离
    private double LineDistance;
    //是否出发
    private boolean IsStart;
    //完成时间
    private String CompleteTime;
    //出发时间
    private String StartTime;
    //耗时
    private String TimeSpan;

    private int RecordIdentification;

    private boolean IsArrival;

    /**
     * IsStart, IsArrival and IsCompleteed are independent flags; nothing here keeps them
     * consistent with each other or with StartTime and CompleteTime.
     */
    private boolean IsCompleteed;

    //失败原因
    private String FailReason;

    /**
     * Leaves every field at its declared default: empty strings for CompleteName and
     * CurrentStatus, null for other objects and lists, and 0, 0.0 and false for primitives.
     */
    public WeiXiuDan() {
    }

    /**
     * Distances are plain doubles returned without conversion; their setters sit further down
     * beside setStartAddress.
     */
    public double getEstimateDistance() {
        return EstimateDistance;
    }

    public double getLineDistance() {
        return LineDistance;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getRepairAddress() {
        return RepairAddress;
    }

    public void setRepairAddress(String repairAddress) {
        RepairAddress = repairAddress;
    }

    public String getRealityTime() {
        return RealityTime;
    }

    public void setRealityTime(String realityTime) {
        RealityTime = realityTime;
    }

    public List<String> getPartsUrls() {
        return PartsUrls;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPartsUrls; an object rebuilt from a Parcel holds its own new list instead.
     */
    public void setPartsUrls(List<String> partsUrls) {
        PartsUrls = partsUrls;
    }

    public int getRepairServiceId() {
        return RepairServiceId;
    }

    public void setRepairServiceId(int repairServiceId) {
        RepairServiceId = repairServiceId;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    public void setRepairSheetId(int repairSheetId) {
        RepairSheetId = repairSheetId;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        ArrivalTime = arrivalTime;
    }

    public String getArrivalRoute() {
        return ArrivalRoute;
    }

    public void setArrivalRoute(String arrivalRoute) {
        ArrivalRoute = arrivalRoute;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getProcessing() {
        return Processing;
    }

    public void setProcessing(String processing) {
        Processing = processing;
    }

    public String getRepairSituation() {
        return RepairSituation;
    }

    public void setRepairSituation(String repairSituation) {
        RepairSituation = repairSituation;
    }

    public String getRepairSituationImageUrls() {
        return RepairSituationImageUrls;
    }

    public void setRepairSituationImageUrls(String repairSituationImageUrls) {
        RepairSituationImageUrls = repairSituationImageUrls;
    }

    public String getEvaluationContent() {
        return EvaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        EvaluationContent = evaluationContent;
    }

    public int getRepairServiceUserId() {
        return RepairServiceUserId;
    }

    public void setRepairServiceUserId(int repairServiceUserId) {
        RepairServiceUserId = repairServiceUserId;
    }

    public String getRepairServiceSignatureUrl() {
        return RepairServiceSignatureUrl;
    }

    public void setRepairServiceSignatureUrl(String repairServiceSignatureUrl) {
        RepairServiceSignatureUrl = repairServiceSignatureUrl;
    }

    public String getCustomerSignatureUrl() {
        return CustomerSignatureUrl;
    }

    public void setCustomerSignatureUrl(String customerSignatureUrl) {
        CustomerSignatureUrl = customerSignatureUrl;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Reads ServiceRemark, so it always returns the same value as getServiceRemark.
     */
    public String getRemark() {
        return ServiceRemark;
    }

    public void setRemark(String remark) {
        ServiceRemark = remark;
    }

    public String getRepairSituationStateName() {
        return RepairSituationStateName;
    }

    public void setRepairSituationStateName(String repairSituationStateName) {
        RepairSituationStateName = repairSituationStateName;
    }

    public String getEvaluationStateName() {
        return EvaluationStateName;
    }

    public void setEvaluationStateName(String evaluationStateName) {
        EvaluationStateName = evaluationStateName;
    }

    public String getRepairServiceUserName() {
        return RepairServiceUserName;
    }

    public void setRepairServiceUserName(String repairServiceUserName) {
        RepairServiceUserName = repairServiceUserName;
    }

    public List<String> getRepairSituationImageUrlsArrays() {
        return RepairSituationImageUrlsArrays;
    }

    public void setRepairSituationImageUrlsArrays(List<String> repairSituationImageUrlsArrays) {
        RepairSituationImageUrlsArrays = repairSituationImageUrlsArrays;
    }

    public int getRepairSituationState() {
        return RepairSituationState;
    }

    public void setRepairSituationState(int repairSituationState) {
        RepairSituationState = repairSituationState;
    }

    public int getEvaluationState() {
        return EvaluationState;
    }

    public void setEvaluationState(int evaluationState) {
        EvaluationState = evaluationState;
    }

    public String getCustomerTelPhone() {
        return CustomerTelPhone;
    }

    public void setCustomerTelPhone(String customerTelPhone) {
        CustomerTelPhone = customerTelPhone;
    }

    public String getServiceRemark() {
        return ServiceRemark;
    }

    public void setServiceRemark(String serviceRemark) {
        ServiceRemark = serviceRemark;
    }

    public boolean isStart() {
        return IsStart;
    }

    public void setStart(boolean start) {
        IsStart = start;
    }

    public void setLineDistance(double lineDistance) {
        LineDistance = lineDistance;
    }

    public void setEstimateDistance(double estimateDistance) {
        EstimateDistance = estimateDistance;
    }

    public String getStartAddress() {
        return StartAddress;
    }

    public void setStartAddress(String startAddress) {
        StartAddress = startAddress;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(String completeTime) {
        CompleteTime = completeTime;
    }

    public String getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(String timeSpan) {
        TimeSpan = timeSpan;
    }

    public int getRecordIdentification() {
        return RecordIdentification;
    }

    public void setRecordIdentification(int recordIdentification) {
        RecordIdentification = recordIdentification;
    }

    public String getCompleteName() {
        return CompleteName;
    }

    public void setCompleteName(String completeName) {
        CompleteName = completeName;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        CurrentStatus = currentStatus;
    }

    public boolean isArrival() {
        return IsArrival;
    }

    public void setArrival(boolean arrival) {
        IsArrival = arrival;
    }

    public boolean isCompleteed() {
        return IsCompleteed;
    }

    public void setCompleteed(boolean completeed) {
        IsCompleteed = completeed;
    }

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    /**
     * Rebuilds an object from a Parcel produced by writeToParcel, reading each field with the
     * matching typed call in exactly the write order; it is protected and reached through CREATOR.
     * Field initializers run first, so CompleteName and CurrentStatus briefly hold "" before they
     * are overwritten with whatever string was written, including null.
     */
    protected WeiXiuDan(Parcel in) {
        RepairSituationState = in.readInt();
        EvaluationState = in.readInt();
        RepairServiceId = in.readInt();
        RepairSheetId = in.readInt();
        ArrivalTime = in.readString();
        ArrivalRoute = in.readString();
        CreateTime = in.readString();
        Processing = in.readString();
        RepairSituation = in.readString();
        RepairSituationImageUrls = in.readString();
        EvaluationContent = in.readString();
        RepairServiceUserId = in.readInt();
        RepairServiceSignatureUrl = in.readString();
        CustomerSignatureUrl = in.readString();
        // Booleans travel as one byte; any non-zero byte reads back as true, matching the 1 or 0
        // that writeToParcel emits.
        isEdit = in.readByte() != 0;
        ServiceRemark = in.readString();
        RepairSituationStateName = in.readString();
        EvaluationStateName = in.readString();
        RepairServiceUserName = in.readString();
        CustomerTelPhone = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written, so
        // a null list survives the round trip as null rather than as an empty list.
        RepairSituationImageUrlsArrays = in.createStringArrayList();
        PartsUrls = in.createStringArrayList();
        Latitude = in.readString();
        Longitude = in.readString();
        RepairAddress = in.readString();
        RealityTime = in.readString();
        StartAddress = in.readString();
        EstimateDistance = in.readDouble();
        LineDistance = in.readDouble();
        IsStart = in.readByte() != 0;
        CompleteTime = in.readString();
        StartTime = in.readString();
        TimeSpan = in.readString();
        RecordIdentification = in.readInt();
        // CompleteName and CurrentStatus are declared first in the class but sit near the end of
        // the parcel layout; the layout follows these read and write calls, not the declaration
        // order.
        CompleteName = in.readString();
        CurrentStatus = in.readString();
        IsArrival = in.readByte() != 0;
        IsCompleteed = in.readByte() != 0;
        FailReason = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in a fixed order that the Parcel constructor mirrors call for call;
        // flags is not consulted. For example, the four ints RepairSituationState,
        // EvaluationState, RepairServiceId and RepairSheetId come first, so the constructor must
        // read four ints before its first readString.
        dest.writeInt(RepairSituationState);
        dest.writeInt(EvaluationState);
        dest.writeInt(RepairServiceId);
        dest.writeInt(RepairSheetId);
        dest.writeString(ArrivalTime);
        dest.writeString(ArrivalRoute);
        dest.writeString(CreateTime);
        dest.writeString(Processing);
        dest.writeString(RepairSituation);
        dest.writeString(RepairSituationImageUrls);
        dest.writeString(EvaluationContent);
        dest.writeInt(RepairServiceUserId);
        dest.writeString(RepairServiceSignatureUrl);
        dest.writeString(CustomerSignatureUrl);
        dest.writeByte((byte) (isEdit ? 1 : 0));
        dest.writeString(ServiceRemark);
        dest.writeString(RepairSituationStateName);
        dest.writeString(EvaluationStateName);
        dest.writeString(RepairServiceUserName);
        dest.writeString(CustomerTelPhone);
        // writeStringList accepts null and records it so the reader can return null; a non-null
        // list is written as its size followed by each string.
        dest.writeStringList(RepairSituationImageUrlsArrays);
        dest.writeStringList(PartsUrls);
        dest.writeString(Latitude);
        dest.writeString(Longitude);
        dest.writeString(RepairAddress);
        dest.writeString(RealityTime);
        dest.writeString(StartAddress);
        // Doubles are written at full precision, so EstimateDistance and LineDistance come back
        // unchanged.
        dest.writeDouble(EstimateDistance);
        dest.writeDouble(LineDistance);
        dest.writeByte((byte) (IsStart ? 1 : 0));
        dest.writeString(CompleteTime);
        dest.writeString(StartTime);
        dest.writeString(TimeSpan);
        dest.writeInt(RecordIdentification);
        dest.writeString(CompleteName);
        dest.writeString(CurrentStatus);
        dest.writeByte((byte) (IsArrival ? 1 : 0));
        dest.writeByte((byte) (IsCompleteed ? 1 : 0));
        dest.writeString(FailReason);
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal the class, so it must
     * keep that name; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WeiXiuDan> CREATOR = new Parcelable.Creator<WeiXiuDan>() {
        @Override
        public WeiXiuDan createFromParcel(Parcel source) {
            return new WeiXiuDan(source);
        }

        @Override
        public WeiXiuDan[] newArray(int size) {
            // Returns an array of nulls of the requested length, used when a whole array of these
            // objects is read from a Parcel.
            return new WeiXiuDan[size];
        }
    };
}
