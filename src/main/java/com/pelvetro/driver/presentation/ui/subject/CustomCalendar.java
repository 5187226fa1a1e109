/*
 * Draws a six-week month grid in code: the constructor builds a title row, the weekday row and 42
 * day cells, and showMonth refills the cells for the month held in month. Arrow and day taps only
 * notify the CalendarListener; the page then calls moveMonth to change month and setCalendarData
 * to set the title and signed days, in that order. Day cells carry their day number as a tag,
 * which the shared dayClick turns into a date.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvetro.driver.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar of the sign-in page: a title row with previous and next arrows, the week days,
 * and the days of the shown month, where signed-in days sit on a blue circle.
 */
public class CustomCalendar extends LinearLayout {

    /**
     * Sunday first, which matches the Calendar.SUNDAY offset in showMonth.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Told when an arrow or a day is tapped. The page moves the month itself through moveMonth.
     */
    public interface CalendarListener {
        void onPreviousMonth();

        void onNextMonth();

        void onDateClick(String day, Date date);
    }

    /**
     * Pinned to day 1 of the shown month, so DAY_OF_WEEK gives the weekday the month starts on,
     * and adding months never clamps to a shorter month.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView titleText;
    /**
     * 6 weeks of 7 cells, enough for any month whatever weekday it starts on.
     */
    private final TextView[] dayViews = new TextView[42];
    private CalendarListener listener;

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout titleRow = new LinearLayout(context);
        TextView previous = cell("<");
        titleText = cell("");
        TextView next = cell(">");
        titleRow.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleRow.addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        titleRow.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(titleRow);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPreviousMonth();
                }
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNextMonth();
                }
            }
        });
        // The weekday header passes no week, so its cells get no click and stay out of dayViews.
        addView(row(WEEK_DAYS.length, WEEK_DAYS, null));
        for (int week = 0; week < 6; week++) {
            addView(row(7, null, week));
        }
        // Fills the day numbers at once; the title stays empty until setCalendarData.
        showMonth(null);
    }

    /**
     * Overloads View.setOnClickListener with another parameter type; arrows and day cells report
     * here, and taps before it is set do nothing.
     */
    public void setOnClickListener(CalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the shown month by the given number of months; the signed days come with the next data.
     */
    public void moveMonth(int months) {
        // Clears the signed marks and leaves the old title, since both come with the next
        // setCalendarData.
        month.add(Calendar.MONTH, months);
        showMonth(null);
    }

    /**
     * Shows the title and marks the given days of the shown month as signed in.
     */
    public void setCalendarData(String title, List<SignInCalendarAct.SignDay> signDays) {
        titleText.setText(title);
        showMonth(signDays);
    }

    private void showMonth(List<SignInCalendarAct.SignDay> signDays) {
        // Leading blank cells: DAY_OF_WEEK counts from SUNDAY as 1, so a month starting on
        // Wednesday (4) gives 3, and day 1 lands in cell 3.
        int firstCell = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView dayView = dayViews[i];
            // With firstCell 3 and a 30-day month, cells 3 to 32 show 1 to 30; the rest are blank
            // with a null tag, which dayClick ignores.
            int day = i - firstCell + 1;
            boolean inMonth = day >= 1 && day <= days;
            dayView.setText(inMonth ? String.valueOf(day) : "");
            dayView.setTag(inMonth ? day : null);
            boolean signed = false;
            if (inMonth && signDays != null) {
                for (SignInCalendarAct.SignDay signDay : signDays) {
                    // A day is marked if any SignDay has its number; duplicates change nothing.
                    signed |= signDay.dayNumber == day;
                }
            }
            // Every cell is reset on each pass, and resource 0 clears the background, so marks
            // never carry over between months.
            dayView.setBackgroundResource(signed ? R.drawable.img_bg_blue_circle : 0);
            dayView.setTextColor(signed ? Color.WHITE : Color.DKGRAY);
        }
    }

    private LinearLayout row(int count, String[] texts, Integer week) {
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < count; i++) {
            TextView view = cell(texts != null ? texts[i] : "");
            if (week != null) {
                // Week w, column i fills slot w*7+i, so the six rows cover the 42 cells in order.
                dayViews[week * 7 + i] = view;
                view.setOnClickListener(dayClick);
            }
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    /**
     * Though declared after the constructor, this field initializer runs before the constructor
     * body, so row can attach it.
     */
    private final OnClickListener dayClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null && v.getTag() != null) {
                // Cloned so setting the tapped day leaves the shown month on day 1; the listener
                // gets a zero-padded year-month-day string and the matching Date.
                Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, (Integer) v.getTag());
                listener.onDateClick(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime()), date.getTime());
            }
        }
    };
}
