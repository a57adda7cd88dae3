/*
 * Turns a no-argument callback into an OnFailModalDismiss event passed to onEvent.
 */
package com.calrivik.android.ui.compose.online.kurban

class FailModalDismissAction(
    private val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(KurbanInformationScreenEvent.OnFailModalDismiss)
    }
}
