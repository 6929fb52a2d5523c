/*
 * Serializable holder for the current challenge round, with a getter and a setter for each field
 * and no other logic. Flag-like fields such as if_join and if_finish are plain ints, so their
 * meaning comes from the server's codes.
 */
package com.peldevo.tour.api.challenge;

import java.io.Serializable;

public class CurrentChallengeInfo implements Serializable {

    /**
     * period is a String here but an int in LastChallengeInfo, so code that compares rounds across
     * the two must convert one of them.
     */
    private String period;
    private int end_time;
    private int forecast;
    private String finish_num;
    /**
     * total_gold is a String here but an int in NextChallengeInfo.
     */
    private String total_gold;
    private int if_finish;
    private int if_join;


    public int getIf_join() {
        return if_join;
    }

    public void setIf_join(int if_join) {
        this.if_join = if_join;
    }

    public int getIf_finish() {
        return if_finish;
    }

    public void setIf_finish(int if_finish) {
        this.if_finish = if_finish;
    }

    public String getTotal_gold() {
        return total_gold;
    }

    public void setTotal_gold(String total_gold) {
        this.total_gold = total_gold;
    }

    public String getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(String finish_num) {
        this.finish_num = finish_num;
    }

    public int getForecast() {
        return forecast;
    }

    public void setForecast(int forecast) {
        this.forecast = forecast;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }
}
