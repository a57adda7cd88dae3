/*
 * Handles the result sent back from the OTP screen. A returned OTP token becomes a checkout event
 * chosen by where the OTP flow began; with no token, a REQUIRED_3D flag raises Required3D.
 */
package com.calrivik.android.ui.checkout

import android.os.Bundle

internal class OtpResultHandler(private val effect: CheckoutEffect, private val fragment: CheckoutFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        bundle.getString("OTP_TOKEN")?.let {
            fragment.setLoadingState(true)
            // The stored effect must be a GoToOtp, or this cast throws.
            val fromWhere = (effect as CheckoutEffect.GoToOtp).fromWhere
            // The three purchase origins all send PaymentOtpSuccess with the token; any other
            // origin sends LinkedAccount.
            when (fromWhere) {
                "FROM_DIRECT_PURCHASE" -> fragment.viewModel.setEvent(
                    CheckoutEvent.PaymentOtpSuccess(
                        it
                    )
                )

                "FROM_PURCHASE" -> fragment.viewModel.setEvent(
                    CheckoutEvent.PaymentOtpSuccess(
                        it
                    )
                )

                "FROM_REGISTER_PURCHASE" -> fragment.viewModel.setEvent(
                    CheckoutEvent.PaymentOtpSuccess(
                        it
                    )
                )

                else -> fragment.viewModel.setEvent(CheckoutEvent.LinkedAccount)
            }
        } ?: run {
            if (bundle.getBoolean(
                    "REQUIRED_3D"
                )
            ) fragment.viewModel.setEvent(CheckoutEvent.Required3D)
        }
        // Checked on its own, so a bundle holding both a token and DISMISS sends two events; a
        // missing key reads as false.
        if (bundle.getBoolean("DISMISS")) {
            fragment.viewModel.setEvent(CheckoutEvent.PaymentOtpFail)
        }
    }
}
