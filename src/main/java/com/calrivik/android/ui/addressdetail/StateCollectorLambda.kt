package com.calrivik.android.ui.addressdetail

import kotlinx.coroutines.CoroutineScope

/** Collects the flow returned by the view model's last-address use case into the view model. */
class StateCollectorLambda(val viewModel: AddressDetailViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow completes. Each emitted value overwrites isLastAddress, so only the
     * latest one is kept.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit = viewModel.isLastAddressUseCase.invoke().collect {
        viewModel.isLastAddress = it
    }
}
