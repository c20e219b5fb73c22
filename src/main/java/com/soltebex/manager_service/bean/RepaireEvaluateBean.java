/*
 * Groups three evaluations of one repair, from the user, the manager and the engineer, each held
 * as a separate bean reference with a getter and setter.
 */
package com.soltebex.manager_service.bean;

public class RepaireEvaluateBean {

    /**
     * All three references are null until set, so readers must check each one before use.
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
