package com.soltebex.wangka.bean;

import java.util.List;

/**
 * 发现列表: the reply of the discover list call (products, news, guides ... by TYPE), a page of
 * items in Data.Data with the total count in Data.TotalItemCount.
 */
public class FaXianBean {
    private int Code;
    private DataBeanX Data;

    public int getCode() {
        return Code;
    }

    public DataBeanX getData() {
        return Data;
    }

    public static class DataBeanX {
        private int TotalItemCount;
        private List<DataBean> Data;

        public int getTotalItemCount() {
            return TotalItemCount;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * One article: its id, titles and cover image path (relative to the server root).
         */
        public static class DataBean {
            private int NewsId;
            private String MainTitle;
            private String SubTitle;
            private String Cover;

            public int getNewsId() {
                return NewsId;
            }

            public String getMainTitle() {
                return MainTitle;
            }

            public String getSubTitle() {
                return SubTitle;
            }

            public String getCover() {
                return Cover;
            }
        }
    }
}
