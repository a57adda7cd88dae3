/*
 * Collects locate results for the product detail screen. Error and Fail states are ignored. Only
 * Success acts: it stores its bubble message in Session and then asks the view model to reload the
 * product detail, so the message is already set when the reload starts.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase
import kotlinx.coroutines.flow.FlowCollector

private class LocateStateCollector(
    private val viewModel: ProductDetailViewModel
) : FlowCollector<LocateWithChannelsUseCase.LocateState> {
    override suspend fun emit(locateState: LocateWithChannelsUseCase.LocateState) {
        when (locateState) {
            is LocateWithChannelsUseCase.LocateState.Error -> {
                // No-op
            }

            is LocateWithChannelsUseCase.LocateState.Fail -> {
                // No-op
            }

            is LocateWithChannelsUseCase.LocateState.Success -> {
                Session.bubbleMessage = locateState.bubbleMessage
                viewModel.getProductDetail()
            }
        }
    }
}
