/*
 * Suspends while collecting the view model's effect flow, handing each emitted effect to an
 * EffectHandler.
 */
package com.calrivik.android.ui.map

import kotlinx.coroutines.CoroutineScope

internal class EffectCollectingLambda(private val fragment: MapFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect.collect(EffectHandler(fragment))
    }
}
