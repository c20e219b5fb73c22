/*
 * Holds one static helper, so callers need no instance.
 */
package com.soltebex.wangka.ys.common;

public class DataTimeUtil {

    /**
     *  临时文件名使用的时间信息，当前固定返回 "123"
     */
    public static String getSimpleTimeInfoForTmpFile(){
        return "123";
    }
}
