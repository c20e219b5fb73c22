package com.soltebex.wangka.bean;

import java.util.List;

/**
 * 锁机记录: a page of a genset's lock and unlock records, with the page numbers in Data.Pages.
 */
public class SuojiListBean {
    private int Code;
    private DataBeanX Data;

    public int getCode() {
        return Code;
    }

    public DataBeanX getData() {
        return Data;
    }

    public static class DataBeanX {
        private List<Integer> Pages;
        private List<DataBean> Data;

        public List<Integer> getPages() {
            return Pages;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * One record: who, what (type name and reason) and when (Creare_Time as "/Date(ms)/").
         */
        public static class DataBean {
            private String UserName;
            private String TypeName;
            private String Content;
            private String Creare_Time;

            public String getUserName() {
                return UserName;
            }

            public String getTypeName() {
                return TypeName;
            }

            public String getContent() {
                return Content;
            }

            public String getCreare_Time() {
                return Creare_Time;
            }
        }
    }
}
