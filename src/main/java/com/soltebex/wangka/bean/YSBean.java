package com.soltebex.wangka.bean;

/**
 * The camera cloud's token reply: code "200" on success, the access token in data.
 */
public class YSBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
