/*
 * Token data parsed from JSON with getters only; field names are the JSON keys, so renaming one
 * breaks parsing.
 */
package com.peldevo.tour.api.common;

import java.io.Serializable;

public class TokenInfo implements Serializable {

    private String access_token;
    private String token_type;
    private int expired_at;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpired_at() {
        return expired_at;
    }
}
