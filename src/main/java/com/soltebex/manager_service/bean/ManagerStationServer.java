/*
 * Carries an office id and name together with a contact user's id and name as plain mutable
 * fields, and does no validation or lookup.
 */
package com.soltebex.manager_service.bean;

public class ManagerStationServer {
    /**
     * Ints default to 0 and strings to null until set, and no setter keeps an id consistent with
     * its name.
     */
    private int GeneratorSetOfficeId;
    private String GeneratorSetOfficeName;
    private int ContactUserId;
    private String ContactUserName;

    public void setGeneratorSetOfficeId(int GeneratorSetOfficeId) {
        this.GeneratorSetOfficeId = GeneratorSetOfficeId;
    }

    public int getGeneratorSetOfficeId() {
        return GeneratorSetOfficeId;
    }

    public void setGeneratorSetOfficeName(String GeneratorSetOfficeName) {
        this.GeneratorSetOfficeName = GeneratorSetOfficeName;
    }

    public String getGeneratorSetOfficeName() {
        return GeneratorSetOfficeName;
    }

    public void setContactUserId(int ContactUserId) {
        this.ContactUserId = ContactUserId;
    }

    public int getContactUserId() {
        return ContactUserId;
    }

    public void setContactUserName(String ContactUserName) {
        this.ContactUserName = ContactUserName;
    }

    public String getContactUserName() {
        return ContactUserName;
    }
}
