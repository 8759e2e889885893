/*
 * Null-safe string helpers for equality and blank checks.
 */
package com.jaldalix.life360.locationtracker.findmykids.im.utils;

import java.util.regex.Pattern;

public class StringUtil {
    /* 11位手机号码 */
    private final static Pattern mobileNumberPattern = Pattern
            .compile("^1\\d{10}$");




    /**
     * 比较两个字符串是否完全一样
     *
     * @param strA
     * @param strB
     * @return
     */
    public static boolean isEqual(String strA, String strB) {
        // Two nulls count as equal; null against any non-null string is unequal.
        if (strA == null)
            return strB == null;
        else
            return strA.equals(strB);
    }

    /**
     * 判断是否为空
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        // trim drops leading and trailing characters up to U+0020, so a string of spaces and tabs
        // counts as blank, as does null.
        if (str == null)
            return true;
        else
            return str.toString().trim().equals("");
    }

}
