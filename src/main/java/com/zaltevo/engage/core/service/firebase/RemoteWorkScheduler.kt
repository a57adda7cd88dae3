/*
 * Decides, from remote configuration, whether the background workers named "refresh_task",
 * "clean_task" and "retry_task" may run and what intervals they use, and cancels their unique
 * WorkManager work when they are turned off. The outer scheduler holds the remote config manager
 * and the cancel methods, and its inner WorkerSettings reads worker flags and comma-separated
 * config strings through it. Every remote read is lazy, so each value is fetched on first use and
 * then kept for the life of the instance. Storage and Context are resolved from the Koin root
 * scope on each call that needs them, so both must be registered there before those calls run.
 */
package com.zaltevo.engage.core.service.firebase

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.log.L
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Single
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent

/**
 * A Koin single, so one instance, with one cached set of lazy remote values, is normally shared
 * across the app.
 */
@OptIn(KoinInternalApi::class)
@Single
class RemoteWorkScheduler internal constructor(private val remoteConfigManager: RemoteConfigManager) : KoinComponent {
    /**
     * Caches the result of remoteConfigManager.isSystemEnabled() on first read; isRemotelyDisabled
     * and checkRemotelyDisabled both return this cached value.
     */
    private val remotelyDisabled: Lazy<Boolean> = lazy { remoteConfigManager.isSystemEnabled() }
    private val workerSettings: WorkerSettings = WorkerSettings()

    /**
     * Runs at construction, so the remote system flag is read as soon as Koin creates the
     * instance, and all three unique works are cancelled when isRemotelyDisabled() is true.
     */
    init {
        if (isRemotelyDisabled()) {
            cancelAllWork()
        }
    }

    /**
     * An inner class, so each lazy here can reach remoteConfigManager, getKoin() and the cancel
     * methods of the enclosing scheduler.
     */
    inner class WorkerSettings {
        private val cleanWorkerEnabled: Lazy<Boolean> = lazy {
            remoteConfigManager.isFeatureEnabled("system_Work_Manager_Clean_Worker_Enabled")
        }

        private val dailyWorkerEnabled: Lazy<Boolean> = lazy {
            remoteConfigManager.isFeatureEnabled("system_Work_Manager_Daily_Worker_Enabled")
        }

        private val retryWorkerEnabled: Lazy<Boolean> = lazy {
            remoteConfigManager.isFeatureEnabled("system_Work_Manager_Retry_Worker_Enabled")
        }
        /**
         * Both config strings are comma separated: the clean one holds interval then time unit,
         * and the daily one holds interval, time unit, retry interval and retry time unit, in that
         * order.
         */
        private val cleanWorkerConfig: Lazy<String> = lazy {
            remoteConfigManager.getRemoteString("system_Work_Manager_Clean_Worker_Configuration")
        }

        private val dailyWorkerConfig: Lazy<String> = lazy {
            remoteConfigManager.getRemoteString("system_Work_Manager_Daily_Worker_Configuration")
        }

        /**
         * When app id is not enabled the default is returned without reading the config string at
         * all, and the same pattern holds for every interval and unit below.
         */
        private val cleanWorkerInterval: Lazy<Long> = lazy {
            // default - interval => 15 minutes
            if (!remoteConfigManager.isAppIdEnabled()) {
                return@lazy 15
            }
            // A missing first field, a non-numeric value or any other exception falls back to 15;
            // for example "30,4" gives 30.
            try {
                cleanWorkerConfig.value.split(',')[0].toLong()
            } catch (exc: Exception) {
                15
            }
        }

        /**
         * Time units are indexes into TimeUnit.values(), which runs NANOSECONDS, MICROSECONDS,
         * MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS.
         */
        private val cleanWorkerTimeUnit: Lazy<TimeUnit> = lazy {
            // default - timeunit => MINUTES; the config holds an index into TimeUnit.values()
            if (!remoteConfigManager.isAppIdEnabled()) {
                return@lazy TimeUnit.MINUTES
            }
            try {
                val timeUnitArray = TimeUnit.values()
                // For "30,4" this picks index 4, MINUTES; an index of 7 or more, or a negative
                // one, throws and gives MINUTES.
                timeUnitArray[cleanWorkerConfig.value.split(',')[1].toInt()]
            } catch (exc: Exception) {
                TimeUnit.MINUTES
            }
        }

        /**
         * For a daily config of "1,6,12,5" the values read below are 1, DAYS, 12 and HOURS.
         */
        private val dailyWorkerInterval: Lazy<Long> = lazy {
            // default - interval => 1 day
            if (!remoteConfigManager.isAppIdEnabled()) {
                return@lazy 1
            }
            try {
                dailyWorkerConfig.value.split(',')[0].toLong()
            } catch (exc: Exception) {
                1
            }
        }

        private val dailyWorkerTimeUnit: Lazy<TimeUnit> = lazy {
            // default -> timeunit => DAYS
            if (!remoteConfigManager.isAppIdEnabled()) {
                return@lazy TimeUnit.DAYS
            }

            try {
                val timeUnitArray = TimeUnit.values()
                timeUnitArray[dailyWorkerConfig.value.split(',')[1].toInt()]
            } catch (exc: Exception) {
                TimeUnit.DAYS
            }
        }

        /**
         * Reads the third field; a config with only two fields throws on index 2 and yields 12.
         */
        private val dailyWorkerRetryInterval: Lazy<Long> = lazy {
            // default => interval => 12
            if (!remoteConfigManager.isAppIdEnabled()) {
                return@lazy 12
            }

            try {
                dailyWorkerConfig.value.split(',')[2].toLong()
            } catch (exc: Exception) {
                12
            }
        }

        /**
         * Reads the fourth field, which is an index into TimeUnit.values() like the other units.
         */
        private val dailyWorkerRetryTimeUnit: Lazy<TimeUnit> = lazy {
            // default => TimeUnit => HOURS

            if (!remoteConfigManager.isAppIdEnabled()) {
                return@lazy TimeUnit.HOURS
            }

            try {
                val timeUnitArray = TimeUnit.values()
                timeUnitArray[dailyWorkerConfig.value.split(',')[3].toInt()]
            } catch (exc: Exception) {
                TimeUnit.HOURS
            }
        }

        // True when the stored clean worker config differs from the remote one
        private val cleanWorkerConfigChanged: Lazy<Boolean> = lazy {
            // The comparison runs only on first read, so a later enqueueCleanWorker call that
            // stores the new config does not change an already computed result on this instance.
            val storage: EngageStorage = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            val context: Context = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            (storage.getCleanWorkerConfig(context) != cleanWorkerConfig.value)
        }

        // True when the stored daily worker config differs from the remote one
        private val dailyWorkerConfigChanged: Lazy<Boolean> = lazy {
            val storage: EngageStorage = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            val context: Context = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            (storage.getDailyWorkerConfig(context) != dailyWorkerConfig.value)
        }

        /**
         * For the three known tags, a disabled flag also cancels that tag's unique work before
         * false is returned; any other tag is treated as enabled and nothing is cancelled.
         */
        fun isWorkerEnabled(workerTag: String): Boolean {
            return when (workerTag) {
                "refresh_task" -> {
                    if (!dailyWorkerEnabled.value) {
                        L.d("Daily worker disabled via remote config")
                        cancelRefreshWork()
                    }
                    dailyWorkerEnabled.value
                }
                "clean_task" -> {
                    if (!cleanWorkerEnabled.value) {
                        L.d("Clean worker disabled via remote config")
                        cancelCleanWork()
                    }
                    cleanWorkerEnabled.value
                }
                "retry_task" -> {
                    if (!retryWorkerEnabled.value) {
                        L.d("Retry worker disabled via remote config")
                        cancelRetryWork()
                    }
                    retryWorkerEnabled.value
                }
                else -> true
            }
        }


        fun getCleanWorkerTimeUnit(): TimeUnit {
            return cleanWorkerTimeUnit.value
        }

        /**
         * Returns the Lazy itself rather than its value, so the stored-versus-remote comparison
         * runs only when the caller first reads it.
         */
        fun getCleanWorkerConfigChanged(): Lazy<Boolean> {
            return cleanWorkerConfigChanged
        }


        fun getDailyWorkerConfigChanged(): Lazy<Boolean> {
            return dailyWorkerConfigChanged
        }

        fun getDailyWorkerRetryInterval(): Long {
            return dailyWorkerRetryInterval.value
        }

        fun getDailyWorkerRetryTimeUnit(): TimeUnit {
            return dailyWorkerRetryTimeUnit.value
        }

        fun getCleanWorkerInterval(): Long {
            return cleanWorkerInterval.value
        }

        fun getDailyWorkerInterval(): Long {
            return dailyWorkerInterval.value
        }

        fun getDailyWorkerTimeUnit(): TimeUnit {
            return dailyWorkerTimeUnit.value
        }

        /**
         * Only writes the current remote clean config to storage; the shown body schedules no
         * work, and later reads of the changed flag on a new WorkerSettings compare against this
         * stored string.
         */
        fun enqueueCleanWorker() {
            val storage: EngageStorage = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            val context: Context = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            storage.setCleanWorkerConfig(context, cleanWorkerConfig.value)
        }

        /**
         * Stores the current remote daily config string, the value that dailyWorkerConfigChanged
         * compares against.
         */
        fun enqueueDailyWorker() {
            val storage: EngageStorage = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            val context: Context = this@RemoteWorkScheduler.getKoin().scopeRegistry.rootScope.get()
            storage.setDailyWorkerConfig(context, dailyWorkerConfig.value)
        }
    }

    /* Cancel Clean Work Manager*/
    fun cancelCleanWork() {
        // The same initialize-then-cancel sequence is used by cancelRefreshWork and
        // cancelRetryWork, differing only in the unique work name.
        val context: Context = this.getKoin().scopeRegistry.rootScope.get()
        // If getInstance throws IllegalStateException, WorkManager is initialized here with INFO
        // as its minimum logging level so the cancel below has an instance to use.
        try {
            // getInstance() Throws WorkManager is not initialized properly exception
            WorkManager.getInstance(context) ?: throw IllegalStateException("WM instance null, initialize")
        } catch (e: IllegalStateException) {
            // Initialize when exception thrown
            WorkManager.initialize(
                context,
                Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
            )
        }
        // Cancels by unique work name, so it only affects work that was enqueued as unique work
        // under "clean_task".
        WorkManager.getInstance(context).cancelUniqueWork("clean_task")
    }

    /* Cancel Refresh Work Manager*/
    fun cancelRefreshWork() {
        val context: Context = this.getKoin().scopeRegistry.rootScope.get()
        try {
            // getInstance() Throws WorkManager is not initialized properly exception
            WorkManager.getInstance(context) ?: throw IllegalStateException("WM instance null, initialize")
        } catch (e: IllegalStateException) {
            // Initialize when exception thrown
            WorkManager.initialize(context, Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build())
        }
        WorkManager.getInstance(context).cancelUniqueWork("refresh_task")
    }

    /* Cancel Retry Work Manager*/
    fun cancelRetryWork() {
        val context: Context = this.getKoin().scopeRegistry.rootScope.get()
        try {
            // getInstance() Throws WorkManager is not initialized properly exception
            WorkManager.getInstance(context) ?: throw IllegalStateException("WM instance null, initialize")
        } catch (e: IllegalStateException) {
            // Initialize when exception thrown
            WorkManager.initialize(context, Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build())
        }
        WorkManager.getInstance(context).cancelUniqueWork("retry_task")
    }

    /* Cancel All Work Manager*/
    fun cancelAllWork() {
        // Cancels refresh, clean and retry in that order, each one initializing WorkManager if
        // needed.
        cancelRefreshWork()
        cancelCleanWork()
        cancelRetryWork()
    }

    // Retrieves the instance of the RemoteConfigManager.
    internal fun getRemoteConfigManager(): RemoteConfigManager {
        return remoteConfigManager
    }

    /**
     * EngageSDK is remotely disabled
     */
    fun isRemotelyDisabled(): Boolean {
        return remotelyDisabled.value
    }

    /**
     * Get the worker settings.
     */
    fun getWorkerSettings(): WorkerSettings {
        return workerSettings
    }

    /**
     * Same result as isRemotelyDisabled(), but also logs a warning each time the result is true.
     */
    fun checkRemotelyDisabled(): Boolean {
        if (!isRemotelyDisabled()) {
            return false
        }
        L.w("Engage SDK Has Been Remotely Disabled")
        return true
    }
}
