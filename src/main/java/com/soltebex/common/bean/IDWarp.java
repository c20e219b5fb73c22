package com.soltebex.common.bean;

/**
 * The id of a record the server has just added.
 */
public class IDWarp {
    private int Id;

    public IDWarp() {
    }

    public int getId() {
        return Id;
    }

}
