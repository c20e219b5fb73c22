/*
 * Wraps a response with a code, a message, a success flag and a Data payload. The payload's
 * NowData holds three entries, a_00_09, a_00_10 and a_00_11, and each is its own small class
 * carrying one No string. The three entry classes have the same shape but are distinct types, so
 * one can't be assigned where another is expected.
 */
package com.soltebex.wangka.bean;

public class PointBean {
    private int Code;
    private String Message;
    private DataBean Data;
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public static class DataBean {
        /**
         * Null unless set, so getData().getNowData() is the first step callers take to reach any
         * entry.
         */
        private NowDataBean NowData;

        public NowDataBean getNowData() {
            return NowData;
        }

        public void setNowData(NowDataBean NowData) {
            this.NowData = NowData;
        }

        /**
         * Static nesting lets each level be created without an instance of the class around it.
         */
        public static class NowDataBean {
            /**
             * Any of the three may be null when not set, so reading getNo needs a null check on
             * the entry first.
             */
            private A0009Bean a_00_09;
            private A0010Bean a_00_10;
            private A0011Bean a_00_11;

            public A0010Bean getA_00_10() {
                return a_00_10;
            }

            public void setA_00_10(A0010Bean a_00_10) {
                this.a_00_10 = a_00_10;
            }

            public A0011Bean getA_00_11() {
                return a_00_11;
            }

            public void setA_00_11(A0011Bean a_00_11) {
                this.a_00_11 = a_00_11;
            }

            public A0009Bean getA_00_09() {
                return a_00_09;
            }

            public void setA_00_09(A0009Bean a_00_09) {
                this.a_00_09 = a_00_09;
            }

            /**
             * No is kept as a string, and no numeric parsing happens here.
             */
            public static class A0009Bean {
                private String No;

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }
            }

            public static class A0011Bean {
                private String No;

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }
            }

            public static class A0010Bean {
                private String No;

                public String getNo() {
                    return No;
                }

                public void setNo(String No) {
                    this.No = No;
                }
            }
        }
    }
}
