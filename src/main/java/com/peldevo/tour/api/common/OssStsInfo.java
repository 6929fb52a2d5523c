package com.peldevo.tour.api.common;

import java.io.Serializable;

/**
 * STS credentials for the avatar upload, named as the STS answer names them.
 */
public class OssStsInfo implements Serializable {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }
}
