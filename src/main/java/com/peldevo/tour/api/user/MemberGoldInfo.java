/*
 * Serializable holder of three gold figures, the balance, the day total and the all-time total,
 * all kept as strings with plain getters and setters and no parsing.
 */
package com.peldevo.tour.api.user;

import java.io.Serializable;

public class MemberGoldInfo implements Serializable {

    /**
     * Unset fields stay null rather than zero, since none of them is a primitive.
     */
    private String gold_balance;
    private String gold_day_total;
    private String gold_all_total;

    public String getGold_balance() {
        return gold_balance;
    }

    public void setGold_balance(String gold_balance) {
        this.gold_balance = gold_balance;
    }

    public String getGold_day_total() {
        return gold_day_total;
    }

    public void setGold_day_total(String gold_day_total) {
        this.gold_day_total = gold_day_total;
    }

    public String getGold_all_total() {
        return gold_all_total;
    }

    public void setGold_all_total(String gold_all_total) {
        this.gold_all_total = gold_all_total;
    }
}
