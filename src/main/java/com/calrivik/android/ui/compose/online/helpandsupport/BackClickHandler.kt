/*
 * Turns a back press into a HelpAndSupportScreenEvent.Back sent to the screen's event callback.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

internal class BackClickHandler(private val onEvent: (HelpAndSupportScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(HelpAndSupportScreenEvent.Back)
}
