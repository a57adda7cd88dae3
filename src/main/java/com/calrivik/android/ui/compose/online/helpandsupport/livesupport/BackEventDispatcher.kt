/*
 * Turns a no-argument callback into a Back event passed to onEvent.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport

internal class BackEventDispatcher(private val onEvent: (LiveSupportScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(LiveSupportScreenEvent.Back)
}
