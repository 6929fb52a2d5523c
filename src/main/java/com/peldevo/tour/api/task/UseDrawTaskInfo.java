/*
 * Serializable holder for a draw record: four int fields and reward_nums, the one string field,
 * each with a plain getter and setter.
 */
package com.peldevo.tour.api.task;

import java.io.Serializable;

public class UseDrawTaskInfo implements Serializable {

    private int draw_id;
    private int reward;
    /**
     * Unlike reward, this is kept as text, so its contents are neither parsed nor checked here.
     */
    private String reward_nums;
    private int draw_times;
    private int time;

    public int getDraw_id() {
        return draw_id;
    }

    public void setDraw_id(int draw_id) {
        this.draw_id = draw_id;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getReward_nums() {
        return reward_nums;
    }

    public void setReward_nums(String reward_nums) {
        this.reward_nums = reward_nums;
    }

    public int getDraw_times() {
        return draw_times;
    }

    public void setDraw_times(int draw_times) {
        this.draw_times = draw_times;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
