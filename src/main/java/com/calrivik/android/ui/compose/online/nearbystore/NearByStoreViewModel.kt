/*
 * Turns screen events into state changes and store-list loads on viewModelScope. PermissionGranted
 * and GetLocation launch a location fetch, and PermissionGranted also starts a store load.
 * NoLocation stores a fixed coordinate and loads stores around it. RequestStoreList first sets
 * popup loading, then loads around the given point. SelectedMarketStore only reduces state.
 */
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

/**
 * Lint's missing-permission check is suppressed for the whole class, so location calls here are
 * not flagged.
 */
@HiltViewModel
@SuppressLint("MissingPermission")
class NearByStoreViewModel @Inject constructor(
    internal val getListStoresUseCase : GetListStoresUseCase,
    internal val getMyLocationUseCase : GetMyLocationUseCase) : BaseViewModel<NearByStoreEvent,NearByStoreViewState, NearByStoreEffect>(){

    /**
     * Each new instance overwrites these shared Session values.
     */
    init {
        Session.channel = "ECOM"
        Session.firebaseAffiliation = "a101_online"
    }

    /**
     * A null latlng falls back to the device location, then to the state's current location.
     */
    fun getListStores (latlng : LatLng? = null): Job = viewModelScope.launch {
        // The action runs inside the launched coroutine. Each call starts a separate Job and does
        // not cancel earlier loads.
        LoadNearbyStoresAction(latlng, this@NearByStoreViewModel)(this)
    }

    override fun handleEvents(event: NearByStoreEvent) {

        when(event){

            NearByStoreEvent.PermissionGranted ->{
                // The location fetch runs in its own coroutine, separate from the store load
                // below.
                viewModelScope.launch {
                    FetchLocationAndUpdateAction(this@NearByStoreViewModel)(this)
                }
                // This runs right after launching the location job, not after it completes.
                getListStores()

            }
            NearByStoreEvent.GetLocation -> {
                viewModelScope.launch {
                    FetchLocationAndUpdateAction(this@NearByStoreViewModel)(this)
                }
            }

            NearByStoreEvent.NoLocation -> {
                // Fallback location used when the user's location is not available
                val location = LatLng(41.0302032, 29.0469659)
                // The state receives the coordinate before loading, so the state and the store
                // request use the same point.
                setState(SetLocationStateReducer(location, 1))
                getListStores(location)
            }

            is NearByStoreEvent.RequestStoreList -> {
                // Popup loading is set synchronously, before the load coroutine starts.
                setState(NearByStoreAction.startPopUpLoading)
                getListStores(event.location)
            }
            is NearByStoreEvent.SelectedMarketStore ->{
                // A selection only reduces state and triggers no load.
                setState(SelectMarketStoreReducer(event))
            }
        }

    }

    override fun setInitialState(): NearByStoreViewState {
        // The screen's first state comes from here, before any permission event arrives.
        return  NearByStoreViewState(true)
    }
}
