package com.calrivik.android.ui.otpverify

// Sets the loading flag on the view model's current state; the case index picks the value.
class OtpVerifyStateUpdater(private val viewModel: OtpVerifyViewModel, private val caseIndex: Int) :
    (OtpVerifyState) -> OtpVerifyState {
    override fun invoke(state: OtpVerifyState): OtpVerifyState {
        // Indices 0 and 1 set loading to true; every other index, negative ones included, sets it
        // false. For example, 2 gives loading = false.
        return when (caseIndex) {
            0 -> viewModel.currentState.copy(isLoading = true)
            1 -> viewModel.currentState.copy(isLoading = true)
            2 -> viewModel.currentState.copy(isLoading = false)
            3 -> viewModel.currentState.copy(isLoading = false)
            4 -> viewModel.currentState.copy(isLoading = false)
            else -> viewModel.currentState.copy(isLoading = false)
        }
    }
}
