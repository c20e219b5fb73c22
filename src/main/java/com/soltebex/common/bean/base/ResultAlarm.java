/*
 * A response envelope with a code, a message and a success flag, whose Data is an Alarms wrapper
 * carrying a T payload; toString joins all four fields.
 */
package com.soltebex.common.bean.base;

public class ResultAlarm<T> {

    /**
     * Code : 0
     * Message :
     * Data : {"GeneratorSetID":2,"StartTime":"","EndTime":"","ActiveAlarms":0}
     * IsSuccess : true
     */

    public int Code;
    public String Message;
    public Alarms<T> Data;
    public boolean IsSuccess;

    @Override
    public String toString() {
        return "ResultAlarm{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                ", IsSuccess=" + IsSuccess +
                '}';
    }
}
