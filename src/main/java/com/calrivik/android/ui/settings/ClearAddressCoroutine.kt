/*
 * Invokes the clear-selected-address use case and collects its flow to completion, ignoring
 * emitted values.
 */
package com.calrivik.android.ui.settings

import kotlinx.coroutines.flow.collect

class ClearAddressCoroutine(
    private val viewModel: SettingsViewModel
) {

    suspend operator fun invoke() {
        viewModel.clearSelectedAddressUseCase
            .invoke()
            .collect()
    }
}
