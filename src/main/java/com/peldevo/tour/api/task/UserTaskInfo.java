package com.peldevo.tour.api.task;

import java.io.Serializable;

/**
 * A sign-in (or step-reward) answer. status 0: today's sign-in is still open; type 1: the reward
 * is gold, else tokens; days: days signed. signInType is not in the answer: the client sets it to
 * the request type ("1" query, "2" sign in).
 */
public class UserTaskInfo implements Serializable {

    private int status;
    private int type;
    private String reward;
    private int days;
    private String signInType;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getReward() {
        return reward;
    }

    public int getDays() {
        return days;
    }

    public String getSignInType() {
        return signInType;
    }

    public void setSignInType(String signInType) {
        this.signInType = signInType;
    }
}
