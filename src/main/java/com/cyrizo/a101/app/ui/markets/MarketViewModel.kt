/*
 * Keeps the markets screen's location, store response and selected-marker id in LiveData and
 * fetches stores near a coordinate. setMyLocation starts a fetch and publishes the location;
 * onClickMarker records a marker id that getMarkerPositionFromList later resolves to a list index.
 */
package com.cyrizo.a101.app.ui.markets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.StoreResponse
import com.cyrizo.a101.app.data.model.StoreResponsePayload
import com.cyrizo.a101.app.data.repository.StoreRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MarketViewModel @Inject constructor(
    internal val storesRepository: StoreRepository,
) : BaseViewModel<MarketUIState>() {
    override fun createInitialState() = MarketUIState()
    @JvmField
    internal val storeLiveData = MutableLiveData<StoreResponse>()
    internal val markerMoveLiveData = MutableLiveData<String>()
    internal val locationLiveData = MutableLiveData<LatLng>()
    val defaultZoom = 16f
    val turkeyZoom = 5f
    val turkey = LatLng(39.1667, 35.6667)

    fun fetchStores(lat: Double, lng: Double) {
        viewModelScope.launch {
            // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared.
            FetchStoresJob(this@MarketViewModel, lat, lng)()
        }
    }

    fun getStoreLiveData(): LiveData<StoreResponse> = storeLiveData

    fun getMarkerMoveLiveData(): LiveData<String> = markerMoveLiveData

    fun onClickMarker(tagId: String) {
        // postValue allows calls off the main thread; if several ids are posted quickly, observers
        // may see only the last.
        markerMoveLiveData.postValue(tagId)
    }

    fun getMarkerPositionFromList(list: List<StoreResponsePayload>): Int {
        val markerMoveId =
            markerMoveLiveData.value ?: return -1
        return list.find { it.id == markerMoveId }
            ?.let { foundItem -> list.indexOf(foundItem) } ?: -1
    }

    fun getLocationLiveData(): LiveData<LatLng> = locationLiveData

    fun setMyLocation(latLng: LatLng) {
        fetchStores(latLng.latitude, latLng.longitude)
        locationLiveData.postValue(latLng)
    }

}
