/*
 * Holds three ints: an id, a type and a status, each 0 until set, with no checks on their values.
 */
package com.soltebex.manager_service.bean;

public class GensetRemoteLockStatusBean {
    private int id;

    private int type;

    private int status;

    public int getId() {
        return id;
    }

    /**
     * The parameter is capitalised but writes the lower-case field; the property names seen
     * through the accessors are id, type and status.
     */
    public void setId(int Id) {
        this.id = Id;
    }

    public int getType() {
        return type;
    }

    public void setType(int Type) {
        this.type = Type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int Status) {
        this.status = Status;
    }
}
