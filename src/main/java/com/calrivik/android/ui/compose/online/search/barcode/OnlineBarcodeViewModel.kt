/*
 * Turns barcode screen events into navigation effects, product searches and analytics reports. A
 * Search event picks a channel from the online flag and builds the use case flow. It then collects
 * that flow in viewModelScope, sending the start, each result and any error to their own handlers.
 * searchJob and searchBarcode together keep at most one search per code running.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.domain.usecase.wawlabs.online.BarcodeSearchUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlineBarcodeViewModel @Inject constructor(
    private val barcodeSearchUseCase: BarcodeSearchUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) :
    BaseViewModel<OnlineBarcodeEvent, OnlineBarcodeViewState, OnlineBarcodeEffect>() {
    override fun setInitialState(): OnlineBarcodeViewState = OnlineBarcodeViewState()

    /**
     * searchJob is the collection in flight and searchBarcode is the code it was started for; both
     * are set together, so the duplicate check below compares against that search.
     */
    private var searchJob: Job? = null
    private var searchBarcode: String? = null


    override fun handleEvents(event: OnlineBarcodeEvent) {
        when (event) {
            is OnlineBarcodeEvent.Back -> setEffect { OnlineBarcodeEffect.Back }
            is OnlineBarcodeEvent.Search -> {
                // For example, isOnlineScreen true gives channel "ecom" and the two-argument call,
                // while false or null gives the one-argument call.
                val channel = if (event.isOnlineScreen == true) "ecom" else ""
                val barcode = event.barcode ?: ""
                val fl = if (channel.isNotEmpty()) {
                    barcodeSearchUseCase.invoke(barcode, channel)
                } else {
                    barcodeSearchUseCase.invoke(barcode)
                }

                // The screen sends the code in view again on each frame; a search still running
                // for that code goes on. Another code starts its own collection in viewModelScope,
                // and the earlier one is cancelled.
                if (searchJob?.isActive == true && barcode == searchBarcode) return
                searchJob?.cancel()
                searchBarcode = barcode
                // flowOn runs the use case flow, onStart, onEach and catch on Dispatchers.IO;
                // catch handles failures thrown by any of the steps above it.
                searchJob = fl.onStart { SearchStartCollector(this@OnlineBarcodeViewModel).collect(this) }
                    .onEach { BarcodeSearchStateCollector(this@OnlineBarcodeViewModel).collect(it) }
                    .catch { CrashlyticsErrorHandler().handle(this, it) }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)
            }

            is OnlineBarcodeEvent.BackSearch -> setEffect { OnlineBarcodeEffect.NavigateBackSearch(event.productId) }
            is OnlineBarcodeEvent.SendFirebaseScreenEvent -> {
                // Both the class and the screen name get the app suffix before they are sent as
                // the screen event.
                val className = "Arama".addAnalyticAppSuffix()
                val screenName = "Barkod Okutma".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(screenName = screenName, screenClass = className)
            }
        }
    }
}
