/*
 * Applies one FAQ use-case result to the landing view model. Only Success changes state, through
 * FaqStateUpdate, while Error, Fail and any other state are ignored and the current faqList is
 * kept.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.GetFAQUseCase

class FaqStateLoader(
    private val faqState: GetFAQUseCase.GetFaqState,
    private val viewModel: OnlineLandingViewModel
) {

    fun load() {
        when (faqState) {
            is GetFAQUseCase.GetFaqState.Error -> Unit
            is GetFAQUseCase.GetFaqState.Fail -> Unit
            is GetFAQUseCase.GetFaqState.Success -> {
                viewModel.setState(FaqStateUpdate(faqState))
            }
            else -> Unit
        }
    }
}
