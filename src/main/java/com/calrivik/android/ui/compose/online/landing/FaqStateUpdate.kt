/*
 * Reducer that replaces faqList with the Success result's list as an immutable list. A null list
 * yields an empty faqList, and all other fields are copied unchanged.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.GetFAQUseCase

import kotlinx.collections.immutable.toImmutableList

class FaqStateUpdate(
    private val faqState: GetFAQUseCase.GetFaqState.Success
) : (OnlineLandingViewState) -> OnlineLandingViewState {

    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        return state.copy(
            faqList = (faqState.list ?: emptyList()).toImmutableList()
        )
    }
}
