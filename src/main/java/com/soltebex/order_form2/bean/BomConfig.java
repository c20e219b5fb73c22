/*
 * Shared string keys for the brand, model, part and BOM design IDs and the BOM count. The class
 * holds only these constants.
 */
package com.soltebex.order_form2.bean;

public class BomConfig {
    public static final String BRAND_ID = "brand_id";//品牌ID
    public static final String MODEL_ID = "model_id";//机型ID
    public static final String PART_ID = "part_id";//部件ID
    public static final String BOM_DESIGN_ID = "bom_design_id"; //bom设计ID
    public static final String BOM_DESIGN_NUBMER = "bom_design_number";//bom数量
}
