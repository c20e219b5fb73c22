package com.soltebex.after_sale.bean;

/**
 * The answer to filing or editing a repair sheet: the sheet as saved, whose id the picture uploads use.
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
