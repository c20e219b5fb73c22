/*
 * Models a dispatch company with a parent id, a frequently-used flag and a selection count used
 * when dispatching by service order number. Equality and hashing go by Id alone, and toString
 * prints every field.
 */
package com.soltebex.common.bean;

/**
 * 派工公司实体类
 */
public class DispatchCompany {
    private int Id;//Id
    private String CompanyName;//公司名
    private int Pid;//父公司id
    private boolean IsCommonCompany;//是否常用
    private int selectNumber;//根据服务单编号派工时选中的个数

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public int getPid() {
        return Pid;
    }

    public void setPid(int Pid) {
        this.Pid = Pid;
    }

    /**
     * isIsCommonCompany/setIsCommonCompany and isCommonCompany/setCommonCompany are two accessor
     * pairs over the same field.
     */
    public boolean isIsCommonCompany() {
        return IsCommonCompany;
    }

    public void setIsCommonCompany(boolean IsCommonCompany) {
        this.IsCommonCompany = IsCommonCompany;
    }

    public boolean isCommonCompany() {
        return IsCommonCompany;
    }

    public void setCommonCompany(boolean commonCompany) {
        IsCommonCompany = commonCompany;
    }

    public int getSelectNumber() {
        return selectNumber;
    }

    public void setSelectNumber(int selectNumber) {
        this.selectNumber = selectNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DispatchCompany company = (DispatchCompany) o;
        // Only Id is compared, so a copy with a different selectNumber or name is still equal, and
        // a lookup in a list or set finds it by Id.
        return Id == company.Id;
    }

    @Override
    public int hashCode() {
        // Uses Id directly, so companies that are equal share a hash bucket.
        return Id;
    }

    @Override
    public String toString() {
        // Prints every field, selectNumber included.
        return "DispatchCompany{" +
                "Id=" + Id +
                ", CompanyName='" + CompanyName + '\'' +
                ", Pid=" + Pid +
                ", IsCommonCompany=" + IsCommonCompany +
                ", selectNumber=" + selectNumber +
                '}';
    }
}
