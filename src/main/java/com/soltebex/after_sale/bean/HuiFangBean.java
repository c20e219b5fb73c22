/*
 * Holds one record of review details as a mutable JavaBean. It has an int ID, seven String fields
 * (ReviewPerson, ReviewRemark and five time values), a boolean IsSolveProblem, and two int fields,
 * IsTimeLiness and ServiceAttitude. Each field has a plain getter and setter with no checks, and
 * nothing here parses the time strings.
 */
package com.soltebex.after_sale.bean;

public class HuiFangBean {

    private int ID;
    private String ReviewPerson;
    private String ReviewTime;
    private String ServiceAcceptTime;
    private String PartsInPlaceTime;
    private String PersonInPlaceTime;
    private String SolveProblemTime;
    /**
     * The boolean's accessors drop the Is prefix (isSolveProblem, setSolveProblem), while the int
     * IsTimeLiness keeps it in getIsTimeLiness. JavaBeans introspection therefore names these
     * properties solveProblem and isTimeLiness.
     */
    private boolean IsSolveProblem;
    private int IsTimeLiness;
    private int ServiceAttitude;
    private String ReviewRemark;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getReviewPerson() {
        return ReviewPerson;
    }

    public void setReviewPerson(String ReviewPerson) {
        this.ReviewPerson = ReviewPerson;
    }

    public String getReviewTime() {
        return ReviewTime;
    }

    public void setReviewTime(String ReviewTime) {
        this.ReviewTime = ReviewTime;
    }

    public String getServiceAcceptTime() {
        return ServiceAcceptTime;
    }

    public void setServiceAcceptTime(String ServiceAcceptTime) {
        this.ServiceAcceptTime = ServiceAcceptTime;
    }

    public String getPartsInPlaceTime() {
        return PartsInPlaceTime;
    }

    public void setPartsInPlaceTime(String PartsInPlaceTime) {
        this.PartsInPlaceTime = PartsInPlaceTime;
    }

    public String getPersonInPlaceTime() {
        return PersonInPlaceTime;
    }

    public void setPersonInPlaceTime(String PersonInPlaceTime) {
        this.PersonInPlaceTime = PersonInPlaceTime;
    }

    public String getSolveProblemTime() {
        return SolveProblemTime;
    }

    public void setSolveProblemTime(String SolveProblemTime) {
        this.SolveProblemTime = SolveProblemTime;
    }

    public boolean isSolveProblem() {
        return IsSolveProblem;
    }

    /**
     * The parameter name differs from the field name, so this setter needs no this., unlike the
     * others in the class.
     */
    public void setSolveProblem(boolean SolveProblem) {
        IsSolveProblem = SolveProblem;
    }

    public int getIsTimeLiness() {
        return IsTimeLiness;
    }

    public void setIsTimeLiness(int IsTimeLiness) {
        this.IsTimeLiness = IsTimeLiness;
    }

    public int getServiceAttitude() {
        return ServiceAttitude;
    }

    public void setServiceAttitude(int ServiceAttitude) {
        this.ServiceAttitude = ServiceAttitude;
    }

    public String getReviewRemark() {
        return ReviewRemark;
    }

    public void setReviewRemark(String ReviewRemark) {
        this.ReviewRemark = ReviewRemark;
    }
}
