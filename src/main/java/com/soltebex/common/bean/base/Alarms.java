/*
 * A generic container that pairs a generator-set id and start and end time strings with a payload
 * of type T, all held in public fields.
 */
package com.soltebex.common.bean.base;

public class Alarms<T> {

    /**
     * GeneratorSetID : 0
     * StartTime :
     * EndTime : None
     * {ActiveAlarms:0}
     */

    public int GeneratorSetID;
    public String StartTime;
    public String EndTime;
    /**
     * The caller's T decides the payload type, and toString prints the payload through its own
     * toString.
     */
    public T Alarms;

    @Override
    public String toString() {
        return "Alarms{" +
                "GeneratorSetID=" + GeneratorSetID +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", Alarms=" + Alarms +
                '}';
    }
}
