/*
 * Collects the view model's state flow, passing each state to a MapStateCollector for this
 * fragment.
 */
package com.calrivik.android.ui.map

import kotlinx.coroutines.CoroutineScope

internal class StateCollectingLambda(private val fragment: MapFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(MapStateCollector(fragment))
    }
}
