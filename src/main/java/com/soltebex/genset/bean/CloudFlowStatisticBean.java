/*
 * Holds one flow statistic record for a generator set: an id, the set's id, a YearMonth string, a
 * numeric Values amount and an update time, together with a nested FlowCollocationBean holding
 * that set's flow settings. Both classes only store and return values; nothing here computes
 * Values or compares it with the settings. The nested class is static, so it can be created and
 * filled on its own before being attached through setFlowCollocation.
 */
package com.soltebex.genset.bean;

public class CloudFlowStatisticBean {

    private FlowCollocationBean FlowCollocation;
    private int Id;
    private int GeneratorSetId;
    private String YearMonth;
    /**
     * A double, so fractional amounts are kept; it reads 0.0 until a setter is called.
     */
    private double Values;
    private String UpdateDate;

    public FlowCollocationBean getFlowCollocation() {
        return FlowCollocation;
    }

    public void setFlowCollocation(FlowCollocationBean FlowCollocation) {
        this.FlowCollocation = FlowCollocation;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        // The parameter has the same name as the field, so the this. prefix is what makes the
        // assignment reach the field; without it the setter would only reassign its own parameter.
        this.Id = Id;
    }

    public int getGeneratorSetId() {
        return GeneratorSetId;
    }

    public void setGeneratorSetId(int GeneratorSetId) {
        this.GeneratorSetId = GeneratorSetId;
    }

    public String getYearMonth() {
        return YearMonth;
    }

    public void setYearMonth(String YearMonth) {
        this.YearMonth = YearMonth;
    }

    public double getValues() {
        return Values;
    }

    public void setValues(double Values) {
        this.Values = Values;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = UpdateDate;
    }

    public static class FlowCollocationBean {

        private int Id;
        /**
         * GeneratorSetId appears both here and in the outer record, and nothing here keeps the two
         * in step.
         */
        private int GeneratorSetId;
        private int MealValues;
        private double WarnRange;
        private int Status;
        private String UpdateDate;
        private String SimNo;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getGeneratorSetId() {
            return GeneratorSetId;
        }

        public void setGeneratorSetId(int GeneratorSetId) {
            this.GeneratorSetId = GeneratorSetId;
        }

        public int getMealValues() {
            return MealValues;
        }

        public void setMealValues(int MealValues) {
            this.MealValues = MealValues;
        }

        public double getWarnRange() {
            return WarnRange;
        }

        public void setWarnRange(double WarnRange) {
            this.WarnRange = WarnRange;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getSimNo() {
            return SimNo;
        }

        public void setSimNo(String SimNo) {
            this.SimNo = SimNo;
        }
    }
}
