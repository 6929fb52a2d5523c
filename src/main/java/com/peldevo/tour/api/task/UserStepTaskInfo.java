package com.peldevo.tour.api.task;

import java.io.Serializable;
import java.util.List;

/**
 * The step-reward stages claimed today, ascending by stage (1 to 6).
 */
public class UserStepTaskInfo implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private int stage;

        public int getStage() {
            return stage;
        }
    }
}
