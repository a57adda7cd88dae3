package com.calrivik.android.ui.compose.online.otvinformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Loads the clarification text policy on the IO dispatcher and hands each state to the view model.
internal suspend fun observeClarificationText(viewModel: OtvInformationScreenViewModel) {
    viewModel.getAgreementPolicyUseCase("clarificationText")
        .flowOn(Dispatchers.IO)
        .onStart { ResetStateCollector(viewModel).collect() }
        .collect(AgreementPolicyStateCollector(viewModel))
}
