/*
 * Turns an OnCompanyNameValueChange event into the next view state, storing the name and its error
 * flag.
 */
package com.calrivik.android.ui.compose.online.otvinformation

internal class SetCompanyNameState(private val event: OtvInformationScreenEvent) :
    (OtvInformationScreenViewState) -> OtvInformationScreenViewState {
    override fun invoke(currentState: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // The event must be OnCompanyNameValueChange; any other event makes this cast throw.
        val companyNameEvent = event as OtvInformationScreenEvent.OnCompanyNameValueChange
        // The name is stored even when it is flagged, so the field keeps what the user typed. For
        // example, "A" is kept with the error set.
        val companyName = companyNameEvent.companyName
        // A company name shorter than two characters is flagged as an error.
        return currentState.copy(
            companyName = companyName,
            companyNameHasError = companyName.isEmpty() || companyName.length < 2,
        )
    }
}
