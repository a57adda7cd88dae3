/*
 * Runs the 3D validation screen. When created, it asks the fragment for its WebView, runs
 * ValidateTransaction3DUseCase on it, and turns a Dismiss event into a Dismiss effect.
 */
package com.calrivik.android.ui.masterpassbrowser

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MasterPassBrowserViewModel
    @Inject
    constructor(
        private val validateTransaction3DUseCase: ValidateTransaction3DUseCase,
    ) : BaseViewModel<MasterPassBrowserEvent, MasterPassBrowserState, MasterPassBrowserEffect>() {
        init {
            // This effect is emitted before any event arrives, so nothing starts until the
            // fragment collects effects and answers with its WebView.
            setEffect(InitWebViewEffectProvider)
        }

        override fun setInitialState(): MasterPassBrowserState = MasterPassBrowserState.Idle

        override fun handleEvents(event: MasterPassBrowserEvent) {
            when (event) {
                is MasterPassBrowserEvent.InitWebView -> {
                    // Each InitWebView event starts its own collection in viewModelScope, which is
                    // cancelled when the view model is cleared. Every emission goes to
                    // ValidationResultCollector.
                    validateTransaction3DUseCase.invoke(event.webView)
                        .onEach(ValidationResultCollector(viewModel = this))
                        .launchIn(viewModelScope)
                }

                MasterPassBrowserEvent.Dismiss -> {
                    setEffect(DismissEffectProvider)
                }
            }
        }
    }
