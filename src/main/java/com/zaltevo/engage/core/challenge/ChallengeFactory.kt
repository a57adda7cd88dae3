/*
 * Builds the challenge object for a registration type and keeps the most recent one. The string
 * overload turns "sms", "push", "binary_sms" or "pin" into a ChallengeType and delegates; any
 * other value throws EngageParameterException. The enum overload fetches three dependencies on
 * each call, joins them with five injected properties, constructs the matching BaseChallenge
 * subclass, and stores it for getIChallenge.
 */
package com.zaltevo.engage.core.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.domain.repo.DeviceStateRepository
import com.zaltevo.engage.core.domain.repo.SettingsRepository
import com.zaltevo.engage.core.domain.usecase.RegistrationCheckUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.repo.ChallengeRepository
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.EngageStorage
import com.zaltevo.engage.core.util.exception.EngageParameterException
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject

internal object ChallengeFactory: KoinComponent {
    @Throws(EngageParameterException::class)
    fun create(context: Context, type: String): IChallenge {
        // Matching is exact and case-sensitive, so "SMS" or " sms" reaches the else branch and
        // throws.
        return when (type) {
            "sms" -> create(context, ChallengeType.SMS)
            "push" -> create(context, ChallengeType.PUSH)
            "binary_sms" -> create(context, ChallengeType.BINARY_SMS)
            "pin" -> create(context, ChallengeType.PIN)
            else -> throw EngageParameterException("challenge type is not correct")
        }
    }

    /**
     * This value is shared by every caller of this object. It is null until the first create call,
     * and each later call overwrites it.
     */
    private var currentChallenge: BaseChallenge? = null

    internal fun getIChallenge(): IChallenge? {
        return currentChallenge
    }


    /** Factory Function */
    @OptIn(KoinInternalApi::class)
    fun create(
        context: Context,
        type: ChallengeType
    ): IChallenge {
        // Resolved on every call instead of through the lazy properties below
        val tokenRefreshUseCase: TokenRefreshUseCase = (this as? KoinScopeComponent)?.scope?.get<TokenRefreshUseCase>()
            ?: getKoin().scopeRegistry.rootScope.get()
        // This object implements KoinComponent but not KoinScopeComponent, so each safe cast
        // yields null and every lookup falls back to the root scope.
        val deviceState: DeviceStateRepository = (this as? KoinScopeComponent)?.scope?.get<DeviceStateRepository>()
            ?: getKoin().scopeRegistry.rootScope.get()
        val analyticsManager: IAnalyticsManager = (this as? KoinScopeComponent)?.scope?.get<IAnalyticsManager>()
            ?: getKoin().scopeRegistry.rootScope.get()

        // The when is exhaustive over ChallengeType, so a new enum value needs a branch here and a
        // mapping in the string overload.
        val challenge: BaseChallenge =
            when (type) {
                ChallengeType.SMS -> SmsChallenge(context, engageConfig, challengeNetwork, preferences, isPhoneVerifiedUseCase, tokenRefreshUseCase,
                    deviceState, analyticsManager, registrationRepo)
                ChallengeType.PUSH -> PushChallenge(context, engageConfig, challengeNetwork, preferences, isPhoneVerifiedUseCase, tokenRefreshUseCase,
                    deviceState, analyticsManager, registrationRepo)
                ChallengeType.BINARY_SMS -> BinarySmsChallenge(context, engageConfig, challengeNetwork, preferences, isPhoneVerifiedUseCase, tokenRefreshUseCase,
                    deviceState, analyticsManager, registrationRepo)
                ChallengeType.PIN -> PinChallenge(context, engageConfig, challengeNetwork,
                    preferences,
                    isPhoneVerifiedUseCase,
                    tokenRefreshUseCase,
                    deviceState, analyticsManager, registrationRepo)
            }
        // The challenge is stored before it is returned so that getIChallenge hands out this
        // instance.
        currentChallenge = challenge
        return challenge
    }

    /**
     * These properties resolve on first access, so Koin must already hold their bindings when
     * create first runs.
     */
    internal val engageConfig: IEngageConfig by inject()
    internal val challengeNetwork: ChallengeRepository by inject()
    internal val preferences: EngageStorage by inject()
    internal val isPhoneVerifiedUseCase: RegistrationCheckUseCase by inject()
    private val registrationRepo: SettingsRepository by inject()

}
