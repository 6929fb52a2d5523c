package com.peldevo.tour.common.event.me;

/**
 * EventBus event of the "me" screens: 4000 login state changed, 4001 gold/tasks changed,
 * 4002 user info changed, 4003 WeChat auth code in data.
 */
public class MeCurdEvent {

    private int code;
    private Object data;

    public MeCurdEvent(int code) {
        this.code = code;
    }

    public MeCurdEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
