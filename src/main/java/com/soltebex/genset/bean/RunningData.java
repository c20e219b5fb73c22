/*
 * Holds one snapshot of many named entries as a flat set of public Datavalue fields, each of which
 * stays null until something assigns it, either directly or through its setter. Every field has a
 * getter and setter pair that only reads or writes that field, so both ways of access see the same
 * state. The nested Datavalue class carries the description, number, time, type, unit and value of
 * a single entry as strings, and its getDescribeAndValue joins these into a display label.
 * toString prints a subset of the fields and delegates to each Datavalue's own toString.
 */
package com.soltebex.genset.bean;

/**
 * 实时数据
 */

public class RunningData {


    /**
     * 机组状态
     */

    //工作状态
       public Datavalue r_003;

    //负载状态
        public Datavalue r_004;

    //报警状态
         public Datavalue r_005;


    //停机状态
         public Datavalue r_000;

    //燃油液面最高限
         public Datavalue r_001;

    //油泵状态
         public Datavalue r_002;

    //环境温度
        public Datavalue r_009;

    //供油压力
        public Datavalue r_013;

    //进气配流前空气压力
         public Datavalue r_014;

    //水泵（大泵）压力
        public Datavalue r_015;

    //水泵（小泵）压力
        public Datavalue r_010;

    //空气滤清器
         public Datavalue r_011;

    //油水分离器差压
         public Datavalue r_012;

    //机油油位
        public Datavalue r_019;

    //柴油油位
          public Datavalue r_025;

    //启动电池
         public Datavalue r_026;

    //G1/F3-充电机
         public Datavalue r_027;

    //柴油过滤器差压
          public Datavalue r_032;

    //进气配流后空气温度
         public Datavalue r_036;


    /**
     * 机组仪表
     */

    //机组仪表-频率
         public Datavalue r_038;

    //市电仪表-电压
         public Datavalue r_039;

    //市电仪表-频率
         public Datavalue r_040;

    //发电仪表-A相电压
        public Datavalue r_041;

    //发电仪表-B相电压
         public Datavalue r_042;

    //发电仪表-C相电压
         public Datavalue r_043;

    //发电仪表-AB线电压
        public Datavalue r_044;


    //冷却液温度
         public Datavalue r_047;

    //润滑油压力
          public Datavalue r_048;

    //尾气出口温度
         public Datavalue r_049;

    //机组仪表-电压
         public Datavalue r_050;

    //油箱油位
         public Datavalue r_051;

    //水流量
        public Datavalue r_056;

    //柴油滤清器差压
          public Datavalue r_072;

    //A相电压/电流
         public Datavalue r_073;

    // 充电电压
         public Datavalue r_074;

    //B相电压/电流
         public Datavalue r_075;

    /**
     * C相电压/电流
     */
         public Datavalue r_076;


    /**
     *功率因数
     */
         public Datavalue r_077;

    /**
     * 累计有功功率
     */
         public Datavalue r_078;

    /**
     * 频率
     */
         public Datavalue r_052;

    /**
     * 大气压力
     */
        public Datavalue r_057;

    /**
     * 机油压力
     */
        public Datavalue r_059;

    /**
     * 机油温度
     */
         public Datavalue r_058;

    /**
     * 冷却水温度
     */
          public Datavalue r_060;

    /**
     * 膨胀箱温度
     */
         public Datavalue r_061;

    /**
     * 环境温度
     */
          public Datavalue r_063;

    /**
     * 增压空气压力
     */
          public Datavalue r_064;

    /**
     * 柴油滤清器进口压力
     */
         public Datavalue r_062;

    /**
     * These a_ entries have no description, like the r_ ones above they are plain public
     * references that start out null, and toString prints them last, after the r_ fields it
     * covers.
     */
    public Datavalue a_00_08;

    public Datavalue a_00_09;

    public Datavalue a_00_10;

    public Datavalue a_00_11;

    public Datavalue a_43_00;

    public Datavalue a_43_01;

    public Datavalue a_43_02;

    public Datavalue a_43_03;
    /**
     * 柴油滤清器差压
     */
    public Datavalue r_099;

    /**
     * 柴油滤清器差压
     */
    public Datavalue r_100;

    /**
     * 柴油滤清器差压
     */
    public Datavalue r_101;
    /**
     * 机组仪表-A相电压
     */
    public Datavalue r_102;

    /**
     * 机组仪表-B相电压
     */
    public Datavalue r_103;

    /**
     * 机组仪表-C相电压
     */
    public Datavalue r_104;

    /**
     * 机组仪表-A相电流
     */
    public Datavalue r_105;

    /**
     * 机组仪表-B相电流
     */
    public Datavalue r_106;

    /**
     * 机组仪表-C相电流
     */
    public Datavalue r_107;

    /**
     * 机组仪表-有功功率
     */
    public Datavalue r_116;

    /**
     * The four cus_ fields have getter and setter pairs further down, but toString does not print
     * them, so they never appear in that text.
     */
    public Datavalue cus_51_5251;
    public Datavalue cus_51_5253;
    public Datavalue cus_adc;
    public Datavalue cus_ryw;

    public Datavalue r_090;
    public Datavalue r_091;

    /**
     * Each accessor pair reads or writes exactly one field with no checks or conversion: a null
     * argument is stored and later returned as is, and assigning the public field directly has the
     * same effect as calling the setter.
     */
    public Datavalue getR_090() {
        return r_090;
    }

    public void setR_090(Datavalue r_090) {
        this.r_090 = r_090;
    }

    public Datavalue getR_091() {
        return r_091;
    }

    public void setR_091(Datavalue r_091) {
        this.r_091 = r_091;
    }

    /**
     * getR_055 and setR_055 refer to r_055 before its declaration a few lines down; Java resolves
     * field names inside method bodies against the whole class, so this compiles and behaves like
     * any other accessor.
     */
    public Datavalue getR_055() {
        return r_055;
    }

    public void setR_055(Datavalue r_055) {
        this.r_055 = r_055;
    }


    /**
     * r_055 and r_092 through r_096 carry no description, and none of r_055 or r_090 to r_098 is
     * included in toString.
     */
    public  Datavalue  r_055;
    public  Datavalue  r_092;
    public  Datavalue  r_093;
    public  Datavalue  r_094;
    public  Datavalue  r_095;
    public  Datavalue  r_096;
    public  Datavalue r_098;//机油滤清器堵塞报警


    public Datavalue getR_092() {
        return r_092;
    }

    public void setR_092(Datavalue r_092) {
        this.r_092 = r_092;
    }

    public Datavalue getR_093() {
        return r_093;
    }

    public void setR_093(Datavalue r_093) {
        this.r_093 = r_093;
    }

    public Datavalue getR_094() {
        return r_094;
    }

    public void setR_094(Datavalue r_094) {
        this.r_094 = r_094;
    }

    public Datavalue getR_095() {
        return r_095;
    }

    public void setR_095(Datavalue r_095) {
        this.r_095 = r_095;
    }

    public Datavalue getR_096() {
        return r_096;
    }

    public void setR_096(Datavalue r_096) {
        this.r_096 = r_096;
    }

    public Datavalue getR_098() {
        return r_098;
    }

    public void setR_098(Datavalue r_098) {
        this.r_098 = r_098;
    }

    /**
     * r_099, r_100 and r_101 share one doc description but are three separate fields, each reached
     * only through its own name and accessor pair.
     */
    public Datavalue getR_099() {
        return r_099;
    }

    public void setR_099(Datavalue r_099) {
        this.r_099 = r_099;
    }

    public Datavalue getR_100() {
        return r_100;
    }

    public void setR_100(Datavalue r_100) {
        this.r_100 = r_100;
    }

    public Datavalue getR_101() {
        return r_101;
    }

    public void setR_101(Datavalue r_101) {
        this.r_101 = r_101;
    }

    /**
     * r_102 to r_107 and r_116 are also left out of toString, so printing a RunningData shows none
     * of them even when they are set.
     */
    public Datavalue getR_102() {
        return r_102;
    }

    public void setR_102(Datavalue r_102) {
        this.r_102 = r_102;
    }

    public Datavalue getR_103() {
        return r_103;
    }

    public void setR_103(Datavalue r_103) {
        this.r_103 = r_103;
    }

    public Datavalue getR_104() {
        return r_104;
    }

    public void setR_104(Datavalue r_104) {
        this.r_104 = r_104;
    }

    public Datavalue getR_105() {
        return r_105;
    }

    public void setR_105(Datavalue r_105) {
        this.r_105 = r_105;
    }

    public Datavalue getR_106() {
        return r_106;
    }

    public void setR_106(Datavalue r_106) {
        this.r_106 = r_106;
    }

    public Datavalue getR_107() {
        return r_107;
    }

    public void setR_107(Datavalue r_107) {
        this.r_107 = r_107;
    }

    public Datavalue getR_116() {
        return r_116;
    }

    public void setR_116(Datavalue r_116) {
        this.r_116 = r_116;
    }

    public Datavalue getCus_adc() {
        return cus_adc;
    }

    public void setCus_adc(Datavalue cus_adc) {
        this.cus_adc = cus_adc;
    }

    public Datavalue getCus_51_5251() {
        return cus_51_5251;
    }

    public void setCus_51_5251(Datavalue cus_51_5251) {
        this.cus_51_5251 = cus_51_5251;
    }

    public Datavalue getCus_51_5253() {
        return cus_51_5253;
    }

    public void setCus_51_5253(Datavalue cus_51_5253) {
        this.cus_51_5253 = cus_51_5253;
    }


    public Datavalue getR_074() {
        return r_074;
    }

    public void setR_074(Datavalue r_074) {
        this.r_074 = r_074;
    }

    /**
     * Apart from direct field access, these accessors are the only way to reach the a_ entries;
     * getA_00_08 returns null until setA_00_08 or a direct assignment has run.
     */
    public Datavalue getA_00_08() {
        return a_00_08;
    }

    public void setA_00_08(Datavalue a_00_08) {
        this.a_00_08 = a_00_08;
    }

    public Datavalue getA_00_09() {
        return a_00_09;
    }

    public void setA_00_09(Datavalue a_00_09) {
        this.a_00_09 = a_00_09;
    }

    public Datavalue getA_00_10() {
        return a_00_10;
    }

    public void setA_00_10(Datavalue a_00_10) {
        this.a_00_10 = a_00_10;
    }

    public Datavalue getA_00_11() {
        return a_00_11;
    }

    public void setA_00_11(Datavalue a_00_11) {
        this.a_00_11 = a_00_11;
    }

    public Datavalue getA_43_00() {
        return a_43_00;
    }

    public void setA_43_00(Datavalue a_43_00) {
        this.a_43_00 = a_43_00;
    }

    public Datavalue getA_43_01() {
        return a_43_01;
    }

    public void setA_43_01(Datavalue a_43_01) {
        this.a_43_01 = a_43_01;
    }

    public Datavalue getA_43_02() {
        return a_43_02;
    }

    public void setA_43_02(Datavalue a_43_02) {
        this.a_43_02 = a_43_02;
    }

    public Datavalue getA_43_03() {
        return a_43_03;
    }

    public void setA_43_03(Datavalue a_43_03) {
        this.a_43_03 = a_43_03;
    }



    public Datavalue getR_072() {
        return r_072;
    }

    public void setR_072(Datavalue r_072) {
        this.r_072 = r_072;
    }

    /**
     * Getters return the reference stored last, so if one Datavalue object is assigned to two
     * fields, a change made through one name is seen through the other.
     */
    public Datavalue getR_003() {
        return r_003;
    }

    public void setR_003(Datavalue r_003) {
        this.r_003 = r_003;
    }

    public Datavalue getR_004() {
        return r_004;
    }

    public void setR_004(Datavalue r_004) {
        this.r_004 = r_004;
    }

    public Datavalue getR_005() {
        return r_005;
    }

    public void setR_005(Datavalue r_005) {
        this.r_005 = r_005;
    }

    public Datavalue getR_000() {
        return r_000;
    }

    public void setR_000(Datavalue r_000) {
        this.r_000 = r_000;
    }

    public Datavalue getR_001() {
        return r_001;
    }

    public void setR_001(Datavalue r_001) {
        this.r_001 = r_001;
    }

    public Datavalue getR_002() {
        return r_002;
    }

    public void setR_002(Datavalue r_002) {
        this.r_002 = r_002;
    }

    public Datavalue getR_009() {
        return r_009;
    }
    public void setR_009(Datavalue r_009) {
        this.r_009 = r_009;
    }

    public Datavalue getR_013() {
        return r_013;
    }

    public void setR_013(Datavalue r_013) {
        this.r_013 = r_013;
    }

    public Datavalue getR_014() {
        return r_014;
    }

    public void setR_014(Datavalue r_014) {
        this.r_014 = r_014;
    }

    public Datavalue getR_015() {
        return r_015;
    }

    public void setR_015(Datavalue r_015) {
        this.r_015 = r_015;
    }

    public Datavalue getR_010() {
        return r_010;
    }

    public void setR_010(Datavalue r_010) {
        this.r_010 = r_010;
    }

    public Datavalue getR_011() {
        return r_011;
    }

    public void setR_011(Datavalue r_011) {
        this.r_011 = r_011;
    }

    public Datavalue getR_012() {
        return r_012;
    }

    public void setR_012(Datavalue r_012) {
        this.r_012 = r_012;
    }

    public Datavalue getR_019() {
        return r_019;
    }

    public void setR_019(Datavalue r_019) {
        this.r_019 = r_019;
    }

    public Datavalue getR_025() {
        return r_025;
    }

    public void setR_025(Datavalue r_025) {
        this.r_025 = r_025;
    }

    public Datavalue getR_026() {
        return r_026;
    }

    public void setR_026(Datavalue r_026) {
        this.r_026 = r_026;
    }

    public Datavalue getR_027() {
        return r_027;
    }

    public void setR_027(Datavalue r_027) {
        this.r_027 = r_027;
    }

    public Datavalue getR_032() {
        return r_032;
    }

    public void setR_032(Datavalue r_032) {
        this.r_032 = r_032;
    }

    public Datavalue getR_036() {
        return r_036;
    }

    public void setR_036(Datavalue r_036) {
        this.r_036 = r_036;
    }

    public Datavalue getR_040() {
        return r_040;
    }

    public void setR_040(Datavalue r_040) {
        this.r_040 = r_040;
    }

    public Datavalue getR_044() {
        return r_044;
    }

    public void setR_044(Datavalue r_044) {
        this.r_044 = r_044;
    }

    public Datavalue getR_047() {
        return r_047;
    }

    public void setR_047(Datavalue r_047) {
        this.r_047 = r_047;
    }

    public Datavalue getR_048() {
        return r_048;
    }

    public void setR_048(Datavalue r_048) {
        this.r_048 = r_048;
    }

    public Datavalue getR_049() {
        return r_049;
    }

    public void setR_049(Datavalue r_049) {
        this.r_049 = r_049;
    }

    public Datavalue getR_050() {
        return r_050;
    }

    public void setR_050(Datavalue r_050) {
        this.r_050 = r_050;
    }


    public Datavalue getR_056() {
        return r_056;
    }

    public void setR_056(Datavalue r_056) {
        this.r_056 = r_056;
    }

    public Datavalue getR_073() {
        return r_073;
    }

    public void setR_073(Datavalue r_073) {
        this.r_073 = r_073;
    }

    public Datavalue getR_075() {
        return r_075;
    }

    public void setR_075(Datavalue r_075) {
        this.r_075 = r_075;
    }

    public Datavalue getR_076() {
        return r_076;
    }

    public void setR_076(Datavalue r_076) {
        this.r_076 = r_076;
    }

    public Datavalue getR_077() {
        return r_077;
    }

    public void setR_077(Datavalue r_077) {
        this.r_077 = r_077;
    }

    public Datavalue getR_078() {
        return r_078;
    }

    public void setR_078(Datavalue r_078) {
        this.r_078 = r_078;
    }

    public Datavalue getR_052() {
        return r_052;
    }

    /**
     * Method order has no effect in Java, so the cus_ryw pair placed between getR_052 and setR_052
     * changes nothing about either.
     */
    public Datavalue getCus_ryw() {
        return cus_ryw;
    }

    public void setCus_ryw(Datavalue cus_ryw) {
        this.cus_ryw = cus_ryw;
    }

    public void setR_052(Datavalue r_052) {
        this.r_052 = r_052;
    }

    public Datavalue getR_057() {
        return r_057;
    }

    public void setR_057(Datavalue r_057) {
        this.r_057 = r_057;
    }

    public Datavalue getR_059() {
        return r_059;
    }

    public void setR_059(Datavalue r_059) {
        this.r_059 = r_059;
    }

    public Datavalue getR_058() {
        return r_058;
    }

    public void setR_058(Datavalue r_058) {
        this.r_058 = r_058;
    }

    public Datavalue getR_060() {
        return r_060;
    }

    public void setR_060(Datavalue r_060) {
        this.r_060 = r_060;
    }

    public Datavalue getR_061() {
        return r_061;
    }

    public void setR_061(Datavalue r_061) {
        this.r_061 = r_061;
    }

    public Datavalue getR_063() {
        return r_063;
    }

    public void setR_063(Datavalue r_063) {
        this.r_063 = r_063;
    }

    public Datavalue getR_064() {
        return r_064;
    }

    public void setR_064(Datavalue r_064) {
        this.r_064 = r_064;
    }

    public Datavalue getR_062() {
        return r_062;
    }

    /**
     * getR_051 and setR_051 sit between getR_062 and setR_062; as elsewhere, each method touches
     * only the field in its own name.
     */
    public Datavalue getR_051() {
        return r_051;
    }

    public void setR_051(Datavalue r_051) {
        this.r_051 = r_051;
    }

    public void setR_062(Datavalue r_062) {
        this.r_062 = r_062;
    }

    public Datavalue getR_038() {
        return r_038;
    }

    public void setR_038(Datavalue r_038) {
        this.r_038 = r_038;
    }

    public Datavalue getR_039() {
        return r_039;
    }

    public void setR_039(Datavalue r_039) {
        this.r_039 = r_039;
    }

    public Datavalue getR_041() {
        return r_041;
    }

    public void setR_041(Datavalue r_041) {
        this.r_041 = r_041;
    }

    public Datavalue getR_042() {
        return r_042;
    }

    public void setR_042(Datavalue r_042) {
        this.r_042 = r_042;
    }

    public Datavalue getR_043() {
        return r_043;
    }

    public void setR_043(Datavalue r_043) {
        this.r_043 = r_043;
    }

    /**
     * The text starts with the label RealtimeNowDatabean rather than the class name, so a search
     * of printed output for RunningData will not find it.
     */
    @Override
    public String
    toString() {
        // String concatenation calls Datavalue.toString for a set field and writes null for an
        // unset one; for example, with only r_003 set the text begins r_003=Datavalue{...},
        // r_004=null. The list covers, in declaration order, every field declared before the a_
        // group plus the eight a_ fields, and skips r_055, r_090 onward and the cus_ fields.
        return "RealtimeNowDatabean{" +
                "r_003=" + r_003 +
                ", r_004=" + r_004 +
                ", r_005=" + r_005 +
                ", r_000=" + r_000 +
                ", r_001=" + r_001 +
                ", r_002=" + r_002 +
                ", r_009=" + r_009 +
                ", r_013=" + r_013 +
                ", r_014=" + r_014 +
                ", r_015=" + r_015 +
                ", r_010=" + r_010 +
                ", r_011=" + r_011 +
                ", r_012=" + r_012 +
                ", r_019=" + r_019 +
                ", r_025=" + r_025 +
                ", r_026=" + r_026 +
                ", r_027=" + r_027 +
                ", r_032=" + r_032 +
                ", r_036=" + r_036 +
                ", r_038=" + r_038 +
                ", r_039=" + r_039 +
                ", r_040=" + r_040 +
                ", r_041=" + r_041 +
                ", r_042=" + r_042 +
                ", r_043=" + r_043 +
                ", r_044=" + r_044 +
                ", r_047=" + r_047 +
                ", r_048=" + r_048 +
                ", r_049=" + r_049 +
                ", r_050=" + r_050 +
                ", r_051=" + r_051 +
                ", r_056=" + r_056 +
                ", r_072=" + r_072 +
                ", r_073=" + r_073 +
                ", r_074=" + r_074 +
                ", r_075=" + r_075 +
                ", r_076=" + r_076 +
                ", r_077=" + r_077 +
                ", r_078=" + r_078 +
                ", r_052=" + r_052 +
                ", r_057=" + r_057 +
                ", r_059=" + r_059 +
                ", r_058=" + r_058 +
                ", r_060=" + r_060 +
                ", r_061=" + r_061 +
                ", r_063=" + r_063 +
                ", r_064=" + r_064 +
                ", r_062=" + r_062 +
                ", a_00_08=" + a_00_08 +
                ", a_00_09=" + a_00_09 +
                ", a_00_10=" + a_00_10 +
                ", a_00_11=" + a_00_11 +
                ", a_43_00=" + a_43_00 +
                ", a_43_01=" + a_43_01 +
                ", a_43_02=" + a_43_02 +
                ", a_43_03=" + a_43_03 +
                '}';
    }


    /**
     * Datavalue is a non-static inner class, so every instance is tied to an enclosing
     * RunningData, and creating one outside this class needs an outer instance, as in
     * runningData.new Datavalue(). All seven fields are strings, including Value and ServerTime,
     * so any numeric or time handling is left to callers.
     */
    public class Datavalue {

        /**
         * The fields keep capitalized names while the accessors use bean-style names, so
         * introspection sees a property named describe backed by a field named Describe; code that
         * binds by field name must use the capitalized form.
         */
        private String Describe;
        private String No;
        private String ServerTime;
        private String Type;
        private String TypeName;
        private String Unit;
        private String Value;

        /**
         * Unlike getUnit and getValue, this and the other plain getters return null when the field
         * is unset, unless getDescribeAndValue has already replaced a null Describe with an empty
         * string.
         */
        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String describe) {
            Describe = describe;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String no) {
            No = no;
        }

        public String getServerTime() {
            return ServerTime;
        }

        public void setServerTime(String serverTime) {
            ServerTime = serverTime;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        /**
         * Returns an empty string for a null unit without storing it, so the field stays null and
         * toString still prints Unit='null'; a stored literal "null" text is returned unchanged
         * here.
         */
        public String getUnit() {
            return Unit==null? "" : Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        /**
         * Same null handling as getUnit: callers can always concatenate the result, but the
         * literal text null, in any letter case, passes through unchanged, unlike in
         * getDescribeAndValue.
         */
        public String getValue() {
            return Value==null? "" : Value;
        }

        public void setValue(String value) {
            Value = value;
        }

        /**
         * Builds a label made of the description, a colon and a space, the value, and then the
         * unit, with no separator between value and unit. It normalizes by writing back to the
         * fields, so after one call any null or "null" Describe, Value or Unit stays an empty
         * string for every later getter and toString call.
         */
        public String getDescribeAndValue() {
            // toLowerCase makes the check case-insensitive, so "NULL" and "Null" are cleared too;
            // the null test runs first, so toLowerCase is never called on a null reference.
            if (Describe == null || Describe.toLowerCase().equals("null"))
                Describe = "";
            if (Value == null || Value.toLowerCase().equals("null"))
                Value = "";

            // Unit gets the same treatment; without it a missing unit would append the word null
            // after the value.
            if (Unit == null || Unit.toLowerCase().equals("null")) {
                Unit = "";
            }

            // For example, Describe "Speed", Value "1500" and Unit "rpm" give "Speed: 1500rpm";
            // with Describe null, Value "12" and Unit "NULL" the result is ": 12", because the
            // colon is always written.
            return Describe + ": " + Value + Unit;
        }

        /**
         * Prints the raw fields, so before getDescribeAndValue runs, a missing Describe, Value or
         * Unit and a stored literal null text both show as 'null', and afterwards those three show
         * as ''.
         */
        @Override
        public String toString() {
            return "Datavalue{" +
                    "Describe='" + Describe + '\'' +
                    ", No='" + No + '\'' +
                    ", ServerTime='" + ServerTime + '\'' +
                    ", Type='" + Type + '\'' +
                    ", TypeName='" + TypeName + '\'' +
                    ", Unit='" + Unit + '\'' +
                    ", Value='" + Value + '\'' +
                    '}';
        }
    }


}
