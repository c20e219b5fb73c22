package com.soltebex.usermaintenance.bean;

import java.io.Serializable;

/**
 * A maintenance record (type 2) of FindMaintenanceNewV2Record; a record is passed whole in a Bundle.
 */
public class GensetMaintenanceRecordBean {

    public static class DataBean implements Serializable {

        private int MaintenanceNewRecordId;
        private String MaintenanceTime;
        private String TypeContent;

        public int getMaintenanceNewRecordId() {
            return MaintenanceNewRecordId;
        }

        public String getMaintenanceTime() {
            return MaintenanceTime;
        }

        public String getTypeContent() {
            return TypeContent;
        }
    }
}
