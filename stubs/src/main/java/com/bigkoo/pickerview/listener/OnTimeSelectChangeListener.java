package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for Android-PickerView (not served by any registry): the date shown in the picker each
 * time it changes, before it is confirmed.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
