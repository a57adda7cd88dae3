/*
 * Sets the view model to the initial Kurban state when invoked; the collector argument is ignored,
 * so nothing is emitted.
 */
package com.calrivik.android.ui.compose.online.kurban

import kotlinx.coroutines.flow.FlowCollector

class InitialStateCollector(private val viewModel: KurbanInformationViewModel) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(KurbanConstants.initialState)
    }
}
