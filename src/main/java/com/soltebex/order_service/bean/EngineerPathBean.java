/*
 * Models an engineer, with id, name, phone and avatar, together with the route as a list of timed
 * points, through plain getters and setters. The capitalised field names match the keys in the
 * sample JSON above, and the nested PathsBean holds each point. No logic beyond field access is
 * present.
 */
package com.soltebex.order_service.bean;

import java.util.List;

public class EngineerPathBean {
    /**
     * EngineerId : 1
     * EngineerName : abc
     * EngineerPhone : 13000000000
     * Paths : [{"EngineerId":1,"Time":"11:11","Longitude":120.333,"Latitude":39.964},{"EngineerId":1,"Time":"11:12","Longitude":120.356,"Latitude":39.978},{"EngineerId":1,"Time":"11:13","Longitude":120.374,"Latitude":39.990}]
     */

    private int EngineerId;
    private String EngineerName;
    private String EngineerPhone;
    private String EngineerAvatar;
    /**
     * Left null until setPaths is called; the list is stored by reference, not copied.
     */
    private List<PathsBean> Paths;

    public int getEngineerId() {
        return EngineerId;
    }

    public void setEngineerId(int EngineerId) {
        this.EngineerId = EngineerId;
    }

    public String getEngineerName() {
        return EngineerName;
    }

    public void setEngineerName(String EngineerName) {
        this.EngineerName = EngineerName;
    }

    public String getEngineerPhone() {
        return EngineerPhone;
    }

    public void setEngineerPhone(String EngineerPhone) {
        this.EngineerPhone = EngineerPhone;
    }

    public String getEngineerAvatar() {
        return EngineerAvatar;
    }

    public void setEngineerAvatar(String engineerAvatar) {
        EngineerAvatar = engineerAvatar;
    }

    public List<PathsBean> getPaths() {
        return Paths;
    }

    public void setPaths(List<PathsBean> Paths) {
        this.Paths = Paths;
    }

    /**
     * One route point: engineer id, a time string such as "11:11" in the sample, and longitude and
     * latitude as doubles.
     */
    public static class PathsBean {
        /**
         * EngineerId : 1
         * Time : 11:11
         * Longitude : 120.333
         * Latitude : 39.964
         */
        private int RepairServiceId;
        private int EngineerId;
        private String Time;
        private double Longitude;
        private double Latitude;

        /**
         * RepairServiceId is absent from the sample above; as a primitive int it reads 0 when
         * never set.
         */
        public int getRepairServiceId() {
            return RepairServiceId;
        }

        public void setRepairServiceId(int repairServiceId) {
            RepairServiceId = repairServiceId;
        }

        public int getEngineerId() {
            return EngineerId;
        }

        public void setEngineerId(int EngineerId) {
            this.EngineerId = EngineerId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        /**
         * Coordinates are primitive doubles, so an unset point reads 0.0 rather than null.
         */
        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }
    }
}
