package com.soltebex.user.bean;

/**
 * 添加维保记录: the reply to adding a maintenance (or inspection) record; Data holds the new
 * record's id, under which its items are then added.
 */
public class AddMaintenanceNewV2RecordBean {

    public static class DataBean {
        private int MaintenanceNewRecordId;

        public int getMaintenanceNewRecordId() {
            return MaintenanceNewRecordId;
        }
    }
}
