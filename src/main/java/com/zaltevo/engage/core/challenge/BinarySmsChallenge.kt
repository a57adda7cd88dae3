/*
 * Binary SMS variant of the challenge, supplying the BINARY_SMS type, the step-to-event mapping
 * for the base class analytics, and an init payload. The payload carries the parsed number, the
 * app id and whether auto-completion is possible. Auto-completion depends only on whether a
 * specific broadcast receiver class can be loaded. That result also decides which controller kind
 * the base class creates.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.domain.usecase.RegistrationCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.repo.ChallengeRepository
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager

class BinarySmsChallenge internal constructor(
    context: Context,
    iEngageConfig: IEngageConfig,
    iChallengeNetwork: ChallengeRepository,
    iPreferences: PreferencesRepository,
    isPhoneVerifiedUseCase: RegistrationCheckUseCase,
    tokenRefreshUseCase: TokenRefreshUseCase,
    iRegistrationRepo: DeviceStateRepository,
    analyticsManager: IAnalyticsManager,
    iTokenRepoImpl: SettingsRepository
) : BaseChallenge(
    context.applicationContext,
    iEngageConfig,
    iChallengeNetwork,
    iPreferences,
    isPhoneVerifiedUseCase,
    tokenRefreshUseCase,
    iRegistrationRepo,
    analyticsManager,
    iTokenRepoImpl
) {
    override fun buildInitRequest(appId: String): ChallengeInitPayload {
        // Valid only after startChallenge has parsed the number, which holds on the
        // initiateRegistration path that calls this.
        val phoneNumber = this.phoneNumber!!
        val receiverAvailable = canAutoCompleteChallenge()
        return ChallengeInitPayload(
            phoneNumber,
            appId,
            null,
            null,
            null,
            null,
            receiverAvailable
        )
    }

    /**
     * Step numbers match the recordEvent calls in BaseChallenge; any other value yields
     * Event.Unknown.
     */
    override fun eventForStep(step: Int): Event {
        return when (step) {
            1 -> Event.ErrorGroup.ErrorGroupCode3()
            2 -> Event.ErrorGroup.ErrorGroupCode4()
            3 -> Event.Upload.UploadCode4()
            4 -> Event.Upload.UploadCode5()
            5 -> Event.Upload.UploadCode6()
            else -> Event.Unknown()
        }
    }

    override val challengeType: ChallengeType
        get() = ChallengeType.BINARY_SMS


    override fun canAutoCompleteChallenge(): Boolean {
        return try {
            // Loading by name checks for the class without a compile-time dependency; any
            // exception while loading yields false.
            Class.forName("com.zaltevo.engage.tmobile.BinarySMSBroadcastReceiver")
            true
        } catch (ignored: Exception) {
            false
        }
    }

}
