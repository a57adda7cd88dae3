/*
 * Writes log calls to Android logcat through android.util.Log with the caller's tag, skipping
 * calls below the configured minimum priority. Only info, warn and error produce output, and
 * verbose and debug do nothing at any level. A null message becomes "no message".
 */
package com.zaltevo.engage.core.util.log

import android.util.Log

internal class LogcatLogger : LoggerBackend {
    // Levels follow android.util.Log priorities (2 = VERBOSE ... 6 = ERROR)
    private var loggingLevel: Int = 2

    /**
     * A value of 5 keeps only warn and error, and 7 silences all output.
     */
    override var level: Int
        get() = loggingLevel
        set(value) {
            loggingLevel = value
        }

    override fun info(message: String?, tag: String) {
        if (loggingLevel <= 4)
            Log.i(tag, message ?: "no message")
    }

    override fun verbose(message: String?, tag: String) {
        // Verbose messages are not written to logcat
    }

    override fun error(message: String?, throwable: Throwable?, tag: String) {
        if (loggingLevel <= 6)
            Log.e(tag, message ?: "no message", throwable)
    }

    override fun error(throwable: Throwable?, tag: String) {
        if (loggingLevel <= 6)
            // The empty message leaves Log.e to print only the throwable's stack trace.
            Log.e(tag, "", throwable)
    }

    override fun debug(message: String?, tag: String) {
        // Debug messages are not written to logcat
    }

    override fun warn(message: String?, tag: String) {
        if (loggingLevel <= 5)
            Log.w(tag, message ?: "no message")
    }
}
