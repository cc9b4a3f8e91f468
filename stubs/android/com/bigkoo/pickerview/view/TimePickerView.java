/*
 * Stand-in for com.bigkoo.pickerview.view.TimePickerView of the Android-PickerView library, which
 * no registry here serves: a dialog holding the given custom layout, whose WheelViews with the ids
 * year, month and day pick a date.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.raltenia.feifei.toolkit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The wheels offer only dates from the start to the end of the range; the month and day wheels
 * are refilled whenever the year or month changes. The picked date keeps the time of day of the
 * date it opened on.
 */
public class TimePickerView {
    private final Dialog dialog;
    private final View view;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final String[] labels;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    /**
     * The numbers shown at index 0 of the month (1-based) and day wheels.
     */
    private int monthMin;
    private int dayMin;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          Calendar date, Calendar startDate, Calendar endDate, String[] labels) {
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
        this.labels = labels;
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        customListener.customLayout(view);
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        day = view.findViewById(R.id.day);
        year.setCyclic(false);
        month.setCyclic(false);
        day.setCyclic(false);
        fill(year, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), date.get(Calendar.YEAR), labels[0]);
        fillMonths(date.get(Calendar.MONTH) + 1);
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        year.setOnItemSelectedListener(index -> {
            int d = day();
            fillMonths(month());
            fillDays(d);
        });
        month.setOnItemSelectedListener(index -> fillDays(day()));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Hands the date the wheels show to the listener.
     */
    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(year(), month() - 1, day());
        listener.onTimeSelect(picked.getTime(), view);
    }

    private int year() {
        return startDate.get(Calendar.YEAR) + year.getValue();
    }

    private int month() {
        return monthMin + month.getValue();
    }

    private int day() {
        return dayMin + day.getValue();
    }

    private void fillMonths(int keep) {
        int y = year();
        monthMin = y == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        fill(month, monthMin, y == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12, keep, labels[1]);
    }

    private void fillDays(int keep) {
        int y = year();
        int m = month();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayMin = y == startDate.get(Calendar.YEAR) && m == startDate.get(Calendar.MONTH) + 1
                ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        if (y == endDate.get(Calendar.YEAR) && m == endDate.get(Calendar.MONTH) + 1) {
            max = endDate.get(Calendar.DAY_OF_MONTH);
        }
        fill(day, dayMin, max, keep, labels[2]);
    }

    /**
     * Shows min to max on the wheel and turns it to keep, or to the nearest end of the range.
     */
    private static void fill(WheelView wheel, int min, int max, int keep, String label) {
        List<String> items = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            items.add(i + label);
        }
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setValue(Math.min(Math.max(keep, min), max) - min);
    }
}
