/*
 * Puts the view model into the loading state; the value argument is ignored, so this fits as an
 * onStart step.
 */
package com.calrivik.android.ui.otpverify

class StartLoadingCollector(private val viewModel: OtpVerifyViewModel) {
    suspend operator fun invoke(value: Any?) {
        viewModel.setState(OtpVerifyStateReducer.LOADING_STATE)
    }
}
