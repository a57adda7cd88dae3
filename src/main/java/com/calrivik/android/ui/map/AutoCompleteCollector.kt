/*
 * Turns each auto-complete state from the use case's flow into a map screen state, so collecting
 * the flow updates the view model.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.domain.usecase.AutoCompleteUseCase
import kotlinx.coroutines.flow.FlowCollector

// Pushes each auto-complete result into the map screen state.
class AutoCompleteCollector(private val viewModel: MapViewModel) : FlowCollector<AutoCompleteUseCase.AutoCompleteState> {

    override suspend fun emit(value: AutoCompleteUseCase.AutoCompleteState) {
        when (value) {
            is AutoCompleteUseCase.AutoCompleteState.GetList -> viewModel.setState(NearestAddressesState(value))
            // NoList sets an empty suggestions state, so an empty result still replaces the screen
            // state.
            AutoCompleteUseCase.AutoCompleteState.NoList -> viewModel.setState(EmptyNearestAddressesState())
        }
    }
}
