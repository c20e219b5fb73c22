/*
 * Wraps a single AppVersionBean describing an app release: id, platform, version string, download
 * URL and description. The outer object holds only the nested bean, which stays null until
 * setAppVersion is called.
 */
package com.soltebex.common.bean;

public class Appversionbean {

    private AppVersionBean appVersion;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Static nested, so it can be built and filled without an outer Appversionbean and then
     * attached with setAppVersion.
     */
    public static class AppVersionBean {
        public AppVersionBean() {
        }

        private int Id;
        private String Platform;
        /**
         * Kept as a String, so the code that reads it must do any comparison of versions itself.
         */
        private String Version;
        private String DownloadUrl;
        private String Describe;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPlatform() {
            return Platform;
        }

        public void setPlatform(String Platform) {
            this.Platform = Platform;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }
    }
}
