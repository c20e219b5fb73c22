package com.soltebex.order_service.bean;

/**
 * 服务工程师: an engineer an order can be dispatched to, with the place of the last sign-in.
 */
public class ServiceEngineerNewBean {
    private int ID;
    private String DisplayName;
    private OaSignInLastBean OaSignInLast;

    public int getID() {
        return ID;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public OaSignInLastBean getOaSignInLast() {
        return OaSignInLast;
    }

    /**
     * The last sign-in: where (Remark, the address) and its coordinates.
     */
    public static class OaSignInLastBean {
        private String Remark;
        private double Longitude;
        private double Latitude;

        public String getRemark() {
            return Remark;
        }

        public double getLongitude() {
            return Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }
    }
}
