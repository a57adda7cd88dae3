/*
 * Collects the view model's contract-permissions flow, showing the loading state through
 * SetInitialLoadingState before the first value and passing every emission to
 * ContractPermissionsCollector.
 */
package com.calrivik.android.ui.communicationpreferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart

class ObservePreferenceUpdates(
    private val viewModel: CommunicationPreferencesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getContractPermissionsUseCase.invoke()
            .onStart(SetInitialLoadingState(viewModel))
            .collect(ContractPermissionsCollector(viewModel))
}
