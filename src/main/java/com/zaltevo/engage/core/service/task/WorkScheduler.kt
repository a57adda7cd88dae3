/*
 * Enqueues the SDK's WorkManager jobs according to remote worker settings. There are two unique
 * periodic jobs, refresh_task running DailyWorker and clean_task running CleanTask, plus a
 * one-time RetryTask that waits for a network. Each job is scheduled only if its worker name is
 * enabled in the settings, and scheduleTasks does nothing when the remote service reports that it
 * is disabled. When a periodic job's config-changed flag is set, the existing job is replaced and
 * the settings are notified through the matching enqueue call. Otherwise the existing job is kept.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zaltevo.engage.core.config.SdkConfig
import com.zaltevo.engage.core.repo.ContextRepository
import com.zaltevo.engage.core.service.firebase.RemoteWorkScheduler
import com.zaltevo.engage.core.util.log.L
import java.util.concurrent.TimeUnit
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Single
class WorkScheduler(
    val config: SdkConfig
) : ContextRepository, KoinComponent {

    val firebaseService: RemoteWorkScheduler by inject()

    /**
     * Read once at construction, which resolves the lazily injected firebaseService at that point.
     */
    val scheduleSettings = firebaseService.getWorkerSettings()

    override fun scheduleTasks(context: Context) {
        if (firebaseService.checkRemotelyDisabled()) return
        // Initialize WorkManager when no instance is available yet
        try {
            // WorkManager.getInstance throws IllegalStateException when WorkManager has not been
            // initialized. That path, like the explicit throw, leads to initialization with INFO
            // as the minimum logging level.
            if (WorkManager.getInstance(context) == null) {
                throw IllegalStateException("WM instance null, initialize")
            }
        } catch (e: IllegalStateException) {
            WorkManager.initialize(
                context,
                Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
            )
        }

        if (scheduleSettings.isWorkerEnabled("refresh_task")) {
            val workManager = WorkManager.getInstance(context)
            // The interval comes from settings. The fourth and fifth arguments fill WorkManager's
            // flex-interval slot, and the first run starts no sooner than 15 minutes after
            // enqueueing.
            val dailyWorkRequest: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(
                    DailyWorker::class.java,
                    scheduleSettings.getDailyWorkerInterval(),
                    scheduleSettings.getDailyWorkerTimeUnit(),
                    scheduleSettings.getDailyWorkerRetryInterval(),
                    scheduleSettings.getDailyWorkerRetryTimeUnit()
                ).setInitialDelay(15, TimeUnit.MINUTES)
                    .build()

            // REPLACE cancels the scheduled job and enqueues the new period. KEEP leaves an
            // existing job on its old period, so new intervals take effect only through this
            // changed-flag path.
            if (scheduleSettings.getDailyWorkerConfigChanged().value) {
                L.d("Daily worker config was changed")
                workManager.enqueueUniquePeriodicWork(
                    "refresh_task",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    dailyWorkRequest
                )
                scheduleSettings.enqueueDailyWorker()
            } else {
                workManager.enqueueUniquePeriodicWork(
                    "refresh_task",
                    ExistingPeriodicWorkPolicy.KEEP,
                    dailyWorkRequest
                )
            }
        }

        if (scheduleSettings.isWorkerEnabled("clean_task")) {
            val workManager = WorkManager.getInstance(context)
            // Unlike the daily job, the clean job has no flex interval and no initial delay.
            val cleanWorkRequest: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(
                    CleanTask::class.java,
                    scheduleSettings.getCleanWorkerInterval(),
                    scheduleSettings.getCleanWorkerTimeUnit()
                ).build()

            if (scheduleSettings.getCleanWorkerConfigChanged().value) {
                L.d("Clean worker config was changed")
                workManager.enqueueUniquePeriodicWork(
                    "clean_task",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    cleanWorkRequest
                )
                scheduleSettings.enqueueCleanWorker()
            } else {
                workManager.enqueueUniquePeriodicWork(
                    "clean_task",
                    ExistingPeriodicWorkPolicy.KEEP,
                    cleanWorkRequest
                )
            }
        }
    }

    override fun scheduleRetry(context: Context) {
        if (scheduleSettings.isWorkerEnabled("retry_task").not()) return
        L.i("Scheduling task - retry_task when network is available")
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // This uses a plain enqueue rather than unique work, so each call adds another retry job
        // that waits for a connected network.
        val retryTask: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(RetryTask::class.java)
                .setConstraints(constraints)
                .build()
        val instance = WorkManager.getInstance(context)
        instance.enqueue(retryTask)
    }
}
