/*
 * Serializable holder for the reply to joining a challenge: the round, its join, match and settle
 * dates as strings, and a step count. It has only getters and setters, so no date parsing or
 * checking happens here.
 */
package com.peldevo.tour.api.challenge;

import java.io.Serializable;

public class JoinChallengeInfo implements Serializable {

    private String period;
    private String join_date;
    private String match_date;
    private String settle_date;
    /**
     * Because this is an int, it reads 0 until a value is set.
     */
    private int steps;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public String getSettle_date() {
        return settle_date;
    }

    public void setSettle_date(String settle_date) {
        this.settle_date = settle_date;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
