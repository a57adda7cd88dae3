/*
 * Forwards every serial number edit, unchanged and unfiltered, as an OnSerialNumberValueChange
 * event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class SerialNumberChangeHandler(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onEvent(
            OtvInformationScreenEvent.OnSerialNumberValueChange(value)
        )
    }
}
