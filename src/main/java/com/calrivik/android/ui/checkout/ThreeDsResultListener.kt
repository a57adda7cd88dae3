/*
 * Fragment-result callback for the 3D Secure browser page, ignoring the request key. If a
 * "MASTERPASS_TOKEN" string is present, it is sent as Payment3DSuccess.
 */
package com.calrivik.android.ui.checkout

import android.os.Bundle

class ThreeDsResultListener(private val fragment: CheckoutFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val token = bundle.getString("MASTERPASS_TOKEN")
        if (token != null) {
            fragment.viewModel.setEvent(CheckoutEvent.Payment3DSuccess(token = token))
        } else {
            fragment.viewModel.setEvent(
                CheckoutEvent.Payment3DFail(
                    bundle.getString("MASTERPASS_3D_ERROR_TITLE"),
                    bundle.getString("MASTERPASS_3D_ERROR_DESC")
                )
            )
        }
    }
}
