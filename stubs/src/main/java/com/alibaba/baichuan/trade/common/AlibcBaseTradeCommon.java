package com.alibaba.baichuan.trade.common;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): its debug and error-log
 * switches, which only record the state they were set to.
 */
public class AlibcBaseTradeCommon {

    public static boolean debug;
    public static boolean errorLog;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void turnOffDebug() {
        debug = false;
    }

    public static void openErrorLog() {
        errorLog = true;
    }

    public static void closeErrorLog() {
        errorLog = false;
    }
}
