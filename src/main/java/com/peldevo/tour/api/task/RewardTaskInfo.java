/*
 * Task answer with an int status and reward; both stay 0 when absent.
 */
package com.peldevo.tour.api.task;

import java.io.Serializable;

public class RewardTaskInfo implements Serializable {

    private int status;
    private int reward;

    public int getStatus() {
        return status;
    }

    public int getReward() {
        return reward;
    }
}
