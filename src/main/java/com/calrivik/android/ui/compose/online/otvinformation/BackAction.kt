/*
 * Adapts onEvent into a no-argument callback that sends the Back event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class BackAction(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OtvInformationScreenEvent.Back)
    }
}
