/*
 * Holds one service ticket's details (equipment, fault media, contacts, engineer, status and audit
 * fields) as private fields with plain getters and setters, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence, and the
 * protected Parcel constructor reads them back in that same sequence; CREATOR calls that
 * constructor through createFromParcel. The two lists share no code, so the order, count and kind
 * of each write must match the read at the same position, or every later field is filled from the
 * wrong bytes. No setter checks its value.
 */
package com.soltebex.order_service.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A flat value holder: besides the parcel code it has only accessors, so any rule about which
 * fields go together, such as the Type-dependent layouts described below, is not enforced here.
 */
public class ServiceTicketDataBean implements Parcelable {

    /**
     * 人工、机器重复添加工单
     * 可服务两个工单：协同工单、单点工单
     * 走工单和服务单两套流程
     * 当type=0时：工单数据对应ServiceTicketBean1、ServiceTicketBean2；工单修改、落单申请传值也对应：ServiceTicketBean1、ServiceTicketBean2；
     * 当type=3时：工单数据对应ReportBaseInfoBean、ReportFailureInfoBean、ReportInspectInfoBean；工单修改、落单申请传值也对应：ReportBaseInfoBean、ReportFailureInfoBean、ReportInspectInfoBean
     * type  0 普通的工单类型
     * 1 保养类型
     * 2 机器复核
     * 3 报修上来的工单，等同于0 普通工单
     * 4 工程  等同于0
     */
    private  int      Type;

    /**
     * Can be null. It goes through writeStringArray and createStringArray, and a null array is
     * read back as null rather than as an empty array.
     */
    private String[] ControllerRemarkImageUrlArrays;

    /**
     * Kept as free text; nothing in this class parses or formats it, so the sample range in the
     * comment is only what the stored string looks like.
     */
    private String  ExpectedTime;//  客户选择的时间段 上午8:00-13:00

    private String  Address;//  地址
    private String  Country;//  国家
    private String  City;//  城市
    private String  Brand;//  品牌
    private String  ModelNumber;//  型号标准
    private String  Serial;//  系列
    private String  Standard;//  标准
    private String  ManufactureDate;//  出厂日期
    private String  EngineBrand;//  发动机品牌
    private String  GeneratorBrand;//  发电机品牌
    private String  ControllerBrand;//  控制品牌
    private String  TotalRunTime;//  累计运行时间
    private String  CollectorToken;//  动力宝采集器编号
    private String  UseDescription;//  使用情况说明
    private String  GenSetPanoramicPhotoUrl;//  机组全景图
    private String  GenSetControlPanelPhotoUrl;//  机组控制柜
    private String  GenSetNamePlatePhotoUrl;//  机组铭牌
    private String  GenNamePlatePhotoUrl;//  发电机铭牌
    private String  EngineNamePlatePhotoUrl;//  发动机铭牌
    private String    GenDisplayName;//  机组名称
    private String  DetailDescribe;//  描述
    private String  BreakDwonTime;//  停机时间
    private String  BreakDownPartsPhotoUrl;//  故障部件照片
    private String  BreakDownPartsNamePlatePhotoUrl;//  故障部件铭牌
    private String  BreakDownOtherPhotoUrl;//  其他类型照片
    private String  BreakDownPhenomenonVideoUrl;//  故障现象视频
    private String  BreakDownMonitoringPanelVideoUrl;//  	监控屏幕视频
    private String  BreakDownOtherVideoUrl;//  其他类型视频
    private String  BreakDownParts;//  故障部件title
    private String  BreakDownPhenomenon;//  故障现象title
    private String  Content;//  其他故障描述
    private boolean IsCompleted;//  是否完工
    /**
     * Longitude and Latitude default to 0.0 when never set, so an unset position cannot be told
     * apart from a real point at 0,0 by value alone.
     */
    private double  Longitude;//  经度
    private double  Latitude;//  纬度
    private String ReviewRemark;//  复核意见
    private int    CloudTestId;//  云体检Id
    private boolean IsControllerRepair;  //控制柜延保类型
    private String  ControllerRemark;  //控制柜延保描述
 private String Trigger;  //应急启停加号触发机制
    private String CloudTest;  //云体检是否免费 yes免费
    private int AuditReportStatus;  //延保审核状态


    /**
     * The int fields from here down read as 0 on a bean made with the no-argument constructor; for
     * Status that equals the first state listed in its own comment.
     */
    private int  RepairSheetId ;//	维修工单id
    private int  RepairSheetType;//	工单类型 0正常 1补单
    private String  RepairSheetNumber;//	工单编号
    private int  CreatePersonId ;//	创建人id
    private String  CreateTime;//	创建时间
    private String  UpdateTime;//	更新时间
    private String  CreateName;//	创建人姓名
    private String  CreateHeaderUrl;//	创建人头像URL
    private String  RepairPersonName;//	维修联系人姓名
    private String  RepairPersonPhone;//	维修联系人电话
    private String  FieldPersonName;//	现场联系人姓名
    private String  FieldPersonPhone;//	现场联系人电话
    private int BindGenSetId ;//	绑定机组Id
    private int  Status ;//  0 (新创建状态可编辑)		1：（已派发状态，不可编辑）	2：（维修中，不可编辑）	3：（已完成，不可编辑）	4：（已取消，不可编辑）	同步和正体服状态;5为已关闭状态请特殊处理，普通不显示关闭按钮
    private int  SubStatus ;//	工单子状态   21:待安排远程诊断 22:待安排现场服务 23:待安排删除机 24:已创建
    private int  LastEngineerId ;//	工单最后一个工程师id
    private String  LastEngineerName;//	工单最后一个工程师姓名
    private String  LastEngineerAvatarUrl;//	工单最后一个工程师头像url
    private String  LastEngineerPhone;//	工单最后一个工程师电话
    private String  EstimatedWorkTime;//	预计维修时间小时为单位
    private String  User;//	用户
    /**
     * Unlike the other ids in this class, this one is held and parceled as a String.
     */
    private String LastServiceLogId;     //最后一次服务的记录id
    private boolean IsOutsourceToShop;    //是否是工程派单给服务网点的单子
    private String ServiceType;       // 维修保养的枚举   M 维修    S 保养
    /**
     * AuditStatus is kept apart from AuditReportStatus; each has its own accessor pair and its own
     * slot in the parcel.
     */
    private int   AuditStatus;         // 200已通过 300已驳回
    private boolean IsServiceOk;        //  服务是否令人满意
    private boolean IsServiceCloudTestOk;    //  服务后云诊断是否有做,为true时没有做
    private String BindGenSetName;   //绑定设备名称
    private String ServiceManageName;   //客服列表里的客服名字

    /**
     * Getters from here on return the stored field directly and setters assign the argument as
     * given, with no trimming or null checks.
     */
    public String getServiceManageName() {
        return ServiceManageName;
    }

    public void setServiceManageName(String serviceManageName) {
        ServiceManageName = serviceManageName;
    }

    /**
     * Returns whatever code was last set or unparceled; a value outside the listed codes is kept
     * as is, because setType does no range check.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Returns the stored array itself, not a copy, so a change to an element by the caller shows
     * up in this bean and in the next parcel written from it.
     */
    public String[] getControllerRemarkImageUrlArrays() {
        return ControllerRemarkImageUrlArrays;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array by the caller also change
     * this bean.
     */
    public void setControllerRemarkImageUrlArrays(String[] controllerRemarkImageUrlArrays) {
        ControllerRemarkImageUrlArrays = controllerRemarkImageUrlArrays;
    }

    /**
     * Each String setter accepts null. A null string is written and read back as null, so "not
     * set" survives a parcel round trip.
     */
    public void setExpectedTime(String ExpectedTime){
        this.ExpectedTime = ExpectedTime;
    }
    public String getExpectedTime(){
        return this.ExpectedTime;
    }
    public void setAddress(String Address){
        this.Address = Address;
    }
    public String getAddress(){
        return this.Address;
    }
    public void setCountry(String Country){
        this.Country = Country;
    }
    public String getCountry(){
        return this.Country;
    }
    public void setCity(String City){
        this.City = City;
    }
    public String getCity(){
        return this.City;
    }
    public void setBrand(String Brand){
        this.Brand = Brand;
    }
    public String getBrand(){
        return this.Brand;
    }
    public void setModelNumber(String ModelNumber){
        this.ModelNumber = ModelNumber;
    }
    public String getModelNumber(){
        return this.ModelNumber;
    }
    public void setSerial(String Serial){
        this.Serial = Serial;
    }
    public String getSerial(){
        return this.Serial;
    }
    public void setStandard(String Standard){
        this.Standard = Standard;
    }
    public String getStandard(){
        return this.Standard;
    }
    public void setManufactureDate(String ManufactureDate){
        this.ManufactureDate = ManufactureDate;
    }
    public String getManufactureDate(){
        return this.ManufactureDate;
    }
    public void setEngineBrand(String EngineBrand){
        this.EngineBrand = EngineBrand;
    }
    public String getEngineBrand(){
        return this.EngineBrand;
    }
    public void setGeneratorBrand(String GeneratorBrand){
        this.GeneratorBrand = GeneratorBrand;
    }
    public String getGeneratorBrand(){
        return this.GeneratorBrand;
    }
    public void setControllerBrand(String ControllerBrand){
        this.ControllerBrand = ControllerBrand;
    }
    public String getControllerBrand(){
        return this.ControllerBrand;
    }
    public void setTotalRunTime(String TotalRunTime){
        this.TotalRunTime = TotalRunTime;
    }
    public String getTotalRunTime(){
        return this.TotalRunTime;
    }
    public void setCollectorToken(String CollectorToken){
        this.CollectorToken = CollectorToken;
    }
    public String getCollectorToken(){
        return this.CollectorToken;
    }
    public void setUseDescription(String UseDescription){
        this.UseDescription = UseDescription;
    }
    public String getUseDescription(){
        return this.UseDescription;
    }
    public void setGenSetPanoramicPhotoUrl(String GenSetPanoramicPhotoUrl){
        this.GenSetPanoramicPhotoUrl = GenSetPanoramicPhotoUrl;
    }
    public String getGenSetPanoramicPhotoUrl(){
        return this.GenSetPanoramicPhotoUrl;
    }
    public void setGenSetControlPanelPhotoUrl(String GenSetControlPanelPhotoUrl){
        this.GenSetControlPanelPhotoUrl = GenSetControlPanelPhotoUrl;
    }
    public String getGenSetControlPanelPhotoUrl(){
        return this.GenSetControlPanelPhotoUrl;
    }
    public void setGenSetNamePlatePhotoUrl(String GenSetNamePlatePhotoUrl){
        this.GenSetNamePlatePhotoUrl = GenSetNamePlatePhotoUrl;
    }
    public String getGenSetNamePlatePhotoUrl(){
        return this.GenSetNamePlatePhotoUrl;
    }
    public void setGenNamePlatePhotoUrl(String GenNamePlatePhotoUrl){
        this.GenNamePlatePhotoUrl = GenNamePlatePhotoUrl;
    }
    public String getGenNamePlatePhotoUrl(){
        return this.GenNamePlatePhotoUrl;
    }
    public void setEngineNamePlatePhotoUrl(String EngineNamePlatePhotoUrl){
        this.EngineNamePlatePhotoUrl = EngineNamePlatePhotoUrl;
    }
    public String getEngineNamePlatePhotoUrl(){
        return this.EngineNamePlatePhotoUrl;
    }
    public void setGenDisplayName(String GenDisplayName){
        this.GenDisplayName = GenDisplayName;
    }
    public String getGenDisplayName(){
        return this.GenDisplayName;
    }
    public void setDetailDescribe(String DetailDescribe){
        this.DetailDescribe = DetailDescribe;
    }
    public String getDetailDescribe(){
        return this.DetailDescribe;
    }
    /**
     * The getter and setter use the same spelling as the field, so callers must use that exact
     * name.
     */
    public void setBreakDwonTime(String BreakDwonTime){
        this.BreakDwonTime = BreakDwonTime;
    }
    public String getBreakDwonTime(){
        return this.BreakDwonTime;
    }
    public void setBreakDownPartsPhotoUrl(String BreakDownPartsPhotoUrl){
        this.BreakDownPartsPhotoUrl = BreakDownPartsPhotoUrl;
    }
    public String getBreakDownPartsPhotoUrl(){
        return this.BreakDownPartsPhotoUrl;
    }
    public void setBreakDownPartsNamePlatePhotoUrl(String BreakDownPartsNamePlatePhotoUrl){
        this.BreakDownPartsNamePlatePhotoUrl = BreakDownPartsNamePlatePhotoUrl;
    }
    public String getBreakDownPartsNamePlatePhotoUrl(){
        return this.BreakDownPartsNamePlatePhotoUrl;
    }
    public void setBreakDownOtherPhotoUrl(String BreakDownOtherPhotoUrl){
        this.BreakDownOtherPhotoUrl = BreakDownOtherPhotoUrl;
    }
    public String getBreakDownOtherPhotoUrl(){
        return this.BreakDownOtherPhotoUrl;
    }
    public void setBreakDownPhenomenonVideoUrl(String BreakDownPhenomenonVideoUrl){
        this.BreakDownPhenomenonVideoUrl = BreakDownPhenomenonVideoUrl;
    }
    public String getBreakDownPhenomenonVideoUrl(){
        return this.BreakDownPhenomenonVideoUrl;
    }
    public void setBreakDownMonitoringPanelVideoUrl(String BreakDownMonitoringPanelVideoUrl){
        this.BreakDownMonitoringPanelVideoUrl = BreakDownMonitoringPanelVideoUrl;
    }
    public String getBreakDownMonitoringPanelVideoUrl(){
        return this.BreakDownMonitoringPanelVideoUrl;
    }
    public void setBreakDownOtherVideoUrl(String BreakDownOtherVideoUrl){
        this.BreakDownOtherVideoUrl = BreakDownOtherVideoUrl;
    }
    public String getBreakDownOtherVideoUrl(){
        return this.BreakDownOtherVideoUrl;
    }
    public void setBreakDownParts(String BreakDownParts){
        this.BreakDownParts = BreakDownParts;
    }
    public String getBreakDownParts(){
        return this.BreakDownParts;
    }
    public void setBreakDownPhenomenon(String BreakDownPhenomenon){
        this.BreakDownPhenomenon = BreakDownPhenomenon;
    }
    public String getBreakDownPhenomenon(){
        return this.BreakDownPhenomenon;
    }
    public void setContent(String Content){
        this.Content = Content;
    }
    public String getContent(){
        return this.Content;
    }
    /**
     * Parceled as one byte, 1 for true and 0 for false, and restored by comparing that byte with
     * 0.
     */
    public void setIsCompleted(boolean IsCompleted){
        this.IsCompleted = IsCompleted;
    }
    /**
     * The boolean getters in this class use a get prefix with the Is kept from the field name, not
     * the usual is prefix.
     */
    public boolean getIsCompleted(){
        return this.IsCompleted;
    }
    /**
     * Set and returned as a double with no range check; a value outside the valid span of
     * longitudes is stored unchanged.
     */
    public void setLongitude(double Longitude){
        this.Longitude = Longitude;
    }
    public double getLongitude(){
        return this.Longitude;
    }
    public void setLatitude(double Latitude){
        this.Latitude = Latitude;
    }
    public double getLatitude(){
        return this.Latitude;
    }
    public void setReviewRemark(String ReviewRemark){
        this.ReviewRemark = ReviewRemark;
    }
    public String getReviewRemark(){
        return this.ReviewRemark;
    }
    /**
     * An int, so an unset id reads as 0; callers cannot tell "none" from an id of 0 using this
     * field alone.
     */
    public void setCloudTestId(int CloudTestId){
        this.CloudTestId = CloudTestId;
    }
    public int getCloudTestId(){
        return this.CloudTestId;
    }
    public void setIsControllerRepair(boolean IsControllerRepair){
        this.IsControllerRepair = IsControllerRepair;
    }
    public boolean getIsControllerRepair(){
        return this.IsControllerRepair;
    }
    public void setControllerRemark(String ControllerRemark){
        this.ControllerRemark = ControllerRemark;
    }
    public String getControllerRemark(){
        return this.ControllerRemark;
    }
    public void setTrigger(String Trigger){
        this.Trigger = Trigger;
    }
    public String getTrigger(){
        return this.Trigger;
    }
    public void setCloudTest(String CloudTest){
        this.CloudTest = CloudTest;
    }
    public String getCloudTest(){
        return this.CloudTest;
    }
    /**
     * An int status with no checks; only its own comment gives any meaning to its values.
     */
    public void setAuditReportStatus(int AuditReportStatus){
        this.AuditReportStatus = AuditReportStatus;
    }
    public int getAuditReportStatus(){
        return this.AuditReportStatus;
    }
    public void setRepairSheetId(int RepairSheetId){
        this.RepairSheetId = RepairSheetId;
    }
    public int getRepairSheetId(){
        return this.RepairSheetId;
    }
    public void setRepairSheetType(int RepairSheetType){
        this.RepairSheetType = RepairSheetType;
    }
    public int getRepairSheetType(){
        return this.RepairSheetType;
    }
    public void setRepairSheetNumber(String RepairSheetNumber){
        this.RepairSheetNumber = RepairSheetNumber;
    }
    public String getRepairSheetNumber(){
        return this.RepairSheetNumber;
    }
    public void setCreatePersonId(int CreatePersonId){
        this.CreatePersonId = CreatePersonId;
    }
    public int getCreatePersonId(){
        return this.CreatePersonId;
    }
    public void setCreateTime(String CreateTime){
        this.CreateTime = CreateTime;
    }
    public String getCreateTime(){
        return this.CreateTime;
    }
    public void setUpdateTime(String UpdateTime){
        this.UpdateTime = UpdateTime;
    }
    public String getUpdateTime(){
        return this.UpdateTime;
    }
    public void setCreateName(String CreateName){
        this.CreateName = CreateName;
    }
    public String getCreateName(){
        return this.CreateName;
    }
    public void setCreateHeaderUrl(String CreateHeaderUrl){
        this.CreateHeaderUrl = CreateHeaderUrl;
    }
    public String getCreateHeaderUrl(){
        return this.CreateHeaderUrl;
    }
    public void setRepairPersonName(String RepairPersonName){
        this.RepairPersonName = RepairPersonName;
    }
    public String getRepairPersonName(){
        return this.RepairPersonName;
    }
    public void setRepairPersonPhone(String RepairPersonPhone){
        this.RepairPersonPhone = RepairPersonPhone;
    }
    public String getRepairPersonPhone(){
        return this.RepairPersonPhone;
    }
    public void setFieldPersonName(String FieldPersonName){
        this.FieldPersonName = FieldPersonName;
    }
    public String getFieldPersonName(){
        return this.FieldPersonName;
    }
    public void setFieldPersonPhone(String FieldPersonPhone){
        this.FieldPersonPhone = FieldPersonPhone;
    }
    public String getFieldPersonPhone(){
        return this.FieldPersonPhone;
    }
    public void setBindGenSetId(int BindGenSetId){
        this.BindGenSetId = BindGenSetId;
    }
    public int getBindGenSetId(){
        return this.BindGenSetId;
    }
    /**
     * No check against the states listed on the field, so any int, including 5 or a negative
     * number, is stored.
     */
    public void setStatus(int Status){
        this.Status = Status;
    }
    public int getStatus(){
        return this.Status;
    }
    /**
     * SubStatus is set apart from Status; nothing here keeps the two consistent with each other.
     */
    public void setSubStatus(int SubStatus){
        this.SubStatus = SubStatus;
    }
    public int getSubStatus(){
        return this.SubStatus;
    }
    public void setLastEngineerId(int LastEngineerId){
        this.LastEngineerId = LastEngineerId;
    }
    public int getLastEngineerId(){
        return this.LastEngineerId;
    }
    public void setLastEngineerName(String LastEngineerName){
        this.LastEngineerName = LastEngineerName;
    }
    public String getLastEngineerName(){
        return this.LastEngineerName;
    }
    public void setLastEngineerAvatarUrl(String LastEngineerAvatarUrl){
        this.LastEngineerAvatarUrl = LastEngineerAvatarUrl;
    }
    public String getLastEngineerAvatarUrl(){
        return this.LastEngineerAvatarUrl;
    }
    public void setLastEngineerPhone(String LastEngineerPhone){
        this.LastEngineerPhone = LastEngineerPhone;
    }
    public String getLastEngineerPhone(){
        return this.LastEngineerPhone;
    }
    public void setEstimatedWorkTime(String EstimatedWorkTime){
        this.EstimatedWorkTime = EstimatedWorkTime;
    }
    public String getEstimatedWorkTime(){
        return this.EstimatedWorkTime;
    }
    public void setUser(String User){
        this.User = User;
    }
    public String getUser(){
        return this.User;
    }

    /**
     * A String, so an absent id comes back as null, not as 0 as the int ids do.
     */
    public String getLastServiceLogId() {
        return LastServiceLogId;
    }

    public void setLastServiceLogId(String lastServiceLogId) {
        LastServiceLogId = lastServiceLogId;
    }

    /**
     * Follows the same get-prefixed naming as the other boolean getters, which callers must use.
     */
    public boolean getIsOutsourceToShop() {
        return IsOutsourceToShop;
    }

    public void setIsOutsourceToShop(boolean outsourceToShop) {
        IsOutsourceToShop = outsourceToShop;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    /**
     * Returns the raw int; the meaning of 200 and 300 comes only from the field's comment, and
     * other values pass through unchanged.
     */
    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public boolean getIsServiceOk() {
        return IsServiceOk;
    }

    public void setIsServiceOk(boolean serviceOk) {
        IsServiceOk = serviceOk;
    }

    public boolean getIsServiceCloudTestOk() {
        return IsServiceCloudTestOk;
    }

    public void setIsServiceCloudTestOk(boolean serviceCloudTestOk) {
        IsServiceCloudTestOk = serviceCloudTestOk;
    }

    public String getBindGenSetName() {
        return BindGenSetName;
    }

    public void setBindGenSetName(String bindGenSetName) {
        BindGenSetName = bindGenSetName;
    }

    /**
     * Returns 0 because the bean writes no file descriptors into the parcel, only strings,
     * numbers, bytes and one string array.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is the wire layout. It differs from the order the fields are declared
     * in (Type is declared first but written near the end), so the parcel constructor follows this
     * method, not the field list. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written; the constructor's first readString must match it, so nothing
        // may be put ahead of it on one side only.
        dest.writeString(this.ExpectedTime);
        dest.writeString(this.Address);
        dest.writeString(this.Country);
        dest.writeString(this.City);
        dest.writeString(this.Brand);
        dest.writeString(this.ModelNumber);
        dest.writeString(this.Serial);
        dest.writeString(this.Standard);
        dest.writeString(this.ManufactureDate);
        dest.writeString(this.EngineBrand);
        dest.writeString(this.GeneratorBrand);
        dest.writeString(this.ControllerBrand);
        dest.writeString(this.TotalRunTime);
        dest.writeString(this.CollectorToken);
        dest.writeString(this.UseDescription);
        dest.writeString(this.GenSetPanoramicPhotoUrl);
        dest.writeString(this.GenSetControlPanelPhotoUrl);
        dest.writeString(this.GenSetNamePlatePhotoUrl);
        dest.writeString(this.GenNamePlatePhotoUrl);
        dest.writeString(this.EngineNamePlatePhotoUrl);
        dest.writeString(this.GenDisplayName);
        dest.writeString(this.DetailDescribe);
        dest.writeString(this.BreakDwonTime);
        dest.writeString(this.BreakDownPartsPhotoUrl);
        dest.writeString(this.BreakDownPartsNamePlatePhotoUrl);
        dest.writeString(this.BreakDownOtherPhotoUrl);
        dest.writeString(this.BreakDownPhenomenonVideoUrl);
        dest.writeString(this.BreakDownMonitoringPanelVideoUrl);
        dest.writeString(this.BreakDownOtherVideoUrl);
        dest.writeString(this.BreakDownParts);
        dest.writeString(this.BreakDownPhenomenon);
        dest.writeString(this.Content);
        // Booleans are written with writeByte, 1 for true and 0 for false. The constructor must
        // read these slots with readByte, not readInt, or every later position shifts.
        dest.writeByte(this.IsCompleted ? (byte) 1 : (byte) 0);
        // Two doubles in a row, Longitude then Latitude; swapping them here without swapping the
        // reads would silently exchange the coordinates.
        dest.writeDouble(this.Longitude);
        dest.writeDouble(this.Latitude);
        dest.writeString(this.ReviewRemark);
        // Written as an int, so the read at the same position must be readInt.
        dest.writeInt(this.CloudTestId);
        dest.writeByte(this.IsControllerRepair ? (byte) 1 : (byte) 0);
        dest.writeString(this.ControllerRemark);
        dest.writeString(this.Trigger);
        dest.writeString(this.CloudTest);
        dest.writeInt(this.AuditReportStatus);
        // RepairSheetId, RepairSheetType, RepairSheetNumber and CreatePersonId are written int,
        // int, String, int, and the reads repeat that exact mix.
        dest.writeInt(this.RepairSheetId);
        dest.writeInt(this.RepairSheetType);
        dest.writeString(this.RepairSheetNumber);
        dest.writeInt(this.CreatePersonId);
        dest.writeString(this.CreateTime);
        dest.writeString(this.UpdateTime);
        dest.writeString(this.CreateName);
        dest.writeString(this.CreateHeaderUrl);
        dest.writeString(this.RepairPersonName);
        dest.writeString(this.RepairPersonPhone);
        dest.writeString(this.FieldPersonName);
        dest.writeString(this.FieldPersonPhone);
        dest.writeInt(this.BindGenSetId);
        dest.writeInt(this.Status);
        dest.writeInt(this.SubStatus);
        dest.writeInt(this.LastEngineerId);
        dest.writeString(this.LastEngineerName);
        dest.writeString(this.LastEngineerAvatarUrl);
        dest.writeString(this.LastEngineerPhone);
        dest.writeString(this.EstimatedWorkTime);
        dest.writeString(this.User);
        dest.writeString(this.LastServiceLogId);
        // The last four boolean and int writes alternate kinds (byte, String, int, byte, byte), so
        // each read at the matching position must use the same kind.
        dest.writeByte(this.IsOutsourceToShop ? (byte) 1 : (byte) 0);
        dest.writeString(this.ServiceType);
        dest.writeInt(this.AuditStatus);
        dest.writeByte(this.IsServiceOk ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsServiceCloudTestOk ? (byte) 1 : (byte) 0);
        // Type and ControllerRemarkImageUrlArrays are the last two values. A new field has to be
        // appended in the same position both here and in the Parcel constructor.
        dest.writeString(this.BindGenSetName);
        // Written after BindGenSetName and before Type, matching the read that follows
        // BindGenSetName in the constructor.
        dest.writeString(this.ServiceManageName);
        dest.writeInt(this.Type);
        // writeStringArray accepts a null array, so a bean whose array was never set can still be
        // written.
        dest.writeStringArray(this.ControllerRemarkImageUrlArrays);
    }

    /**
     * Leaves every object field null, every int 0, both doubles 0.0 and every boolean false, since
     * no defaults are assigned here.
     */
    public ServiceTicketDataBean() {
    }

    /**
     * Rebuilds the bean by reading the values in the order writeToParcel wrote them. It is
     * protected, so outside code gets instances from a parcel through CREATOR. A parcel written
     * with a different field layout would fill fields from the wrong positions.
     */
    protected ServiceTicketDataBean(Parcel in) {
        // Reads the first string written, ExpectedTime; the string reads that follow go in the
        // same order as the writes.
        this.ExpectedTime = in.readString();
        this.Address = in.readString();
        this.Country = in.readString();
        this.City = in.readString();
        this.Brand = in.readString();
        this.ModelNumber = in.readString();
        this.Serial = in.readString();
        this.Standard = in.readString();
        this.ManufactureDate = in.readString();
        this.EngineBrand = in.readString();
        this.GeneratorBrand = in.readString();
        this.ControllerBrand = in.readString();
        this.TotalRunTime = in.readString();
        this.CollectorToken = in.readString();
        this.UseDescription = in.readString();
        this.GenSetPanoramicPhotoUrl = in.readString();
        this.GenSetControlPanelPhotoUrl = in.readString();
        this.GenSetNamePlatePhotoUrl = in.readString();
        this.GenNamePlatePhotoUrl = in.readString();
        this.EngineNamePlatePhotoUrl = in.readString();
        this.GenDisplayName = in.readString();
        this.DetailDescribe = in.readString();
        this.BreakDwonTime = in.readString();
        this.BreakDownPartsPhotoUrl = in.readString();
        this.BreakDownPartsNamePlatePhotoUrl = in.readString();
        this.BreakDownOtherPhotoUrl = in.readString();
        this.BreakDownPhenomenonVideoUrl = in.readString();
        this.BreakDownMonitoringPanelVideoUrl = in.readString();
        this.BreakDownOtherVideoUrl = in.readString();
        this.BreakDownParts = in.readString();
        this.BreakDownPhenomenon = in.readString();
        this.Content = in.readString();
        // Any non-zero byte counts as true, so the 1 that writeToParcel writes restores true and 0
        // restores false.
        this.IsCompleted = in.readByte() != 0;
        // Longitude is read before Latitude, in the same order they were written.
        this.Longitude = in.readDouble();
        this.Latitude = in.readDouble();
        this.ReviewRemark = in.readString();
        this.CloudTestId = in.readInt();
        this.IsControllerRepair = in.readByte() != 0;
        this.ControllerRemark = in.readString();
        this.Trigger = in.readString();
        this.CloudTest = in.readString();
        this.AuditReportStatus = in.readInt();
        // Reads int, int, String, int here to match the RepairSheet and CreatePersonId writes.
        this.RepairSheetId = in.readInt();
        this.RepairSheetType = in.readInt();
        this.RepairSheetNumber = in.readString();
        this.CreatePersonId = in.readInt();
        this.CreateTime = in.readString();
        this.UpdateTime = in.readString();
        this.CreateName = in.readString();
        this.CreateHeaderUrl = in.readString();
        this.RepairPersonName = in.readString();
        this.RepairPersonPhone = in.readString();
        this.FieldPersonName = in.readString();
        this.FieldPersonPhone = in.readString();
        this.BindGenSetId = in.readInt();
        this.Status = in.readInt();
        this.SubStatus = in.readInt();
        this.LastEngineerId = in.readInt();
        this.LastEngineerName = in.readString();
        this.LastEngineerAvatarUrl = in.readString();
        this.LastEngineerPhone = in.readString();
        this.EstimatedWorkTime = in.readString();
        this.User = in.readString();
        this.LastServiceLogId = in.readString();
        this.IsOutsourceToShop = in.readByte() != 0;
        this.ServiceType = in.readString();
        this.AuditStatus = in.readInt();
        this.IsServiceOk = in.readByte() != 0;
        this.IsServiceCloudTestOk = in.readByte() != 0;
        // BindGenSetName and ServiceManageName are the last strings before the int Type, in the
        // same order as the writes.
        this.BindGenSetName = in.readString();
        this.ServiceManageName = in.readString();
        // Type is read just before the array, in the same position where writeToParcel wrote it.
        this.Type = in.readInt();
        // This is the final read, and it matches the final write of ControllerRemarkImageUrlArrays.
        this.ControllerRemarkImageUrlArrays = in.createStringArray();
    }

    /**
     * The static CREATOR field is what Android's Parcelable mechanism uses to create instances of
     * this class from a parcel and to build typed arrays of it.
     */
    public static final Parcelable.Creator<ServiceTicketDataBean> CREATOR = new Parcelable.Creator<ServiceTicketDataBean>() {
        @Override
        public ServiceTicketDataBean createFromParcel(Parcel source) {
            // Passes the parcel straight to the protected constructor, which consumes this bean's
            // values in write order.
            return new ServiceTicketDataBean(source);
        }

        @Override
        public ServiceTicketDataBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null; the caller fills
            // it.
            return new ServiceTicketDataBean[size];
        }
    };
}
