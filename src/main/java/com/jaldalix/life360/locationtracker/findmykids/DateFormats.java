/*
 * Factory methods that each build a DateTimeFormatter from a fixed pattern, covering slash,
 * compact, dotted, dashed, month-first, day-first, ISO-like and unit-character layouts.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import java.time.format.DateTimeFormatter;

public final class DateFormats {

    /**
     * A new formatter is built on every call; DateTimeFormatter is immutable, so a caller may
     * cache the result and share it across threads.
     */
    public static DateTimeFormatter slashDateFormatter()         { return ofPattern("yyyy/MM/dd"); }
    public static DateTimeFormatter compactDateFormatter()       { return ofPattern("yyyyMMdd"); }
    public static DateTimeFormatter slashDateTimeFormatter()     { return ofPattern("yyyy/MM/dd HH:mm:ss"); }
    public static DateTimeFormatter dottedDateTimeFormatter()    { return ofPattern("dd.MM.yyyy HH:mm:ss"); }
    public static DateTimeFormatter dashedDateTimeFormatter()    { return ofPattern("dd-MM-yyyy HH:mm:ss"); }
    /**
     * This pattern and the next one read the same text with day and month swapped, so the wrong
     * choice parses without error but gives a different date.
     */
    public static DateTimeFormatter usDateTimeFormatter()        { return ofPattern("MM/dd/yyyy HH:mm:ss"); }
    public static DateTimeFormatter ukDateTimeFormatter()        { return ofPattern("dd/MM/yyyy HH:mm:ss"); }
    public static DateTimeFormatter isoDateTimeFormatter()       { return ofPattern("yyyy-MM-dd HH:mm:ss"); }
    public static DateTimeFormatter millisDateTimeFormatter()    { return ofPattern("yyyy-MM-dd HH:mm:ss.SSS"); }
    public static DateTimeFormatter isoTDateTimeFormatter()      { return ofPattern("yyyy-MM-dd'T'HH:mm:ss"); }
    /**
     * Single M and d print no leading zero and accept one or two digits when parsing, unlike the
     * MM and dd used elsewhere.
     */
    public static DateTimeFormatter koreanDateTimeFormatter()   { return ofPattern("yyyy\ub144M\uc6d4d\uc77c HH:mm:ss"); }
    public static DateTimeFormatter chineseDateTimeFormatter()   { return ofPattern("yyyy\u5e74M\u6708d\u65e5 HH:mm:ss"); }
    /**
     * H, m and s are also unpadded here, so nine hours, five minutes and seven seconds print as 9,
     * 5 and 7, each followed by its unit character.
     */
    public static DateTimeFormatter chineseTimeUnitDateFormatter() { return ofPattern("yyyy\u5e74M\u6708d\u65e5 H\u65f6m\u5206s\u79d2"); }

    private static DateTimeFormatter ofPattern(String pattern) {
        return DateTimeFormatter.ofPattern(pattern);
    }
}
