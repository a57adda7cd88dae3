/*
 * Keeps the live support screen's state and turns events into effects; it starts from a default
 * state and takes no injected dependencies.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LiveSupportViewModel @Inject constructor() :
    BaseViewModel<LiveSupportScreenEvent, LiveSupportScreenViewState, LiveSupportScreenEffect>() {

    override fun setInitialState(): LiveSupportScreenViewState = LiveSupportScreenViewState()

    /**
     * A Back event goes out as the Back effect, built by the shared supplier.
     */
    override fun handleEvents(event: LiveSupportScreenEvent) = when (event) {
        is LiveSupportScreenEvent.Back -> setEffect(BackEffectSupplier.INSTANCE)
    }
}
