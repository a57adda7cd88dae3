package com.calrivik.android.ui.compose.online.kurban

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val viewModel: KurbanInformationViewModel) {

    /**
     * Puts the screen into the loading state each time it is invoked.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setState(KurbanConstants.loadingState)
    }
}
