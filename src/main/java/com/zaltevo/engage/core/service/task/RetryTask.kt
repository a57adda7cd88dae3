/*
 * One-time job that re-sends the pending push message through PushContentUseCase with the tag
 * "retry". It reports success whether or not the send works.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.domain.usecase.PushContentUseCase
import com.zaltevo.engage.core.util.log.L
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class RetryTask(context: Context, params: WorkerParameters) :
    Worker(context, params),
    KoinComponent {

    override fun doWork(): Result {
        val message = get<PushContentUseCase>().getPushMessage()
        try {
            get<PushContentUseCase>().run {
                // A null pending message throws at the non-null assertion inside the try, so the
                // error is logged and the job still succeeds without sending anything.
                execute(
                    PushContentUseCase.PushParams(
                        applicationContext,
                        message!!,
                        false,
                        "retry"
                    )
                )
            }
        } catch (error: Throwable) {
            L.e("Encountered an error while doing background task.", error)
        }

        return Result.success()
    }
}
