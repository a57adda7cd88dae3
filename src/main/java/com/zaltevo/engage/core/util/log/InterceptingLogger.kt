/*
 * Sends log calls to an IEngageLoggingInterceptor instead of logcat. Each level method compares
 * its android.util.Log priority with the configured minimum and puts placeholder text in place of
 * a null message. It then posts the interceptor call to the main looper, so intercept runs on the
 * main thread and only after the logging call has returned. The tag argument is never passed on.
 */
package com.zaltevo.engage.core.util.log

import android.os.Handler
import android.os.Looper
import com.zaltevo.engage.core.IEngageLoggingInterceptor

internal class InterceptingLogger(private val interceptor: IEngageLoggingInterceptor) : LoggerBackend {
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val nullMessage = "null_log_message"
    // Levels follow android.util.Log priorities (2 = VERBOSE ... 6 = ERROR)
    private var loggingLevel: Int = 2

    /**
     * Setting 4 (INFO) drops verbose and debug, while info, warn and error still reach the
     * interceptor; 7 or higher drops everything.
     */
    override var level: Int
        get() = loggingLevel
        set(value) {
            loggingLevel = value
        }

    override fun info(message: String?, tag: String) {
        if (loggingLevel <= 4) postMessage(message ?: nullMessage, 4)
    }

    override fun verbose(message: String?, tag: String) {
        if (loggingLevel <= 2) postMessage(message ?: nullMessage, 2)
    }

    override fun error(message: String?, throwable: Throwable?, tag: String) {
        // With a null message the throwable's message is appended to the placeholder, and a null
        // throwable gives "null_log_messagenull".
        if (loggingLevel <= 6) postMessage(message ?: "$nullMessage${throwable?.message}", 6)
    }

    override fun error(throwable: Throwable?, tag: String) {
        if (loggingLevel <= 6) {
            val exceptionMessage = throwable?.message ?: "no exception message"
            postMessage(exceptionMessage, 6)
        }
    }

    override fun debug(message: String?, tag: String) {
        if (loggingLevel <= 3) postMessage(message ?: nullMessage, 3)
    }

    override fun warn(message: String?, tag: String) {
        if (loggingLevel <= 5) postMessage(message ?:  nullMessage, 5)
    }

    /**
     * Posting defers delivery, so messages logged from a background thread reach the interceptor
     * later and in posting order.
     */
    private fun postMessage(message: String, level: Int) {
        mainHandler.post {
            interceptor.intercept(message, level)
        }
    }
}
