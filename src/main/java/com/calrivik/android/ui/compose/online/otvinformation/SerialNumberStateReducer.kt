/*
 * Copies the serial number from an OnSerialNumberValueChange event into the state and sets
 * serialNoHasError when it has fewer than two characters.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class SerialNumberStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // Any other event type throws at this cast.
        return state.copy(
            serialNumber = (event as OtvInformationScreenEvent.OnSerialNumberValueChange).serialNumber,
            serialNoHasError = event.serialNumber.length < 2
        )
    }

}
