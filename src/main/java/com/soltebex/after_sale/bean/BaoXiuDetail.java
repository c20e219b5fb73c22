/*
 * Carries the full detail of one repair work order, covering the product, the reporter and
 * contacts, the status, company and department routing, dispatch and travel data, and several
 * nested lists, and lets Android pass it between components as a Parcelable. An instance is filled
 * either through the public no-argument constructor plus setters, or by unparcelling through
 * CREATOR. writeToParcel and the protected Parcel constructor must handle the same fields in the
 * same order, because a Parcel holds bare values with no field names. Nested lists are parcelled
 * with the CREATORs of RepairProcesssBean, WeiXiuDan, RepairEquipment and UserInfo, so those types
 * must stay Parcelable.
 */
package com.soltebex.after_sale.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltebex.common.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情字段
 */

public class BaoXiuDetail implements Parcelable {

	/**
	 RepairSheetNumber : 报修单号
	 Serial : 产品序列号
	 Brand : 品牌名称
	 ModelNumber : 型号
	 Standard : 标准
	 GenDisplayName : Gen名称及中文描述
	 CreateName : 报修人名称
	 CreateHeaderUrl : 报修人头像路径
	 RepairPersonName : 联系人
	 RepairPersonPhone : 联系电话
	 FieldPersonName : 现场联系人
	 FieldPersonPhone : 现场联系电话
	 DetailDescribe : 详细描述
	 Address : 地址
	 Remark : 工单备注
	 Status : 工单状态，0未分配，1处理中，2已生成外出单，3外出结束，4返回待检，50作废，51取消，6关闭，7待物流揽货，8待物流派送，9待用户签收
	 CurrentCompanyName : 当前所属单位名称
	 CloseReason : 关闭原因
	 */

	/**
	 * 请假
	 */
	public String Leave;
	/**
	 * 销假
	 */
	public String Return;

	/**
	 * 预计出发时间
	 */
	public String DepartureTime;

	/**
	 * 预计工作时间
	 */
	public String EstimatedWorkTime;

	/**
	 * 差旅预支
	 */
	public String TravelAdvance;

	/**
	 * 服务方式
	 */
	public String ServiceType;

	/**
	 * 服务用户
	 */
	public String User;

	/**
	 * 服务用户地址
	 */
	public String UserAddress;

	/**
	 * 代理商
	 */
	public String Agent;

	/**
	 * 代理商地址
	 */
	public String AgentAddress;

	/**
	 * 当前所属部门Id
	 */
	public int CurrentDepartmentId;

	/**
	 * 新指派工程师ids，用英文逗号分隔
	 */
	String AppointUserIds;

	/**
	 * 仅对分派经销商时使用，指派经销商分派的部门，以英文逗号分隔
	 */
	String AppointDepartmentIds;

	/**
	 * 当日当次出差记录识别，0新增工单，1分派工程
	 */
	int RecordIdentification;

	/**
	 * 与AppointUserIds字段作用相同，接受int数组
	 */
	ArrayList<Integer> AppointUserIdArray;

	/**
	 * 本单是否是同意转单
	 */
	boolean IsAgreeSheet;

	/***
	 * 是否是追加出差请求
	 */
	boolean IsAdditional;

	/**
	 * 被删除指定人员的工作安排，只针对已安排
	 */
	ArrayList<Integer> AllRemoveAppointUserIds;

	/**
	 * 安排名单
	 */
	String AppointUserName;

	/**
	 * 安排时间
	 */
	String DispatchTime;


	/**
	 * Accessors from here down read and write both the private fields declared further below and
	 * the public or package-private ones declared above; none of them validates or copies, so a
	 * setter stores null or any int exactly as given.
	 */
	public int getRepairSheetId() {
		return RepairSheetId;
	}

	public void setRepairSheetId(int repairSheetId) {
		RepairSheetId = repairSheetId;
	}

	public String getRepairSheetNumber() {
		return RepairSheetNumber;
	}

	public void setRepairSheetNumber(String repairSheetNumber) {
		RepairSheetNumber = repairSheetNumber;
	}

	public String getSerial() {
		return Serial;
	}

	public void setSerial(String serial) {
		Serial = serial;
	}

	public String getBrand() {
		return Brand;
	}

	public void setBrand(String brand) {
		Brand = brand;
	}

	public String getModelNumber() {
		return ModelNumber;
	}

	public void setModelNumber(String modelNumber) {
		ModelNumber = modelNumber;
	}

	public String getStandard() {
		return Standard;
	}

	public void setStandard(String standard) {
		Standard = standard;
	}

	public String getGenDisplayName() {
		return GenDisplayName;
	}

	public void setGenDisplayName(String genDisplayName) {
		GenDisplayName = genDisplayName;
	}

	public int getCreatePersonId() {
		return CreatePersonId;
	}

	public void setCreatePersonId(int createPersonId) {
		CreatePersonId = createPersonId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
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

	public void setRepairPersonName(String repairPersonName) {
		RepairPersonName = repairPersonName;
	}

	public String getRepairPersonPhone() {
		return RepairPersonPhone;
	}

	public void setRepairPersonPhone(String repairPersonPhone) {
		RepairPersonPhone = repairPersonPhone;
	}

	public String getFieldPersonName() {
		return FieldPersonName;
	}

	public void setFieldPersonName(String fieldPersonName) {
		FieldPersonName = fieldPersonName;
	}

	public String getFieldPersonPhone() {
		return FieldPersonPhone;
	}

	public void setFieldPersonPhone(String fieldPersonPhone) {
		FieldPersonPhone = fieldPersonPhone;
	}

	public String getDetailDescribe() {
		return DetailDescribe;
	}

	public void setDetailDescribe(String detailDescribe) {
		DetailDescribe = detailDescribe;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public String getStatusName() {
		return StatusName;
	}

	public void setStatusName(String statusName) {
		StatusName = statusName;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this object; a parcelled
	 * copy carries whatever the list held when writeToParcel ran.
	 */
	public ArrayList<String> getImageUrlArrays() {
		return ImageUrlArrays;
	}

	public void setImageUrlArrays(ArrayList<String> imageUrlArrays) {
		ImageUrlArrays = imageUrlArrays;
	}

	public ArrayList<RepairProcesssBean> getRepairProcesss() {
		return RepairProcesss;
	}

	public void setRepairProcesss(ArrayList<RepairProcesssBean> repairProcesss) {
		RepairProcesss = repairProcesss;
	}

	public ArrayList<WeiXiuDan> getRepairServices() {
		return RepairServices;
	}

	public void setRepairServices(ArrayList<WeiXiuDan> repairServices) {
		RepairServices = repairServices;
	}

	public ArrayList<RepairEquipment> getRepairEquipments() {
		return RepairEquipments;
	}

	public void setRepairEquipments(ArrayList<RepairEquipment> repairEquipments) {
		RepairEquipments = repairEquipments;
	}

	/**
	 * The field is named IsCurrentUserDepart, but its accessors drop the Is prefix, as
	 * isAgreeSheet and isAdditional do below; under JavaBeans naming the property is therefore
	 * currentUserDepart.
	 */
	public boolean isCurrentUserDepart() {
		return IsCurrentUserDepart;
	}

	public void setCurrentUserDepart(boolean currentUserDepart) {
		IsCurrentUserDepart = currentUserDepart;
	}

	/**
	 * Status holds the numeric state code listed in the class comment; StatusName is stored
	 * separately, and setting one does not update the other.
	 */
	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getCurrentCompanyName() {
		return CurrentCompanyName;
	}

	public void setCurrentCompanyName(String currentCompanyName) {
		CurrentCompanyName = currentCompanyName;
	}

	public String getCloseReason() {
		return CloseReason;
	}

	public void setCloseReason(String closeReason) {
		CloseReason = closeReason;
	}

	public String getLastCompanyName() {
		return LastCompanyName;
	}

	public void setLastCompanyName(String lastCompanyName) {
		LastCompanyName = lastCompanyName;
	}

	public String getLastDepartmentName() {
		return LastDepartmentName;
	}

	public void setLastDepartmentName(String lastDepartmentName) {
		LastDepartmentName = lastDepartmentName;
	}

	public int getLastDepartmentId() {
		return LastDepartmentId;
	}

	public void setLastDepartmentId(int lastDepartmentId) {
		LastDepartmentId = lastDepartmentId;
	}

	public String getSourceCompanyName() {
		return SourceCompanyName;
	}

	public void setSourceCompanyName(String sourceCompanyName) {
		SourceCompanyName = sourceCompanyName;
	}

	public String getSourceDepartmentName() {
		return SourceDepartmentName;
	}

	public void setSourceDepartmentName(String sourceDepartmentName) {
		SourceDepartmentName = sourceDepartmentName;
	}

	public int getSourceCompanyId() {
		return SourceCompanyId;
	}

	public void setSourceCompanyId(int sourceCompanyId) {
		SourceCompanyId = sourceCompanyId;
	}

	public int getSourceDepartmentId() {
		return SourceDepartmentId;
	}

	public void setSourceDepartmentId(int sourceDepartmentId) {
		SourceDepartmentId = sourceDepartmentId;
	}

	public int getCurrentCompanyId() {
		return CurrentCompanyId;
	}

	public void setCurrentCompanyId(int currentCompanyId) {
		CurrentCompanyId = currentCompanyId;
	}

	public String getCurrentDepartmentName() {
		return CurrentDepartmentName;
	}

	public void setCurrentDepartmentName(String currentDepartmentName) {
		CurrentDepartmentName = currentDepartmentName;
	}

	public int getLastAssignmentManagerId() {
		return LastAssignmentManagerId;
	}

	public void setLastAssignmentManagerId(int lastAssignmentManagerId) {
		LastAssignmentManagerId = lastAssignmentManagerId;
	}

	public int getAcceptCompanyId() {
		return AcceptCompanyId;
	}

	public void setAcceptCompanyId(int acceptCompanyId) {
		AcceptCompanyId = acceptCompanyId;
	}

	public String getAcceptCompanyName() {
		return AcceptCompanyName;
	}

	public void setAcceptCompanyName(String acceptCompanyName) {
		AcceptCompanyName = acceptCompanyName;
	}

	public int getAcceptDepartmentId() {
		return AcceptDepartmentId;
	}

	public void setAcceptDepartmentId(int acceptDepartmentId) {
		AcceptDepartmentId = acceptDepartmentId;
	}

	public String getAcceptDepartmentName() {
		return AcceptDepartmentName;
	}

	public void setAcceptDepartmentName(String acceptDepartmentName) {
		AcceptDepartmentName = acceptDepartmentName;
	}

	public String getAgentAddress() {
		return AgentAddress;
	}

	public void setAgentAddress(String agentAddress) {
		AgentAddress = agentAddress;
	}

	public String getLeave() {
		return Leave;
	}

	public void setLeave(String leave) {
		Leave = leave;
	}

	public String getReturn() {
		return Return;
	}

	/**
	 * The parameter is named aReturn because return is a Java keyword and cannot name a variable.
	 */
	public void setReturn(String aReturn) {
		Return = aReturn;
	}

	public String getDepartureTime() {
		return DepartureTime;
	}

	public void setDepartureTime(String departureTime) {
		DepartureTime = departureTime;
	}

	public String getEstimatedWorkTime() {
		return EstimatedWorkTime;
	}

	public void setEstimatedWorkTime(String estimatedWorkTime) {
		EstimatedWorkTime = estimatedWorkTime;
	}

	public String getTravelAdvance() {
		return TravelAdvance;
	}

	public void setTravelAdvance(String travelAdvance) {
		TravelAdvance = travelAdvance;
	}

	public String getServiceType() {
		return ServiceType;
	}

	public void setServiceType(String serviceType) {
		ServiceType = serviceType;
	}

	public String getUser() {
		return User;
	}

	public void setUser(String user) {
		User = user;
	}

	public String getUserAddress() {
		return UserAddress;
	}

	public void setUserAddress(String userAddress) {
		UserAddress = userAddress;
	}

	public String getAgent() {
		return Agent;
	}

	public void setAgent(String agent) {
		Agent = agent;
	}

	public int getCurrentDepartmentId() {
		return CurrentDepartmentId;
	}

	public void setCurrentDepartmentId(int currentDepartmentId) {
		CurrentDepartmentId = currentDepartmentId;
	}

	/**
	 * AppointUserIds is one comma-separated string, while AppointUserIdArray is a list of
	 * integers; each has its own setter, and nothing here converts one into the other or keeps the
	 * two matching.
	 */
	public String getAppointUserIds() {
		return AppointUserIds;
	}

	public void setAppointUserIds(String appointUserIds) {
		AppointUserIds = appointUserIds;
	}

	public String getAppointDepartmentIds() {
		return AppointDepartmentIds;
	}

	public void setAppointDepartmentIds(String appointDepartmentIds) {
		AppointDepartmentIds = appointDepartmentIds;
	}

	public int getRecordIdentification() {
		return RecordIdentification;
	}

	public void setRecordIdentification(int recordIdentification) {
		RecordIdentification = recordIdentification;
	}

	public ArrayList<Integer> getAppointUserIdArray() {
		return AppointUserIdArray;
	}

	public void setAppointUserIdArray(ArrayList<Integer> appointUserIdArray) {
		AppointUserIdArray = appointUserIdArray;
	}

	public boolean isAgreeSheet() {
		return IsAgreeSheet;
	}

	public void setAgreeSheet(boolean agreeSheet) {
		IsAgreeSheet = agreeSheet;
	}

	public boolean isAdditional() {
		return IsAdditional;
	}

	public void setAdditional(boolean additional) {
		IsAdditional = additional;
	}

	/**
	 * DispatchTimeArray is a list separate from the single DispatchTime string; both are
	 * parcelled, and neither is computed from the other.
	 */
	public List<String> getDispatchTimeArray() {
		return DispatchTimeArray;
	}

	public void setDispatchTimeArray(List<String> dispatchTimeArray) {
		DispatchTimeArray = dispatchTimeArray;
	}

	public ArrayList<Integer> getAllRemoveAppointUserIds() {
		return AllRemoveAppointUserIds;
	}

	public void setAllRemoveAppointUserIds(ArrayList<Integer> allRemoveAppointUserIds) {
		AllRemoveAppointUserIds = allRemoveAppointUserIds;
	}

	public String getAppointUserName() {
		return AppointUserName;
	}

	public void setAppointUserName(String appointUserName) {
		AppointUserName = appointUserName;
	}

	public String getDispatchTime() {
		return DispatchTime;
	}

	public void setDispatchTime(String dispatchTime) {
		DispatchTime = dispatchTime;
	}

	/**
	 * Returns the stored list of UserInfo objects, not a copy; it is null until set or until a
	 * null list is unparcelled.
	 */
	public List<UserInfo> getAppointUserModels() {
		return AppointUserModels;
	}

	public void setAppointUserModels(List<UserInfo> appointUserModels) {
		AppointUserModels = appointUserModels;
	}

	/**
	 * The fields from RepairSheetId to AcceptDepartmentName are written to the Parcel and read
	 * back first, in exactly this order; the fields declared at the top of the class follow, and
	 * the three private lists declared after this block come last.
	 */
	private int RepairSheetId;
	private String RepairSheetNumber;
	private String Serial;
	private String Brand;
	private String ModelNumber;
	private String Standard;
	private String GenDisplayName;
	private int CreatePersonId;
	private String CreateTime;
	private String CreateName;
	private String CreateHeaderUrl;
	private String RepairPersonName;
	private String RepairPersonPhone;
	private String FieldPersonName;
	private String FieldPersonPhone;
	private String DetailDescribe;
	private String Address;
	private String TypeName;
	private String StatusName;
	private String Remark;
	private ArrayList<String> ImageUrlArrays;
	private ArrayList<RepairProcesssBean> RepairProcesss;
	private ArrayList<WeiXiuDan> RepairServices;
	private ArrayList<RepairEquipment> RepairEquipments;
	private boolean IsCurrentUserDepart;
	private int Status;
	private String CurrentCompanyName;
	private String CloseReason;
	private String LastCompanyName;
	private String LastDepartmentName;
	private int LastDepartmentId;
	private String SourceCompanyName;
	private String SourceDepartmentName;
	private int SourceCompanyId;
	private int SourceDepartmentId;
	private int CurrentCompanyId;
	private String CurrentDepartmentName;
	private int LastAssignmentManagerId;
	private int AcceptCompanyId;
	private String AcceptCompanyName;
	private int AcceptDepartmentId;
	private String AcceptDepartmentName;

	/**
	 * 派工信息相关
	 */
	private List<String> DispatchTimeArray;

	/**
	 * Parcelled as a typed list through UserInfo.CREATOR, so UserInfo must stay Parcelable for
	 * this class to round-trip.
	 */
	private List<UserInfo> AppointUserModels;


	/**
	 * AppointName is the last value written and the last read, so any new field added to the
	 * Parcel after it must be read after it too.
	 */
	private List<String> AppointName;

	public List<String> getAppointName() {
		return AppointName;
	}

	public void setAppointName(List<String> appointName) {
		AppointName = appointName;
	}

	/**
	 * Returns 0, meaning no CONTENTS_FILE_DESCRIPTOR flag; none of the fields declared here holds
	 * a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each write here has a matching read at the same position in the Parcel constructor.
		// Adding, removing or reordering one side without the other shifts every later value: for
		// example, inserting a writeInt before Status would make the constructor read that int as
		// Status and read each field after it from the wrong slot.
		dest.writeInt(this.RepairSheetId);
		dest.writeString(this.RepairSheetNumber);
		dest.writeString(this.Serial);
		dest.writeString(this.Brand);
		dest.writeString(this.ModelNumber);
		dest.writeString(this.Standard);
		dest.writeString(this.GenDisplayName);
		dest.writeInt(this.CreatePersonId);
		dest.writeString(this.CreateTime);
		dest.writeString(this.CreateName);
		dest.writeString(this.CreateHeaderUrl);
		dest.writeString(this.RepairPersonName);
		dest.writeString(this.RepairPersonPhone);
		dest.writeString(this.FieldPersonName);
		dest.writeString(this.FieldPersonPhone);
		dest.writeString(this.DetailDescribe);
		dest.writeString(this.Address);
		dest.writeString(this.TypeName);
		dest.writeString(this.StatusName);
		dest.writeString(this.Remark);
		// writeStringList and writeTypedList record a length of -1 for a null list, so
		// createStringArrayList and createTypedArrayList in the constructor return null rather
		// than an empty list.
		dest.writeStringList(this.ImageUrlArrays);
		// Each typed list writes only its elements' own data, so the constructor must pass the
		// CREATOR of the same element type at the same position.
		dest.writeTypedList(this.RepairProcesss);
		dest.writeTypedList(this.RepairServices);
		dest.writeTypedList(this.RepairEquipments);
		// Booleans travel as one byte, 1 for true and 0 for false, and the constructor reads any
		// non-zero byte back as true.
		dest.writeByte(this.IsCurrentUserDepart ? (byte) 1 : (byte) 0);
		dest.writeInt(this.Status);
		dest.writeString(this.CurrentCompanyName);
		dest.writeString(this.CloseReason);
		dest.writeString(this.LastCompanyName);
		dest.writeString(this.LastDepartmentName);
		dest.writeInt(this.LastDepartmentId);
		dest.writeString(this.SourceCompanyName);
		dest.writeString(this.SourceDepartmentName);
		dest.writeInt(this.SourceCompanyId);
		dest.writeInt(this.SourceDepartmentId);
		dest.writeInt(this.CurrentCompanyId);
		dest.writeString(this.CurrentDepartmentName);
		dest.writeInt(this.LastAssignmentManagerId);
		dest.writeInt(this.AcceptCompanyId);
		dest.writeString(this.AcceptCompanyName);
		dest.writeInt(this.AcceptDepartmentId);
		dest.writeString(this.AcceptDepartmentName);

		// From here on, the fields declared at the top of the class follow, in their declaration
		// order from Leave to DispatchTime.
		dest.writeString(this.Leave);
		dest.writeString(this.Return);
		dest.writeString(this.DepartureTime);
		dest.writeString(this.EstimatedWorkTime);
		dest.writeString(this.TravelAdvance);
		dest.writeString(this.ServiceType);
		dest.writeString(this.User);
		dest.writeString(this.UserAddress);
		dest.writeString(this.Agent);
		dest.writeString(this.AgentAddress);
		dest.writeInt(this.CurrentDepartmentId);
		dest.writeString(this.AppointUserIds);
		dest.writeString(this.AppointDepartmentIds);
		dest.writeInt(this.RecordIdentification);
		// writeList tags each Integer with its type, unlike the typed lists above, and the
		// constructor reads it back with readList into a list it allocates first.
		dest.writeList(this.AppointUserIdArray);
		dest.writeByte(this.IsAgreeSheet ? (byte) 1 : (byte) 0);
		dest.writeByte(this.IsAdditional ? (byte) 1 : (byte) 0);
		dest.writeList(this.AllRemoveAppointUserIds);
		dest.writeString(this.AppointUserName);
		dest.writeString(this.DispatchTime);

		// The final three lists are the private fields declared after the AcceptDepartmentName
		// block; they are written last, so their reads must also stay at the end of the
		// constructor.
		dest.writeStringList(this.DispatchTimeArray);
		dest.writeTypedList(this.AppointUserModels);
		dest.writeStringList(this.AppointName);
	}

	/**
	 * Leaves every field at its default of 0, false or null, for callers that fill the object
	 * through setters.
	 */
	public BaoXiuDetail() {
	}

	/**
	 * Rebuilds an instance by reading values back in the order writeToParcel wrote them; it is
	 * protected, and code outside the package reaches it through CREATOR.
	 */
	protected BaoXiuDetail(Parcel in) {
		this.RepairSheetId = in.readInt();
		this.RepairSheetNumber = in.readString();
		this.Serial = in.readString();
		this.Brand = in.readString();
		this.ModelNumber = in.readString();
		this.Standard = in.readString();
		this.GenDisplayName = in.readString();
		this.CreatePersonId = in.readInt();
		this.CreateTime = in.readString();
		this.CreateName = in.readString();
		this.CreateHeaderUrl = in.readString();
		this.RepairPersonName = in.readString();
		this.RepairPersonPhone = in.readString();
		this.FieldPersonName = in.readString();
		this.FieldPersonPhone = in.readString();
		this.DetailDescribe = in.readString();
		this.Address = in.readString();
		this.TypeName = in.readString();
		this.StatusName = in.readString();
		this.Remark = in.readString();
		// Yields null when a null list was written, and otherwise a new ArrayList holding the
		// written strings.
		this.ImageUrlArrays = in.createStringArrayList();
		// The CREATOR for each typed list must belong to the element type that writeToParcel wrote
		// at the same position, or the bytes would be read as the wrong type.
		this.RepairProcesss = in.createTypedArrayList(RepairProcesssBean.CREATOR);
		this.RepairServices = in.createTypedArrayList(WeiXiuDan.CREATOR);
		this.RepairEquipments = in.createTypedArrayList(RepairEquipment.CREATOR);
		this.IsCurrentUserDepart = in.readByte() != 0;
		this.Status = in.readInt();
		this.CurrentCompanyName = in.readString();
		this.CloseReason = in.readString();
		this.LastCompanyName = in.readString();
		this.LastDepartmentName = in.readString();
		this.LastDepartmentId = in.readInt();
		this.SourceCompanyName = in.readString();
		this.SourceDepartmentName = in.readString();
		this.SourceCompanyId = in.readInt();
		this.SourceDepartmentId = in.readInt();
		this.CurrentCompanyId = in.readInt();
		this.CurrentDepartmentName = in.readString();
		this.LastAssignmentManagerId = in.readInt();
		this.AcceptCompanyId = in.readInt();
		this.AcceptCompanyName = in.readString();
		this.AcceptDepartmentId = in.readInt();
		this.AcceptDepartmentName = in.readString();

		// Second group, matching the writes that begin with Leave; it reads the fields declared at
		// the top of the class.
		this.Leave = in.readString();
		this.Return = in.readString();
		this.DepartureTime = in.readString();
		this.EstimatedWorkTime = in.readString();
		this.TravelAdvance = in.readString();
		this.ServiceType = in.readString();
		this.User = in.readString();
		this.UserAddress = in.readString();
		this.Agent = in.readString();
		this.AgentAddress = in.readString();
		this.CurrentDepartmentId = in.readInt();
		this.AppointUserIds = in.readString();
		this.AppointDepartmentIds = in.readString();
		this.RecordIdentification = in.readInt();
		// The list is created before readList fills it, so AppointUserIdArray is never null after
		// unparcelling, even if a null list was written.
		this.AppointUserIdArray = new ArrayList<Integer>();
		in.readList(this.AppointUserIdArray, Integer.class.getClassLoader());
		this.IsAgreeSheet = in.readByte() != 0;
		this.IsAdditional = in.readByte() != 0;
		// Same pattern as AppointUserIdArray: the list is allocated first, so this field is never
		// null after reading.
		this.AllRemoveAppointUserIds = new ArrayList<Integer>();
		in.readList(this.AllRemoveAppointUserIds, Integer.class.getClassLoader());
		this.AppointUserName = in.readString();
		this.DispatchTime = in.readString();

		// Last group, read in the same order as the final three writes: DispatchTimeArray,
		// AppointUserModels, then AppointName.
		this.DispatchTimeArray = in.createStringArrayList();
		this.AppointUserModels = in.createTypedArrayList(UserInfo.CREATOR);
		this.AppointName = in.createStringArrayList();
	}

	/**
	 * Android looks up this public static CREATOR to rebuild BaoXiuDetail objects, and arrays of
	 * them, from a Parcel.
	 */
	public static final Creator<BaoXiuDetail> CREATOR = new Creator<BaoXiuDetail>() {
		@Override
		public BaoXiuDetail createFromParcel(Parcel source) {
			// Delegates to the protected constructor, which consumes the Parcel in write order.
			return new BaoXiuDetail(source);
		}

		@Override
		public BaoXiuDetail[] newArray(int size) {
			// Returns an array of the requested length whose slots are all null; callers fill it
			// afterwards.
			return new BaoXiuDetail[size];
		}
	};

}
