/*
 * Holds one entry as string fields plus an int Type, each exposed through a pass-through getter
 * and setter with no null handling or validation.
 */
package com.soltebex.genset.bean;

public class ShutDownAlarm {
    private String ServerTime;
    private String No;
    /**
     * NoKey is the only field that toString leaves out.
     */
    private String NoKey;
    private String Describe;
    private String Unit;
    private String TypeName;
    private String Value;
    /**
     * Type is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int Type;

    public String getNoKey() {
        return NoKey;
    }

    public void setNoKey(String noKey) {
        NoKey = noKey;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String serverTime) {
        ServerTime = serverTime;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * A null string field prints as 'null' inside the quotes, which cannot be told apart from a
     * stored literal null text.
     */
    @Override
    public String toString() {
        return "ShutDownAlarm{" +
                "ServerTime='" + ServerTime + '\'' +
                ", No='" + No + '\'' +
                ", Describe='" + Describe + '\'' +
                ", Unit='" + Unit + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", Value='" + Value + '\'' +
                ", Type=" + Type +
                '}';
    }
}
