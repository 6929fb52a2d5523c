package com.peldevo.tour.common.event;

/**
 * EventBus event carrying a code.
 */
public class ChallengeEvent {

    private int code;

    public ChallengeEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
