package com.peldevo.tour.common.event;

/**
 * EventBus event carrying a code.
 */
public class SportCurdEvent {

    private int code;

    public SportCurdEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
