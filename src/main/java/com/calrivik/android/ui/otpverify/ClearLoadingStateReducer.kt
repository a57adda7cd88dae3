/*
 * Reducer that returns a copy of the state with loading cleared and every other field kept as it
 * was; CLEAR_LOADING is its shared instance.
 */
package com.calrivik.android.ui.otpverify

class ClearLoadingStateReducer : (OtpVerifyState) -> OtpVerifyState {
    override fun invoke(p1: OtpVerifyState): OtpVerifyState {
        return p1.copy(isLoading = false)
    }

    companion object {
        val CLEAR_LOADING = ClearLoadingStateReducer()
    }
}
