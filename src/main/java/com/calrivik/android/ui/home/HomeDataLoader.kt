/*
 * Coroutine body that collects the selected-address use case into SelectedAddressCollector. Errors
 * are handed to CrashlyticsErrorHandler, which is created with 11.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.ui.basket.CrashlyticsErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class HomeDataLoader(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedAddressUseCase.invoke()
            .catch(CrashlyticsErrorHandler(11))
            .collect(SelectedAddressCollector)
    }
}
