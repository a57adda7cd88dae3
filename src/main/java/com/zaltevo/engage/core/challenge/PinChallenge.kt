/*
 * Builds a PIN-type phone-number challenge on top of BaseChallenge, which receives the application
 * context rather than the passed one. It supplies the analytics event for each step, the challenge
 * type and the init request, and allows auto-completion. Its init request sends the most of the
 * three challenge types: push token, token type, device identifier and carrier info.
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
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.log.L

internal class PinChallenge(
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
     * Steps 1 and 2 give ErrorGroup events and steps 3 to 5 give Upload events. Any other step,
     * such as 0 or 6, gives Event.Unknown.
     */
    override fun eventForStep(step: Int): Event {
        return when (step) {
            1 -> Event.ErrorGroup.ErrorGroupCode5()
            2 -> Event.ErrorGroup.ErrorGroupCode6()
            3 -> Event.Upload.UploadCode7()
            4 -> Event.Upload.UploadCode8()
            5 -> Event.Upload.UploadCode9()
            else -> Event.Unknown()
        }
    }

    override val challengeType: ChallengeType
        get() = ChallengeType.PIN

    override fun buildInitRequest(appId: String): ChallengeInitPayload {
        val engageConfig = iEngageConfig.getEngageConfig()
        // A missing config is only logged and the request is still built. The tokenType field is then
        // the text "null", because toString on a null receiver returns "null".
        if (engageConfig == null) {
            L.e("Cannot build challenge payload correctly. Engage has not been configured yet");
        }

        // phoneNumber must be set before this runs, or !! throws. The carrier info goes through
        // toString, so whatever getExtraMetadata returns is sent as text.
        return ChallengeInitPayload(
            phoneNumber = phoneNumber!!,
            appId = appId,
            pushToken = iTokenRepoImpl.getPushToken(appContext),
            tokenType = engageConfig?.appId.toString(),
            deviceIdentifier = iEngageConfig.getDeviceId(appContext.applicationContext),
            carrierInfo = iEngageConfig.getExtraMetadata("carrierInfo").toString(),
            binary = null
        )
    }

    /**
     * True here, as for Push; the SMS challenge returns false.
     */
    override fun canAutoCompleteChallenge(): Boolean {
        return true
    }
}
