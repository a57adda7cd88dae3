package com.zaltevo.engage.core.challenge

import com.zaltevo.engage.core.fromComponent
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Looks up ChallengeController anew on each invoke: from the component's own scope when it has
 * one, else via fromComponent.
 */
internal class ChallengeLazy(private val koinComponent: KoinComponent): () -> ChallengeController? {
        override fun invoke(): ChallengeController? = when(koinComponent) {
            is KoinScopeComponent -> koinComponent.scope.get()
            else -> koinComponent.fromComponent().get()
        }

}
