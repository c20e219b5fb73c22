/*
 * Holds the details of one repair service order as a plain mutable value object. Each field has a
 * getter and setter that read or assign it directly, with no validation, conversion or derived
 * state. Scalar fields carry text, flags, scores, identifiers, times and coordinates. Three lists
 * and two nested objects carry inspection items, replacement items, repair parts, installation
 * data and other-fault data. Since no method links one field to another, paired fields such as
 * Status and StatusName only agree when the caller sets both, and toString renders most fields
 * into one line for inspection.
 */
package com.soltebex.order_service.bean;

import com.soltebex.user.bean.EngneerInspectionProgramsItemsBean;
import com.soltebex.user.bean.FaultPartsShowBean;
import com.soltebex.user.bean.InstallAndDebugRecordBean;
import com.soltebex.user.bean.RepairServiceExpendOtherBean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance whose reference
 * fields are all null, ints and doubles zero and booleans false until setters run. Most field
 * names match the keys listed in the sample blocks below letter for letter, leading capitals
 * included.
 */
public class RepairOrderDetailsBean {


    /**
     * RepairServiceOther : null
     * RepairServiceInstallation : null
     * RepairServiceReplaceLists : []
     * RepairServiceInspectionLists : []
     *
     */
    private List<EngneerInspectionProgramsItemsBean> RepairServiceReplaceLists;//显示检查更换
    /**
     * Shares its element type with RepairServiceReplaceLists, so the two lists are told apart only
     * by which field holds them. Both stay null until their setters run, so callers must check for
     * null before iterating.
     */
    private List<EngneerInspectionProgramsItemsBean> RepairServiceInspectionLists;//显示电子巡检
    /**
     * Null until setRepairPartLists runs; an empty list and a never-set field are different states
     * here and are not normalised into each other.
     */
    private List<FaultPartsShowBean> RepairPartLists;//维修部件
    /**
     * Processing : null
     * RepairSituation : null
     * RepairSituationImageUrls : null
     * Longitude : null
     * Latitude : null
     * RepairAddress : null
     * RealityTime : /Date(-62162016000000)/
     * CompleteTime : /Date(-62162016000000)/
     * TimeSpan : 0
     * Status : 0
     * AgreeTime : /Date(-62162016000000)/
     * AgreeLongitude : null
     * AgreeLatitude : null
     * IsManagerAppeal : false
     * IsEngineerAppeal : false
     * AppealContent : null
     * StatusName: null
     * <p>
     * BeforRepairBreakDownGenSetPanoramicPhotoUrl : 故障发电机全景图
     * BeforRepairBreakDownGenSetRunVideoUrl : 维修前运行视频
     * BeforeReplaceBreakDownPart : 维修前照片
     * AfterReplaceBreakDownPart : 维修后照片
     * AfterRepairBreakDownGenSetRunVideoUrl : 维修后运行视频
     * RepairContent : 维修内容
     * ServiceLongitude : 服务人员位置经度
     * ServiceLatitude : 服务人员位置纬度
     * ServiceAddress : 服务人员位置
     * ServiceCompleteTime是时间的String类型
     * <p>
     * ServiceCompleteTime : /Date(-62162016000000)/
     * BreakDownParts : 故障部件
     * BreakDownPhenomenon : 故障现象
     * ServiceCompletionConfirm : false
     * ServiceAttitudeScore : 0
     * ServiceTimelinessScore : 0
     * ServiceCompletionRateScore : 0
     * ServiceRemark:null，录音文件路径URL
     */
    /**
     * RepairSituationState : 0
     * RepairSituationStateName : 开始维修
     */
    /**
     * 平台服务站信息维修人员信息
     * RepairServiceId
     * RepairServiceUserId
     * RepairServiceUserName
     * RepairSheetId
     */
    /**
     * 维修失败原因
     */
    private String FailReason;
    /**
     * The String fields from here on are stored exactly as supplied, with no trimming or emptiness
     * check, so an empty string and null both pass through unchanged.
     */
    private String Processing;
    private String RepairSituation;
    private String RepairSituationImageUrls;
    /**
     * Coordinates are text rather than numbers, so any distance calculation must parse them first;
     * a null or non-numeric value is accepted here without complaint.
     */
    private String Longitude;
    private String Latitude;
    private String RepairAddress;
    /**
     * Time values such as this one, CompleteTime and AgreeTime are plain strings kept in whatever
     * form they arrive, for example the /Date(...)/ form in the sample block; nothing in this
     * class parses, compares or orders them.
     */
    private String RealityTime;
    private String CompleteTime;
    /**
     * Reads 0 when never set, the same as the sample value, so a zero here cannot distinguish an
     * unset span from a real zero.
     */
    private int TimeSpan;
    /**
     * Numeric status code with no range check. StatusName and CurrentStatus are separate fields
     * that are never derived from it, so changing one leaves the others as they were.
     */
    private int Status;
    private String AgreeTime;
    private String AgreeLongitude;
    private String AgreeLatitude;
    /**
     * This flag and IsEngineerAppeal get accessors named isManagerAppeal/setManagerAppeal and
     * isEngineerAppeal/setEngineerAppeal, without the Is prefix the field carries. IsStart,
     * IsArrival and IsCompleteed keep the prefix in theirs, as in isIsStart.
     */
    private boolean IsManagerAppeal;
    private boolean IsEngineerAppeal;
    private String AppealContent;
    /**
     * The five before/after media fields hold one string each, so several photos or videos would
     * have to be packed into that one string by whoever sets it.
     */
    private String BeforRepairBreakDownGenSetPanoramicPhotoUrl;
    private String BeforRepairBreakDownGenSetRunVideoUrl;
    private String BeforeReplaceBreakDownPart;
    private String AfterReplaceBreakDownPart;
    private String AfterRepairBreakDownGenSetRunVideoUrl;
    private String RepairContent;
    private String ServiceLongitude;
    private String ServiceLatitude;
    private String ServiceAddress;
    private String ServiceCompleteTime;
    private String BreakDownParts;
    private String BreakDownPhenomenon;
    /**
     * False by default, so a bean that was never given this value reads as unconfirmed.
     */
    private boolean ServiceCompletionConfirm;
    /**
     * The three score fields accept any int, negatives included, and read 0 when unset; no total
     * or average is computed from them here.
     */
    private int ServiceAttitudeScore;
    private int ServiceTimelinessScore;
    private int ServiceCompletionRateScore;
    private String StatusName;
    private String EvaluationStateName;
    /**
     * LineDistance and EstimateDistance are doubles while NavigationDistance is a String. The
     * three distance values are stored independently and never converted into one another.
     */
    private double LineDistance;
    private double EstimateDistance;
    /**
     * Identifiers are ints defaulting to 0, so a bean built without them reports id 0 rather than
     * failing.
     */
    private int RepairServiceId;
    private int RepairSheetId;
    private String ArrivalTime;
    private String ArrivalRoute;
    private String CreateTime;
    private int RepairServiceUserId;
    /**
     * Unlike its neighbours this field begins with a lowercase letter, while its accessors are
     * isIsEdit and setIsEdit.
     */
    private boolean isEdit;
    private String StartTime;
    private boolean IsStart;
    private String StartLongitude;
    private String StartLatitude;
    private String StartAddress;
    private boolean IsArrival;
    /**
     * Completion flag, named as it stands; it is not tied to CompleteTime or ServiceCompleteTime,
     * so setting a time leaves this false.
     */
    private boolean IsCompleteed;
    private int RecordIdentification;
    private String RepairServiceUserName;
    /**
     * A third status-like value beside Status and StatusName; as text it can hold any label and is
     * compared with nothing here.
     */
    private String CurrentStatus;
    //用于界面展示订单状态,在各个判断逻辑中自定义设置，请勿在解析过程中设置
    private String CompleteName;
    /**
     * Label paired with RepairSituationState below; as with Status, the number and the name are
     * set separately and can disagree.
     */
    private String RepairSituationStateName;
    private int RepairSituationState;
    private String NavigationDistance;

    private String EvaluationContent;
    /**
     * Evaluation code paired with EvaluationStateName; both default independently, 0 and null.
     */
    private int EvaluationState;
    private String RepairServiceSignatureUrl;
    private String CustomerSignatureUrl;
    private String CustomerTelPhone;
    private String ServiceRemark;
    /**
     * The only public field in the class, so code can write it directly and bypass setCloudTestId;
     * both routes change the same value.
     */
    public int cloudTestId;
    /**
     * Nested installation record, null until setRepairServiceInstallation runs; callers reading
     * through it need a null check.
     */
    private InstallAndDebugRecordBean RepairServiceInstallation;//调试
    /**
     * Nested record for other faults, handled like RepairServiceInstallation: null unless set.
     */
    private RepairServiceExpendOtherBean RepairServiceOther;//其他故障

    public String getNavigationDistance() {
        return NavigationDistance;
    }

    /**
     * Stores the text as given; it is not parsed into a number and does not update LineDistance or
     * EstimateDistance.
     */
    public void setNavigationDistance(String navigationDistance) {
        NavigationDistance = navigationDistance;
    }

    public RepairServiceExpendOtherBean getRepairServiceOther() {
        return RepairServiceOther;
    }

    /**
     * Keeps the caller's object itself, so later changes made through that reference are visible
     * from this bean.
     */
    public void setRepairServiceOther(RepairServiceExpendOtherBean repairServiceOther) {
        RepairServiceOther = repairServiceOther;
    }

    public InstallAndDebugRecordBean getRepairServiceInstallation() {
        return RepairServiceInstallation;
    }

    public void setRepairServiceInstallation(InstallAndDebugRecordBean repairServiceInstallation) {
        RepairServiceInstallation = repairServiceInstallation;
    }

    public int getCloudTestId() {
        return cloudTestId;
    }

    /**
     * Assigns the same public field that other code may also write directly.
     */
    public void setCloudTestId(int cloudTestId) {
        this.cloudTestId = cloudTestId;
    }

    public List<EngneerInspectionProgramsItemsBean> getRepairServiceReplaceLists() {
        return RepairServiceReplaceLists;
    }

    /**
     * Stores the caller's list reference rather than a copy, so adding to that list later also
     * changes what getRepairServiceReplaceLists returns.
     */
    public void setRepairServiceReplaceLists(List<EngneerInspectionProgramsItemsBean> repairServiceReplaceLists) {
        RepairServiceReplaceLists = repairServiceReplaceLists;
    }

    public List<EngneerInspectionProgramsItemsBean> getRepairServiceInspectionLists() {
        return RepairServiceInspectionLists;
    }

    /**
     * Same reference-keeping behaviour as the replace list; passing null clears the field back to
     * its initial state.
     */
    public void setRepairServiceInspectionLists(List<EngneerInspectionProgramsItemsBean> repairServiceInspectionLists) {
        RepairServiceInspectionLists = repairServiceInspectionLists;
    }

    /**
     * Returns the held list itself, so a caller that modifies the result modifies this bean's
     * data; returns null if never set.
     */
    public List<FaultPartsShowBean> getRepairPartLists() {
        return RepairPartLists;
    }

    /**
     * Keeps the given list reference; no copy or null check is made.
     */
    public void setRepairPartLists(List<FaultPartsShowBean> repairPartLists) {
        RepairPartLists = repairPartLists;
    }

    /**
     * 维修结果
     */

    public String getProcessing() {
        // Returns null until setProcessing runs, since the field has no initial value.
        return Processing;
    }

    public void setProcessing(String Processing) {
        this.Processing = Processing;
    }

    public String getRepairSituation() {
        return RepairSituation;
    }

    public void setRepairSituation(String RepairSituation) {
        this.RepairSituation = RepairSituation;
    }

    public String getRepairSituationImageUrls() {
        return RepairSituationImageUrls;
    }

    public void setRepairSituationImageUrls(String RepairSituationImageUrls) {
        this.RepairSituationImageUrls = RepairSituationImageUrls;
    }

    /**
     * Returns 0 when never set, which callers cannot tell apart from an explicit state 0.
     */
    public int getEvaluationState() {
        return EvaluationState;
    }

    public void setEvaluationState(int EvaluationState) {
        this.EvaluationState = EvaluationState;
    }

    public String getEvaluationContent() {
        return EvaluationContent;
    }

    public void setEvaluationContent(String EvaluationContent) {
        this.EvaluationContent = EvaluationContent;
    }

    public String getRepairServiceSignatureUrl() {
        return RepairServiceSignatureUrl;
    }

    public void setRepairServiceSignatureUrl(String RepairServiceSignatureUrl) {
        this.RepairServiceSignatureUrl = RepairServiceSignatureUrl;
    }

    public String getCustomerSignatureUrl() {
        return CustomerSignatureUrl;
    }

    public void setCustomerSignatureUrl(String CustomerSignatureUrl) {
        this.CustomerSignatureUrl = CustomerSignatureUrl;
    }

    public String getCustomerTelPhone() {
        return CustomerTelPhone;
    }

    public void setCustomerTelPhone(String CustomerTelPhone) {
        this.CustomerTelPhone = CustomerTelPhone;
    }

    public String getServiceRemark() {
        return ServiceRemark;
    }

    public void setServiceRemark(String ServiceRemark) {
        this.ServiceRemark = ServiceRemark;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getRepairAddress() {
        return RepairAddress;
    }

    public void setRepairAddress(String RepairAddress) {
        this.RepairAddress = RepairAddress;
    }

    public String getRealityTime() {
        return RealityTime;
    }

    public void setRealityTime(String RealityTime) {
        this.RealityTime = RealityTime;
    }

    public String getCompleteTime() {
        return CompleteTime;
    }

    public void setCompleteTime(String CompleteTime) {
        this.CompleteTime = CompleteTime;
    }

    public int getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(int TimeSpan) {
        this.TimeSpan = TimeSpan;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Changes only the numeric code; StatusName and CurrentStatus keep their previous values.
     */
    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getAgreeTime() {
        return AgreeTime;
    }

    public void setAgreeTime(String AgreeTime) {
        this.AgreeTime = AgreeTime;
    }

    public String getAgreeLongitude() {
        return AgreeLongitude;
    }

    public void setAgreeLongitude(String AgreeLongitude) {
        this.AgreeLongitude = AgreeLongitude;
    }

    public String getAgreeLatitude() {
        return AgreeLatitude;
    }

    public void setAgreeLatitude(String AgreeLatitude) {
        this.AgreeLatitude = AgreeLatitude;
    }

    public String getAppealContent() {
        return AppealContent;
    }

    public void setAppealContent(String AppealContent) {
        this.AppealContent = AppealContent;
    }

    public String getBeforRepairBreakDownGenSetPanoramicPhotoUrl() {
        return BeforRepairBreakDownGenSetPanoramicPhotoUrl;
    }

    public void setBeforRepairBreakDownGenSetPanoramicPhotoUrl(String BeforRepairBreakDownGenSetPanoramicPhotoUrl) {
        this.BeforRepairBreakDownGenSetPanoramicPhotoUrl = BeforRepairBreakDownGenSetPanoramicPhotoUrl;
    }

    public String getBeforRepairBreakDownGenSetRunVideoUrl() {
        return BeforRepairBreakDownGenSetRunVideoUrl;
    }

    public void setBeforRepairBreakDownGenSetRunVideoUrl(String BeforRepairBreakDownGenSetRunVideoUrl) {
        this.BeforRepairBreakDownGenSetRunVideoUrl = BeforRepairBreakDownGenSetRunVideoUrl;
    }

    public String getBeforeReplaceBreakDownPart() {
        return BeforeReplaceBreakDownPart;
    }

    public void setBeforeReplaceBreakDownPart(String BeforeReplaceBreakDownPart) {
        this.BeforeReplaceBreakDownPart = BeforeReplaceBreakDownPart;
    }

    public String getAfterReplaceBreakDownPart() {
        return AfterReplaceBreakDownPart;
    }

    public void setAfterReplaceBreakDownPart(String AfterReplaceBreakDownPart) {
        this.AfterReplaceBreakDownPart = AfterReplaceBreakDownPart;
    }

    public String getAfterRepairBreakDownGenSetRunVideoUrl() {
        return AfterRepairBreakDownGenSetRunVideoUrl;
    }

    public void setAfterRepairBreakDownGenSetRunVideoUrl(String AfterRepairBreakDownGenSetRunVideoUrl) {
        this.AfterRepairBreakDownGenSetRunVideoUrl = AfterRepairBreakDownGenSetRunVideoUrl;
    }

    public String getRepairContent() {
        return RepairContent;
    }

    public void setRepairContent(String RepairContent) {
        this.RepairContent = RepairContent;
    }

    public String getServiceLongitude() {
        return ServiceLongitude;
    }

    public void setServiceLongitude(String ServiceLongitude) {
        this.ServiceLongitude = ServiceLongitude;
    }

    public String getServiceLatitude() {
        return ServiceLatitude;
    }

    public void setServiceLatitude(String ServiceLatitude) {
        this.ServiceLatitude = ServiceLatitude;
    }

    public String getServiceAddress() {
        return ServiceAddress;
    }

    public void setServiceAddress(String ServiceAddress) {
        this.ServiceAddress = ServiceAddress;
    }

    public String getServiceCompleteTime() {
        return ServiceCompleteTime;
    }

    public void setServiceCompleteTime(String ServiceCompleteTime) {
        this.ServiceCompleteTime = ServiceCompleteTime;
    }

    public String getBreakDownParts() {
        return BreakDownParts;
    }

    public void setBreakDownParts(String BreakDownParts) {
        this.BreakDownParts = BreakDownParts;
    }

    public String getBreakDownPhenomenon() {
        return BreakDownPhenomenon;
    }

    public void setBreakDownPhenomenon(String BreakDownPhenomenon) {
        this.BreakDownPhenomenon = BreakDownPhenomenon;
    }

    /**
     * Boolean getter following the is-prefix pattern; reads false by default.
     */
    public boolean isServiceCompletionConfirm() {
        return ServiceCompletionConfirm;
    }

    public void setServiceCompletionConfirm(boolean ServiceCompletionConfirm) {
        this.ServiceCompletionConfirm = ServiceCompletionConfirm;
    }

    public int getServiceAttitudeScore() {
        return ServiceAttitudeScore;
    }

    public void setServiceAttitudeScore(int ServiceAttitudeScore) {
        this.ServiceAttitudeScore = ServiceAttitudeScore;
    }

    public int getServiceTimelinessScore() {
        return ServiceTimelinessScore;
    }

    public void setServiceTimelinessScore(int ServiceTimelinessScore) {
        this.ServiceTimelinessScore = ServiceTimelinessScore;
    }

    public int getServiceCompletionRateScore() {
        return ServiceCompletionRateScore;
    }

    public void setServiceCompletionRateScore(int ServiceCompletionRateScore) {
        this.ServiceCompletionRateScore = ServiceCompletionRateScore;
    }

    /**
     * Getter for IsManagerAppeal; the accessor name omits the field's Is prefix.
     */
    public boolean isManagerAppeal() {
        return IsManagerAppeal;
    }

    /**
     * Parameter is managerAppeal but it writes the IsManagerAppeal field.
     */
    public void setManagerAppeal(boolean managerAppeal) {
        IsManagerAppeal = managerAppeal;
    }

    public boolean isEngineerAppeal() {
        return IsEngineerAppeal;
    }

    public void setEngineerAppeal(boolean engineerAppeal) {
        IsEngineerAppeal = engineerAppeal;
    }

    public String getStatusName() {
        return StatusName;
    }

    /**
     * Changes only the label; the numeric Status is left untouched.
     */
    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getEvaluationStateName() {
        return EvaluationStateName;
    }

    public void setEvaluationStateName(String EvaluationStateName) {
        this.EvaluationStateName = EvaluationStateName;
    }

    public double getLineDistance() {
        return LineDistance;
    }

    public void setLineDistance(double LineDistance) {
        this.LineDistance = LineDistance;
    }

    public double getEstimateDistance() {
        return EstimateDistance;
    }

    public void setEstimateDistance(double EstimateDistance) {
        this.EstimateDistance = EstimateDistance;
    }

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

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    public String getArrivalRoute() {
        return ArrivalRoute;
    }

    public void setArrivalRoute(String ArrivalRoute) {
        this.ArrivalRoute = ArrivalRoute;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getRepairServiceUserId() {
        return RepairServiceUserId;
    }

    public void setRepairServiceUserId(int RepairServiceUserId) {
        this.RepairServiceUserId = RepairServiceUserId;
    }

    /**
     * 本地定义的字段，用于在界面上展示实时更新的信息
     */
    public boolean isIsEdit() {
        // Reads the lowercase isEdit field, which starts false on every new instance.
        return isEdit;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }


    /**
     * The accessor keeps the field's Is prefix, giving isIsStart, unlike isManagerAppeal.
     */
    public boolean isIsStart() {
        return IsStart;
    }

    public void setIsStart(boolean IsStart) {
        this.IsStart = IsStart;
    }

    public String getStartLongitude() {
        return StartLongitude;
    }

    public void setStartLongitude(String StartLongitude) {
        this.StartLongitude = StartLongitude;
    }

    public String getStartLatitude() {
        return StartLatitude;
    }

    public void setStartLatitude(String StartLatitude) {
        this.StartLatitude = StartLatitude;
    }

    public String getStartAddress() {
        return StartAddress;
    }

    public void setStartAddress(String StartAddress) {
        this.StartAddress = StartAddress;
    }

    public boolean isIsArrival() {
        return IsArrival;
    }

    public void setIsArrival(boolean IsArrival) {
        this.IsArrival = IsArrival;
    }

    /**
     * Returns the IsCompleteed flag, false until setIsCompleteed(true) is called.
     */
    public boolean isIsCompleteed() {
        return IsCompleteed;
    }

    public void setIsCompleteed(boolean IsCompleteed) {
        this.IsCompleteed = IsCompleteed;
    }


    public int getRecordIdentification() {
        return RecordIdentification;
    }

    public void setRecordIdentification(int RecordIdentification) {
        this.RecordIdentification = RecordIdentification;
    }

    public String getRepairServiceUserName() {
        return RepairServiceUserName;
    }

    public void setRepairServiceUserName(String RepairServiceUserName) {
        this.RepairServiceUserName = RepairServiceUserName;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String CurrentStatus) {
        this.CurrentStatus = CurrentStatus;
    }

    /**
     * Returns null until something calls setCompleteName, because no method in this class assigns
     * it.
     */
    public String getCompleteName() {
        return CompleteName;
    }

    public void setCompleteName(String CompleteName) {
        this.CompleteName = CompleteName;
    }

    public String getRepairSituationStateName() {
        return RepairSituationStateName;
    }

    public void setRepairSituationStateName(String RepairSituationStateName) {
        this.RepairSituationStateName = RepairSituationStateName;
    }

    public int getRepairSituationState() {
        return RepairSituationState;
    }

    /**
     * Updates only the number; RepairSituationStateName must be set separately to keep the label
     * in step.
     */
    public void setRepairSituationState(int RepairSituationState) {
        this.RepairSituationState = RepairSituationState;
    }

    public String getFailReason() {
        return FailReason;
    }

    /**
     * The parameter name begins lowercase, but the assignment targets the FailReason field because
     * no local shadows it.
     */
    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    /**
     * Covers every scalar field except NavigationDistance and cloudTestId, and leaves out the
     * three lists and both nested records, so two beans that differ only in those print
     * identically.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and other values printed bare. A fresh bean
        // therefore shows Processing='null' and Status=0, and a null string cannot be told from
        // the literal text null.
        return "RepairOrderDetailsBean{" +
                "Processing='" + Processing + '\'' +
                ", RepairSituation='" + RepairSituation + '\'' +
                ", RepairSituationImageUrls='" + RepairSituationImageUrls + '\'' +
                ", EvaluationState=" + EvaluationState +
                ", EvaluationContent='" + EvaluationContent + '\'' +
                ", RepairServiceSignatureUrl='" + RepairServiceSignatureUrl + '\'' +
                ", CustomerSignatureUrl='" + CustomerSignatureUrl + '\'' +
                ", CustomerTelPhone='" + CustomerTelPhone + '\'' +
                ", ServiceRemark='" + ServiceRemark + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                ", RepairAddress='" + RepairAddress + '\'' +
                ", RealityTime='" + RealityTime + '\'' +
                ", CompleteTime='" + CompleteTime + '\'' +
                ", TimeSpan=" + TimeSpan +
                ", Status=" + Status +
                ", AgreeTime='" + AgreeTime + '\'' +
                ", AgreeLongitude='" + AgreeLongitude + '\'' +
                ", AgreeLatitude='" + AgreeLatitude + '\'' +
                ", AppealContent='" + AppealContent + '\'' +
                ", BeforRepairBreakDownGenSetPanoramicPhotoUrl='" + BeforRepairBreakDownGenSetPanoramicPhotoUrl + '\'' +
                ", BeforRepairBreakDownGenSetRunVideoUrl='" + BeforRepairBreakDownGenSetRunVideoUrl + '\'' +
                ", BeforeReplaceBreakDownPart='" + BeforeReplaceBreakDownPart + '\'' +
                ", AfterReplaceBreakDownPart='" + AfterReplaceBreakDownPart + '\'' +
                ", AfterRepairBreakDownGenSetRunVideoUrl='" + AfterRepairBreakDownGenSetRunVideoUrl + '\'' +
                ", RepairContent='" + RepairContent + '\'' +
                ", ServiceLongitude='" + ServiceLongitude + '\'' +
                ", ServiceLatitude='" + ServiceLatitude + '\'' +
                ", ServiceAddress='" + ServiceAddress + '\'' +
                ", ServiceCompleteTime='" + ServiceCompleteTime + '\'' +
                ", BreakDownParts='" + BreakDownParts + '\'' +
                ", BreakDownPhenomenon='" + BreakDownPhenomenon + '\'' +
                ", ServiceCompletionConfirm=" + ServiceCompletionConfirm +
                ", ServiceAttitudeScore=" + ServiceAttitudeScore +
                ", ServiceTimelinessScore=" + ServiceTimelinessScore +
                ", ServiceCompletionRateScore=" + ServiceCompletionRateScore +
                ", IsManagerAppeal=" + IsManagerAppeal +
                ", IsEngineerAppeal=" + IsEngineerAppeal +
                ", StatusName='" + StatusName + '\'' +
                ", EvaluationStateName='" + EvaluationStateName + '\'' +
                ", LineDistance=" + LineDistance +
                ", EstimateDistance=" + EstimateDistance +
                ", RepairServiceId=" + RepairServiceId +
                ", RepairSheetId=" + RepairSheetId +
                ", ArrivalTime='" + ArrivalTime + '\'' +
                ", ArrivalRoute='" + ArrivalRoute + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", RepairServiceUserId=" + RepairServiceUserId +
                ", isEdit=" + isEdit +
                ", StartTime='" + StartTime + '\'' +
                ", IsStart=" + IsStart +
                ", StartLongitude='" + StartLongitude + '\'' +
                ", StartLatitude='" + StartLatitude + '\'' +
                ", StartAddress='" + StartAddress + '\'' +
                ", IsArrival=" + IsArrival +
                ", IsCompleteed=" + IsCompleteed +
                ", RecordIdentification=" + RecordIdentification +
                ", RepairServiceUserName='" + RepairServiceUserName + '\'' +
                ", CurrentStatus='" + CurrentStatus + '\'' +
                ", CompleteName='" + CompleteName + '\'' +
                ", RepairSituationStateName='" + RepairSituationStateName + '\'' +
                ", RepairSituationState=" + RepairSituationState +
                ", FailReason='" + FailReason + '\'' +
                '}';
    }
}
