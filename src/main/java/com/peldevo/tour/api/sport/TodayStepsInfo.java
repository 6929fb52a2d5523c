/*
 * Today's step count, read-only after Gson fills it from JSON.
 */
package com.peldevo.tour.api.sport;

import java.io.Serializable;

public class TodayStepsInfo implements Serializable {

    private int steps;

    public int getSteps() {
        return steps;
    }
}
