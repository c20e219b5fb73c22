package com.soltebex.genset.bean;

import com.soltebex.user.bean.GensetLedgerOnSiteShowBean;
import com.soltebex.user.bean.GensetLedgerQualityShowBean;
import com.soltebex.user.bean.PartKeyPartListShowBean;

import java.util.List;

/**
 * 机组台账详情: one ledger entry with the record of its kind (BOM part list, quality report or
 * on-site acceptance); the records of the other kinds are null.
 */
public class GensetLedgerDetailBean {
    private GensetLedgerTypeDetailBean GensetLedgerTypeDetail;

    public GensetLedgerTypeDetailBean getGensetLedgerTypeDetail() {
        return GensetLedgerTypeDetail;
    }

    public static class GensetLedgerTypeDetailBean {
        private String GeneratorSetName;
        private String CreateTime;
        private List<PartKeyPartListShowBean> PartKeyPartList;
        private GensetLedgerQualityShowBean OrderQuality;
        private GensetLedgerOnSiteShowBean OrderOnSite;

        public String getGeneratorSetName() {
            return GeneratorSetName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public List<PartKeyPartListShowBean> getPartKeyPartList() {
            return PartKeyPartList;
        }

        public GensetLedgerQualityShowBean getOrderQuality() {
            return OrderQuality;
        }

        public GensetLedgerOnSiteShowBean getOrderOnSite() {
            return OrderOnSite;
        }
    }
}
