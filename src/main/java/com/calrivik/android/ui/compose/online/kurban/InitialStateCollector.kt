package com.calrivik.android.ui.compose.online.kurban

import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the screen into KurbanConstants.initialState each time it is invoked.
 */
class InitialStateCollector(private val viewModel: KurbanInformationViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setState(KurbanConstants.initialState)
    }
}
