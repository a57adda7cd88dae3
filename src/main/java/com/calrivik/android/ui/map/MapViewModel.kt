/*
 * Holds the map screen's address-picking logic: each incoming MapEvent either starts a background
 * lookup, records picked coordinates, or emits a one-off MapEffect for the fragment. The last
 * picked location is kept in addressOutput, which the use-address event needs before it can
 * navigate; without it an error popup effect is emitted instead. Search and geocode work runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.calrivik.android.ui.map

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.domain.usecase.AutoCompleteUseCase
import com.calrivik.android.domain.usecase.GeoCodeUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MapViewModel @Inject constructor(
    val autoCompleteUseCase: AutoCompleteUseCase,
    val geoCodeUseCase: GeoCodeUseCase,
    val stringProvider: StringProvider
) : BaseViewModel<MapEvent, MapState, MapEffect>() {

    /**
     * Null until a coordinate arrives; each GetCoordinate event replaces it with a location-only
     * address.
     */
    var addressOutput : AddressOutput? = null



    override fun setInitialState(): MapState {
        return MapState.Loading()
    }

    override fun handleEvents(event: MapEvent) {
        when (event) {

            is MapEvent.SearchNearestAddressByInput -> {
                // Each query starts its own coroutine, and earlier searches are not cancelled
                // here.
                viewModelScope.launch {
                    AutoCompleteFlowLambda(this@MapViewModel, event.query)(this)
                }
            }
            is MapEvent.GetAddressByInput -> {
                viewModelScope.launch {
                    GeoCodeFetchCoroutine(this@MapViewModel, event.description)()
                }
            }
            is MapEvent.GetCoordinate -> {
                // Only the location is given, so every other address field keeps its constructor
                // default.
                addressOutput = AddressOutput(
                    location = Location(
                        lat = event.latitude,
                        lng = event.longitude
                    )
                )
                setState(
                    SetAddressDisplayState(this)
                )
            }
            MapEvent.BackClicked -> {
                setEffect(BackEffectProvider())
            }
            MapEvent.UseAddressButtonClicked -> {
                addressOutput?.let {
                    setEffect(GoToAddressDetailProvider(it))
                } ?: run {
                    setEffect(ErrorPopupProvider(this))
                }
            }
            MapEvent.UseCurrentLocationClicked -> {
                setEffect(CheckLocationEffectProvider())
            }
        }

    }


}
