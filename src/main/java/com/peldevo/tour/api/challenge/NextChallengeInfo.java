/*
 * Serializable holder for the upcoming challenge round, with its gold total, join count, sign flag
 * and start time, exposed only through getters and setters.
 */
package com.peldevo.tour.api.challenge;

import java.io.Serializable;

public class NextChallengeInfo implements Serializable {
    private String period;
    private int total_gold;
    private int join_num;
    private int if_sign;
    /**
     * start_time is kept as an unparsed String, whereas CurrentChallengeInfo holds end_time as an
     * int, so comparing the two needs a conversion.
     */
    private String start_time;

    public int getTotal_gold() {
        return total_gold;
    }

    public void setTotal_gold(int total_gold) {
        this.total_gold = total_gold;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public int getIf_sign() {
        return if_sign;
    }

    public void setIf_sign(int if_sign) {
        this.if_sign = if_sign;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
