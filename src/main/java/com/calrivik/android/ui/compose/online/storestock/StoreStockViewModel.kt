/*
 * Reads the navigation JSON once at construction, turns it into a location and product id, and
 * starts loading stores in the view model's scope. Back events become a Back effect for the screen
 * to act on.
 */
package com.calrivik.android.ui.compose.online.storestock

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.local.model.NavigateStoreStockModel
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StoreStockViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val listStoresUseCase: GetListStoresUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) :
    BaseViewModel<StoreStockEvent, StoreStockViewState, StoreStockEffect>() {
    init {
        val navData = StoreStockArgs(savedStateHandle).storeStockData
        // A parse exception yields null, so coordinates fall back to 0.0 and the product id to an
        // empty string below.
        val navigateStoreStockModel: NavigateStoreStockModel? =
            try {
                Gson().fromJson(navData, NavigateStoreStockModel::class.java)
            } catch (e: java.lang.Exception) {
                null
            }
        val latLng = LatLng(
            navigateStoreStockModel?.lat ?: 0.0,
            navigateStoreStockModel?.lng ?: 0.0
        )
        val productId = navigateStoreStockModel?.productId ?: ""
        // The launched coroutine belongs to viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            LoadStoresCoroutine(this@StoreStockViewModel, latLng, productId)
        }
    }

    override fun setInitialState(): StoreStockViewState = StoreStockViewState()

    override fun handleEvents(event: StoreStockEvent) {
        when (event) {
            StoreStockEvent.Back -> {
                setEffect { StoreStockEffect.Back }
            }
        }
    }
}
