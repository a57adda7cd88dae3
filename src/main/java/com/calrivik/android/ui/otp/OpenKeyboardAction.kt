package com.calrivik.android.ui.otp

/**
 * Used by ShowFailCallback to bring back pin entry after a failure dialog.
 */
class OpenKeyboardAction(
    private val fragment: OtpFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Both modes open the keyboard on the pin view
        when (mode) {
            0 -> fragment.binding.pinView.openKeyboard()
            else -> fragment.binding.pinView.openKeyboard()
        }

    }

}
