/*
 * Each invocation sets the view model's state to SHOW_PROGRESS while a Unit flow runs.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import kotlinx.coroutines.flow.FlowCollector

internal class StateResetCollector(
    private val viewModel: KurbanStoreInformationViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) = viewModel.setState(SHOW_PROGRESS)
}
