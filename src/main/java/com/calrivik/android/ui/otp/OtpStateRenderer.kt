package com.calrivik.android.ui.otp

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the progress animation while a request runs and marks the pin as wrong after a wrong password.
 */
class OtpStateRenderer(
    private val fragment: OtpFragment
) : FlowCollector<OtpState> {
    override suspend fun emit(value: OtpState) {
        fragment.binding.progressLottieView.isVisible = value.isLoading
        if (value.isWrongPassword) {
            fragment.binding.pinView.setPinError()
        }
    }
}
