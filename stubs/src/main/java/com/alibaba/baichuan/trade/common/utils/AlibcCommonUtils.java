package com.alibaba.baichuan.trade.common.utils;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): the analysis-tool switch,
 * which only records the state it was set to.
 */
public class AlibcCommonUtils {

    public static boolean openAnalysisTool;

    public static void setOpenAnalysisTool(boolean open) {
        openAnalysisTool = open;
    }
}
