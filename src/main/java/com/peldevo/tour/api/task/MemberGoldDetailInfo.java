package com.peldevo.tour.api.task;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the gold ledger; symbol 2 is an outgoing item.
 */
public class MemberGoldDetailInfo implements Serializable {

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
        private int symbol;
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

        public int getSymbol() {
            return symbol;
        }

        public String getAmount() {
            return amount;
        }
    }
}
