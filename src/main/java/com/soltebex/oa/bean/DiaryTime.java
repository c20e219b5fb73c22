/*
 * A diary date entry that is either a server record matched by ID or a local one matched by
 * saveTime. Ordering parses Time through DateUtils.getTimestamp and sorts ascending.
 */
package com.soltebex.oa.bean;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.support.annotation.NonNull;

public class DiaryTime implements Comparable {
    private String Time;
    private boolean IsCheck;
    private int ID;
    /**
     * 是否为本地数据
     */
    private boolean isLocal;
    /**
     * 本地保存时间
     */
    private String saveTime;

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public void setCheck(boolean check) {
        IsCheck = check;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public boolean isCheck() {
        return IsCheck;
    }

    public void setIsCheck(boolean IsCheck) {
        this.IsCheck = IsCheck;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiaryTime diaryTime = (DiaryTime) o;
        // Compares saveTime only when both entries are local, null-safe; otherwise compares ID, so
        // a local entry and a server entry with the same ID count as equal.
        if (isLocal && ((DiaryTime) o).isLocal) {
            if (this.saveTime != null)
                return this.saveTime.equals(diaryTime.saveTime);
            else return diaryTime.saveTime == null;
        } else return ID == diaryTime.ID;
    }

    @Override
    public int hashCode() {
        // Equality rests on saveTime or on ID depending on isLocal, so no single field hashes
        // consistently; a constant keeps equal entries in the same bucket.
        return 0;
    }

    @Override
    public String toString() {
        return "DiaryTime{" +
                "Time='" + Time + '\'' +
                ", IsCheck=" + IsCheck +
                ", ID=" + ID +
                ", isLocal=" + isLocal +
                '}';
    }

    @Override
    public int compareTo(@NonNull Object o) {//o该对象一般是被对比对象
        // Another class or null compares as 0, meaning equal in order.
        if (o == null || getClass() != o.getClass()) return 0;
        DiaryTime diaryTime = (DiaryTime) o;
        Long aLong = DateUtils.getTimestamp(diaryTime.getTime());
        Long pLong = DateUtils.getTimestamp(this.Time);

        // Ascending: if this Time is earlier than the other, the result is negative.
        return pLong.compareTo(aLong);//升序正序
    }

}
