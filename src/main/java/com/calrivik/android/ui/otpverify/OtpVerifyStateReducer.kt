/*
 * Chooses a reducer by value: 0 returns Unit, 1 copies the state with loading set, and 2 or any
 * other number returns a new default state.
 */
package com.calrivik.android.ui.otpverify

// One class backs several small lambdas; value picks which one this instance runs.
class OtpVerifyStateReducer<in P, out R>(private val value: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R = when (value) {
        0 -> {
            Unit
        }
        1 -> {
            (p1 as OtpVerifyState).copy(isLoading = true)
        }
        2 -> {
            OtpVerifyState()
        }
        else -> OtpVerifyState()
    } as R

    companion object {
        val IDLE_UPDATE = OtpVerifyStateReducer<Void?, Unit>(value = 0)
        val LOADING_STATE = OtpVerifyStateReducer<OtpVerifyState, OtpVerifyState>(value = 1)
        val RESET_STATE = OtpVerifyStateReducer<OtpVerifyState, OtpVerifyState>(value = 2)
        val DEFAULT_STATE = OtpVerifyStateReducer<OtpVerifyState, OtpVerifyState>(value = 3)
    }
}
