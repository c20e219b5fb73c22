/*
 * Holds one order contract record as a mutable bean: client contact details, creator details,
 * contract content, quantity, warranty terms, money amounts, status, per-user permission flags,
 * attached images and local files. It has no logic beyond paired getters and setters that each
 * read or replace one field, so nothing here validates, converts or keeps related fields
 * consistent; whoever fills the object decides that. There is no declared constructor, so fields
 * stay at Java defaults (null, 0, false) until a setter runs.
 */
package com.soltebex.common.bean.temp;

import com.soltebex.common.bean.UserInfo;

import java.io.File;
import java.util.List;

public class Order {
    /**
     * Attached images are held twice, as this single string and as the URL list below. The two
     * setters are independent, so replacing one leaves the other unchanged, and callers that read
     * both must update both.
     */
    private String AttachedImages;
    private List<String> AttachedImagesUrlsArrays;
    private String Client;
    private String ClientAddress;
    private String ClientDepartment;
    private String ClientName;
    private String ClientPhone;
    /**
     * ClientUser and ClientUserId are plain strings with no link in code to ClientUserList; none
     * of the three is derived from another.
     */
    private String ClientUser;
    private String ClientUserId;
    private List<UserInfo> ClientUserList;
    private String CreateHeaderUrl;
    private String CreateName;
    /**
     * Times are kept as unparsed strings, so no format is checked here, and comparing or sorting
     * them needs parsing first.
     */
    private String CreateTime;
    /**
     * The creator id is an int while ClientUserId is a String, so the two ids cannot be compared
     * directly without a conversion.
     */
    private int CreateUserId;
    private String DueTime;
    /**
     * The six permission flags default to false, so an order built without calling their setters
     * denies every one of these actions.
     */
    private boolean IsCanApprovalContract;
    private boolean IsCanApprovalOrderContract;
    private boolean IsCanCheckContract;
    private boolean IsCanEditOrderContract;
    private boolean IsCanShowOrderFormDetail;
    private boolean IsCanSubmitApprovalOrderContract;
    /**
     * Held by reference and null until set; no getter here creates one on demand.
     */
    private NoteProject OACompanyProject;
    private String OrderContractContent;
    private String OrderContractCustomNumber;
    private int OrderContractId;
    private String OrderContractModelAndNorm;
    private String OrderContractProduct;
    /**
     * Quantity and the warranty month count are ints starting at 0; no range is enforced, so zero
     * or negative values pass through unchanged.
     */
    private int OrderContractQuantity;
    /**
     * Money amounts are stored as strings, so this class does no rounding, currency handling or
     * arithmetic; a value must be parsed before any calculation.
     */
    private String OrderContractWarrantyBackMoney;
    private int OrderContractWarrantyMonth;
    private String Remark;
    /**
     * The numeric status and StatusName are set separately, and changing one does not update the
     * other.
     */
    private int Status;
    private String StatusName;
    private String TotalMoney;
    private String WarrantyMoney;

    /**
     * Holds File objects for the device, kept apart from the image string and URL list, and is the
     * only field named in lower camel case.
     */
    private List<File> localFiles;

    public String getClientAddress() {
        return ClientAddress;
    }

    public void setClientAddress(String clientAddress) {
        ClientAddress = clientAddress;
    }

    /**
     * Boolean accessors drop the Is prefix: the field IsCanApprovalContract is read by
     * isCanApprovalContract and written by setCanApprovalContract, and the other five flags follow
     * the same pattern.
     */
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
     * Returns the stored list itself, so adding or removing items through the result changes this
     * order; the other list getters behave the same way.
     */
    public List<File> getLocalFiles() {
        return localFiles;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here; null is accepted.
     */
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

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
