/*
 * Serializable holder of eight int fields, namely id, mid, date and five *_status values for sign,
 * invite, draw, video and step, each with a plain getter and setter.
 */
package com.peldevo.tour.api.user;

import java.io.Serializable;

public class UserDayTaskInfo implements Serializable {

    private int id;
    private int mid;
    /**
     * date is a plain int, and its encoding is not interpreted anywhere in this class.
     */
    private int date;
    /**
     * The five status values are independent ints with no range check, and any left unset reads as
     * 0.
     */
    private int sign_status;
    private int invite_status;
    private int draw_status;
    private int video_status;
    private int step_status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    public int getDraw_status() {
        return draw_status;
    }

    public void setDraw_status(int draw_status) {
        this.draw_status = draw_status;
    }

    public int getVideo_status() {
        return video_status;
    }

    public void setVideo_status(int video_status) {
        this.video_status = video_status;
    }

    public int getStep_status() {
        return step_status;
    }

    public void setStep_status(int step_status) {
        this.step_status = step_status;
    }
}
