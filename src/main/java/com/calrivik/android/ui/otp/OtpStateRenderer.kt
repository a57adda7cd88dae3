package com.calrivik.android.ui.otp

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading overlay while a request runs and marks the pin as wrong after a wrong password.
 */
class OtpStateRenderer(
    private val fragment: OtpFragment
) : FlowCollector<OtpState> {
    override suspend fun emit(value: OtpState) {
        fragment.binding.pinView.setLoadingState(value.isLoading)
        if (value.isWrongPassword) {
            fragment.binding.pinView.setPinError()
        }
    }
}
