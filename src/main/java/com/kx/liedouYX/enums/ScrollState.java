/*
 * Declares three constants, DRAG, SCROLLING and IDLE, with ordinals 0, 1 and 2.
 */
package com.kx.liedouYX.enums;

public enum ScrollState {

    DRAG,
    SCROLLING,
    IDLE,
}
