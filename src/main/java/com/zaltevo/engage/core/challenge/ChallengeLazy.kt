package com.zaltevo.engage.core.challenge

import com.zaltevo.engage.core.KoinScopeResolver
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Looks up ChallengeController anew on each invoke: from the component's own scope when it has
 * one, else from the root scope.
 */
internal class ChallengeLazy(private val koinComponent: KoinComponent): () -> ChallengeController? {
        override fun invoke(): ChallengeController? = when(koinComponent) {
            is KoinScopeComponent -> koinComponent.scope.get()
            else -> KoinScopeResolver.resolve(koinComponent).get()
        }

}
