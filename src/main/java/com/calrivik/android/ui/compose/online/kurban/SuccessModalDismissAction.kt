/*
 * Turns a no-argument callback into an OnSuccessModalDismiss event passed to onEvent.
 */
package com.calrivik.android.ui.compose.online.kurban

class SuccessModalDismissAction(
    private val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(KurbanInformationScreenEvent.OnSuccessModalDismiss)
    }
}
