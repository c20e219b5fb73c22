/*
 * Holds account data for a generator set: its id, a phone number, an AppKey and Secret, and a list
 * of cameras, each described by the nested CamerasBean. Every accessor stores or returns its field
 * unchanged, with no checks or conversion.
 */
package com.soltebex.genset.bean;

import java.util.List;

/**
 * 萤石云账号登录信息
 */

public class YSYbean {

    private int GeneratorSetId;
    private String Phone;
    private String AppKey;
    private String Secret;
    /**
     * Null until setCameras is called. getCameras returns this same list object, so changes made
     * through it show here.
     */
    private List<CamerasBean> Cameras;

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String AppKey) {
        this.AppKey = AppKey;
    }

    public String getSecret() {
        return Secret;
    }

    public void setSecret(String Secret) {
        this.Secret = Secret;
    }

    public List<CamerasBean> getCameras() {
        return Cameras;
    }

    public void setCameras(List<CamerasBean> Cameras) {
        this.Cameras = Cameras;
    }

    /**
     * Static nested, so a CamerasBean can be created without a YSYbean. It keeps its own
     * GeneratorSetId, separate from the outer one.
     */
    public static class CamerasBean {

        private int ID;
        private int GeneratorSetId;
        private String Name;
        /**
         * HLSUrl and H5Url are two separate address strings, each stored and returned as given.
         */
        private String HLSUrl;
        private String H5Url;
        private String Serail;
        /**
         * Typed Object, so getRemark returns whatever was set, and callers must check or cast it
         * themselves.
         */
        private Object Remark;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getGeneratorSetId() {
            return GeneratorSetId;
        }

        public void setGeneratorSetId(int GeneratorSetId) {
            this.GeneratorSetId = GeneratorSetId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getHLSUrl() {
            return HLSUrl;
        }

        public void setHLSUrl(String HLSUrl) {
            this.HLSUrl = HLSUrl;
        }

        public String getH5Url() {
            return H5Url;
        }

        public void setH5Url(String H5Url) {
            this.H5Url = H5Url;
        }

        public String getSerail() {
            return Serail;
        }

        public void setSerail(String Serail) {
            this.Serail = Serail;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }
}
