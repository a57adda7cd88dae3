package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.MutableState

import timber.log.Timber

/**
 * Stores the OTP text callback value and logs it.
 */
private class OtpTextCallback(
    private val state: MutableState<Int>,
) : (Int) -> Unit {
    /**
     * Keeps the latest OTP value in Compose state for readers and logs it.
     */
    override fun invoke(value: Int) {
        state.value = value
        Timber.tag("online_checkout").i("otp textcallback $value")
    }
}
