/*
 * Sends OnSuccessModalDismiss to onDismiss when invoked, taking no arguments.
 */
package com.calrivik.android.ui.compose.online.otvinformation

internal class DismissSuccessModalAction(
    private val onDismiss: (OtvInformationScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss(OtvInformationScreenEvent.OnSuccessModalDismiss)
    }
}
