package com.calrivik.android.ui.compose.a101hadi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * ViewModel'deki use-case akışını IO dispatcher'ında çalıştırır ve
 * PlusTokenCollector ile toplar.
 */
class FlowCollectorLambda(val viewModel: A101HadiViewModel, val callback: (Any?) -> Unit) {
    /**
     * flowOn moves only the use-case upstream to IO. PlusTokenCollector still runs in the caller's
     * coroutine context.
     */
    suspend operator fun invoke() {
        viewModel.getPlusTokenUseCase()
            .flowOn(Dispatchers.IO)
            .collect(PlusTokenCollector(viewModel, callback))
    }
}
