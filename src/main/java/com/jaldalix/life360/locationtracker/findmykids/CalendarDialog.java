/*
 * A dialog holding one calendar for picking a history day. The constructor caps the calendar at
 * the current time and turns a tapped day into a date string. DateCalendarView.setSelected does
 * the reverse, turning a string back into the shown day. Both directions use the same format()
 * pattern.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the day whose location history is shown (yyyy-MM-dd), at most today. Choosing a day
 * dismisses the dialog and tells the listener.
 */
public class CalendarDialog extends Dialog {
    public static CalendarDialog instance;

    /**
     * Set by the caller; when it is null a picked day is still stored in selectedDate but no one
     * is told.
     */
    public DateSelectListener listener;
    public String selectedDate;
    public final DateCalendarView calendarView;

    public interface DateSelectListener {
        default void onDateSelected(String date) {
        }
    }

    /** A calendar that takes and gives its day as yyyy-MM-dd. */
    public static class DateCalendarView extends CalendarView {
        public DateCalendarView(Context context) {
            super(context);
        }

        /**
         * A null or unparsable date falls back to the current time instead of throwing.
         */
        public void setSelected(String date) {
            try {
                setDate(format().parse(date).getTime());
            } catch (ParseException | NullPointerException e) {
                setDate(System.currentTimeMillis());
            }
        }
    }

    public CalendarDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        calendarView = new DateCalendarView(activity);
        // The cap is taken once at construction, so a dialog left open past midnight still stops
        // at the day it was built.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            // CalendarView gives a month from 0 to 11, which is also what Calendar.set expects, so
            // no adjustment is needed.
            day.set(year, month, dayOfMonth);
            selectedDate = format().format(day.getTime());
            dismiss();
            if (listener != null) {
                listener.onDateSelected(selectedDate);
            }
        });
        setContentView(calendarView);
    }

    /**
     * A new formatter per call, since SimpleDateFormat is not thread-safe; Locale.US keeps the
     * digits Western whatever the device language.
     */
    static SimpleDateFormat format() {
        return new SimpleDateFormat(TimeUtils.DATE, Locale.US);
    }
}
