/*
 * Handles the transaction guide screen's two events: Back emits a Back effect, and dismissing the
 * fail modal clears isShowFail in state. No dependencies are injected.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide

import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TransactionGuideViewModel @Inject constructor() :
    BaseViewModel<TransactionGuideScreenEvent, TransactionGuideScreenViewState, TransactionGuideScreenEffect>() {

    override fun setInitialState() = TransactionGuideScreenViewState()

    override fun handleEvents(event: TransactionGuideScreenEvent) {
        when (event) {
            TransactionGuideScreenEvent.Back -> setEffect { BackEffectProvider.instance() }
            // The current state is passed in as this, and the result is cast back because the
            // shared lambda returns Any?.
            TransactionGuideScreenEvent.OnFailModalDismiss -> setState { TransactionGuideLambda.resetFailModalState(this) as TransactionGuideScreenViewState }
        }
    }
}
