/*
 * Feeds every state emitted by the fragment's view model into a collector built for that fragment.
 * This collect never returns normally and ends only when the calling coroutine is cancelled.
 */
package com.calrivik.android.ui.allInstallmentoptions

class StateCollector(private val fragment: AllInstallmentOptionsFragment) {
    suspend fun collectState(): Nothing =
        fragment.viewModel.state.collect(AllInstallmentOptionsStateCollector(fragment))
}
