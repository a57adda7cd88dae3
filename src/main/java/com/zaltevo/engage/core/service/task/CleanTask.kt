/*
 * Periodic background job that clears expired content, dismisses any overlay, and requests a token
 * refresh when the display-consent state differs from the stored one. doWork runs these three
 * steps in order inside one try block, so a failure in an early step skips the later ones, is
 * logged, and the job still reports success. Every collaborator is fetched from Koin through get
 * at the point of use.
 */
package com.zaltevo.engage.core.service.task

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.component.IOverlayComponent
import com.zaltevo.engage.core.domain.model.ConsentType
import com.zaltevo.engage.core.domain.usecase.AsyncUseCase
import com.zaltevo.engage.core.domain.usecase.CleanContentUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.log.L
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CleanTask(context: Context, params: WorkerParameters) :
    Worker(context, params),
    KoinComponent {

    /**
     * Fires the clean use case without waiting for or observing its result, so doWork moves on
     * before the cleaning is known to have finished.
     */
    fun cleanExpiredContent(context: Context) {
        AsyncUseCase.executeWithoutCallback(
            get<CleanContentUseCase>(),
            CleanContentUseCase.CleanParams(context, null, 0)
        )
    }

    override fun doWork(): Result {
        try {
            L.d("Cleaning expired content")
            cleanExpiredContent(applicationContext)

            L.v("Removing overlay if it exists")
            val overlay: IOverlayComponent? = get<ComponentLoader>()
                .getOverlayComponent()
            // When no overlay component is loaded the lookup yields null, so the elvis branch only
            // logs instead of dismissing anything.
            overlay?.dismissOverlay(applicationContext) ?: L.i(
                "Overlay module does not exist"
            )

            L.d("Checking if permissions have changed")
            val permissionsNow: Boolean = get<PermissionCheckUseCase>().execute(
                PermissionCheckUseCase.Params(
                    applicationContext,
                    ConsentType.ANY_TO_DISPLAY_CONTENT
                )
            )
            val hadPermissions: Boolean =
                get<EngageStorage>().hadPermissions(applicationContext)

            // A refresh is requested on a change in either direction, for example stored false and
            // now true, or stored true and now false. Equal values skip it.
            if (hadPermissions != permissionsNow) {
                L.i("Refreshing the token because permissions changed")

                L.i(
                    "permissions now: $permissionsNow - permissions before $hadPermissions"
                )
                val refreshUseCase = get<TokenRefreshUseCase>()

                AsyncUseCase.executeWithoutCallback(
                    refreshUseCase,
                    TokenRefreshUseCase.TokenRefreshParams(applicationContext)
                )
            }
        } catch (error: Throwable) {
            L.e("Encountered an error while doing background task.", error)
        }

        return Result.success()
    }
}
