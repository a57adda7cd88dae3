/*
 * Builds an SMS-type phone-number challenge on top of BaseChallenge. It maps analytics steps to
 * events, reports the SMS type and builds the smallest init request of the three challenge types.
 * Of the three, it alone returns false from canAutoCompleteChallenge.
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

/**
 * The base class gets context.applicationContext, not the context passed in.
 */
internal class SmsChallenge(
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
     * Steps 1 and 2 map to ErrorGroup codes 1 and 2, and steps 3 to 5 map to Upload codes 1 to 3.
     * Step 0, step 6 or any other value gives Event.Unknown.
     */
    override fun eventForStep(step: Int): Event {
        return when (step) {
            1 -> Event.ErrorGroup.ErrorGroupCode1()
            2 -> Event.ErrorGroup.ErrorGroupCode2()
            3 -> Event.Upload.UploadCode1()
            4 -> Event.Upload.UploadCode2()
            5 -> Event.Upload.UploadCode3()
            else -> Event.Unknown()
        }
    }

    override val challengeType: ChallengeType
        get() = ChallengeType.SMS

    /**
     * Sends only the phone number and app id, with no push token, token type or device data.
     * phoneNumber must already be set, or !! throws. binary is false here, whereas PIN and
     * Push send null.
     */
    override fun buildInitRequest(appId: String): ChallengeInitPayload {
        return ChallengeInitPayload(
            phoneNumber = phoneNumber!!,
            appId = appId,
            pushToken = null,
            tokenType = null,
            deviceIdentifier = null,
            carrierInfo = null,
            binary = false
        )
    }

    /**
     * False here, whereas PIN and Push return true.
     */
    override fun canAutoCompleteChallenge(): Boolean {
        return false
    }
}
