/*
 * A mutable holder for one order record: client details, creator details, contract terms, money
 * amounts, permission flags, attached images and a list of SubOrder entries. It has no constructor
 * or logic of its own, so every field starts at its Java default (null, 0 or false) and changes
 * only through its paired setter. Each getter returns exactly the reference last stored. Lists
 * handed in are therefore shared with the caller rather than copied, and a change made through one
 * holder shows in the other.
 */
package com.soltebex.order_form2.bean;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.temp.NoteProject;

import java.io.File;
import java.util.List;

/**
 * Plain fields with matching get/set pairs. The boolean flags use is/set accessors named without
 * the leading Is, so the field IsCanCheckContract is read by isCanCheckContract and written by
 * setCanCheckContract.
 */
public class Order {
    /**
     * Attached images are kept two ways, as one string and as a list of URLs. The two are set
     * separately and nothing here keeps them in step.
     */
    private String AttachedImages;
    private List<String> AttachedImagesUrlsArrays;
    private String Client; //		string	客户id
    private String ClientAddress; //	String	客户地址
    private String ClientDepartment; //	string	客户部门
    private String ClientName; //	string	客户名称
    private String ClientPhone; //	string	客户电话
    private String ClientUser; //	string	客户用户名称
    private String ClientUserId; //	string	客户用户id
    private List<UserInfo> ClientUserList; //	list	客户相关用户列表->参考核心类的用户UserVM
    private String CreateHeaderUrl; //	string	创建用户头像
    private String CreateName; //	String	创建用户名称
    /**
     * Kept as text rather than a date type, so this class does no parsing or format checking, and
     * an unset value reads null.
     */
    private String CreateTime; //	DateTime	创建时间
    /**
     * An int, so an unset creator id reads 0, which a caller cannot tell apart from a stored 0.
     */
    private int CreateUserId; //	int	创建者
    /**
     * Same as CreateTime: free text, unchecked, null until set.
     */
    private String DueTime; //	DateTime 	截止日期
    private String OrderContractContent; //	string	合同
    private String OrderContractCustomNumber; //	string	客户合同编号
    /**
     * Contract id as an int; 0 is what an unset order reports.
     */
    private int OrderContractId; //	int	合同id
    private String OrderContractModelAndNorm; //	string	规格型号
    private String OrderContractProduct; //	string	商品名称
    private int OrderContractQuantity; //	int	商品数量
    /**
     * Held as a String, so the amount is stored exactly as given, with no parsing or rounding
     * here.
     */
    private String OrderContractWarrantyBackMoney; //	int	质保金
    private int OrderContractWarrantyMonth; //	int	质保期

    /**
     * Sub-forms of this order; the field is null until setOrderFormLists is called, so a reader
     * may get null as well as an empty list.
     */
    private List<SubOrder> OrderFormLists; //	list	子表单列表->参考Order子里面的元素

    private String Remark; //	string	备注信息
    /**
     * The status code and StatusName are set independently; nothing here derives one from the
     * other or checks that they agree.
     */
    private int Status; //	int	工单状态-ok
    private String StatusName; //	String	工单状态名称-ok
    /**
     * Both money totals are Strings stored as given. WarrantyMoney and
     * OrderContractWarrantyBackMoney are separate fields with no link between them.
     */
    private String TotalMoney; //	string	总标
    private String WarrantyMoney; //	string	质保金
    /**
     * Each permission flag defaults to false and reads false on a fresh instance until its setter
     * turns it on.
     */
    private boolean IsCanApprovalContract;//	是否可以审核主合同
    private boolean IsCanCheckContract;//	是否可以查看主合同
    private boolean IsCanEditOrderContract;//	是否可以编辑主合同
    private boolean IsCanSubmitApprovalOrderContract;//	是否可以提交主合同
    private boolean IsCanApprovalOrderContract;//	是否可以审核合同
    private boolean IsCanShowOrderFormDetail;//	是否可以展示合同表单详情
    /**
     * The only field typed as java.io.File, holding local file handles rather than strings or
     * URLs; nothing in this class fills or checks it.
     */
    private List<File> localFiles;
    /**
     * Held as given with no checks; null until setOACompanyProject is called.
     */
    private NoteProject OACompanyProject;

    public String getClientAddress() {
        return ClientAddress;
    }

    public void setClientAddress(String clientAddress) {
        ClientAddress = clientAddress;
    }

    public boolean isCanApprovalContract() {
        return IsCanApprovalContract;
    }

    public void setCanApprovalContract(boolean canApprovalContract) {
        IsCanApprovalContract = canApprovalContract;
    }

    public boolean isCanCheckContract() {
        return IsCanCheckContract;
    }

    public void setCanCheckContract(boolean canCheckContract) {
        IsCanCheckContract = canCheckContract;
    }

    public NoteProject getOACompanyProject() {
        return OACompanyProject;
    }

    public void setOACompanyProject(NoteProject OACompanyProject) {
        this.OACompanyProject = OACompanyProject;
    }

    public String getOrderContractWarrantyBackMoney() {
        return OrderContractWarrantyBackMoney;
    }

    public void setOrderContractWarrantyBackMoney(String orderContractWarrantyBackMoney) {
        OrderContractWarrantyBackMoney = orderContractWarrantyBackMoney;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getWarrantyMoney() {
        return WarrantyMoney;
    }

    public void setWarrantyMoney(String warrantyMoney) {
        WarrantyMoney = warrantyMoney;
    }

    public boolean isCanEditOrderContract() {
        return IsCanEditOrderContract;
    }

    public void setCanEditOrderContract(boolean canEditOrderContract) {
        IsCanEditOrderContract = canEditOrderContract;
    }

    public boolean isCanSubmitApprovalOrderContract() {
        return IsCanSubmitApprovalOrderContract;
    }
    public void setCanSubmitApprovalOrderContract(boolean canSubmitApprovalOrderContract) {
        IsCanSubmitApprovalOrderContract = canSubmitApprovalOrderContract;
    }

    public boolean isCanApprovalOrderContract() {
        return IsCanApprovalOrderContract;
    }

    public void setCanApprovalOrderContract(boolean canApprovalOrderContract) {
        IsCanApprovalOrderContract = canApprovalOrderContract;
    }

    public boolean isCanShowOrderFormDetail() {
        return IsCanShowOrderFormDetail;
    }

    public void setCanShowOrderFormDetail(boolean canShowOrderFormDetail) {
        IsCanShowOrderFormDetail = canShowOrderFormDetail;
    }

    /**
     * Returns the stored list itself, so adding or removing files through it changes this order's
     * list.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    public void setLocalFiles(List<File> localFiles) {
        this.localFiles = localFiles;
    }

    public String getAttachedImages() {
        return AttachedImages;
    }

    public void setAttachedImages(String attachedImages) {
        AttachedImages = attachedImages;
    }

    public List<String> getAttachedImagesUrlsArrays() {
        return AttachedImagesUrlsArrays;
    }

    public void setAttachedImagesUrlsArrays(List<String> attachedImagesUrlsArrays) {
        AttachedImagesUrlsArrays = attachedImagesUrlsArrays;
    }

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    public String getClientDepartment() {
        return ClientDepartment;
    }

    public void setClientDepartment(String clientDepartment) {
        ClientDepartment = clientDepartment;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public String getClientPhone() {
        return ClientPhone;
    }

    public void setClientPhone(String clientPhone) {
        ClientPhone = clientPhone;
    }

    public String getClientUser() {
        return ClientUser;
    }

    public void setClientUser(String clientUser) {
        ClientUser = clientUser;
    }

    public String getClientUserId() {
        return ClientUserId;
    }

    public void setClientUserId(String clientUserId) {
        ClientUserId = clientUserId;
    }

    /**
     * The same list object passed to setClientUserList, or null if it was never set.
     */
    public List<UserInfo> getClientUserList() {
        return ClientUserList;
    }

    public void setClientUserList(List<UserInfo> clientUserList) {
        ClientUserList = clientUserList;
    }

    public String getCreateHeaderUrl() {
        return CreateHeaderUrl;
    }

    public void setCreateHeaderUrl(String createHeaderUrl) {
        CreateHeaderUrl = createHeaderUrl;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getDueTime() {
        return DueTime;
    }

    public void setDueTime(String dueTime) {
        DueTime = dueTime;
    }

    public String getOrderContractContent() {
        return OrderContractContent;
    }

    public void setOrderContractContent(String orderContractContent) {
        OrderContractContent = orderContractContent;
    }

    public String getOrderContractCustomNumber() {
        return OrderContractCustomNumber;
    }

    public void setOrderContractCustomNumber(String orderContractCustomNumber) {
        OrderContractCustomNumber = orderContractCustomNumber;
    }

    public int getOrderContractId() {
        return OrderContractId;
    }

    public void setOrderContractId(int orderContractId) {
        OrderContractId = orderContractId;
    }

    public String getOrderContractModelAndNorm() {
        return OrderContractModelAndNorm;
    }

    public void setOrderContractModelAndNorm(String orderContractModelAndNorm) {
        OrderContractModelAndNorm = orderContractModelAndNorm;
    }

    public String getOrderContractProduct() {
        return OrderContractProduct;
    }

    public void setOrderContractProduct(String orderContractProduct) {
        OrderContractProduct = orderContractProduct;
    }

    /**
     * Quantity is an int, so an unset value reads 0, and no range or sign check is made.
     */
    public int getOrderContractQuantity() {
        return OrderContractQuantity;
    }

    public void setOrderContractQuantity(int orderContractQuantity) {
        OrderContractQuantity = orderContractQuantity;
    }

    public int getOrderContractWarrantyMonth() {
        return OrderContractWarrantyMonth;
    }

    public void setOrderContractWarrantyMonth(int orderContractWarrantyMonth) {
        OrderContractWarrantyMonth = orderContractWarrantyMonth;
    }

    /**
     * Returns the live SubOrder list, not a copy.
     */
    public List<SubOrder> getOrderFormLists() {
        return OrderFormLists;
    }

    public void setOrderFormLists(List<SubOrder> orderFormLists) {
        OrderFormLists = orderFormLists;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Returns the raw code; the matching label comes from getStatusName, which is stored
     * separately.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }
}
