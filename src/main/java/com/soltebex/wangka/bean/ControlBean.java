package com.soltebex.wangka.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The remote-control configuration of a genset: which commands its controller takes (a key
 * "1", "2" ... present for each command offered) and how its breakers are combined.
 */
public class ControlBean {
    private int Code;
    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private ConfigControlBean ConfigControl;
        private int CombinationBrakeType;

        public ConfigControlBean getConfigControl() {
            return ConfigControl;
        }

        public int getCombinationBrakeType() {
            return CombinationBrakeType;
        }

        /**
         * One entry per command the controller offers, keyed by the command number; a missing
         * entry (null) hides that command's button.
         */
        public static class ConfigControlBean {
            @SerializedName("1")
            private String _$1;
            @SerializedName("2")
            private String _$2;
            @SerializedName("4")
            private String _$4;
            @SerializedName("6")
            private String _$6;
            @SerializedName("7")
            private String _$7;
            @SerializedName("8")
            private String _$8;
            @SerializedName("9")
            private String _$9;
            @SerializedName("10")
            private String _$10;
            @SerializedName("11")
            private String _$11;

            public String get_$1() {
                return _$1;
            }

            public String get_$2() {
                return _$2;
            }

            public String get_$4() {
                return _$4;
            }

            public String get_$6() {
                return _$6;
            }

            public String get_$7() {
                return _$7;
            }

            public String get_$8() {
                return _$8;
            }

            public String get_$9() {
                return _$9;
            }

            public String get_$10() {
                return _$10;
            }

            public String get_$11() {
                return _$11;
            }
        }
    }
}
