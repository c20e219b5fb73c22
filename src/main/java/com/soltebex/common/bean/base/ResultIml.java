/*
 * A response envelope whose fields are declared directly, with Data typed as Data<T>; its toString
 * labels the output "Result".
 */
package com.soltebex.common.bean.base;

/**
 * @desc： 统一返回数据封装类
 */

public class ResultIml<T> {

    /**
     * Code : 0
     * Message : 登录成功
     * Data : {}
     * IsSuccess : true
     */

    public int Code;
    public String Message;
    public Data<T> Data;
    public boolean IsSuccess;

    @Override
    public String toString() {
        return "Result{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                ", IsSuccess=" + IsSuccess +
                '}';
    }
}
