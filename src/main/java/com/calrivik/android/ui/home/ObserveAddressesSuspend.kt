/*
 * Yields first, then forwards each address list to AddressListCollector, with upstream flow errors
 * handled by CrashlyticsErrorHandler.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.ui.basket.CrashlyticsErrorHandler
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.catch

internal suspend fun HomeViewModel.`observeAddressesSuspend`() {
    yield()
    addressesUseCase.invoke().catch(CrashlyticsErrorHandler(3, 17, null)).collect(AddressListCollector(this))
}
