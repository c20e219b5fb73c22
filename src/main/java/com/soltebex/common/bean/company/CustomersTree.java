/*
 * Describes one customer's place in a hierarchy: its own record, its parent record and a list of
 * child records, each a nested CompanyInfo, plus an untyped Children value. The outer class and
 * the nested class both implement Serializable, so a tree can be written with Java serialization
 * as long as every field value it holds is also serializable. The accessors only store and return
 * references; none of them copies, validates or links records, so nothing checks a child's
 * ParentCustomerId against Self's ID.
 */
package com.soltebex.common.bean.company;

import java.io.Serializable;
import java.util.List;

public class CustomersTree implements Serializable {

    /**
     * Parent : null
     * Self : {}
     * Children : null
     * Childrens : [{"ID":0,"ParentCustomerId":0,"CustomerID":null,"CompanyName":null,"AbbreviationName":null,"Address":null,"TelePhone":null,"Fax":null,"Email":null,"LinkMan":null,"LinkManPhone":null,"LogoUrl":null,"GeneratorsLimit":0,"CurrentBindGenerator":0,"GeneratorBindingNum":0,"CustomerACLimit":0,"CurrentACCustomer":0,"UpperLimitCustomer":0,"CustomerDistributableNum":0,"IsCanAddChildCustomer":true,"UserACLimit":0,"CurrentACUser":0,"UpperLimitUser":0,"UserDistributableNum":0,"UpperLimitGenerator":0,"IsUsing":true}]
     */

    private CompanyInfo Parent;
    /**
     * Self holds the customer this tree centres on; Parent may be null, as in the sample.
     */
    private CompanyInfo Self;
    /**
     * Typed as Object, so any value can be set here; for Java serialization to succeed, the value
     * must be null or serializable.
     */
    private Object Children;
    /**
     * This plural list is the typed collection of children; the singular Children field is
     * separate and is never kept in step with it.
     */
    private List<CompanyInfo> Childrens;

    public CompanyInfo getParent() {
        return Parent;
    }

    /**
     * Accepts null, and nothing checks that Parent differs from Self.
     */
    public void setParent(CompanyInfo Parent) {
        this.Parent = Parent;
    }

    public CompanyInfo getSelf() {
        return Self;
    }

    public void setSelf(CompanyInfo Self) {
        this.Self = Self;
    }

    /**
     * Returns Object, so callers must check the type and cast before use.
     */
    public Object getChildren() {
        return Children;
    }

    public void setChildren(Object Children) {
        this.Children = Children;
    }

    /**
     * Returns the stored list itself, so changes made through it appear in this tree.
     */
    public List<CompanyInfo> getChildrens() {
        return Childrens;
    }

    /**
     * Stores the given list reference, so a later change to that list shows here.
     */
    public void setChildrens(List<CompanyInfo> Childrens) {
        this.Childrens = Childrens;
    }

    /**
     * A flat per-customer record: identity and contact text first, then int limits and counters,
     * then two flags. Nothing here compares one int field against another.
     */
    public static class CompanyInfo implements Serializable {
        /**
         * ID : 0
         * ParentCustomerId : 0
         * CustomerID : null
         * CompanyName : null
         * AbbreviationName : null
         * Address : null
         * TelePhone : null
         * Fax : null
         * Email : null
         * LinkMan : null
         * LinkManPhone : null
         * LogoUrl : null
         * GeneratorsLimit : 0
         * CurrentBindGenerator : 0
         * GeneratorBindingNum : 0
         * CustomerACLimit : 0
         * CurrentACCustomer : 0
         * UpperLimitCustomer : 0
         * CustomerDistributableNum : 0
         * IsCanAddChildCustomer : true
         * UserACLimit : 0
         * CurrentACUser : 0
         * UpperLimitUser : 0
         * UserDistributableNum : 0
         * UpperLimitGenerator : 0
         * IsUsing : true
         */

        private int ID;
        private int ParentCustomerId;
        /**
         * A string id kept alongside the int ID; the two values are independent.
         */
        private String CustomerID;
        private String CompanyName;
        private String AbbreviationName;
        private String Address;
        private String TelePhone;
        /**
         * Fax and Email are typed Object, unlike the other contact fields, so they accept any
         * value and need a cast when read.
         */
        private Object Fax;
        private Object Email;
        private String LinkMan;
        private String LinkManPhone;
        private String LogoUrl;
        /**
         * Every int field from here on defaults to 0 when unset and accepts any int, including
         * negatives.
         */
        private int GeneratorsLimit;
        private int CurrentBindGenerator;
        private int GeneratorBindingNum;
        private int CustomerACLimit;
        private int CurrentACCustomer;
        private int UpperLimitCustomer;
        private int CustomerDistributableNum;
        /**
         * The booleans default to false when unset, even though the sample shows true for both.
         */
        private boolean IsCanAddChildCustomer;
        private int UserACLimit;
        private int CurrentACUser;
        private int UpperLimitUser;
        private int UserDistributableNum;
        private int UpperLimitGenerator;
        private boolean IsUsing;


        /**
         * The getters and setters from here on pass values straight through with no checks.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getParentCustomerId() {
            return ParentCustomerId;
        }

        public void setParentCustomerId(int ParentCustomerId) {
            this.ParentCustomerId = ParentCustomerId;
        }

        public String getCustomerID() {
            return CustomerID;
        }

        public void setCustomerID(String CustomerID) {
            this.CustomerID = CustomerID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getAbbreviationName() {
            return AbbreviationName;
        }

        public void setAbbreviationName(String AbbreviationName) {
            this.AbbreviationName = AbbreviationName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getTelePhone() {
            return TelePhone;
        }

        public void setTelePhone(String TelePhone) {
            this.TelePhone = TelePhone;
        }

        /**
         * Returns Object, so check the type before treating the value as text.
         */
        public Object getFax() {
            return Fax;
        }

        public void setFax(Object Fax) {
            this.Fax = Fax;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getLinkManPhone() {
            return LinkManPhone;
        }

        /**
         * Kept as free text; no format check is applied.
         */
        public void setLinkManPhone(String LinkManPhone) {
            this.LinkManPhone = LinkManPhone;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        /**
         * Stored as given; nothing here checks or loads it.
         */
        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
        }

        public int getGeneratorsLimit() {
            return GeneratorsLimit;
        }

        public void setGeneratorsLimit(int GeneratorsLimit) {
            this.GeneratorsLimit = GeneratorsLimit;
        }

        public int getCurrentBindGenerator() {
            return CurrentBindGenerator;
        }

        public void setCurrentBindGenerator(int CurrentBindGenerator) {
            this.CurrentBindGenerator = CurrentBindGenerator;
        }

        public int getGeneratorBindingNum() {
            return GeneratorBindingNum;
        }

        public void setGeneratorBindingNum(int GeneratorBindingNum) {
            this.GeneratorBindingNum = GeneratorBindingNum;
        }

        public int getCustomerACLimit() {
            return CustomerACLimit;
        }

        public void setCustomerACLimit(int CustomerACLimit) {
            this.CustomerACLimit = CustomerACLimit;
        }

        public int getCurrentACCustomer() {
            return CurrentACCustomer;
        }

        public void setCurrentACCustomer(int CurrentACCustomer) {
            this.CurrentACCustomer = CurrentACCustomer;
        }

        public int getUpperLimitCustomer() {
            return UpperLimitCustomer;
        }

        public void setUpperLimitCustomer(int UpperLimitCustomer) {
            this.UpperLimitCustomer = UpperLimitCustomer;
        }

        public int getCustomerDistributableNum() {
            return CustomerDistributableNum;
        }

        public void setCustomerDistributableNum(int CustomerDistributableNum) {
            this.CustomerDistributableNum = CustomerDistributableNum;
        }

        /**
         * The boolean accessors use an isIs prefix, so a bean introspector reads this property as
         * isCanAddChildCustomer.
         */
        public boolean isIsCanAddChildCustomer() {
            return IsCanAddChildCustomer;
        }

        public void setIsCanAddChildCustomer(boolean IsCanAddChildCustomer) {
            this.IsCanAddChildCustomer = IsCanAddChildCustomer;
        }

        public int getUserACLimit() {
            return UserACLimit;
        }

        public void setUserACLimit(int UserACLimit) {
            this.UserACLimit = UserACLimit;
        }

        public int getCurrentACUser() {
            return CurrentACUser;
        }

        public void setCurrentACUser(int CurrentACUser) {
            this.CurrentACUser = CurrentACUser;
        }

        public int getUpperLimitUser() {
            return UpperLimitUser;
        }

        public void setUpperLimitUser(int UpperLimitUser) {
            this.UpperLimitUser = UpperLimitUser;
        }

        public int getUserDistributableNum() {
            return UserDistributableNum;
        }

        public void setUserDistributableNum(int UserDistributableNum) {
            this.UserDistributableNum = UserDistributableNum;
        }

        public int getUpperLimitGenerator() {
            return UpperLimitGenerator;
        }

        public void setUpperLimitGenerator(int UpperLimitGenerator) {
            this.UpperLimitGenerator = UpperLimitGenerator;
        }

        /**
         * Follows the same isIs pattern as above and reads the field directly.
         */
        public boolean isIsUsing() {
            return IsUsing;
        }

        public void setIsUsing(boolean IsUsing) {
            this.IsUsing = IsUsing;
        }
    }
}
