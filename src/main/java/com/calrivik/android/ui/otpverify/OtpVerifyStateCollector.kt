package com.calrivik.android.ui.otpverify


internal class OtpVerifyStateCollector(
    private val fragment: OtpVerifyFragment
) {

    suspend fun collectStates() {
        // Suspends for as long as state is collected, so it needs its own coroutine.
        fragment.viewModel.state.collect { fragment.onStateChanged(it) }
    }
}
