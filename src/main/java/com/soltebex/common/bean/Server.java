/*
 * Holds one server entry (a name, URL, port, two package strings and an in-use flag) as plain
 * get/set pairs over private fields, with no validation or derived values. The field names match
 * the keys in the sample block above them, so a JSON mapper that matches by field name can fill
 * them directly.
 */
package com.soltebex.common.bean;

public class Server {

    /**
     * AppConfigId : 1
     * ServerName : 外网正式环境
     * ServerUrl : http://203.0.113.10
     * ServerPort : 9200
     * PackageAndroid : jsessionid
     * PackageIOs : JSESSIONID
     * IsUsing : true
     */

    private int AppConfigId;
    private String ServerName;
    private String ServerUrl;
    /**
     * The port is kept as text, not as a number, so nothing here checks its range.
     */
    private String ServerPort;
    private String PackageAndroid;
    private String PackageIOs;
    private boolean IsUsing;

    public int getAppConfigId() {
        return AppConfigId;
    }

    public void setAppConfigId(int AppConfigId) {
        this.AppConfigId = AppConfigId;
    }

    public String getServerName() {
        return ServerName;
    }

    public void setServerName(String ServerName) {
        this.ServerName = ServerName;
    }

    public String getServerUrl() {
        return ServerUrl;
    }

    public void setServerUrl(String ServerUrl) {
        this.ServerUrl = ServerUrl;
    }

    public String getServerPort() {
        return ServerPort;
    }

    public void setServerPort(String ServerPort) {
        this.ServerPort = ServerPort;
    }

    public Object getPackageAndroid() {
        return PackageAndroid;
    }

    public void setPackageAndroid(String packageAndroid) {
        PackageAndroid = packageAndroid;
    }

    public String getPackageIOs() {
        return PackageIOs;
    }

    public void setPackageIOs(String packageIOs) {
        PackageIOs = packageIOs;
    }

    /**
     * isUsing/setUsing and isIsUsing/setIsUsing both read and write the same IsUsing field, so
     * either pair can be used.
     */
    public boolean isUsing() {
        return IsUsing;
    }

    public void setUsing(boolean using) {
        IsUsing = using;
    }

    public boolean isIsUsing() {
        return IsUsing;
    }

    public void setIsUsing(boolean IsUsing) {
        this.IsUsing = IsUsing;
    }
}
