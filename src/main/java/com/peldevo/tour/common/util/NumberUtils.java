/*
 * Truncates numbers to a fixed count of decimal places and returns plain text without an exponent.
 */
package com.peldevo.tour.common.util;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     *数字保留位数（舍去多余位）
     */
    public static String keepPrecision(String count, int accuracy){
        // ROUND_DOWN cuts toward zero, so "-1.29" at 1 place gives "-1.2"; text that is not a
        // number throws NumberFormatException.
        return new BigDecimal(count).setScale(accuracy, BigDecimal.ROUND_DOWN).toPlainString();
    }


    /**
     *数字保留位数（舍去多余位）
     */
    public static String keepPrecision(Number count, int accuracy){
        // Goes through the number's string form, so Integer 5 at 2 places gives "5.00".
        return keepPrecision(String.valueOf(count), accuracy);
    }

    /**
     *数字保留位数（舍去多余位）
     */
    public static String keepPrecision(double count, int accuracy){
        return new BigDecimal(Double.toString(count)).setScale(accuracy,BigDecimal.ROUND_DOWN).toPlainString();
    }

    /**
     *数字保留位数（舍去多余位）
     */
    public static String keepPrecision(float count, int accuracy){
        // Uses the float's shortest decimal text, so 0.7f at 1 place gives "0.7", not "0.6".
        return new BigDecimal(Float.toString(count)).setScale(accuracy, BigDecimal.ROUND_DOWN).toPlainString();
    }


}
