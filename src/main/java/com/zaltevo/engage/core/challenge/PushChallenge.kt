/*
 * Builds a Push-type phone-number challenge on top of BaseChallenge. It maps analytics steps to
 * events, reports the PUSH type, builds the init request and allows auto-completion. Its request
 * sends the push token and token type but leaves device identifier, carrier info and binary null.
 * The config is read through Koin's get, which works because the class is a Koin component through
 * its base.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.domain.usecase.RegistrationCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.network.challenge.ChallengeInitPayload
import com.zaltevo.engage.core.repo.ChallengeRepository
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.log.L
import org.koin.core.component.get

internal class PushChallenge(
    context: Context,
    iEngageConfig: IEngageConfig,
    iChallengeNetwork: ChallengeRepository,
    iPreferences: EngageStorage,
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
    /**
     * Steps 1 and 2 map to ErrorGroup events and steps 3 to 5 to Upload events, with codes
     * different from PIN and SMS. Other steps give Event.Unknown.
     */
    override fun eventForStep(step: Int): Event {
        return when (step) {
            1 -> Event.ErrorGroup.ErrorGroupCode7()
            2 -> Event.ErrorGroup.ErrorGroupCode8()
            3 -> Event.Upload.UploadCode10()
            4 -> Event.Upload.UploadCode11()
            5 -> Event.Upload.UploadCode12()
            else -> Event.Unknown()
        }
    }

    override val challengeType: ChallengeType
        get() = ChallengeType.PUSH

    override fun buildInitRequest(appId: String): ChallengeInitPayload {
        // The app params are resolved from Koin here, not from the injected config
        val engageConfig = get<EngageAppParams>().engageConfig
        // Only logged; building continues. A null config turns tokenType into the text "null".
        if (engageConfig == null) {
            L.e("Cannot build challenge payload correctly. Engage has not been configured yet");
        }

        // phoneNumber must already be set, or !! throws. Unlike PIN, no device identifier or
        // carrier info is sent.
        return ChallengeInitPayload(
            phoneNumber = phoneNumber!!,
            appId = appId,
            pushToken = iTokenRepoImpl.getPushToken(appContext),
            tokenType = engageConfig?.appId.toString(),
            deviceIdentifier = null,
            carrierInfo = null,
            binary = null
        )
    }

    /**
     * Same as PIN; the SMS challenge returns false.
     */
    override fun canAutoCompleteChallenge(): Boolean {
        return true
    }
}
