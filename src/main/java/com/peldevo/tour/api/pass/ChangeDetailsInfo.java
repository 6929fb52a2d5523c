/*
 * One server page of ledger items; each ListBean holds its grouping day, creation time, remark and
 * amount. ConversionDetailsInfo rows group these same ListBean objects by date.
 */
package com.peldevo.tour.api.pass;

import java.io.Serializable;
import java.util.List;

/**
 * One page of gold-to-cash conversions.
 */
public class ChangeDetailsInfo implements Serializable {

    /**
     * Gson leaves this null when the JSON has no list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * The day the item is grouped under.
         */
        private String date;
        /**
         * Epoch seconds.
         */
        private int created_at;
        private String remark;
        /**
         * Kept as the server's text, so the client does no numeric conversion or rounding.
         */
        private String amount;

        public String getDate() {
            return date;
        }

        public int getCreated_at() {
            return created_at;
        }

        public String getRemark() {
            return remark;
        }

        public String getAmount() {
            return amount;
        }
    }
}
