/*
 * Suspends while collecting the view model's UI state into a PlusScreenStateCollector built from
 * the fragment and a fixed integer.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

internal class UiStateCollectingLambda(
    private val fragment: A101PlusLegalDocApprovalFragment
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.uiState.collect(PlusScreenStateCollector(fragment, 17));
    }
}
