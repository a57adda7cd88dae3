/*
 * Suspends while collecting the fragment's view model state, handing each emitted value to a new
 * BarcodeStateCollector for that fragment.
 */
package com.calrivik.android.ui.barcode

import kotlinx.coroutines.CoroutineScope

class StateCollectionLambda(private val fragment: BarcodeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.state.collect(BarcodeStateCollector(fragment))
    }
}
