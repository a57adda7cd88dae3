package com.calrivik.android.ui.compose.online.nearbystore

import android.annotation.SuppressLint
import androidx.annotation.RequiresPermission
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetMyLocationUseCase
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
@SuppressLint("MissingPermission")
class NearByStoreViewModel @Inject constructor(
    private val getListStoresUseCase : GetListStoresUseCase,
    private val getMyLocationUseCase : GetMyLocationUseCase) : BaseViewModel<NearByStoreEvent,NearByStoreViewState, NearByStoreEffect>(){

    /**
     * Session is shared state, so building this view model changes channel and affiliation for
     * everything that reads Session afterward.
     */
    init {
        Session.channel = "ECOM"
        Session.firebaseAffiliation = "a101_online"
    }

    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    fun getListStores (latlng : LatLng? = null): Job = viewModelScope.launch {
        val myLatLng = latlng?.let {
            // Coordinates go out as Double.toString text, e.g. 41.0302032 becomes "41.0302032". A
            // null latlng sends a null request.
            LocationRequest(it.latitude.toString(),it.longitude.toString())
        }
        getListStoresUseCase(myLatLng).collectLatest {
            it.collectResource(
                onLoading = { },
                onError = { errorResponse -> setEffect { NearByStoreEffect.OnError(errorResponse) } },
                onSuccess = { storeArray ->
                    setState { copy(isLoading = false) }
                    setEffect { NearByStoreEffect.HandleList(storeArray) }
                }
            )
        }
    }

    override fun handleEvents(event: NearByStoreEvent) {

        when(event){


            NearByStoreEvent.PermissionGranted ->{
                viewModelScope.launch {
                    // collectLatest drops handling of an older emission when a newer one arrives.
                    getMyLocationUseCase.invoke().collectLatest {
                        it.collectResource(
                            onLoading = {

                            },
                            onError = { errorResponse ->
                                setEffect({ NearByStoreEffect.OnError(errorResponse) })
                            },
                            onSuccess = { locationResponse ->
                                val location = LatLng(
                                    locationResponse.latitude?.toDouble() ?: 0.0,
                                    locationResponse.longitude?.toDouble() ?: 0.0
                                )
                                setState {
                                    // A missing latitude or longitude becomes 0.0. locationType 0
                                    // here and 1 in NoLocation tell device location from the
                                    // fallback.
                                    copy(myLocation = location, locationType = 0, isLoading = false)
                                }

                            }
                        )
                    }
                }
                // This runs right after launching the location job, not after it completes, so the
                // store list is requested with no location.
                getListStores()

            }
            // This only refreshes the location and, unlike PermissionGranted, does not request the
            // store list.
            NearByStoreEvent.GetLocation -> {
                viewModelScope.launch {
                    getMyLocationUseCase.invoke().collectLatest {
                        it.collectResource(
                            onLoading = {

                            },
                            onError = { errorResponse ->
                                setEffect({ NearByStoreEffect.OnError(errorResponse) })
                            },
                            onSuccess = { locationResponse ->
                                val location = LatLng(
                                    locationResponse.latitude?.toDouble() ?: 0.0,
                                    locationResponse.longitude?.toDouble() ?: 0.0
                                )
                                setState {
                                    copy(myLocation = location, locationType = 0, isLoading = false)
                                }

                            }
                        )
                    }
                }

            }

            NearByStoreEvent.NoLocation -> {
                // Fallback location used when the user's location is not available
                val location = LatLng(41.0302032, 29.0469659)
                // isLoading is left unchanged here.
                setState {copy(myLocation = location, locationType = 1)}
                getListStores(location)
            }

            is NearByStoreEvent.RequestStoreList -> {
                // Loading is shown before the request and cleared only by onSuccess.
                setState { copy(isLoading = true) }
                getListStores(event.location)
            }
            is NearByStoreEvent.SelectedMarketStore ->{
                setState {
                    // apply sets isChecked on the event's own store object before it is stored in
                    // state.
                    copy(selectedStore = event.selectStore.apply { this!!.isChecked = true } )
                }
            }
        }

    }

    override fun setInitialState(): NearByStoreViewState {
        // The screen starts in loading, so LoadingContent shows until the first successful
        // response.
        return  NearByStoreViewState(true)
    }
}
