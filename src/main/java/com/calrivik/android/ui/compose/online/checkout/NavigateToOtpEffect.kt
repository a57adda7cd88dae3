/*
 * Lambda that yields the MasterPass OTP navigation effect whenever it is called.
 */
package com.calrivik.android.ui.compose.online.checkout

internal val NavigateToOtpEffect = { OnlineCheckoutEffect.NavigateToMasterPassOTP }
