package com.baichuan.nb_trade.core;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): its business-layer debug
 * switch, which only records the state it was set to.
 */
public class AlibcTradeBaseBiz {

    public static boolean debug;

    public static void turnOnDebug() {
        debug = true;
    }

    public static void turnOffDebug() {
        debug = false;
    }
}
