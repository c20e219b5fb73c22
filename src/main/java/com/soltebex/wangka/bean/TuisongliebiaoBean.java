package com.soltebex.wangka.bean;

import java.util.List;

/**
 * 推送列表: a page of a genset's cloud push messages, with the page numbers in Data.Pages.
 */
public class TuisongliebiaoBean {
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
         * One message: its id, type ("0" full screen, otherwise push), text, how long it shows and
         * when it was made (create_date as "/Date(ms)/").
         */
        public static class DataBean {
            private int id;
            private String type;
            private String values;
            private int saveTimes;
            private String create_date;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getValues() {
                return values;
            }

            public int getSaveTimes() {
                return saveTimes;
            }

            public String getCreate_date() {
                return create_date;
            }
        }
    }
}
