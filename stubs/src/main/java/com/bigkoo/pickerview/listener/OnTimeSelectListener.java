package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView (not served by any registry): the date confirmed in the picker,
 * with the picker's view.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
