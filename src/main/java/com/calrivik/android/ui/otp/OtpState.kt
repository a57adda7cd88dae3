/*
 * Screen state holding a loading flag and a wrong-password flag, both false at start.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.ui.base.State

data class OtpState(val isLoading: Boolean = false, val isWrongPassword: Boolean = false) : State
