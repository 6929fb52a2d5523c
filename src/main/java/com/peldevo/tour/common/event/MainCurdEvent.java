package com.peldevo.tour.common.event;

/**
 * EventBus event carrying a code.
 */
public class MainCurdEvent {

    private int code;

    public MainCurdEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
