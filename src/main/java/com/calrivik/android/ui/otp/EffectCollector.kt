/*
 * Carries out one-shot effects from the view model on the fragment. GoToBack sends the token,
 * GoTo3D sends a 3D-required flag and Dismiss sends a null token. Each is sent as a fragment
 * result under "OTP_PAGE", and then the fragment pops itself off the back stack. ShowFail keeps
 * the screen open and shows a cancellable info dialog whose dismissal goes to ShowFailCallback.
 */
package com.calrivik.android.ui.otp

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val fragment: OtpFragment
) : FlowCollector<OtpEffect> {
    override suspend fun emit(value: OtpEffect) {
        // GoToBack and ShowFail carry data, so they are matched by type; GoTo3D and Dismiss are
        // compared by equality, and any other effect is ignored.
        if (value is OtpEffect.GoToBack) {
            fragment.setFragmentResult(
                "OTP_PAGE",
                bundleOf("OTP_TOKEN" to value.token)
            )
            fragment.findNavController().popBackStack()
        } else if (value is OtpEffect.ShowFail) {
            fragment.showInfo(
                title = value.title,
                desc = value.message,
                cancellable = true,
                dismissCallback = ShowFailCallback(value, fragment)
            )
        } else if (value == OtpEffect.GoTo3D) {
            fragment.setFragmentResult(
                "OTP_PAGE",
                bundleOf("REQUIRED_3D" to true)
            )
            fragment.findNavController().popBackStack()
        } else if (value == OtpEffect.Dismiss) {
            fragment.setFragmentResult(
                "OTP_PAGE",
                bundleOf(
                    "OTP_TOKEN" to null
                )
            )
            fragment.findNavController().popBackStack()
        }
    }

}
