/*
 * Holds one selectable item made of a name, an int image id and a type code. Sixteen int
 * constants, 0 to 15, name the type codes, but the constructors and setType accept any int.
 */
package com.soltebex.user.bean;

public class GensetIdInfoMore {
    /**
     * The codes are consecutive from 0 to 15 with no gaps. JIZUDINGWEI7 holds 6, not 7, so use the
     * constant rather than the digit in its name.
     */
    public static final int JIZUJIANKONG = 0;//机组监控
    public static final int TISHIBAOJIN = 1;//提示报警
    public static final int SHISHISHUJU = 2;//实时数据
    public static final int DIANJIANWEIBAO = 3;//点检维保
    public static final int JIZUJLU = 4;//机组记录
    public static final int JIZUFUWU = 5;//机组服务
    public static final int JIZUDINGWEI7 = 6;//机组定位
    public static final int JIZUFANGDAO = 7;//机组防盗
    public static final int JIZUDANGAN = 8;//机组档案
    public static final int WANGKAGUANLI = 9;//网卡管理
    public static final int JIZUGUIJI = 10;//机组轨迹
    public static final int YUANCHENGJIESUOJI = 11;//远程解锁机
    public static final int YUNXIAOXITUISONG = 12;//云消息推送
    public static final int AGGTIAOCAN = 13;//AGG调参
    public static final int LISHIQUXIAN = 14;//历史曲线
    public static final int BAOXIU = 15;//报修

    /**
     * The fields are public as well as having getters and setters. Direct writes bypass the
     * setters, which do nothing extra anyway.
     */
    public int type;
    public String itemName;
    public int itemImgId;

    public GensetIdInfoMore(){

    }

    /**
     * The argument order is name, image id, type, while the fields are declared type first.
     * Swapping the two int arguments still compiles without warning.
     */
    public GensetIdInfoMore(String itemName, int itemImgId, int type) {
        this.itemName = itemName;
        this.itemImgId = itemImgId;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemImgId() {
        return itemImgId;
    }

    public void setItemImgId(int itemImgId) {
        this.itemImgId = itemImgId;
    }
}
