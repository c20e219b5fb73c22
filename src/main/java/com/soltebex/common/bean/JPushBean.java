package com.soltebex.common.bean;

import java.io.Serializable;

/**
 * The extras of a push message (JSON): its type, the user it is for, and the genset or repair
 * sheet it is about. Serializable, as it travels in intents to the screen the push opens.
 */
public class JPushBean implements Serializable {
    private int Type;
    private int UserId;
    private int GeneratorSetId;
    private String GeneratorSetName;
    private int RepairSheetId;

    public JPushBean() {
    }

    public JPushBean(int Type, int UserId) {
        this.Type = Type;
        this.UserId = UserId;
    }

    public int getType() {
        return Type;
    }

    public int getUserId() {
        return UserId;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public String getGeneratorSetName() {
        return GeneratorSetName;
    }

    public int getRepairSheetId() {
        return RepairSheetId;
    }

    @Override
    public String toString() {
        return "JPushBean{Type=" + Type + ", UserId=" + UserId + ", GeneratorSetId=" + GeneratorSetId
                + ", GeneratorSetName='" + GeneratorSetName + "', RepairSheetId=" + RepairSheetId + '}';
    }

}
