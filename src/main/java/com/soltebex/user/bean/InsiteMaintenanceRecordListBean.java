/*
 * Holds one row of a maintenance record list as a plain container. It carries ids, a time, the
 * GensetName, and the creator's name and picture url, each read and overwritten directly by its
 * own getter and setter.
 */
package com.soltebex.user.bean;

public class InsiteMaintenanceRecordListBean {

    /**
     * The ids are ints that read 0 until set, so a blank row and a row whose id is 0 look alike.
     */
    private int MaintenanceNewRecordId;
    private int CreateUserId;
    private int GeneratorSetId;
    /**
     * MaintenanceTime is kept as text and not parsed here, so ordering rows by time needs the
     * caller to parse it.
     */
    private String MaintenanceTime;
    /**
     * GensetName and CreateUserName are text kept apart from GeneratorSetId and CreateUserId, and
     * nothing here keeps them in step.
     */
    private String GensetName;
    private String CreateUserName;
    private String CreateUserHeaderUrl;

    public int getMaintenanceNewRecordId() {
        return MaintenanceNewRecordId;
    }

    public void setMaintenanceNewRecordId(int maintenanceNewRecordId) {
        MaintenanceNewRecordId = maintenanceNewRecordId;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int generatorSetId) {
        GeneratorSetId = generatorSetId;
    }

    public String getMaintenanceTime() {
        return MaintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        MaintenanceTime = maintenanceTime;
    }

    public String getGensetName() {
        return GensetName;
    }

    public void setGensetName(String gensetName) {
        GensetName = gensetName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getCreateUserHeaderUrl() {
        return CreateUserHeaderUrl;
    }

    public void setCreateUserHeaderUrl(String createUserHeaderUrl) {
        CreateUserHeaderUrl = createUserHeaderUrl;
    }
}
