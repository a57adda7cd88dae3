/*
 * Sends OnBottomSheetDismiss through onChange each time it is invoked, carrying no data.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class BottomSheetDismissHandler(private val onChange: (OtvInformationScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onChange(OtvInformationScreenEvent.OnBottomSheetDismiss)
    }
}
