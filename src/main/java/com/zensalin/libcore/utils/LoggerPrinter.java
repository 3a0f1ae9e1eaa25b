/*
 * Box-drawing pieces of the log layout used by LogEx, and the lookup of where in a stack trace
 * the logging helpers end, so that the frame after it is the code that asked to log.
 */
package com.zensalin.libcore.utils;

public class LoggerPrinter {

    public static final String BR = System.getProperty("line.separator", "\n");

    public static final String NULL_DIVIDER = " ";

    private static final String SINGLE_DIVIDER = "────────────────────────────────────────────────────────";
    private static final String DOUBLE_DIVIDER = "════════════════════════════════════════════════════════";

    public static final String TOP_BORDER = "╔" + DOUBLE_DIVIDER;
    public static final String MIDDLE_BORDER = "╟" + SINGLE_DIVIDER;
    public static final String BOTTOM_BORDER = "╚" + DOUBLE_DIVIDER;

    private static final String LOG_EX_CLASS = "com.zensalin.libcore.utils.LogExKt";

    /**
     * Index of the last frame that belongs to the logging helpers (LogEx's functions or this
     * class). For a trace taken inside log() that is log()'s own frame, so index + 1 is its
     * caller. Never returns an index whose next frame is missing.
     */
    public static int getStackOffset(StackTraceElement[] trace) {
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            String name = trace[i].getClassName();
            if (name.equals(LOG_EX_CLASS) || name.equals(LoggerPrinter.class.getName())) {
                last = i;
            } else if (last >= 0) {
                break;
            }
        }
        if (last < 0) {
            last = 0;
        }
        return Math.min(last, Math.max(0, trace.length - 2));
    }
}
