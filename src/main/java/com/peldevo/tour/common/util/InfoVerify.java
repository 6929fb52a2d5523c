package com.peldevo.tour.common.util;

public class InfoVerify {

    /** A mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isValidMobiNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
