package com.peldevo.tour.api.http;

/**
 * A server answer whose code is not 1, with the server's code and message.
 */
public class MHttpException extends RuntimeException {

    private int mCode;
    private String mErrorMsg;

    public MHttpException(int code, String errorMsg) {
        super(errorMsg);
        mCode = code;
        mErrorMsg = errorMsg;
    }

    public int getCode() {
        return mCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
