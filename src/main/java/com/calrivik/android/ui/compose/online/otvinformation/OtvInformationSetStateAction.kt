/*
 * A suspend function object that takes a flow collector, ignores it, and clears the view model's
 * loading flag through setState.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import kotlinx.coroutines.flow.FlowCollector

class OtvInformationSetStateAction(private val viewModel: OtvInformationScreenViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setState(
            { copy(loading = false) }
        )
    }

}
