/*
 * Small string and bundle builders plus one integer formula, each a single expression.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.os.Bundle;

public final class MiscUtils {

    public static int lengthWithOffset(String text, int offset) {
        // String.valueOf turns null into the four-character text "null", so a null text gives 4
        // plus the offset instead of throwing.
        return String.valueOf(text).length() + offset;
    }

    /**
     * Capacity only sets the initial buffer size, and the builder grows past it. Null strings are
     * appended as "null", and the builder itself is returned so that callers can keep appending.
     */
    public static StringBuilder buildStringBuilder(
            int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth);
    }

    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String buildStringWithInts(
            int capacity,
            String prefix1, int value1,
            String prefix2, int value2) {
        return new StringBuilder(capacity)
                .append(prefix1).append(value1)
                .append(prefix2).append(value2)
                .toString();
    }

    public static int scaleAndOffset(int difference, int multiplier, int divisor, int offset) {
        // Integer math that multiplies before dividing: a difference of 7, multiplier 3, divisor 2
        // and offset 1 give 21 / 2 = 10, plus 1 = 11. Division truncates toward zero, a zero
        // divisor throws ArithmeticException, and a large product can overflow int.
        return difference * multiplier / divisor + offset;
    }

    public static String buildStringWithTwo(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String buildStringWithInt(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String buildStringWithThree(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }
}
