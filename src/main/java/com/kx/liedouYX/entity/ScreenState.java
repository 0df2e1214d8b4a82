/*
 * Carries one flag, isChecked, which the constructor sets and readers take straight from the
 * public field.
 */
package com.kx.liedouYX.entity;

/**
 * EventBus event: the video player entered (true) or left (false) full screen.
 */
public class ScreenState {
    public boolean isChecked;

    public ScreenState(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
