/*
 * Serializable data holder for run statistics: an int count of times plus three values kept as
 * strings, each with a plain getter and setter.
 */
package com.peldevo.tour.api.sport;

import java.io.Serializable;

public class RunStatisInfo implements Serializable {

    private int times;
    /**
     * Mileage, duration and speed are held as text, so any parsing or number formatting happens
     * outside this class.
     */
    private String total_mileage;
    private String avg_duration;
    private String avg_speed;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getTotal_mileage() {
        return total_mileage;
    }

    public void setTotal_mileage(String total_mileage) {
        this.total_mileage = total_mileage;
    }

    public String getAvg_duration() {
        return avg_duration;
    }

    public void setAvg_duration(String avg_duration) {
        this.avg_duration = avg_duration;
    }

    public String getAvg_speed() {
        return avg_speed;
    }

    public void setAvg_speed(String avg_speed) {
        this.avg_speed = avg_speed;
    }
}
