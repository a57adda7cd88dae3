/*
 * Collects the agreement policy flow for one key, running it on the IO dispatcher. The loading
 * starter runs before the first emission, and each value goes to the policy state collector; load
 * suspends until the flow completes.
 */
package com.calrivik.android.ui.legaltexts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class LegalTextsLoader(
    private val viewModel: LegalTextsViewModel,
    private val key: String,
) {
    suspend fun load() {
        viewModel.agreementPolicyUseCase(key)
            .flowOn(Dispatchers.IO)
            .onStart { LoadingStateStarter(viewModel)() }
            .collect(PolicyStateCollector(viewModel))
    }
}
