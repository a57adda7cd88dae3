/*
 * Turns a Boolean checkbox callback into a save-card change event for the supplied event sink.
 */
package com.calrivik.android.ui.compose.online.checkout

class MasterPassSaveCardHandler(
    private val onChange: (OnlineCheckoutEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onChange(OnlineCheckoutEvent.MasterPassSaveCardCheckChange(checked))
    }
}
