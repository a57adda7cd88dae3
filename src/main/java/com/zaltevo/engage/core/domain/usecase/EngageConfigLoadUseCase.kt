package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.repo.PreferencesRepository
import com.zaltevo.engage.core.util.EngageConfigLoader
import com.zaltevo.engage.core.util.exception.EngageConfigException
import com.zaltevo.engage.core.util.exception.EngageConfigMultipleConfigsFoundException
import org.koin.core.annotation.Single
import java.util.UUID

@Single(binds = [EngageConfigLoadUseCase::class])
internal class EngageConfigLoadUseCase(
    private val prefs: PreferencesRepository,
    private val restrictedStartupUseCase: RestrictedStartupUseCase,
) : SyncUseCase<EngageConfigLoadUseCase.ConfigParams, EngageConfig>() {

    override fun invoke(params: ConfigParams): EngageConfig {
        val context = params.context

        val clientConfig: EngageConfigLoader.ClientConfig
        // A multiple-configs failure reports restricted mode and is rethrown unchanged. Any other
        // failure is wrapped, and only its message is kept.
        try {
            clientConfig = EngageConfigLoader.loadConfig(context)
        } catch (ex: EngageConfigMultipleConfigsFoundException) {
            restrictedStartupUseCase.executeAsync(
                RestrictedStartupUseCase.RestrictedParams(params.context, ex),
            )
            throw ex
        } catch (ex: Throwable) {
            throw EngageConfigException("Exception occurred while reading engage-config.json: ${ex.message}")
        }

        val tokenType = clientConfig.tokenType
        val appId = clientConfig.appId
        val endPoint = clientConfig.endPoint
        // Matching is case-sensitive, and an unrecognized type throws instead of falling back to a
        // default.
        val verificationType = when (clientConfig.verificationType) {
            "sms"
            -> ChallengeType.SMS

            "pin" -> ChallengeType.PIN
            "binary_sms" -> ChallengeType.BINARY_SMS
            "push" -> ChallengeType.PUSH
            else -> throw EngageConfigException("Unknown Verification Type ${clientConfig.verificationType}")
        }

        // The id is generated once and persisted, so later loads return the same value until the
        // preference is cleared.
        var appInstanceId = prefs.getDeviceId(context)
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString()
            prefs.setDeviceId(context, appInstanceId)
        }

        return EngageConfig(
            tokenType,
            appId,
            endPoint,
            verificationType,
            appInstanceId,
        )
    }

    class ConfigParams(val context: Context)
}
