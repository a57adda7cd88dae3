/*
 * Turns Search events into runs of the persona search use case, each launched in viewModelScope. A
 * run sets isSearching before its first value, hands each emitted search state to a
 * BarcodeSearchStateCollector bound to this view model, and routes upstream errors to
 * ErrorRecordingCollector.
 */
package com.calrivik.android.ui.barcode

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class BarcodeViewModel @Inject constructor(
    private val getPersonaSearchWithCartUseCase: GetPersonaSearchWithCartUseCase
) :
    BaseViewModel<BarcodeEvent, BarcodeState, BarcodeEffect>() {

    override fun setInitialState() = BarcodeState()

    override fun handleEvents(event: BarcodeEvent) {
        when (event) {
            is BarcodeEvent.Search -> {
                // A null barcode starts nothing, while each non-null event launches its own
                // independent flow, so repeated scans run separate searches.
                event.barcode?.let { barcode ->
                    getPersonaSearchWithCartUseCase(barcode)
                        .onStart {
                            setState(SearchingStateReducer.SEARCHING_ON)
                        }
                        .onEach(BarcodeSearchStateCollector(viewModel = this))
                        .catch(ErrorRecordingCollector())
                        .launchIn(viewModelScope)
                }
            }
        }
    }

}
