/*
 * Turns stock-store events into work: GetStoreStock reads the store coordinates and product id
 * from Session and launches LoadStoreListJob, and Back is returned as a Back effect for the
 * fragment. The initial state is a default StockStoreState, and other events are ignored.
 */
package com.calrivik.android.ui.stockstore

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StockStoreViewModel @Inject constructor(
    val listStoresUseCase: GetListStoresUseCase,
    val analyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<StockStoreEvent, StockStoreState, StockStoreEffect>() {

    override fun setInitialState(): StockStoreState = StockStoreState()

    override fun handleEvents(event: StockStoreEvent) {
        when (event) {
            is StockStoreEvent.GetStoreStock -> {
                // Missing session coordinates fall back to 0.0, and a missing product id falls
                // back to an empty string, so the job always receives non-null values.
                val latLng = LatLng(Session.latStore ?: 0.0, Session.lngStore ?: 0.0)
                val productId = Session.storeProductId ?: ""
                viewModelScope.launch {
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    LoadStoreListJob(this@StockStoreViewModel, latLng, productId).execute()
                }
            }
            is StockStoreEvent.Back -> setEffect { StockStoreEffect.Back }
            else -> {}
        }
    }
}
