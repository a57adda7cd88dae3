package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.challenge.ChallengeFactory
import com.zaltevo.engage.core.config.EngageConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ChallengeFactoryProvider is responsible for creating instances of IChallenge
 * based on the provided EngageConfig.
 */
object ChallengeFactoryProvider : ((Scope, ParametersHolder) -> Any) {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The challenge type is read from EngageConfig on every invocation, so the created
        // challenge follows the config resolved at that moment.
        return ChallengeFactory.create(
            scope.androidApplication(),
            scope.get<EngageConfig>().challengeType
        )
    }
}
