/*
 * Holds one int, which reads 0 until setNum stores a value.
 */
package com.soltebex.wangka.bean;

public class XufeiBean {

    int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
