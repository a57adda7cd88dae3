/*
 * Turns a failed FAQ load into view state by stopping loading and showing its title and message.
 */
package com.calrivik.android.ui.faq

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetFAQUseCase.GetFaqState

class FailStateUpdate(
    private val failState: GetFaqState.Fail
) : (KapidaFaqScreenViewState) -> KapidaFaqScreenViewState {
    /**
     * Takes title and message from the Fail result, so the fail sheet shows them.
     */
    override fun invoke(state: KapidaFaqScreenViewState) = state.copy(
        isLoading = false,
        isShowFail = true,
        friendlyMessage = FriendlyMessage(
            title = failState.title,
            message = failState.message
        )
    )
}
