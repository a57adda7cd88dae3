/*
 * Turns an identity type click into an OnIdentityTypeClicked event on the screen's event callback.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class IdentityTypeClickHandler(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OtvInformationScreenEvent.OnIdentityTypeClicked)
    }
}
