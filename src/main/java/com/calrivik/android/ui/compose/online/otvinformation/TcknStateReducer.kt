/*
 * Copies the TCKN from an OnTcknValueChange event into the state and sets tcknHasError whenever
 * isValidTCKN rejects it. It applies no length rule of its own.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.isValidTCKN

class TcknStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        return state.copy(tckn = (event as OtvInformationScreenEvent.OnTcknValueChange).tckn, tcknHasError = !event.tckn.isValidTCKN())
    }

}
