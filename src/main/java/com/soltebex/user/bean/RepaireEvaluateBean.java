/*
 * Groups the three evaluations of one repair, by the user, a manager and an engineer, into one
 * holder with a getter and setter for each. The three parts are independent references with no
 * defaults, so any evaluation that was never set stays null and must be checked before use.
 */
package com.soltebex.user.bean;

public class RepaireEvaluateBean {
    private UserRepaireEvaluateBean EvaluateUser;
    private ManagerRepaireEvaluateBean EvaluateManage;
    private EngneerRepaireEvaluateBean EvaluateEngineer;

    public UserRepaireEvaluateBean getEvaluateUser() {
        return EvaluateUser;
    }

    public void setEvaluateUser(UserRepaireEvaluateBean evaluateUser) {
        EvaluateUser = evaluateUser;
    }

    public ManagerRepaireEvaluateBean getEvaluateManage() {
        return EvaluateManage;
    }

    public void setEvaluateManage(ManagerRepaireEvaluateBean evaluateManage) {
        EvaluateManage = evaluateManage;
    }

    public EngneerRepaireEvaluateBean getEvaluateEngineer() {
        return EvaluateEngineer;
    }

    public void setEvaluateEngineer(EngneerRepaireEvaluateBean evaluateEngineer) {
        EvaluateEngineer = evaluateEngineer;
    }
}
