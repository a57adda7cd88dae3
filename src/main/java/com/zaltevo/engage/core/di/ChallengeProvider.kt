/*
 * Koin definition function that resolves the registered IChallenge from the calling scope and
 * hands it to ChallengeController.Factory to build the returned controller.
 */
package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.challenge.ChallengeController
import com.zaltevo.engage.core.challenge.IChallenge
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides the challenge controller created from the resolved [IChallenge].
 */
object ChallengeProvider : ((Scope, ParametersHolder) -> Any) {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Koin fails this definition if no IChallenge binding is registered.
        return ChallengeController.Factory.create(scope.get<IChallenge>())
    }
}
