package com.soltebex.genset.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 保养提醒列表: the maintenance-reminder reply, parsed whole (Code, ListData, PageSize). It travels
 * between screens as a Serializable extra, so ListData is a static Serializable class.
 */
public class GeneratorBaoYang implements Serializable {
    private int Code;
    private int PageSize;
    private List<ListData> ListData;

    public int getCode() {
        return Code;
    }

    public int getPageSize() {
        return PageSize;
    }

    public List<ListData> getListData() {
        return ListData;
    }

    /**
     * One reminder: the genset it is for, the due items (comma separated) and the time. Type holds
     * the genset id, which the detail list asks the server with.
     */
    public static class ListData implements Serializable {
        private String GensetName;
        private String Content;
        private String Time;
        private int Type;

        public String getGensetName() {
            return GensetName;
        }

        public void setGensetName(String gensetName) {
            GensetName = gensetName;
        }

        public String getContent() {
            return Content;
        }

        public String getTime() {
            return Time;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }
    }
}
