package com.calrivik.android.ui.otp

import androidx.core.view.isVisible
import com.calrivik.android.ui.component.ButtonType

/**
 * Text callback of the pin view; receives the entered length.
 */
class PinLengthCallback(
    private val fragment: OtpFragment
) : (Int) -> Unit {
    override fun invoke(length: Int) {
        with(fragment) {
            with(binding.btnVerify) {
                // Verify turns PRIMARY only with exactly 6 characters while the
                // remaining-time row is visible. For example, 5 digits or a hidden timer
                // row keeps it SECONDARY.
                if (length == 6 && binding.llRemainingTime.isVisible) setType(ButtonType.PRIMARY) else setType(ButtonType.SECONDARY)
            }
        }
    }
}
