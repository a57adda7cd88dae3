/*
 * Suspends while collecting the view model's UI events, handing each one to a UiEventCollector for
 * the same fragment.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

internal class UiEventCollectingLambda(
    private val fragment: A101PlusLegalDocApprovalFragment
) {
    suspend fun invokeSuspend() {
        fragment.viewModel.uiEvent.collect(UiEventCollector(fragment))
    }
}
