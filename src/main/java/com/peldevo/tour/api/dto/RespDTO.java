package com.peldevo.tour.api.dto;

import java.io.Serializable;

/**
 * The envelope of every answer: code 1 means success, msg is the server's message.
 */
public class RespDTO<T> implements Serializable {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }
}
