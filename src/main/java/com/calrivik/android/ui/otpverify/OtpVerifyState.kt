/*
 * Holds the screen state: loading flag, resend countdown and registered-user flag.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.ui.base.State

data class OtpVerifyState(
    val isLoading: Boolean = false,
    val remainingTime: Int = 0,
    val isRegisteredUser : Boolean = true,
) : State
