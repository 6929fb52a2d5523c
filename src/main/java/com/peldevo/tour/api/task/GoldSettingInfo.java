package com.peldevo.tour.api.task;

import java.io.Serializable;
import java.util.List;

/**
 * Gold amounts of the tasks: sign holds the reward of each sign-in day; step_stage the step
 * thresholds of the step rewards (ascending) and step_reward their gold.
 */
public class GoldSettingInfo implements Serializable {

    private List<Integer> sign;
    private List<Integer> step_stage;
    private List<Integer> step_reward;
    private DayTaskBean day_task;
    private ChallengeOneBean challenge_one;
    private ChallengeTwoBean challenge_two;

    public List<Integer> getSign() {
        return sign;
    }

    public List<Integer> getStep_stage() {
        return step_stage;
    }

    public List<Integer> getStep_reward() {
        return step_reward;
    }

    public DayTaskBean getDay_task() {
        return day_task;
    }

    public ChallengeOneBean getChallenge_one() {
        return challenge_one;
    }

    public ChallengeTwoBean getChallenge_two() {
        return challenge_two;
    }

    /**
     * Gold of each daily task.
     */
    public static class DayTaskBean implements Serializable {

        private int sign;
        private int invite;
        private int draw;
        private int video;
        private int step;

        public int getSign() {
            return sign;
        }

        public int getInvite() {
            return invite;
        }

        public int getDraw() {
            return draw;
        }

        public int getVideo() {
            return video;
        }

        public int getStep() {
            return step;
        }
    }

    /**
     * is_ad 1: signing up for the free challenge needs a reward video.
     */
    public static class ChallengeOneBean implements Serializable {

        private int is_ad;

        public int getIs_ad() {
            return is_ad;
        }
    }

    /**
     * gold: the entry fee of the paid challenge.
     */
    public static class ChallengeTwoBean implements Serializable {

        private int gold;

        public int getGold() {
            return gold;
        }
    }
}
