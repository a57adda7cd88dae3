/*
 * Forwards a bottom sheet dismissal to onChange as an OnBottomSheetDismiss event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class BottomSheetDismissAction(private val onChange: (OtvInformationScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onChange(OtvInformationScreenEvent.OnBottomSheetDismiss)
    }
}
