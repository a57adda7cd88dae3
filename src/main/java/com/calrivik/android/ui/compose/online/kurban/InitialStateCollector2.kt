/*
 * Applies KurbanConstants.INITIAL_STATE through setState; the collector argument is ignored and
 * nothing is emitted to it.
 */
package com.calrivik.android.ui.compose.online.kurban

import kotlinx.coroutines.flow.FlowCollector

class InitialStateCollector2(
    private val viewModel: KurbanInformationViewModel,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(KurbanConstants.INITIAL_STATE)
    }
}
