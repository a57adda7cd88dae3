package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

/**
 * Helper class for collecting UI state updates from [A101PlusDeleteAccountReasonDescriptionFragment].
 *
 * Used in conjunction with [LifecycleUiStateCollector] to handle state changes in a lifecycle-aware manner.
 *
 * @param fragment The associated [A101PlusDeleteAccountReasonDescriptionFragment].
 */
internal class UiStateCollector(
    private val fragment: A101PlusDeleteAccountReasonDescriptionFragment
) {

    /**
     * Suspends and collects all emitted [DeleteAccountReasonDescriptionUIState] values
     * from the [DeleteAccountReasonDescriptionViewModel.uiState] flow.
     */
    suspend fun collect() {
        // collect suspends until the flow ends or the coroutine is cancelled. Each run builds a
        // new ProductDetailStateCollector3 that receives every emitted state.
        fragment.viewModel.uiState.collect(ProductDetailStateCollector3(fragment, 10))
    }
}
