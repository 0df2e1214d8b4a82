package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView (not served by any registry): show() opens Android's
 * DatePickerDialog at the last picked date (today at first). Each change of date goes to
 * onTimeSelectChanged and the confirmed date to onTimeSelect. The dialog picks no time of day, so
 * the time is always 00:00:00; a month or day column turned off by setType gives January or the
 * first of the month.
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final boolean[] type;
    private final Calendar picked = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, boolean[] type) {
        this.context = context;
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.type = type;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                picked.setTime(toDate(year, month, dayOfMonth));
                selectListener.onTimeSelect(picked.getTime(), view);
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)) {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                super.onDateChanged(view, year, month, dayOfMonth);
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(toDate(year, month, dayOfMonth));
                }
            }
        };
        dialog.show();
    }

    private Date toDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Only the month and day flags are read, and hour, minute and second are never set, so the
        // time is always midnight, unlike Android-PickerView, whose wheels let the user pick those
        // fields.
        calendar.set(year, type[1] ? month : Calendar.JANUARY, type[2] ? dayOfMonth : 1);
        return calendar.getTime();
    }
}
