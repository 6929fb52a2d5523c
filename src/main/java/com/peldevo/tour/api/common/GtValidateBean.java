package com.peldevo.tour.api.common;

import java.io.Serializable;

/**
 * The captcha's result, parsed from the JSON the captcha dialog hands back.
 */
public class GtValidateBean implements Serializable {

    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }
}
