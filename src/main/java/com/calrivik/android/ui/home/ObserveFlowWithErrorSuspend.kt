/*
 * Yields, then collects the last-order address flow into e together with the given addresses and
 * this view model.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.basket.CrashlyticsErrorHandler
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.catch

internal suspend fun HomeViewModel.`observeFlowWithErrorSuspend`(
    addresses: List<AddressOutput>?,
) {
    // yield throws if the coroutine is already cancelled, so a replaced job stops before
    // subscribing.
    yield()
    lastOrderAddressUseCase.invoke().catch(CrashlyticsErrorHandler(3, 18, null))
        .collect(androidx.compose.foundation.text.input.internal.selection.e(9, addresses, this))
}
