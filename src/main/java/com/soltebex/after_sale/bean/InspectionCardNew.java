/*
 * Holds a summary of one inspection card: its id and number, the generator set it belongs to (by
 * id, name and affiliation), the creator's id, name and header image URL, the creation time, a
 * type code with its display name, and a completion marker. Unlike InspectionCard it is not
 * Parcelable and has only plain getters and setters. Every value comes in through setters and goes
 * out unchanged, with no checks.
 */
package com.soltebex.after_sale.bean;

public class InspectionCardNew {
    private String CreateHeaderUrl;
    private String GenSetAffiliation;
    private int InspectionCardId;
    private String InspectionCardNumber;
    private int GeneratorSetId;
    private String GeneratorSetName;
    private int CreateUserId;
    private String CreateUserName;
    private String CreateTime;
    /**
     * Type holds the code and TypeName its text; nothing here keeps the two in step.
     */
    private int Type;
    private String TypeName;
    /**
     * IsCompleted is an int rather than a boolean, and this class gives no meaning to its values.
     */
    private int IsCompleted;

    public int getIsCompleted() {
        return IsCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        IsCompleted = isCompleted;
    }

    public String getGenSetAffiliation() {
        return GenSetAffiliation;
    }

    public void setGenSetAffiliation(String genSetAffiliation) {
        GenSetAffiliation = genSetAffiliation;
    }



    // The card image is the creator's header image
    public String getInspectionCardImageUrl() {
        return CreateHeaderUrl;
    }

    /**
     * Setting the card image URL overwrites CreateHeaderUrl; no accessor is named after that
     * field.
     */
    public void setInspectionCardImageUrl(String InspectionCardImageUrl) {
        this.CreateHeaderUrl = InspectionCardImageUrl;
    }

    public int getInspectionCardId() {
        return InspectionCardId;
    }

    public void setInspectionCardId(int InspectionCardId) {
        this.InspectionCardId = InspectionCardId;
    }

    public String getInspectionCardNumber() {
        return InspectionCardNumber;
    }

    public void setInspectionCardNumber(String InspectionCardNumber) {
        this.InspectionCardNumber = InspectionCardNumber;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public void setGeneratorSetName(String GeneratorSetName) {
        this.GeneratorSetName = GeneratorSetName;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }
}
