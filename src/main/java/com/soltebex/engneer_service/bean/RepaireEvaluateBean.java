/*
 * Bundles three evaluation beans, in user, manager and engineer references, into one object. Each
 * setter replaces its reference and nothing checks that the three belong to the same
 * RepairServiceId.
 */
package com.soltebex.engneer_service.bean;

public class RepaireEvaluateBean {
    /**
     * Any of the three references is null until its setter runs, so readers must check for null
     * before use.
     */
    private UserRepaireEvaluateBean EvaluateUser;
    private ManagerRepaireEvaluateBean EvaluateManage;
    private EngneerRepaireEvaluateBean EvaluateEngineer;

    public UserRepaireEvaluateBean getEvaluateUser() {
        return EvaluateUser;
    }

    public void setEvaluateUser(UserRepaireEvaluateBean EvaluateUser) {
        this.EvaluateUser = EvaluateUser;
    }

    public ManagerRepaireEvaluateBean getEvaluateManage() {
        return EvaluateManage;
    }

    public void setEvaluateManage(ManagerRepaireEvaluateBean EvaluateManage) {
        this.EvaluateManage = EvaluateManage;
    }

    public EngneerRepaireEvaluateBean getEvaluateEngineer() {
        return EvaluateEngineer;
    }

    public void setEvaluateEngineer(EngneerRepaireEvaluateBean EvaluateEngineer) {
        this.EvaluateEngineer = EvaluateEngineer;
    }
}
