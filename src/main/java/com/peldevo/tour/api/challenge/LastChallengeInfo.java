/*
 * Serializable holder for the previous challenge round: its number, gold reward, status code and
 * whether the user joined, all stored as ints.
 */
package com.peldevo.tour.api.challenge;

import java.io.Serializable;

public class LastChallengeInfo implements Serializable {

    /**
     * Unlike the other challenge types, period here is an int rather than a String.
     */
    private int period;
    private int gold_reward;
    private int status;
    private int if_join;

    public int getIf_join() {
        return if_join;
    }

    public void setIf_join(int if_join) {
        this.if_join = if_join;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGold_reward() {
        return gold_reward;
    }

    public void setGold_reward(int gold_reward) {
        this.gold_reward = gold_reward;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
