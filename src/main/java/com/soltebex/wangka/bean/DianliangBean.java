/*
 * Wraps a response with a code, a message, a success flag and a DataBean of yearly totals plus
 * three lists: DateStrs, TotalEnergy and Hours. Nothing here ties the lengths of the lists
 * together, so code that reads them by a shared index relies on the source keeping them aligned.
 */
package com.soltebex.wangka.bean;

import java.util.List;

public class DianliangBean {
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
        private double TotalYearEnergy;
        /**
         * These are three separate int fields and nothing derives one from another, so if
         * TotalYearAllMinute is 125, TotalYearHour and TotalYearMinute stay whatever was set.
         */
        private int TotalYearAllMinute;
        private int TotalYearHour;
        private int TotalYearMinute;
        /**
         * The lists are null until set and are stored by reference, so changes made through a
         * returned list show up in this object.
         */
        private List<String> DateStrs;
        private List<Double> TotalEnergy;
        private List<Double> Hours;

        public List<String> getDateStrs() {
            return DateStrs;
        }

        public void setDateStrs(List<String> DateStrs) {
            this.DateStrs = DateStrs;
        }

        public List<Double> getTotalEnergy() {
            return TotalEnergy;
        }

        public void setTotalEnergy(List<Double> TotalEnergy) {
            this.TotalEnergy = TotalEnergy;
        }

        public List<Double> getHours() {
            return Hours;
        }

        public void setHours(List<Double> Hours) {
            this.Hours = Hours;
        }

        public double getTotalYearEnergy() {
            return TotalYearEnergy;
        }

        public void setTotalYearEnergy(double TotalYearEnergy) {
            this.TotalYearEnergy = TotalYearEnergy;
        }

        public int getTotalYearAllMinute() {
            return TotalYearAllMinute;
        }

        public void setTotalYearAllMinute(int TotalYearAllMinute) {
            this.TotalYearAllMinute = TotalYearAllMinute;
        }

        public int getTotalYearHour() {
            return TotalYearHour;
        }

        public void setTotalYearHour(int TotalYearHour) {
            this.TotalYearHour = TotalYearHour;
        }

        public int getTotalYearMinute() {
            return TotalYearMinute;
        }

        public void setTotalYearMinute(int TotalYearMinute) {
            this.TotalYearMinute = TotalYearMinute;
        }
    }
}
