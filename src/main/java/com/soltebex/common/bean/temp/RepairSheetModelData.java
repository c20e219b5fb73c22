package com.soltebex.common.bean.temp;

/**
 * The answer to adding a repair sheet: the sheet as saved, whose id the later uploads use.
 */
public class RepairSheetModelData {
    private RepairSheetModel RepairSheetModel;

    public RepairSheetModel getRepairSheetModel() {
        return RepairSheetModel;
    }

    public static class RepairSheetModel {
        private int RepairSheetId;

        public int getRepairSheetId() {
            return RepairSheetId;
        }
    }
}
