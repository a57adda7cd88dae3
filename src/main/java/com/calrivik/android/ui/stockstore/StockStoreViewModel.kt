package com.calrivik.android.ui.stockstore

import androidx.lifecycle.viewModelScope
import com.calrivik.android.BaseApplication
import com.calrivik.android.R
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.ServiceResult
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StockStoreViewModel @Inject constructor(
    private val getListStoresUseCase: GetListStoresUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<StockStoreEvent, StockStoreState, StockStoreEffect>() {

    override fun setInitialState(): StockStoreState = StockStoreState()

    override fun handleEvents(event: StockStoreEvent) {
        when (event) {
            is StockStoreEvent.GetStoreStock -> {
                // Missing session values get defaults, and the request is still sent.
                val latLng = LatLng(Session.latStore ?: 0.0, Session.lngStore ?: 0.0)
                val productId = Session.storeProductId ?: ""
                viewModelScope.launch {
                    // loading is cleared on every emitted result, including failures and errors.
                    setState { copy(loading = true) }
                    getListStoresUseCase.invoke(productId, latLng = latLng)
                        .collect { result ->
                            setState { copy(loading = false) }
                            when (result) {
                                is ServiceResult.SuccessDataResponse -> {
                                    // Items whose mapping yields null are dropped, and a null item
                                    // list counts as empty. For example, three items with one
                                    // unmappable give two stores.
                                    val list = result.item
                                        ?.mapNotNull { it.itemsToItemsGetListStores() }
                                        ?: emptyList()
                                    // An empty list shows the no-stores message. storeStockList
                                    // keeps whatever it held before.
                                    if (list.isEmpty()) {
                                        setState {
                                            copy(
                                                isFinalState = true,
                                                friendlyMessage = FriendlyMessage(
                                                    desc = BaseApplication.getStringResource(R.string.no_stores_desc),
                                                    title = BaseApplication.getStringResource(R.string.no_stores_title),
                                                    icon = R.drawable.magnifier_stock
                                                )
                                            )
                                        }
                                    } else {
                                        // friendlyMessage is cleared so an earlier no-stores
                                        // message does not stay on screen.
                                        setState {
                                            copy(
                                                isFinalState = true,
                                                storeStockList = list,
                                                friendlyMessage = null
                                            )
                                        }
                                    }
                                }
                                is ServiceResult.FailDataResponse -> {
                                    // Failures are sent as one-shot effects and leave state
                                    // untouched, so isFinalState stays false.
                                    setEffect {
                                        StockStoreEffect.ShowFail(
                                            result.failDataResponse.title,
                                            result.failDataResponse.message
                                        )
                                    }
                                }
                                is ServiceResult.Error -> {
                                    setEffect { StockStoreEffect.ShowError(result) }
                                }
                            }
                        }
                }
            }
            is StockStoreEvent.Back -> setEffect { StockStoreEffect.Back }
            else -> {}
        }
    }
}
