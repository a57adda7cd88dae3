/*
 * Dismissing the MasterPass OTP sheet first replaces the shared keyboard state with a new
 * KeyboardOpen value. It then reports the dismissal event.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.MutableState

class MasterPassOtpDismissAction(
    private val state: MutableState<KeyboardOpen>,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit {
        state.value = KeyboardOpen()
        onEvent(OnlineCheckoutEvent.OnMasterPassOtpBottomSheetDismiss)
    }
}
