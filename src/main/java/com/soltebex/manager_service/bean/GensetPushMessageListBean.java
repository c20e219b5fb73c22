/*
 * Holds one pushed message for a generator set: an id, the generator set, a type, a save count, a
 * value string, a status, a creation date and a display name. It has only plain fields and
 * accessors, with no parsing or checks.
 */
package com.soltebex.manager_service.bean;

public class GensetPushMessageListBean {
    private int Id;
    private int GeneratorSetId;
    private int Type;
    /**
     * An int counter that starts at 0; nothing here increments it, so its value is whatever a
     * caller sets.
     */
    private int SaveTimes;
    /**
     * Kept as a single raw String; any structure inside it is read elsewhere.
     */
    private String Values;
    private int Status;
    /**
     * The underscore in the name carries into the accessors as getCreate_date and setCreate_date,
     * so bean-based mappers see the property as create_date.
     */
    private String Create_date;
    private String GenDisplayName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getSaveTimes() {
        return SaveTimes;
    }

    public void setSaveTimes(int SaveTimes) {
        this.SaveTimes = SaveTimes;
    }

    public String getValues() {
        return Values;
    }

    public void setValues(String Values) {
        this.Values = Values;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getCreate_date() {
        return Create_date;
    }

    public void setCreate_date(String Create_date) {
        this.Create_date = Create_date;
    }

    public String getGenDisplayName() {
        return GenDisplayName;
    }

    public void setGenDisplayName(String GenDisplayName) {
        this.GenDisplayName = GenDisplayName;
    }
}
