package com.soltebex.wangka.bean;

/**
 * 锁机状态: a genset's lock state, Type (0 unlock, 1 lock) and Status (0 in progress, 1 done).
 */
public class SuojizhuangtaiBean {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private int Type;
        private int Status;

        public int getType() {
            return Type;
        }

        public int getStatus() {
            return Status;
        }
    }
}
