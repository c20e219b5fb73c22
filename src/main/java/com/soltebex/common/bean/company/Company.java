/*
 * Models a company with a nullable Long id, a parent customer id, a common-company flag and a
 * name, and bases equality on the id and the parent id.
 */
package com.soltebex.common.bean.company;

public class Company {
    private Long ID;
    private int ParentCustomerId;
    private boolean IsCommonCompany;
    private String CompanyName;

    /**
     * Takes the values in field order; the no-arg constructor leaves ID null and the int and the
     * flag at their defaults.
     */
    public Company(Long id, int parentID, boolean isCommonCompany, String companyName) {
        this.ID = id;
        this.ParentCustomerId = parentID;
        this.IsCommonCompany = isCommonCompany;
        this.CompanyName = companyName;
    }

    public Company() {
    }

    /**
     * Two companies are equal when their IDs match, with two null IDs counting as a match, and
     * their parent ids also match; the name and the flag are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            Company company = (Company) o;
            if (ID != null ? !ID.equals(company.ID) : company.ID != null) {
                return false;
            } else {
                return ParentCustomerId == company.ParentCustomerId;
            }
        }
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    /**
     * Hashes on ID alone, or returns 0 when ID is null, which stays consistent with equals because
     * equal objects share an ID.
     */
    @Override
    public int hashCode() {
        return this.ID != null ? this.ID.hashCode() : 0;
    }

    public int getParentCustomerId() {
        return this.ParentCustomerId;
    }

    public void setParentCustomerId(int parentCustomerId) {
        this.ParentCustomerId = parentCustomerId;
    }

    public boolean isCommonCompany() {
        return this.IsCommonCompany;
    }

    public void setCommonCompany(boolean commonCompany) {
        this.IsCommonCompany = commonCompany;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    /**
     * A second accessor pair on the same IsCommonCompany field as
     * isCommonCompany/setCommonCompany.
     */
    public boolean getIsCommonCompany() {
        return this.IsCommonCompany;
    }

    public void setIsCommonCompany(boolean isCommonCompany) {
        this.IsCommonCompany = isCommonCompany;
    }
}
