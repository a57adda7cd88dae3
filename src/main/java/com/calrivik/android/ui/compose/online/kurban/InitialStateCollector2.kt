package com.calrivik.android.ui.compose.online.kurban

import kotlinx.coroutines.flow.FlowCollector

class InitialStateCollector2(
    private val viewModel: KurbanInformationViewModel,
) {
    /**
     * Replaces the screen state with INITIAL_STATE, whatever collector is passed.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(KurbanConstants.INITIAL_STATE)
    }
}
