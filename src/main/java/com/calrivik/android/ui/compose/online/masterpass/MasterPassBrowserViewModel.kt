/*
 * Drives the MasterPass browser. A back press becomes a navigation effect. The ready web view
 * starts 3D transaction validation, whose results go to a collector bound to this view model.
 * Progress events are reduced into state.
 */
package com.calrivik.android.ui.compose.online.masterpass

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MasterPassBrowserViewModel @Inject constructor(
   val validateTransaction3DUseCase: ValidateTransaction3DUseCase,
   val stringProvider: StringProvider
) :
    BaseViewModel<MasterPassBrowserEvent, MasterPassBrowserViewState, MasterPassBrowserEffect>() {

    override fun setInitialState() = MasterPassBrowserViewState()

    override fun handleEvents(event: MasterPassBrowserEvent) {
        when (event) {
            MasterPassBrowserEvent.Back -> {
                setEffect(NavigateBackWithGeneralErrorFactory(this))
            }

            is MasterPassBrowserEvent.InitWebView -> {
                // Each InitWebView event launches a separate collection in viewModelScope, which
                // is cancelled when the view model is cleared. Upstream errors are caught here, so
                // they do not fail that scope.
                validateTransaction3DUseCase.invoke(event.webView)
                    .onEach { ValidateTransaction3DCollector(this@MasterPassBrowserViewModel)(it) }
                    .catch { CollectorErrorRecorder()(this, it) }
                    .launchIn(viewModelScope)
            }

            is MasterPassBrowserEvent.WebViewProgressChanged -> {
                // The reducer gets the whole event, including the progress value, to derive the
                // next state.
                setState(WebViewProgressReducer(event))
            }
        }
    }

}
