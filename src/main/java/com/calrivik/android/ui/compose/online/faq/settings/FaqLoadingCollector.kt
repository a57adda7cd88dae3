package com.calrivik.android.ui.compose.online.faq.settings

import com.calrivik.android.domain.usecase.GetFAQUseCase

import kotlinx.coroutines.flow.FlowCollector

/** Puts the screen into the loading state before the FAQ flow emits. */
class FaqLoadingCollector(private val viewModel: SettingsFAQViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun FlowCollector<GetFAQUseCase.GetFaqState>.invoke() {
        // The unchecked cast holds because startLoading only copies a SettingsFaqScreenViewState.
        // The flow collector receiver is not used.
        viewModel.setState(
            FaqStateReducerLambda.startLoading as SettingsFaqScreenViewState.() -> SettingsFaqScreenViewState
        )
    }
}
