/*
 * Answers the EngageApi queries by combining a remote-disable check with local preferences and
 * registration use cases. Three of the four queries first ask the RemoteWorkScheduler whether
 * Engage is remotely disabled and, if so, return false or an empty list without consulting
 * preferences or use cases; isEngageMessage skips that check. The scheduler is injected lazily
 * through Koin, while the other collaborators come in through the constructor.
 */
package com.zaltevo.engage.core

import android.content.Context
import com.zaltevo.engage.core.domain.usecase.PushOwnerCheckUseCase
import com.zaltevo.engage.core.domain.usecase.RegistrationCheckUseCase
import com.zaltevo.engage.core.domain.usecase.RegistrationStatusUseCase
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.service.firebase.RemoteWorkScheduler
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Single
internal class EngageStatusManager(
    private val isEngageMessageUC: PushOwnerCheckUseCase,
    private val isPhoneVerifiedUseCase: RegistrationCheckUseCase,
    private val prefs: PreferencesRepository,
    private val getAllRegistrationStatusesUseCase: RegistrationStatusUseCase
) : EngageApi, KoinComponent {
    /**
     * Resolved on first access, so the scheduler only has to be registered by the time a query
     * runs, not when this singleton is built.
     */
    private val firebaseService: RemoteWorkScheduler by inject()

    override fun reset() = Unit

    override fun isEngageActive(context: Context): Boolean {
        if (firebaseService.checkRemotelyDisabled()) {   // Here we can decide (false = Engage OK, true = Engage deactivated)
            return false
        }

        // Reached only when not remotely disabled; the locally stored enabled flag then decides.
        return prefs.isEnabled(context)
    }

    override fun getRegistrationStatusNames(context: Context): List<String> {
        if (firebaseService.checkRemotelyDisabled()) {
            return emptyList()
        }
        // Keeps just the number of each status, in the order the use case returns them.
        return getAllRegistrationStatusesUseCase.execute(context).map { it.number }
    }

    override fun isPhoneVerified(
        context: Context,
        number: String
    ): Boolean {
        if (firebaseService.checkRemotelyDisabled()) {
            return false
        }
        // Wraps the application context, not the caller's context, together with the number.
        return isPhoneVerifiedUseCase.execute(
            RegistrationCheckUseCase.RegistrationParams(
                context.applicationContext,
                number
            )
        )
    }

    override fun isEngageMessage(pushMessageData: Map<String, String>): Boolean {
        // Push payloads are classified even when the other queries report Engage as off.
        return isEngageMessageUC.execute(pushMessageData)
    }
}
