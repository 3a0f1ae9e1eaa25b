/*
 * Prints any value to Logcat inside a bordered box that also shows the current thread name and the
 * caller's class, method, file and line, all read from the current stack trace. Every function
 * builds the same template from LoggerPrinter's border and line-break constants, with a single %s
 * slot for the message. They differ only in log level and tag, and getMethodNames1 returns the
 * template with the slot still empty.
 */
package com.zensalin.libcore.utils

import android.util.Log

/**
 * 日志打印
 */
fun Any.log() {
    var stackTrace = Thread.currentThread().stackTrace
    // Uses the frame one past the index LoggerPrinter.getStackOffset picks from this trace; that
    // frame supplies the class, method, file and line shown in the box.
    val stackOffset: Int = LoggerPrinter.getStackOffset(stackTrace) + 1
    // Only the message passes through the single %s slot; the thread name and caller location are
    // joined straight into the template text.
    val loggerSettings =
        LoggerPrinter.BR + LoggerPrinter.NULL_DIVIDER +
                LoggerPrinter.BR + LoggerPrinter.TOP_BORDER +
                LoggerPrinter.BR + "  Thread: " + Thread.currentThread().name +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  " + stackTrace[stackOffset].className +"."+stackTrace[stackOffset].methodName +
                "  (" + stackTrace[stackOffset].fileName+":"+stackTrace[stackOffset].lineNumber+ ")" +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  %s" +
                LoggerPrinter.BR + LoggerPrinter.BOTTOM_BORDER +
                LoggerPrinter.BR

    // Lines after the first get the same two-space indent as the first, so "a\nb" prints as "  a"
    // and "  b" inside the box instead of "b" touching the left edge.
    if (this.toString().contains("\n")) {
        Log.d("zjt", String.format(loggerSettings, this.toString().replace("\n".toRegex(), "\n  ")))
    } else {
        // Debug level under the fixed tag "zjt".
        Log.d("zjt", String.format(loggerSettings, this.toString()))
    }
}


/**
 * 错误日志打印
 */
fun Any.loge() {
    var stackTrace = Thread.currentThread().stackTrace
    // Same frame choice and layout as log(); the only difference is the error level below.
    val stackOffset: Int = LoggerPrinter.getStackOffset(stackTrace) + 1
    val loggerSettings =
        LoggerPrinter.BR + LoggerPrinter.NULL_DIVIDER +
                LoggerPrinter.BR + LoggerPrinter.TOP_BORDER +
                LoggerPrinter.BR + "  Thread: " + Thread.currentThread().name +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  " + stackTrace[stackOffset].className +"."+stackTrace[stackOffset].methodName +
                "  (" + stackTrace[stackOffset].fileName+":"+stackTrace[stackOffset].lineNumber+ ")" +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  %s" +
                LoggerPrinter.BR + LoggerPrinter.BOTTOM_BORDER +
                LoggerPrinter.BR

    if (this.toString().contains("\n")) {
        // Error level under the same fixed tag as log().
        Log.e("zjt", String.format(loggerSettings, this.toString().replace("\n".toRegex(), "\n  ")))
    } else {
        Log.e("zjt", String.format(loggerSettings, this.toString()))
    }
}

/**
 * 日志打印
 */
fun Any.log(tag:String) {
    var stackTrace = Thread.currentThread().stackTrace
    val stackOffset: Int = LoggerPrinter.getStackOffset(stackTrace) + 1
    val loggerSettings =
        LoggerPrinter.BR + LoggerPrinter.NULL_DIVIDER +
                LoggerPrinter.BR + LoggerPrinter.TOP_BORDER +
                LoggerPrinter.BR + "  Thread: " + Thread.currentThread().name +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  " + stackTrace[stackOffset].className +"."+stackTrace[stackOffset].methodName +
                "  (" + stackTrace[stackOffset].fileName+":"+stackTrace[stackOffset].lineNumber+ ")" +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  %s" +
                LoggerPrinter.BR + LoggerPrinter.BOTTOM_BORDER +
                LoggerPrinter.BR

    if (this.toString().contains("\n")) {
        // Same box as the no-argument log(), but written under the tag the caller passes instead
        // of the fixed one.
        Log.d(tag, String.format(loggerSettings, this.toString().replace("\n".toRegex(), "\n  ")))
    } else {
        Log.d(tag, String.format(loggerSettings, this.toString()))
    }
}

//获取调用位置的日志模板
fun getMethodNames1(): String {
    var stackTrace = Thread.currentThread().stackTrace
    // The location is taken from this function's own stack trace, using the frame one past
    // getStackOffset's index.
    val stackOffset: Int = LoggerPrinter.getStackOffset(stackTrace) + 1
    val loggerSettings =
        LoggerPrinter.BR + LoggerPrinter.NULL_DIVIDER +
                LoggerPrinter.BR + LoggerPrinter.TOP_BORDER +
                LoggerPrinter.BR + "  Thread: " + Thread.currentThread().name +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER +
                LoggerPrinter.BR + "  " + stackTrace[stackOffset].className +"."+stackTrace[stackOffset].methodName +
                "  (" + stackTrace[stackOffset].fileName+":"+stackTrace[stackOffset].lineNumber+ ")" +
                LoggerPrinter.BR + LoggerPrinter.MIDDLE_BORDER+
                LoggerPrinter.BR + "  %s" +
                LoggerPrinter.BR + LoggerPrinter.BOTTOM_BORDER +
                LoggerPrinter.BR
    // The %s slot is still open, so the caller must fill it with String.format before logging the
    // result.
    return loggerSettings
}
