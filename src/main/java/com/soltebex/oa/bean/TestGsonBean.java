/*
 * Holds a three-level result record as plain mutable objects: an outer envelope with a code, a
 * message, a success flag and one DataBean, which carries a work entry plus a list of
 * CopyForUserBean users, each of which may hold one OaSignInLastBean sign-in point. Every value
 * goes in and out through paired setters and getters that store and return the field exactly as
 * given, with no checks, copies or derived values. Nothing orders the calls, and an unset field
 * simply reads as 0, 0.0, false or null. The nested classes are static, so each one can be built
 * and filled on its own.
 */
package com.soltebex.oa.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves Code at 0, IsSuccess false,
 * and Message and Data null until their setters run.
 */
public class TestGsonBean {

    /**
     * Field names start with a capital letter. Reflection sees this exact spelling, while the
     * accessors follow bean naming, so renaming a field and renaming its accessors are separate
     * changes.
     */
    private int Code;
    private String Message;
    /**
     * A single object rather than a list; while it is null, getData returns null, so callers
     * walking into DataBean fields must check it first.
     */
    private DataBean Data;
    private boolean IsSuccess;

    /**
     * Code and IsSuccess are set separately and nothing here checks that they agree; for example,
     * Code 0 together with IsSuccess false is stored as given.
     */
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
     * Bean introspection strips the is-prefix, so this getter exposes a property named isSuccess
     * while the field itself is named IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Static nested class, created as new TestGsonBean.DataBean() without an outer instance; with
     * no constructor, its ints start at 0, WorkDuration at 0.0, IsAdditional false, and strings
     * and lists null.
     */
    public static class DataBean {

        private int ID;
        private String Content;
        private String Project;
        /**
         * Times are kept as Strings with no parsing or format check, so comparing or sorting them
         * here is plain text comparison unless a caller parses them.
         */
        private String StartTime;
        private String EndTime;
        private String WorkTime;
        /**
         * Not computed from StartTime and EndTime: setting those an hour apart still leaves
         * WorkDuration at 0.0 until setWorkDuration is called.
         */
        private double WorkDuration;
        private boolean IsAdditional;
        private String SubmitTime;
        /**
         * An int here, while CopyForUserBean keeps UserID as a String, so matching the two needs a
         * conversion on one side.
         */
        private int UserId;
        /**
         * Each project id and its name are stored independently, so changing CompanyProjectId does
         * not update CompanyProjectName, and the same holds for the other-project pair.
         */
        private int CompanyProjectId;
        private int CompanyOtherProjectId;
        private String CompanyOtherProjectName;
        private String CompanyProjectName;
        private String UserName;
        private String DepartmentName;
        /**
         * Typed Object, so any value is accepted; readers must test with instanceof before
         * casting, because a wrong cast throws ClassCastException.
         */
        private Object HeaderUrl;
        private int OACommentCount;
        /**
         * This String and ImageUrlArray are held separately, and nothing in this class derives one
         * from the other.
         */
        private String ImageUrls;
        /**
         * CopyForUser and CopyForUserNames are separate lists, and no code here keeps their
         * lengths or order in step.
         */
        private List<CopyForUserBean> CopyForUser;
        private List<String> CopyForUserNames;
        /**
         * A wildcard list: elements come out only as Object, and the setter accepts a list of any
         * element type.
         */
        private List<?> ImageUrlArray;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getProject() {
            return Project;
        }

        public void setProject(String Project) {
            this.Project = Project;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getWorkTime() {
            return WorkTime;
        }

        public void setWorkTime(String WorkTime) {
            this.WorkTime = WorkTime;
        }

        public double getWorkDuration() {
            return WorkDuration;
        }

        public void setWorkDuration(double WorkDuration) {
            this.WorkDuration = WorkDuration;
        }

        public boolean isIsAdditional() {
            return IsAdditional;
        }

        public void setIsAdditional(boolean IsAdditional) {
            this.IsAdditional = IsAdditional;
        }

        public String getSubmitTime() {
            return SubmitTime;
        }

        public void setSubmitTime(String SubmitTime) {
            this.SubmitTime = SubmitTime;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getCompanyProjectId() {
            return CompanyProjectId;
        }

        public void setCompanyProjectId(int CompanyProjectId) {
            this.CompanyProjectId = CompanyProjectId;
        }

        public int getCompanyOtherProjectId() {
            return CompanyOtherProjectId;
        }

        public void setCompanyOtherProjectId(int CompanyOtherProjectId) {
            this.CompanyOtherProjectId = CompanyOtherProjectId;
        }

        public String getCompanyOtherProjectName() {
            return CompanyOtherProjectName;
        }

        public void setCompanyOtherProjectName(String CompanyOtherProjectName) {
            this.CompanyOtherProjectName = CompanyOtherProjectName;
        }

        public String getCompanyProjectName() {
            return CompanyProjectName;
        }

        public void setCompanyProjectName(String CompanyProjectName) {
            this.CompanyProjectName = CompanyProjectName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public Object getHeaderUrl() {
            return HeaderUrl;
        }

        public void setHeaderUrl(Object HeaderUrl) {
            this.HeaderUrl = HeaderUrl;
        }

        public int getOACommentCount() {
            return OACommentCount;
        }

        public void setOACommentCount(int OACommentCount) {
            this.OACommentCount = OACommentCount;
        }

        public String getImageUrls() {
            return ImageUrls;
        }

        public void setImageUrls(String ImageUrls) {
            this.ImageUrls = ImageUrls;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's contents; the setter likewise keeps the caller's reference, so the caller's later
         * edits show through here.
         */
        public List<CopyForUserBean> getCopyForUser() {
            return CopyForUser;
        }

        public void setCopyForUser(List<CopyForUserBean> CopyForUser) {
            this.CopyForUser = CopyForUser;
        }

        public List<String> getCopyForUserNames() {
            return CopyForUserNames;
        }

        public void setCopyForUserNames(List<String> CopyForUserNames) {
            this.CopyForUserNames = CopyForUserNames;
        }

        public List<?> getImageUrlArray() {
            return ImageUrlArray;
        }

        public void setImageUrlArray(List<?> ImageUrlArray) {
            this.ImageUrlArray = ImageUrlArray;
        }

        /**
         * Static nested inside DataBean, named TestGsonBean.DataBean.CopyForUserBean; with no
         * constructor, counts start at 0, flags false, and strings and OaSignInLast null.
         */
        public static class CopyForUserBean {

            private int ID;
            private int CustomerKeyID;
            private int DepartmentID;
            /**
             * Spelled lowercase, unlike its neighbours, as is companyName. The accessors still
             * read getDepartmentName and getCompanyName, but anything keyed on field names sees
             * the lowercase form.
             */
            private String departmentName;
            /**
             * A String, while ID in this class and UserId in DataBean are ints.
             */
            private String UserID;
            private String UserName;
            /**
             * Status is an int, and StatusName is a separate String that nothing here derives from
             * it.
             */
            private int Status;
            private String LoginName;
            private String Email;
            private String Phone;
            private String Sex;
            private String Birthday;
            private String DisplayName;
            private String Country;
            private String State;
            private String Address;
            private String ZIP;
            private String ReMark;
            private String HeadImgUrl;
            private String Roles;
            private int UnReadDiaryCount;
            private int UnReadTaskCount;
            private int UnReadSignCount;
            private boolean IsParentCustomer;
            private String companyName;
            private String CompanyNo;
            private boolean IsUsing;
            private boolean IsManager;
            private boolean IsAgree;
            private boolean IsServiceApproval;
            private boolean IsMoneyApproval;
            private boolean IsServiceReview;
            private boolean IsServiceDispatch;
            private boolean IsAdminRole;
            private boolean IsAccept;
            /**
             * CompeletedCount and UnCompeletedCount are independent; no total is kept, and the
             * spelling must stay the same in the field and accessor names.
             */
            private int CompeletedCount;
            private int AgreeCount;
            private OaSignInLastBean OaSignInLast;
            private boolean IsFriend;
            private boolean IsEmailVerify;
            private String APN;
            private boolean IsNotOpenDiaryPush;
            private boolean IsNotOpenWorkPush;
            private boolean IsNotOpenApprovalPush;
            private boolean IsNotOpenSigninPush;
            private String DueTime;
            /**
             * Stored as given, with no range check on the int.
             */
            private int DistanceAccountMethod;
            private boolean IsOrderClerk;
            private boolean IsOrderDepartmentManager;
            private boolean IsOrderAdmin;

            /**
             * Lowercase like departmentName, so its field spelling differs from most others in
             * this class.
             */
            private int generatorLimit;

            private String StatusName;
            private int UnCompeletedCount;

            /**
             * The getter and setter appear ahead of the other members but behave like every other
             * pair here.
             */
            public int getUnCompeletedCount() {
                return UnCompeletedCount;
            }

            /**
             * Assigns without this because the parameter name differs in case; a parameter spelled
             * exactly UnCompeletedCount would shadow the field and make the line a
             * self-assignment.
             */
            public void setUnCompeletedCount(int unCompeletedCount) {
                UnCompeletedCount = unCompeletedCount;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

            public int getGeneratorLimit() {
                return generatorLimit;
            }

            public void setGeneratorLimit(int generatorLimit) {
                this.generatorLimit = generatorLimit;
            }

            /**
             * Because the first two letters are capitals, bean introspection keeps the property
             * name as ID rather than lowering it; getZIP and getAPN behave the same way.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCustomerKeyID() {
                return CustomerKeyID;
            }

            public void setCustomerKeyID(int CustomerKeyID) {
                this.CustomerKeyID = CustomerKeyID;
            }

            public int getDepartmentID() {
                return DepartmentID;
            }

            public void setDepartmentID(int DepartmentID) {
                this.DepartmentID = DepartmentID;
            }


            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public String getCompanyNo() {
                return CompanyNo;
            }

            /**
             * Like the other setters whose parameter starts lowercase, this one needs no this,
             * since the parameter cannot shadow the capitalised field.
             */
            public void setCompanyNo(String companyNo) {
                CompanyNo = companyNo;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public boolean isIsUsing() {
                return IsUsing;
            }

            public void setIsUsing(boolean IsUsing) {
                this.IsUsing = IsUsing;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String Birthday) {
                this.Birthday = Birthday;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public String getCountry() {
                return Country;
            }

            public void setCountry(String Country) {
                this.Country = Country;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getZIP() {
                return ZIP;
            }

            public void setZIP(String ZIP) {
                this.ZIP = ZIP;
            }

            public String getReMark() {
                return ReMark;
            }

            public void setReMark(String ReMark) {
                this.ReMark = ReMark;
            }

            public String getAPN() {
                return APN;
            }

            public void setAPN(String APN) {
                this.APN = APN;
            }

            public boolean isIsEmailVerify() {
                return IsEmailVerify;
            }

            public void setIsEmailVerify(boolean IsEmailVerify) {
                this.IsEmailVerify = IsEmailVerify;
            }

            public String getHeadImgUrl() {
                return HeadImgUrl;
            }

            public void setHeadImgUrl(String HeadImgUrl) {
                this.HeadImgUrl = HeadImgUrl;
            }

            public String getRoles() {
                return Roles;
            }

            public void setRoles(String Roles) {
                this.Roles = Roles;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public boolean isIsParentCustomer() {
                return IsParentCustomer;
            }

            public void setIsParentCustomer(boolean IsParentCustomer) {
                this.IsParentCustomer = IsParentCustomer;
            }

            public boolean isIsFriend() {
                return IsFriend;
            }

            public void setIsFriend(boolean IsFriend) {
                this.IsFriend = IsFriend;
            }

            public boolean isIsNotOpenDiaryPush() {
                return IsNotOpenDiaryPush;
            }

            public void setIsNotOpenDiaryPush(boolean IsNotOpenDiaryPush) {
                this.IsNotOpenDiaryPush = IsNotOpenDiaryPush;
            }

            public boolean isIsNotOpenWorkPush() {
                return IsNotOpenWorkPush;
            }

            public void setIsNotOpenWorkPush(boolean IsNotOpenWorkPush) {
                this.IsNotOpenWorkPush = IsNotOpenWorkPush;
            }

            public boolean isIsNotOpenApprovalPush() {
                return IsNotOpenApprovalPush;
            }

            public void setIsNotOpenApprovalPush(boolean IsNotOpenApprovalPush) {
                this.IsNotOpenApprovalPush = IsNotOpenApprovalPush;
            }

            public boolean isIsNotOpenSigninPush() {
                return IsNotOpenSigninPush;
            }

            public void setIsNotOpenSigninPush(boolean IsNotOpenSigninPush) {
                this.IsNotOpenSigninPush = IsNotOpenSigninPush;
            }

            public String getDueTime() {
                return DueTime;
            }

            public void setDueTime(String DueTime) {
                this.DueTime = DueTime;
            }

            public int getUnReadDiaryCount() {
                return UnReadDiaryCount;
            }

            public void setUnReadDiaryCount(int UnReadDiaryCount) {
                this.UnReadDiaryCount = UnReadDiaryCount;
            }

            public int getUnReadTaskCount() {
                return UnReadTaskCount;
            }

            public void setUnReadTaskCount(int UnReadTaskCount) {
                this.UnReadTaskCount = UnReadTaskCount;
            }

            public int getUnReadSignCount() {
                return UnReadSignCount;
            }

            public void setUnReadSignCount(int UnReadSignCount) {
                this.UnReadSignCount = UnReadSignCount;
            }

            public boolean isIsManager() {
                return IsManager;
            }

            public void setIsManager(boolean IsManager) {
                this.IsManager = IsManager;
            }

            /**
             * Reads a field declared at the very end of the class; methods may use fields declared
             * later in the body, so the field's position does not change behaviour.
             */
            public boolean isIsAddRepairSheet() {
                return IsAddRepairSheet;
            }

            public void setIsAddRepairSheet(boolean IsAddRepairSheet) {
                this.IsAddRepairSheet = IsAddRepairSheet;
            }

            public boolean isIsAgree() {
                return IsAgree;
            }

            public void setIsAgree(boolean IsAgree) {
                this.IsAgree = IsAgree;
            }

            public boolean isIsServiceApproval() {
                return IsServiceApproval;
            }

            public void setIsServiceApproval(boolean IsServiceApproval) {
                this.IsServiceApproval = IsServiceApproval;
            }

            public boolean isIsMoneyApproval() {
                return IsMoneyApproval;
            }

            public void setIsMoneyApproval(boolean IsMoneyApproval) {
                this.IsMoneyApproval = IsMoneyApproval;
            }

            public boolean isIsServiceReview() {
                return IsServiceReview;
            }

            public void setIsServiceReview(boolean IsServiceReview) {
                this.IsServiceReview = IsServiceReview;
            }

            public boolean isIsServiceDispatch() {
                return IsServiceDispatch;
            }

            public void setIsServiceDispatch(boolean IsServiceDispatch) {
                this.IsServiceDispatch = IsServiceDispatch;
            }

            public boolean isIsAdminRole() {
                return IsAdminRole;
            }

            public void setIsAdminRole(boolean IsAdminRole) {
                this.IsAdminRole = IsAdminRole;
            }

            public boolean isIsAccept() {
                return IsAccept;
            }

            public void setIsAccept(boolean IsAccept) {
                this.IsAccept = IsAccept;
            }

            public int getCompeletedCount() {
                return CompeletedCount;
            }

            public void setCompeletedCount(int CompeletedCount) {
                this.CompeletedCount = CompeletedCount;
            }

            public int getAgreeCount() {
                return AgreeCount;
            }

            public void setAgreeCount(int AgreeCount) {
                this.AgreeCount = AgreeCount;
            }

            public int getDistanceAccountMethod() {
                return DistanceAccountMethod;
            }

            public void setDistanceAccountMethod(int DistanceAccountMethod) {
                this.DistanceAccountMethod = DistanceAccountMethod;
            }

            /**
             * May return null when no sign-in was set, so callers reaching for coordinates must
             * check it first.
             */
            public OaSignInLastBean getOaSignInLast() {
                return OaSignInLast;
            }

            public void setOaSignInLast(OaSignInLastBean oaSignInLast) {
                OaSignInLast = oaSignInLast;
            }

            public boolean isIsOrderClerk() {
                return IsOrderClerk;
            }

            public void setIsOrderClerk(boolean isOrderClerk) {
                IsOrderClerk = isOrderClerk;
            }

            public boolean isIsOrderDepartmentManager() {
                return IsOrderDepartmentManager;
            }

            public void setIsOrderDepartmentManager(boolean isOrderDepartmentManager) {
                IsOrderDepartmentManager = isOrderDepartmentManager;
            }

            public boolean isIsOrderAdmin() {
                return IsOrderAdmin;
            }

            public void setIsOrderAdmin(boolean isOrderAdmin) {
                IsOrderAdmin = isOrderAdmin;
            }

            /**
             * Static nested type that holds one point; with no constructor, Longitude and Latitude
             * start at 0.0, which reads the same as a real 0.0 coordinate.
             */
            public static class OaSignInLastBean {

                private String Time;
                private String Address;
                /**
                 * Doubles with no range check, so a value such as 200.0 is stored as is.
                 */
                private double Longitude;
                private double Latitude;
                /**
                 * An int with no link to the enclosing bean's String UserID or ID; nothing checks
                 * that they refer to the same record.
                 */
                private int UserId;
                private String Remark;

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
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

                public int getUserId() {
                    return UserId;
                }

                public void setUserId(int UserId) {
                    this.UserId = UserId;
                }

                public String getRemark() {
                    return Remark;
                }

                public void setRemark(String Remark) {
                    this.Remark = Remark;
                }
            }

            /**
             * Declared after the nested class but used by isIsAddRepairSheet and
             * setIsAddRepairSheet above, which the language allows for fields.
             */
            private boolean IsAddRepairSheet;
        }
    }
}
