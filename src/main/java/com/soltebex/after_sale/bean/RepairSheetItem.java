package com.soltebex.after_sale.bean;

/**
 * A repair project offered when a repair sheet is filed: its name is a tag that writes "name;" into the
 * fault description.
 */
public class RepairSheetItem {
    private String Name;

    public String getName() {
        return Name;
    }
}
