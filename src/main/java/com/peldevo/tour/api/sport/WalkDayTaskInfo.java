/*
 * Serializable holder of eight int fields arranged as four pairs, each value such as video_reward
 * sitting beside a matching _gold field, all exposed through plain getters and setters that do no
 * validation.
 */
package com.peldevo.tour.api.sport;

import java.io.Serializable;

public class WalkDayTaskInfo implements Serializable {

    /**
     * Each pair shares a prefix, but the plain field and its _gold counterpart are set and read
     * separately, so nothing here keeps them consistent with each other.
     */
    private int friend_contribution;
    private int friend_contribution_gold;
    private int video_reward;
    private int video_reward_gold;
    private int step_reward;
    private int step_reward_gold;
    /**
     * As primitives, any field never set reads as 0 rather than null, so an absent value cannot be
     * told apart from a zero.
     */
    private int rand_reward;
    private int rand_reward_gold;

    public int getFriend_contribution() {
        return friend_contribution;
    }

    public void setFriend_contribution(int friend_contribution) {
        this.friend_contribution = friend_contribution;
    }

    public int getFriend_contribution_gold() {
        return friend_contribution_gold;
    }

    public void setFriend_contribution_gold(int friend_contribution_gold) {
        this.friend_contribution_gold = friend_contribution_gold;
    }

    public int getVideo_reward() {
        return video_reward;
    }

    public void setVideo_reward(int video_reward) {
        this.video_reward = video_reward;
    }

    public int getVideo_reward_gold() {
        return video_reward_gold;
    }

    public void setVideo_reward_gold(int video_reward_gold) {
        this.video_reward_gold = video_reward_gold;
    }

    public int getStep_reward() {
        return step_reward;
    }

    public void setStep_reward(int step_reward) {
        this.step_reward = step_reward;
    }

    public int getStep_reward_gold() {
        return step_reward_gold;
    }

    public void setStep_reward_gold(int step_reward_gold) {
        this.step_reward_gold = step_reward_gold;
    }

    public int getRand_reward() {
        return rand_reward;
    }

    public void setRand_reward(int rand_reward) {
        this.rand_reward = rand_reward;
    }

    public int getRand_reward_gold() {
        return rand_reward_gold;
    }

    public void setRand_reward_gold(int rand_reward_gold) {
        this.rand_reward_gold = rand_reward_gold;
    }
}
