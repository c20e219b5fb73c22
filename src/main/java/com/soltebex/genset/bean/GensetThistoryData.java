package com.soltebex.genset.bean;

import java.util.List;

/**
 * 机组历史数据: the curves of a genset's history around an alarm, one series (DatasBean) per
 * quantity, numbered like "r_003", each a list of values over a time span.
 */
public class GensetThistoryData {
    private List<DatasBean> Datas;
    /**
     * The start of the span asked for, as the server writes dates; chart x values are offsets from it.
     */
    public String StartTime;

    public List<DatasBean> getDatas() {
        return Datas;
    }

    public static class DatasBean {
        private String No;
        private String Describe;
        private List<DataBean> Data;

        public String getNo() {
            return No;
        }

        public String getDescribe() {
            return Describe;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * One value, held from StartTimeLong to EndTimeLong (milliseconds).
         */
        public static class DataBean {
            private String Value;
            private String Unit;
            private long StartTimeLong;
            private long EndTimeLong;

            public String getValue() {
                return Value;
            }

            /**
             * The value as a number, 0 when it is not one.
             */
            public float getFloatValue() {
                try {
                    return Float.parseFloat(Value);
                } catch (NumberFormatException | NullPointerException e) {
                    return 0f;
                }
            }

            public String getUnit() {
                return Unit;
            }

            public long getStartTimeLong() {
                return StartTimeLong;
            }

            public long getEndTimeLong() {
                return EndTimeLong;
            }

            /**
             * The series' name and the value's start time as text, as the chart's marker shows them.
             */
            private String Describe;
            private String StartTime;

            public String getDescribe() {
                return Describe;
            }

            public String getStartTime() {
                return StartTime;
            }
        }
    }
}
