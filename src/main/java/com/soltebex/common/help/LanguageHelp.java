/*
 * Sets the six header texts for one of three languages, then the last-refresh time pattern; any
 * other or null language returns early and changes neither the texts nor the pattern.
 */
package com.soltebex.common.help;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Puts the texts of a pull-to-refresh header in the app's language ("ch", "en" or "vi"); any other
 * language keeps the header's own texts.
 */
public class LanguageHelp {

    public static void initHeaderLanguage(ClassicsHeader header, String language) {
        // Calling equals on the constant lets a null language fall through to the final else
        // instead of throwing.
        if ("ch".equals(language)) {
            header.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
            header.REFRESH_HEADER_REFRESHING = "正在刷新...";
            header.REFRESH_HEADER_LOADING = "正在加载...";
            header.REFRESH_HEADER_RELEASE = "释放立即刷新";
            header.REFRESH_HEADER_FINISH = "刷新完成";
            header.REFRESH_HEADER_FAILED = "刷新失败";
        } else if ("en".equals(language)) {
            header.REFRESH_HEADER_PULLDOWN = "Pull down can refresh";
            header.REFRESH_HEADER_REFRESHING = "Refreshing...";
            header.REFRESH_HEADER_LOADING = "loading...";
            header.REFRESH_HEADER_RELEASE = "Release immediate refresh";
            header.REFRESH_HEADER_FINISH = "Refresh completed";
            header.REFRESH_HEADER_FAILED = "Refresh failed";
        } else if ("vi".equals(language)) {
            header.REFRESH_HEADER_PULLDOWN = "Kéo xuống có thể làm mới";
            header.REFRESH_HEADER_REFRESHING = "Làm mới...";
            header.REFRESH_HEADER_LOADING = "Đang tải...";
            header.REFRESH_HEADER_RELEASE = "Phát hành ngay lập tức";
            header.REFRESH_HEADER_FINISH = "Làm mới hoàn thành";
            header.REFRESH_HEADER_FAILED = "Làm mới thất bại";
        } else {
            return;
        }
        // Reached only after one of the three language branches: month and day without leading
        // zeros, then hours and minutes.
        header.REFRESH_HEADER_LASTTIME = "M-d HH:mm";
    }
}
