/*
 * Turns each geocode update into map state changes. A located result becomes the view model's
 * address output and is then shown. A no-address result falls back to a loading state.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.domain.usecase.GeoCodeUseCase
import kotlinx.coroutines.flow.FlowCollector

class GeoCodeStateCollector(private val viewModel: MapViewModel): FlowCollector<GeoCodeUseCase.GeoCodeState> {
    override suspend fun emit(value: GeoCodeUseCase.GeoCodeState) {
        when(value){
            is GeoCodeUseCase.GeoCodeState.GetLocation ->{
                // The address output must be assigned before SetAddressState runs, because that
                // reducer reads it with a non-null assertion.
                viewModel.setState(SetLoadingState())
                viewModel.addressOutput = AddressOutput(location = Location(value.lat, value.lng))
                viewModel.setState(SetAddressState(viewModel))
            }
            is GeoCodeUseCase.GeoCodeState.NoAddress ->{
                // Any other geocode state falls through to the empty branch and changes nothing.
                viewModel.setState(SetLoadingFallbackState())
            }
            else ->{}
        }
    }
}
