/*
 * Maps named transitions to fresh OtpState values; the incoming state is ignored, so every unset
 * field reverts to its default.
 */
package com.calrivik.android.ui.otp

class OtpStateReducer private constructor(private val mode: Int): (OtpState) -> OtpState {
    override fun invoke(state: OtpState): OtpState {
        // Modes 0 and 1 start loading, 2 and 3 stop it, and 4 only flags a wrong password.
        return when(mode) {
            0 -> OtpState(isLoading = true)
            1 -> OtpState(isLoading = true)
            2 -> OtpState(isLoading = false)
            3 -> OtpState(isLoading = false)
            else -> OtpState(isWrongPassword = true)
        }
    }

    companion object {
        val loadingStarted = OtpStateReducer(0)
        val loadingRestarted = OtpStateReducer(1)
        val loadingFinished = OtpStateReducer(2)
        val loadingCancelled = OtpStateReducer(3)
        val errorShown = OtpStateReducer(4)
    }

}
