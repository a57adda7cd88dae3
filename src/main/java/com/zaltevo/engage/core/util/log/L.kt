/*
 * Routes every SDK log call to the current LoggerBackend, which starts as LogcatLogger. Info,
 * verbose and debug calls are skipped while logs are disabled unless they are marked important.
 * Warnings and errors bypass that switch and are filtered only by the backend's level.
 * setInterceptor replaces logcat output entirely with the intercepting backend and carries the
 * level over.
 */
package com.zaltevo.engage.core.util.log

import com.zaltevo.engage.core.IEngageLoggingInterceptor
import com.zaltevo.engage.core.util.BuildFlags

internal object L {
    // Active logging backend; replaced by an intercepting one in setInterceptor
    var backend: LoggerBackend = LogcatLogger()

    /**
     * The starting value comes from BuildFlags, and setEnableLogs changes it later.
     */
    private var logsEnabled: Boolean = BuildFlags.logsEnabledByDefault()

    @JvmStatic
    @JvmOverloads
    fun i(message: String?, important: Boolean = false, tag: String = "engage.app") {
        // With logsEnabled false, i("x") returns here but i("x", true) still reaches the backend.
        if (!important && !logsEnabled) return
        backend.info(message, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun e(
        message: String?,
        throwable: Throwable? = null,
        tag: String = "engage.app") {
        backend.error(message, throwable, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable?, tag: String = "engage.app") {
        backend.error(throwable, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun v(message: String?, important: Boolean = false, tag: String = "engage.app") {
        if (!important && !logsEnabled) return
        backend.verbose(message, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun w(message: String?, tag: String = "engage.app") {
        backend.warn(message, tag)
    }

    @JvmStatic
    @JvmOverloads
    fun d(message: String?, important: Boolean = false, tag: String = "engage.app") {
        if (!important && !logsEnabled) return
        backend.debug(message, tag)
    }

    internal fun setEnableLogs(enabling: Boolean) {
        logsEnabled = enabling
    }

    internal fun setInterceptor(interceptor: IEngageLoggingInterceptor) {
        // The level is read before the swap because a new InterceptingLogger starts at 2, so a
        // level set earlier would otherwise be lost.
        val level = backend.level
        backend = InterceptingLogger(interceptor)
        backend.level = level
    }

    /**
     * This applies only to the current backend, and a later setInterceptor keeps it by copying it.
     */
    internal fun setLevel(level: Int) {
        backend.level = level
    }
}
