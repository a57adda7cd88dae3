/*
 * Turns help screen events into navigation effects without doing any loading or data work. State
 * stays at its defaults, and each event maps to one effect.
 */
package com.calrivik.android.ui.helpandsupport

import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpAndSupportViewModel @Inject constructor() : BaseViewModel<HelpAndSupportEvent, HelpAndSupportState, HelpAndSupportEffect>() {
    override fun setInitialState(): HelpAndSupportState = HelpAndSupportState()
    /**
     * The when is exhaustive over the sealed event type, so adding an event without a branch here
     * fails to compile.
     */
    override fun handleEvents(event: HelpAndSupportEvent) {
        when (event) {
            HelpAndSupportEvent.Back -> setEffect { HelpAndSupportEffect.GoToBack }
            is HelpAndSupportEvent.LiveSupportClicked -> setEffect { HelpAndSupportEffect.GoToLiveSupport(url = "https://support.example/live-chat", isEcom = false) }
            is HelpAndSupportEvent.FaqClicked -> setEffect { HelpAndSupportEffect.GoToFaq }
            HelpAndSupportEvent.CallCustomerServiceClicked -> setEffect { HelpAndSupportEffect.GoToCallCustomerService }
        }

    }
}
