/*
 * Supplies a shared cached thread pool whose threads report uncaught exceptions as telemetry, plus
 * a UTF-8 charset. newThread attaches a handler that logs the thread id and message. The handler
 * then stashes a telemetry event holding the exception text through the Koin-resolved analytics
 * manager. It uses the configured beacon id, or a fresh random UUID when no config is present.
 */
package com.zaltevo.engage.core.util

import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.exception.ExceptionUtil
import com.zaltevo.engage.core.util.log.L
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object ThreadHelper : KoinComponent {
    /**
     * Built when the object is first initialized; the cached pool creates threads through
     * newThread on demand and reuses idle ones.
     */
    internal val executor: ExecutorService = createExecutor()
    private val charset: Charset = Charset.forName("UTF-8")

    private fun createExecutor(): ExecutorService = Executors.newCachedThreadPool(
        ThreadFactory { runnable -> newThread(runnable) }
    )

    private fun reportUncaughtException(t: Thread, e: Throwable) {
        L.v(
            "Uncaught exception caught in thread: ${t.id} - ${
                e.message ?: "no error message"
            }"
        )

        val appParams = get<EngageAppParams>()
        val beaconId = appParams.engageConfig?.beaconID ?: UUID.randomUUID().toString()

        get<IAnalyticsManager>().stashEvent(
            TelemetryEvent(
                beaconId,
                null,
                Event.Sync.SyncCode2(),
                ExceptionUtil.convertExceptionToString(e)
            )
        )
    }

    fun getExecutor(): ExecutorService = executor
    fun getCharset(): Charset = charset

    fun newThread(runnable: Runnable): Thread {
        val newThread = Thread(runnable)
        newThread.uncaughtExceptionHandler =
            Thread.UncaughtExceptionHandler { t, e -> reportUncaughtException(t, e) }
        return newThread
    }
}
