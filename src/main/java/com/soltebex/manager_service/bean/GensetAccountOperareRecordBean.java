package com.soltebex.manager_service.bean;

/**
 * 操作记录: one remote operation on a genset in its ledger (who, what, when).
 */
public class GensetAccountOperareRecordBean {
    private String GeneratorName;
    private String TypeName;
    private String Content;
    private String UserName;
    private String Creare_Time;

    public String getGeneratorName() {
        return GeneratorName;
    }

    public String getTypeName() {
        return TypeName;
    }

    public String getContent() {
        return Content;
    }

    public String getUserName() {
        return UserName;
    }

    public String getCreare_Time() {
        return Creare_Time;
    }
}
