/*
 * Holds the is_finish integer from the ad completion check, which defaults to 0 until set.
 */
package com.peldevo.tour.api.challenge;

import java.io.Serializable;

public class AdFinishInfo implements Serializable {

    private int is_finish;

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }
}
